/*
 * Writes single-sheet .xls workbooks with jxl to a given path: a keyword report from a list of
 * maps, order counts for twelve months, and order counts for seven order states. Each method
 * writes a header in row 0 and data from row 1, then writes and closes the book. On an error it
 * prints the trace and closes the book, so a partial or empty file can remain. Both order reports
 * get their counts from the shared ti_orderinfoInfo field, filtered by cust_id when that is
 * non-empty.
 */
package com.ixdetor.trade.util;

import com.ixdetor.trade.tb_commpara.Tb_commparaInfo;
import com.ixdetor.trade.ti_orderinfo.Ti_orderinfoInfo;

import java.io.File;
import java.util.Hashtable;
import java.util.List;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.Number;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * 该类用于创建Excel文件
 */
public class CreateExcel{
	private Ti_orderinfoInfo ti_orderinfoInfo = new Ti_orderinfoInfo();
	/**
	 * Each list entry is a Hashtable read for key_word, location and key_type; an absent key gives
	 * an empty cell, and entry i goes to row i + 1.
	 */
	public void CreateXls(String path,List list){
		WritableWorkbook book = null;
		try{
			book = Workbook.createWorkbook(new File(path));
			WritableSheet sheet = book.createSheet("Sheet_1", 0);
			
			Label label = new Label(0, 0, "序号");
			sheet.addCell(label);
			label = new Label(1, 0, "关键字");
			sheet.addCell(label);
			label = new Label(2, 0, "搜索频率");
			sheet.addCell(label);
			label = new Label(3, 0, "类型");
			sheet.addCell(label);
			
			String key_id = "";
			String key_word = "";
			String location = "";
			String key_type = "";
			
			if(list!=null && list.size()>0){
				Hashtable kMap  = new Hashtable();
				for(int i=0;i<list.size();i++){
					kMap = (Hashtable)list.get(i);
					key_word = "";
					location = "";
					key_type = "";
					if(kMap.get("key_word")!=null) 
					key_word = kMap.get("key_word").toString();
					if(kMap.get("location")!=null) 
					location = kMap.get("location").toString();
					if(kMap.get("key_type")!=null) 
					key_type = kMap.get("key_type").toString();
					// Type codes 0, 1 and 2 become text labels; any other code is written
					// unchanged.
					if(key_type.equals("0")) key_type = "商品";
					if(key_type.equals("1")) key_type = "卖家";
					if(key_type.equals("2")) key_type = "资讯";
					
					Number number = null;
					//序号
					number = new Number(0, i+1, i+1);
					sheet.addCell(number);
					
					//关键字
					label = new Label(1, i+1, key_word);
					sheet.addCell(label);
					
					//搜索频率
					label = new Label(2, i+1, location);
					sheet.addCell(label);
					
					//类型
					label = new Label(3, i+1, key_type);
					sheet.addCell(label);
					
				}
			}
			
			// write must come before close, or the workbook is closed without its cells.
			book.write();
			book.close();
		}catch(Exception e){
			e.printStackTrace();
			// Closing in the error path releases the file handle; any error from close is ignored.
			if(book!=null) try{ book.close(); }catch(Exception ex){}
		}
	}
	
	public void CreateOrderXlsByMM(String path,String cust_id){
		WritableWorkbook book = null;
		try{
			book = Workbook.createWorkbook(new File(path));
			WritableSheet sheet = book.createSheet("Sheet_1", 0);
			
			Label label = new Label(0, 0, "序号");
			sheet.addCell(label);
			label = new Label(1, 0, "月份");
			sheet.addCell(label);
			label = new Label(2, 0, "下单数量");
			sheet.addCell(label);
			
			for(int i=1;i<=12;i++){
				Number number = null;
				//序号
				number = new Number(0, i, i);
				sheet.addCell(number);
				
				//月份
				label = new Label(1, i, i+"月");
				sheet.addCell(label);
				
				// Row i, labelled i月, queries month value 12 - i, so row 1 asks for 11 and row 12
				// asks for 0.
				int n = 12-i;
				Hashtable map = new Hashtable();
				map.put("month", n);
				// An empty cust_id leaves out the customer filter, so the counts cover all
				// customers.
				if(!cust_id.equals("")) map.put("cust_id", cust_id);
				String counte = ti_orderinfoInfo.getOrderNumCount(map);
				//下单数量
				label = new Label(2, i, counte);
				sheet.addCell(label);				
				
			}
			
			book.write();
			book.close();
		}catch(Exception e){
			e.printStackTrace();
			if(book!=null) try{ book.close(); }catch(Exception ex){}
		}
	}
	
	public void CreateOrderXlsByState(String path,String cust_id){
		WritableWorkbook book = null;
		try{
			Tb_commparaInfo tb_commparaInfo = new Tb_commparaInfo();
			book = Workbook.createWorkbook(new File(path));
			WritableSheet sheet = book.createSheet("Sheet_1", 0);
			
			Label label = new Label(0, 0, "序号");
			sheet.addCell(label);
			label = new Label(1, 0, "订单状态");
			sheet.addCell(label);
			label = new Label(2, 0, "数量");
			sheet.addCell(label);
			
			for(int i=0;i<7;i++){
				Number number = null;
				//序号
				number = new Number(0, i+1, i+1);
				sheet.addCell(number);
				
				// State codes 0 to 6 are looked up under the fixed parameter group "31" to get
				// their display names.
				String state_name = tb_commparaInfo.getOneComparaPcode1("31",  ""+i);
				//订单状态
				label = new Label(1, i+1, state_name);
				sheet.addCell(label);
				
				Hashtable map = new Hashtable();
				map.put("order_state", ""+i);
				if(!cust_id.equals("")) map.put("cust_id", cust_id);
				String counte = ti_orderinfoInfo.getOrderStateCount(map);
				//数量
				label = new Label(2, i+1, counte);
				sheet.addCell(label);				
				
			} 
			
			book.write();
			book.close();
		}catch(Exception e){
			e.printStackTrace();
			if(book!=null) try{ book.close(); }catch(Exception ex){}
		}
	}
}
