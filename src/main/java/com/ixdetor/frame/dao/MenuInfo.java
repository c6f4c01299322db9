/*
 * Handles menu records. insert builds a Ts_menuinfo from a SysMap and writes it through the given
 * DbmInterf, while the query methods pass a map or id to QueryList under a named statement and
 * read Hashtable rows. insert also draws a four-digit module id not yet in use and puts it, with
 * result_code, back into the same map; ModuleInfo.insert reads a module_id key from its map.
 * delete, update and getListByPk return null.
 */
package com.ixdetor.frame.dao;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.trade.ts_menuinfo.Ts_menuinfo;
import com.ixdetor.frame.util.RandomID;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class MenuInfo implements TradeInterf  {
	
	QueryList queryList = new QueryList();
	//创建主键
	RandomID randomId = new RandomID();
	
	/*插入方法，map是数据交换对象
     * 
     */	
	public SysMap insert(DbmInterf dbmMgr, SysMap map) 
	{
		
		String result_code = "0";
		try{			
				Ts_menuinfo menuinfo = new Ts_menuinfo();		
			    // Retries until isExistModuleid reports the digits as free; menu_id comes from
			    // RandomID.
			    String module_id = this.getFourRandnum();
			    String menu_id = randomId.GenTradeId();
			 
			    menuinfo.setMenu_id(menu_id);
			    menuinfo.setMenu_name(map.getString("menu_name"));
			    menuinfo.setUp_menu_id(map.getString("up_menu_id"));			   
			    menuinfo.setMenu_class(map.getString("menu_class"));
			    menuinfo.setSubsys_code(map.getString("subsys_code"));
			    menuinfo.setModule_id(module_id);
			    menuinfo.setRemark(map.getString("remark"));
			    
			
				//扩展时调用			
			    String createMenu = map.getString("createMenu");
				
				// createMenu must be present. Only "1" writes the row; any other value still
				// reports result_code 0 along with the new module_id.
				if (createMenu.equals("1")){
					dbmMgr.update("insertMenuinfo", menuinfo);
				}			
				
			    map.setString("result_code",result_code);			
			    map.setString("module_id",module_id);
			    
		}catch(ApplicationException e){
			 e.printStackTrace();
			 map.setString("result_code","1");
			 result_code = "1"; 
			 
		}
		return map;
	}
	
	public   SysMap delete(DbmInterf dbmMgr, SysMap map) 
	{
        return null;
    }
	
	public   SysMap update(DbmInterf dbmMgr, SysMap map) 
	{
        return null;
    }
	
	public   List getListByPk(String id) 
	{
        return null;
    }
	
	/**
	 * Reads the count column of the first row. Returns 0 when there are no rows or the value is
	 * null or empty; a non-numeric value throws NumberFormatException.
	 */
	public   int getCountByObj(Object obj)
	{
		Ts_menuinfo ts_menuinfo=(Ts_menuinfo)obj;
		List listTs_menuinfo=queryList.getList("getCountByObjTs_menuinfo",obj);
		int count=0;		
		if(listTs_menuinfo!=null && listTs_menuinfo.size()>0){
		Hashtable newsMap = (Hashtable)listTs_menuinfo.get(0);
				if(newsMap.get("count")!=null&&!newsMap.get("count").toString().equals("")){
					count=Integer.parseInt(newsMap.get("count").toString());}		
		}
		return count;
    }
	
	public   List getListByPage(Object obj,int start,int limit)
	{
		Ts_menuinfo ts_menuinfo=(Ts_menuinfo)obj;
		// Turns a 1-based page number into a row offset: start 3 with limit 10 gives 20, while 0
		// and 1 both give 0. The offset and limit are written into the passed object.
		if(start==0){
			start=0;
		}else{
			start=(start-1)*limit;
		}
		ts_menuinfo.setStart(start);
		ts_menuinfo.setLimit(limit);
		List listTs_menuinfo=queryList.getList("getListByTs_menuinfoPage",ts_menuinfo);
        return listTs_menuinfo;
    }

	
	  //生成四位的随机数
	 public String getFourRandnum(){
		 String[] num = new String[] {"0","1","2","3","4","5","6","7","8","9"};
		 Random r=new Random();		   
		 StringBuffer result = new StringBuffer();
		 // Each of the four picks is any digit, so leading zeros survive, as in "0071", giving
		 // 10000 possible values.
		 for(int i=0;i<4;i++){
			 result=result.append(num[r.nextInt(num.length)]);
		 }		 
		 // A taken value triggers a fresh draw through recursion, and each draw costs another
		 // isExistModuleid query.
		 if(this.isExistModuleid(result.toString())){
			 return this.getFourRandnum();
		 }
	  return result.toString();
	 }
	
	/**
	 * 判断模块码是否存在
	 * @param module_id
	 * @return
	 */
	 public boolean isExistModuleid(String module_id){
		 // Any non-empty result means the id is in use; a null or empty result means it is free.
		 List list = queryList.getList("isExistModuleid",module_id);  
		 if(list!=null && list.size()>0){
			 return true;
		 }
		 return false;
	 }
	
	 /**
	  * 分页查询菜单列表
	  * @param menuinfo
	  * @return
	  */
	 public List getListByPage(Map menuinfo)
	 {
	   return queryList.getList("getMenuinfoByObj",menuinfo);
	 }
	 
	 
	 /**
	  * 分页查询菜单列表2
	  * @param menuinfo
	  * @return
	  */
	 public List getMemberListByPage(Map menuinfo)
	 {
	   return queryList.getList("getMemberMenuByObj",menuinfo);
	 }
	 
	 
	/**
	  * 菜单根据功能类型,查看权限类型
	  * @param menuinfo
	  * @return
	  */
	 public List getMenuinfoByRole(Map menuinfo)
	 {
	   return queryList.getList("getMenuinfoByRole",menuinfo);
	 }
	 
	 
	 /**
	  * 菜单根据会员类型
	  * @param menuinfo
	  * @return
	  */
	 public List getMenuinfoByMemberCustClass(Map menuinfo)
	 {
	   return queryList.getList("getMenuinfoByMemberCustClass",menuinfo);
	 }
	 
	 
	 /**
	  * 菜单根据客户类型
	  * @param menuinfo
	  * @return
	  */
	 public List getMenuinfoByCustClass(Map menuinfo)
	 {
	   return queryList.getList("getMenuinfoByCustClass",menuinfo);
	 }
	 
	 
	/**
	  * 菜单根据客户id
	  * @param menuinfo
	  * @return
	  */
	 public List getMenuinfoByCustId(Map menuinfo)
	 {
	   return queryList.getList("getMenuinfoByCustId",menuinfo);
	 }
	 
	 
	
	 /**
	  * 菜单根据父菜单
	  * @param Up_menu_id
	  * @return
	  */
	 public List getMenuinfoByUpId(String Up_menu_id)
	 {
	   return queryList.getList("getMenuinfoByUpId",Up_menu_id);
	 }
	 
	 
	
	 /**
	  * 菜单根据父菜单，功能类型,查看权限
	  * @param menuinfo
	  * @return
	  */
	 public List getMenuinfoByUpIdAndRole(Map menuinfo)
	 {
	   return queryList.getList("getMenuinfoByUpIdAndRole",menuinfo);
	 }
	
	 /**
	  * 菜单根据父菜单,功能类别查询
	  * @param menuinfo
	  * @return
	  */
	 public List getMenuinfoByUpIdClass(Map menuinfo)
	 {
	   return queryList.getList("getMenuinfoByUpIdClass",menuinfo);
	 }
	
	 /**
	   * 取得单级菜单的第一个菜单ID
	   * @param menuinfo
	   * @return
	   */
	 public String getOneLevelFirstMenu(Map menuinfo,String user_type)
	 {
	   List list=null;
	   
	   // A null or empty user_type runs no query and yields "". "0" reads menus by object, "2" by
	   // customer class, and any other value by role.
	   if(user_type!=null && !user_type.equals("")){	   
		    if(user_type.equals("0"))  list = queryList.getList("getMenuinfoByObj",menuinfo);			   	   	    
		    else if(user_type.equals("2"))  list = queryList.getList("getMenuinfoByCustClass",menuinfo);
		    else   list = queryList.getList("getMenuinfoByRole",menuinfo);
	   }
	   String first_menu_id = "";
	   
	   if(list!=null && list.size()>0){		  
		   // Only the first row counts; if that row has no menu_id, the result stays empty.
		   Map map =(Hashtable)list.get(0);
		   if (map.get("menu_id") != null)  first_menu_id = map.get("menu_id").toString();
	   }
	   return first_menu_id;
	 }
	
	 /**
	  * 取得菜单模块的文件信息
	  * @param menu_id
	  * @return
	  */
	 public String getModuleFile(String menu_id){
		 // menu_id must not be null; an empty one returns "" without querying.
		 if(menu_id.equals("")) return "";
		 
		 List list = queryList.getList("getModuleFileByMenuId",menu_id);
		 String module_path = ""; 
		 if(list!=null && list.size()>0){
			 Hashtable mMap =(Hashtable)list.get(0);
			 String module_file = "";
			 String module_dir = "";
			 if (mMap.get("module_file") != null)  module_file = mMap.get("module_file").toString();
			 if (mMap.get("module_dir") != null)  module_dir = mMap.get("module_dir").toString();		 
			 // The parts are joined as stored, with no separator: dir "a/" and file "b.jsp" give
			 // "a/b.jsp". A missing part counts as empty.
			 module_path = module_dir + module_file;
		 }
		 return module_path;
	 }
	
     
	
	 /**
	  * 根据菜单的up和子系统代码取得菜单的map
	  * @param subsys_code
	  * @param up_menu_id
	  * @return
	  */
	 public Map getDownMenu(String subsys_code,String up_menu_id,String menu_class)
	 {
		 // Hashtable refuses null values, so all three arguments must be non-null.
		 Map menuinfo = new Hashtable();  
		 menuinfo.put("subsys_code",subsys_code);
    	 menuinfo.put("up_menu_id",up_menu_id);
    	 menuinfo.put("menu_class",menu_class); 
    	 Map classMap = new Hashtable();		
		 String menu_id = "";
		 String menu_name = "";
		 List list = this.getListByPage(menuinfo);  	
	    	
    	 if(list!=null && list.size()>0){    		
    		 // menu_id and menu_name are declared outside the loop, so a row missing either reuses
    		 // the previous row's value. A repeated menu_id overwrites the earlier name.
    		 for(int i=0;i<list.size();i++){
    			 Hashtable map = (Hashtable)list.get(i);
    			 if (map.get("menu_id") != null)  menu_id = map.get("menu_id").toString();
    			 if (map.get("menu_name") != null)  menu_name = map.get("menu_name").toString();
    		
    			 classMap.put(menu_id,menu_name);
    		 }
    	 }
         return classMap;
	 }
	 
	 public static void main(String[] args) {
		// Prints one module id; this still queries the database through isExistModuleid.
		System.out.println(new MenuInfo().getFourRandnum());
	}
	 
	 /**
	  * @param menu_id
	  * @return
	  */
	 public String getMenuName(String menu_id) {
		// menu_id must not be null. An empty one returns "" with no query; otherwise the first
		// row's menu_name is returned, or "" if it is absent.
		if (menu_id.equals("")) {
			return "";
		}

		List list = queryList.getList("getMenuName_MenuId", menu_id);
		String menu_name = "";
		if (list != null && list.size() > 0) {
			Hashtable mMap = (Hashtable) list.get(0);
			if (mMap.get("menu_name") != null) {
				menu_name = mMap.get("menu_name").toString();
			}

		}
		return menu_name;
	}
}
