/*
 * Manages personal profile records. SysMap entry points copy request fields into a Ti_personal
 * bean, run a named statement through the supplied DbmInterf, and store result_code 0 or 1 in the
 * map they return. A phone change writes only after two submitted codes match. Reads use the
 * instance's QueryList by statement name for paging, counts, lookups by key or id, an email
 * existence check, and a list of HTML option tags built from escaped names and emails.
 */
package com.ixdetor.trade.ti_personal;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.HtmlRegexpUtil;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 个人资料管理
 * 
 */
public class Ti_personalInfo implements TradeInterf{

	/**
	 * Used by every read method of this instance; writes instead go through the DbmInterf passed
	 * into each call.
	 */
	QueryList queryList = new QueryList();

	/**
	 * 添加个人资料管理
	 * 
	 * @param sysmap
	 * @return
	 */
	public SysMap insert(DbmInterf dbManager, SysMap sysmap) {
		Ti_personal ti_personal = new Ti_personal();
		ti_personal.setCust_id(sysmap.getString("cust_id"));
		if(sysmap.getString("bpm_id").equals("2522")){ //bpm_id为2522时以user_id作为cust_id
			ti_personal.setCust_id(sysmap.getString("user_id"));
		}
		// nike_name falls back to user_name when it is null or empty; update has no such fallback
		// and stores nike_name exactly as sent.
		if(sysmap.getString("nike_name")!=null && !sysmap.getString("nike_name").equals("")){
			ti_personal.setNike_name(sysmap.getString("nike_name"));                  //昵称
		}else{
			ti_personal.setNike_name(sysmap.getString("user_name"));
		}

		ti_personal.setPhone(sysmap.getString("phone"));
		ti_personal.setEmail(sysmap.getString("email"));
		ti_personal.setCellphone(sysmap.getString("cellphone"));
		ti_personal.setFax(sysmap.getString("fax"));
		ti_personal.setQq(sysmap.getString("qq"));
		ti_personal.setMsn(sysmap.getString("msn"));
		ti_personal.setPost_code(sysmap.getString("post_code"));
		ti_personal.setAddress(sysmap.getString("address"));
		ti_personal.setSex(sysmap.getString("sex"));
		ti_personal.setBirth(sysmap.getString("birth"));
		ti_personal.setArea_attr(sysmap.getString("area_attr"));
		ti_personal.setMarry(sysmap.getString("marry"));
		ti_personal.setBlood_type(sysmap.getString("blood_type"));
		ti_personal.setCareer(sysmap.getString("career"));
		ti_personal.setJob(sysmap.getString("job"));
		ti_personal.setHobby(sysmap.getString("hobby"));
		ti_personal.setIncome(sysmap.getString("income"));
		// On insert, the publishing user comes from user_id, while update reads pub_user_id;
		// in_date is set only by update.
		ti_personal.setPub_user_id(sysmap.getString("user_id"));
		ti_personal.setRemark(sysmap.getString("remark"));
		ti_personal.setPwd_question(sysmap.getString("pwd_question"));
		ti_personal.setPwd_answer(sysmap.getString("pwd_answer"));
		String result_code = "0"; // 返回处理结果，表示成功
		try {
			// The exception is swallowed here, so callers learn of failure only through
			// result_code.
			insert(dbManager, ti_personal);
		} catch (ApplicationException e) { // 出现异常
			e.printStackTrace();
			result_code = "1"; // 设置处理结果为失败
		}
		sysmap.setString("result_code", result_code); // 将处理结果放入sysmap中
		return sysmap;
	}

	public void insert(DbmInterf dbManager, Ti_personal ti_personal) throws ApplicationException {
		String sqlId = "insertTi_personal";
		dbManager.update(sqlId, ti_personal);
	}
    
    /**
	 * 删除个人资料管理
	 * 
	 * @param sysmap
	 * @return
	 */
	
	public SysMap delete(DbmInterf dbManager ,SysMap sysmap) {
		String pkid_string = sysmap.getString("pkid");
		String result_code = "0";
		try {
			// Ids are split on '|' and deleted one by one, skipping empty pieces; the first
			// failure ends the loop with earlier deletes already sent and result_code set to 1.
			if (!pkid_string.equals("")) {
				String[] pkStr = pkid_string.split("\\|");//多个pkid以|连接
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) {
						delete(dbManager,pkStr[i]);
					}
				}
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		sysmap.setString("result_code", result_code);
		return sysmap;
	}
    
    public void delete(DbmInterf dbManager , String pkid) throws ApplicationException {
		String sqlId = "deleteTi_personal";
		dbManager.update(sqlId, pkid);
	}

	public SysMap update(DbmInterf dbManager,SysMap sysmap) {
		Ti_personal ti_personal = new Ti_personal();
		
		ti_personal.setCust_id(sysmap.getString("cust_id"));
		ti_personal.setNike_name(sysmap.getString("nike_name"));                  //昵称
		ti_personal.setPhone(sysmap.getString("phone"));
		ti_personal.setEmail(sysmap.getString("email"));
		ti_personal.setCellphone(sysmap.getString("cellphone"));
		ti_personal.setFax(sysmap.getString("fax"));
		ti_personal.setQq(sysmap.getString("qq"));
		ti_personal.setMsn(sysmap.getString("msn"));
		ti_personal.setPost_code(sysmap.getString("post_code"));
		ti_personal.setAddress(sysmap.getString("address"));
		ti_personal.setSex(sysmap.getString("sex"));
		ti_personal.setBirth(sysmap.getString("birth"));
		ti_personal.setArea_attr(sysmap.getString("area_attr"));
		ti_personal.setMarry(sysmap.getString("marry"));
		ti_personal.setBlood_type(sysmap.getString("blood_type"));
		ti_personal.setCareer(sysmap.getString("career"));
		ti_personal.setJob(sysmap.getString("job"));
		ti_personal.setHobby(sysmap.getString("hobby"));
		ti_personal.setIncome(sysmap.getString("income"));
		ti_personal.setIn_date(sysmap.getString("in_date"));
		ti_personal.setPub_user_id(sysmap.getString("pub_user_id"));
		ti_personal.setRemark(sysmap.getString("remark"));
		ti_personal.setPwd_question(sysmap.getString("pwd_question"));
		ti_personal.setPwd_answer(sysmap.getString("pwd_answer"));
		String result_code = "0";
		try {
			update(dbManager, ti_personal);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		sysmap.setString("result_code", result_code);		
		return sysmap;
	}
	
	public void update(DbmInterf dbManager, Ti_personal ti_personal) throws ApplicationException {
		String sqlId = "updateTi_personal";
		dbManager.update(sqlId, ti_personal);
	}
	
	/**
	 * The returned value is the SysMap itself, typed as Map, and only cust_id and cellphone are
	 * passed to updateTi_personal_phone.
	 */
	public Map updatePhone(DbmInterf dbManager,SysMap sysmap) {
		Map personal = new Hashtable();
		personal.put("cust_id", sysmap.getString("cust_id"));
		personal.put("cellphone", sysmap.getString("cellphone"));
		String result_code = "0";
		String userrand = sysmap.getString("userrand");
		String randcode = sysmap.getString("randcode");
		// Both codes are trimmed before the comparison, so " 1234 " matches "1234". On a mismatch
		// nothing is written and result_code is 1. On a match, jumpurl is set even when the write
		// fails.
		if(userrand.trim().equals(randcode.trim())){
			try {
				dbManager.update("updateTi_personal_phone", personal);
			} catch (ApplicationException e) {
				e.printStackTrace();
				result_code = "1";
			}
			sysmap.setString("jumpurl","/program/member/index/group/group_index.jsp");
		}else{
			result_code = "1";
		}
		sysmap.setString("result_code", result_code);
		return sysmap;
	}
	
	/**
	 * 
	 * 获取分页信息（获取全部记录）
	 */
	public List getListByPage(Object obj, int start, int limit) {
		Ti_personal ti_personal = (Ti_personal) obj;
		// Page numbers become row offsets: page 2 with limit 20 gives offset 20, while 0 and 1
		// both give 0.
		if (start == 0) {
			start = 0;
		} else {
			start = (start - 1) * limit;
		}

		ti_personal.setStart(start);
		ti_personal.setLimit(limit);
		return queryList.getList("getListByTi_personalPage",ti_personal);
	}

	public int getCountByObj(Object obj) {
		Ti_personal ti_personal=(Ti_personal)obj;
		// The cast only checks the type and throws ClassCastException for anything else; the query
		// receives the original object.
		List list=queryList.getList("getCountByObjTi_personal", obj);
		int s=0;
		// The result is 0 when there are no rows or the count is missing or empty; a non-numeric
		// count throws NumberFormatException.
		if(list!=null&&list.size()>0){
			Hashtable newsMap = new Hashtable();
		   	newsMap = (Hashtable) list.get(0);  
		   	if(newsMap.get("count")!=null&&!newsMap.get("count").toString().equals("")){
		   		s=Integer.parseInt(newsMap.get("count").toString());
		   	}
		}		
		return s;
	}
	
	/**
	 * 根据主键查询个人资料管理记录
	 * 
	 * @param pkid
	 * @return
	 */
	public List getListByPk(String pkid) {	
		return queryList.getList("getTi_personalByPk", pkid);  // 根据主键获取特定一条记录
	}
	
	/**
	 * 根据会员ID查询会员信息记录
	 * 
	 * @param cust_id
	 * @return
	 */
	public List getPorsonalInfosByPK(String cust_id) {	
		return queryList.getList("getPorsonalInfosByPK", cust_id);  // 根据主键获取特定一条记录
	}
	
	public List getPorsonalInfosById(String user_id){
		return queryList.getList("getPersonal", user_id);
	}
	
/**
 * 根据会员id，到个人资料里获取会员名称
 * @param user_id
 * @return
 */
	public String getPersonalNameByPersonalId(String user_id){		
   	    List custList = queryList.getList("get_PersonalName_By_PersonalId", user_id);
   	    String user_name="";
   	    // The empty Hashtable lets the later lookup run when no row is found, so the result is an
   	    // empty string when there is no match or no user_name.
   	    Hashtable custMap = new Hashtable(); 
   	    if (custList != null && custList.size() > 0) {
   		     custMap = (Hashtable) custList.get(0);
   	    }
   	    if(custMap.get("user_name")!=null){
   	      user_name = custMap.get("user_name").toString();
   	    }
   	    return user_name;
   }
	
	/**
     * 根据邮箱验证是否已注册
     * @param email
     * @return
     */
   public Boolean checkUserEmail(String email){
		List list = queryList.getList("Ti_personal_checkUserEmail",email);
		// Any returned row counts as a match, whatever it contains.
		if(list!=null && list.size()>0){			
			return true;
		}
		return false;
	}
   
   public String getNameEmail()
   {
	   // A separate instance is created only to reach getPartLength, which is private but callable
	   // here because the call is made within the same class.
	   Ti_personalInfo Info = new Ti_personalInfo();
	   
	   String selectItems="";
	   List list=queryList.getList("getNameEmails");
	   if(list!=null&&list.size()>0){
			for(int i=0;i<list.size();i++){
				Map map=(Hashtable)list.get(i);
				String email="";
				String cust_name = "";
				if(map.get("email")!=null) email=map.get("email").toString(); 
				// cust_name is cut to 10 characters, and every value is HTML-escaped before it
				// goes into the option; each option shows name|email and uses the email as its
				// value.
				if(map.get("cust_name")!=null) cust_name=Info.getPartLength(map.get("cust_name").toString(),10);
				selectItems=selectItems+"<option value='"+HtmlRegexpUtil.escapeHtml(email)+"'>"+HtmlRegexpUtil.escapeHtml(cust_name)+"|"+HtmlRegexpUtil.escapeHtml(email)+"</option>";
				
			}
		}
	 return selectItems;
   }   
    /**
     * Strings of up to num characters come back unchanged; with num 10, "abcdefghijkl" becomes
     * "abcdefghij...". A null key throws NullPointerException.
     */
    private String getPartLength(String key, int num)
    {
        if (key.equals(""))
            return "";
        if (key.length() > num)
        {
            key = key.substring(0, num) + "...";
        }
        return key;
        
    } 
}
