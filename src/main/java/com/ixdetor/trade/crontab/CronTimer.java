/*
 * Regenerates static article pages from every assignment row returned by
 * Tb_assignInfo.getAllAssign, then deletes those rows through QueryList's "deleteTb_assign"
 * statement. Each row supplies info_id, info_type, article_temp and save_dir; a missing key
 * becomes an empty string, and UpdateHtml.updateArticle renders the row. main runs one pass.
 */
package com.ixdetor.trade.crontab;

import com.ixdetor.frame.QueryList;
import com.ixdetor.trade.tb_assign.Tb_assignInfo;
import com.ixdetor.updateHtml.parseHtml.UpdateHtml;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public class CronTimer {

	QueryList queryList;

	UpdateHtml update;

	public CronTimer() {
		this.queryList = new QueryList();
		this.update = new UpdateHtml();
	}

	/**
	 * 按分配记录重新生成静态化文件，处理完成后删除这些分配记录
	 */
	public void updateHtmlByTime() {
		
		
		Tb_assignInfo assignInfo = new Tb_assignInfo();
		List asList = assignInfo.getAllAssign();
		if(asList !=null && asList.size()>0 ) {
			StringBuffer idBuffer = new StringBuffer();
			
			Iterator iterator = asList.iterator();
			while ( iterator.hasNext() ) {

				Hashtable assignMap = (Hashtable) iterator.next();
				String info_id = "";
				String info_type = "";
				String article_temp = "";
				String save_dir = "";

				if (assignMap.get("info_id") != null) {
					info_id = assignMap.get("info_id").toString();
					// IDs are collected as "id|" so a row without info_id is still rendered but
					// never deleted. Example: ids 7 and 9 give "7|9|", which split turns into
					// ["7","9"] because trailing empty strings are dropped.
					idBuffer.append(info_id+"|");
				}
				if (assignMap.get("info_type") != null) {
					info_type = assignMap.get("info_type").toString();
				}
				if (assignMap.get("article_temp") != null) {
					article_temp = assignMap.get("article_temp").toString();
				}
				if (assignMap.get("save_dir") != null) {
					save_dir = assignMap.get("save_dir").toString();
				}
				Hashtable pMap = new Hashtable();
				pMap.put("info_id", info_id);

				update.updateArticle(info_type, article_temp, save_dir, pMap);

			}
			
			// Deletion starts only after every row has been rendered; an empty buffer means no row
			// had an id, so nothing is deleted.
			if(!idBuffer.toString().equals("")){
		    	String[] infoids = idBuffer.toString().split("\\|");
		    			    
		    	for(int i=0;i<infoids.length;i++){
		    		queryList.executeSql("deleteTb_assign", infoids[i]);
		    	}
		    }
			
	    }		

	}

	public static void main(String[] args) {

		CronTimer cronTimer = new CronTimer();
		
		cronTimer.updateHtmlByTime();
		
	
	}
}
