/*
 * Provides create, update and delete operations and a set of read helpers for common parameter
 * rows, where each row carries a param_attr group, up to thirty para_code columns, and validity
 * and audit fields. Each write flattens an incoming SysMap into a Tb_commpara bean and runs a
 * named statement through the DbmInterf passed in by the caller. Each write reports its outcome
 * back in the same map under result_code. Reads go through the instance's QueryList using named
 * queries and get rows back as Hashtables. Many helpers treat para_code2 as a row's key and
 * para_code1 as its label, and turn the rows of one param_attr into lookup maps or HTML option,
 * radio and checkbox fragments.
 */
package com.ixdetor.trade.tb_commpara;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Tb_commparaInfo implements TradeInterf{
	/**
	 * Used by every read method, while the writes use the DbmInterf supplied to each call, so
	 * reads and writes do not share a handle.
	 */
	QueryList	queryList = new QueryList();

	/**
	 * Copies every column from the request map into a new bean, with param_attr read as an int and
	 * all other values read as strings. It then inserts the bean and returns the same map with
	 * result_code set.
	 */
	public SysMap insert(DbmInterf dbmMgr,SysMap map){ 
		Tb_commpara tb_commpara=new Tb_commpara();
		tb_commpara.setParam_id(map.getString("param_id"));
		tb_commpara.setSubsys_code(map.getString("subsys_code"));
		tb_commpara.setParam_attr(map.getInt("param_attr"));
		tb_commpara.setParam_code(map.getString("param_code"));
		tb_commpara.setParam_name(map.getString("param_name"));
		tb_commpara.setPara_code1(map.getString("para_code1"));
		tb_commpara.setPara_code2(map.getString("para_code2"));
		tb_commpara.setPara_code3(map.getString("para_code3"));
		tb_commpara.setPara_code4(map.getString("para_code4"));
		tb_commpara.setPara_code5(map.getString("para_code5"));
		tb_commpara.setPara_code6(map.getString("para_code6"));
		tb_commpara.setPara_code7(map.getString("para_code7"));
		tb_commpara.setPara_code8(map.getString("para_code8"));
		tb_commpara.setPara_code9(map.getString("para_code9"));
		tb_commpara.setPara_code10(map.getString("para_code10"));
		tb_commpara.setPara_code11(map.getString("para_code11"));
		tb_commpara.setPara_code12(map.getString("para_code12"));
		tb_commpara.setPara_code13(map.getString("para_code13"));
		tb_commpara.setPara_code14(map.getString("para_code14"));
		tb_commpara.setPara_code15(map.getString("para_code15"));
		tb_commpara.setPara_code16(map.getString("para_code16"));
		tb_commpara.setPara_code17(map.getString("para_code17"));
		tb_commpara.setPara_code18(map.getString("para_code18"));
		tb_commpara.setPara_code19(map.getString("para_code19"));
		tb_commpara.setPara_code20(map.getString("para_code20"));
		tb_commpara.setPara_code21(map.getString("para_code21"));
		tb_commpara.setPara_code22(map.getString("para_code22"));
		tb_commpara.setPara_code23(map.getString("para_code23"));
		tb_commpara.setPara_code24(map.getString("para_code24"));
		tb_commpara.setPara_code25(map.getString("para_code25"));
		tb_commpara.setPara_code26(map.getString("para_code26"));
		tb_commpara.setPara_code27(map.getString("para_code27"));
		tb_commpara.setPara_code28(map.getString("para_code28"));
		tb_commpara.setPara_code29(map.getString("para_code29"));
		tb_commpara.setPara_code30(map.getString("para_code30"));
		tb_commpara.setStart_date(map.getString("start_date"));
		tb_commpara.setEnd_date(map.getString("end_date"));
		tb_commpara.setRemark(map.getString("remark"));
		tb_commpara.setUpdate_staff_id(map.getString("update_staff_id"));
		tb_commpara.setUpdate_depart_id(map.getString("update_depart_id"));
		tb_commpara.setUpdate_time(map.getString("update_time"));

        // "0" means success and "1" means the statement threw ApplicationException; the exception
        // is printed and not rethrown, so callers must check result_code.
        String result_code ="0";
        try{
	        insert(dbmMgr,tb_commpara);
	    }catch(ApplicationException e){
			e.printStackTrace();
			result_code ="1";
		}
		map.setString("result_code",result_code);
        return map;
	}
	
	public void insert(DbmInterf dbmMgr,Tb_commpara tb_commpara)  throws ApplicationException{
		dbmMgr.update("insertTb_commpara",tb_commpara);
	}
	
	/**
	 * pkid may hold several keys joined by "|", and each key is deleted in turn. For example,
	 * "a||b" splits into "a", "" and "b", and only "a" and "b" are deleted.
	 */
	public SysMap delete(DbmInterf dbmMgr,SysMap map){ 
		String pkid_string = map.getString("pkid");
		String result_code ="0";
		try{	
		    // An empty pkid runs no statement at all and still reports success.
		    if(!pkid_string.equals("")){
		        // The bar is escaped because split takes a regular expression, where a bare "|"
		        // would match the empty string between every character.
		        String[] pkStr = pkid_string.split("\\|");
		        for(int i=0;i<pkStr.length;i++){
				    if(!pkStr[i].equals("")){
					    // If one delete throws, the loop ends there, so keys after it are never
					    // tried and result_code becomes "1". Rows already deleted in this call are
					    // not restored by this method.
					    delete(dbmMgr,pkStr[i]);		
				    }
		        }
		    }
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code ="1";
		}
		map.setString("result_code",result_code);
        return map;
	}
    
	public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException{
		dbmMgr.update("deleteTb_commpara",pkid);
	}

	/**
	 * Builds the bean the same way as insert, field for field, then runs the update statement.
	 * Which row gets updated is decided by the named statement, not by this method.
	 */
	public SysMap update(DbmInterf dbmMgr,SysMap map){ 
		Tb_commpara tb_commpara=new Tb_commpara();
		tb_commpara.setParam_id(map.getString("param_id"));
		tb_commpara.setSubsys_code(map.getString("subsys_code"));
		tb_commpara.setParam_attr(map.getInt("param_attr"));
		tb_commpara.setParam_code(map.getString("param_code"));
		tb_commpara.setParam_name(map.getString("param_name"));
		tb_commpara.setPara_code1(map.getString("para_code1"));
		tb_commpara.setPara_code2(map.getString("para_code2"));
		tb_commpara.setPara_code3(map.getString("para_code3"));
		tb_commpara.setPara_code4(map.getString("para_code4"));
		tb_commpara.setPara_code5(map.getString("para_code5"));
		tb_commpara.setPara_code6(map.getString("para_code6"));
		tb_commpara.setPara_code7(map.getString("para_code7"));
		tb_commpara.setPara_code8(map.getString("para_code8"));
		tb_commpara.setPara_code9(map.getString("para_code9"));
		tb_commpara.setPara_code10(map.getString("para_code10"));
		tb_commpara.setPara_code11(map.getString("para_code11"));
		tb_commpara.setPara_code12(map.getString("para_code12"));
		tb_commpara.setPara_code13(map.getString("para_code13"));
		tb_commpara.setPara_code14(map.getString("para_code14"));
		tb_commpara.setPara_code15(map.getString("para_code15"));
		tb_commpara.setPara_code16(map.getString("para_code16"));
		tb_commpara.setPara_code17(map.getString("para_code17"));
		tb_commpara.setPara_code18(map.getString("para_code18"));
		tb_commpara.setPara_code19(map.getString("para_code19"));
		tb_commpara.setPara_code20(map.getString("para_code20"));
		tb_commpara.setPara_code21(map.getString("para_code21"));
		tb_commpara.setPara_code22(map.getString("para_code22"));
		tb_commpara.setPara_code23(map.getString("para_code23"));
		tb_commpara.setPara_code24(map.getString("para_code24"));
		tb_commpara.setPara_code25(map.getString("para_code25"));
		tb_commpara.setPara_code26(map.getString("para_code26"));
		tb_commpara.setPara_code27(map.getString("para_code27"));
		tb_commpara.setPara_code28(map.getString("para_code28"));
		tb_commpara.setPara_code29(map.getString("para_code29"));
		tb_commpara.setPara_code30(map.getString("para_code30"));
		tb_commpara.setStart_date(map.getString("start_date"));
		tb_commpara.setEnd_date(map.getString("end_date"));
		tb_commpara.setRemark(map.getString("remark"));
		tb_commpara.setUpdate_staff_id(map.getString("update_staff_id"));
		tb_commpara.setUpdate_depart_id(map.getString("update_depart_id"));
		tb_commpara.setUpdate_time(map.getString("update_time"));

        String result_code ="0";
        try{
	        update(dbmMgr,tb_commpara);
	    }catch(ApplicationException e){
			e.printStackTrace();
			result_code ="1";
		}
		map.setString("result_code",result_code);
        return map;
	}
    
	public void update(DbmInterf dbmMgr,Tb_commpara tb_commpara)  throws ApplicationException{
	    dbmMgr.update("updateTb_commpara",tb_commpara);
	}
	
	/**
	 * start arrives as a 1-based page number and is turned into a row offset before the query
	 * runs. For example, page 3 with limit 10 gives offset 20. Page 1 and page 0 both give offset
	 * 0.
	 */
	public List getListByPage(Object obj,int start,int limit) {
		// The condition object must be a Hashtable, or this cast throws ClassCastException. The
		// start and limit keys are written into the caller's own table, so the caller sees them
		// afterwards.
		Map ncond = (Hashtable)obj; 
        if(start==0){
			start=0;
		}else{
			start = (start-1)*limit;	
		}
		ncond.put("start", start);
		ncond.put("limit", limit);
		return queryList.getList("getListByTb_commparaPage", ncond);
	}
	
	/**
	 * Reads the "count" column of the first result row. A null or empty list, or a null or empty
	 * count, gives 0. A count that is not numeric makes parseInt throw NumberFormatException out
	 * of this method.
	 */
	public int getCountByObj(Object obj) {
		Map ncond = (Hashtable)obj; 
        List list = queryList.getList("getCountByObjTb_commpara",ncond);
        int count=0;
        if(list!=null && list.size()>0) {
        	Hashtable newsMap = (Hashtable)list.get(0);
        	if(newsMap.get("count")!=null&&!newsMap.get("count").toString().equals("")) 
        		count = Integer.parseInt(newsMap.get("count").toString());
            }
        return count;
	}
	
	public List getListByPk(String pk) {

		return queryList.getList("getTb_commparaByPk", pk);
	}
	
	public List getListByCompany(Object obj) {
		return queryList.getList("getTb_commparaByCompany", obj);
	}
	
	/**
	 * Builds a para_code2 to para_code1 map for every row with the given param_attr. When two rows
	 * share a para_code2, the later row in query order replaces the earlier one.
	 */
	public Map getCommparaByParam_attr(String param_attr)
	{
		Map comm = new Hashtable();
		comm.put("param_attr", param_attr);
		Map classMap = new Hashtable();
		String para_code2 = "";
		String para_code1 = "";
		List list = queryList.getList("getCommparaByParam_attr", comm);
		
		if (list != null && list.size() > 0) {
			
			for(int i=0;i<list.size();i++)
			{
				Map map = (Hashtable) list.get(i);
				// Both values are reset on each row so that a missing column becomes "" and does
				// not keep the previous row's value. Hashtable throws on null keys or values, so
				// the "" also keeps put from failing.
				para_code2 = "";
				para_code1 = "";
				if (map.get("para_code2") != null)
					para_code2 = map.get("para_code2").toString();
				if (map.get("para_code1") != null)
					para_code1 = map.get("para_code1").toString();

				classMap.put(para_code2, para_code1);	
			}


		}

		return classMap;
	}

	/**
	 * Returns para_code1 of the first row found for the primary key, or "" when there is no row or
	 * the column is null.
	 */
	public String getCustTypeByID(String pk) {

		List paraList = queryList.getList("getTb_commparaByPk", pk);
		String cust_type="";

		if(paraList!=null&&paraList.size()>0){
			Hashtable paraMap = (Hashtable)paraList.get(0);
			if(paraMap.get("para_code1")!=null)
				cust_type = paraMap.get("para_code1").toString();
		}

		return cust_type;
	}
	
	/**
	 * Concatenates one option element per row, in query order, using para_code2 as the value and
	 * para_code1 as the text. Only an option whose key equals para gets the selected attribute, so
	 * a para matching no key leaves every option unselected. para must not be null, because equals
	 * is called on it.
	 */
	public String getSelectItem(String param_attr, String para)  {
		String selectItems = "";
		Map comm = new Hashtable();
		comm.put("param_attr", param_attr);

		List list = queryList.getList("getCommparaByParam_attr", comm);

		Hashtable objMap = new Hashtable();
		String sKey = "";
		String sValue = "";
		if (list != null&&list.size()>0) {
			for (int i = 0; i < list.size(); i++) {
				objMap = (Hashtable) list.get(i);
				sKey = "";
				sValue = "";
				if (objMap.get("para_code2") != null)
					sKey = objMap.get("para_code2").toString();

				if (objMap.get("para_code1") != null)
					sValue = objMap.get("para_code1").toString();

				if (para.equals(sKey))
					selectItems = selectItems + "<option selected value="
							+ sKey + ">" + sValue + "</option>";
				else
					selectItems = selectItems + "<option value=" + sKey + ">"
							+ sValue + "</option>";

			}
		}
		return selectItems;
	}
	
	/**
	 * para is not used; the rows for param_attr are returned unchanged.
	 */
	public List getSelectItemToList(String param_attr, String para)  {
		Map comm = new Hashtable();
		comm.put("param_attr", param_attr);
		List list = queryList.getList("getCommparaByParam_attr", comm);
		return list;
	}	
	
	
	/**
	 * Returns the para_code1 of the first row whose para_code2 equals para, stopping at that row.
	 * If no row matches, it returns "".
	 */
	public String getSelectedValue(String param_attr, String para)  {
		String SelectedValue = "";
		Map comm = new Hashtable();
		comm.put("param_attr", param_attr);

		List list = queryList.getList("getCommparaByParam_attr", comm);

		Hashtable objMap = new Hashtable();
		String sKey = "";
		String sValue = "";
		if (list != null&&list.size()>0) {
			for (int i = 0; i < list.size(); i++) {
				objMap = (Hashtable) list.get(i);
				sKey = "";
				sValue = "";
				if (objMap.get("para_code2") != null)
					sKey = objMap.get("para_code2").toString();

				if (objMap.get("para_code1") != null)
					sValue = objMap.get("para_code1").toString();

				if (para.equals(sKey)){
					SelectedValue = sValue;
					return SelectedValue;	
				}
			}
		}
		return SelectedValue;
	}

	/**
	 * Builds radio inputs in the same way as getSelectItem, each followed by a line break. The
	 * group name is the row's param_code.
	 */
	public String getRadioItem(String param_attr, String para)  {
		String selectItems = "";
		Map comm = new Hashtable();
		comm.put("param_attr", param_attr);

		List list = queryList.getList("getCommparaByParam_attr", comm);

		Hashtable objMap = new Hashtable();
		String sKey = "";
		String sValue = "";
		// param_code is declared outside the loop and is not reset per row, so a row with a null
		// param_code reuses the name from the row before it, or "" on the first row.
		String param_code="";
		if (list != null&&list.size()>0) {
			for (int i = 0; i < list.size(); i++) {
				objMap = (Hashtable) list.get(i);
				sKey = "";
				sValue = "";
				
				if (objMap.get("param_code") != null)
					param_code = objMap.get("param_code").toString();
				
				if (objMap.get("para_code2") != null)
					sKey = objMap.get("para_code2").toString();

				if (objMap.get("para_code1") != null)
					sValue = objMap.get("para_code1").toString();

				if (para.equals(sKey))
					selectItems = selectItems + "<input checked type=radio name="+param_code+" value="
							+ sKey + " />" + sValue + "<br/>";
				else
					selectItems = selectItems + "<input type=radio name="+param_code+" value=" + sKey + " />"
							+ sValue + "<br/>";

			}
		}
		return selectItems;
	}
	
	/**
	 * Same output as getRadioItem but without the line break after each input, so the radios run
	 * together on one line.
	 */
	public String getRadioItemNo(String param_attr, String para)  {
		String selectItems = "";
		Map comm = new Hashtable();
		comm.put("param_attr", param_attr);

		List list = queryList.getList("getCommparaByParam_attr", comm);

		Hashtable objMap = new Hashtable();
		String sKey = "";
		String sValue = "";
		String param_code="";
		if (list != null&&list.size()>0) {
			for (int i = 0; i < list.size(); i++) {
				objMap = (Hashtable) list.get(i);
				sKey = "";
				sValue = "";
				
				if (objMap.get("param_code") != null)
					param_code = objMap.get("param_code").toString();
				
				if (objMap.get("para_code2") != null)
					sKey = objMap.get("para_code2").toString();

				if (objMap.get("para_code1") != null)
					sValue = objMap.get("para_code1").toString();

				if (para.equals(sKey))
					selectItems = selectItems + "<input checked type=radio name="+param_code+" value="
							+ sKey + " />" + sValue;
				else
					selectItems = selectItems + "<input type=radio name="+param_code+" value=" + sKey + " />"
							+ sValue;

			}
		}
		return selectItems;
	}
	
	
	/**
	 * The argument is used as the param_attr value, not as a primary key.
	 */
	public List getListByParamAttr(String pk) {
		Map comm = new Hashtable();
		comm.put("param_attr", pk);
		return queryList.getList("getCommparaByParam_attr", comm);
	}
	
	/**
	 * Looks up a single row by param_attr and para_code2 and returns the first row. When nothing
	 * is found it returns a new empty Hashtable, never null, so callers can call get on the result
	 * without a null check.
	 */
	public Hashtable getOneCompara(String param_attr,String para_code2) {
		Map comm = new Hashtable();
		comm.put("param_attr", param_attr);
		comm.put("para_code2", para_code2);
		List clist = queryList.getList("getOneCommpara", comm);
		if(clist!=null&&clist.size()>0){
			return (Hashtable)clist.get(0);
		}
		return new Hashtable();
	}
	
	/**
	 * Gives the same para_code2 to para_code1 mapping as getCommparaByParam_attr, but typed as a
	 * Hashtable. Duplicate keys keep the later row, and null columns become "".
	 */
	public Hashtable getMapByParaAttr(String param_attr) {
		Map comm = new Hashtable();
		comm.put("param_attr", param_attr);
		List clist = queryList.getList("getCommparaByParam_attr", comm);
		Hashtable pMap = new Hashtable();
		if(clist!=null&&clist.size()>0){
			Hashtable cMap  = new Hashtable();
			for(int i=0;i<clist.size();i++){
				 cMap = (Hashtable)clist.get(i);
				String para_code1 = "";
				String para_code2 = "";
				if (cMap.get("para_code1") != null)
					para_code1 = cMap.get("para_code1").toString();
				if (cMap.get("para_code2") != null)
					para_code2 = cMap.get("para_code2").toString();
				
				pMap.put(para_code2, para_code1);	
			}
		}
		return pMap;
	}
	
	/**
	 * Like getOneCompara, but matches on para_code3 instead of para_code2; it returns the first
	 * row or an empty Hashtable.
	 */
	public Hashtable getOneComparaByP3(String param_attr,String para_code3) {
		Map comm = new Hashtable();
		comm.put("param_attr", param_attr);
		comm.put("para_code3", para_code3);
		List clist = queryList.getList("getOneCommparaByPCode3", comm);
		if(clist!=null&&clist.size()>0){
			return (Hashtable)clist.get(0);
		}
		return new Hashtable();
	}
	
	/**
	 * Returns para_code1 of the first row matching param_attr and para_code2, or "" when there is
	 * no row or the column is null.
	 */
	public String getOneComparaPcode1(String param_attr,String para_code2) {
		Map comm = new Hashtable();
		comm.put("param_attr", param_attr);
		comm.put("para_code2", para_code2);
		String para_code1 = "";
		List clist = queryList.getList("getOneCommpara", comm);
		if(clist!=null&&clist.size()>0){
			Hashtable coMap = (Hashtable)clist.get(0);
			if (coMap.get("para_code1") != null)
				para_code1 = coMap.get("para_code1").toString();
		}
		return para_code1;
	}
	
	
	/**
	 * Returns para_code1 of the first row matching param_attr and para_code3, or "" when there is
	 * no row or the column is null.
	 */
	public String getOneComparaPcode1ByP3(String param_attr,String para_code3) {
		Map comm = new Hashtable();
		comm.put("param_attr", param_attr);
		comm.put("para_code3", para_code3);
		List clist = queryList.getList("getOneCommparaByPCode3", comm);
		String para_code1 = "";
		if(clist!=null&&clist.size()>0){
			Hashtable coMap = (Hashtable)clist.get(0);
			if (coMap.get("para_code1") != null)
				para_code1 = coMap.get("para_code1").toString();
		}
		return para_code1;
	}
	
	/**
	 * Like getSelectItem, but the caller names which columns supply the option value (paraKey) and
	 * the text (paraValue).
	 */
	public String getSelectItemByID(String param_attr, String paraKey, String paraValue)  {
		String selectItems = "";
		Map comm = new Hashtable();
		comm.put("param_attr", param_attr);

		List list = queryList.getList("getCommparaByParam_attr", comm);

		Hashtable objMap = new Hashtable();
		String sKey = "";
		String sValue = "";
		if (list != null&&list.size()>0) {
			for (int i = 0; i < list.size(); i++) {
				objMap = (Hashtable) list.get(i);
				sKey = "";
				sValue = "";
				if (objMap.get(paraKey) != null)
					sKey = objMap.get(paraKey).toString();

				if (objMap.get(paraValue) != null)
					sValue = objMap.get(paraValue).toString();

				if (paraKey.equals(sKey))
					selectItems = selectItems + "<option selected value="
							+ sKey + ">" + sValue + "</option>";
				else
					selectItems = selectItems + "<option value=" + sKey + ">"
							+ sValue + "</option>";

			}
		}
		return selectItems;
	}
	
	/**
	 * Builds checkbox inputs that all share checkboxName. Each id is checkboxName plus "_" plus
	 * the key, and each input is followed by a non-breaking space. paraKey and paraValue name the
	 * columns used for the value and the label.
	 */
	public String getCheckBoxString(String param_attr,String checkboxName, String paraKey, String paraValue, String params){
		String selectItems = "";
		Map comm = new Hashtable();
		comm.put("param_attr", param_attr);

		List list = queryList.getList("getCommparaByParam_attr", comm);

		Hashtable objMap = new Hashtable();
		String sKey = "";
		String sValue = "";
		if (list != null&&list.size()>0) {
			for (int i = 0; i < list.size(); i++) {
				objMap = (Hashtable) list.get(i);
				// sKey and sValue are not reset inside the loop, so a row that lacks either column
				// reuses the value from the previous row.
				if (objMap.get(paraKey) != null)
					sKey = objMap.get(paraKey).toString();

				if (objMap.get(paraValue) != null)
					sValue = objMap.get(paraValue).toString();

				// The check is a substring test on params, not a match against separate tokens.
				// For example, with params "10,20" a row keyed "1" is checked because "1" occurs
				// in "10", and a key of "" is always checked. params must not be null.
				if ( params.indexOf(sKey)>=0 )
					selectItems = selectItems + "<input type='checkbox' name='" +checkboxName+"' id='"+checkboxName+"_"+ sKey + "' value='" + sKey + "' checked>" + sValue+"&nbsp;";
				else
					selectItems = selectItems + "<input type='checkbox' name='" +checkboxName+"' id='"+checkboxName+"_"+ sKey + "' value='" + sKey + "'>" + sValue+"&nbsp;";

			}
		}
		return selectItems;
	}
	
	
	/**
	 * Uses the same substring test as getCheckBoxString but outputs only the labels of matching
	 * rows, each followed by a non-breaking space. It produces no input elements. For example,
	 * with params "A,C" and rows A, B and C, the output is A's label and C's label.
	 */
	public String getDisplayString(String param_attr,String paraKey, String paraValue, String params)  {
		String selectItems = "";
		Map comm = new Hashtable();
		comm.put("param_attr", param_attr);

		List list = queryList.getList("getCommparaByParam_attr", comm);

		Hashtable objMap = new Hashtable();
		String sKey = "";
		String sValue = "";
		if (list != null&&list.size()>0) {
			for (int i = 0; i < list.size(); i++) {
				objMap = (Hashtable) list.get(i);
				if (objMap.get(paraKey) != null)
					sKey = objMap.get(paraKey).toString();

				if (objMap.get(paraValue) != null)
					sValue = objMap.get(paraValue).toString();

				if ( params.indexOf(sKey)>=0 )
					selectItems = selectItems +  sValue+"&nbsp;";
			     
			}
		}
		return selectItems;
	}	
	
	
	/**
	 * Returns para_code2, not para_code1, of the first row matching param_attr and para_code3,
	 * even though the local variable is named para_code1. It gives "" when there is no row.
	 */
	public String getOneComparaPcode2ByP3(String param_attr,String para_code3) {
		Map comm = new Hashtable();
		comm.put("param_attr", param_attr);
		comm.put("para_code3", para_code3);
		List clist = queryList.getList("getOneCommparaByPCode3", comm);
		String para_code1 = "";
		if(clist!=null&&clist.size()>0){
			Hashtable coMap = (Hashtable)clist.get(0);
			if (coMap.get("para_code2") != null)
				para_code1 = coMap.get("para_code2").toString();
		}
		return para_code1;
	}
	
	
	/**
	 * Returns every row that matches param_attr and para_code3, using the same query that the
	 * single-row P3 helpers read only the first row from.
	 */
	public List getListComparaByP3(String param_attr,String para_code3) {
		Map comm = new Hashtable();
		comm.put("param_attr", param_attr);
		comm.put("para_code3", para_code3);
		List clist = queryList.getList("getOneCommparaByPCode3", comm);
		return clist;
	}
	
	
	/**
	 * Returns para_code2 of the first row of the getOneCommparaCP2 query for the given param_attr,
	 * or "" when that query returns no row.
	 */
	public String getOnCPcode2Byparam_attr(String param_attr) {
		Map comm = new Hashtable();
		comm.put("param_attr", param_attr);
		List clist = queryList.getList("getOneCommparaCP2", comm);
		String para_code2 = "";
		if(clist!=null&&clist.size()>0){
			Hashtable coMap = (Hashtable)clist.get(0);
			if (coMap.get("para_code2") != null)
				para_code2 = coMap.get("para_code2").toString();
		}
		return para_code2;
	}
	
	public List getListByCode2(Object obj) {
		return queryList.getList("getCommparaByPCode2", obj);
		
	}
	
	/**
	 * Runs the same query as getListByCode2 but returns only the first row, or a new empty
	 * Hashtable when there are none.
	 */
	public Hashtable getHashtableByCode2(Hashtable map) {
		Hashtable cmap = new Hashtable();
		List clist = queryList.getList("getCommparaByPCode2", map);
		if(clist!=null&&clist.size()>0){
			cmap = (Hashtable)clist.get(0);
		}
		return cmap;
	}
	
}
