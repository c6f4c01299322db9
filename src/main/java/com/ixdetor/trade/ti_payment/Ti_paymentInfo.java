/*
 * Manages payment method records. Each SysMap-based insert, update, delete and enable/disable
 * entry point builds a Ti_payment bean or splits a '|'-joined id list, then runs a named SQL
 * statement through the supplied DbmInterf. It stores result_code 0 for success or 1 for failure
 * in the same map it returns. Reads go through the instance's QueryList by statement name: paged
 * lists turn a page number into a row offset, and count queries read a count column from the first
 * row. Enabled methods can also be rendered as HTML option tags for a select box.
 */
package com.ixdetor.trade.ti_payment;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 *支付方式管理
 *
 */
public class Ti_paymentInfo implements TradeInterf{

	/**
	 * Used by every read method of this instance; writes instead go through the DbmInterf passed
	 * into each call.
	 */
	QueryList queryList = new QueryList();

	/**
	 * 添加支付方式
	 * 
	 * @param sysmap
	 * @return
	 */
	public SysMap insert(DbmInterf dbManager, SysMap sysmap) {
		// A fresh bean is filled from the request map, and hand_fare is the only field read as an
		// int.
		Ti_payment ti_payment = new Ti_payment();			 
		ti_payment.setCust_id(sysmap.getString("cust_id"));
		ti_payment.setPay_id(sysmap.getString("pay_id"));
		ti_payment.setPay_code(sysmap.getString("pay_code"));
		ti_payment.setPay_name(sysmap.getString("pay_name"));
		ti_payment.setPay_email(sysmap.getString("pay_email"));
		ti_payment.setPay_desc(sysmap.getString("pay_desc"));
		ti_payment.setPay_account(sysmap.getString("pay_account"));
		ti_payment.setPasswd(sysmap.getString("passwd"));
		ti_payment.setHand_fare(sysmap.getInt("hand_fare"));
		ti_payment.setEnabled(sysmap.getString("enabled"));
		ti_payment.setUser_id(sysmap.getString("user_id"));
		ti_payment.setIn_date(sysmap.getString("in_date"));
		String result_code = "0"; // 返回处理结果，表示成功
		try {
			// The exception is swallowed here, so callers learn of failure only through
			// result_code, and the map is returned in both cases.
			insert(dbManager,ti_payment);
		} catch (ApplicationException e) { // 出现异常
			e.printStackTrace();
			result_code = "1"; // 设置处理结果为失败
		}
		sysmap.setString("result_code", result_code); // 将处理结果放入sysmap中
		return sysmap;
	}

	public void insert(DbmInterf dbManager,Ti_payment ti_payment) throws ApplicationException {
		String sqlId = "insertTi_payment";
		dbManager.update(sqlId,ti_payment);
    }
    
    /**
	 * 删除支付方式
	 * 
	 * @param sysmap
	 * @return
	 */
	
	public SysMap delete(DbmInterf dbManager, SysMap sysmap) {
		String pkid_string = sysmap.getString("pkid");
		String result_code = "0";
		try {
			// Ids are deleted one at a time. For "5||7|" the split yields 5, an empty piece that
			// is skipped, and 7. The first failing id ends the loop, so later ids are not
			// attempted while earlier ones were already sent, and result_code becomes 1.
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
    
    public void delete(DbmInterf dbManager, String pkid) throws ApplicationException {
		String sqlId = "deleteTi_payment";
		dbManager.update(sqlId, pkid);
	}

	public SysMap update(DbmInterf dbManager, SysMap sysmap) {
		// The same fields as insert are copied, so updateTi_payment receives the full record
		// rather than only the changed fields.
		Ti_payment ti_payment = new Ti_payment();			 
		ti_payment.setCust_id(sysmap.getString("cust_id"));
		ti_payment.setPay_id(sysmap.getString("pay_id"));
		ti_payment.setPay_code(sysmap.getString("pay_code"));
		ti_payment.setPay_name(sysmap.getString("pay_name"));
		ti_payment.setPay_desc(sysmap.getString("pay_desc"));
		ti_payment.setPay_email(sysmap.getString("pay_email"));
		ti_payment.setPay_account(sysmap.getString("pay_account"));
		ti_payment.setPasswd(sysmap.getString("passwd"));
		ti_payment.setHand_fare(sysmap.getInt("hand_fare"));
		ti_payment.setEnabled(sysmap.getString("enabled"));
		ti_payment.setUser_id(sysmap.getString("user_id"));
		ti_payment.setIn_date(sysmap.getString("in_date"));
		String result_code = "0";
		try {
			update(dbManager,ti_payment);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		sysmap.setString("result_code", result_code);
		return sysmap;
	}
	
	public void update(DbmInterf dbManager,Ti_payment ti_payment) throws ApplicationException {
		String sqlId = "updateTi_payment";
		dbManager.update(sqlId,ti_payment);
	}
	
	/**
	 * 
	 * 获取分页信息（获取全部记录）
	 */
	public List getListByPage(Object obj, int start, int limit) {
		Ti_payment ti_payment = (Ti_payment) obj;
		// start acts as a 1-based page number turned into a row offset: page 3 with limit 10 gives
		// offset 30, while 0 and 1 both give offset 0.
		if (start == 0) {
			start = 0;
		} else {
			start = (start - 1) * limit;
		}

		// The offset and limit are written onto the caller's bean, so that object is changed by
		// this call.
		ti_payment.setStart(start);
		ti_payment.setLimit(limit);
		return queryList.getList("getListByTi_paymentPage",ti_payment);
	}

	public int getCountByObj(Object obj) {
		Ti_payment ti_payment=(Ti_payment)obj;
		List list=queryList.getList("getCountByObjTi_payment", ti_payment);
		int s=0;
		// The result is 0 when the query returns no rows or the count is missing or empty; a
		// non-numeric count makes parseInt throw NumberFormatException.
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
	 *根据主键查询支付方式记录
	 * 
	 * @param pkid
	 * @return
	 */
	public List getListByPk(String pkid) {
		return queryList.getList("getTi_paymentByPk",pkid);  // 根据主键获取特定一条记录
	}
	
	/**
	 * 修改状态
	 * 
	 * @param sysmap
	 * @return
	 */
	
	public SysMap updateUse(DbmInterf dbManager, SysMap sysmap) {
		// One bean is reused for all ids, and each pass overwrites pay_id and sets the same
		// enabled value before the update.
		Ti_payment ti_payment = new Ti_payment();
		String pay_id = sysmap.getString("pay_id");
		String enabled = sysmap.getString("enabled");
		String result_code = "0";
		try {
			if (!pay_id.equals("")) {
				String[] pay = pay_id.split("\\|"); //多个pkid以|连接
				for (int i = 0; i < pay.length; i++) {
					if (!pay[i].equals("")) {
						ti_payment.setPay_id(pay[i]);
						ti_payment.setEnabled(enabled);
						updateUse(dbManager,ti_payment);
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
    
    public void updateUse(DbmInterf dbManager, Ti_payment ti_payment) throws ApplicationException {
		String sqlId = "updateTi_paymentUse";
		dbManager.update(sqlId,ti_payment);
	}	

	public List getCustListByPage(Object obj, int start, int limit) {
		Ti_payment ti_payment = (Ti_payment) obj;
		// The same page-to-offset rule as getListByPage applies, run against the customer-scoped
		// statement.
		if (start == 0) {
			start = 0;
		} else {
			start = (start - 1) * limit;
		}

		ti_payment.setStart(start);
		ti_payment.setLimit(limit);
		return queryList.getList("getCustListByTi_paymentPage",ti_payment);
	}

	public int getCustCountByObj(Object obj) {
		Ti_payment ti_payment=(Ti_payment)obj;
		List list=queryList.getList("getCustCountByObjTi_payment", ti_payment);
		int s=0;
		// The same zero fallback as getCountByObj applies to the customer-scoped count.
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
	 * 获取可用的支付方式 list
	 * @return
	 */
	public List getEnabledPayment(){
		return queryList.getList("getEnableTi_payment","");
	}
	
	/**
	 * 获取可用的支付方式 select 选择项
	 * @param para
	 * @return
	 */
	public String getPaySelectItem(String para){
		String selectItems="";
		List list=this.getEnabledPayment();
		Hashtable objMap=new Hashtable();
		String sKey="";
		String sValue="";
		// sKey and sValue are declared outside the loop, so a row lacking pay_id or pay_name keeps
		// the previous row's value.
		if(list!=null&&list.size()>0){
			for(int i=0;i<list.size();i++){
				objMap=(Hashtable)list.get(i);
				if(objMap.get("pay_id")!=null){
					sKey=objMap.get("pay_id").toString();
				}
				if(objMap.get("pay_name")!=null){
					sValue=objMap.get("pay_name").toString();
				}
				// para must be non-null, since equals is called on it; the option whose pay_id
				// equals para is marked selected, so para "3" selects the row with pay_id 3.
				if(para.equals(sKey)){
					selectItems+="<option selected value="+sKey+">"+sValue+"</option>";
				}else{
					selectItems+="<option value="+sKey+">"+sValue+"</option>";
				}
			}
		}
		return selectItems;
	}
	
	/**
	 * 根据支付方式id获取支付宝帐号和交易安全校验码
	 * @param id
	 * @return
	 */	
	public Map getAlipayInfo(String id){
		Map map=null;
		List list = queryList.getList("getAlipay_Info", id);
		// Only the first matching row is returned, and the result is null when nothing matches, so
		// callers have to check it.
		if (list != null && list.size()>0) {
			map=(Hashtable)list.get(0);
		}
		return map;
	}
	
	public Map getCustAlipayInfo(Map maps){
		Map map=null;
		List list = queryList.getList("getCustAlipayInfo", maps);
		// The same first-row-or-null rule as getAlipayInfo applies, with the lookup keyed by the
		// caller's map.
		if (list != null && list.size()>0) {
			map=(Hashtable)list.get(0);
		}
		return map;
	}
	
	public List getCustPayment(String cust_id)
     {
    	 
		return queryList.getList("getPayInfobyCust", cust_id);
     } 
 }
