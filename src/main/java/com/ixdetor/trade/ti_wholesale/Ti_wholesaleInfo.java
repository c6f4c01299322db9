/*
 * Handles wholesale records by the same pattern as the other Info classes. Writes build a
 * Ti_wholesale, or pass a bare key for deletes, and run a named statement through the DbmInterf
 * the caller supplies. Each SysMap write method returns the caller's map with result_code "0" on
 * success or "1" when ApplicationException is caught and printed. Paging reads add start and limit
 * to the filter Hashtable, and the count read parses the "count" column of the first result row.
 */
package com.ixdetor.trade.ti_wholesale;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

public class Ti_wholesaleInfo implements TradeInterf {

        /**
         * One QueryList serves the list, count and by-key reads of this instance.
         */
        QueryList queryList = new QueryList();

        /**
         * 加入
         * 
         *
         */
        public SysMap insert(DbmInterf dbmMgr, SysMap map) {
            // Builds a Ti_wholesale from seven request values and inserts it; the outcome is
            // reported as result_code in the returned map.
            Ti_wholesale ti_wholesale=new Ti_wholesale();
			ti_wholesale.setAct_id(map.getString("act_id"));
			ti_wholesale.setGood_id(map.getString("good_id"));
			ti_wholesale.setGood_name(map.getString("good_name"));
			ti_wholesale.setPrices(map.getString("prices"));
			// enabled is the one numeric field, read with getInt; every other field is copied as a
			// string.
			ti_wholesale.setEnabled(map.getInt("enabled"));
			ti_wholesale.setUser_id(map.getString("user_id"));
			ti_wholesale.setIn_date(map.getString("in_date"));
            String result_code = "0";
            try {
                insert(dbmMgr, ti_wholesale);
            } catch (ApplicationException e) {
                e.printStackTrace();
                result_code = "1";
            }
            map.setString("result_code", result_code);
            return map;
        }

        public void insert(DbmInterf dbmMgr, Ti_wholesale ti_wholesale) throws ApplicationException{
            dbmMgr.update("insertTi_wholesale", ti_wholesale);
        }


        /**
         * 删除
         * 
         *
         */
        public SysMap delete(DbmInterf dbmMgr, SysMap map) {
            // Splits pkid on "|" and deletes each non-empty key separately. "2||4" deletes 2 and
            // 4, and an exception partway through leaves later keys untouched and sets result_code
            // to "1".
            String pkid_string=map.getString("pkid");
            String result_code = "0";
            try {
                
                if(!pkid_string.equals("")){
            		String[] pkStr=pkid_string.split("\\|");
            		for(int i=0;i<pkStr.length;i++){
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
            dbmMgr.update("deleteTi_wholesale", pkid);
        }

        /**
         * 更新
         * 
         *
         */
        public SysMap update(DbmInterf dbmMgr, SysMap map) {
            // Rebuilds the whole record from the request, so every column is set from the map, not
            // just the ones that changed.
            Ti_wholesale ti_wholesale=new Ti_wholesale();
			ti_wholesale.setAct_id(map.getString("act_id"));
			ti_wholesale.setGood_id(map.getString("good_id"));
			ti_wholesale.setGood_name(map.getString("good_name"));
			ti_wholesale.setPrices(map.getString("prices"));
			ti_wholesale.setEnabled(map.getInt("enabled"));
			ti_wholesale.setUser_id(map.getString("user_id"));
			ti_wholesale.setIn_date(map.getString("in_date"));
            String result_code = "0";
            try {
                update(dbmMgr, ti_wholesale);
            } catch (ApplicationException e) {
                e.printStackTrace();
                result_code = "1";
            }
            map.setString("result_code", result_code);
            return map;
        }

        public void update(DbmInterf dbmMgr, Ti_wholesale ti_wholesale) throws ApplicationException{
            dbmMgr.update("updateTi_wholesale", ti_wholesale);
        }

        /**
         * List page
         * 
         *
         */
        public List getListByPage(Object obj, int start, int limit) {
            // Here the table is held as a Hashtable directly. The put calls below change the
            // caller's table.
            Hashtable ti_wholesale = (Hashtable) obj;
            // Converts a 1-based page to a row offset: page 2 with limit 15 gives 15, while pages
            // 0 and 1 give 0.
            if (start == 0)
                start = 0;
            else
                start = (start - 1) * limit;

            ti_wholesale.put("start", start);
            ti_wholesale.put("limit", limit);
            return queryList.getList("getListByTi_wholesalePage", ti_wholesale);
        }

        public int getCountByObj(Object obj) {
            Hashtable ti_wholesale = (Hashtable) obj;
            // The first row of this query is expected to hold the total under the key "count".
            List list =  queryList.getList("getCountByObjTi_wholesale", ti_wholesale);

				int count = 0;
				if(list!=null&&list.size()>0){
					Hashtable newsMap = (Hashtable) list.get(0);
					// A blank or absent count yields 0. A value such as "8" is parsed to 8, and
					// non-numeric text makes parseInt throw.
					if(newsMap.get("count") != null && !newsMap.get("count").toString().equals("")){
						count = Integer.parseInt(newsMap.get("count").toString());
					}
				}
	
			return count;
        }
        
         /**
          * Fetches the record list for one key through the by-key statement.
          */
         public List getListByPk(String pk) {
        	 return queryList.getList("getTi_wholesaleByPk", pk);
         }

}
