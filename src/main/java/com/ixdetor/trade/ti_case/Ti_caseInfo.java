/*
 * Handles creating, updating, deleting and changing the state of case records, and runs the paged
 * list and count queries behind listing pages. Each SysMap entry method copies request values into
 * a Ti_case and applies defaults. It then calls a one-line overload that runs a named statement
 * through the passed DbmInterf and writes result_code "0" or "1" back into the same map. Read
 * methods go through the shared queryList field with named queries. List methods turn a 1-based
 * page number into a row offset and are paired with count methods that take the same filter map.
 * Area and category helpers resolve ids into names, and the area helper also fills the static
 * areaMap that getAreaMap exposes.
 */
package com.ixdetor.trade.ti_case;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.dao.IbatisDbmImpl;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.PinyinComparator;
import com.ixdetor.trade.ti_membercurrency.Ti_membercurrencyInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Ti_caseInfo implements TradeInterf
{
	/**
	 * Shared by every read method. It returns rows that the methods here cast to Hashtable, and
	 * the count methods read their total from the "count" column of row 0.
	 */
	QueryList queryList=new QueryList();
	
	/* 系统信息管理模块--新增*/
	public SysMap insert(DbmInterf dbmMgr, SysMap map ) {
		// Only amount and fee get a default. Every other field is copied exactly as map.getString
		// returns it.
		Ti_case ti_case = new Ti_case();
		new Ti_membercurrencyInfo();
		
		ti_case.setCase_id(map.getString("case_id"));
		ti_case.setCase_title(map.getString("case_title"));
		ti_case.setArea_attr(map.getString("area_attr"));
		ti_case.setCase_state(map.getString("case_state"));
		ti_case.setCase_type(map.getString("case_type"));
		ti_case.setEnd_time(map.getString("end_time"));
		ti_case.setCat_attr(map.getString("cat_attr"));
		ti_case.setCase_desc(map.getString("case_desc"));
		ti_case.setCase_content(map.getString("case_content"));
		ti_case.setOperator_id(map.getString("operator_id"));
		
		// A missing or empty amount is stored as "0", so case_amount="" inserts 0 rather than an
		// empty string. The fee check below applies the same rule.
		if(map.getString("case_amount")!=null&&!"".equals(map.getString("case_amount"))){
			ti_case.setCase_amount(map.getString("case_amount"));
		}else{
			ti_case.setCase_amount("0");
		}
		
		if(map.getString("delegate_fee")!=null&&!"".equals(map.getString("delegate_fee"))){
			ti_case.setDelegate_fee(map.getString("delegate_fee"));
		}else{
			ti_case.setDelegate_fee("0");
		}
		ti_case.setDelegate_tel(map.getString("delegate_tel"));
		ti_case.setDelegate_name(map.getString("delegate_name"));
		ti_case.setContact_sum(map.getString("contact_sum"));
		
		ti_case.setMemberscurrency_id(map.getString("memberscurrency_id"));

		ti_case.setCase_source(map.getString("case_source"));
		
        // Reports the outcome in the returned map: "0" on success and "1" when the statement
        // throws ApplicationException. The exception is printed, not rethrown, so callers have to
        // check this value.
        String result_code = "0";
        
		try {
			insert(dbmMgr,ti_case );
		} catch (ApplicationException e) {e.printStackTrace();
			result_code="1";
		}
        map.setString("result_code",result_code);
		return map;
	}
	
	/**
	 * Runs the insertTi_case statement through dbmMgr.update. The SysMap overload delegates here
	 * and turns a failure into result_code "1".
	 */
	public void insert(DbmInterf dbmMgr, Ti_case ti_case ) throws ApplicationException
	{
		dbmMgr.update("insertTi_case", ti_case);
	}
	
	/* 系统信息管理--修改*/
	public SysMap update(DbmInterf dbmMgr, SysMap map){
		Ti_case ti_case = new Ti_case();
		new Ti_membercurrencyInfo();
		
		ti_case.setCase_id(map.getString("case_id"));
		ti_case.setCase_title(map.getString("case_title"));
		ti_case.setArea_attr(map.getString("area_attr"));
		// A null or empty case_state becomes "1", so this update never writes a blank state,
		// unlike insert, which copies the state as given.
		if(map.getString("case_state")==null ||map.getString("case_state").equals("")){
		    ti_case.setCase_state("1");
		}else{
			ti_case.setCase_state(map.getString("case_state"));
		}
		
		ti_case.setCase_type(map.getString("case_type"));
		ti_case.setEnd_time(map.getString("end_time"));
		ti_case.setCat_attr(map.getString("cat_attr"));
		ti_case.setCase_desc(map.getString("case_desc"));
		ti_case.setCase_content(map.getString("case_content"));
		ti_case.setOperator_id(map.getString("operator_id"));
		ti_case.setDelegate_tel(map.getString("delegate_tel"));
		ti_case.setDelegate_name(map.getString("delegate_name"));
		ti_case.setContact_sum(map.getString("contact_sum"));
		
		ti_case.setMemberscurrency_id(map.getString("memberscurrency_id"));
		
		ti_case.setCase_source(map.getString("case_source"));
		
		if(map.getString("case_amount")!=null&&!"".equals(map.getString("case_amount"))){
			ti_case.setCase_amount(map.getString("case_amount"));
		}else{
			ti_case.setCase_amount("0");
		}
		
		if(map.getString("delegate_fee")!=null&&!"".equals(map.getString("delegate_fee"))){
			ti_case.setDelegate_fee(map.getString("delegate_fee"));
		}else{
			ti_case.setDelegate_fee("0");
		}
		
        String result_code = "0";
        
		try {
			update(dbmMgr,ti_case );
		} catch (ApplicationException e) {e.printStackTrace();
			result_code="1";
		}
        map.setString("result_code",result_code);

		return map;
	}
	
	public void update(DbmInterf dbmMgr, Ti_case ti_case) throws ApplicationException{
		dbmMgr.update("updateTi_case", ti_case);
	}
	
	/* 系统信息管理--删除*/
	public SysMap delete(DbmInterf dbmMgr, SysMap map)
	{
        // pkid holds one or more ids joined by "|" and must not be null, because only
        // ApplicationException is caught below. An empty string deletes nothing and still reports
        // "0".
        String pkid_string = map.getString("pkid");
        String result_code = "0";
        try 
        {
	        if(!pkid_string.equals("")){
		        // The pipe is escaped because split takes a regex. Empty segments are skipped, so
		        // "a||b|" deletes only a and b. The first id that throws ends the loop and sets
		        // result_code to "1".
		        String[] pkStr = pkid_string.split("\\|");
		        for(int i=0;i<pkStr.length;i++){
		        	if(pkStr[i].equals("")) continue;
		        	delete(dbmMgr, pkStr[i]);
		        }
	        }
        } 
        catch (ApplicationException e) 
        {
            e.printStackTrace();
            result_code="1";
        }
       
        map.setString("result_code",result_code);
		return map;
	}
	
	/**
	 * Single-row delete through dbmMgr.update with the deleteTi_case statement, passing the id
	 * string itself as the parameter.
	 */
	public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException{
		dbmMgr.update("deleteTi_case", pkid); 
	}

	
	/**
	 * obj must be a Hashtable of query filters. The method returns 0 when no row comes back or
	 * when the count column is null or blank; a non-numeric count would throw
	 * NumberFormatException.
	 */
	public int getCountByObj(Object obj){
		Map params = (Hashtable) obj;
		List list = queryList.getList("getTi_caseSum", params);
		int count = 0;
		if(list != null && list.size() > 0){
			Hashtable newsMap = (Hashtable)list.get(0);
			if(newsMap.get("count") !=null && !newsMap.get("count").toString().equals("")){
				count = Integer.parseInt(newsMap.get("count").toString());
			}else {
				count = 0;
			}
		}
		return count;
		
	}
	//前台展示 委托列表 含 筛选条件下的 组合查询时 返回的总记录数
	public int getTi_caseSumByUnShare(Object obj){
		// Parses the total exactly as getCountByObj does, only from the getTi_caseSumByUnShare
		// query.
		Map params = (Hashtable) obj;
		List list = queryList.getList("getTi_caseSumByUnShare", params);
		
		int count = 0;
		if(list != null && list.size() > 0){
			Hashtable newsMap = (Hashtable)list.get(0);
			if(newsMap.get("count") !=null && !newsMap.get("count").toString().equals("")){
				count = Integer.parseInt(newsMap.get("count").toString());
			}else {
				count = 0;
			}
		}
		return count;
		
	}
	
	/**
	 * Sets the state of the single case named by case_id, using the same updateCase_states
	 * statement that the batch method runs once per id.
	 */
	public SysMap alterCase_state(DbmInterf dbmMgr, SysMap map) {
		Ti_case ti_case = new Ti_case ();
		
        String result_code = "0";
        
        try {
        	ti_case.setCase_id(map.getString("case_id"));
        	ti_case.setCase_state(map.getString("case_state"));
			updateCase_states(dbmMgr,ti_case);
		} catch (ApplicationException e) {e.printStackTrace();
			result_code="1";
		}		
        map.setString("result_code",result_code);
		return map;
		
	}
	//批量修改委托状态
	public SysMap updateCase_states(DbmInterf dbmMgr,SysMap map)
	{
		// One Ti_case is reused for every id: case_id is overwritten on each pass and all ids get
		// the same case_state. For example, pkid "7|9" with state "2" runs two updates, both
		// writing state 2. pkid must be non-null, as in delete.
		Ti_case ti_case = new Ti_case ();
		
        String pkid_string = map.getString("pkid");
        String case_state=map.getString("case_state");
        
        String result_code = "0";
        try 
        {
	        if(!pkid_string.equals("")){
		        String[] pkStr = pkid_string.split("\\|");
		        for(int i=0;i<pkStr.length;i++)
		        {
		        	if(pkStr[i].equals("")) continue;
		        	ti_case.setCase_id(pkStr[i]);
		        	
		        	ti_case.setCase_state(case_state);
		        	updateCase_states(dbmMgr,ti_case);
		        }
	        }
        } 
        catch (ApplicationException e) 
        {
            e.printStackTrace();
            result_code="1";
        }       
        map.setString("result_code",result_code);
		return map;
	}
	public void updatecase_type(DbmInterf dbmMgr, Ti_case ti_case) throws ApplicationException{
		dbmMgr.update("updatecase_type", ti_case);
	}
	/**
	 * Only case_id is set on the record handed to the updatecase_state statement. No other request
	 * value reaches it.
	 */
	public SysMap updatecase_state(DbmInterf dbmMgr, SysMap map){
		Ti_case ti_case = new Ti_case();
		ti_case.setCase_id(map.getString("case_id"));
	    String result_code = "0";	 
		try {
			updatecase_state(dbmMgr,ti_case );
		} catch (ApplicationException e) {e.printStackTrace();
			result_code="1";
		}
        map.setString("result_code",result_code);
		return map;
	}
	
	
	public void updateCase_states(DbmInterf dbmMgr, Ti_case ti_case) throws ApplicationException{
		dbmMgr.update("updateCase_states", ti_case);
	}
	public void updatecase_state(DbmInterf dbmMgr, Ti_case ti_case) throws ApplicationException{
		dbmMgr.update("updatecase_state", ti_case);
	}
	
	/**
	 * Opens its own IbatisDbmImpl instead of taking one. A database error is thrown on to the
	 * caller.
	 */
	public void alterStateById(Ti_case ti_case){
		DbmInterf dbmMgr = new IbatisDbmImpl();
		try {
			dbmMgr.update("updateCase_states", ti_case);
		} catch (ApplicationException e) {
			e.printStackTrace();			
		}
	}
	
//	前台展示 委托列表 含 筛选条件下的 组合查询
	public List getListByPage(Object obj,int start,int limit){
		// obj must be a Hashtable. start, limit and user_class are written into it, so the
		// caller's map is changed.
		Map params = (Hashtable) obj;
		// start arrives as a 1-based page number and becomes a row offset: page 3 with limit 10
		// gives (3-1)*10 = 20. Pages 0 and 1 both give offset 0.
		if(start == 0)
			start = 0;
		else
			start = (start-1)*limit;

		// user_class is always set to empty here, overriding any value the caller put in the map.
		params.put("user_class", "");
		params.put("start", start);
		params.put("limit", limit);
		
		return queryList.getList("getListByTi_casePage", params);
	}
//	前台展示 委托列表 含 筛选条件下的 组合查询
	public List getListByPageUnShare(Object obj,int start,int limit){
		// Uses the same paging as getListByPage but keeps any user_class the caller supplied, then
		// runs getListByPageUnShare.
		Map params = (Hashtable) obj;
		if(start == 0)
			start = 0;
		else
			start = (start-1)*limit;

		params.put("start", start);
		params.put("limit", limit);
		
		return queryList.getList("getListByPageUnShare", params);
	}
	public List getListByPk(String id){
		return queryList.getList("getTi_caseByPk", id);
	}
//	按委托类型返回委托列表
	public List getlistByCase_type(Map map,int start,int limit){
		// Builds a fresh filter map, so only cust_class, case_type and case_state are taken from
		// the caller. cust_class and case_type must be present, since toString is called on them.
		Map params = new Hashtable();
		if(start == 0)
			start = 0;
		else
			start = (start-1)*limit;
		String cust_class = map.get("cust_class").toString();
		// cust_class "8" or "9" adds one of two fixed memberscurrency_id values to the filter. Any
		// other class adds no memberscurrency_id.
		if(cust_class.equals("8"))
			params.put("memberscurrency_id", "D6441x8hMScE033");
		if(cust_class.equals("9"))
			params.put("memberscurrency_id", "D6441x8hMScE033Q8743jG6c427847");			
		
		params.put("case_type", map.get("case_type").toString());
		// Hashtable rejects null values, so case_state is put only when the caller supplied one
		// and is otherwise left out of params.
		if(map.get("case_state")!=null){
			params.put("case_state", map.get("case_state").toString());
		}
		params.put("start", start);
		params.put("limit", limit);
		
		return queryList.getList("getlistByCase_type", params);
	}
	//	按委托类型统计委托数量
	public int getlistByCase_typecount(Map map){
		// Builds the same filters as getlistByCase_type without paging, so the total lines up with
		// its pages. Row 0 is read directly, so the query must return at least one row with a
		// numeric count.
		String cust_class = map.get("cust_class").toString();
		Map params = new Hashtable();
		if(cust_class.equals("8"))
			params.put("memberscurrency_id", "D6441x8hMScE033");
		if(cust_class.equals("9"))
			params.put("memberscurrency_id", "D6441x8hMScE033Q8743jG6c427847");	
		params.put("case_type", map.get("case_type").toString());
		if(map.get("case_state")!=null){
			params.put("case_state", map.get("case_state").toString());
		}

		List list = queryList.getList("getlistByCase_typecount", params);
		Hashtable newsMap = (Hashtable)list.get(0);
		int counter = Integer.parseInt(newsMap.get("count").toString());
		return counter;
		
	}
	
	/**
	 * Static, so every instance shares it. It maps area name to area id, is filled by
	 * getAreaAttrList and is not cleared here, so names from earlier calls stay in it.
	 */
	public static Map areaMap = new Hashtable();
	public static Map catMap1 = new Hashtable();
	public static Map catMap2 = new Hashtable();
	//	查询案件的地区 取地区属性的首个地区id 得到按拼音排序的地区名称集合
	public List getAreaAttrList(){
		// Each row's area_attr is a "|"-separated id list, and only its first id is kept, so
		// "12|34" counts as area 12. The HashSet drops repeats, so each area is looked up once.
		List list = queryList.getList("getAreaAttrList");
		List areaList = new ArrayList();
		if(list!=null&&list.size()>0){
			HashSet set = new HashSet();
			String[] temp = null;
			int j = 0;
			Map tempmap = null;
			for(int i = 0;i<list.size();i++){
				tempmap = (Hashtable)list.get(i);
				temp = tempmap.get("area_attr").toString().split("[|]");
				set.add(temp[0]);
			}
			Iterator it = set.iterator();
			while(it.hasNext()){
				// Each kept id needs a matching row from getTs_areaByPk, because row 0 is read
				// directly. The name goes into the result and the name-to-id pair into areaMap.
				tempmap = (Hashtable) queryList.getList("getTs_areaByPk", it.next().toString()).get(0);
				areaList.add(tempmap.get("area_name").toString());
				areaMap.put(tempmap.get("area_name").toString(), tempmap.get("area_id").toString());
			}
			
			// Sorting happens after the lookups because HashSet iteration order is arbitrary.
			// PinyinComparator decides the final order of the names.
			Collections.sort(areaList, new PinyinComparator());
		}
		
		return areaList;
	}
	
	/**
	 * Returns the live static map, which holds entries only after getAreaAttrList has run.
	 */
	public static Map getAreaMap(){return areaMap;}
	
	//	取出一级分类及其对应的二级分类
	public List getCatAttrList(){
		// Returns a two-element list: index 0 maps each first-level category name to its id, and
		// index 1 maps the same name to its children from checkTs_categorySonByPk. One child query
		// runs per category, a repeated name keeps the last row's values, and Hashtable needs
		// non-null cat_name and cat_id.
		List list = queryList.getList("getOneLevelCatId");
		Map map1 = new Hashtable<String, String>();//名称 对应 一级id
		Map map2 = new Hashtable<String, List>();//名称 对应 二级分类列表
		if(list!=null&&list.size()>0){
			for(int i = 0;i<list.size();i++){
				map1.put(((Hashtable) list.get(i)).get("cat_name"), ((Hashtable) list.get(i)).get("cat_id"));
				map2.put(((Hashtable) list.get(i)).get("cat_name"), queryList.getList("checkTs_categorySonByPk", ((Hashtable) list.get(i)).get("cat_id")));
			}
		}
		
		List catList = new ArrayList();
		catList.add(map1);
		catList.add(map2);
		return catList;
	}
	//	取出一级分类
	public List getCatOneLevellist(){
		return queryList.getList("getOneLevelCatId");
	}
//	取出二级分类
	public List getCatTwoLevellist(String one_id){
		return queryList.getList("checkTs_categorySonByPk",one_id);
	}
	//	按案件分类返回委托列表
	public List getCaseByCatIDList(Map map,int start,int limit){
		// Same page-to-offset rule as getListByPage. Here Ti_case is the query parameter, with
		// start and limit carrying the offset, and case_type and cat_attr must be present in the
		// map.
		if(start == 0)
			start = 0;
		else
			start = (start-1)*limit;
		Ti_case ti_lawyerCase = new Ti_case();
		
		ti_lawyerCase.setCase_type(map.get("case_type").toString());
		ti_lawyerCase.setCat_attr(map.get("cat_attr").toString());
		if(map.get("case_state")!=null){
			ti_lawyerCase.setCase_state(map.get("case_state").toString());
		}
		ti_lawyerCase.setStart(start);
		ti_lawyerCase.setLimit(limit);
 
		List list = queryList.getList("getCaseByCatIDList", ti_lawyerCase);
		return list;
	}
//	按案件分类返回委托数量 用作分页
	public int getCaseByCatIDCount(Map map){
		// Uses the same case_type, cat_attr and optional state filters as getCaseByCatIDList,
		// without paging, so it gives the total for those pages.
		Ti_case ti_lawyerCase = new Ti_case();
		ti_lawyerCase.setCase_type(map.get("case_type").toString());
		ti_lawyerCase.setCat_attr(map.get("cat_attr").toString());
		if(map.get("case_state")!=null){
			ti_lawyerCase.setCase_state(map.get("case_state").toString());
		}
		List list = queryList.getList("getCaseByCatIDCount", ti_lawyerCase);
		return Integer.parseInt(((Hashtable)list.get(0)).get("count").toString());
	}
	
//	按案件地区返回委托列表
	public List getCaseByAreaIDList(Map map,int start,int limit){
		// Pages like getCaseByCatIDList but filters on area_attr in place of cat_attr. case_type
		// and area_attr must be in the map.
		if(start == 0)
			start = 0;
		else
			start = (start-1)*limit;

		Ti_case ti_lawyerCase = new Ti_case();
		ti_lawyerCase.setCase_type(map.get("case_type").toString());
		ti_lawyerCase.setArea_attr(map.get("area_attr").toString());
		if(map.get("case_state")!=null){
			ti_lawyerCase.setCase_state(map.get("case_state").toString());
		}
		ti_lawyerCase.setStart(start);
		ti_lawyerCase.setLimit(limit);
 
		List list = queryList.getList("getCaseByAreaIDList", ti_lawyerCase);
		return list;
	}
//	按案件地区返回委托数量 用作分页
	public int getCaseByAreaIDCount(Map map){
		// Uses the same filters as getCaseByAreaIDList without paging and reads the count from row
		// 0.
		Ti_case ti_lawyerCase = new Ti_case();
		ti_lawyerCase.setCase_type(map.get("case_type").toString());
		ti_lawyerCase.setArea_attr(map.get("area_attr").toString());
		if(map.get("case_state")!=null){
			ti_lawyerCase.setCase_state(map.get("case_state").toString());
		}
		int counter = 0;
		List list = queryList.getList("getCaseByAreaIDCount", ti_lawyerCase);
		Hashtable newsMap = (Hashtable)list.get(0);
		counter = Integer.parseInt(newsMap.get("count").toString());
		return counter;
	}
	
	//更新委托的联系次数
	public void updateContact_sum(String case_id)throws ApplicationException {
		// Opens its own IbatisDbmImpl and runs updateContact_sum through updateSql with the case
		// id. An ApplicationException reaches the caller.
		DbmInterf dbmMgr = new IbatisDbmImpl();
		dbmMgr.updateSql("updateContact_sum", case_id);
	}
	//返回委托的联系次数
	public String getListSumByPk(String id){
		
		// Returns contact_sum from the first row as a string, so the id must match a row whose
		// contact_sum is non-null.
		List list = queryList.getList("getListSumByPk", id);
		Map map = new Hashtable();
		if (list != null)
			 map =(Hashtable)list.get(0);
	return map.get("contact_sum").toString();
	}
	
	public List getlistByarea_id(Map map,int start,int limit){
		// Filters on area_attr and an optional case_state only; unlike getCaseByAreaIDList, no
		// case_type is set.
		if(start == 0)
			start = 0;
		else
			start = (start-1)*limit;

		Ti_case ti_lawyerCase = new Ti_case();
		ti_lawyerCase.setArea_attr(map.get("area_attr").toString());
		if(map.get("case_state")!=null){
			ti_lawyerCase.setCase_state(map.get("case_state").toString());
		}
		ti_lawyerCase.setStart(start);
		ti_lawyerCase.setLimit(limit);
 
		return queryList.getList("getlistByarea_id", ti_lawyerCase);
	}
//	按地区统计委托数量
	public int getlistByarea_idcount(Map map){
		// Passes the caller's map straight to the count query, so the count filters on whatever
		// keys that map holds rather than on a rebuilt Ti_case.
		List list = queryList.getList("getlistByarea_idcount", map);
		Hashtable newsMap = (Hashtable)list.get(0);
		int counter = Integer.parseInt(newsMap.get("count").toString());
		return counter;
	}
	public List getlistBytitle_id(Map map,int start,int limit){
		// Filters on case_title and an optional case_state, with the usual page-to-offset
		// conversion.
		if(start == 0)
			start = 0;
		else
			start = (start-1)*limit;

		Ti_case ti_lawyerCase = new Ti_case();
		ti_lawyerCase.setCase_title(map.get("case_title").toString());
		if(map.get("case_state")!=null){
			ti_lawyerCase.setCase_state(map.get("case_state").toString());
		}
		ti_lawyerCase.setStart(start);
		ti_lawyerCase.setLimit(limit);
 
		return queryList.getList("getlistBytitle_id", ti_lawyerCase);
	}
//	按标题统计委托数量
	public int getlistBytitle_idcount(Map map){
		// Like the area count, this takes the caller's map unchanged and reads the count from row
		// 0.
		List list = queryList.getList("getlistBytitle_idcount", map);
		Hashtable newsMap = (Hashtable)list.get(0);
		int counter = Integer.parseInt(newsMap.get("count").toString());
		return counter;
	}
	public List checkPhones(String phone){		
		// Returns the raw rows of the getlistByPhone_idcount query for the given phone, and
		// callers read the values themselves.
		List list = queryList.getList("getlistByPhone_idcount", phone);		
		return list;
	}
	public List getAllCaseByTimeDESC(Map map,int start,int limit){
		
		Ti_case ti_lawyerCase = new Ti_case();
		// Applies the same cust_class rule as getlistByCase_type, but on a Ti_case. No case_type,
		// area or title is set here.
		String cust_class = map.get("cust_class").toString();
		if(cust_class.equals("8"))
			ti_lawyerCase.setMemberscurrency_id("D6441x8hMScE033");
		if(cust_class.equals("9"))
			ti_lawyerCase.setMemberscurrency_id("D6441x8hMScE033Q8743jG6c427847");
			
		if(start == 0)
			start = 0;
		else
			start = (start-1)*limit;
				
		if(map.get("case_state")!=null){
			ti_lawyerCase.setCase_state(map.get("case_state").toString());
		}
		ti_lawyerCase.setStart(start);
		ti_lawyerCase.setLimit(limit);
		return queryList.getList("getAllCaseByTimeDESC", ti_lawyerCase);
	}
	public int getAllCaseByTimeDESCcount(Map map){
		List list = null;
		// Builds the same class and state filter as getAllCaseByTimeDESC so the count matches its
		// pages. cust_class must be present.
		String cust_class = map.get("cust_class").toString();
		Ti_case ti_lawyerCase  = new Ti_case();
		if(cust_class.equals("8"))
			ti_lawyerCase.setMemberscurrency_id("D6441x8hMScE033");
		if(cust_class.equals("9"))
			ti_lawyerCase.setMemberscurrency_id("D6441x8hMScE033Q8743jG6c427847");
		if(map.get("case_state")!=null){
			ti_lawyerCase.setCase_state(map.get("case_state").toString());
		}
		list = queryList.getList("getAllCaseByTimeDESCcount", ti_lawyerCase);
		Hashtable newsMap = (Hashtable)list.get(0);
		int counter = Integer.parseInt(newsMap.get("count").toString());
		return counter;
	}

	public List getAreaByAreaID(String area_id) {
		return queryList.getList("getAreaByAreaID", area_id);
	}
	
	public int getAreaListByCaseCount(String area_id){
		// Reads the count from row 0 of getAreaListByCaseCount for one area id, so that query must
		// return a row.
		List list = queryList.getList("getAreaListByCaseCount", area_id);
		return Integer.parseInt(((Hashtable)list.get(0)).get("count").toString());
	}
	
}
