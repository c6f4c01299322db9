/*
 * Rewrites a properties file named by config_name in the given SysMap. For each key already in the
 * file, it takes the same-named value from the map, saves the file and reports result_code "0" in
 * the returned map.
 */
package com.ixdetor.trade.util;

import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.util.PropertiesConfigUtil;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

/**
 * 修改系统配置参数工具类
 * 
 */
public class UpdateConfig {
	private PropertiesConfigUtil config = null;
	public UpdateConfig(){
		
	}
	
	
	/**
	 * 根据不同的属性文件来更改相应的参数
	 */
	public SysMap update(DbmInterf dbmMgr,SysMap map){
		String configName = map.getString("config_name");
		config = new PropertiesConfigUtil(configName);
		Iterator iterator = null;
		String key;
		String value;
		Map updateMap = new Hashtable();
		// Only keys already in the file are updated; extra entries in the map are ignored.
		iterator = config.getKeys();		
		while(iterator.hasNext()){
			key = (String) iterator.next();
			value= map.getString(key);
			updateMap.put(key, value);
		}
		
		config.setProperty(updateMap);
		config.save();
		
		// The code is always "0"; a failure surfaces only as an exception from the calls above.
		String result_code = "0";
		map.setString("result_code", result_code);
		return map;
		
	}

}
