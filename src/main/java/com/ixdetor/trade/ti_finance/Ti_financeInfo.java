/*
 * Maintains per-customer balance rows (already-arrived, usable and frozen amounts, split by
 * finance type and account type) and writes history entries when usable money is spent or credited
 * by a recharge. The SysMap-based entry points copy request fields into a Ti_finance or Hashtable,
 * run one or more named statements through the DbmInterf they are given, catch failures, and
 * report "0" or "1" as result_code in the same map they return. The Map-based helpers used by
 * payment and recharge flows create their own IbatisDbmImpl instead, and either print or rethrow
 * failures. Reads go through the shared queryList field. Several writers first query
 * checkTi_financeCustID to choose between an update and an insert.
 */
package com.ixdetor.trade.ti_finance;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.dao.IbatisDbmImpl;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;
import com.ixdetor.trade.ti_finance_history.Ti_finance_history;
import com.ixdetor.trade.ti_finance_history.Ti_finance_historyInfo;
import com.ixdetor.trade.ti_redeemrules.Ti_redeemrulesInfo;
import com.ixdetor.trade.ti_user.Ti_userInfo;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_financeInfo implements TradeInterf {
	/**
	 * Every read in this class goes through this object, while writes go through a DbmInterf that
	 * is either passed in or created locally.
	 */
	QueryList queryList = new QueryList();// 开发者使用queryList.getList(sqlKey, model)取得数据库list对象

	public SysMap insertck(DbmInterf dbmMgr,SysMap map) {
	    Ti_finance ti_finance = new Ti_finance();
		ti_finance.setCust_id(map.getString("cust_id"));//客户ID
		ti_finance.setFinance_type(map.getString("finance_type"));//财务类型0：收支1：资金流水
		ti_finance.setAccount_type(map.getString("account_type"));//账户类型(finance_type==0有：1：充值2.返现) (finance_type==1有：1:案源2：虚拟货币)
		// A balance field defaults to "0" only when it is null, so an empty string is stored as
		// given.
		if(map.getString("vmoney")!=null)
		   ti_finance.setVmoney(map.getString("vmoney"));//已到余额
		else
		   ti_finance.setVmoney("0");//已到余额		
		if(map.getString("use_vmoney")!=null)
	           ti_finance.setUse_vmoney(map.getString("use_vmoney"));//可用余额	
		else
		   ti_finance.setUse_vmoney("0");//可用余额	
		
		
		if(map.getString("frz_vmoney")!=null)
	           ti_finance.setFrz_vmoney(map.getString("frz_vmoney"));//冻结金额
		else
		   ti_finance.setFrz_vmoney("0");//冻结金额
		   
		ti_finance.setRemark(map.getString("remark"));//备注
		// Stays "0" unless the insert throws ApplicationException, which is printed rather than
		// rethrown.
		String result_code = "0";
		try {
			insertck(dbmMgr,ti_finance);
		} catch (ApplicationException e) { 
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}


	/**
	 * Runs the statement insertTi_finance with the balances, types and remark set by
	 * insertck(SysMap).
	 */
	public void insertck(DbmInterf dbmMgr,Ti_finance ti_finance) throws ApplicationException {
		dbmMgr.update("insertTi_finance",ti_finance);
	}



	@Override
	public SysMap insert(DbmInterf dbmMgr,SysMap map) {
		// Creates three rows for the customer from one reused object, with (finance_type,
		// account_type) set to (0,0), then (1,1), then (1,2); each row's vmoney and use_vmoney
		// both come from use_vmoney.
		Ti_finance ti_finance = new Ti_finance();
		String result_code = "0";
		ti_finance.setCust_id(map.getString("cust_id"));
		ti_finance.setUse_vmoney(map.getString("use_vmoney"));
		ti_finance.setVmoney(map.getString("use_vmoney"));
		ti_finance.setFinance_type("0");	 
		ti_finance.setAccount_type("0");
		// Each insert has its own try block, so a failure sets result_code to "1" while the later
		// inserts still run and earlier rows remain.
		try {
			insert(dbmMgr,ti_finance);
		} catch (ApplicationException e) { 
			e.printStackTrace();
			result_code = "1";
		}
		ti_finance.setFinance_type("1");	 
		ti_finance.setAccount_type("1");
		try {
			insert(dbmMgr,ti_finance);
		} catch (ApplicationException e) { 
			e.printStackTrace();
			result_code = "1";
		}
		ti_finance.setFinance_type("1");	 
		ti_finance.setAccount_type("2");
		try {
			insert(dbmMgr,ti_finance);
		} catch (ApplicationException e) { 
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}


	/**
	 * Runs insertckTi_finance; update, updateInterNum and updateMoney also call it when the
	 * customer has no row yet, in which case the types are whatever those callers set.
	 */
	public void insert(DbmInterf dbmMgr,Ti_finance ti_finance) throws ApplicationException {
		dbmMgr.update("insertckTi_finance",ti_finance);
	}


	@Override
	public SysMap delete(DbmInterf dbmMgr,SysMap map) {
		// pkid holds keys separated by '|': "7|9||12" deletes 7, 9 and 12 and skips the empty
		// piece, while a null pkid throws a NullPointerException that is not caught.
		String pkid_string = map.getString("pkid");		
		String result_code = "0";
		try {
			if (!pkid_string.equals("")) {
				String[] pkStr = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")){
						// The first delete that fails ends the loop; keys deleted before it stay
						// deleted, and result_code becomes "1".
						delete(dbmMgr,pkStr[i]);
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


	public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException {
		dbmMgr.update("deleteTi_finance",pkid);
	}



	@Override
	public SysMap update(DbmInterf dbmMgr,SysMap map){
		Ti_finance ti_finance = new Ti_finance();
		ti_finance.setCust_id(map.getString("cust_id"));//客户ID
		ti_finance.setVmoney(map.getString("vmoney"));//已到余额
		ti_finance.setUse_vmoney(map.getString("use_vmoney"));//可用余额
		ti_finance.setFrz_vmoney(map.getString("frz_vmoney"));//冻结金额
		ti_finance.setRemark(map.getString("remark"));//备注
		// Any existing row for cust_id selects updateTi_finance, otherwise a row is inserted with
		// the types unset; unlike insertck, null balances are passed on without defaulting to "0".
		List checkList = queryList.getList("checkTi_financeCustID", map.getString("cust_id"));
		String result_code = "0";
		try {
			if (checkList.size() > 0) {
				update(dbmMgr,ti_finance);
			} else {
				insert(dbmMgr,ti_finance);
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void update(DbmInterf dbmMgr,Ti_finance ti_finance) throws ApplicationException {
		dbmMgr.update("updateTi_finance",ti_finance);
	}
	/* 添加充值返回金额 */
	public SysMap updateByReturnMoney(DbmInterf dbmMgr,SysMap map){
		Ti_finance ti_finance = new Ti_finance();
		ti_finance.setCust_id(map.getString("cust_id"));//客户ID
		// vmoney is filled from use_vmoney, so both columns receive the same amount.
		ti_finance.setVmoney(map.getString("use_vmoney"));//已到余额
		ti_finance.setUse_vmoney(map.getString("use_vmoney"));//可用余额
		
		String result_code = "0";
		try {
			// Writes only when return_state is "1"; any other value returns "0" with nothing
			// changed, and a null return_state throws NullPointerException outside the catch.
			if(map.getString("return_state").equals("1"))
				updateByReturnMoney(dbmMgr,ti_finance);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	/* 添加充值返回金额 */
	public void updateByReturnMoney(DbmInterf dbmMgr,Ti_finance ti_finance) throws ApplicationException {
		dbmMgr.update("updateTi_financeByReturnMoney",ti_finance);
	}

 

    //接口更新客户余额
	public SysMap updateUse_MoneyByOnliePay(DbmInterf dbmMgr,SysMap map){
		String result_code = "0";
		try {
			// Hashtable rejects null values, so a missing use_vmoney or cust_id throws
			// NullPointerException here, which the ApplicationException handler does not catch.
			Hashtable orderMap=new Hashtable();
			orderMap.put("use_vmoney", map.getString("use_vmoney"));
			orderMap.put("cust_id", map.getString("cust_id"));
			updateUse_MoneyByOnliePay(dbmMgr,orderMap);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	//按订单号查出客户后更新客户余额
	public void updateUse_MoneyByOnliePay(Map map){
		DbmInterf dbmMgr = new IbatisDbmImpl();

		// The customer from the first row found for the order is written into the caller's map
		// before the update; when no row comes back, nothing is updated.
		List list=queryList.getList("getCustIdByOrderNo", map);
		if (list != null && list.size() > 0) {
			map.put("cust_id", ((Hashtable)list.get(0)).get("cust_id"));
			dbmMgr.updateSql("updateUse_MoneyByOnliePay",map);
		}
		 
	}

	//按订单号更新可用余额
	public void updateTi_financeUsevmoneyByOrderNO(String order_no){
		DbmInterf dbmMgr = new IbatisDbmImpl();
		dbmMgr.updateSql("updateTi_financeUsevmoneyByOrderNO",order_no);
		 
	}
	
	
	//接口更新积分
	public void updatePointByOnliePay(Map map){
		DbmInterf dbmMgr = new IbatisDbmImpl();
		// Follows the same steps as updateUse_MoneyByOnliePay(Map), but resolves the customer
		// through getCustIdByOrderInfoNo before running the same updateUse_MoneyByOnliePay
		// statement.
		List list=queryList.getList("getCustIdByOrderInfoNo", map);
		 
		if (list != null && list.size() > 0) {
			map.put("cust_id", ((Hashtable)list.get(0)).get("cust_id"));
			dbmMgr.updateSql("updateUse_MoneyByOnliePay",map);
		}
	}
	//更新可用余额
	public void updateUse_MoneyByOnliePay(DbmInterf dbmMgr,Hashtable map) throws ApplicationException {
		dbmMgr.update("updateUse_MoneyByOnliePay",map);
	}
	
	//更新可用余额,异常只打印
	public void zxczUse_MoneyByOnliePay(Map map){
		
		// Passes the map straight to the statement without the order lookup; an
		// ApplicationException is only printed, so the caller gets no sign of failure.
		DbmInterf dbmMgr = new IbatisDbmImpl();
        try {
			dbmMgr.update("updateUse_MoneyByOnliePay",map);
		} catch (ApplicationException e) {
			
			e.printStackTrace();
		}
     }
	/**
	 *
	 * @param obj      查询条件(Hashtable)
	 * @param start    页码
	 * @param limit    一页多少条
	 * @return         返回LIST
	 */
	@Override
	public List getListByPage(Object obj,int start,int limit) {
		Map ti_finance = (Hashtable) obj;
		// Turns a 1-based page number into a row offset: start 3 with limit 10 gives offset 20,
		// and both 0 and 1 give offset 0.
		if(start==0){
			start = 0;
		}else{
			start = (start - 1) * limit;
		}
		// The caller's Hashtable is changed in place to carry start and limit.
		ti_finance.put("start",start);
		ti_finance.put("limit",limit);
		List list = queryList.getList("getListByTi_financePage",ti_finance);
		return list;
	}



	@Override
	public int getCountByObj(Object obj){
		Map ti_finance = (Hashtable) obj;
		List list = queryList.getList("getCountByObjTi_finance",obj);
		int count = 0;
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			// A missing or empty count leaves the result at 0, and a non-numeric value throws
			// NumberFormatException.
			if (newsMap.get("count") != null
					&& !newsMap.get("count").toString().equals("")) {
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}


	 /**
	  * Matches on whatever keys the map carries; updateUse_MoneyByCust_id passes cust_id,
	  * finance_type and account_type.
	  */
	 public List getListByPk2(Map map) {
		List list = queryList.getList("getTi_financeByPk", map);
		return list;
	}


	@Override
	public List getListByPk(String cust_id) {
		List list = queryList.getList("getTi_financeBycust_id", cust_id);
		return list;
	}
    
	public SysMap returnOrderVmoneyByOrderNo(DbmInterf dbmMgr,SysMap map) {		
		String result_code = "0";
		try {
		    // The two statements run in this order for the same order_no, and if the first throws,
		    // the second is skipped; any Exception, not only ApplicationException, yields "1".
		    dbmMgr.update("returnOrderVmoneyByOrderNo",map.getString("order_no"));
		    dbmMgr.update("returnOrderVmoneyByOrderNoBy2",map.getString("order_no"));
		} catch (Exception e) { 
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}


	public SysMap updateInterNum(DbmInterf dbmMgr,SysMap map){
		Ti_finance ti_finance = new Ti_finance();
		ti_finance.setCust_id(map.getString("cust_id"));//客户ID
		String vmoney="0";
		// Empty balance fields become "0", but a null field throws NullPointerException because
		// equals is called on it.
		if(!map.getString("vmoney").equals(""))
		{
			vmoney=map.getString("vmoney");
		}
		String use_vmoney="0";
		if(!map.getString("use_vmoney").equals(""))
		{
			use_vmoney=map.getString("use_vmoney");
		}
		String frz_vmoney="0";
		if(!map.getString("frz_vmoney").equals(""))
		{
			frz_vmoney=map.getString("frz_vmoney");
		}
		ti_finance.setVmoney(vmoney);//已到余额
		ti_finance.setUse_vmoney(use_vmoney);//可用余额
		ti_finance.setFrz_vmoney(frz_vmoney);//冻结金额
		ti_finance.setRemark(map.getString("remark"));//备注
		// An existing row selects updateTi_finance_internum; otherwise the row is inserted with
		// the types unset.
		List checkList = queryList.getList("checkTi_financeCustID", map.getString("cust_id"));
		String result_code = "0";
		try {
			if (checkList.size() > 0) {
				updateInterNum(dbmMgr,ti_finance);
			} else {
				insert(dbmMgr,ti_finance);
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	
	public void updateInterNum(DbmInterf dbmMgr,Ti_finance ti_finance) throws ApplicationException {
		dbmMgr.update("updateTi_finance_internum",ti_finance);
	}
	
	// 支付后修改可用余额
	public SysMap alterUseVmoneyByOrderZF(DbmInterf dbmMgr,SysMap map){
		String result_code = "0";
		
		// A request without use_vmoney counts as success with no write, while an empty value is
		// written as "0".
		if(map.getString("use_vmoney")==null){
			map.setString("result_code", result_code);
			return map;
		}
		try {			
		   Ti_finance ti_finance = new Ti_finance();
		   ti_finance.setCust_id(map.getString("cust_id"));
		   String use_vmoney="0";
		   if(!map.getString("use_vmoney").equals(""))
		   {
			   use_vmoney=map.getString("use_vmoney");
		   }
		   ti_finance.setUse_vmoney(use_vmoney);
		   dbmMgr.update("alterUseVmoneyByOrderZF",ti_finance);		  
		} catch (ApplicationException e) { 
			e.printStackTrace();
			result_code = "1";
		}
		
		map.setString("result_code", result_code);
		return map;
	}


	//更新客户余额
	public SysMap updateMoney(DbmInterf dbmMgr,SysMap map){
		Ti_finance ti_finance = new Ti_finance();
		ti_finance.setCust_id(map.getString("cust_id"));//客户ID
		String vmoney="0";
		if(!map.getString("vmoney").equals(""))
		{
			vmoney=map.getString("vmoney");
		}
		String use_vmoney="0";
		if(!map.getString("use_vmoney").equals(""))
		{
			use_vmoney=map.getString("use_vmoney");
		}
		String frz_vmoney="0";
		if(!map.getString("frz_vmoney").equals(""))
		{
			frz_vmoney=map.getString("frz_vmoney");
		}
		
		// Finance and account type are also read here, defaulting to "0" when empty, so an insert
		// for a new customer carries them.
		String finance_type="0";
		if(!map.getString("finance_type").equals(""))
		{
			finance_type=map.getString("finance_type");
		}

		String account_type="0";
		if(!map.getString("account_type").equals(""))
		{
			account_type=map.getString("account_type");
		}
		
		ti_finance.setVmoney(vmoney);//已到余额
		ti_finance.setUse_vmoney(use_vmoney);//可用余额
		ti_finance.setFrz_vmoney(frz_vmoney);//冻结金额
		ti_finance.setFinance_type(finance_type);//财务类型
		ti_finance.setAccount_type(account_type);//账户类型
		ti_finance.setRemark(map.getString("remark"));//备注
		List checkList = queryList.getList("checkTi_financeCustID", map.getString("cust_id"));
		String result_code = "0";
		try {
			if (checkList.size() > 0) {
				// For an existing row, the mere presence of jiesuan, whatever its value, selects
				// updateTi_finance_UseMoney instead of updateTi_finance_money.
				if(map.getString("jiesuan")!=null){
					updateUseMoney(dbmMgr,ti_finance);
				}else{
					updateMoney(dbmMgr,ti_finance);
				}
				
			} else {
				insert(dbmMgr,ti_finance);
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	//更新余额
	public void updateMoney(DbmInterf dbmMgr,Ti_finance ti_finance) throws ApplicationException {
		dbmMgr.update("updateTi_finance_money",ti_finance);
	}

	//结算时更新可用余额
	public void updateUseMoney(DbmInterf dbmMgr,Ti_finance ti_finance) throws ApplicationException {
		dbmMgr.update("updateTi_finance_UseMoney",ti_finance);
	}

    //查看案源减可用金额
	public void updateUseVmoney(Map map){
         DbmInterf dbmMgr = new IbatisDbmImpl();
		 // The balance statement runs before the history insert; if the insert fails, its
		 // ApplicationException is rethrown as RuntimeException after the balance statement has
		 // already run.
		 dbmMgr.updateSql("updateUseVmoney",map);
         //增加查看案源扣除资金流水(0增加  1减少)
		String num="-"+map.get("usemoney");
		RandomID randomID=new RandomID();
		String trade_id=randomID.GenTradeId();
		Ti_userInfo ti_user = new Ti_userInfo();
		String user_id=ti_user.getUserIdByCustId(map.get("cust_id").toString());
		Ti_finance_history ti_finance_history= new Ti_finance_history();
		Ti_finance_historyInfo ti_finance_historyInfo= new Ti_finance_historyInfo();
		ti_finance_history.setCust_id(map.get("cust_id").toString());
		 ti_finance_history.setNum(num);
		 ti_finance_history.setTrade_id(trade_id);
		 ti_finance_history.setType("1");
		 ti_finance_history.setReason("查看案源扣除");
		 ti_finance_history.setUser_id(user_id);
		 ti_finance_history.setRemark("");
		try {
			ti_finance_historyInfo.insert(dbmMgr,ti_finance_history);
		} catch (ApplicationException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
     }

	public SysMap updateUse_MoneyByCust_id(){
		return null;
	}


	//充值增加余额,并交易累计达到条件,增加可用余额
	public void updateUse_MoneyByCust_id(Map map){
		// Only the "lawyer" type does anything, and a map without type throws
		// NullPointerException.
		if(map.get("type").toString().equals("lawyer")){
			Ti_redeemrulesInfo ti_redeemrulesInfo=new Ti_redeemrulesInfo();//加载兑换规则对象
			Ti_finance ti_finance = new Ti_finance();
			// Only the first rule returned is used, and when there is none, nothing happens.
			List list=ti_redeemrulesInfo.getListByType("1","2");//1客户到公司 2律师通道
			if(list!=null&&list.size()>0){

				String result_code = "0";
				Hashtable rmap = new Hashtable();
				Hashtable fmap = new Hashtable();

				rmap=(Hashtable)list.get(0);
				rmap.get("property_money").toString();
				//字符串转成浮点
				float   flproperty_money=Float.parseFloat(rmap.get("property_money").toString());
				float   fltarget_money=Float.parseFloat(rmap.get("target_money").toString());
				//浮点转成整数
				int i_property_money=(int)flproperty_money;
				// Rule amounts are truncated to int, then multiple is target divided by property
				// in integer division: property 100 and target 250 give 2. A property amount below
				// 1 becomes 0 and the division throws ArithmeticException.
				int i_target_money=(int)fltarget_money;

				//可整除的倍数
				int multiple=i_target_money/i_property_money;
				//本次充值金额
				int i_price=Integer.parseInt(map.get("price").toString());
				Hashtable pkmap = new Hashtable();
				pkmap.put("finance_type","1");
				pkmap.put("account_type","1");
				pkmap.put("cust_id",map.get("cust_id").toString());
				// Uses the customer's row for finance_type 1 / account_type 1. When no row
				// comes back, fmap stays empty and reading use_vmoney below throws
				// NullPointerException.
				List flist=getListByPk2(pkmap);//获取以前的余额
				if(flist!=null&&flist.size()>0){
					fmap=(Hashtable)flist.get(0);
				}
				// New usable balance is price × multiple + previous balance, e.g. price 50,
				// multiple 2 and previous 30 give 130. The previous value must parse as an int, so
				// "30.00" throws NumberFormatException.
				String use_price = fmap.get("use_vmoney").toString();//以前的余额

				//新的余额
				String zuse_vmoney=String.valueOf(i_price*multiple+Integer.parseInt(use_price));
				use_price=zuse_vmoney+"";//保存可用余额


				ti_finance.setCust_id(map.get("cust_id").toString());
				ti_finance.setUse_vmoney(use_price);
				// The frozen amount is carried over from the existing row, or "0" when empty;
				// vmoney is left unset on this object.
				if(fmap.get("frz_vmoney")!=null&&!fmap.get("frz_vmoney").toString().equals("")){
					ti_finance.setFrz_vmoney(fmap.get("frz_vmoney").toString());
				}else{
					ti_finance.setFrz_vmoney("0");
				}

				DbmInterf dbmMgr = new IbatisDbmImpl();

				try {
					//有余额记录
					updateMoney(dbmMgr,ti_finance);
				} catch (ApplicationException e) {
					e.printStackTrace();
					result_code = "1";
				}

				// The history row is written only after the balance update succeeds. Its num is
				// the credited amount.
				if(result_code.equals("0")){
					RandomID randomID=new RandomID();
					String trade_id=randomID.GenTradeId();
					Ti_userInfo ti_user = new Ti_userInfo();
					String user_id=ti_user.getUserIdByCustId(map.get("cust_id").toString());
					Ti_finance_history ti_finance_history= new Ti_finance_history();
					Ti_finance_historyInfo ti_finance_historyInfo= new Ti_finance_historyInfo();
					ti_finance_history.setCust_id(map.get("cust_id").toString());
					ti_finance_history.setNum(String.valueOf(i_price*multiple));
					ti_finance_history.setTrade_id(trade_id);
					ti_finance_history.setType("1");
					ti_finance_history.setReason("充值");
					ti_finance_history.setUser_id(user_id);
					ti_finance_history.setRemark("");
					// A failed history insert is only printed, and the balance update above is not
					// undone here.
					try {
						ti_finance_historyInfo.insert(dbmMgr,ti_finance_history);
					} catch (ApplicationException e) {
						e.printStackTrace();
					}
				}
			}
		}

	}

}
