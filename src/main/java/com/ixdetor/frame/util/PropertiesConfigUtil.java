/*
 * Wraps a commons-configuration PropertiesConfiguration tied to one file name: init loads it as
 * UTF-8, the setters change values in memory, and save writes every value back under the name
 * given to init.
 */
package com.ixdetor.frame.util;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

public class PropertiesConfigUtil {
	private PropertiesConfiguration configuration;
	
	private String config_name = "";
	public PropertiesConfigUtil(){
		this.init("config.properties");
	}
	public PropertiesConfigUtil(String configName){
		this.init(configName);
	}
	public void init(String configName){
		config_name = configName;
		configuration = new PropertiesConfiguration();
		configuration.setEncoding("UTF-8");
		// With delimiter parsing off, commas in values are not split, so getStringArray and
		// getList return each stored value whole.
		configuration.setDelimiterParsingDisabled(true);
		try {               
			// A failed load is only printed, leaving an empty configuration whose getters find
			// nothing.
			configuration.load(configName);
		} catch (ConfigurationException e) {
			e.printStackTrace();
		}  
	}
	public void setProperty(String key,String value){
		configuration.setProperty(key,value);
	}
	
	public void setProperty(Map properties){
		Set<Map.Entry<String, String>> entrySet = null;
		if(properties!=null&&properties.size()>0){
			entrySet = properties.entrySet();
			Iterator<Map.Entry<String,String>> iterator = entrySet.iterator();
			while(iterator.hasNext()){
				// Keys and values are cast to String as they are read, so non-String entries throw
				// ClassCastException.
				Map.Entry<String, String> entry = iterator.next();
				String key = entry.getKey();
				String value = entry.getValue();
				configuration.setProperty(key, value);
			}
		}
	}
	public  Iterator  getKeys(){
		return configuration.getKeys();
	}
	public String getProperty(String key){
		return configuration.getString(key);
	}
	public String[] getStringArray(String key){
		return configuration.getStringArray(key);
	}
	public List getList(String key){
		return configuration.getList(key);
	}
	public void save(){
		try {
			// Nothing reaches the file until save is called.
			configuration.save(config_name);
		} catch (ConfigurationException e) {
			e.printStackTrace();
		}
	}
	public static void main(String[] args) {
		PropertiesConfigUtil configuration = new PropertiesConfigUtil("config.properties");
		configuration.setProperty("reg_send_mail","4");
		configuration.save();
	}
}
