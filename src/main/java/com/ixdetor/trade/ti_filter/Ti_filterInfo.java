/*
 * Maintains filter-word entries made of a word_id, a name and a value, and applies them to text.
 * Insert, delete and update copy request fields into a Ti_filter or a key, run named statements
 * through DbmInterf, and write result_code "0" or "1" back into the request map. Paged reads take
 * a Ti_filter whose start and limit are set before the query runs. filterWord replaces each stored
 * name in the input with its value. isSpecialChar reports whether input holds characters outside
 * an allowed set.
 */
package com.ixdetor.trade.ti_filter;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

public class Ti_filterInfo implements TradeInterf{
	
	QueryList queryList = new QueryList();
	
	/**
	 * 插入对象
	 */
	@Override
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		Ti_filter ti_filter=new Ti_filter();
		ti_filter.setWord_id(map.getString("word_id"));        
		ti_filter.setName(map.getString("name"));      
		ti_filter.setValue(map.getString("value"));         
		String result_code = "0";
		try {
			insert(dbmMgr, ti_filter);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	     
	public void insert(DbmInterf dbmMgr,Ti_filter ti_filter ) throws ApplicationException {
		dbmMgr.update("insertTi_filter", ti_filter);
	}
	
	
	/**
	 * 删除对象
	 */
	@Override
	public SysMap delete(DbmInterf dbmMgr, SysMap map){
		String pkid_string=map.getString("pkid");
		String result_code = "0";
		try {
			// Pipe-separated keys with blank segments skipped; the first failure stops the
			// remaining deletes and returns "1".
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
	   
    public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException {
		dbmMgr.update("deleteTi_filter",pkid);
	}
	

	/**
	 * 修改对象
	 */
	@Override
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Ti_filter ti_filter=new Ti_filter();
		
		ti_filter.setWord_id(map.getString("word_id"));        
		ti_filter.setName(map.getString("name"));      
		ti_filter.setValue(map.getString("value"));    
		
		String result_code = "0";
		try {
			update(dbmMgr, ti_filter);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	 
	public void update(DbmInterf dbmMgr,Ti_filter ti_filter) throws ApplicationException {

		dbmMgr.update("updateTi_filter", ti_filter);
	}


	/**
	 * 返回列表
	 */
	@Override
	public List getListByPage(Object obj, int start, int limit) {
		// obj must be a Ti_filter; page 2 with limit 20 sets start to 20, and page 0 or 1 sets it
		// to 0.
		Ti_filter ti_filter = (Ti_filter) obj;
		if(start==0) start=0;
		else
			start = (start-1)*limit;
		ti_filter.setStart(start);
		ti_filter.setLimit(limit);
		return queryList.getList("selTs_filterList", ti_filter);
	}

	/**
	 * 返回对象总数
	 */
	@Override
	public int getCountByObj(Object obj) {
		Ti_filter ti_filter = (Ti_filter) obj;
		List list=queryList.getList("selTs_filterCount", ti_filter);
		int count = 0;
		if (list != null && list.size() > 0){
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null && !newsMap.get("count").toString().equals(""))
			    count = Integer.parseInt(newsMap.get("count").toString());
		}
		return count;
	}
	
	/**
	 * 按照主健查找
	 */
	@Override
	public List getListByPk(String pk) {
		return queryList.getList("getTi_filterByPk", pk);
	}
	
	public List getAllFilter(){
		return queryList.getList("getAllFilter");
	}
	
	/**
	 * Pairs are applied in query order, and each replacement works on the output of the earlier
	 * ones. String.replace matches literally, not as a regex. Rows with an empty name are skipped,
	 * and a null value becomes "", which removes the match; for example, name "bad" with value
	 * "***" turns "a bad day" into "a *** day".
	 */
	public String filterWord(String word){
		List list = getAllFilter();
		if(list!=null && list.size()>0){
			Hashtable fMap = new Hashtable();
			for(int i=0;i<list.size();i++){
				fMap = (Hashtable)list.get(i);
				String name = "";
				String value = "";
				if(fMap.get("name")!=null) name= fMap.get("name").toString();
				if(fMap.get("value")!=null) value = fMap.get("value").toString();
				if(!name.equals("")){
					word = word.replace(name, value);
				}
			}
		}
		return word;
	}
	
	/**
     * 验证输入的字符串是否有特殊字符
     *
     * @param pInput
     * @return boolean
     */
    public boolean isSpecialChar(String pInput) {

        if (pInput == null || pInput.equals("")) {
            return false;
        }

        String result = pInput.replaceAll("[a-zA-Z0-9\\s-_@.,#:|\u4e00-\u9fa5]*", "");
        if (result.length() == 0) {
            return false;
        }
        return true;
    }

}
