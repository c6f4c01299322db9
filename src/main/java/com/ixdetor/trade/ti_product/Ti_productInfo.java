/*
 * Manages product and service rows and the static HTML pages built from them. Writes go through
 * named statements on a passed DbmInterf. Update also regenerates the product's page through
 * UpdateArticleHtml, and delete first reads publish_date so it can remove the page file under
 * rootpath once the row is gone. Insert builds no page; create_alterPage does that on its own.
 * Reads use the shared queryList, and each SysMap write method reports "0" or "1" in result_code.
 */
package com.ixdetor.trade.ti_product;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.FileIO;
import com.ixdetor.updateHtml.parseXml.Config;
import com.ixdetor.updateHtml.updateHtml.UpdateArticleHtml;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_productInfo implements TradeInterf {

	QueryList queryList = new QueryList();
	FileIO io;
	Config conf;
	String rootpath;
	
	/**
	 * Rebuilds product pages for update and create_alterPage.
	 */
	UpdateArticleHtml uah = new UpdateArticleHtml();
	
	public Ti_productInfo() {
		io = new FileIO();
	    conf = new Config();
		// rootpath is read once here, after conf.init(), and later prefixes every page file that
		// delete removes.
		conf.init();
		rootpath = conf.getString("rootpath");
	}
	
	/**
	 * 新增产品及服务
	 * @param dbmMgr
	 * @param map
	 * @return
	 */
	@Override
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		Ti_product ti_product = new Ti_product();
					ti_product.setCust_id(map.getString("cust_id"));
					ti_product.setProduct_id(map.getString("product_id"));
					ti_product.setTitle(map.getString("title"));
					ti_product.setProduct_desc(map.getString("product_desc"));
					ti_product.setClass_attr(map.getString("class_attr"));
					ti_product.setState_code(map.getString("state_code"));
					ti_product.setArea_attr(map.getString("area_attr"));
					ti_product.setAttr_desc(map.getString("attr_desc"));
					ti_product.setPublish_user_id(map.getString("publish_user_id"));
					ti_product.setRemark(map.getString("remark"));
					
		// "0" after a successful insert, "1" after an ApplicationException; unlike update, no
		// static page is generated here.
		String result_code = "0";
		try {
			insert(dbmMgr,ti_product );
		} catch(ApplicationException e) {
		    e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code );
		return map;
	}

	/**
	 * 新增产品及服务
	 * @param dbmMgr
	 * @param ti_product
	 * @throws ApplicationException
	 */
	public void insert(DbmInterf dbmMgr, Ti_product ti_product) throws ApplicationException {
		 dbmMgr.update("insertTi_product", ti_product);
	}
	
	/**
	 * 生成及修改静态页
	 * @param dbmMgr
	 * @param map
	 * @return
	 */
	public SysMap create_alterPage(DbmInterf dbmMgr, SysMap map) {
		// Rebuilds the page for the product_id in the map; the map comes back unchanged, with no
		// result_code set.
		this.uah.updateArticleByGoodsId("yJTdh87f46gh8la", map.getString("product_id"), "0", "1");
 		return map;
	}
	
	@Override
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		String[] pkStr;
		try {
			// Keys are split on '|' and empty pieces are skipped. An ApplicationException ends the
			// loop with result_code "1", leaving later keys and their pages untouched.
			if (!pkid_string.equals("")) {
				pkStr = pkid_string.split("\\|");
				List list=null;
				String publish_date = "";
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) {
						
						//取得 发布日期 用以取得目录
						list = queryList.getList("getTi_productByPk", pkStr[i]);
		 				// A key that matches no row is skipped and the remaining keys are still
		 				// processed. The first 10
		 				// characters of publish_date name the page directory, and a shorter value
		 				// throws StringIndexOutOfBoundsException.
						if (list == null || list.isEmpty()) {
							continue;
						}
		 				publish_date = ((Hashtable) list.get(0)).get("publish_date").toString();
						publish_date = publish_date.substring(0,10);
						
						// The row is deleted only after its publish_date has been read, since the
						// lookup needs the row to still exist. The file is removed only after the
						// delete returns, so a failed delete leaves its page in place.
						delete(dbmMgr,pkStr[i]);
						
						
						//删除  产品及服务html文件
						io.DelFile( rootpath + "/data/jinseyaoshi/product/" + publish_date +"/" + pkStr[i] + ".html");
					}
				}
			}
		} catch(ApplicationException e) {
		    e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code );
		return map;
	}

	/**
	 * 删除产品及服务
	 * @param dbmMgr
	 * @param pkid
	 * @throws ApplicationException
	 */
	public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException {
		 dbmMgr.update("deleteTi_product", pkid);
	}

	/**
	 * 修改产品及服务
	 * @param dbmMgr
	 * @param map
	 * @return
	 */
	@Override
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		
		 Ti_product ti_product = new Ti_product();
					ti_product.setProduct_id(map.getString("product_id"));
					ti_product.setTitle(map.getString("title"));
					ti_product.setProduct_desc(map.getString("product_desc"));
					ti_product.setClass_attr(map.getString("class_attr"));
					ti_product.setArea_attr(map.getString("area_attr"));
					ti_product.setState_code(map.getString("state_code"));
					ti_product.setAttr_desc(map.getString("attr_desc"));
					// publish_user_id comes from session_user_id here, rather than from
					// publish_user_id as in insert, and cust_id is not set.
					ti_product.setPublish_user_id(map.getString("session_user_id"));
					ti_product.setRemark(map.getString("remark"));
					
		String result_code = "0";
		try {
			update(dbmMgr, ti_product);
			// The page is rebuilt only after updateTi_product returns; if that throws, the page
			// keeps its old content and result_code is "1".
			this.uah.updateArticleByGoodsId("yJTdh87f46gh8la", map.getString("product_id"), "0", "1");
		} catch(ApplicationException e) {
		    e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code );
		return map;
	}

	/**
	 * 修改产品及服务
	 * @param dbmMgr
	 * @param ti_product
	 * @throws ApplicationException
	 */
	public void update(DbmInterf dbmMgr, Ti_product ti_product) throws ApplicationException {
		 dbmMgr.update("updateTi_product", ti_product);
	}

	@Override
	public List getListByPage(Object obj, int start, int limit) {
		Map ti_product = (Hashtable) obj;
		// Same paging as elsewhere: 0 and 1 give offset 0, and page 2 with limit 15 gives offset
		// 15.
		if(start==0) start = 0;
		else start = (start - 1) * limit;
		ti_product.put("start", start);
		ti_product.put("limit", limit);
		return queryList.getList("getListByTi_productPage", ti_product);
	}

	@Override
	public int getCountByObj(Object obj) {
		Map ti_product = (Hashtable) obj;
		List list = queryList.getList("getCountByObjTi_product", ti_product);
		int count = 0;
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			// A missing or blank count gives 0; other non-numeric text throws
			// NumberFormatException.
			if(newsMap.get("count") != null && !newsMap.get("count").toString().equals("")) 
			count = Integer.parseInt(newsMap.get("count").toString());
		}
		return count;
	}

	@Override
	public List getListByPk(String pk) {
		return queryList.getList("getTi_productByPk", pk);
	}

	
	/**
	 * 更改产品及服务状态
	 * @param dbmMgr
	 * @param map
	 * @return
	 */
	public SysMap upateState(DbmInterf dbmMgr, SysMap map) {
		// One Ti_product is reused for every key. state_code from up_operating is set once and
		// only product_id changes per call, so every listed row gets the same state.
		Ti_product ti_product = new Ti_product();

		String pkid_string = map.getString("pkid");
		String state_code = map.getString("up_operating");
		ti_product.setState_code(state_code);
		
		String result_code = "0";
		String[] pkStr;
		try {
			if (!pkid_string.equals("")) {
				pkStr = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) {
						ti_product.setProduct_id(pkStr[i]);
						// The first failing update stops the loop with result_code "1"; keys
						// before it have already been sent to upateProductState.
						upateState(dbmMgr, ti_product);
					}
				}
			}
			
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	
	/**
	 * 更改产品及服务状态
	 * @param dbmMgr
	 * @param ti_product
	 * @throws ApplicationException
	 */
	public void upateState(DbmInterf dbmMgr, Ti_product ti_product) throws ApplicationException {
		dbmMgr.update("upateProductState", ti_product);
	}
	
	
}
