/*
 * Maps temperature-reading requests onto insert, update and delete statements run through the
 * supplied DbmInterf, and reads readings back through a shared QueryList. The SysMap methods copy
 * InsertId, DeviceNo, Temperature and CreateTime into a Temperatureinf bean and call the bean
 * overload. They then record result_code "0" or "1" in the same map, depending on whether an
 * ApplicationException was thrown.
 */
package com.ixdetor.trade.temperatureinf;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

public class TemperatureinfInfo implements TradeInterf {
 QueryList queryList = new QueryList();

 public SysMap insert(DbmInterf dbmMgr,SysMap map)
 {
  Temperatureinf temperatureinf = new Temperatureinf();

   temperatureinf.setInsertId(map.getInt("InsertId"));
   temperatureinf.setDeviceNo(map.getInt("DeviceNo"));
   temperatureinf.setTemperature(map.getString("Temperature"));
   temperatureinf.setCreateTime(map.getString("CreateTime"));

  String result_code = "0";
  try {
   insert(dbmMgr,temperatureinf);
  } catch (ApplicationException e) {
   e.printStackTrace();result_code = "1";
  }
  map.setString("result_code",result_code);
  return map;
 }

 public void insert(DbmInterf dbmMgr,Temperatureinf temperatureinf) throws ApplicationException{
  dbmMgr.update("insertTemperatureinf",temperatureinf);
 }

 public SysMap delete(DbmInterf dbmMgr,SysMap map)
 {
  String pkid_string = map.getString("pkid");
  String result_code = "0";
  try {
   if(!pkid_string.equals("")){
      // Keys are "|"-separated, and empty pieces are skipped. An empty pkid deletes nothing and
      // still reports "0", and the first failing delete stops the rest.
      String[] pkStr = pkid_string.split("\\|");
		  for(int i=0;i<pkStr.length;i++){
				 if(!pkStr[i].equals(""))
   		 delete(dbmMgr,pkStr[i]);
   		 }
   	 }
	} catch (ApplicationException e) {
	 e.printStackTrace();result_code = "1";
  }
  map.setString("result_code",result_code);
  return map;
 }

 public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException{
  dbmMgr.update("deleteTemperatureinf",pkid);
 }


 public SysMap update(DbmInterf dbmMgr,SysMap map)
 {
  Temperatureinf temperatureinf = new Temperatureinf();

      temperatureinf.setInsertId(map.getInt("InsertId"));
   temperatureinf.setDeviceNo(map.getInt("DeviceNo"));
   temperatureinf.setTemperature(map.getString("Temperature"));
   temperatureinf.setCreateTime(map.getString("CreateTime"));

  String result_code = "0";
  try {
   update(dbmMgr,temperatureinf);
  } catch (ApplicationException e) {
   e.printStackTrace();result_code = "1";
  }
  map.setString("result_code",result_code);
  return map;
 }

 public void update(DbmInterf dbmMgr,Temperatureinf temperatureinf) throws ApplicationException{
  dbmMgr.update("updateTemperatureinf",temperatureinf);
 }

 public List getListByPage(Object obj, int start, int limit) {
  Hashtable temperatureinf = (Hashtable) obj;
  // The page number becomes a row offset, so page 2 with limit 20 gives start 20. Here the page
  // size itself is stored under "limit", rather than an end position.
  if(start==0){start=0;}else{start = (start-1)*limit;}
  temperatureinf.put("start", start);
 	temperatureinf.put("limit", limit);
  return queryList.getList("getListByTemperatureinfPage", temperatureinf);
 }

 public int getCountByObj(Object obj) {
  Hashtable temperatureinf = (Hashtable) obj;
  // The count is parsed from the "count" column of the first returned row. It stays 0 when there
  // are no rows or the value is missing or empty.
  List list = queryList.getList("getCountByObjTemperatureinf",temperatureinf);
  int count = 0;
  if (list != null && list.size() > 0) {
   Hashtable newsMap = (Hashtable) list.get(0);
   if (newsMap.get("count") != null && !newsMap.get("count").toString().equals(""))
   	count = Integer.parseInt(newsMap.get("count").toString());
  }
  return count;
 }

 public List getListByPk(String pkid) {
  return queryList.getList("getTemperatureinfByPk", pkid);
 }

}
