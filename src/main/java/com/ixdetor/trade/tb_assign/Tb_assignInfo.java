/*
 * Creates, deletes, updates and pages through assignment records. Each write runs a named
 * statement on the supplied DbmInterf, and each read goes through the instance's QueryList. The
 * SysMap versions of insert, delete and update wrap typed overloads, catch ApplicationException
 * and set result_code to "1" on failure and "0" otherwise. Insert first calls checkExistInfo, and
 * for goods or news it also looks up a template file and a storage directory in the common
 * parameter table before writing.
 */
package com.ixdetor.trade.tb_assign;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.trade.tb_commpara.Tb_commparaInfo;

import java.util.Hashtable;
import java.util.List;

public class Tb_assignInfo implements TradeInterf {

	/**
	 * Used by every read method of this instance; writes go through the DbmInterf passed in
	 * instead.
	 */
	QueryList queryList = new QueryList();

	public SysMap insert(DbmInterf dbmMgr, SysMap map) {

		String result_code = "0";
		try {
			
			Tb_assign tb_assign = new Tb_assign();		
			String info_id = map.getString("info_id");
			// An empty info_id skips the insert, yet result_code stays "0", as it also does when a
			// row already exists.
			if(!info_id.equals("")){
				// true when no assignment exists yet for this info_id
				boolean isexist = this.checkExistInfo(info_id);
				if(isexist){
					Tb_commparaInfo tb_commparaInfo = new Tb_commparaInfo();
					Hashtable asMap = new Hashtable();
					asMap.put("info_id", info_id);
					String info_type = map.getString("info_type");					
					String article_temp = ""; //模板文件名
					String save_dir = ""; //存放目录
					// Only goods and news get a lookup; any other info_type is stored with an
					// empty article_temp and save_dir.
					if(info_type.equals("goods")){
						Hashtable pgMap = new Hashtable();
						pgMap.put("param_code", "model");
						pgMap.put("para_code2", "goods");
						// Fetches the parameter row with param_code model and para_code2 equal to
						// the type: para_code3 holds the template file name and para_code4 the
						// storage directory, each left empty when absent.
						Hashtable cgMap = tb_commparaInfo.getHashtableByCode2(pgMap);
						if(cgMap.get("para_code3")!=null){ article_temp = cgMap.get("para_code3").toString(); }
						if(cgMap.get("para_code4")!=null){ save_dir = cgMap.get("para_code4").toString(); }						
					}else if(info_type.equals("news")){
						Hashtable pgMap = new Hashtable();
						pgMap.put("param_code", "model");
						pgMap.put("para_code2", "news");
						Hashtable cgMap = tb_commparaInfo.getHashtableByCode2(pgMap);
						if(cgMap.get("para_code3")!=null){ article_temp = cgMap.get("para_code3").toString(); }
						if(cgMap.get("para_code4")!=null){ save_dir = cgMap.get("para_code4").toString(); }
					}
					
					asMap.put("info_type", info_type);	
					asMap.put("article_temp", article_temp);
					asMap.put("save_dir", save_dir);
					
					// Goes to the Hashtable overload, so the row carries only info_id, info_type,
					// article_temp and save_dir.
					this.insert(dbmMgr, asMap);
				}				
			}
			
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		
		return map;
	}

	public void insert(DbmInterf dbmMgr, Hashtable tb_assign ) throws ApplicationException {
		dbmMgr.update("insertTb_assign", tb_assign);
	}

	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try {			
			if(!pkid_string.equals("")){
				// Keys are pipe-separated: "12||15" splits into "12", "" and "15", and the empty
				// piece is skipped. The first failing delete ends the loop, so later keys are not
				// attempted.
				String[] pkStr = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					if(!pkStr[i].equals("")){
						this.delete(dbmMgr, pkStr[i]);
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


	public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException {
		dbmMgr.update("deleteTb_assign", pkid);
	}


	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Tb_assign tb_assign = new Tb_assign();
			tb_assign.setInfo_id(map.getString("info_id"));
			tb_assign.setInfo_type(map.getString("info_type"));
			tb_assign.setArticle_temp(map.getString("article_temp"));
			tb_assign.setSave_dir(map.getString("save_dir"));
			String result_code = "0";
		try {
			update(dbmMgr, tb_assign);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void update(DbmInterf dbmMgr, Tb_assign tb_assign ) throws ApplicationException {
		dbmMgr.update("updateTb_assign", tb_assign);
	}

	public List getListByPage(Object obj,int start,int limit) {
		Tb_assign tb_assign = (Tb_assign)obj;
         // Turns a 1-based page number into a row offset: page 3 with limit 10 gives 20, while
         // both 0 and 1 give 0.
         if(start==0) { start=0;}else {  start=(start-1)*limit; }
		tb_assign.setStart(start);
		tb_assign.setLimit(limit);
		return queryList.getList("getListByTb_assignPage", tb_assign);
	}

	public int getCountByObj(Object obj) {
		int count = 0;
		Tb_assign tb_assign = (Tb_assign)obj;
		List list = queryList.getList("getCountByObjTb_assign", obj);
		if(list!=null && list.size()>0){
			Hashtable newsMap = (Hashtable)list.get(0);
			// Reads the count column of the first row; no rows, a null value or an empty string
			// all leave the count at 0.
			if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")) {
				count = Integer.parseInt(newsMap.get("count").toString());
		    }
		}
		return count;
	}
	
        public boolean checkExistInfo(String info_id){
            List list = queryList.getList("existTb_assignInfo",info_id );
            if(list!=null&& list.size()>0){
              return false;  
            }
         return true;
        }

	public List getListByPk(String pk) {
		return queryList.getList("getTb_assignByPk", pk);
	}

	public List getAllAssign() {		
		return queryList.getList("getTb_assignAll", null);
	}

}
