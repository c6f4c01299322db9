/*
 * Handles agent business records through the TradeInterf trade methods. insert sorts the product
 * code into one of three groups. It works out an amount for the group, reads a percentage from the
 * commpara rows, stores amount × percentage / 100 as income and writes a new unsettled row.
 * delete, update and dlupdate walk a delimited list of primary keys and run one statement per key.
 * update and dlupdate mark those rows settled. The remaining methods wrap QueryList statements for
 * paging, totals, id lists and counts. Each SysMap method reports "0" or "1" as result_code.
 */
package com.ixdetor.trade.tb_agent_biz;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Tb_agent_bizInfo implements TradeInterf {
		
		/**
		 * Shared by every read in this class.
		 */
		QueryList queryList = new QueryList();
		
		public SysMap insert(DbmInterf dbmMgr, SysMap map){
			
			String result_code = "0";
			try{
				
				Tb_agent_biz tb_agent_biz = new Tb_agent_biz();

				String trade_id = "";
				String trade_type = "";
				String cust_id = "";
				String product_code = ""; 
				String biz_id = "";
				String area_attr = "";
				String agent_product_code = "0"; 
				String income_ratio = "0";
				String income_num = "0";
				String user_id =  "";
				String remark =  "";
				
				RandomID randomId = new RandomID();
				
				List templist=null;
				
				// An empty trade_id gets a generated one. Otherwise the caller's id is kept.
				if(map.getString("trade_id").equals("")) trade_id = randomId.GenTradeId();
				else trade_id = map.getString("trade_id");
				
				tb_agent_biz.setTrade_id(trade_id);

				// The codes form three groups, A/D/E, B/G/I and C/F/H/J, which differ in remark
				// and, for the last group, in how the amount is found. Any other code still
				// inserts a row, with empty strings and "0" amounts.
				if(map.getString("product_code").equals("A")
						||map.getString("product_code").equals("D")
						||map.getString("product_code").equals("E")){
					trade_type = map.getString("trade_type");
					product_code = map.getString("product_code");
					biz_id = map.getString("biz_id");
					cust_id = map.getString("cust_id");
					area_attr = map.getString("area_attr");
					agent_product_code = map.getString("agent_product_code");
					Map params=new Hashtable();
					params.put("param_attr", "114");
					params.put("para_code4", product_code);
					// The ratio is para_code1 of the first row with param_attr 114 and para_code4
					// equal to the product code. It stays "0" when no row matches.
					templist=this.queryList.getList("getListByTb_commparaPage", params);
					if(templist!=null&&templist.size()>0){
						income_ratio=((Hashtable)templist.get(0)).get("para_code1").toString();
					}
					if(agent_product_code!=null&&!"".equals(agent_product_code)){
						// Income is amount × ratio / 100 in float, e.g. amount "200" and ratio
						// "15" give "30.0". A non-numeric value throws, and the outer catch sets
						// result_code to "1".
						income_num=String.valueOf(Float.parseFloat(agent_product_code)*Float.parseFloat(income_ratio)/100);
					}
					
					user_id =  map.getString("user_id");
					remark =  "会员资格类业务记录";
				}
				else if(map.getString("product_code").equals("B")
						||map.getString("product_code").equals("G")
						||map.getString("product_code").equals("I")){
					trade_type = map.getString("trade_type");
					product_code = map.getString("product_code");
					biz_id = map.getString("biz_id");
					cust_id = map.getString("cust_id");
					area_attr = map.getString("area_attr");
					agent_product_code = map.getString("agent_product_code");
					Map params=new Hashtable();
					params.put("param_attr", "114");
					params.put("para_code4", product_code);
					templist=this.queryList.getList("getListByTb_commparaPage", params);
					if(templist!=null&&templist.size()>0){
						income_ratio=((Hashtable)templist.get(0)).get("para_code1").toString();
					}
					if(agent_product_code!=null&&!"".equals(agent_product_code)){
						income_num=String.valueOf(Float.parseFloat(agent_product_code)*Float.parseFloat(income_ratio)/100);
					}
					
					user_id =  map.getString("user_id");
					remark =  "商铺、商城、联合商务商品销售业务记录";
				}
				else if(map.getString("product_code").equals("C")
						||map.getString("product_code").equals("F")
						||map.getString("product_code").equals("H")
						||map.getString("product_code").equals("J")){
					trade_type = map.getString("trade_type");
					product_code = map.getString("product_code");
					biz_id = map.getString("biz_id");
					cust_id = map.getString("cust_id");
					area_attr = map.getString("area_attr");
					
					String start_date = ""; 
					String end_date = ""; 
					start_date = map.getString("start_date");
					end_date = map.getString("end_date");
					
					long day=0; 
					if(start_date !=null&&end_date !=null){
						DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
					    // Each date is turned into whole days since the epoch before subtracting,
					    // e.g. an end date ten days after the start gives 10. An unparseable date
					    // throws ParseException, which makes the result "1".
					    day = df.parse(end_date).getTime()/(24*60*60*1000) - df.parse(start_date).getTime()/(24*60*60*1000);
					}
					
					List list = queryList.getList("getTi_advparaByPk",biz_id);
					Map tempMap=null;
					Float price=0f;
					// The daily price comes from the first ad-parameter row for biz_id. It stays 0
					// when there is none.
					if(list!=null&&list.size()>0){
						tempMap=(Hashtable)list.get(0);
						if(tempMap.get("price")!=null&&tempMap.get("price").toString()!=null){
							price=Float.parseFloat(tempMap.get("price").toString());
						}
					}
					
					// For this group the amount is days × price instead of a caller value, e.g. 10
					// days at price 5.5 gives "55.0".
					agent_product_code = String.valueOf(day*price);
					Map params=new Hashtable();
					params.put("param_attr", "114");
					params.put("para_code4", product_code);
					templist=this.queryList.getList("getListByTb_commparaPage", params);
					if(templist!=null&&templist.size()>0){
						income_ratio=((Hashtable)templist.get(0)).get("para_code1").toString();
					}
					if(agent_product_code!=null&&!"".equals(agent_product_code)){
						income_num=String.valueOf(Float.parseFloat(agent_product_code)*Float.parseFloat(income_ratio)/100);
					}
					
					user_id =  map.getString("user_id");
					remark =  "广告位销售业务记录";
				}
				
				tb_agent_biz.setTrade_type(trade_type);
				tb_agent_biz.setProduct_code(product_code);
				tb_agent_biz.setBiz_id(biz_id);
				tb_agent_biz.setArea_attr(area_attr);
				tb_agent_biz.setAgent_product_code(agent_product_code);
				tb_agent_biz.setIncome_ratio(income_ratio);
				tb_agent_biz.setIncome_num(income_num);
				// New records start unsettled. update and dlupdate later set is_settle to "1".
				tb_agent_biz.setIs_settle("0");
				tb_agent_biz.setUser_id(user_id);
				tb_agent_biz.setRemark(remark);
				// cust_id has no setter of its own here and is stored in rsrv_str1.
				tb_agent_biz.setRsrv_str1(cust_id);
				
				// Any exception in the body, whether from parsing or from the database, leaves
				// result_code as "1".
				insert( dbmMgr,tb_agent_biz);
				
			}catch(Exception e){
				e.printStackTrace();
				result_code = "1";
			}
			
			map.setString("result_code", result_code);
			
			return map;
			
		}
		public void insert(DbmInterf dbmMgr,Tb_agent_biz tb_agent_biz)throws ApplicationException {
			dbmMgr.update("insertTb_agent_biz",tb_agent_biz);
		}
		
		
		public SysMap delete(DbmInterf dbmMgr,SysMap map){
			String pkid_string = map.getString("pkid");
			
			String result_code = "0";
			try{
				if(!pkid_string.equals("")){
					// Keys are split on "|", e.g. "a|b||c" deletes a, b and c and skips the empty
					// piece. The first ApplicationException stops the loop, and deletes made
					// before it are not undone here.
					String pkStr[] = pkid_string.split("\\|");
					for(int i=0;i<pkStr.length;i++){
						if(!pkStr[i].equals("")){
							delete(dbmMgr,pkStr[i]);
						}
					}
				}
			}catch(ApplicationException e){
				e.printStackTrace();
				result_code = "1";
			}
			map.setString("result_code", result_code);
			return map;
		}

		public void delete(DbmInterf dbmMgr,String pkid)throws ApplicationException {
				dbmMgr.update("deleteTb_agent_biz",pkid);
		}
		
		
		
		public SysMap update(DbmInterf dbmMgr,SysMap map ){
			String pkid_string = map.getString("pkid");
			String income_ratio = map.getString("income_ratio");
			
			// The percentage is converted to a fraction, e.g. "15" becomes "0.15". This parse runs
			// before the try, so a null or non-numeric value throws out of the method instead of
			// setting "1".
			income_ratio = String.valueOf((Float.parseFloat(income_ratio))/100);
			
			String result_code = "0";
			Hashtable params = new Hashtable();
			params.put("settle_trade_id",map.getString("settle_trade_id"));
			params.put("is_settle","1");
			params.put("income_ratio",income_ratio);
			// biz_id from the request is passed to the statement as cust_id.
			params.put("cust_id",map.getString("biz_id"));
			
			try{
				if(!pkid_string.equals("")){
						// Keys are split on commas, which matches the "id1,id2," form built by
						// getAllTradeIdByAreaAttr. One params table is reused, with only trade_id
						// replaced for each key.
						String pkStr[] =  pkid_string.split(",");
						
						for(int i=0;i<pkStr.length;i++){
								if(!pkStr[i].equals("")){
									params.put("trade_id",pkStr[i]);
									dbmMgr.update( "updateAllSettleByAreaAttr",params);
								}
						}
				}
			
			}catch(ApplicationException e){
			
				e.printStackTrace();
				result_code = "1";
			}
			
			map.setString("result_code", result_code);
			
			return map;
			
		}
		

		public void update(DbmInterf dbmMgr,Tb_agent_biz tb_agent_biz )throws ApplicationException {
			dbmMgr.update("updateTb_agent_biz", tb_agent_biz);
		}

		@SuppressWarnings("unchecked")
		public List getListByPage(Object obj,int start,int limit){
			Hashtable tb_agent_biz = (Hashtable)obj;
			
			// start is a 1-based page number, e.g. page 3 with limit 20 gives offset 40, and both
			// 0 and 1 give 0. The offset and limit are written into the caller's Hashtable.
			if (start==0)  start=0;
			else  start=(start-1)*limit;
			
			tb_agent_biz.put("start", start);
			tb_agent_biz.put("limit", limit);
			return	queryList.getList("getListByTb_agent_bizPage",tb_agent_biz);
		}
		@SuppressWarnings("unchecked")
		public List getTotalPriceByAreaAttr(Object obj){
			Hashtable tb_agent_biz = (Hashtable)obj;
			
			
			return	queryList.getList("getTotalPriceByAreaAttr",tb_agent_biz);
		}
		@SuppressWarnings("unchecked")
		public String getAllTradeIdByAreaAttr(Object obj){
			// Ids are joined with a trailing comma, e.g. "T1,T2,". The result is an empty string
			// when no row has a trade_id.
			StringBuffer  buf=new StringBuffer();
			Hashtable tb_agent_biz = (Hashtable)obj;
			List list=queryList.getList("getAllTradeIdByAreaAttr",tb_agent_biz);
			if(list!=null&&list.size()>0){
				Map tmepmap=null;
				for(int i=0;i<list.size();i++){
					tmepmap=(Hashtable)list.get(i);
					if(tmepmap!=null&&tmepmap.get("trade_id")!=null){
						buf.append(tmepmap.get("trade_id").toString()+",");
					}
				}
			}
			
			return	buf.toString();
		}
		
		 @SuppressWarnings("unchecked")
	public int getCountByObj(Object obj){
			Hashtable tb_agent_biz = (Hashtable)obj;
			// The count comes from the "count" column of the first row. It is 0 when there are no
			// rows or the value is empty.
			List list=queryList.getList("getCountByObjTb_agent_biz",tb_agent_biz);
			int count = 0;
			if(list!=null&&list.size()>0){
				Hashtable newsMap = (Hashtable)list.get(0);
				if(newsMap.get("count")!=null&&!newsMap.get("count").toString().equals("")){
					count = Integer.parseInt(newsMap.get("count").toString());
				}
			}
			return count;
		}

		@SuppressWarnings("unchecked")
		public List getListByPk(String pk)
		{
			return queryList.getList("getTb_agent_bizByPk",pk);
		}
		
		
		/**
		 * Works like update, but it sends no income_ratio and runs the statement
		 * updateAllSettleByAreaAttrdl.
		 */
		public SysMap dlupdate(DbmInterf dbmMgr,SysMap map ){
			String pkid_string = map.getString("pkid");
			String result_code = "0";
			Hashtable params = new Hashtable();
			params.put("settle_trade_id",map.getString("settle_trade_id"));
			params.put("is_settle","1");
			params.put("cust_id",map.getString("biz_id"));
			
			try{
				if(!pkid_string.equals("")){
						String pkStr[] =  pkid_string.split(",");
						
						for(int i=0;i<pkStr.length;i++){
								if(!pkStr[i].equals("")){
									params.put("trade_id",pkStr[i]);
									dbmMgr.update( "updateAllSettleByAreaAttrdl",params);
								}
						}
				}
			
			}catch(ApplicationException e){
			
				e.printStackTrace();
				result_code = "1";
			}
			
			map.setString("result_code", result_code);
			
			return map;
			
		}
		

}
