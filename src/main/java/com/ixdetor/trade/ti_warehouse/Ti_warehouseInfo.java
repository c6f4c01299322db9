/*
 * Maps warehouse requests onto named database statements. The SysMap-based insert, update, delete
 * and updateState methods copy request values into a Ti_warehouse or a small Hashtable and pass it
 * to the DbmInterf supplied by the caller. The list, count and by-key reads go through this
 * class's own QueryList instead. Each write catches ApplicationException, prints its trace, and
 * reports the outcome as result_code "0" or "1" in the same SysMap it returns. getListByPage
 * writes start and limit into the filter Hashtable it receives, so that table still holds them
 * after the call.
 */
package com.ixdetor.trade.ti_warehouse;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_warehouseInfo implements TradeInterf {

        /**
         * Every read in this class goes through this one QueryList; writes use the DbmInterf
         * passed into each call instead.
         */
        QueryList queryList = new QueryList();

        /**
         * Reads every column from the request map into a new Ti_warehouse; area is read with
         * getInt and all other fields are read as strings.
         */
        public SysMap insert(DbmInterf dbmMgr, SysMap map) {
            Ti_warehouse ti_warehouse=new Ti_warehouse();
			ti_warehouse.setHouse_id(map.getString("house_id"));
			ti_warehouse.setCust_id(map.getString("cust_id"));
			ti_warehouse.setState_code(map.getString("state_code"));
			ti_warehouse.setTitle(map.getString("title"));
			ti_warehouse.setBiz_type(map.getString("biz_type"));
			ti_warehouse.setArea_attr(map.getString("area_attr"));
			ti_warehouse.setAddress(map.getString("address"));
			ti_warehouse.setArea(map.getInt("area"));
			ti_warehouse.setHouse_type(map.getString("house_type"));
			ti_warehouse.setPrice(map.getString("price"));
			ti_warehouse.setEnd_date(map.getString("end_date"));
			ti_warehouse.setIn_date(map.getString("in_date"));
			ti_warehouse.setUser_id(map.getString("user_id"));
			ti_warehouse.setRemark(map.getString("remark"));
            // Stays "0" unless the statement throws ApplicationException, in which case the error
            // is swallowed here and reported only through this code.
            String result_code = "0";
            try {
                insert(dbmMgr, ti_warehouse);
            } catch (ApplicationException e) {
                e.printStackTrace();
                result_code = "1";
            }
            // The status is added to the caller's own map, which is returned, so the other request
            // values travel back alongside it.
            map.setString("result_code", result_code);
            return map;
        }

        public void insert(DbmInterf dbmMgr, Ti_warehouse ti_warehouse) throws ApplicationException{
            dbmMgr.update("insertTi_warehouse", ti_warehouse);
        }


        /**
         * pkid may carry several keys joined by "|". Each key is deleted with its own statement,
         * and the first ApplicationException ends the loop with result_code "1".
         */
        public SysMap delete(DbmInterf dbmMgr, SysMap map) {
            String pkid_string=map.getString("pkid");
            String result_code = "0";
            try {
                
                if(!pkid_string.equals("")){
            		// The bar is escaped because split takes a regex, where a bare | means
            		// alternation. For example, "3||7|" splits to ["3","","7"], since split drops
            		// trailing empty strings.
            		String[] pkStr=pkid_string.split("\\|");
            		for(int i=0;i<pkStr.length;i++){
            			// Empty pieces from doubled or leading bars are skipped, so "3||7" issues
            			// two deletes, for 3 and 7.
            			if(!pkStr[i].equals(""))
            				delete(dbmMgr,pkStr[i]);
            		}
            	}
                
                
            } catch (ApplicationException e) {
                e.printStackTrace();
                result_code = "1";
            }
            map.setString("result_code", result_code);
            return map;
        }

        public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException{
            dbmMgr.update("deleteTi_warehouse", pkid);
        }

        public SysMap update(DbmInterf dbmMgr, SysMap map) {
            Ti_warehouse ti_warehouse=new Ti_warehouse();
			ti_warehouse.setHouse_id(map.getString("house_id"));
			ti_warehouse.setCust_id(map.getString("cust_id"));
			ti_warehouse.setState_code(map.getString("state_code"));
			ti_warehouse.setTitle(map.getString("title"));
			ti_warehouse.setBiz_type(map.getString("biz_type"));
			ti_warehouse.setArea_attr(map.getString("area_attr"));
			ti_warehouse.setAddress(map.getString("address"));
			ti_warehouse.setArea(map.getInt("area"));
			ti_warehouse.setHouse_type(map.getString("house_type"));
			ti_warehouse.setPrice(map.getString("price"));
			ti_warehouse.setEnd_date(map.getString("end_date"));
			ti_warehouse.setIn_date(map.getString("in_date"));
			ti_warehouse.setUser_id(map.getString("user_id"));
			ti_warehouse.setRemark(map.getString("remark"));
            String result_code = "0";
            try {
                update(dbmMgr, ti_warehouse);
            } catch (ApplicationException e) {
                e.printStackTrace();
                result_code = "1";
            }
            map.setString("result_code", result_code);
            return map;
        }

        public void update(DbmInterf dbmMgr, Ti_warehouse ti_warehouse) throws ApplicationException{
            dbmMgr.update("updateTi_warehouse", ti_warehouse);
        }

        /**
         * List page
         * 
         *
         */
        public List getListByPage(Object obj, int start, int limit) {
            // obj must be a Hashtable, or the cast throws ClassCastException. start arrives as a
            // 1-based page number and leaves as a row offset.
            Map ti_warehouse = (Hashtable) obj;
            // Page 0 and page 1 both give offset 0. With limit 10, page 3 gives (3-1)*10 = 20.
            if (start == 0)
                start = 0;
            else
                start = (start - 1) * limit;

            // These entries are written into the caller's table, so the same table afterwards
            // carries the paging values.
            ti_warehouse.put("start", start);
            ti_warehouse.put("limit", limit);
            return queryList.getList("getListByTi_warehousePage", ti_warehouse);
        }

        /**
         * Returns the "count" value from the first row of the count query. It returns 0 when there
         * are no rows or when that value is missing or blank.
         */
        public int getCountByObj(Object obj) {
            Map ti_warehouse = (Hashtable) obj;
            List list =  queryList.getList("getCountByObjTi_warehouse", obj);

				int count = 0;
				if(list!=null&&list.size()>0){
					Hashtable newsMap = (Hashtable) list.get(0);
					// A non-numeric count string would make parseInt throw NumberFormatException
					// out of this method.
					if(newsMap.get("count") != null && !newsMap.get("count").toString().equals("")){
						count = Integer.parseInt(newsMap.get("count").toString());
					}
				}
	
			return count;
        }
        
         /**
          * Runs the by-key query with the raw key string and returns its result list unchanged.
          */
         public List getListByPk(String pk) {
        	 return queryList.getList("getTi_warehouseByPk", pk);
         }
         
         
         /**
          * Sets the state given in up_operating on every non-empty house_id listed in pkid,
          * splitting the keys the same way delete does.
          */
         public SysMap updateState(DbmInterf dbmMgr, SysMap map) {
             // A single Hashtable serves every key. state_code is set once here, and house_id is
             // replaced on each pass before that pass's statement runs.
             Map state_code_map = new Hashtable();
        	 
        	 String pkid_string=map.getString("pkid");
             String state_code=map.getString("up_operating");
             state_code_map.put("state_code", state_code);
             
             String result_code = "0";
             try {
                 
                 if(!pkid_string.equals("")){
             		String[] pkStr=pkid_string.split("\\|");
             		for(int i=0;i<pkStr.length;i++){
             			if(!pkStr[i].equals("")){
             				state_code_map.put("house_id", pkStr[i]);
							updateState(dbmMgr,state_code_map);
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
          * Issues the state statement with the map as it stands at the moment of the call.
          */
         public void updateState(DbmInterf dbmMgr, Map state_code_map) throws ApplicationException{
             dbmMgr.update("updateTi_warehouse_state", state_code_map);
         }

    
        
}
