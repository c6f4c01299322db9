/*
 * Creates, updates and pages through group-buy voucher rows by running named statements through
 * the persistence layer. insertTi_groupVoucher writes one row per requested unit, and each row
 * gets its own numeric code and password from randCode. update and updateStateByCode both go
 * through the typed update, which runs updategroupVoucherStateByOrderNo. updateStateByCode then
 * runs a further statement on the order, chosen by the new enabled value. Listing and counting go
 * through the shared queryList with Hashtable parameters, and getListByPage adds start and limit
 * to that table.
 */
package com.ixdetor.trade.ti_teamorder;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.dao.IbatisDbmImpl;
import com.ixdetor.frame.exp.ApplicationException;

import java.security.SecureRandom;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * <table>电子券</table>
 * 
 */

public class Ti_groupVoucherInfo implements TradeInterf
{
	 /**
	  * Shared read helper; every query method passes it a statement name and a parameter object.
	  */
	 QueryList queryList = new QueryList();
	 
	 /**
	  * 根据order_no批量插数据
	  * @param map
	  */
	 public void insertTi_groupVoucher(Map  map){
		 // num must be present and numeric, or this line throws before any row is written; a value
		 // of 0 or less inserts nothing.
		 int  num = Integer.parseInt(map.get("num").toString());
		 DbmInterf dbmMgr = new IbatisDbmImpl();
		 String order_no  ="";
		 for(int i = 0;i < num;i++){
			 Ti_groupVoucher ti_groupVoucher = new Ti_groupVoucher();
			 ti_groupVoucher.setOrder_no(map.get("order_no").toString());
			 ti_groupVoucher.setInfo_id(map.get("info_id").toString());
			 ti_groupVoucher.setUser_id(map.get("user_id").toString());
			 ti_groupVoucher.setCompany_id(map.get("company_id").toString());
			 ti_groupVoucher.setEnabled("1");
			 // Code and password are drawn separately for each row, so vouchers from the same
			 // order get different values.
			 ti_groupVoucher.setVoucher_code(randCode(5));
			 ti_groupVoucher.setVoucher_pwd(randCode(5));
			 if(map.get("tip")!=null){
			 	ti_groupVoucher.setTip(map.get("tip").toString());
			 } 
			 // A failed insert is only printed; the loop goes on with the next voucher and the
			 // caller gets no signal.
			 try {
				dbmMgr.update("insertTi_groupVoucher", ti_groupVoucher);
			} catch (ApplicationException e) {
				e.printStackTrace();
			}
		 }
	 }
	 
	 /**
	  * 根据order_no 查询是否为团购
	  * @param order_no
	  * @return
	  */
	 public Map checkTeamOrderType(String order_no){
		 // Returns the first matching row as a map, or null when nothing matches, so callers must
		 // check for null.
		 List list = queryList.getList("checkTeamOrderType", order_no);
		 if(list !=null && list.size()>0){
			 return (Map)list.get(0);
		 }
		 return null;
	 }
	 
	 
	 /**
	  * 增加数据
	  * @param dbmMgr
	  * @param ti_teamorder
	  * @throws ApplicationException
	  */
	 public void insert(DbmInterf dbmMgr,Ti_groupVoucher ti_teamorder)throws ApplicationException  {
			
	 }
	 
	 public SysMap delete(DbmInterf dbmMgr,SysMap map){
		 return null;
	 }
	 
	 public List getListByPk(String pk){
			return null;
	 }

		public SysMap insert(DbmInterf dbmMgr,SysMap map){
			return null;
		}
			

		
		
		public SysMap update(DbmInterf dbmMgr,SysMap map){
				// result_code is written back into the caller's map, which is also returned: 0 on
				// success, 1 when the update throws.
				String result_code = "0";
				Ti_groupVoucher ti_groupVoucher = new Ti_groupVoucher();
				ti_groupVoucher.setVoucher_code(map.getString("voucher_code"));
				ti_groupVoucher.setVoucher_pwd(map.getString("voucher_pwd"));
				ti_groupVoucher.setEnabled(map.getString("enabled"));
				try {
					update(dbmMgr, ti_groupVoucher);
				} catch (Exception e) {
					e.printStackTrace();
					result_code = "1";
				}
				map.setString("result_code",result_code);
			
			return map;
		};
			
		 /**
	     * 更新数据
	     * @param dbmMgr
	     * @param ti_teamorder
	     * @throws ApplicationException
	     */
		 public void update(DbmInterf dbmMgr,Ti_groupVoucher ti_teamorder)throws ApplicationException {
	       
			 // Every voucher state change in this class ends here, with code, password and enabled
			 // set on the bean.
			 dbmMgr.update("updategroupVoucherStateByOrderNo", ti_teamorder);
		 }
		 
		 
		 /**
	     * 根据传入值分页查询数据
	     * @param obj,start,limit
	     * @return
	     */
	 public List getListByPage(Object obj,int start,int limit){	
		 Hashtable ti_groupvoucher = (Hashtable)obj;	 
			// start is a 1-based page number that becomes a row offset; 0 and 1 both give offset
			// 0, and page 3 with limit 10 gives (3-1)*10 = 20.
			if(start == 0){
				start = 0;
			}else{
				start = (start-1)*limit;
			}
			ti_groupvoucher.put("start",start);
			ti_groupvoucher.put("limit",limit);		 
			List list = queryList.getList("getListByTi_groupVoucherPage", ti_groupvoucher);
	       return list;
		}

		/**
	     * 取得指定条件的个数
	     * @param obj
	     * @return
	     */
	 public int getCountByObj(Object obj){
		 Hashtable ti_groupvoucher = (Hashtable)obj;	
		 List list = queryList.getList("getCountByObjTi_groupVoucher", ti_groupvoucher);
		 int count = 0;
		 if(list!=null && list.size()>0){
			 Hashtable newsMap=(Hashtable) list.get(0);
			 // A missing or empty count column leaves the result at 0.
			 if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")){
			 count=Integer.parseInt(newsMap.get("count").toString());
		    }
		 }
		 return count;
	 } 
	 
	 /**
	  * Appends len random integers in 0..99 without padding, so each adds one or two digits; len 5
	  * yields a string of 5 to 10 digits.
	  */
	 private static String randCode(int len) {
			StringBuffer buf = new StringBuffer();
			SecureRandom rand = new SecureRandom();
			for (int i = 0; i < len; i++) {
				buf.append(rand.nextInt(100));
			}
			return buf.toString();
		}
	 /**
	  * Returns 1 when the voucher update and any follow-up statement succeed, and 0 when either
	  * throws.
	  */
	 public int updateStateByCode(String code,String pwd,String order_no,String enabled){
		 DbmInterf dbmMgr = new IbatisDbmImpl();
		 Ti_groupVoucher ti_groupVoucher = new Ti_groupVoucher();
		 ti_groupVoucher.setVoucher_code(code);
		 ti_groupVoucher.setVoucher_pwd(pwd);
		 ti_groupVoucher.setEnabled(enabled);
		 int result=0;
		 try {
			update(dbmMgr, ti_groupVoucher);
			// enabled 2 runs alterUse_moneyByGroupVoucher and enabled 1 runs
			// alterUse_moneyByEnabled for order_no; any other value changes only the voucher. A
			// null enabled throws here, after the voucher update, and the catch returns 0.
			if(enabled.equals("2")){
				dbmMgr.update("alterUse_moneyByGroupVoucher", order_no);
			}
			if(enabled.equals("1")){
				dbmMgr.update("alterUse_moneyByEnabled", order_no);
			 }
		    result=1;
		} catch (Exception e) {
			e.printStackTrace();
			result=0;
		}
		return result;
	 }
	 

 
}
