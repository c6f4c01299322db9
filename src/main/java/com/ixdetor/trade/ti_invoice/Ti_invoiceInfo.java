/*
 * Stores, changes, removes and pages invoice rows using named statements, with writes going
 * through dbmMgr and reads through queryList. Each SysMap entry point reads request keys and
 * copies the invoice_* values into a Hashtable or a Ti_invoice, under keys that drop the invoice_
 * prefix. It then calls the matching one-statement overload. It writes result_code back into the
 * same map it returns: "0" on success, or "1" when an ApplicationException is caught.
 */
package com.ixdetor.trade.ti_invoice;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.trade.tb_commpara.Tb_commparaInfo;

import java.util.Hashtable;
import java.util.List;

public class Ti_invoiceInfo implements TradeInterf {
	/**
	 * One QueryList is shared by all three read methods, and each call names the statement it
	 * runs.
	 */
	QueryList	 queryList=new QueryList();
	
	public SysMap insert(DbmInterf dbmMgr,SysMap oMap){
		String result_code = "0";
		
		Tb_commparaInfo  commpara = new Tb_commparaInfo();
		try{
			String if_need_invoice = oMap.getString("if_need_invoice");
			if(if_need_invoice.equals("0")){	//需要发票
				String invoice_order_no = oMap.getString("invoice_order_no");
				if(!invoice_order_no.equals("")){
					// Each order number separated by "|" gets its own row with the same invoice
					// details, so "A|B" inserts two rows. An ApplicationException on one row ends
					// the loop, and the rows before it have already been sent to the insert
					// statement.
					String[] in_orders = invoice_order_no.split("\\|");
					for(int i=0;i<in_orders.length;i++){
						Hashtable onMap = new Hashtable();
						onMap.put("order_no", in_orders[i]);
						onMap.put("invoice_no", oMap.getString("invoice_no"));
						onMap.put("invoice_top", oMap.getString("invoice_top"));
						onMap.put("invoice_content", oMap.getString("invoice_content"));
						onMap.put("company", oMap.getString("invoice_company"));
						onMap.put("tax_no", oMap.getString("invoice_tax_no"));
						onMap.put("address", oMap.getString("invoice_address"));
						onMap.put("phone", oMap.getString("invoice_phone"));
						onMap.put("bank", oMap.getString("invoice_bank"));
						onMap.put("account", oMap.getString("invoice_account"));
						
						// onMap is declared as a Hashtable, so this call resolves to the Hashtable
						// overload that runs insertTi_invoice, not to the SysMap method.
						this.insertFromOrder(dbmMgr, onMap);
					}
				}				
			}
		}catch(ApplicationException e){
           e.printStackTrace();
           result_code = "1";
		}
		oMap.setString("result_code", result_code);
		return oMap;
	}
	
	public void insert(DbmInterf dbmMgr,Ti_invoice ti_invoice) throws ApplicationException{
		dbmMgr.update("insertTi_invoice",ti_invoice);
	}

	public SysMap insertFromOrder(DbmInterf dbmMgr,SysMap oMap){
		String result_code = "0";
		
		Tb_commparaInfo  commpara = new Tb_commparaInfo();
		try{
			String if_need_invoice = oMap.getString("if_need_invoice");
			if(if_need_invoice.equals("0")){	//需要发票
				String trade_no = oMap.getString("trade_no");
				String invoice_no = "";
				String invoicetype = "";
				Hashtable onMap = new Hashtable();
				onMap.put("order_no", trade_no);
				// When invoicetype is present and not empty, the invoice number is looked up
				// through commpara using the code "21" and that type. Otherwise the caller's
				// invoice_no is used as given.
				if(oMap.getString("invoicetype")!=null && !oMap.getString("invoicetype").equals("")){
					invoicetype = oMap.getString("invoicetype");
					invoice_no = commpara.getOneComparaPcode2ByP3("21", invoicetype);
				}else{
					invoice_no = oMap.getString("invoice_no");
				}
				
				onMap.put("invoice_no", invoice_no);
				onMap.put("invoice_top", oMap.getString("invoice_top"));
				onMap.put("invoice_content", oMap.getString("invoice_content"));
				onMap.put("company", oMap.getString("invoice_company"));
				onMap.put("tax_no", oMap.getString("invoice_tax_no"));
				onMap.put("address", oMap.getString("invoice_address"));
				onMap.put("phone", oMap.getString("invoice_phone"));
				onMap.put("bank", oMap.getString("invoice_bank"));
				onMap.put("account", oMap.getString("invoice_account"));
				
				// The Hashtable overload is chosen here too, so one row is written with trade_no
				// as its order number.
				this.insertFromOrder(dbmMgr, onMap);				
			}
		}catch(ApplicationException e){
           e.printStackTrace();
           result_code = "1";
		}
		oMap.setString("result_code", result_code);
		return oMap;
	}
	
	public void insertFromOrder(DbmInterf dbmMgr,Hashtable onMap) throws ApplicationException{
		dbmMgr.update("insertTi_invoice",onMap);
	}	

	public SysMap delete(DbmInterf dbmMgr,SysMap oMap){
		String order_no = oMap.getString("order_no");
		String result_code = "0";
		try{
			// An empty order_no skips the delete statement but still reports "0".
			if(!order_no.equals("")) this.delete(dbmMgr,order_no);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}
		oMap.setString("result_code", result_code);
		return oMap;
	}
	
	public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException{	
		dbmMgr.update("deleteTi_invoice",pkid);
	}
	
	public SysMap update(DbmInterf dbmMgr,SysMap oMap){
		// Only the order number and the six company fields are set, from the invoice_* keys. The
		// invoice number, header and content stay unset on the bean.
		Ti_invoice ti_invoice = new Ti_invoice();
		ti_invoice.setOrder_no(oMap.getString("invoice_order_no"));		
		ti_invoice.setCompany(oMap.getString("invoice_company"));		
		ti_invoice.setTax_no(oMap.getString("invoice_tax_no"));		
		ti_invoice.setAddress(oMap.getString("invoice_address"));
		ti_invoice.setPhone(oMap.getString("invoice_phone"));
		ti_invoice.setBank(oMap.getString("invoice_bank"));
		ti_invoice.setAccount(oMap.getString("invoice_account"));

		String result_code = "0";
		try{
		   update(dbmMgr,ti_invoice);
		}catch(ApplicationException e){
	       e.printStackTrace();
	       result_code = "1";
		}
		oMap.setString("result_code", result_code);
		return oMap;
	}
	
	public void update(DbmInterf dbmMgr,Ti_invoice ti_invoice) throws ApplicationException{
		dbmMgr.update("updateTi_invoice",ti_invoice);
	}
	
	public List getListByPage(Object obj,int start,int limit){
		Ti_invoice ti_invoice = (Ti_invoice)obj;
		Hashtable ti_invoiceMap= new Hashtable();
       	// Turns a 1-based page number into a row offset: page 3 with limit 10 gives offset 20, and
       	// both 0 and 1 give offset 0.
       	if(start==0)
    		start=0;
    	else
    		start=(start-1)*limit;
    	ti_invoice.setStart(start);
      	ti_invoice.setLimit(limit);
		return queryList.getList("getListByTi_invoicePage",ti_invoice); 
	}

	public int getCountByObj(Object obj){
		Ti_invoice ti_invoice = (Ti_invoice)obj;
		List list = queryList.getList("getCountByObjTi_invoice",ti_invoice); 
		int count=0;
		// Reads the count column of the first returned row. If there are no rows, or the count is
		// null or blank, the result stays 0. A non-numeric count makes parseInt throw
		// NumberFormatException, which is not caught here.
		if(list!=null&&list.size()>0){
		   Hashtable  newsMap=(Hashtable)list.get(0);
		   if(newsMap.get("count")!=null&&!newsMap.get("count").toString().equals(""))
		   count=Integer.parseInt(newsMap.get("count").toString());
		}
		return count;
	}
    
	public List getListByPk(String pk){
		return queryList.getList("getTi_invoiceByPk",pk);	
	}
}
