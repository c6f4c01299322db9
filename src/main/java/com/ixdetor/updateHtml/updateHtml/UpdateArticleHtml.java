package com.ixdetor.updateHtml.updateHtml;

import com.ixdetor.trade.ts_module.Ts_moduleInfo;
import com.ixdetor.updateHtml.parseHtml.UpdateHtml;

import java.util.Hashtable;
import java.util.List;

/**
 * 文章页面的生成
 */
public class UpdateArticleHtml {
	
	public UpdateHtml updateHtml;
	
	public UpdateArticleHtml() {
		// A generator that cannot start (its module paths unreadable) must not fail the flow that builds it.
		try { updateHtml = new UpdateHtml(); } catch (RuntimeException e) { e.printStackTrace(); }
	}
	 public static void main(String args[]) {
		 UpdateArticleHtml uah = new UpdateArticleHtml();
		 // Sample run with fixed module and info IDs.
		 uah.updateArticleByGoodsId("7212356b1j38456", "0N7x1VP8CYF7W44", "0","1");
		
	 }
	
	/**
	 * 更新产品文章页面
	 * @param model
	 * @param article_temp
	 * @param save_dir
	 * @param paramMap
	 */
	public void updateArticle(String model,String article_temp,String save_dir,Hashtable paramMap) {
		updateHtml.updateArticle(model,article_temp,save_dir,paramMap);
	}
	
		/**
		 * 根据模块ID更新文章页面
		 * @param module_id
		 * @param start
		 * @param row
		 */
		public void updateArticleByCh(String module_id,String start,String row){
			Ts_moduleInfo moduleInfo = new Ts_moduleInfo();
			List chList = moduleInfo.getListByPk(module_id);
			Hashtable chMap = new Hashtable();
			// If the module has no row, chMap stays empty and model, article_temp and article_save
			// are all passed as "".
			if (chList != null && chList.size() > 0) {
				chMap = (Hashtable) chList.get(0);
			}
			String model = "",article_temp="",article_save="";
			Hashtable paramMap = new Hashtable();
			// Empty start or row values are left out of paramMap instead of being passed as "".
			if(!start.equals("")) paramMap.put("start", start);
			if(!row.equals("")) paramMap.put("row", row);
			if (chMap.get("module_code") != null) {
				model = chMap.get("module_code").toString();
			}
			if (chMap.get("article_temp") != null) {
				article_temp = chMap.get("article_temp").toString();
			}
			if (chMap.get("article_save") != null) {
				article_save = chMap.get("article_save").toString();
			}
			updateArticle(model,article_temp,article_save,paramMap);
		}
		
		/**
		 * 根据模块ID和信息ID更新文章页面
		 * @param module_id
		 * @param info_id
		 * @param start
		 * @param row
		 */
		public void updateArticleByGoodsId(String module_id,String info_id,String start,String row){
			// Unlike updateArticleByCh, this method catches every exception and only prints it, so
			// callers never see a failure.
			try {
				Ts_moduleInfo moduleInfo = new Ts_moduleInfo();
				List chList = moduleInfo.getListByPk(module_id);
				Hashtable chMap = new Hashtable();
				if (chList != null && chList.size() > 0) {
					chMap = (Hashtable) chList.get(0);
				}
				String model = "",article_temp="",article_save="";
				Hashtable paramMap = new Hashtable();
				// info_id is added only when it is non-empty. Otherwise it behaves like the
				// per-module update.
				if(!info_id.equals("")) paramMap.put("info_id", info_id);
				if(!start.equals("")) paramMap.put("start", start);
				if(!row.equals("")) paramMap.put("row", row);
				if (chMap.get("module_code") != null) {
					model = chMap.get("module_code").toString();
				}
				if (chMap.get("article_temp") != null) {
					article_temp = chMap.get("article_temp").toString();
				}
				if (chMap.get("article_save") != null) {
					article_save = chMap.get("article_save").toString();
				}
				updateArticle(model,article_temp,article_save,paramMap);
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
	
}
