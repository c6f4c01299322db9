/*
 * Maintains Ts_area records linked into a tree by up_area_id. Inserts and updates derive en_name
 * from the area name with Cn2Spell, AreaSort rewrites sort_no for a batch, and delete removes each
 * selected node with its descendants. getAllAreaAttr collects those descendants by recursing
 * through getSonAreaById and checkSonArea, and it returns them as a "|"-terminated string that
 * delete splits. Write methods report "0" or "1" in result_code, and lookups return "" or an empty
 * map when nothing matches.
 */
package com.ixdetor.trade.ts_area;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.trade.util.Cn2Spell;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ts_areaInfo implements TradeInterf{
	QueryList queryList=new QueryList();
	
	public SysMap insert(DbmInterf dbmMgr, SysMap map){
		
		Ts_area  ts_area=new Ts_area();
	
		ts_area.setArea_id(map.getString("area_id"));
		ts_area.setArea_name(map.getString("area_name"));
		ts_area.setUp_area_id(map.getString("up_area_id"));
		ts_area.setSort_no(map.getInt("sort_no"));
		
		// en_name is built from the name with all whitespace removed; if conversion throws,
		// en_name stays unset and the insert still goes ahead.
		String area_name = map.getString("area_name").trim().replaceAll("\\s", "");
		try
		{
			String en_name = Cn2Spell.converterToSpell(area_name);
			ts_area.setEn_name(en_name);
		}
		catch(Exception e)
		{
			System.out.println("==no translate==");
			
		}
		
		// 同名地区不存在时才插入
		
		List arealist = getAreaClassByName(ts_area.getArea_name());
		// When an area with this name already exists, nothing is inserted and result_code is not
		// written, so the map keeps any result_code it already had.
		if(arealist == null || (arealist != null && arealist.size() <= 0)){

		String result_code="0";
		try{
			this.insert(dbmMgr,ts_area);
			
		}catch(ApplicationException e){
			e.printStackTrace();
		    	result_code="1";
		}
		map.setString("result_code",result_code);
		
		}
		
		return map;
	}
	
	public void insert(DbmInterf dbmMgr, Ts_area ts_area) throws ApplicationException{
			dbmMgr.update("insertTs_area",ts_area);
	}
	
	//删除所选节点及其下所有的子节点
	public SysMap delete(DbmInterf dbmMgr, SysMap map){
		String pkid_string=map.getString("pkid");
		String result_code="0";
		String area_ids = "";
		try{
			if(!pkid_string.equals("")){
				String[] pkStr=pkid_string.split("\\|");
				// Each selected id is followed by its descendants. Selecting 5, whose children are
				// 6 and 7 with 8 under 7, yields "5|6|7|8|", and split drops the trailing empty
				// piece.
				StringBuffer parea = new StringBuffer();
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
						parea.append(pkStr[i]+"|");
						parea.append(getAllAreaAttr(pkStr[i]));
					}		
				}
				area_ids = parea.toString();
				String[] areaIds = parea.toString().split("\\|");
				if(areaIds!=null&&areaIds.length>0)
				{
					// Deletes run in collected order, a parent before its descendants. An id that
					// is both selected and a descendant of another selected id is deleted twice,
					// and an ApplicationException stops the rest.
					for(String id : areaIds)
						this.delete(dbmMgr,id);
				}
			}	
			
		}catch(ApplicationException e){
			e.printStackTrace();
		    	result_code="1";
		}
		
		// area_ids is reported even after a failed delete.
		map.setString("area_ids",area_ids);
		map.setString("result_code",result_code);
		return map;
	}
	
	public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException{		
			dbmMgr.update("deleteTs_area", pkid);
	}
	
	public SysMap update(DbmInterf dbmMgr, SysMap map){
		
		Ts_area  ts_area=new Ts_area();
		
		ts_area.setArea_id(map.getString("area_id"));
		ts_area.setArea_name(map.getString("area_name"));
		ts_area.setUp_area_id(map.getString("up_area_id"));
		ts_area.setSort_no(map.getInt("sort_no"));
		
		// This is the same conversion as in insert, but update has no same-name check.
		String area_name = map.getString("area_name").trim().replaceAll("\\s", "");
		try
		{
			String en_name = Cn2Spell.converterToSpell(area_name);
			ts_area.setEn_name(en_name);
		}
		catch(Exception e)
		{
			System.out.println("==no translate==");
		}
		
		String result_code="0";
		try{
			this.update(dbmMgr,ts_area);
		}catch(ApplicationException e){
			e.printStackTrace();
		   	 result_code="1";
		}
		map.setString("result_code",result_code);
		return map;
	}
	
	public void update(DbmInterf dbmMgr, Ts_area ts_area) throws ApplicationException{
			dbmMgr.update("updateTs_area",ts_area);
	}
	
	public List getListByPage(Object obj,int start,int limit){
		Ts_area ts_area = (Ts_area) obj;
		if(start == 0){
			start = 0;
        }else {
            // The page number becomes a row offset: page 2 with limit 20 gives 20, and 0 or 1 give
            // 0. The result is set on the caller's Ts_area.
            start = (start - 1) * limit;
        }		
		ts_area.setStart(start);
		ts_area.setLimit(limit);
		
		List ts_areaList=(List)queryList.getList("selTs_areaList",ts_area);
		
		return ts_areaList;
	}
	
	public int getCountByObj(Object obj){
		
		Ts_area ts_area = (Ts_area) obj;
		List ts_areaList=(List)queryList.getList("selTs_areaSum",ts_area);
		int count=0;
		if(ts_areaList!=null&&ts_areaList.size()>0) 
		{
			// Only the first row's count column is parsed; with no rows or an empty count the
			// result is 0.
			Hashtable newsMap = (Hashtable)ts_areaList.get(0);
			if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals(""))
				count=Integer.parseInt(newsMap.get("count").toString());
		}
		return count;		
	}
	
	public List getListByPk(String pk){
			
		List ts_areaList=(List)queryList.getList("getTs_areaByPk",pk);
		
		return ts_areaList;
	}
	
	/*判断是否有子节点返回 true表示有　false表示没有*/
	public boolean checkSonArea(String pk){
		List areaList=(List)queryList.getList("checkTs_areaSonByPk",pk);
		if(areaList!=null&&areaList.size()>0) 
		{
			return true;
		}else
		{
			return false;
		}
	}
	/*根据area_id返回名称*/
	public String getAreaNameById(String pk)
	{
		List areaList=(List)queryList.getList("getTs_areaNameByPk",pk);
		String area_name="";
		if(areaList!=null&&areaList.size()>0) 
		{
			Hashtable areaMap=(Hashtable)areaList.get(0);
			if(areaMap.get("area_name")!=null) area_name=areaMap.get("area_name").toString();
		}
		return area_name;
	}
	/*根据level查询出省 市 区 县*/
	public List getAreaInfoByLevel(String level){
		
		List areaList=(List)queryList.getList("getAreaInfoByLevel",level);
		return areaList;
	}
	/*根据地区得到上级地区*/
	public String getUpAreaId(String area_id) throws Exception {
		String up_area_id = "";
		List areaList=(List)queryList.getList("getUpAreaId",area_id);
		if(areaList!=null&&areaList.size()>0) 
		{
			Hashtable map = (Hashtable)areaList.get(0);
			if( map.get("up_area_id")!=null) up_area_id= map.get("up_area_id").toString();
		}		
		return up_area_id;
	}
	/*递归获取所有下级地区id，以|分隔*/
	public String getAllAreaAttr(String pk)
	{
		// Works depth-first: each child id is appended with "|", followed at once by its subtree,
		// so descendants come in pre-order and pk itself is left out. The up_area_id links must
		// form a tree, since a cycle would recurse without end.
		StringBuffer areaAttr = new StringBuffer();
		List sonlist = getSonAreaById(pk);
		if(sonlist!=null && sonlist.size()>0)
		{
			for(int i=0;i<sonlist.size();i++)
			{
   				Hashtable sonMap = (Hashtable)sonlist.get(i);
   				String area_id="";	
    				if(sonMap.get("area_id")!=null) area_id = sonMap.get("area_id").toString();
    				  				
    				if(!area_id.equals(""))
    				{
    					areaAttr.append(area_id+"|");
    					// checkSonArea runs the same statement as getSonAreaById, so a child with
    					// children is queried here and again inside the recursion.
    					if(checkSonArea(area_id)) areaAttr.append(getAllAreaAttr(area_id));
    				}
    					
    			}
    		}
		
		return areaAttr.toString();
	}
	//根据地区id获取直接子节点
	public List getSonAreaById(String pk)
	{
		List depList=(List)queryList.getList("checkTs_areaSonByPk",pk);
		return depList;
	}
	/*更新排序*/
	public SysMap AreaSort(DbmInterf dbmMgr,SysMap map)
	{
		// One Ts_area is reused for every entry, and area_id and sort_no are overwritten before
		// each updateSort.
		Ts_area  ts_area=new Ts_area();
		String pkid_string=map.getString("sort");
		String result_code="0";
		try{
			if(!pkid_string.equals("")){
				String[] pkStr=pkid_string.split("\\|");
				for(int i=0;i<pkStr.length;i++){				
					if(!pkStr[i].equals("")){
						// Each entry is "id,sort_no"; "12,3" sets area 12 to 3, a bare "12" sets
						// 0, and entries with more parts are skipped. A non-numeric sort_no throws
						// NumberFormatException, which the handler below does not catch.
						String[] sort = pkStr[i].split(",");
						if(sort.length==1)
						{
							ts_area.setArea_id(sort[0]);
							ts_area.setSort_no(0);
							this.updateSort(dbmMgr,ts_area);
						}	
						if(sort.length==2){
							ts_area.setArea_id(sort[0]);
							ts_area.setSort_no(Integer.parseInt(sort[1]));
							this.updateSort(dbmMgr,ts_area);
						}
					}
				}		
			}	
		}catch(ApplicationException e){
			e.printStackTrace();
		    	result_code="1";
		}
		map.setString("result_code",result_code);
		return map;
	}
	
	public void updateSort(DbmInterf dbmMgr, Ts_area ts_area) throws ApplicationException{
			dbmMgr.update("updateTs_areaSort", ts_area);
	}
	
	public Map getAreaClassByUpId(String up_class)
	{
		Map params = new Hashtable();
		params.put("up_area_id", up_class);
		Map classMap = new Hashtable();
		String area_id="";
		String area_name="";
		List list=queryList.getList("getAreaClassByUpId", params);
		if(list!=null && list.size()>0)
		{
			Map map = new Hashtable();
			for(int i=0;i<list.size();i++)
			{
				map=(Hashtable)list.get(i);
				if(map.get("area_name")!=null)area_name = map.get("area_name").toString();
				if(map.get("area_id")!=null)area_id = map.get("area_id").toString();	
				// Rows are keyed by area_id, so a later row with the same id replaces the earlier
				// name. A null column keeps the previous row's value.
				classMap.put(area_id, area_name);
			}	
			
		
		}
		
		return classMap;
	}

	/*查询地区分类*/
	public Map getAreaClass()
	{
		Map params = new Hashtable();
		Map classMap = new Hashtable();
		String area_id="";
		String area_name="";
		List list=queryList.getList("getAreaClass", params);
		if(list!=null && list.size()>0)
		{
			Map map = new Hashtable();
			for(int i=0;i<list.size();i++)
			{
				map=(Hashtable)list.get(i);
				if(map.get("area_name")!=null)area_name = map.get("area_name").toString();
				if(map.get("area_id")!=null)area_id = map.get("area_id").toString();	
				classMap.put(area_id, area_name);
			}	
		}
		return classMap;
	}
	
	public List getAreaClassByName(String areaname)
	{
		
		// insert calls this with the untrimmed name stored on the entity, not the
		// whitespace-stripped one used for en_name.
		List arealist=queryList.getList("getAreaClassByname",areaname);
		
		return arealist;
	}
	
	
}
