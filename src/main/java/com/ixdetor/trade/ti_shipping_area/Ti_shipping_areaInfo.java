/*
 * Manages shipping-area fee rules and computes shipping fees from them. Each write takes a request
 * SysMap, copies its keys into a Ti_shipping_area bean or splits them into ids, and runs a named
 * statement through the given DbmInterf. It then writes result_code back into the same map: "0" on
 * success and "1" on ApplicationException. Reads go through the shared QueryList and return lists
 * of Hashtable rows. Helpers build HTML option lists and area names, and getShippingFee picks one
 * rule by shipping method and province and applies it to an order.
 */
package com.ixdetor.trade.ti_shipping_area;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

/**
 * 配送范围设置管理类.
 */

public class Ti_shipping_areaInfo implements TradeInterf {
	/**
	 * Shared by every read method; writes use the DbmInterf passed in by the caller instead.
	 */
	QueryList queryList = new QueryList();
	/**
	 * 添加数据
	 */	
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
			
	            // Each bean field comes from the request key with the same name, so the form must
	            // use exactly these keys.
	            Ti_shipping_area ti_shipping_area=new Ti_shipping_area();
	            
	            ti_shipping_area.setShipping_area_id(map.getString("shipping_area_id"));
	            
	            ti_shipping_area.setShipping_area_name(map.getString("shipping_area_name"));
	            
	            ti_shipping_area.setShipping_id(map.getString("shipping_id"));
	            
	            ti_shipping_area.setArea_id(map.getString("area_id"));
	            
	            ti_shipping_area.setCal_type(map.getString("cal_type"));
	            
	            ti_shipping_area.setOne_fare(map.getString("one_fare"));
	            
	            ti_shipping_area.setFirst_fare(map.getString("first_fare"));
	            
	            ti_shipping_area.setCon_fare(map.getString("con_fare"));
	            
	            ti_shipping_area.setFree_fare(map.getString("free_fare"));
	            
	            ti_shipping_area.setArrive_fare(map.getString("arrive_fare"));
	            
	            ti_shipping_area.setIn_date(map.getString("in_date"));
	            
				// The exception is printed and not rethrown, so callers learn of a failure only
				// through result_code "1".
				String result_code = "0";
				try {
						insert(dbmMgr,ti_shipping_area);
				} 	catch (ApplicationException e) {
						e.printStackTrace();
						result_code = "1";
				}
				map.setString("result_code", result_code);		
				return map;
	}
		
	/**
	 * 插入数据操作.
	 */
	public void insert(DbmInterf dbmMgr,Ti_shipping_area ti_shipping_area) throws ApplicationException{
		        dbmMgr.update("insertTi_shipping_area", ti_shipping_area);
	}
		
	/**
	 * 删除数据
	 */
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
	    	
			// pkid holds pipe-separated ids: "a|b||c" deletes a, b and c and skips the empty
			// piece.
			String pkid_string = map.getString("pkid");
			
			String result_code = "0";
			// Only ApplicationException is caught; the loop stops at the first failing id, so
			// later ids are not tried.
			try {
					// A null pkid would throw NullPointerException here, which the catch does not
					// handle.
					if(!pkid_string.equals("")) {
					   	// split takes a regex, so the pipe must be escaped or every character
					   	// would become its own piece.
					   	String[] pkStr = pkid_string.split("\\|");
					   	for (int i = 0; i < pkStr.length; i++) {
							if(!pkStr[i].equals("")){
								delete(dbmMgr,pkStr[i]);
							}
						}											   	
					}
			} catch (ApplicationException e) {
					e.printStackTrace();
					result_code = "1";
			}
	
			map.setString("result_code", result_code);
		
	
			return map;
	}
			/**
			 * 删除数据
			 */
	public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException{
		    	dbmMgr.update("deleteTi_shipping_area", pkid);
	}
			
	/**
	 * update数据
	 */	
	public SysMap update(DbmInterf dbmMgr,SysMap map) {
			// Builds the bean from the same keys as insert; which row changes is decided by the
			// updateTi_shipping_area statement.
			Ti_shipping_area ti_shipping_area=new Ti_shipping_area();	
	        ti_shipping_area.setShipping_area_id(map.getString("shipping_area_id"));
	        
	        ti_shipping_area.setShipping_area_name(map.getString("shipping_area_name"));
	        
	        ti_shipping_area.setShipping_id(map.getString("shipping_id"));
	        
	        ti_shipping_area.setArea_id(map.getString("area_id"));
	        
	        ti_shipping_area.setCal_type(map.getString("cal_type"));
	        
	        ti_shipping_area.setOne_fare(map.getString("one_fare"));
	        
	        ti_shipping_area.setFirst_fare(map.getString("first_fare"));
	        
	        ti_shipping_area.setCon_fare(map.getString("con_fare"));
	        
	        ti_shipping_area.setFree_fare(map.getString("free_fare"));
	        
	        ti_shipping_area.setArrive_fare(map.getString("arrive_fare"));
	        
	        ti_shipping_area.setIn_date(map.getString("in_date"));
	        
			String result_code = "0";
			try {
					update(dbmMgr,ti_shipping_area);
			} 	catch (ApplicationException e) {
					e.printStackTrace();
					result_code = "1";
			}
			map.setString("result_code", result_code);
			return map;
	}
	/**
	 * 编辑数据
	 */	 
	public void update(DbmInterf dbmMgr,Ti_shipping_area ti_shipping_area) throws ApplicationException{
	        dbmMgr.update("updateTi_shipping_area", ti_shipping_area);
	}					
	/**
	 * 分页方法.
	 */	
	public List getListByPage(Object obj, int start, int limit) {        
			Ti_shipping_area ti_shipping_area = (Ti_shipping_area)obj;

			// Converts a 1-based page to a row offset: 0 and 1 both give 0, and page 3 with limit
			// 10 gives 20.
			if(start ==0) 
				start =0;
			else 
				start = (start-1)*limit;
			// Writes into the caller's bean, so its start and limit are overwritten.
			ti_shipping_area.setStart(start);
			ti_shipping_area.setLimit(limit);
			return queryList.getList("getListByTi_shipping_areaPage", ti_shipping_area);
	}
	
	/**
	 * 返回记录条数
	 */
	public int getCountByObj(Object obj) {
			// The cast throws ClassCastException for anything other than a Ti_shipping_area, even
			// though obj itself is what the query receives.
			Ti_shipping_area ti_shipping_area = (Ti_shipping_area)obj;
			List list = queryList.getList("getCountByObjTi_shipping_area",obj);
			int count = 0;
			// An empty result, or a missing or blank "count", gives 0; a non-numeric count throws
			// NumberFormatException.
			if(list!=null && list.size()>0){
			   Hashtable  newsMap = (Hashtable) list.get(0);
			   if(newsMap.get("count")!=null&&!newsMap.get("count").toString().equals("")){
					count = Integer.parseInt(newsMap.get("count").toString());
			   }
			}	
			return count;
	}
	
	/**
	 * 查询
	 */	
	public List getListByPk(String pk) {      
	        return queryList.getList("getTi_shipping_areaByPk", pk);
	}	
	
	   public String getareanameSelectItem(String para ) {
	     	String select = "";
	     	// Loads every area; an option is marked selected when its area_id equals para, e.g.
	     	// para "3" with row 3 "X" gives <option selected value=3>X</option>.
	     	List list = queryList.getList("getareanameSelectItem", "");
	     	Hashtable  objMap =new Hashtable ();
	     	String sKey="";
	     	String sValue="";
	     	if(list!=null && list.size()>0){
	     	  for ( int i = 0 ; i< list.size(); i++){
	     		 objMap = (Hashtable)list.get(i);
	     		 // sKey and sValue are not reset between rows, so a row with a null column reuses
	     		 // the previous row's value.
	     		 if(objMap.get("area_id")!=null) sKey = objMap.get("area_id").toString(); 
	     		 if(objMap.get("area_name")!=null) sValue = objMap.get("area_name").toString(); 
	     		 // A null para throws NullPointerException here.
	     		 if(para.equals(sKey)){
	     			select = select + "<option selected value=" + sKey + ">" + sValue + "</option>";
	     		 }else{
	     			select = select + "<option value=" + sKey + ">" + sValue + "</option>";
	     		 }
	     	  }
	     	}
	     	return select;
	   }
	   
	   public String getareanameById(String para ) {
		     	String area_name="";
		     	List list = queryList.getList("getareanameById", para);
		     	Hashtable  objMap =new Hashtable ();
		     	// Only the first row is used; no match gives "".
		     	if(list!=null && list.size()>0){
		     	  objMap = (Hashtable)list.get(0);
		     	  if(objMap.get("area_name")!=null) area_name = objMap.get("area_name").toString();
		     	} 
		     	return area_name;
	   }
		  
	   public Hashtable getOneAreaShipping(Hashtable para ) {
		    Hashtable sMap =new Hashtable ();
		    List list = queryList.getList("oneShippingArea", para);
		    // Returns the first matching row, or an empty Hashtable when none match.
		    if(list!=null && list.size()>0){
		       sMap = (Hashtable)list.get(0);
		    }
		    return sMap;
	   }
	   
	    public List getareanameItem() {
	     	
	     	String select = "";
	     	String sname = "";
	     	String sid = "";
	     	Hashtable  objMap =new Hashtable ();
	     	List list = queryList.getList("getareanameItem");
	     	return list;
	   }
	    
	    public double getShippingFee(String shipping_id,String province,double all_goods_amount ,double all_goods_weight ,int all_goods_num ) {
	    	Hashtable  shipMap =new Hashtable ();
	      	Ti_shipping_area ti_shipping_area = new Ti_shipping_area();
	      	ti_shipping_area.setShipping_id(shipping_id);
	      	ti_shipping_area.setArea_id(province);
	      	// Reuses the paging query with start and limit left null and takes only the first row
	      	// as the rule for this shipping method and province.
	      	List listfee=queryList.getList("getListByTi_shipping_areaPage", ti_shipping_area);
	      	if(listfee!=null && listfee.size()>0){
	      		shipMap=(Hashtable)listfee.get(0);
	      	}
	      	// Defaults apply when no rule is found: free_fare "0" then makes any non-negative
	      	// amount free.
	      	String cal_type = "";
	      	String one_fare = "0";
	      	String first_fare = "0";
	      	String con_fare = "0";
	      	String free_fare = "0";
	      	String arrive_fare = "0";
	      	String first_weigth = "0";
	      	if(shipMap.get("cal_type")!=null) cal_type=shipMap.get("cal_type").toString();
	      	if(shipMap.get("one_fare")!=null) one_fare=shipMap.get("one_fare").toString();
	      	if(shipMap.get("first_fare")!=null) first_fare=shipMap.get("first_fare").toString();
	      	if(shipMap.get("con_fare")!=null) con_fare=shipMap.get("con_fare").toString();
	      	if(shipMap.get("free_fare")!=null) free_fare=shipMap.get("free_fare").toString();
	      	if(shipMap.get("arrive_fare")!=null) arrive_fare=shipMap.get("arrive_fare").toString();
	      	double all_shipping_fee = 0;
	      	// Example: free_fare 100 and amount 80 fall through to the calculation, while amount
	      	// 100 gives 0.
	      	if(all_goods_amount>=Double.parseDouble(free_fare)){
	      		all_shipping_fee = 0;
	      	}else{
	      		if(cal_type.equals("0")){
	      			// Weight up to 1 costs first_fare alone; above that, first 10, con 4 and
	      			// weight 3.5 give 10 + 2.5 × 4 = 20.
	      			if(all_goods_weight<=1){
	      				all_shipping_fee = Double.parseDouble(first_fare);
	      			}else{
	      				all_shipping_fee = Double.parseDouble(first_fare)+(all_goods_weight-1)*Double.parseDouble(con_fare);
	      			}
	      		}
	      		if(cal_type.equals("1")){
	      			all_shipping_fee = Double.parseDouble(one_fare)*all_goods_num;
	      		}	      		
	      	}
		   return all_shipping_fee;
	    } 
}
