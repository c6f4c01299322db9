/*
 * Maps request values from a SysMap onto a Ti_bidinfo record and passes it to dbmMgr under a named
 * statement to insert, update, change state or delete it. It also reads page slices, counts and
 * single records through the shared QueryList. Each SysMap-taking method wraps its typed overload,
 * catches ApplicationException, prints the trace and writes result_code into the same map it
 * returns: "0" when no exception was caught, "1" otherwise. Paging and counting take a Hashtable
 * of query conditions, and getListByPage adds start and limit to that Hashtable itself.
 */
package com.ixdetor.trade.ti_bidinfo;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 后台信息管理类，可进行信息的删除，添加，修改，查询等操作
 */
public class Ti_bidinfoInfo implements TradeInterf{

	//列表查询对象
	QueryList queryList = new QueryList();
	
	/**
	 * 插入方法,map中包含要插入的信息内容
	 * @param dbmMgr
	 * @param map
	 * @return
	 */
	public SysMap insert(DbmInterf dbmMgr, SysMap map){
		//调用DataObject层，定义要存入的变量
		Ti_bidinfo ti_bidinfo = new Ti_bidinfo();
		// Every column is copied from the map under the same key, with bid_state read as an int
		// and all others as strings; update repeats this block key for key, so a new column has to
		// be added in both places.
		ti_bidinfo.setTrade_id(map.getString("trade_id"));
		ti_bidinfo.setInfo_id(map.getString("info_id"));
		ti_bidinfo.setTitle(map.getString("title"));
		ti_bidinfo.setPrice(map.getString("price"));
		ti_bidinfo.setBid_date(map.getString("bid_date"));
		ti_bidinfo.setContent(map.getString("content"));
		ti_bidinfo.setBid_state(map.getInt("bid_state"));
		ti_bidinfo.setBid_name(map.getString("bid_name"));
		ti_bidinfo.setBid_compname(map.getString("bid_compname"));
		ti_bidinfo.setBid_email(map.getString("bid_email"));
		ti_bidinfo.setBid_phone(map.getString("bid_phone"));
		ti_bidinfo.setRsrv_str1(map.getString("rsrv_str1"));
		ti_bidinfo.setRsrv_str2(map.getString("rsrv_str2"));
		ti_bidinfo.setRsrv_str3(map.getString("rsrv_str3"));
		ti_bidinfo.setCust_id(map.getString("cust_id"));
		ti_bidinfo.setIn_date(map.getString("in_date"));
		ti_bidinfo.setUser_id(map.getString("user_id"));
		ti_bidinfo.setRemark(map.getString("remark"));
		
		//插入操作定义返回结果，执行是是否出现异常来判断是否操作失败
		String result_code = "0";
		try{
			// Only ApplicationException is caught, so any other runtime exception leaves the
			// method before result_code is set.
			this.insert(dbmMgr,ti_bidinfo);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}
		//将该结果包装入map，交给前台action处理，来判断当前执行状态
		map.setString("result_code", result_code);
		
		return map;
		
	}
	
	/**
	 * 实际执行插入操作，由内部调用
	 * @param dbmMgr
	 * @param ti_bidinfo
	 * @throws ApplicationException
	 */
	public void insert(DbmInterf dbmMgr, Ti_bidinfo ti_bidinfo) throws ApplicationException{
		//将生成好的信息记录插入表中
		dbmMgr.update("insertTi_bidinfo", ti_bidinfo);
	}

	/**
	 * 删除信息，map中存有要删除的信息GUID，多个GUID以|分隔
	 * @param dbmMgr
	 * @param map
	 * @return
	 */
	public SysMap delete(DbmInterf dbmMgr, SysMap map){
		//获取删除信息的GUID
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try{
			// An empty pkid string deletes nothing and still reports "0".
			if(!pkid_string.equals("")){
				//将删除参数转化为数组，遍历执行信息删除操作
				String[] pkStr = pkid_string.split("\\|");
				// The pipe is escaped because split takes a regex; "a||b" yields a, an empty entry
				// and b, and the empty entry is skipped. If one delete throws, the loop stops: ids
				// before it have already been passed to dbmMgr and the rest are never tried.
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
						this.delete(dbmMgr, pkStr[i]);
					}
				}
			}
			
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}
		//将删除结果包装回到map，等待前台action处理返回结果
		map.setString("result_code", result_code);
		return map;
	}
	
	/**
	 * 实际执行删除操作，由内部调用
	 * @param dbmMgr
	 * @param info_id
	 * @throws ApplicationException
	 */
	public void delete(DbmInterf dbmMgr,String info_id) throws ApplicationException{
		//删除操作方法
		dbmMgr.update("deleteTi_bidinfo", info_id);
	}
	
	/**
	 * 更新方法,map中存有待更新的变量值
	 * @param dbmMgr
	 * @param map
	 * @return
	 */
	public SysMap update(DbmInterf dbmMgr, SysMap map){
		//调用DataObject层，将待更新的变量值封装进去
		Ti_bidinfo ti_bidinfo = new Ti_bidinfo();
		// Same key-for-key copy as insert, so updateTi_bidinfo receives whatever the map returns
		// for every column, not only the changed ones.
		ti_bidinfo.setTrade_id(map.getString("trade_id"));
		ti_bidinfo.setInfo_id(map.getString("info_id"));
		ti_bidinfo.setTitle(map.getString("title"));
		ti_bidinfo.setPrice(map.getString("price"));
		ti_bidinfo.setBid_date(map.getString("bid_date"));
		ti_bidinfo.setContent(map.getString("content"));
		ti_bidinfo.setBid_state(map.getInt("bid_state"));
		ti_bidinfo.setBid_name(map.getString("bid_name"));
		ti_bidinfo.setBid_compname(map.getString("bid_compname"));
		ti_bidinfo.setBid_email(map.getString("bid_email"));
		ti_bidinfo.setBid_phone(map.getString("bid_phone"));
		ti_bidinfo.setRsrv_str1(map.getString("rsrv_str1"));
		ti_bidinfo.setRsrv_str2(map.getString("rsrv_str2"));
		ti_bidinfo.setRsrv_str3(map.getString("rsrv_str3"));
		ti_bidinfo.setCust_id(map.getString("cust_id"));
		ti_bidinfo.setIn_date(map.getString("in_date"));
		ti_bidinfo.setUser_id(map.getString("user_id"));
		ti_bidinfo.setRemark(map.getString("remark"));
		
		//定义返回结果
		String result_code = "0";
		try{
			this.update(dbmMgr,ti_bidinfo);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}
		//封装返回结果
		map.setString("result_code", result_code);
		return map;
	}

	/**
	 * 实际执行更新操作，内部调用
	 * @param dbmMgr
	 * @param ti_bidinfo
	 * @throws ApplicationException
	 */
	public void update(DbmInterf dbmMgr, Ti_bidinfo ti_bidinfo) throws ApplicationException{
		//更新操作方法
		dbmMgr.update("updateTi_bidinfo", ti_bidinfo);
	}

	/**
	 * 分页列表查询的封装，在连接中设置要查询的列表的分页查询
	 * @param obj
	 * @param start
	 * @param limit
	 * @return
	 */
	public List getListByPage(Object obj, int start, int limit) {
		// The caller's Hashtable is changed in place, because start and limit are put into it
		// before the query runs.
		Map params=(Hashtable)obj;
		//根据当前页的记录遍历设置为查询区间
		if (start==0){
			start=0;
		}else {
			// Turns a 1-based page number into a row offset: page 3 with limit 10 gives (3-1)*10 =
			// 20, while both 0 and 1 give offset 0.
			start=(start-1)*limit;
		}
		//封装条件语句，实现分页查询
		params.put("start",start);
		params.put("limit",limit);

		return queryList.getList("getListByTi_bidinfoPage", params);
	}
	
	/**
	 * 查询符合条件的信息条目数，
	 * 调用queryList，并返回查询结果中的count值
	 * @param obj
	 * @return
	 */
	public int getCountByObj(Object obj) {
		Map params=(Hashtable)obj;
		// Only the first row's count column is used. No rows, or a null or empty count, gives 0,
		// while a non-numeric value throws NumberFormatException out to the caller.
		List list = queryList.getList("getCountByObjTi_bidinfo",obj);
		
		int count=0;
		if(list!=null && list.size()>0){
			Hashtable newsMap = (Hashtable)list.get(0);
		
			if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")){
				count=Integer.parseInt(newsMap.get("count").toString());
			}	
		}		
		return count;
	}

	/**
	 * 根据信息GUID查询信息详细信息，返回Hashtable列表
	 * @param pk
	 * @return
	 */
	public List getListByPk(String pk) {
		// The key is passed directly as the statement parameter, and the result list is returned
		// unchanged.
		return queryList.getList("getTi_bidinfoByPk", pk);
	}
	
	/**
	 * 更改标候状态
	 * @param dbmMgr
	 * @param map
	 * @return
	 */
	public SysMap updateState(DbmInterf dbmMgr, SysMap map){
		//调用DataObject层，将待更新的变量值封装进去
		Ti_bidinfo ti_bidinfo = new Ti_bidinfo();
		// Only trade_id and bid_state are filled in; every other field keeps the default of a new
		// Ti_bidinfo when it is passed to updateTi_bidinfo_state.
		ti_bidinfo.setTrade_id(map.getString("trade_id"));
		ti_bidinfo.setBid_state(map.getInt("bid_state"));
		
		
		//定义返回结果
		String result_code = "0";
		try{
			this.updateState(dbmMgr,ti_bidinfo);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}
		//封装返回结果
		map.setString("result_code", result_code);
		return map;
	}

	/**
	 * 实际执行修改标候状态操作，内部调用
	 * @param dbmMgr
	 * @param ti_bidinfo
	 * @throws ApplicationException
	 */
	public void updateState(DbmInterf dbmMgr, Ti_bidinfo ti_bidinfo) throws ApplicationException{
		//更新操作方法
		dbmMgr.update("updateTi_bidinfo_state", ti_bidinfo);
	}

	
	
	
}
