/*
 * Copies request parameters onto group-buy order beans and runs insert, update and delete
 * statements, alongside read queries for paging, counting and monthly statistics. The SysMap-based
 * insert, update and delete each hand off to a typed overload that runs one named statement. They
 * report the outcome by putting result_code 0 or 1 back into the same map they return. Order state
 * changes go through updateTeamStateByOrderNo, which runs extra statements for states 4 and 55.
 * All reads share the queryList field and pass a statement name plus a String or Hashtable
 * parameter.
 */
package com.ixdetor.trade.ti_teamorder;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.dao.IbatisDbmImpl;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * <table>团购订单</table>
 * 
 */

public class Ti_teamorderInfo implements TradeInterf
{
	 /**
	  * Shared read helper; writes go through a DbmInterf that is either passed in or created
	  * inside the method.
	  */
	 QueryList queryList = new QueryList();
	 /**
	     * 增加数据
	     * @param dbmMgr
	     * @param map
	     * @return
	     */
			public SysMap insert(DbmInterf dbmMgr,SysMap map){
			// trade_id is always generated here, never taken from the map, so callers cannot
			// choose it.
			RandomID  randId = new RandomID();
			String info_id = randId.GenTradeId();
			Ti_teamorder ti_teamorder = new Ti_teamorder();
			
			ti_teamorder.setTrade_id(info_id);
			ti_teamorder.setOrder_no(map.getString("order_no"));
			ti_teamorder.setInfo_id(map.getString("info_id"));
			// num is read as an int; the other fields stay strings.
			ti_teamorder.setNum(map.getInt("num"));
			ti_teamorder.setPrice(map.getString("price"));
			ti_teamorder.setTotal_price(map.getString("total_price")); 
			ti_teamorder.setUser_id(map.getString("user_id"));
			ti_teamorder.setCellphone(map.getString("cellphone"));
			ti_teamorder.setRand_no(map.getString("rand_no"));
			ti_teamorder.setOrder_state(map.getString("order_state"));
			ti_teamorder.setArea_attr(map.getString("area_attr")); 
  		  	ti_teamorder.setAddress(map.getString("address")); 
  		  	ti_teamorder.setPost_code(map.getString("post_code")); 
  		  	ti_teamorder.setName(map.getString("name")); 
  		  	ti_teamorder.setSend_time(map.getString("send_time")); 
  	      	ti_teamorder.setRemark(map.getString("remark"));
  	      	ti_teamorder.setInvoice(map.getString("invoice")); 
  	      	ti_teamorder.setIn_date(map.getString("in_date")); 
  		  	ti_teamorder.setVmoney(map.getString("vmoney")); 
  		  	ti_teamorder.setCust_id(map.getString("cust_id")); 
  	      	ti_teamorder.setBest_time(map.getString("best_time")); 
  	      	ti_teamorder.setShipping_id(map.getString("shipping_id")); 
  	      	ti_teamorder.setShip_name(map.getString("ship_name")); 
  		  	ti_teamorder.setPay_id(map.getString("pay_id")); 
  		  	ti_teamorder.setPay_name(map.getString("pay_name")); 
  		  	ti_teamorder.setShip_price(map.getString("ship_price")); 
				
				// result_code becomes 1 only when the insert throws ApplicationException; it is
				// added to the caller's map, which is also the return value.
				String result_code = "0";
				try {
					this.insert(dbmMgr, ti_teamorder);
				} catch (ApplicationException e) {
					e.printStackTrace();
					result_code = "1";
				}
        map.setString("result_code",result_code);
			return map;
		}
		
		/**
	     * 增加数据
	     * @param dbmMgr
	     * @param ti_teamorder
	     * @throws ApplicationException
	     */
		 public void insert(DbmInterf dbmMgr,Ti_teamorder ti_teamorder)throws ApplicationException  {
			
	         dbmMgr.update("insertTi_teamorder", ti_teamorder);

		}
		
		/**
	     * 删除数据
	     * @param dbmMgr
	     * @param map
	     * @return
	     */
		 public SysMap delete(DbmInterf dbmMgr,SysMap map){
			 // pkid holds one or more keys separated by |; for example a|b|c deletes three rows,
			 // and the empty segment in a||b is skipped.
			 String pkid_string = map.getString("pkid");
			 String result_code = "0";
			 // The first failing delete ends the loop and sets result_code to 1; keys after it are
			 // not attempted.
			 try{
			 if(!pkid_string.equals("")){
        		String[] pkStr = pkid_string.split("\\|");
        		for(int i = 0 ; i < pkStr.length ; i++){
        			if(!pkStr[i].equals("")){
        				 this.delete(dbmMgr, pkStr[i]);			 }
        			
        		}
        	}
			 }catch(ApplicationException e){						
						e.printStackTrace();
						result_code = "1";
					}
			 
			 map.setString("result_code",result_code);
			 return map;
		 }	
		 
		 
	    /**
	     * 删除数据
	     * @param dbmMgr,String pkid
	     * @throws ApplicationException
	     */
		 public void delete(DbmInterf dbmMgr,String pkid)throws ApplicationException {
	       
			 dbmMgr.update("deleteTi_teamorder",pkid);
		}
		 
		 /**
	     * 更新数据
	     * @param dbmMgr
	     * @param map
	     * @return
	     */
		 public SysMap update(DbmInterf dbmMgr,SysMap map){
			 // Unlike insert, trade_id is read from the map. The shipping, payment, send_time,
			 // best_time and vmoney fields are not set on this bean.
			 Ti_teamorder ti_teamorder = new Ti_teamorder();
			 
			ti_teamorder.setTrade_id(map.getString("trade_id"));
			ti_teamorder.setOrder_no(map.getString("order_no"));
			ti_teamorder.setInfo_id(map.getString("info_id"));
			ti_teamorder.setNum(map.getInt("num"));
			ti_teamorder.setPrice(map.getString("price"));
			ti_teamorder.setTotal_price(map.getString("total_price")); 
			ti_teamorder.setUser_id(map.getString("user_id"));
			ti_teamorder.setCellphone(map.getString("cellphone"));
			ti_teamorder.setRand_no(map.getString("rand_no"));
			ti_teamorder.setOrder_state(map.getString("order_state"));
			ti_teamorder.setArea_attr(map.getString("area_attr")); 
  		  	ti_teamorder.setAddress(map.getString("address")); 
  		  	ti_teamorder.setPost_code(map.getString("post_code")); 
  		  	ti_teamorder.setName(map.getString("name")); 
  	      	ti_teamorder.setRemark(map.getString("remark"));
  	      	ti_teamorder.setInvoice(map.getString("invoice")); 
  	      	ti_teamorder.setIn_date(map.getString("in_date")); 
  		  	ti_teamorder.setCust_id(map.getString("cust_id")); 
  		  	String result_code = "0";
			try {
				this.update(dbmMgr, ti_teamorder);
			} catch (ApplicationException e) {
				e.printStackTrace();
				result_code = "1";
			}
			map.setString("result_code",result_code);
			return map;
		}
		
		 /**
	     * 更新数据
	     * @param dbmMgr
	     * @param ti_teamorder
	     * @throws ApplicationException
	     */
		 public void update(DbmInterf dbmMgr,Ti_teamorder ti_teamorder)throws ApplicationException {
	       
			 dbmMgr.update("updateTi_teamorder", ti_teamorder);
		 }
		 
		 /**
		  * 根据在线支付信息更新团购订单
		  * @param obj
		  */
		 public void updateTeambuyStateByOnliePay(Object obj){
			 DbmInterf dbmMgr = new IbatisDbmImpl();
			 // obj must be a Hashtable. A missing order_no, order_state or price falls back to an
			 // empty string, 0 and 0.
			 Map map = (Hashtable)obj;
			 String order_no = "";
			 String result_code = "0";
			 String order_state="0";
			 String price="0";
			 if(map.get("order_no")!=null){
				 order_no = map.get("order_no").toString();
			 }
			 if(map.get("order_state")!=null){
				 order_state = map.get("order_state").toString();
			 }
			 if(map.get("price")!=null){
				 price = map.get("price").toString();
			 }
			 // The lookup runs even for an empty order_no. The update below runs only when
			 // order_no is non-empty and the lookup returned at least one row.
			 List list = queryList.getList("checkTeamOrderNo", order_no);
			 int checkResult =list.size();
			 if(!order_no.equals("")){
				 Hashtable sMap = new Hashtable();
				 sMap.put("order_state", order_state);
				 sMap.put("price", price);
				
				 if(checkResult>0){
					 sMap.put("order_no", order_no);
					 dbmMgr.updateSql("updateTeamStateByOrderNo", sMap);
				 }
			 }
			
		 }
		 
		 /**
		  * 更新订单状态
		  * order_no
		  * order_state
		  */
		 public int updateTeamStateByOrderNo(String order_no,String state){
			 // State 55 is stored as 4, but the follow-up statements branch on the original value.
			 // 4 runs both extra statements, 55 runs only returnteamorderVmoneyByOrderNo, and any
			 // other state runs neither. A null state throws here, outside the try.
			 Hashtable sMap = new Hashtable();
			 if(state.equals("55")){
				 sMap.put("order_state", "4");
			 }else{
				 sMap.put("order_state", state);
			 }
			 sMap.put("order_no", order_no);
			 DbmInterf dbmMgr = new IbatisDbmImpl();	
			 // Returns 1 when all statements succeed and 0 on any exception, without printing it.
			 try {
				 dbmMgr.updateSql("updateTeamStateByOrderNo", sMap);
				 if(state.equals("4")){
					 dbmMgr.updateSql("returnGoods_alterCur_storeByInfoId", order_no);
					 dbmMgr.updateSql("returnteamorderVmoneyByOrderNo", order_no);
				 }
				 if(state.equals("55")){
					 dbmMgr.updateSql("returnteamorderVmoneyByOrderNo", order_no);
				 }
				 return 1;
			} catch (Exception e) {
				return 0;
			}
		 }
	
		 public int updateGroupVoucherNumByOrderNo(String order){
			 // Here 0 means success and 1 means failure, the opposite of
			 // updateTeamStateByOrderNo's return values.
			 int result_code =0;
			 try {
				 DbmInterf dbmMgr = new IbatisDbmImpl();
				 dbmMgr.updateSql("updateCur_storeByInfoId", order);
				
			} catch (Exception e) {
				e.printStackTrace();
				result_code = 1;
			}
		     return result_code;
	      }
		
			
		 /**
	     * 根据传入值分页查询数据
	     * @param obj,start,limit
	     * @return
	     */
	 public List getListByPage(Object obj,int start,int limit){	
		 Hashtable ti_teamorder = (Hashtable)obj;	 
			// Same page-to-offset rule as the voucher listing: page 2 with limit 15 gives offset
			// 15, and pages 0 and 1 give 0.
			if(start == 0){
				start = 0;
			}else{
				start = (start-1)*limit;
			}
			ti_teamorder.put("start",start);
			ti_teamorder.put("limit",limit);		 
			List list = queryList.getList("getListByTi_teamorderPage", ti_teamorder);
	       return list;
		}

		/**
	     * 取得指定条件的个数
	     * @param obj
	     * @return
	     */
	 public int getCountByObj(Object obj){
		 Hashtable ti_teamorder = (Hashtable)obj;	
		 List list = queryList.getList("getCountByObjTi_teamorder", ti_teamorder);
		 int count = 0;
		 if(list!=null && list.size()>0){
			 Hashtable newsMap=(Hashtable) list.get(0);
			 // A missing or empty count column leaves the result at 0.
			 if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")){
			 count=Integer.parseInt(newsMap.get("count").toString());
		    }
		 }
		 return count;
	 } 
	 
	  public List getListByPk(String pk){
	     return queryList.getList("getTi_teamorderByPk",pk);
	 }
	 
	/**
	 * 团购订单信息   根据团购订单号或团购编号
	 */
	
	 public List getTeamInfoByNO(String trade_no) {
			return queryList.getList("getTeamInfoByNO",trade_no);
	 }
    /**
     * 前台查询个人团购订单列表页分页
     */
	 
	 public List getTeamPerListByPage(Object obj,int start,int limit){
		 Hashtable ti_teaminfo = (Hashtable)obj;
			if(start == 0){
			  start=0;
			}else{
			  start=(start-1)*limit;
			}
		 ti_teaminfo.put("start",start);
	   	 ti_teaminfo.put("limit",limit);
			return queryList.getList("getTeamPerListByPage",ti_teaminfo);
	}
    /**
     * 个人团购查看  根据团购订单号
     */
	 
	 public List getTeamOneTeamorder(Object obj) {
          // Casts to Hashtable and runs the same statement as the Map overload below. A caller
          // holding a Hashtable reaches the Map version, because Java picks the more specific
          // overload.
          Hashtable ti_teaminfo = (Hashtable)obj;
          return queryList.getList("getTeamOneTeamorder",ti_teaminfo);
	}
	/**
	 * 取得个人中心、个人团购数量
	 */

	 public int getTeamPerCountByObj(Object obj){
		 Hashtable ti_teaminfo = (Hashtable)obj;	
		 List list = queryList.getList("getTeamPerCountByObj", ti_teaminfo);
		 int count = 0;
		 if(list!=null && list.size()>0){
			 Hashtable newsMap=(Hashtable)list.get(0);
			 if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")){
			 count=Integer.parseInt(newsMap.get("count").toString());
		    }
		 }
		 return count;
	 } 
	 /**
		 * 根据团购order_no，先查询该条订单所对应团购的状态
		 */
		public int getTeambuyStateByID(String trade_no) {
			// Returns -1 when no row is found; otherwise order_state is parsed as an int, and a
			// non-numeric value throws NumberFormatException.
			int w=-1;
			List temp=queryList.getList("getTeambuyStateByID",trade_no);
			if(temp!=null&&temp.size()>0){
				Hashtable  orderState=(Hashtable)temp.get(0);
			     w=Integer.parseInt(orderState.get("order_state").toString());
			}
			return w;
		}
	/**
	 * 对指定的order_no判断主动取消
	 */
	public List getTeamOneTeamorder(Map map){
		return queryList.getList("getTeamOneTeamorder",map);
	}
	
	/*查询用户美豆*/
	
	public List getTeamPriceByuser(String user_id){
		return queryList.getList("getTeamPriceByuser",user_id);	
	}
	
	/**
	 * 统计团购订单每月分析
	 */
	public String getGroupOrderNumCount(String month){
		
		// The count comes back as a string and stays "0" when no row or no count column is
		// returned.
		List uList = queryList.getList("getTi_grouporderinfoCountByTime",month);
		String counter = "0";
		if(uList != null && uList.size()>0){
			Hashtable map = (Hashtable)uList.get(0);
			if(map.get("count")!=null){
				counter = map.get("count").toString();
			}
		}
		return counter;
	}
	
	/**
	 * 统计团购订单的每月类型分析
	 */
	public String getGroupOrderStateCount(String state){
		
		// Same shape as the monthly count above, filtered by state instead of month.
		List uList = queryList.getList("getTi_grouporderinfoCountByState",state);
		String counter = "0";
		if(uList != null && uList.size()>0){
			Hashtable map = (Hashtable)uList.get(0);
			if(map.get("count")!=null){
				counter = map.get("count").toString();
			}
		}
		return counter;
	}

	
	  /**
	   * 统计某个团购订单编号已购买的总数量
	   * @param order_no
	   * @return
	   */
	
		 public int getTeamBuyNum(String order_no){
			 int num = 0;
			 // Reads the num column of the first row and returns 0 when there is no row or the
			 // column is null; a non-numeric value throws.
			 List list=queryList.getList("getTeamBuyNum",order_no);
			 if(list != null&&list.size()>0){
				 Hashtable map = (Hashtable)list.get(0);
				 if(map.get("num")!=null){
					 num = Integer.parseInt(map.get("num").toString());
				 }
			 }
		  return num;
		 }

	/**
	 * 统计团购订单每月分析
	 */
	public String getOrderNumCount(Hashtable cmap){
		
		// Same result handling as getGroupOrderNumCount, but with a Hashtable of criteria and a
		// different statement.
		List uList = queryList.getList("getTi_teamorderInfoCountByTime",cmap);
		String counter = "0";
		if(uList != null && uList.size()>0){
			Hashtable map = (Hashtable)uList.get(0);
			if(map.get("count")!=null){
				counter = map.get("count").toString();
			}
		}
		return counter;
	}
	
	/**
	 * 统计团购订单的每月类型分析
	 */
	public String getOrderStateCount(Hashtable smap){

		List uList = queryList.getList("getTi_teamorderInfoCountByState",smap);
		String counter = "0";
		if(uList != null && uList.size()>0){
			Hashtable map = (Hashtable)uList.get(0);
			if(map.get("count")!=null){
				counter = map.get("count").toString();
			}
		}
		return counter;
	}
	/**
	 * 根据订单号 ，更新时间、快递详细
	 */
	public SysMap  sendTeambuyByOrderNo(DbmInterf dbmMgr,SysMap map){
		 String result_code ="0";
		 // Only these four fields reach sendTeambuyByOrderNo; any other entries in the incoming
		 // map are ignored.
		 Map parammap =new Hashtable();
		 parammap.put("order_no", map.getString("order_no"));
		 parammap.put("order_state", map.getString("order_state"));
		 parammap.put("peisong_no",map.getString("peisong_no"));
		 parammap.put("peisong_company",map.getString("peisong_company"));
		 // updateCur_storeByInfoId takes the order number, the same statement
		 // updateGroupVoucherNumByOrderNo runs. If the first update throws, the second is skipped
		 // and result_code becomes 1.
		 try{
		    dbmMgr.update("sendTeambuyByOrderNo",parammap);
		    dbmMgr.update("updateCur_storeByInfoId",map.getString("order_no"));
		   
		 }catch(Exception e){
			    e.printStackTrace();
			    result_code ="1";
		 }
		  map.setString("result_code", result_code);
		  return  map;
	 }
	 

 
}
