/*
 * Builds a customer's own home site from a shared default template. On the first call for a
 * customer, updateWeb copies the default template folder into a per-customer folder, renders the
 * home page, then renders each extra page listed in the parameter table for that customer. Paths
 * come from three config keys read once in the constructor. They are joined by plain string
 * concatenation, so their trailing slashes matter.
 */
package com.ixdetor.updateHtml.updateHtml;

import com.ixdetor.frame.util.FileIO;
import com.ixdetor.trade.tb_commpara.Tb_commparaInfo;
import com.ixdetor.updateHtml.parseHtml.UpdateHtml;
import com.ixdetor.updateHtml.parseXml.Config;

import java.util.Hashtable;
import java.util.List;

/**
 * 定制首页静态化主题
 */

public class UpdateCustIndexHtml {
	
	public String ecms_path;
	public String web_path;
	public String save_path;
	
	public Config conf;
	public UpdateHtml updateHtml;
	public UpdateJsp udateJsp;
	
	public UpdateCustIndexHtml(){
		
		conf = new Config();
		conf.init();
		ecms_path = conf.getString("rootpath");					//站点根目录
		web_path = conf.getString("companyTempath");			//第一次更新首页模板路径
		save_path = conf.getString("companySavepath");			//首页存贮路径
		
		updateHtml = new UpdateHtml();
		udateJsp = new UpdateJsp();
	}
	
	public static void main(String args[]){
	}
	
	/**
	 * 定制化首页
	 * @param cust_id
	 * @param index_temp
	 * @param save_dir
	 * @param default_page
	 * @param ch_id
	 */
	public void updateWeb(String cust_id,String index_temp, String save_dir, String default_page,String ch_id){
		FileIO fileDir = new FileIO();
		// The customer's template folder also serves as a marker: if it already exists the whole
		// setup is skipped, so later changes to the default template do not reach existing
		// customers.
		String filepath = ecms_path + web_path + cust_id;
		boolean flag = fileDir.ExistFloder(filepath);
		if (!flag) {
			CopyFile(cust_id);
			updateIndexHtml(cust_id, index_temp, save_dir, default_page);
			// The copy has to exist before this step, because the part pages are rendered from
			// templates inside the customer's folder.
			updateCustPartIndexHtml(cust_id, ch_id, "27");
		}
	}
	
	/**
	 * 更新公司首页
	 * @param cust_id
	 * @param index_temp
	 * @param save_dir
	 * @param default_page
	 */
	public void updateIndexHtml(String cust_id,String index_temp, String save_dir, String default_page){
		Hashtable map = new Hashtable();
		map.put("cust_id", cust_id);
		// cust_id is the only parameter passed to template rendering.
		updateHtml.updateWeb(index_temp, save_dir, default_page, map);
	}
	
	/**
	 * 更新公司栏目中部模块
	 * @param cust_id
	 * @param ch_id
	 * @param param_attr
	 */
	public void updateCustPartIndexHtml(String cust_id, String ch_id,String param_attr) {
		Tb_commparaInfo commparaInfo = new Tb_commparaInfo();
		Hashtable map = new Hashtable();
		map.put("cust_id", cust_id);
		Hashtable commparamap = new Hashtable();
		commparamap.put("param_attr", param_attr);
		// An empty ch_id leaves para_code2 out of the query map.
		if (!ch_id.equals(""))
			commparamap.put("para_code2", ch_id);
		
		List list = commparaInfo.getListByCompany(commparamap);
		if (list != null && list.size() > 0) {
			Hashtable maps = new Hashtable();
			for (int i = 0; i < list.size(); i++) {
				maps = (Hashtable) list.get(i);
				String para_code2 = "";
				String para_code3 = "";
				String para_code4 = "";
				String para_code5 = "";
				String para_code6 = "";
				String remark = "";
				if (maps.get("para_code2") != null)
					para_code2 = maps.get("para_code2").toString().trim();
				if (maps.get("para_code3") != null)
					para_code3 = maps.get("para_code3").toString().trim();
				if (maps.get("para_code4") != null)
					para_code4 = maps.get("para_code4").toString().trim();
				if (maps.get("para_code5") != null)
					para_code5 = maps.get("para_code5").toString().trim();
				if (maps.get("para_code6") != null)
					para_code6 = maps.get("para_code6").toString().trim();
				if (maps.get("remark") != null)
					remark = maps.get("remark").toString().trim();
				
				// Rows without para_code3 are skipped, and para_code3 names both the template and
				// the output file. For example, cust_id "c1", web_path "t/" and para_code3
				// "about.html" render "t/c1/about.html" into save_path + "c1/" as about.html.
				if (!para_code3.equals("")) {
					String save_dir = save_path + cust_id + "/";
					String index_temp = web_path + cust_id + "/" + para_code3;
					updateHtml.updateWeb(index_temp, save_dir, para_code3, map);
				}
			}
		}
	}
	
	/**
	 * 模板文件副本
	 * @param cust_id
	 */
	public void	CopyFile(String cust_id){
		 FileIO copyfold = new FileIO();
		String filepath = ecms_path + web_path + cust_id;
		String newmodepath = ecms_path+"templets/company/templets/default";
		// Nothing is created for an empty cust_id, which would otherwise make filepath the shared
		// template root itself.
		if (!cust_id.equals("")) {
			copyfold.newFolder(filepath);
			copyfold.copyFolder(newmodepath, filepath+"/");
		}
	}
		
}
