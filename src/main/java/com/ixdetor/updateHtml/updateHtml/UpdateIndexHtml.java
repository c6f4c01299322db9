/*
 * Regenerates static index pages through UpdateHtml.updateWeb with an empty parameter table. The
 * site home page gets its template, output directory and file name from the caller. The channel
 * variants read the same three settings from the channel row found by primary key.
 */
package com.ixdetor.updateHtml.updateHtml;

import com.ixdetor.trade.ti_channel.Ti_channelInfo;
import com.ixdetor.updateHtml.parseHtml.UpdateHtml;

import java.util.Hashtable;
import java.util.List;

/**
 * 更新首页模板
 */
public class UpdateIndexHtml {
	
	 public static void main(String args[]){
		 UpdateIndexHtml index = new UpdateIndexHtml();
		 index.updateIndexHtml("/src/MyHtml.html","/src/","index.html");
	 }
	
	public void updateIndexHtml(String index_temp,String save_dir,String default_page){
		// A new UpdateHtml is built on each call rather than shared.
		UpdateHtml updateHtml = new UpdateHtml();
		Hashtable map = new Hashtable();
		updateHtml.updateWeb(index_temp, save_dir, default_page,map);
	}
	
	/**
	 * 更新分类页面
	 * @param ch_id
	 */
	public void updateChHtml(String ch_id){
		// Each setting stays "" when no row or column is found, and updateWeb is still called with
		// those values.
		String index_temp="",save_dir = "",default_page = "";
		Ti_channelInfo ti_channelInfo = new Ti_channelInfo();
		List list = ti_channelInfo.getListByPk(ch_id);
		if (list != null && list.size() > 0) {
			Hashtable map = new Hashtable();
			map = (Hashtable) list.get(0);
			if (map.get("save_dir") != null)
				save_dir = map.get("save_dir").toString();
			if (map.get("index_temp") != null)
				index_temp = map.get("index_temp").toString();
			if (map.get("default_page") != null)
				default_page = map.get("default_page").toString();
		}
		UpdateHtml updateHtml = new UpdateHtml();
		Hashtable mapHash = new Hashtable();
		updateHtml.updateWeb(index_temp, save_dir, default_page,mapHash);
	}

	/**
	 * 根据频道ID更新子类别页面
	 * @param ch_id
	 */
	public void updateContentHtml(String ch_id){
		// Performs the same lookup and rendering as updateChHtml for the given channel.
		String index_temp="",save_dir = "",default_page = "";
		Ti_channelInfo ti_channelInfo = new Ti_channelInfo();
		List list = ti_channelInfo.getListByPk(ch_id);
		if (list != null && list.size() > 0) {
			Hashtable map = new Hashtable();
			map = (Hashtable) list.get(0);
			if (map.get("save_dir") != null)
				save_dir = map.get("save_dir").toString();
			if (map.get("index_temp") != null)
				index_temp = map.get("index_temp").toString();
			if (map.get("default_page") != null)
				default_page = map.get("default_page").toString();
		}
		UpdateHtml updateHtml = new UpdateHtml();
		Hashtable mapHash = new Hashtable();
		updateHtml.updateWeb(index_temp, save_dir, default_page,mapHash);
	}
}
