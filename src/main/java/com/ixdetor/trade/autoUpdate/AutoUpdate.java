/*
 * Rewrites the cron-expression attribute of one job node in quartz_job.xml, found under the
 * configured root path. The node name and the new expression come from the page map, and the
 * outcome goes back on that same map as result_code.
 */
package com.ixdetor.trade.autoUpdate;

import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.util.Config;
import com.ixdetor.trade.util.ParseXmlUtil;

import java.util.Hashtable;
import java.util.Map;

public class AutoUpdate {
	
	/**
	 * 修改一条xml记录
	 * @param dbmMgr 数据源填充	
	 * @param map 页面传参	
	 * @return 传入的map，附带result_code
	 */
	public SysMap updateTheAttribute(DbmInterf dbmMgr,SysMap map){

		Config config = new Config();
		String xmlPath = config.getString("rootpath") + "WEB-INF/classes/quartz_job.xml";
		ParseXmlUtil parseXmlUtil = ParseXmlUtil.getInstance().init(xmlPath);
		String node_name = map.getString("node_name");		//任务名称
		String cron_expression = map.getString("cron_expression");	//cron-expression	
		
		Map updateMap = new Hashtable();
		updateMap.put("cron-expression", cron_expression);
		// result_code stays "0" unless updateAttribute throws; then the stack trace is printed,
		// the code becomes "1" and nothing is rethrown.
		String result_code = "0";
		try {
			parseXmlUtil.updateAttribute(node_name, updateMap);
		} catch (Exception e) {
			e.printStackTrace();
			result_code = "1";
		}		

		map.setString("result_code", result_code);
		
		return map;

	}
	

    
}
