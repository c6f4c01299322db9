/*
 * Converts company records between request maps (SysMap) and the Ti_company bean, and runs named
 * statements through DbmInterf for insert, update and delete and through QueryList for lookups,
 * counts and paging. Each map-based write method copies fields into a fresh bean and calls its
 * typed overload. It reports the outcome by setting "result_code" on the same map it returns,
 * rather than by throwing. Read methods pass a Hashtable of parameters or a key string to named
 * queries. getNameEmail turns name/email rows into HTML option elements, shortening names with
 * getPartLength and escaping every piece with escapeHtml.
 */
package com.ixdetor.trade.ti_company;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 信息数据库操作类
 */

public class Ti_companyInfo implements TradeInterf{

	/**
	 * Shared by every read method of this instance. Writes use the DbmInterf passed in by the
	 * caller instead.
	 */
	QueryList queryList = new QueryList();

	/**
	 * 插入
	 * @param dbmMgr
	 * @param ti_company
	 */
	public void insert(DbmInterf dbmMgr,Ti_company ti_company) throws ApplicationException {
		// Runs the "insertTi_company" statement with the bean as its parameter. An
		// ApplicationException is passed on to the caller unchanged.
		dbmMgr.update("insertTi_company",ti_company);
	}
	
	@Override
	public SysMap insert(DbmInterf dbmMgr,SysMap map) {

		// Each bean property is copied from the map key with the same name. A new column must be
		// added both here and in the map-based update, or one of the two operations will not carry
		// it.
		Ti_company ti_company = new Ti_company();
		ti_company.setCust_id(map.getString("cust_id"));
		
		ti_company.setShort_name(map.getString("short_name"));
		ti_company.setCompany_rage(map.getString("company_rage"));
		ti_company.setCompany_supply(map.getString("company_supply"));
		ti_company.setCompany_stock(map.getString("company_stock"));
		ti_company.setCompany_type(map.getString("company_type"));
		ti_company.setClient_status(map.getString("client_status"));
		ti_company.setCompany_key(map.getString("company_key"));
		ti_company.setMain_product(map.getString("main_product"));
		ti_company.setCompany_desc(map.getString("company_desc"));
		ti_company.setClass_attr(map.getString("class_attr"));
		ti_company.setArea_attr(map.getString("area_attr"));
		ti_company.setPhone(map.getString("phone"));
		ti_company.setFax(map.getString("fax"));
		ti_company.setCompany_addr(map.getString("company_addr"));
		ti_company.setBusiness_addr(map.getString("business_addr"));
		ti_company.setPost_code(map.getString("post_code"));
		ti_company.setEmail(map.getString("email"));
		ti_company.setWebsite(map.getString("website"));

		ti_company.setContact_name(map.getString("contact_name"));
		ti_company.setContact_depart(map.getString("contact_depart"));
		ti_company.setContact_job(map.getString("contact_job"));
		ti_company.setContact_sex(map.getString("contact_sex"));
		ti_company.setContact_cellphone(map.getString("contact_cellphone"));
		ti_company.setContact_msn(map.getString("contact_msn"));
		ti_company.setContact_qq(map.getString("contact_qq"));
		ti_company.setReg_money_type(map.getString("reg_money_type"));
		ti_company.setReg_money(map.getString("reg_money"));
		ti_company.setReg_date(map.getString("reg_date"));
		ti_company.setReg_addr(map.getString("reg_addr"));
		ti_company.setCorporate(map.getString("corporate"));
		ti_company.setReg_no(map.getString("reg_no"));
		ti_company.setTax_no(map.getString("tax_no"));
		ti_company.setCompany_code(map.getString("company_code"));
		ti_company.setBank_code(map.getString("bank_code"));
		ti_company.setBank_no(map.getString("bank_no"));
		ti_company.setMake_sum(map.getString("make_sum"));
		ti_company.setStaff_num(map.getString("staff_num"));
		ti_company.setKwo_num(map.getString("kwo_num"));
		ti_company.setBrand_name(map.getString("brand_name"));
		ti_company.setMonth_sum(map.getString("month_sum"));
		ti_company.setMonth_unit(map.getString("month_unit"));
		ti_company.setYear_in(map.getString("year_in"));
		ti_company.setYear_out(map.getString("year_out"));
		ti_company.setYear_sum(map.getString("year_sum"));
		ti_company.setMan_auth(map.getString("man_auth"));
		ti_company.setControl_type(map.getString("control_type"));
		ti_company.setMain_market(map.getString("main_market"));
		ti_company.setMain_cust(map.getString("main_cust"));
		ti_company.setIsoem(map.getString("isoem"));
		ti_company.setIn_date(map.getString("in_date"));
		
		ti_company.setPub_user_id(map.getString("pub_user_id"));
		ti_company.setRemark(map.getString("remark"));
		
		// "0" means success and "1" means the statement threw. The exception is printed and
		// swallowed, so callers must read result_code from the returned map.
		String result_code = "0";
		try {
			insert(dbmMgr,ti_company);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	/**
	 * 删除
	 * @param dbmMgr
	 * @param pkid
	 */
	public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException {
		dbmMgr.update("deleteTi_company",pkid);
	}
	
	@Override
	public SysMap delete(DbmInterf dbmMgr,SysMap map) {
		// "pkid" may hold several keys joined by "|". For example, "12|15||20" deletes 12, 15 and
		// 20 and skips the empty piece. The key must be present in the map.
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try {
			if (!pkid_string.equals("")){
				// String.split takes a regex, so the pipe has to be escaped. An empty trailing
				// piece such as the one after "12|" is dropped by split.
				String[] pkStr = pkid_string.split("\\|");
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
						delete(dbmMgr,pkStr[i]);
					}
				}
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			// A failure stops the loop at that key. Keys earlier in the list have already been
			// passed to "deleteTi_company" before the error is reported.
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	/**
	 * 更新
	 * @param dbmMgr
	 * @param ti_company
	 */
	public void update(DbmInterf dbmMgr,Ti_company ti_company) throws ApplicationException {
		dbmMgr.update("updateTi_company",ti_company);
	}
	
	@Override
	public SysMap update(DbmInterf dbmMgr,SysMap map) {

		// Uses the same field mapping as insert, but the bean goes to the "updateTi_company"
		// statement.
		Ti_company ti_company = new Ti_company();
		ti_company.setCust_id(map.getString("cust_id"));
		
		ti_company.setShort_name(map.getString("short_name"));
		ti_company.setCompany_rage(map.getString("company_rage"));
		ti_company.setCompany_supply(map.getString("company_supply"));
		ti_company.setCompany_stock(map.getString("company_stock"));
		ti_company.setCompany_type(map.getString("company_type"));
		ti_company.setClient_status(map.getString("client_status"));
		ti_company.setCompany_key(map.getString("company_key"));
		ti_company.setMain_product(map.getString("main_product"));
		ti_company.setCompany_desc(map.getString("company_desc"));
		ti_company.setClass_attr(map.getString("class_attr"));
		ti_company.setArea_attr(map.getString("area_attr"));
		ti_company.setPhone(map.getString("phone"));
		ti_company.setFax(map.getString("fax"));
		ti_company.setCompany_addr(map.getString("company_addr"));
		ti_company.setBusiness_addr(map.getString("business_addr"));
		ti_company.setPost_code(map.getString("post_code"));
		ti_company.setEmail(map.getString("email"));
		ti_company.setWebsite(map.getString("website"));

		ti_company.setContact_name(map.getString("contact_name"));
		ti_company.setContact_depart(map.getString("contact_depart"));
		ti_company.setContact_job(map.getString("contact_job"));
		ti_company.setContact_sex(map.getString("contact_sex"));
		ti_company.setContact_cellphone(map.getString("contact_cellphone"));
		ti_company.setContact_msn(map.getString("contact_msn"));
		ti_company.setContact_qq(map.getString("contact_qq"));
		ti_company.setReg_money_type(map.getString("reg_money_type"));
		ti_company.setReg_money(map.getString("reg_money"));
		ti_company.setReg_date(map.getString("reg_date"));
		ti_company.setReg_addr(map.getString("reg_addr"));
		ti_company.setCorporate(map.getString("corporate"));
		ti_company.setReg_no(map.getString("reg_no"));
		ti_company.setTax_no(map.getString("tax_no"));
		ti_company.setCompany_code(map.getString("company_code"));
		ti_company.setBank_code(map.getString("bank_code"));
		ti_company.setBank_no(map.getString("bank_no"));
		ti_company.setMake_sum(map.getString("make_sum"));
		ti_company.setStaff_num(map.getString("staff_num"));
		ti_company.setKwo_num(map.getString("kwo_num"));
		ti_company.setBrand_name(map.getString("brand_name"));
		ti_company.setMonth_sum(map.getString("month_sum"));
		ti_company.setMonth_unit(map.getString("month_unit"));
		ti_company.setYear_in(map.getString("year_in"));
		ti_company.setYear_out(map.getString("year_out"));
		ti_company.setYear_sum(map.getString("year_sum"));
		ti_company.setMan_auth(map.getString("man_auth"));
		ti_company.setControl_type(map.getString("control_type"));
		ti_company.setMain_market(map.getString("main_market"));
		ti_company.setMain_cust(map.getString("main_cust"));
		ti_company.setIsoem(map.getString("isoem"));
		ti_company.setIn_date(map.getString("in_date"));
		ti_company.setPub_user_id(map.getString("pub_user_id"));
		ti_company.setRemark(map.getString("remark"));
		
		String result_code = "0";
		try {
			update(dbmMgr,ti_company);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	@Override
	public List getListByPage(Object obj, int start, int limit) {
		Map ti_company = (Hashtable)obj;
		// start arrives as a 1-based page number and is turned into a row offset. Pages 0 and 1
		// both give offset 0, and start=3 with limit=20 gives (3-1)*20 = 40.
		if (start==0) {start=0;}
		else {start = (start-1)*limit;}
		// The caller's Hashtable is changed in place, so "start" and "limit" remain in it after
		// the call.
		ti_company.put("start", start);
		ti_company.put("limit", limit);
		return queryList.getList("getListByTi_companyPage",ti_company);
	}

	@Override
	public int getCountByObj(Object obj) {
		// obj must be a Hashtable, or the cast throws ClassCastException.
		Map ti_company = (Hashtable)obj;
		List list = queryList.getList("getCountByObjTi_company",ti_company);
		int count = 0;
		if(list!=null&&list.size()>0){
			// Only the first row's "count" value is read. A missing, null or empty value leaves
			// the count at 0, and a value such as "42" is parsed to 42.
			Hashtable newsMap = (Hashtable)list.get(0);
			if(newsMap.get("count")!=null&&!newsMap.get("count").toString().equals("")){
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}

	@Override
	public List getListByPk(String pk) {
		return queryList.getList("getTi_companyByPk",pk);
	}
	
	/**
	 * Returns the "short_name" of the first matching row, or "" when there is no row or the field
	 * is null.
	 */
	public String getShortNameByPk(String pk) {
		List list =queryList.getList("getTi_companyByPk",pk);
		String shortName = "";
		if(list!=null&&list.size()>0){
			Map m=(Hashtable)list.get(0);
			if(m!=null && m.get("short_name")!=null) 
				shortName = m.get("short_name").toString();
		}
		return shortName;
	}
	
	public List getListByPks(String pk) {
		return queryList.getList("getTi_companyByPk",pk);
	}

    /**
     * 生成名称与邮箱的下拉选项
     * @return String
     */
    public String getNameEmail(){
    	Ti_companyInfo info=new Ti_companyInfo();
    	String selectItems="";
        // This query takes no parameters. Each returned row is read for its "email" and
        // "cust_name" values.
        List list = queryList.getList("getNameEmail");
        if(list!=null&&list.size()>0)
        {
		for(int i=0;i<list.size();i++)
		{
        	 Hashtable map = (Hashtable)list.get(i);
        	 String email="";
        	 String cust_name="";
        	 if(map.get("email")!=null)
        	 {
        		 email=map.get("email").toString();
        	 }
        	 if(map.get("cust_name")!=null)
        	 {
        		 // Names longer than 10 characters are cut to their first 10 characters plus
        		 // "...". A 12-character name therefore shows as 13 characters.
        		 cust_name=info.getPartLength(map.get("cust_name").toString(), 10);
        	 }
           // The value attribute is delimited by single quotes, so escapeHtml turning ' into &#39;
           // keeps the email inside the attribute. The visible label is "name|email".
           selectItems+="<option value='"+escapeHtml(email)+"'>"+escapeHtml(cust_name)+"|"+escapeHtml(email)+"</option>";
		}
		}
    
    	return selectItems;
    }

    /**
     * 转义HTML特殊字符
     */
    private static String escapeHtml(String text)
    {
    	// A null becomes an empty string, so the concatenation in getNameEmail never writes the
    	// text "null".
    	if(text==null){
    		return "";
    	}
    	// The ampersand is replaced first so that the entities added after it are not escaped
    	// again. For example, "<" becomes "&lt;", not "&amp;lt;".
    	return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
    			.replace("'", "&#39;").replace("\"", "&quot;");
    }

    /**
     * 截取指定长度的字符串
     * @param key
     * @param num
     * @return String
     */
    public  String getPartLength(String key,int num)
    {
    	// key must be non-null. num is the number of characters kept, and a key of exactly num
    	// characters is returned unchanged without "...".
    	if(key.equals("")){
    		return "";
		}else{
			if(key.length()>num){
				key=key.substring(0, num)+"...";
			}
			return key;
		}
    }
    
}
