/*
 * Handles website records: insert and update build a Ti_website from the request SysMap and run
 * named statements through the caller's DbmInterf, and delete does the same for each key. Reads
 * run through the class's QueryList. Each write method returns the request map with result_code
 * "0" after success, or "1" after an ApplicationException, which is printed and not rethrown.
 * getListByPage turns a page number into a row offset and stores it with the limit in the caller's
 * filter table. getCountByObj extracts the total from the count row.
 */
package com.ixdetor.trade.ti_website;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_websiteInfo implements TradeInterf {

        /**
         * Used by the three read methods; the write methods never touch it.
         */
        QueryList queryList = new QueryList();

        /**
         * 加入
         * 
         *
         */
        public SysMap insert(DbmInterf dbmMgr, SysMap map) {
            // Copies the nine request fields as strings, wen_name included, into a fresh
            // Ti_website before running the insert statement.
            Ti_website ti_website=new Ti_website();
			ti_website.setWeb_id(map.getString("web_id"));
			ti_website.setWen_name(map.getString("wen_name"));
			ti_website.setKeywords(map.getString("keywords"));
			ti_website.setDescription(map.getString("description"));
			ti_website.setSave_dir(map.getString("save_dir"));
			ti_website.setArea_id(map.getString("area_id"));
			ti_website.setCat_id(map.getString("cat_id"));
			ti_website.setRemark(map.getString("remark"));
			ti_website.setIn_date(map.getString("in_date"));
            // A failed insert does not propagate; callers must check result_code in the returned
            // map.
            String result_code = "0";
            try {
                insert(dbmMgr, ti_website);
            } catch (ApplicationException e) {
                e.printStackTrace();
                result_code = "1";
            }
            map.setString("result_code", result_code);
            return map;
        }

        public void insert(DbmInterf dbmMgr, Ti_website ti_website) throws ApplicationException{
            dbmMgr.update("insertTi_website", ti_website);
        }


        /**
         * 删除
         * 
         *
         */
        public SysMap delete(DbmInterf dbmMgr, SysMap map) {
            // Deletes each non-empty key in a "|"-separated pkid. For "5|9", it runs
            // deleteTi_website twice; a failure stops the loop, and keys after it are not
            // attempted.
            String pkid_string=map.getString("pkid");
            String result_code = "0";
            try {
                
                if(!pkid_string.equals("")){
            		// The regex needs the escaped bar, and split leaves out trailing empty
            		// strings, so "5|9|" gives ["5","9"].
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
            dbmMgr.update("deleteTi_website", pkid);
        }

        /**
         * 更新
         * 
         *
         */
        public SysMap update(DbmInterf dbmMgr, SysMap map) {
            Ti_website ti_website=new Ti_website();
			ti_website.setWeb_id(map.getString("web_id"));
			ti_website.setWen_name(map.getString("wen_name"));
			ti_website.setKeywords(map.getString("keywords"));
			ti_website.setDescription(map.getString("description"));
			ti_website.setSave_dir(map.getString("save_dir"));
			ti_website.setArea_id(map.getString("area_id"));
			ti_website.setCat_id(map.getString("cat_id"));
			ti_website.setRemark(map.getString("remark"));
			ti_website.setIn_date(map.getString("in_date"));
            String result_code = "0";
            try {
                update(dbmMgr, ti_website);
            } catch (ApplicationException e) {
                e.printStackTrace();
                result_code = "1";
            }
            map.setString("result_code", result_code);
            return map;
        }

        public void update(DbmInterf dbmMgr, Ti_website ti_website) throws ApplicationException{
            dbmMgr.update("updateTi_website", ti_website);
        }

        /**
         * List page
         * 
         *
         */
        public List getListByPage(Object obj, int start, int limit) {
            // The argument must be a Hashtable, because the cast rejects any other Map.
            Map ti_website = (Hashtable) obj;
            // Page 1 and page 0 both map to offset 0. Page 4 with limit 25 maps to (4-1)*25 = 75.
            if (start == 0)
                start = 0;
            else
                start = (start - 1) * limit;

            // start now holds the row offset, not the page number the caller passed.
            ti_website.put("start", start);
            ti_website.put("limit", limit);
            return queryList.getList("getListByTi_websitePage", ti_website);
        }

        public int getCountByObj(Object obj) {
            Map ti_website = (Hashtable) obj;
            // The count query receives the same filter table, which may still hold start and limit
            // from an earlier getListByPage call.
            List list =  queryList.getList("getCountByObjTi_website", ti_website);

				int count = 0;
				if(list!=null&&list.size()>0){
					Hashtable newsMap = (Hashtable) list.get(0);
					// Null or empty counts leave the result at 0, and "120" becomes 120.
					if(newsMap.get("count") != null && !newsMap.get("count").toString().equals("")){
						count = Integer.parseInt(newsMap.get("count").toString());
					}
				}
	
			return count;
        }
        
         /**
          * Returns the by-key query's list for the given key, whatever it contains.
          */
         public List getListByPk(String pk) {
        	 return queryList.getList("getTi_websiteByPk", pk);
        } 
}
