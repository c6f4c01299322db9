/*
 * Acts as the trade handler for normal-biz records: it turns SysMap requests into Ti_normal_biz
 * beans and runs named DAO statements through the supplied DbmInterf for writes, while reads go
 * through its own QueryList by statement id. Write methods put result_code "0" on success, or "1"
 * after an ApplicationException, into the same map they return. Deletion also removes each
 * record's generated HTML page under the rootpath read from Config at construction, and
 * create_alterPage asks UpdateArticleHtml to regenerate pages for a biz_id.
 */
package com.ixdetor.trade.ti_normal_biz;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.FileIO;
import com.ixdetor.updateHtml.parseXml.Config;
import com.ixdetor.updateHtml.updateHtml.UpdateArticleHtml;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_normal_bizInfo implements TradeInterf {


  	QueryList queryList=new QueryList();
  	FileIO io;
  	Config conf;
  	String rootpath;
  	UpdateArticleHtml uah = new UpdateArticleHtml();

	/**
	 * Config.init runs before getString so that rootpath is loaded; delete builds HTML paths from
	 * rootpath, and a null value would make them start with "null".
	 */
	public Ti_normal_bizInfo() {
		io = new FileIO();
		conf = new Config();
		conf.init();
		rootpath = conf.getString("rootpath");
	}
	
	
	
	@Override
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		Ti_normal_biz ti_normal_biz = new Ti_normal_biz();
		ti_normal_biz.setBiz_id(map.getString("biz_id"));
		ti_normal_biz.setCust_id(map.getString("cust_id"));
		ti_normal_biz.setBiz_type(map.getString("biz_type"));
		ti_normal_biz.setTitle(map.getString("title"));
		ti_normal_biz.setContent(map.getString("content"));
		ti_normal_biz.setBiz_price(map.getString("biz_price"));
		ti_normal_biz.setCurrency(map.getString("currency"));
		ti_normal_biz.setEnd_date(map.getString("end_date"));
		ti_normal_biz.setPack_type(map.getString("pack_type"));
		ti_normal_biz.setMini_supply(map.getString("mini_supply"));
		ti_normal_biz.setMax_supply(map.getString("max_supply"));
		ti_normal_biz.setMarket_type(map.getString("market_type"));
		ti_normal_biz.setUnits(map.getString("units"));
		ti_normal_biz.setTransaction_mode(map.getString("transaction_mode"));
		ti_normal_biz.setDelivery_date(map.getString("delivery_date"));
		ti_normal_biz.setLogistics(map.getString("logistics"));
		ti_normal_biz.setWholesale(map.getString("wholesale"));
		ti_normal_biz.setProduct_spec(map.getString("product_spec"));
		ti_normal_biz.setCertify_req(map.getString("certify_req"));
		ti_normal_biz.setClass_attr(map.getString("class_attr"));
		ti_normal_biz.setArea_attr(map.getString("area_attr"));
		ti_normal_biz.setAttr_desc(map.getString("attr_desc"));
		ti_normal_biz.setState_code(map.getString("state_code"));
		ti_normal_biz.setSale_spec(map.getString("sale_spec"));
		ti_normal_biz.setQua_date(map.getString("qua_date"));
		ti_normal_biz.setRep_date(map.getString("rep_date"));
		// The request key is payid, not payments; user_id and cust_id are copied here but not in
		// update.
		ti_normal_biz.setPayments(map.getString("payid"));
		ti_normal_biz.setUser_id(map.getString("user_id"));
		ti_normal_biz.setRemark(map.getString("remark"));
		
		String result_code="0";
		
		// Only ApplicationException is caught; its stack trace is printed, and the caller learns
		// of the failure only through result_code "1".
		try{
			insert(dbmMgr,ti_normal_biz);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	public void insert(DbmInterf dbmMgr ,Ti_normal_biz ti_normal_biz) throws ApplicationException {
		 	dbmMgr.update("insertTi_normal_biz", ti_normal_biz);
	}
	
	
	/**
	 * 发布信息后，自动生成相关页面
	 * @param dbmMgr
	 * @param map
	 * @return
	 */
	public SysMap create_alterPage(DbmInterf dbmMgr,SysMap map) {
		// Passes the fixed first argument and the flags "0" and "1" unchanged along with the
		// biz_id; the map comes back unmodified, with no result_code set.
		uah.updateArticleByGoodsId("ljc8k4RlQ56m5y1", map.getString("biz_id"),"0","1");
		return map;
	}

	@Override
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {

		// pkid is a pipe-separated key list: "12||34" splits into "12", "" and "34", and the empty
		// piece is skipped, so only keys 12 and 34 are processed.
		String pkid_string=map.getString("pkid");
		String result_code="0";
		try{
			if(!pkid_string.equals("")){
				String[] pkStr =  pkid_string.split("\\|");
				List list = null;
				String publish_date = "";
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
						// The row is read before deleting because its in_date names the HTML
						// subdirectory; a key with no row is skipped entirely, so neither the
						// record nor a file is touched.
						list = queryList.getList("getTi_normal_bizByPk" ,pkStr[i]);
						if(list==null || list.size()==0){
							continue;
						}
						publish_date  = ((Hashtable)list.get(0)).get("in_date").toString();
						// Takes the first ten characters of in_date as the folder name; a shorter
						// value throws StringIndexOutOfBoundsException, which the
						// ApplicationException catch does not handle.
						publish_date = publish_date.substring(0,10);
						delete(dbmMgr ,pkStr[i]);
						//删除html文件
						//单独一页面的路径
						String htmlBase = rootpath+"/data/jinseyaoshi/normalbiz/";
						String htmlPath = htmlBase+publish_date+"/"+pkStr[i]+".html";
						// The database row is already gone at this point; if the built path
						// resolves outside htmlBase, for example through a key containing .., only
						// the file removal is skipped.
						if(isWithinDir(htmlBase, htmlPath)){
							io.DelFile(htmlPath);
						}
					}
				}
			}
					
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code="1";
		}
			
		map.setString("result_code", result_code);
		return map;
	}
	
	public void delete(DbmInterf dbmMgr ,String pkid) throws ApplicationException {
		 	dbmMgr.update("deleteTi_normal_biz" ,pkid);
	}

	/**
	 * Compares canonical paths, so .. segments and links are resolved first. Appending the
	 * separator stops a sibling such as normalbiz2 from matching the prefix, the base directory
	 * itself returns false, and an IOException counts as outside.
	 */
	private boolean isWithinDir(String baseDir, String path) {
		try {
			String base = new File(baseDir).getCanonicalPath();
			String target = new File(path).getCanonicalPath();
			return target.startsWith(base + File.separator);
		} catch (IOException e) {
			return false;
		}
	}
	
	@Override
	public SysMap update(DbmInterf dbmMgr, SysMap map) {

		// Unlike insert, this does not copy cust_id and user_id, so they are null in the bean
		// passed to updateTi_normal_biz.
		Ti_normal_biz ti_normal_biz = new Ti_normal_biz();
		ti_normal_biz.setBiz_id(map.getString("biz_id"));
		ti_normal_biz.setBiz_type(map.getString("biz_type"));
		ti_normal_biz.setTitle(map.getString("title"));
		ti_normal_biz.setContent(map.getString("content"));
		ti_normal_biz.setBiz_price(map.getString("biz_price"));
		ti_normal_biz.setCurrency(map.getString("currency"));
		ti_normal_biz.setEnd_date(map.getString("end_date"));
		ti_normal_biz.setPack_type(map.getString("pack_type"));
		ti_normal_biz.setMini_supply(map.getString("mini_supply"));
		ti_normal_biz.setMax_supply(map.getString("max_supply"));
		ti_normal_biz.setMarket_type(map.getString("market_type"));
		ti_normal_biz.setUnits(map.getString("units"));
		ti_normal_biz.setTransaction_mode(map.getString("transaction_mode"));
		ti_normal_biz.setDelivery_date(map.getString("delivery_date"));
		ti_normal_biz.setLogistics(map.getString("logistics"));
		ti_normal_biz.setWholesale(map.getString("wholesale"));
		ti_normal_biz.setProduct_spec(map.getString("product_spec"));
		ti_normal_biz.setCertify_req(map.getString("certify_req"));
		ti_normal_biz.setClass_attr(map.getString("class_attr"));
		ti_normal_biz.setAttr_desc(map.getString("attr_desc"));
		ti_normal_biz.setState_code(map.getString("state_code"));
		ti_normal_biz.setRemark(map.getString("remark"));
		ti_normal_biz.setSale_spec(map.getString("sale_spec"));
		ti_normal_biz.setQua_date(map.getString("qua_date"));
		ti_normal_biz.setRep_date(map.getString("rep_date"));
		ti_normal_biz.setPayments(map.getString("payid"));
		
		String result_code="0";
		
		try{
			update(dbmMgr,ti_normal_biz);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code="1";
		}
		
		map.setString("result_code", result_code);
	
		return map;
	}
	public void update(DbmInterf dbmMgr ,Ti_normal_biz ti_normal_biz) throws ApplicationException {
		 	dbmMgr.update("updateTi_normal_biz", ti_normal_biz);	
	}

	@Override
	public List getListByPage(Object obj, int start, int limit) {

		// obj must be a Hashtable or the cast throws ClassCastException; the start and limit
		// entries are written into the caller's map itself.
		Map ti_normal_biz=(Hashtable)obj;
		
		// start is a one-based page number turned into a row offset: page 3 with limit 10 gives
		// (3-1)*10 = 20, and pages 0 and 1 both give offset 0.
		if(start==0) {
			start=0;
		} else {
			start=(start-1)*limit;
		}
		
		ti_normal_biz.put("start", start);
		ti_normal_biz.put("limit", limit);
		return  queryList.getList("getListByTi_normal_bizPage" ,ti_normal_biz);
	}

	@Override
	public int getCountByObj(Object obj) {

		Map ti_news=(Hashtable)obj;

		int count=0;
		
		List list = queryList.getList("getCountByObjTi_normal_biz" ,ti_news);
		if(list!=null && list.size()>0){
			Hashtable newsMap = (Hashtable)list.get(0);
			// Only the first row's count value is used; no rows, a null or an empty value all give
			// 0, while non-numeric text makes parseInt throw NumberFormatException.
			if(newsMap.get("count")==null || newsMap.get("count").toString().equals("")){
				count=0;
			}else{
				count=Integer.parseInt(newsMap.get("count").toString());
			}
		}
		
		return count;
	}

	@Override
	public List getListByPk(String pk) {

			return  queryList.getList("getTi_normal_bizByPk" ,pk);
	}
	
	
	
	
	/**
	 * 更新商品的状态，上架or下架
	 * @param dbmMgr
	 * @param map
	 * @return
	 */
	public SysMap upateState(DbmInterf dbmMgr,SysMap map) {
		// One bean is reused for every key and only biz_id changes between calls, so all selected
		// records get the same state_code from up_operating and the same remark.
		Ti_normal_biz ti_normal_biz = new Ti_normal_biz();
		String pkid_string=map.getString("pkid");				//请求的信息id
		String state_code = map.getString("up_operating");		//信息发布状态
		String remark = map.getString("remark");				//申核意见
		ti_normal_biz.setState_code(state_code);
		ti_normal_biz.setRemark(remark);
		
		String result_code="0";
		
		try{
			if(!pkid_string.equals("")){
				String[] pkStr =  pkid_string.split("\\|");		//商品id串
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
						ti_normal_biz.setBiz_id(pkStr[i]);
						upateState(dbmMgr ,ti_normal_biz);
					}
				}
			}
					
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code="1";
		}
			
		map.setString("result_code", result_code);
		return map;
	}
	
	/**
	 * 更新信息发布的状态  (上下架)
	 * @param dbmMgr
	 * @param ti_normal_biz
	 */
	public void upateState(DbmInterf dbmMgr ,Ti_normal_biz ti_normal_biz) throws ApplicationException {
		 	dbmMgr.update("upateState" ,ti_normal_biz);
	}
	
	public List getListBypath(String  id){
		 return  this.queryList.getList("getTi_normal_bizBypath", id);
	}
	
	/**
	 * 根据供求信息id查询
	 * @param biz_id
	 * @return
	 */
	public List getListBycompany(String  biz_id){
		 return  this.queryList.getList("getTi_normal_bizBycompany", biz_id);
	}
	
	

}
