/*
 * Turns request maps into Ti_channel beans and hands them to named database statements for insert,
 * update and delete, recording "0" or "1" in the map's "result_code" entry instead of throwing.
 * Read methods run named queries through the shared QueryList and unpack Hashtable rows into
 * strings, id-to-name maps, lists or HTML option markup. The two tree builders recurse: each row
 * whose getBooChSon value is 1 is followed by its own children. getChannelTree also calls
 * getTreeUpId, which climbs parent ids upward, to build a root-to-node path for each option value.
 */
package com.ixdetor.trade.ti_channel;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 频道 Information Operation.
 */
public class Ti_channelInfo implements TradeInterf {

	/**
	 * Created once in the constructor and used by every read method; write methods go through the
	 * DbmInterf passed in instead.
	 */
	QueryList queryList = null;
	public Ti_channelInfo(){
		queryList = new QueryList();
	}
    
    /**
     * Copies fourteen request keys into a new bean and runs "insertTi_channel". An
     * ApplicationException is printed and turned into result_code "1", so callers must read that
     * key to learn of failure; the same map object is returned.
     */
    public SysMap insert(DbmInterf dbmMgr, SysMap map) {

        Ti_channel ti_channel = new Ti_channel();

        ti_channel.setCh_id(map.getString("ch_id"));
		ti_channel.setWeb_id(map.getString("web_id"));
		ti_channel.setCh_name(map.getString("ch_name"));
		ti_channel.setUp_ch_id(map.getString("up_ch_id"));
		ti_channel.setCh_level(map.getString("ch_level"));
		ti_channel.setSave_dir(map.getString("save_dir"));
		ti_channel.setDefault_page(map.getString("default_page"));
		ti_channel.setSort(map.getString("sort"));
		ti_channel.setIndex_temp(map.getString("index_temp"));
		ti_channel.setOut_link(map.getString("out_link"));
		ti_channel.setMeta_keyword(map.getString("meta_keyword"));
		ti_channel.setMeta_desc(map.getString("meta_desc"));
		ti_channel.setRemark(map.getString("remark"));
		ti_channel.setIn_date(map.getString("in_date"));
        

        // Stays "0" unless the catch below runs.
        String result_code = "0";
        try {
            this.insert(dbmMgr, ti_channel);
        } catch (ApplicationException e) {
            e.printStackTrace();
            result_code = "1";
        }
        map.setString("result_code", result_code);
        return map;
    }

    /**
     * 添加频道及类别信息
     *
     * @param dbmMgr
     * @param ti_channel Ti_channel Bean
     * @throws com.ixdetor.frame.exp.ApplicationException
     *
     */
    public void insert(DbmInterf dbmMgr, Ti_channel ti_channel) throws ApplicationException {
        dbmMgr.update("insertTi_channel", ti_channel);
    }

    /**
     * pkid holds one or more ch_id values joined by '|'. For example, "a|b||c" splits to four
     * parts, the empty one is skipped, and three deletes run in order. The first
     * ApplicationException leaves the loop, so ids after it are not attempted.
     */
    public SysMap delete(DbmInterf dbmMgr, SysMap map) {
        String pkid_string = map.getString("pkid");
        String result_code = "0";
        try {
            // An empty pkid deletes nothing and still reports result_code "0".
            if(!pkid_string.equals("")){
		    	String[] pkStr = pkid_string.split("\\|");
		    	for(int i =0;i<pkStr.length;i++){
		    		if(!pkStr[i].equals(""))
		    		this.delete(dbmMgr,pkStr[i] );
		    	}
		    }
        } catch (ApplicationException e) {
            e.printStackTrace();
            result_code = "1";
        }
        map.setString("result_code", result_code);
        // These two entries are set whether or not the deletes succeeded, carrying the raw joined
        // id string.
        map.setString("attach_root_id", pkid_string);
        map.setString("attach_sign", "delete");
        return map;
    }

    /**
     * 删除频道及类别信息(pk约束条件)
     * @param dbmMgr
     * @param pkid ch_id
     * @throws com.ixdetor.frame.exp.ApplicationException
     *
     */
    public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException {
        dbmMgr.update("deleteTi_channel", pkid);
    }

    /**
     * Sets the same fourteen fields as insert and runs "updateTi_channel"; errors are reported
     * through result_code exactly as in insert.
     */
    public SysMap update(DbmInterf dbmMgr, SysMap map) {

        Ti_channel ti_channel = new Ti_channel();

        ti_channel.setCh_id(map.getString("ch_id"));
        ti_channel.setWeb_id(map.getString("web_id"));
        ti_channel.setCh_name(map.getString("ch_name"));
        ti_channel.setMeta_keyword(map.getString("meta_keyword"));
        ti_channel.setMeta_desc(map.getString("meta_desc"));
        ti_channel.setUp_ch_id(map.getString("up_ch_id"));
        ti_channel.setCh_level(map.getString("ch_level"));
        ti_channel.setSave_dir(map.getString("save_dir"));
        ti_channel.setDefault_page(map.getString("default_page"));
        ti_channel.setSort(map.getString("sort"));
        ti_channel.setIndex_temp(map.getString("index_temp"));
        ti_channel.setOut_link(map.getString("out_link"));
        ti_channel.setRemark(map.getString("remark"));
        ti_channel.setIn_date(map.getString("in_date"));
       

        String result_code = "0";
        try {
            this.update(dbmMgr, ti_channel);
        } catch (ApplicationException e) {
            e.printStackTrace();
            result_code = "1";
        }
        map.setString("result_code", result_code);
        return map;
    }

    /**
     * 更新频道及类别信息(pk约束条件)
     *
     * @param dbmMgr
     * @param ti_channel Ti_channel Bean
     * @throws ApplicationException
     *
     */
    public void update(DbmInterf dbmMgr, Ti_channel ti_channel)
            throws ApplicationException {
        dbmMgr.update("updateTi_channel", ti_channel);
    }

    /**
     * start arrives as a 1-based page number and is turned into a row offset. For example, page 3
     * with limit 10 gives offset (3-1)*10 = 20, and page 0 and page 1 both give offset 0. The
     * offset and limit are written onto the bean the caller passed in.
     */
    public List getListByPage(Object obj, int start, int limit) {
        Ti_channel ti_channel = (Ti_channel) obj;
        if (start == 0) {
            start = 0;
        } else {
            start = (start - 1) * limit;
        }
        ti_channel.setStart(start);
        ti_channel.setLimit(limit);
        return queryList.getList("getListByPage", ti_channel);
    }

    /**
     * 根据对象获取记录数
     *
     * @param obj Ti_channel Bean
     * @return int
     *
     */
    public int getCountByObj(Object obj) {
        // Only the first row's "count" column is read. No rows, a null value or an empty string
        // give 0; a non-numeric value makes parseInt throw NumberFormatException.
        Ti_channel ti_channel = (Ti_channel) obj;
        List list = queryList.getList("selTi_channelSum", ti_channel);
        int count = 0;
        if (list != null && list.size() > 0) {
            Hashtable newsMap = (Hashtable) list.get(0);
            if(newsMap.get("count") !=null && !newsMap.get("count").toString().equals(""))
			count = Integer.parseInt(newsMap.get("count").toString());
        }

        return count;
    }

	/**
     * 根据主键获取详细信息
     * @param pk
     * @return List
     *
     */
    public List getListByPk(String pk) {
        return queryList.getList("getTi_channelByPk", pk);
    }
    
    /**
     * Returns up_ch_id from the first row only, or "" when there is no row or the column is null.
     */
    public String getUp_ch_id(String ch_id){
    	String up_ch_id="";
    	List Idlist = queryList.getList("getUp_ch_id", ch_id);
    	if(Idlist!=null && Idlist.size()>0)
    	{
    		Map chmap = (Hashtable)Idlist.get(0);
    		if(chmap.get("up_ch_id")!=null) up_ch_id=chmap.get("up_ch_id").toString();
    	}
    	return up_ch_id;
    }
    /**
     * Builds the chain of ancestor ids above ch_id, nearest first, each followed by '|'. For each
     * row it appends the parent id, then recurses on that parent. For example, if C's parent is B,
     * B's parent is A, and A's parent is 000000000000000, the call for C returns "B|A|". Recursion
     * ends only at that value or at an id with no row, so the parent chain must not loop.
     */
    public String getTreeUpId(String ch_id){
    	String up_id="";
    	StringBuffer up_ids = new StringBuffer();
    	List <Hashtable> Idlist = queryList.getList("getUp_ch_id", ch_id);
    	if(Idlist!=null && Idlist.size()>0)
    	{
	    	for (Iterator iter = Idlist.iterator(); iter.hasNext();){
	       		Map map = (Hashtable) iter.next();
	       		if(map.get("up_ch_id")==null) continue;
	       		up_id = map.get("up_ch_id").toString();
	    		// break leaves the loop, so any rows after this one are not visited.
	    		if(up_id.equals("000000000000000")) break;
	    		up_ids.append(up_id+"|");
	    		up_ids.append(getTreeUpId(up_id)); 
	       	}
			return up_ids.toString();
    	}else return "";
    }
    /**
     * First row's save_dir from "getSaveDir", or "" when absent.
     */
    public String getUpFilePath(String ch_id){
    	String save_dir="";
    	List Idlist = queryList.getList("getSaveDir", ch_id);
    	if(Idlist!=null && Idlist.size()>0)
    	{
    		Map map = (Hashtable)Idlist.get(0);
    		if(map.get("save_dir")!=null) save_dir=map.get("save_dir").toString();
    	}
    	return save_dir;
    }
    
    /**
     * First row's ch_level from "getUpChannelLevel", or "" when absent or null.
     */
    public String getUpChannelLevel(String ch_id) {
    	String ch_level="";
    	List Idlist = queryList.getList("getUpChannelLevel", ch_id);
    	if(Idlist!=null && Idlist.size()>0)
    	{
    		Map map = (Hashtable)Idlist.get(0);
    		if(map.get("ch_level")!=null) ch_level=map.get("ch_level").toString();
    	}
    	return ch_level;
    }
    
    /**
     * Same shape as getUpChannelLevel but runs "getSelfChannelLevel".
     */
    public String getSelfChannelLevel(String ch_id) {
    	String ch_level="";
    	List Idlist = queryList.getList("getSelfChannelLevel", ch_id);
    	if(Idlist!=null && Idlist.size()>0)
    	{
    		Map map = (Hashtable)Idlist.get(0);
    		if(map.get("ch_level")!=null) ch_level=map.get("ch_level").toString();
    	}
    	return ch_level;
    }  

    /**
     * First row's ch_name, or "" when no row or null.
     */
    public String getChName(String ch_id) {

    	String ch_name="";
    	List namelist = queryList.getList("getChName", ch_id);
    	if(namelist!=null && namelist.size()>0)
    	{
    		Hashtable map = (Hashtable)namelist.get(0);	
    		if(map.get("ch_name")!=null) ch_name = map.get("ch_name").toString();
    	}
    	return ch_name;
    }    
    
    /**
     * Returns 1 when "getBooChSon" yields at least one row, else 0. The tree builders call it once
     * per row to decide whether to recurse, adding one query per node.
     */
    public int getBooChSon(String ch_id) {
    	int g=0;
    	List list =  queryList.getList("getBooChSon", ch_id);
    	if(list!=null && list.size()>0) g=1;
    	return g;
    }
    
    /**
     * Emits one option per row for the given level, with ch_id as an unquoted value and the
     * escaped ch_name as its text.
     */
    public String getSelchannelByTLevel(String level) {
    	Ti_channel ti_channel = new Ti_channel();
    	String select="";
    	ti_channel.setCh_level(level);
    	List list =  queryList.getList("getSelchannelByTLevel", ti_channel);   	
    	if(list!=null && list.size()>0)
    	{   		
    	    for (int i = 0; i < list.size(); i++) {
        	Hashtable map = (Hashtable)list.get(i);
        	String id = "";
        	String text = "";
        	if(map.get("ch_id")!=null)   id = map.get("ch_id").toString();
        	if(map.get("ch_name")!=null) text = map.get("ch_name").toString();
    	    select += "<option value="+id+">" +escapeHtml(text)+"</option>";
    	    }
    	}
		return select;
    }
  //根据相对应父类的id，返回所有对应子类的.
    public Map getChClassByUpId(String upclass){
		Ti_channel ti_channel = new Ti_channel();
		ti_channel.setUp_ch_id(upclass);
		Map classMap = new Hashtable();
		String class_id = "";
		String class_name = "";
		List list = queryList.getList("getChClassByUpId",ti_channel);
		if(list!=null&&list.size()>0){
			for(int i=0;i<list.size();i++){
				Hashtable map = (Hashtable)list.get(i);
				if(map.get("ch_name")!=null) class_name = map.get("ch_name").toString();
				if(map.get("ch_id")!=null) class_id = map.get("ch_id").toString();
				classMap.put(class_id, class_name);
			}
		}
		return classMap;
	}
    /**
     * Same id-to-name mapping as getChClassByUpId, but over every row of "getChNameById", which
     * takes no parameter.
     */
    public Map getChNameBymap(){
    	Map chMap = new Hashtable();
		String class_id = "";
		String class_name = "";
		List list = queryList.getList("getChNameById");
		if(list!=null&&list.size()>0){
			for(int i=0;i<list.size();i++){
				Hashtable map = (Hashtable)list.get(i);
				if(map.get("ch_name")!=null) class_name = map.get("ch_name").toString();
				if(map.get("ch_id")!=null) class_id = map.get("ch_id").toString();
				chMap.put(class_id, class_name);
			}
		}
		return chMap;
    }
    //频道选择得全部列表
    public String getChannelSelectAll(String checkId){
    	List bList = queryList.getList("getChannnelSelectAll", "");
    	StringBuffer select=new StringBuffer();
  		if(null!=bList && bList.size()>0){
  			for(int i=0;i<bList.size();i++){
  				String info_id = "";
  				String title = "";
  				Hashtable bMap = (Hashtable)bList.get(i);
  				if(bMap.get("ch_id")!=null) info_id = bMap.get("ch_id").toString();
  				if(bMap.get("ch_name")!=null) title = bMap.get("ch_name").toString();
  				if(checkId.equals(info_id)){
  					select.append("<option value='"+info_id+"' selected>"+escapeHtml(title)+"</option>");
  				}else
  				select.append("<option value='"+info_id+"'>"+escapeHtml(title)+"</option>");
  		    }
  		}
    	return select.toString();
    }
    //频道类别
    public String getChannelToSelect(String type,String ch_id,String cust_id,String ch_name){
    	String selectItems = "<select name=\""+escapeHtml(type)+"_select1\" id=\""+escapeHtml(type)+"_select1\" size=\"10\" style=\"width:90%\" multiple=\"true\">";
    	Ti_channel ti_channel =new Ti_channel();
    	if(!ch_id.equals("")) ti_channel.setCh_id(ch_id);
		if(!cust_id.equals("")) ti_channel.setCust_id(cust_id);
		if(!ch_name.equals("")) ti_channel.setCh_name(ch_name);
		List list = queryList.getList("getChannelToSelect",ti_channel);
		if(list!=null&& list.size()>0){
			for(int i=0;i<list.size();i++){
				Hashtable map = (Hashtable) list.get(i);
				String g_ch_id ="";
				String s_ch_name ="";
				if(map.get("ch_id")!=null) g_ch_id = map.get("ch_id").toString();
				if(map.get("ch_name")!=null) s_ch_name = map.get("ch_name").toString();
				selectItems +="<option value='" + g_ch_id + "'>" + escapeHtml(s_ch_name) + "</option>";
			}
		}
		selectItems +="</select>";
		return selectItems;
    }
    //频道维护列表
    public List getchannelListForTable(String ch_id,String ch_name){
    	Ti_channel ti_channel =new Ti_channel();
    	if(!ch_id.equals("")) ti_channel.setCh_id(ch_id);
    	if(!ch_name.equals("")) ti_channel.setCh_name(ch_name);
    	return queryList.getList("getchannelListForTable",ti_channel);
    }
  //频道树

    
    public String getChannelTreeByTLevel(String ch_id) {
    	Ti_channel ti_channel = new Ti_channel();      				
    	String select="";
    	String ch_idx = "";
    	String text = "";
    	String ch_level = "";
    	ti_channel.setCh_id(ch_id); 
    	List list =  queryList.getList("getChannelTreeByTLevel", ti_channel);
    	if(list!=null && list.size()>0){
    	    for (int i = 0; i < list.size(); i++) {
        	Hashtable map = (Hashtable)list.get(i);        	
        	if(map.get("ch_id")!=null)   ch_idx = map.get("ch_id").toString();
        	if(map.get("ch_name")!=null) text = map.get("ch_name").toString();
        	if(map.get("ch_level")!=null) ch_level = map.get("ch_level").toString();
        	String line="";
        	// Indentation is two &nbsp; per level below 1, so level 3 gets four. ch_level must
        	// parse as an integer, or parseInt throws NumberFormatException.
        	for(int j=1;j<Integer.parseInt(ch_level);j++){ line+="&nbsp;&nbsp;";}
        	// Both branches emit the same option; the only difference is the recursive call for
        	// channels that have children.
        	if(getBooChSon(ch_idx)==0){
        		select += "<option value="+ch_idx+">" +line+escapeHtml(text)+"</option>";
        	}else{
        		select += "<option value="+ch_idx+">" +line+escapeHtml(text)+"</option>";
        		select += getChannelTreeByTLevel(ch_idx);
        	}
    	  }
    	}
		return select;
    }
    StringBuffer beforeStr = new StringBuffer();
    StringBuffer ch_attrx=new StringBuffer();
    /**
     * Works like getChannelTreeByTLevel, but each option value is the '|'-joined path from the top
     * ancestor down to the channel, built from getTreeUpId.
     */
    public String getChannelTree(String ch_id) {
    	Ti_channel ti_channel = new Ti_channel();      				
    	StringBuffer select=new StringBuffer();
    	String ch_idx = "";
    	String ch_name = "";
    	String ch_level = "";
    	String ch_attr="";
    	ti_channel.setCh_id(ch_id); 
    	List list =  queryList.getList("getChannelTreeByTLevel", ti_channel);
    	if(list!=null && list.size()>0){
    	    for (int i = 0; i < list.size(); i++) {
        	Hashtable map = (Hashtable)list.get(i);        	
        	if(map.get("ch_id")!=null)   ch_idx = map.get("ch_id").toString();
        	if(map.get("ch_name")!=null) ch_name = map.get("ch_name").toString();
        	if(map.get("ch_level")!=null) ch_level = map.get("ch_level").toString();
        	String ch_tr = "";
        	StringBuffer trr= new StringBuffer();
        	// Continuing the C, B, A example, ch_tr is "C|B|A|". Splitting drops the trailing
        	// empty part, giving C, B, A, and reading backwards builds "A|B|C|".
        	ch_tr = ch_idx+"|"+getTreeUpId(ch_idx);
        	if(!ch_tr.equals("")){
        		String tr[] = ch_tr.split("\\|");
    			for(int j=tr.length-1;j>=0;j--){
    				trr.append(tr[j]+"|");
    			}
        	}
        	String line="";
        	for(int j=1;j<Integer.parseInt(ch_level);j++){ line+="&nbsp;&nbsp;";}
        	if(getBooChSon(ch_idx)==0){
        		select.append("<option value="+trr.toString()+">" +line+escapeHtml(ch_name)+"</option>");
        	}else{
        		select.append("<option value="+trr.toString()+">" +line+escapeHtml(ch_name)+"</option>");
        		select.append(getChannelTree(ch_idx));
        	}
    	  }
    	}
		return select.toString();
    }
    //查频道相对应的频道

    public int getBooChannelSon(String ch_id) {

    	List list =  queryList.getList("checkchannel", ch_id);   	
    	if(list!=null && list.size()>0){   		
    	    return 1;
    	}else{
    		return 0;
    	}
    }

    /**
     * Runs the same query as getChClassByUpId but returns the raw rows instead of an id-to-name
     * map.
     */
    public List getChannelByUpId(String upclass) {
		Ti_channel ti_channel = new Ti_channel();
		ti_channel.setUp_ch_id(upclass);		
		List list = queryList.getList("getChClassByUpId",ti_channel);
		return list;
	}

    /**
     * Id-to-name map over all rows of "getAllChClassByNothing", queried with an empty bean.
     * Carry-over and duplicate behaviour match getChClassByUpId.
     */
    public Map getAllChClass(){
    	Ti_channel ti_channel = new Ti_channel();
		Map classMap = new Hashtable();
		String class_id = "";
		String class_name = "";
		List list = queryList.getList("getAllChClassByNothing",ti_channel);
		if(list!=null&&list.size()>0){
			for(int i=0;i<list.size();i++){
				Hashtable map = (Hashtable)list.get(i);
				if(map.get("ch_name")!=null) class_name = map.get("ch_name").toString();
				if(map.get("ch_id")!=null) class_id = map.get("ch_id").toString();
				classMap.put(class_id, class_name);
			}
		}
		return classMap;
    }
	
	/**
     * 检查频道是否存在子频道
     * @param pk 频道编号
     * @return true: 存在；false: 不存在.
     */
    public Boolean checkSonById(String pk){
		// Any row from "check_ch_Son" means the channel has children; null or empty results give
		// false.
		List catList = queryList.getList("check_ch_Son", pk);
		if(catList!=null&&catList.size()>0){
			return true;
		}
		return false;
	}
	
	/**
	 * Returns true when "ti_channel_checkChannelName" finds any row for the name, else false.
	 */
	public Boolean checkChannelName(String ch_name){
		List<Object> list = queryList.getList("ti_channel_checkChannelName", ch_name);
		if(list!=null&&list.size()>0){
			return true;
		}
		return false;
	}

	/**
	 * Replaces the five HTML-special characters with entities and returns "" for null. For
	 * example, a<b & 'c' becomes a&lt;b &amp; &#39;c&#39;. Every option builder passes channel
	 * names through it before adding them to markup.
	 */
	private static String escapeHtml(String s) {
		if (s == null) return "";
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
