/*
 * Manages goods records for an admin trade layer. Each SysMap entry point copies request fields
 * into a Ti_goods bean or a Hashtable of parameters, then calls a one-line overload that runs a
 * named statement through the DbmInterf it was given. It writes result_code "0" on success or "1"
 * when an ApplicationException was caught back into the same map and returns that map. Reads go
 * through the shared QueryList using named queries that return lists of Hashtable rows. Deleting
 * also removes generated goods HTML pages under the configured rootpath, and create_alterPage asks
 * UpdateArticleHtml to rebuild two article pages for a goods id.
 */
package com.ixdetor.trade.ti_goods;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.FileIO;
import com.ixdetor.frame.util.HtmlRegexpUtil;
import com.ixdetor.updateHtml.parseXml.Config;
import com.ixdetor.updateHtml.updateHtml.UpdateArticleHtml;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_goodsInfo implements TradeInterf
{
	/**
	 * Runs every read query in this class, while writes go through the DbmInterf passed to each
	 * call.
	 */
	QueryList queryList = new QueryList();
	UpdateArticleHtml uah =new  UpdateArticleHtml();
	FileIO io=new FileIO();
	Config conf = new Config();
	/**
	 * Read once in the constructor from the "rootpath" config key; delete uses it as the base for
	 * the generated page paths.
	 */
	String rootpath;
	
	
	/**
	 * conf.init() must run before getString, so rootpath is resolved here rather than in the field
	 * initialiser.
	 */
	public Ti_goodsInfo(){
		conf.init();
		rootpath=conf.getString("rootpath");
	}
	/**
	 * Copies the full set of goods fields from the request, including the integer stock and
	 * interval fields read with getInt. result_code reflects only whether the insert threw an
	 * ApplicationException.
	 */
	@Override
	public SysMap insert(DbmInterf dbmMgr, SysMap map) 
	{
		Ti_goods ti_goods = new Ti_goods();
		
		ti_goods.setGoods_id(map.getString("goods_id"));
		ti_goods.setGoods_no(map.getString("goods_no"));
		ti_goods.setCust_id(map.getString("cust_id"));
		ti_goods.setClass_attr(map.getString("class_attr"));
		ti_goods.setBrand_id(map.getString("brand_id"));
		ti_goods.setGoods_name(map.getString("goods_name"));
		ti_goods.setMember_price(map.getString("member_price"));
		ti_goods.setOrg_price(map.getString("org_price"));
		ti_goods.setMarket_price(map.getString("market_price"));
		ti_goods.setSale_price(map.getString("sale_price"));
		ti_goods.setSend_inter(map.getInt("send_inter"));
		ti_goods.setBuy_inter(map.getInt("buy_inter"));
		ti_goods.setWeight(map.getString("weight"));
		ti_goods.setStock_in(map.getInt("stock_in"));
		ti_goods.setStock_num(map.getInt("stock_num"));
		ti_goods.setStock_out(map.getInt("stock_out"));
		ti_goods.setStock_down(map.getInt("stock_down"));
		ti_goods.setPrice_unit(map.getString("price_unit"));
		ti_goods.setState_code(map.getString("state_code"));
		ti_goods.setShip_fare(map.getString("ship_fare"));
		ti_goods.setFull_discount(map.getString("full_discount"));
		ti_goods.setF_amountship(map.getString("f_amountship"));
		ti_goods.setF_amountdiscount(map.getString("f_amountdiscount"));
		ti_goods.setFull_presented(map.getString("full_presented"));
		ti_goods.setBuyandsend(map.getString("buyandsend"));
		ti_goods.setFree_vouchers(map.getString("free_vouchers"));
		ti_goods.setKeywords(map.getString("keywords"));
		ti_goods.setOutline(map.getString("outline"));
		ti_goods.setGoods_desc(map.getString("goods_desc"));
		ti_goods.setRemark(map.getString("remark"));
		ti_goods.setLink_goods(map.getString("link_goods"));
		ti_goods.setLink_fit(map.getString("link_fit"));
		ti_goods.setAttr_desc(map.getString("attr_desc"));
		ti_goods.setPublish_user_id(map.getString("publish_user_id"));
		ti_goods.setDiscount_id(map.getString("discount_id"));
		String result_code = "0";
		try{
			insert(dbmMgr, ti_goods);
		}catch(ApplicationException e){e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code);
		return map;
	}

	/**
	 * 插入记录 
	 */
	public void insert(DbmInterf dbmMgr, Ti_goods ti_goods) throws ApplicationException 
	{
		dbmMgr.update("insertTi_goods", ti_goods);
	}
	
	
	  //生成专区公告和导航公告
	  public SysMap create_alterPage(DbmInterf dbmMgr, SysMap map) {
	  	// Regenerates two article pages tied to the goods id, using the two fixed identifiers
	  	// exactly as written and the same trailing arguments; result_code is not set here.
	  	uah.updateArticleByGoodsId("7212356b1j38f56", map.getString("goods_id"), "0", "1"); 
	  	uah.updateArticleByGoodsId("7212356b1j38fNO", map.getString("goods_id"), "0", "1");
		return map;
	}


	/**
	 * 删除
	 */
	@Override
	public SysMap delete(DbmInterf dbmMgr, SysMap map) 
	{
		// pkid holds one or more goods ids separated by "|", for example "g1|g2".
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try{
		if(!pkid_string.equals(""))
		{
			String[] pkStr = pkid_string.split("\\|");
			List list=null;
			String publish_date="";
			for(int i=0;i<pkStr.length;i++)
			{
				if(!pkStr[i].equals(""))
				{
					// Each row is looked up before it is deleted because its publish_date is
					// needed to build the page path, and the row is gone afterwards.
					list=queryList.getList("getTi_goodsByPk",pkStr[i]);
					publish_date=((Hashtable)list.get(0)).get("publish_date").toString();
					// The first ten characters of publish_date become the folder name under goods/
					// where that item's pages were written.
					publish_date=publish_date.substring(0,10);
					delete(dbmMgr,pkStr[i]);
					
					// Removes the item's page from both site trees, each named <id>.html inside
					// its publish-date folder.
					io.DelFile(rootpath+"/data/8diansc/goods/"+publish_date+"/"+pkStr[i]+".html"); //商品全路径文件名
					io.DelFile(rootpath+"/data/8diansp/goods/"+publish_date+"/"+pkStr[i]+".html");
				}
	        }  
	  	}
		}catch(ApplicationException e){e.printStackTrace();
			// An ApplicationException stops the loop, so ids after the failing one are not
			// processed.
			result_code = "1";
		}
		map.setString("result_code",result_code);
		// Echoes the raw id string and the "delete" marker back to the caller in the returned map,
		// whatever the result.
		map.setString("attach_root_id",pkid_string);
		map.setString("attach_sign","delete");
		return map;
	}

	/**
	 * 删除记录 
	 */
	public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException 
	{
		dbmMgr.update("deleteTi_goods", pkid);
	}

	/**
	 * Builds the same bean as insert from the same request keys, so every column the update
	 * statement uses is taken from the request.
	 */
	@Override
	public SysMap update(DbmInterf dbmMgr, SysMap map) 
	{
		Ti_goods ti_goods = new Ti_goods();
		
		ti_goods.setGoods_id(map.getString("goods_id"));
		ti_goods.setGoods_no(map.getString("goods_no"));
		ti_goods.setCust_id(map.getString("cust_id"));
		ti_goods.setClass_attr(map.getString("class_attr"));
		ti_goods.setBrand_id(map.getString("brand_id"));
		ti_goods.setGoods_name(map.getString("goods_name"));
		ti_goods.setMember_price(map.getString("member_price"));
		ti_goods.setOrg_price(map.getString("org_price"));
		ti_goods.setMarket_price(map.getString("market_price"));
		ti_goods.setSale_price(map.getString("sale_price"));
		ti_goods.setSend_inter(map.getInt("send_inter"));
		ti_goods.setBuy_inter(map.getInt("buy_inter"));
		ti_goods.setWeight(map.getString("weight"));
		ti_goods.setStock_in(map.getInt("stock_in"));
		ti_goods.setStock_num(map.getInt("stock_num"));
		ti_goods.setStock_out(map.getInt("stock_out"));
		ti_goods.setStock_down(map.getInt("stock_down"));
		ti_goods.setPrice_unit(map.getString("price_unit"));
		ti_goods.setState_code(map.getString("state_code"));
		ti_goods.setShip_fare(map.getString("ship_fare"));
		ti_goods.setFull_discount(map.getString("full_discount"));
		ti_goods.setF_amountship(map.getString("f_amountship"));
		ti_goods.setF_amountdiscount(map.getString("f_amountdiscount"));
		ti_goods.setFull_presented(map.getString("full_presented"));
		ti_goods.setBuyandsend(map.getString("buyandsend"));
		ti_goods.setFree_vouchers(map.getString("free_vouchers"));
		ti_goods.setKeywords(map.getString("keywords"));
		ti_goods.setOutline(map.getString("outline"));
		ti_goods.setGoods_desc(map.getString("goods_desc"));
		ti_goods.setRemark(map.getString("remark"));
		ti_goods.setLink_goods(map.getString("link_goods"));
		ti_goods.setLink_fit(map.getString("link_fit"));
		ti_goods.setAttr_desc(map.getString("attr_desc"));
		ti_goods.setPublish_user_id(map.getString("publish_user_id"));
		ti_goods.setDiscount_id(map.getString("discount_id"));
		String result_code = "0";
		try{
			update(dbmMgr, ti_goods);
		}catch(ApplicationException e){e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code);
		return map;
	}
    
	/**
	 * 更新记录
	 */
	public void update(DbmInterf dbmMgr, Ti_goods ti_goods) throws ApplicationException 
	{
		dbmMgr.update("updateTi_goods", ti_goods);
	}

	/**
	 * 按分页查询列表
	 */
	@Override
	public List getListByPage(Object obj,int start,int limit)
	{
		Hashtable params = (Hashtable)obj;
		
		// Page numbers start at 1, and 0 is treated like page 1. For example, start=3 with
		// limit=20 becomes an offset of 40, while start=1 gives 0.
		if(start==0){start = 0;}else{start = (start-1)*limit;}
		
		// The caller's Hashtable is changed in place, so start and limit stay in it after the
		// call.
		params.put("start",start);
		params.put("limit",limit);
		
		return queryList.getList("getListByTi_goodsPage",params);
	}
	
	public List getGoodsList(Object obj) {
		// Returns the unpaged list for the same kind of filter Hashtable used by getListByPage.
		Hashtable params = (Hashtable)obj;
		return queryList.getList("getListByTi_goods",params);

	}

	/**
	 * 根据对象属性查询总记录数，如：分页中需要知道有多少条记录
	 */
	@Override
	public int getCountByObj(Object obj)
	{
		// Returns 0 when the query gives no rows, or when the count column is null or empty;
		// otherwise it parses the column as an int.
		int count = 0;
		Hashtable params = (Hashtable)obj;
		List list = queryList.getList("getCountByObjTi_goods",params);

		if(list!=null&&list.size()>0)
		{
		    Hashtable newsMap = (Hashtable)list.get(0);
			if(newsMap.get("count")!=null&&!newsMap.get("count").toString().equals(""))
			{
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		
		}
		return count;
	}
	
	/**
	 * 按主键查询对象，如：更新前查询对象，显示更新信息到页面
	 */
	@Override
	public List getListByPk(String pk)
	{
		return queryList.getList("getTi_goodsByPk",pk);
	}
	
/**
 * Each filter argument must be non-null, and an empty string leaves that field unset so it does
 * not narrow the query. The result is a multi-select element whose name and id are the escaped
 * type plus "_select1", with one option per row: the value is the goods_id and the label is the
 * escaped goods_name.
 */
public String getGoodToSelect(String type ,String cat_id ,String cust_id , String goods_name,String brand_id){
		
		String selectItems = "<select name=\""+HtmlRegexpUtil.escapeHtml(type)+"_select1\" id=\""+HtmlRegexpUtil.escapeHtml(type)+"_select1\" size=\"10\" style=\"width:90%\" multiple=\"true\">";
		Ti_goods ti_goods=new Ti_goods();
		if(!cat_id.equals(""))
		    ti_goods.setClass_attr(cat_id);
		if(!cust_id.equals(""))
			ti_goods.setCust_id(cust_id);
		if(!goods_name.equals(""))
			ti_goods.setGoods_name(goods_name);
		if(!brand_id.equals(""))
			ti_goods.setBrand_id(brand_id);
		List list = queryList.getList("getTi_goodsForSelect",ti_goods);
		if(list!=null&&list.size()>0)
		{
			for(int i=0;i<list.size();i++)
			{
				Hashtable map = (Hashtable)list.get(i);
				String goods_id ="";
				String s_goods_name ="";
				
				// A null column becomes an empty string, so that row still produces an option.
				if(map.get("goods_id")!=null)	goods_id =map.get("goods_id").toString();
				if(map.get("goods_name")!=null)	s_goods_name =map.get("goods_name").toString();
				
				selectItems += "<option value='"+goods_id+"'>"+HtmlRegexpUtil.escapeHtml(s_goods_name)+"</option>";
			}
		}
		selectItems += "</select>";
		return selectItems;
	}
	
	/**
	 * Applies the same empty-means-unset filter rules as getGoodToSelect and runs the same query,
	 * but returns the raw rows instead of HTML.
	 */
	public List getListForTable(String cat_id ,String cust_id , String goods_name, String brand_id){
		
		Ti_goods ti_goods=new Ti_goods();
		if(!cat_id.equals(""))
		    ti_goods.setClass_attr(cat_id);
		if(!cust_id.equals(""))
			ti_goods.setCust_id(cust_id);
		if(!goods_name.equals(""))
			ti_goods.setGoods_name(goods_name);
		if(!brand_id.equals(""))
			ti_goods.setBrand_id(brand_id);
		
		System.out.println("=========>"+ti_goods.getCust_id());
		return queryList.getList("getTi_goodsForSelect",ti_goods);
	}
	
	
	/**
	 * 更新商品状态 批量
	 */
	public SysMap updateState(DbmInterf dbmMgr, SysMap map) 
	{
		// pk_state is a comma-separated list of entries, each of the form "id|x|state". Only the
		// first and third fields are used, so "g1|x|2" sets goods g1 to state "2". Each entry
		// needs at least three "|"-separated parts.
		String pk_state = map.getString("pk_state");
		String result_code = "0";
		try{
		if(!pk_state.equals(""))
		{
			String[] pkStr = pk_state.split(",");
			for(int i=0;i<pkStr.length;i++)
			{
				if(!pkStr[i].equals(""))
				{
				String[] p_s=pkStr[i].split("\\|");
				Hashtable psMap = new Hashtable();
				psMap.put("goods_id",p_s[0]);
				psMap.put("state_code",p_s[2].trim());
				updateState(dbmMgr, psMap);
				}
	        }  
	  	}
		}catch(ApplicationException e){e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code);
		return map;
	}
	
	/**
	 * 更新商品状态 
	 */
	public void updateState(DbmInterf dbmMgr, Hashtable psMap) throws ApplicationException 
	{
		dbmMgr.update("updateTi_goodsState", psMap);
	}
	/**
	 * 更新商品状态 批量
	 */
	public SysMap updateGoodsState(DbmInterf dbmMgr, SysMap map) 
	{
		String pkid_string = map.getString("pkid");
		// Unlike updateState, this applies one state_code taken from the request to every
		// "|"-separated id in pkid.
		String state_code = map.getString("state_code");
		String result_code = "0";
		try{
		if(!pkid_string.equals(""))
		{
			String[] pkStr = pkid_string.split("\\|");

			for(int i=0;i<pkStr.length;i++)
			{
				Hashtable psMap = new Hashtable();
				psMap.put("goods_id",pkStr[i]);
				psMap.put("state_code",state_code);
				// The parameter map is built before this check, but empty id segments such as the
				// one in "g1||g2" are skipped here.
				if(!pkStr[i].equals(""))
				{
				updateState(dbmMgr, psMap);
				}
	        }  
	  	}
		}catch(ApplicationException e){e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code);
		return map;
	}
	
	/**
	 * Returns an empty string when no row is found or the name column is null.
	 */
	public String getGoodsNameById(String pk){
		String goods_name="";
		List gList=queryList.getList("getTi_goodsNameById",pk);
		if(gList!=null&&gList.size()>0)
		{	   
			Hashtable gmap=(Hashtable)gList.get(0);
			if(gmap.get("goods_name")!=null) goods_name=gmap.get("goods_name").toString();
		}
		return goods_name;
	}
	
	/**
	 * Runs one name query per "|"-separated id. Ids that resolve to no name are left out, so the
	 * result can be an empty string.
	 */
	public String getLinkSelectByIds(String ids) {
		String selectItems = "";
		String[] gIds = ids.split("\\|");
		for(int i=0;i<gIds.length;i++)
		{
			String name = getGoodsNameById(gIds[i]);
			if(!name.equals("")) selectItems += "<option value='"+gIds[i]+"'>"+HtmlRegexpUtil.escapeHtml(name)+"</option>";
		}
		return selectItems;
	}
	
	/**
	 * 更新库存
	 */
	public SysMap updateStockNum(DbmInterf dbmMgr, SysMap map) 
	{
		// Only goods_id and stock_num are set on the bean; the other fields are left unset for the
		// stock update statement.
		Ti_goods ti_goods=new Ti_goods();
		ti_goods.setGoods_id(map.getString("goods_id"));
		ti_goods.setStock_num(map.getInt("stock_num"));
		String result_code = "0";
		
		try{
			updateStockNum(dbmMgr,ti_goods);
		}catch(ApplicationException e){e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code);
		return map;
	}
	public void updateStockNum(DbmInterf dbmMgr,Ti_goods ti_goods) throws ApplicationException{
		dbmMgr.update("updateTi_goodsStockNum",ti_goods);
	}
	/**
	 * 更新价格 批量
	 */
	public SysMap updatePrice(DbmInterf dbmMgr, SysMap map) 
	{
		// selmethod "0" applies one sale price and one member price to every id in pkid. selmethod
		// "1" reads individual prices from pk_price. Any other value writes nothing and still
		// reports result_code "0".
		String selmethod = map.getString("selmethod");
		String result_code = "0";
		try{
		if(selmethod.equals("0"))
		{
			String pkid_string = map.getString("pkid");
			String allprice= map.getString("allprice");
			String memberprice = map.getString("memberprice");
			String[] pkStr = pkid_string.split("\\|");
			
			for(int i=0;i<pkStr.length;i++)
			{
				if(!pkStr[i].equals(""))
				{
					Hashtable psMap = new Hashtable();
					psMap.put("goods_id",pkStr[i]);
					psMap.put("sale_price",allprice);
					psMap.put("member_price",memberprice);
					updatePrice(dbmMgr, psMap);
				}
	        }  
	  	}
		if(selmethod.equals("1"))
		{
			String pk_price = map.getString("pk_price");
			// Entries are separated by ":" and each has the form "id=sale=member". For example,
			// "a=10=9:b=12=11" sets item a to 10 and 9 and item b to 12 and 11.
			String[] pkStr = pk_price.split("\\:");
			for(int i=0;i<pkStr.length;i++)
			{
				if(!pkStr[i].equals(""))
				{
				String[] p_s=pkStr[i].split("=");
				// An entry with fewer than three "="-separated parts is skipped without an error.
				if(p_s.length>2){
					Hashtable psMap = new Hashtable();
					psMap.put("goods_id",p_s[0]);
					psMap.put("sale_price",p_s[1].trim());
					psMap.put("member_price",p_s[2].trim());
					updatePrice(dbmMgr, psMap);
				}
				}
	        }  
	  	}
		}catch(ApplicationException e){e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code);
		return map;
	}
	public void updatePrice(DbmInterf dbmMgr,Hashtable psMap) throws ApplicationException{
		dbmMgr.update("updateTi_goodsPrice",psMap);
	}
	
	/**
	 * Returns 0 when no row is found or the column is null. A non-numeric value makes
	 * Integer.parseInt throw NumberFormatException, which is not caught here.
	 */
	public int  getSend_interById(String pk){
		int send_inter=0;
		String tempData="";
		List gList=queryList.getList("getTi_goodsSend_interById",pk);
		if(gList!=null&&gList.size()>0)
		{	   
			Hashtable gmap=(Hashtable)gList.get(0);
			if(gmap.get("send_inter")!=null) {
				tempData=gmap.get("send_inter").toString();
				send_inter=Integer.parseInt(tempData);
			}
		}
		return send_inter;
	}
	/**
	 * Returns the publish_date text unchanged, or an empty string when there is no row or the
	 * value is null.
	 */
	public String getGoodsIn_dateById(String pk){
		String publish_date="";
		List gList=queryList.getList("getGoodsIn_dateById",pk);
		if(gList!=null&&gList.size()>0)
		{	   
			Hashtable gmap=(Hashtable)gList.get(0);
			if(gmap.get("publish_date")!=null) publish_date=gmap.get("publish_date").toString();
		}
		return publish_date;
	}
	/**
	 * The count query returns its total in a column named goods_id, which is returned as a string,
	 * with "0" when there is no row.
	 */
	public String getGoodsListCount(Hashtable cMap){
		String counter="0";
		List uList = queryList.getList("getTi_goodsAllCount", cMap);
		if(uList!=null && uList.size()>0)
		{
			Hashtable map = (Hashtable)uList.get(0);
			if(map.get("goods_id")!=null)	counter  = map.get("goods_id").toString();
		}
		return counter;
	}

	/**
	 * 更新送货日期 批量
	 */
	public SysMap updateSend_inter(DbmInterf dbmMgr, SysMap map) 
	{
		// send_intermethod "0" applies allsend_inter to every id in pkid. "1" reads per-item
		// values from pk_send_inter. Other values change nothing.
		String send_intermethod = map.getString("send_intermethod");
		String result_code = "0";
		try{
		if(send_intermethod.equals("0"))
		{
			String pkid_string = map.getString("pkid");
			String allsend_inter= map.getString("allsend_inter");
			String[] pkStr = pkid_string.split("\\|");
			
			for(int i=0;i<pkStr.length;i++)
			{
				if(!pkStr[i].equals(""))
				{
					Hashtable psMap = new Hashtable();
					psMap.put("goods_id",pkStr[i]);
					psMap.put("send_inter",allsend_inter);
					updateSend_inter(dbmMgr, psMap);
				}
	        }  
	  	}
		if(send_intermethod.equals("1"))
		{
			String pk_send_inter = map.getString("pk_send_inter");
			// Entries are separated by "," and each has the form "id|value". For example,
			// "g1|3,g2|5" sets g1 to 3 and g2 to 5, and entries without a "|" are skipped.
			String[] pkStr = pk_send_inter.split(",");
			for(int i=0;i<pkStr.length;i++)
			{
				if(!pkStr[i].equals(""))
				{
				String[] p_s=pkStr[i].split("\\|");
				if(p_s.length>1){
					Hashtable psMap = new Hashtable();
					psMap.put("goods_id",p_s[0]);
					psMap.put("send_inter",p_s[1].trim());
					updateSend_inter(dbmMgr, psMap);
				}
				}
	        }  
	  	}
		}catch(ApplicationException e){e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code);

		return map;
	}
	public void updateSend_inter(DbmInterf dbmMgr,Hashtable psMap) throws ApplicationException{
		dbmMgr.update("updateTi_goodsSend_inter",psMap);
	}
	
	public SysMap updateStockNumByOP(DbmInterf dbmMgr, SysMap map){
		// Stock is adjusted only when order_state is "2" or "5". For any other state, the map is
		// returned without a result_code being set.
		if(map.getString("order_state").equals("2") || map.getString("order_state").equals("5")){
			Map ti_goods = new Hashtable();
		    ti_goods.put("goods_id",map.getString("goods_id"));
		    // vary_num is passed to the statement under the stock_out key.
		    ti_goods.put("stock_out",map.getInt("vary_num"));
		    String result_code = "0";
			
			try{
			    updateStockNumByOP(dbmMgr,ti_goods);
		    }catch(ApplicationException e){e.printStackTrace();
			    result_code = "1";
			}
			    map.setString("result_code",result_code);
		}
		return map;
	}
	
	public void updateStockNumByOP(DbmInterf dbmMgr,Map ti_goods) throws ApplicationException{
		dbmMgr.update("updateTi_goodsStockNumByOP",ti_goods);
	}
	
	
	/**
	 * Maps goods_id to "name|stock", for example "g1" to "Pen|12". The locals are declared outside
	 * the loop, so a row with a null column reuses the previous row's value for that column. A
	 * repeated goods_id keeps the last row.
	 */
	public Map getGoodsByClassAttr(String classattr){
		String good_id ="";
		String good_name ="";
		String stock_num ="";
		Map goodsmap =new Hashtable();
		List list = queryList.getList("getGoodsByClassAttr",classattr);
		if(list!=null&&list.size()>0)
		{
			for(int i=0;i<list.size();i++)
			{
				Hashtable map = (Hashtable)list.get(i);
				if(map.get("goods_name")!=null)	good_name =map.get("goods_name").toString();
				if(map.get("goods_id")!=null)	good_id =map.get("goods_id").toString();
				if(map.get("stock_num")!=null)	stock_num =map.get("stock_num").toString();
				goodsmap.put(good_id, good_name+"|"+stock_num);
			}
		}
		return goodsmap;
	}
	
	/**
	 * 查询热销商品列表
	 */
	public List getHotGoodsList()
	{
		// The no-argument form runs the hot-goods query without parameters, and the overload below
		// passes a Map of filters to the same query.
		return queryList.getList("getHotListByTi_goods");
	}
	public List getHotGoodsList(Map params)
	{
		return queryList.getList("getHotListByTi_goods",params);
	}
	
	/**
	 * 查询最新商品列表
	 */
	public List getNewGoodsList()
	{
		// Same pattern as the hot list: the no-argument form runs the newest-goods query bare, and
		// the overload passes a Map of parameters.
		return queryList.getList("getNewListByTi_goods");
	}
	public List getNewGoodsList(Map params)
	{
		return queryList.getList("getNewListByTi_goods",params);
	}
}
