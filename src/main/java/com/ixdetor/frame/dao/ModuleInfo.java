/*
 * Builds a Ts_moduleinfo from a SysMap and inserts it through the given DbmInterf only when
 * createModule is "1". The result_code key is set to "0", or to "1" on ApplicationException. The
 * remaining TradeInterf methods return null or 0.
 */
package com.ixdetor.frame.dao;

import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.trade.ts_moduleinfo.Ts_moduleinfo;

import java.util.List;

public class ModuleInfo implements TradeInterf  {
	
	public SysMap insert(DbmInterf dbmMgr, SysMap map) 
	{
		Ts_moduleinfo moduleinfo = new Ts_moduleinfo();
		moduleinfo.setModule_id(map.getString("module_id"));
		// The module name comes from the menu_name key, the same key MenuInfo.insert reads for the
		// menu.
		moduleinfo.setModule_name(map.getString("menu_name"));
		moduleinfo.setModule_file(map.getString("module_file"));
		moduleinfo.setModule_dir(map.getString("module_dir"));
		
		String result_code = "0";		

		// createModule must be present; any value but "1" skips the insert yet still reports 0.
		String createModule = map.getString("createModule");		
		try{
			if (createModule.equals("1")){
				dbmMgr.update("insertModuleinfo", moduleinfo);
			}
		}catch(ApplicationException e){
			 e.printStackTrace();
			 result_code = "1"; 
		}
		map.setString("result_code",result_code);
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
	
	public   int getCountByObj(Object obj)
	{
		return 0;
		
    }
	
	public   List getListByPage(Object obj,int start,int limit)
	{
        return null;
    }
	

}
