/*
 * Turns named template placeholders into the strings put into generated HTML detail and list
 * pages, such as article links, image paths, category breadcrumbs and attribute tables. The
 * constructor loads one save-path prefix per content module from Ts_moduleInfo and a few values
 * from Config, and keeps them in public fields. getArticleVlaue and getListVlaue map a placeholder
 * name to a helper. Each helper reads its inputs from the record map it is passed. Most helpers
 * build URLs as prefix, first ten characters of in_date, "/", id and ".html", or split a pipe- or
 * comma-separated field and look each piece up in a category, area, attribute or parameter table.
 */
package com.ixdetor.updateHtml.updateHtml;

import com.ixdetor.createIndex.search.CommparaIndexFiles;
import com.ixdetor.frame.util.Config;
import com.ixdetor.trade.tb_commpara.Tb_commparaInfo;
import com.ixdetor.trade.ti_attach.Ti_attachInfo;
import com.ixdetor.trade.ti_tradestate.Ti_tradestateInfo;
import com.ixdetor.trade.ts_area.Ts_areaInfo;
import com.ixdetor.trade.ts_category.Ts_categoryInfo;
import com.ixdetor.trade.ts_categoryattr.Ts_categoryattrInfo;
import com.ixdetor.trade.ts_memlevel.Ts_memlevelInfo;
import com.ixdetor.trade.ts_module.Ts_moduleInfo;
import com.ixdetor.trade.uploadFile.ReturnImgWH;

import java.io.File;
import java.util.Hashtable;
import java.util.Map;

public class SpecialField {
	/**
	 * Created when the object is built, so the constructor can read noimg_path and the list URLs
	 * from it; getCompanyUrl and getCustUrl replace it with a fresh Config on every call.
	 */
	public Config config = new Config();
	
	/**
	 * The path fields below are URL prefixes that getArticleUrl and its siblings join to the date
	 * directory with no separator of their own, so any slash between a prefix and the date must be
	 * part of the stored value.
	 */
	public  String news_article_path ;
	public  String b2cnews_article_path ;
	public  String zhuanti_article_path ;        
	public  String goods_article_path ;        
	public  String job_article_path ;        
	public  String resume_article_path ;        
	public  String teambuy_article_path ;        
	public  String company_shop_path ;
	public  String news_list_url ;                  
	public  String goodss_list_url ;                  
	
	public  String warehouse_article_path ;        
	public  String normalbiz_path ;        		
	public  String pricedetail_path ;        
	public  String jobdetail_path ;        
	public  String goodsurl_path ;        
	public  String _8diantuanteambuyurl_path ;        
	public  String carlink_path ;        
	public  String noimg_path ;        
	public  String bidding_path ;
	public  String resume_savepath ;
	public  String training_savepath ;
	
	public  String show_path ;
	public  String product_path ;
	
	public  String company_path ;
	public  String ask_path ;
	public  String knowledge_path ;
	public  String product_article_path ;
	public  String teambuy_path ;
	/**
	 * Parameter-table helper shared by getcustType and getclientStatus; it is created at the end
	 * of the constructor, so neither method works on an object whose constructor has not finished.
	 */
	public Tb_commparaInfo comm;
	
	/**
	 * Field initializers run before the constructor body, so this lookup object already exists
	 * when the constructor resolves each module code into its save path.
	 */
	public Ts_moduleInfo moduleInfo = new Ts_moduleInfo();
    
	/**
	 * Fills every path field once per instance; nothing reloads them later, so a SpecialField
	 * built before a module path changes keeps the old prefix.
	 */
	public SpecialField(){		
		    		    
			this.noimg_path		= config.getString("noimg_path");	
	
		
		
		this.ask_path 						= moduleInfo.getSavaPathByCode("ask");
		this.knowledge_path 		= moduleInfo.getSavaPathByCode("knowledge");
		
		this.news_article_path              = moduleInfo.getSavaPathByCode("news");
		this.b2cnews_article_path           = moduleInfo.getSavaPathByCode("b2cnews");
		
		this.show_path           						= moduleInfo.getSavaPathByCode("showinfo");
		this.normalbiz_path 			        = moduleInfo.getSavaPathByCode("normalbiz");
		this.carlink_path 			        		= moduleInfo.getSavaPathByCode("srccar");
		this.company_path 				        = moduleInfo.getSavaPathByCode("company_path");
		this.goodsurl_path 			        		= moduleInfo.getSavaPathByCode("goods");
		this._8diantuanteambuyurl_path 	        = moduleInfo.getSavaPathByCode("_8diantuanteambuy");
		this.jobdetail_path 		        		= moduleInfo.getSavaPathByCode("recruit");
		this.bidding_path 			        		= moduleInfo.getSavaPathByCode("bidding");
		this.resume_savepath 	            	= moduleInfo.getSavaPathByCode("resume");
		this.teambuy_article_path 	        	= moduleInfo.getSavaPathByCode("b2cteambuy");
		this.warehouse_article_path     		= moduleInfo.getSavaPathByCode("warehouse");
		this.product_article_path				= moduleInfo.getSavaPathByCode("product");
		this.training_savepath 	            	= moduleInfo.getSavaPathByCode("training");
		
		this.pricedetail_path 	            	= moduleInfo.getSavaPathByCode("pricedetail");
		
		this.goodss_list_url                		= config.getString("goodss_list_url");		
		this.news_list_url = config.getString("news_list_url");
		this.goods_article_path = config.getString("goods_article_path");
		this.zhuanti_article_path = moduleInfo.getSavaPathByCode("zhuanti");
		// Job and resume article paths alias the recruit and resume module paths, so getJobUrl and
		// getResumeUrl produce the same links as the recruiturl and resumeurl placeholders.
		this.job_article_path = this.jobdetail_path;
		this.resume_article_path = this.resume_savepath;
		comm = new Tb_commparaInfo();
	}
	
	
	
	
	/**
	 * Resolves a placeholder on a detail page. Each name is compared with case-sensitive equals,
	 * and the checks are independent ifs, so a name that matches nothing returns an empty string.
	 * A null name throws NullPointerException on the first comparison. Some names share a helper:
	 * areaAttr and area_attr both give getareaAttr, and clientStatus and client_status both give
	 * getclientStatus.
	 */
	public  String getArticleVlaue(String name,Map map){
		String value = "";
		if(name.equals("get_cat_attr"))  	value = getNewsChAttr(map);	

		if(name.equals("imgurl"))  			value = getImgurl(map);		
		if(name.equals("custlogo"))  		value = getCustlogo(map);	
		if(name.equals("check_file_path"))  value = getCheckImgurl(map);	
		
		// Company links do not depend on a date. They switch between a static and a dynamic page
		// depending on whether a generated index file exists on disk.
		if(name.equals("companyurl"))  		value = getCompanyUrl(map,this.company_path);			
		if(name.equals("knowledgeurl"))  		value = getArticleUrl(map,this.knowledge_path);			
		if(name.equals("supplyurl"))  		value = getArticleUrl(map,this.normalbiz_path);			
		if(name.equals("askurl"))  			value = getArticleUrl(map,this.ask_path);			
	
		if(name.equals("teambuyurl"))  		value = getArticleUrl(map,this.teambuy_article_path);						
		if(name.equals("_8diantuanteambuyurl"))  		value = getArticleUrl(map,this._8diantuanteambuyurl_path);			
		
		if(name.equals("showurl")) 		 	value = getArticleUrl(map,this.show_path);			
		if(name.equals("producturl"))  		value = getArticleUrl(map,this.product_article_path);			
		
		if(name.equals("priceurl"))  		value = getArticleUrl(map,this.pricedetail_path);			
		
		
		if(name.equals("recruiturl"))  		value = getArticleUrl(map,this.jobdetail_path);			
		if(name.equals("trainingurl"))  		value = getArticleUrl(map,this.training_savepath);			
		
		if(name.equals("carlink"))  		value = getArticleUrl(map,this.carlink_path);		
		if(name.equals("resumeurl"))  		value = getArticleUrl(map,this.resume_savepath);			
		if(name.equals("goodsurl"))  		value = getArticleUrl(map,this.goodsurl_path);			
		if(name.equals("houseurl"))  		value = getArticleUrl(map,this.warehouse_article_path);			
		// Bidding links take their id from bid_id instead of info_id, and their prefix is fixed
		// inside getBiddingUrl.
		if(name.equals("biddingurl"))  		value = getBiddingUrl(map,this.bidding_path);			
		
		
		if(name.equals("class_attr"))  	value = dealClassAttr(map);
		if(name.equals("class_attr_b2c"))  	value = dealClassAttrB2c(map);
				
		if(name.equals("attr_desc_check")) value = dealAttrdescCheckbox(map);
		
		if(name.equals("member_price")) value = dealMemberprice(map);
		if(name.equals("attr_desc"))  	value = dealArticleAttrdesc(map);	
		if(name.equals("custimg"))  	value = getcustImg(map);
		if(name.equals("areaAttr"))  	value = getareaAttr(map);
		if(name.equals("area_attr"))  	value = getareaAttr(map);
		
		if(name.equals("account_location"))  	value = getlocationAttr(map);
		if(name.equals("q_work_addr"))  		value = getwork_addr(map);
		if(name.equals("clientStatus")) 		value = getclientStatus(map);
		if(name.equals("client_status")) 		value = getclientStatus(map);
		if(name.equals("custType"))  	   	value = getcustType(map);
		if(name.equals("classAttr"))  	   	value = getcustAttr(map);
		if(name.equals("start_addr"))  			value = getStartAddr(map);			
		if(name.equals("end_addr"))  	   		value = getEndAddr(map);
		if(name.equals("trade_state"))  		value = getTradeState(map);
		return value;
	}

	
	/**
	 * Resolves a placeholder on a list page. It handles a different set of names from
	 * getArticleVlaue. Only this dispatcher handles title, churl, newsurl, b2cnewsurl, zhuantiurl,
	 * imgwidth, imgheight, content_sub, in_date, custurl and goods_attr. An unmatched name yields
	 * an empty string.
	 */
	public  String getListVlaue(String name,Map map){
		String value = "";
				
		if(name.equals("title"))	  	value = getTitle(map);	
		if(name.equals("imgurl"))  		value = getImgurl(map);	
		if(name.equals("custlogo"))  	value = getCustlogo(map);	
		if(name.equals("churl"))  		value = getchurl(map);	
		if(name.equals("check_file_path"))  value = getCheckImgurl(map);	
		
		if(name.equals("resumeurl"))  	value = getArticleUrl(map,this.resume_savepath);	
		if(name.equals("companyurl"))  	value = getCompanyUrl(map,this.company_path);	
		if(name.equals("producturl"))  	value = getArticleUrl(map,this.product_article_path);	
		if(name.equals("knowledgeurl"))  		value = getArticleUrl(map,this.knowledge_path);			
		if(name.equals("askurl"))  			value = getArticleUrl(map,this.ask_path);	
		if(name.equals("_8diantuanteambuyurl"))  		value = getArticleUrl(map,this._8diantuanteambuyurl_path);	
		
		if(name.equals("teambuyurl"))  		value = getArticleUrl(map,this.teambuy_article_path);	
		if(name.equals("recruiturl"))  	value = getArticleUrl(map,this.jobdetail_path);	
		if(name.equals("showurl")) 		value = getArticleUrl(map,this.show_path);	
		if(name.equals("trainingurl"))  	value = getArticleUrl(map,this.training_savepath);	
		if(name.equals("newsurl"))  		value = getnewsurl(map);	
		if(name.equals("b2cnewsurl"))  		value = getb2cnewsurl(map);	
		
		if(name.equals("supplyurl"))  		value = getArticleUrl(map,this.normalbiz_path);			
		if(name.equals("priceurl"))  		value = getArticleUrl(map,this.pricedetail_path);	
		
		if(name.equals("carlink"))  		value = getArticleUrl(map,this.carlink_path);	
		if(name.equals("goodsurl"))  		value = getArticleUrl(map,this.goodsurl_path);			
		if(name.equals("houseurl"))  		value = getArticleUrl(map,this.warehouse_article_path);			
		if(name.equals("biddingurl"))  		value = getBiddingUrl(map,this.bidding_path);			
		
		
		if(name.equals("zhuantiurl"))  	value = getzhuantiurl(map);
		
		if(name.equals("imgwidth"))  	value = getImgwidth(map);
		if(name.equals("imgheight"))  	value = getImgheight(map);
		
		if(name.equals("content_sub"))  value = getcontent_sub(map);
		if(name.equals("in_date"))  	value = dealDate(map);
		if(name.equals("custurl"))  	value = getCustUrl(map);
		if(name.equals("goods_attr"))  	value = dealGoodsAttr(map);		
		if(name.equals("areaAttr"))  	value = getareaAttr(map);	
		if(name.equals("classAttr"))  	value = getcustAttr(map);	
		if(name.equals("start_addr"))  	value = getStartAddr(map);
		if(name.equals("end_addr"))  	value = getEndAddr(map);	
		if(name.equals("class_attr"))  	value = dealClassAttr(map);	
		if(name.equals("area_attr"))  	value = getareaAttr(map);
		if(name.equals("trade_state"))  		value = getTradeState(map);
		return value;
	}
	
	/**
	 * Builds a breadcrumb of links from class_attr_b2c, a pipe-separated list of category ids,
	 * with names taken from the category map for class "2". Empty segments and ids missing from
	 * the map are skipped. Every link, including the last one, is followed by " > ". For example
	 * "12|34", with both ids known, gives two anchors to goodss_list_url with cat_id_para=12 and
	 * cat_id_para=34. The method also writes a line to standard output on each call and for each
	 * matched id.
	 */
	public String dealClassAttrB2c(Map map){
		System.out.println("dealClassAttrB2c");
		
		Ts_categoryInfo catInfo = new Ts_categoryInfo();
		Map catMap = catInfo.getCatClassMap("2");
		String class_attr = "";
		StringBuffer classb = new StringBuffer();
		if(map.get("class_attr_b2c")!=null) class_attr = map.get("class_attr_b2c").toString();
		
		if(!class_attr.equals("")){
			// split takes a regex, so the pipe must be escaped; an unescaped "|" would split
			// between every character.
			String[] cat_attr = class_attr.split("\\|");	
			if(cat_attr.length> 0){
				for(int i=0;i<cat_attr.length;i++){
					String cat_one = cat_attr[i];
					
					if(!cat_one.equals("") && catMap.get(cat_one)!=null ){
						System.out.println("catMap.get(cat_one)================="+catMap.get(cat_one));						
						classb.append("<a href='" + this.goodss_list_url +"?cat_id_para="+cat_one+"' target='_blank'>"+catMap.get(cat_one).toString()+"</a> > ");
					}
				}
			}
		}
		return classb.toString();
	}
	
	/**
	 * Joins the category names for each pipe-separated id in class_attr, each followed by &nbsp;.
	 * Unlike dealClassAttrB2c, every segment is passed to getCatNameById with no empty or unknown
	 * check, so the output depends on what that lookup returns for such ids. A missing or empty
	 * class_attr returns an empty string.
	 */
	public String dealClassAttr(Map map){
		String attr ="";				
		String cat_name="";		
		Ts_categoryInfo category = new  Ts_categoryInfo();
		
		if(map.get("class_attr")!=null && !map.get("class_attr").toString().equals("") ) {
			attr = map.get("class_attr").toString();
			String[] catIds = attr.split("\\|");
			if(!catIds.equals("")){
				for(int k=0 ;k<catIds.length;k++){
					cat_name  = cat_name+category.getCatNameById(catIds[k])+"&nbsp;";
				}
			}	
		}	
		return cat_name;
	}
	
	/**
	 * Builds a channel breadcrumb from the pipe-separated ids in cat_attr. Names come from
	 * getAllChClass, and each anchor points to news_list_url with a cat_attr parameter and is
	 * followed by an escaped "&gt;". Empty segments and ids the channel map does not contain are
	 * left out.
	 */
	public String getNewsChAttr(Map map ){
		Ts_categoryInfo catInfo = new Ts_categoryInfo();
		Map channelMap = catInfo.getAllChClass();
			
		String class_attr = "";
		StringBuffer classb = new StringBuffer();
		if(map.get("cat_attr")!=null) class_attr = map.get("cat_attr").toString();
			
		if(!class_attr.equals("")){
			String[] cat_attr = class_attr.split("\\|");	
			if(cat_attr.length> 0){
				for(int i=0;i<cat_attr.length;i++){
					String cat_one = cat_attr[i];
					if(!cat_one.equals("") && channelMap.get(cat_one)!=null){
						classb.append("<a href='" + this.news_list_url +"?cat_attr="+cat_one+"' target='_blank'>"+channelMap.get(cat_one).toString()+"</a>&gt;" );
					}
				}
			}
		}
		  
		return classb.toString();
	}
		
	/**
	 * Formats member_price, shaped as "levelId|price,levelId|price", into one run per level: the
	 * level name, a colon, the literal text fuhao, the price in a coloured font tag, the literal
	 * text yuan, and &nbsp;. The outer check requires a comma, so a value holding a single pair
	 * and no comma produces nothing. Parts after the second in a segment are ignored, and an
	 * unknown level id leaves the name empty while still printing the price.
	 */
	public String dealMemberprice(Map map ){
		Ts_memlevelInfo meml = new Ts_memlevelInfo();
		Map levelMap = meml.getAll();
		StringBuffer price_dis = new StringBuffer();
		
			
		String member_price = "";
		if(map.get("member_price")!=null) member_price = map.get("member_price").toString();
		
		
			
		if(!member_price.equals("") && member_price.indexOf(",")>-1){
			String[] mem = member_price.split(",");	
			if(mem.length> 0){
				for(int i=0;i<mem.length;i++){
					String mem_one = mem[i];
					if(!mem_one.equals("") && mem_one.indexOf("|")>-1 ){
						String[] mem_one_son = mem_one.split("\\|");
						if(mem_one_son.length > 1){
							String level_id = mem_one_son[0];
							String price = mem_one_son[1];
							
							String level_name = "";
							if(levelMap.get(level_id)!=null) level_name = levelMap.get(level_id).toString();
							
							// Both the level name and the price are HTML-escaped, so markup stored
							// in either field is shown as text rather than parsed.
							price_dis.append(escapeHtml(level_name)+":fuhao<font color=#C56897>"+escapeHtml(price)+"</font>yuan&nbsp;" );
						}
					}
				}
			}
		}
				  
		return price_dis.toString();
	}	
		
		
	/**
	 * Renders each attr_desc entry shaped as "attrId|value1|value2|…" as a clickable option list.
	 * Only entries with at least two values, that is more than two pipe parts, are rendered;
	 * single-value entries are dropped. Index i counts every comma segment, including skipped
	 * ones, so the checkbox_name_ and checkbox_value_ suffixes can have gaps. Each hidden value
	 * input's id matches the last argument passed to setAttrdesc.
	 */
	public String dealAttrdescCheckbox(Map map ){
		String check = "checkbox_value_";
		 Ts_categoryattrInfo catattr = new Ts_categoryattrInfo();
		 Map attrMap	= catattr.getAllCatAttr();
		 
		 StringBuffer attrSb = new StringBuffer();	
		 String attr_desc = "";
		 if(map.get("attr_desc")!=null) attr_desc = map.get("attr_desc").toString();
		 
		if(!attr_desc.equals("") ){
			String[] attr = attr_desc.split(",");	
			if(attr.length> 0){
				for(int i=0;i<attr.length;i++){
					String attr_one = attr[i];
					if(!attr_one.equals("") && attr_one.indexOf("|")>-1 ){
										
						String[] attr_one_this = attr_one.split("\\|");
						if(attr_one_this.length > 2){
							
							String attr_id = attr_one_this[0];
							String attr_name = "";
							if(!attr_id.equals("") && attrMap.get(attr_id)!=null) attr_name = attrMap.get(attr_id).toString();
							
							attrSb.append("<div class='color_div'>"); 		
							attrSb.append("<P class='color'><span class='cont_t_r_b_sp'>"+escapeHtml(attr_name)+":</span></P>");				  
							// The hidden name input carries the escaped attribute name, while the
							// value input starts empty; the page script is expected to fill it
							// through the id checkbox_value_i passed in each onclick.
							attrSb.append("<input type='hidden' name='checkbox_name_"+i+"' id='checkbox_name_"+i+"' value='"+escapeHtml(attr_name)+"' /> ");
							attrSb.append("<input type='hidden' name='checkbox_value_"+i+"' id='checkbox_value_"+i+"' value='' /> ");
							attrSb.append("<ul class='color_ul'>");										
							for(int j=1;j<attr_one_this.length;j++){
								
								attrSb.append("<li onclick=\"setAttrdesc("+j+","+(attr_one_this.length-1)+",'"+escapeJs(attr_id)+"','"+escapeJs(attr_one_this[j])+"','"+check+""+i+"');\" id=\""+escapeHtml(attr_id)+j+"\">"+escapeHtml(attr_one_this[j])+"</li>");
								
							}
							attrSb.append("</ul>");
							attrSb.append("</div>");		
							
						}
					}
				}
			}
		}
		
		return attrSb.toString();
	}

	/**
	 * Lays out attr_desc as table rows with two attributes per row. A row opens before each even
	 * index and closes after each odd index. These tags depend only on i, not on whether the
	 * segment is valid, so the rows stay balanced even when a segment is skipped. Each value of an
	 * entry is HTML-escaped and followed by a space.
	 */
	public String dealArticleAttrdesc(Map map ){
		 Ts_categoryattrInfo catattr = new Ts_categoryattrInfo();
		 Map attrMap	= catattr.getAllCatAttr();
		 
		 StringBuffer attrSb = new StringBuffer();	
		 String attr_desc = "";
		 if(map.get("attr_desc")!=null) attr_desc = map.get("attr_desc").toString();
		 
		if(!attr_desc.equals("")){
			String[] attr = attr_desc.split(",");	
			if(attr.length> 0){
				for(int i=0;i<attr.length;i++){
					String attr_one = attr[i];
					
					// two attributes per table row
					if((i + 1)%2 != 0){
						attrSb.append("<tr>");
					}
					if(!attr_one.equals("") && attr_one.indexOf("|")>-1 ){
										
						String[] attr_one_this = attr_one.split("\\|");
						if(attr_one_this.length > 1){
							String attr_id = attr_one_this[0];
							
							StringBuffer attr_value = new StringBuffer();
							for(int j=1;j<attr_one_this.length;j++){
								attr_value.append(escapeHtml(attr_one_this[j])+" ");
							}
							
							
							String attr_name = "";
							if(!attr_id.equals("") && attrMap.get(attr_id)!=null) attr_name = attrMap.get(attr_id).toString();								
							
							// The first cell pair in a row sets the value cell to 35% width and
							// the second leaves it unset, so the second value column takes the
							// remaining table width.
							if((i + 1)%2 != 0){
							attrSb.append( "<td width='15%' class='lefttd'>"+escapeHtml(attr_name)+":</td>");
							attrSb.append( "<td width='35%' class='righttd'>"+attr_value+"</td>" );
							}
							if((i + 1)%2 == 0 ){
							attrSb.append( "<td width='15%' class='lefttd'>"+escapeHtml(attr_name)+":</td>");
							attrSb.append( "<td class='righttd'>"+attr_value+"</td>" );
							}
						}
					}
					if((i + 1)%2 == 0)
						attrSb.append( "</tr>");
				}
				// With an odd segment count the last row holds only one attribute. Padding it with
				// an empty cell pair and closing it keeps the markup valid. For three segments,
				// row one holds segments 0 and 1 and row two holds segment 2 plus the padding.
				if(attr.length%2 != 0){
					attrSb.append( "<td width='15%' class='lefttd'></td>");
					attrSb.append( "<td class='righttd'></td>" );
					attrSb.append( "</tr>");
				}
			}
		}
		return attrSb.toString();
	}
	
	
	/**
	 * Renders goods_attr, shaped as "attrId|value,attrId|value", as "name:value;" runs with both
	 * parts HTML-escaped. Only the first value after the id is used, and an unknown id still emits
	 * ":value;" with an empty name.
	 */
	public String  dealGoodsAttr(Map map ){
		Ts_categoryattrInfo catattr = new Ts_categoryattrInfo();
		 Map attrMap	= catattr.getAllCatAttr();
		 StringBuffer attrSb = new StringBuffer();	
		 String goods_attr = "";
		 if(map.get("goods_attr")!=null) goods_attr = map.get("goods_attr").toString();
		 
		if(!goods_attr.equals("")){
			String[] attr = goods_attr.split(",");	
			if(attr.length> 0){
				for(int i=0;i<attr.length;i++){
					String attr_one = attr[i];
					if(!attr_one.equals("") && attr_one.indexOf("|")>-1 ){
										
						String[] attr_one_this = attr_one.split("\\|");
						if(attr_one_this.length > 1){
							String attr_id = attr_one_this[0];
							String attr_value = attr_one_this[1];
							
							String attr_name = "";
							if(!attr_id.equals("") && attrMap.get(attr_id)!=null) attr_name = attrMap.get(attr_id).toString();
							attrSb.append(escapeHtml(attr_name)+":"+escapeHtml(attr_value)+";");
						}
					}
				}
			}
		}
		return attrSb.toString();
		
	}
	
	/**
	 * Replaces the five characters that can open a tag, an entity or a quoted attribute with their
	 * entities. For example, Tom's <b> becomes Tom&#39;s &lt;b&gt;. Null becomes an empty string,
	 * so callers can pass map values straight in.
	 */
	private static String escapeHtml(String s){
		if(s == null) return "";
		StringBuilder sb = new StringBuilder(s.length());
		for(int k=0;k<s.length();k++){
			char c = s.charAt(k);
			switch(c){
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	private static String escapeJs(String s){
		if(s == null) return "";
		StringBuilder sb = new StringBuilder(s.length());
		for(int k=0;k<s.length();k++){
			char c = s.charAt(k);
			if(Character.isLetterOrDigit(c)) sb.append(c);
			else sb.append(String.format("\\u%04x", (int) c));
		}
		return sb.toString();
	}
	
	
	/**
	 * Cuts title to titlelen characters only when titlelen is positive and shorter than the title.
	 * For example "Hello world" with titlelen 5 gives "Hello". A titlelen that is not an integer
	 * throws NumberFormatException, and a missing or empty one leaves the title whole.
	 */
	public  String getTitle(Map map){
		String title = "";
		int titlelen = 0;
		if(map.get("title")!=null) title = map.get("title").toString();
		if(map.get("titlelen")!=null && !map.get("titlelen").toString().equals("") ) titlelen = Integer.parseInt(map.get("titlelen").toString());
		
		
		if(title.length()>titlelen && titlelen>0 ) title = title.substring(0,titlelen);
		 return title;
	}
	
	/**
	 * Truncates content_sub to infolen characters, using the same rules as getTitle: no cut for
	 * zero, missing or empty infolen, and an exception for a non-numeric one.
	 */
	public  String getcontent_sub(Map map){
		String content_sub = "";
		int infolen = 0;
		if(map.get("content_sub")!=null) content_sub = map.get("content_sub").toString();
		if(map.get("infolen")!=null && !map.get("infolen").toString().equals("") ) infolen = Integer.parseInt(map.get("infolen").toString());
		
		
		if(content_sub.length() > infolen && infolen > 0 ) content_sub = content_sub.substring(0,infolen);
		 return content_sub;
	}
	
	/**
	 * Gives the same result as getcontent_sub; only getcontent_sub is reached from the list
	 * dispatcher.
	 */
	public  String getContentSub(Map map){
		String content_sub = "";
		int infolen = 0;
		if(map.get("content_sub")!=null) content_sub = map.get("content_sub").toString();
		if(map.get("infolen")!=null && !map.get("infolen").toString().equals("") ) infolen = Integer.parseInt(map.get("infolen").toString());
		
		
		if(content_sub.length()>infolen && infolen>0 ) content_sub = content_sub.substring(0,infolen);
		 return content_sub;
	}
	
	
	/**
	 * Looks up the attachment path stored under the record's info_id. An empty result falls back
	 * to the configured noimg_path, so list templates always get some image source.
	 */
	public  String getImgurl(Map map){
		String info_id = "";
		String imgurl = "";
		if(map.get("info_id")!=null) info_id = map.get("info_id").toString();
		
		Ti_attachInfo attachinfo = new Ti_attachInfo();
		imgurl = attachinfo.getFilePathByAttachrootid(info_id);
		
		  if(imgurl.equals("")) imgurl = this.noimg_path;
		  
		 return imgurl;
	}
	
	/**
	 * Works like getImgurl but keys the attachment lookup on cust_id, also falling back to
	 * noimg_path.
	 */
	public  String getCustlogo(Map map){
		String cust_id = "";
		String imgurl = "";
		if(map.get("cust_id")!=null) cust_id = map.get("cust_id").toString();
		
		Ti_attachInfo attachinfo = new Ti_attachInfo();
		imgurl = attachinfo.getFilePathByAttachrootid(cust_id);
		
		  if(imgurl.equals("")) imgurl = this.noimg_path;
		  
		 return imgurl;
	}
	/**
	 * Uses the file_path already in the record instead of querying attachments, and substitutes
	 * noimg_path when it is missing or empty.
	 */
	public  String getCheckImgurl(Map map){
		String imgurl = "";
		if(map.get("file_path")!=null) imgurl = map.get("file_path").toString();
		
		if(imgurl.equals("")) imgurl = this.noimg_path;
		  
		 return imgurl;
	}
	
	/**
	 * Keeps only the first ten characters of in_date as the date directory. A nineteen-character
	 * timestamp is cut to ten, and a shorter value is used whole. A missing in_date makes the link
	 * path contain "//".
	 */
	public  String getgoodsurl(Map map){
		String info_id = "";
		String in_date = "";
		if(map.get("info_id")!=null) info_id = map.get("info_id").toString();
		if(map.get("in_date")!=null) in_date = map.get("in_date").toString();
		if(in_date.length()>10) in_date = in_date.substring(0,10);
		
		return this.goods_article_path+in_date+"/"+info_id+".html";
	}
	
	
	/**
	 * Shared link builder behind most url placeholders: path plus the ten-character date directory
	 * plus "/" plus info_id plus ".html". For example, with prefix P and info_id 42 the result is
	 * P, then the date part, then "/42.html". It writes the built link to standard output on every
	 * call.
	 */
	public  String getArticleUrl(Map map,String path){
		String info_id = "";
		String in_date = "";
		if(map.get("info_id")!=null) info_id = map.get("info_id").toString();
		if(map.get("in_date")!=null) in_date = map.get("in_date").toString();
		if(in_date.length()>10) in_date = in_date.substring(0,10);
		
		System.out.println("getArticleUrl: " +path+in_date+"/"+info_id+".html");
		
		return path+in_date+"/"+info_id+".html";
	}
	
	// static company page if generated, otherwise the dynamic one
	public String getCompanyUrl(Map map,String path){
		String info_id = "";
		String companyurl = "";
		if(map.get("info_id")!=null) info_id = map.get("info_id").toString();
		if(map.get("cust_id")!=null) info_id = map.get("cust_id").toString();
		
		config = new Config();
		String root_path = config.getString("rootpath");
		
		File file = new File(root_path+"/data/company/"+info_id+"/index.html");
	        if(!file.exists()){
		        companyurl = "/company.html?cust_id="+info_id;
	        }else{
		   		companyurl = "/data/company/"+info_id;
	        }
		
		return companyurl;
	}
	
	/**
	 * Builds the bidding link from bid_id and the ten-character date directory under a fixed
	 * /data/bidding/ prefix, independent of the bidding_path field.
	 */
	public  String getBiddingUrl(Map map,String path){
		String bid_id = "";
		String in_date = "";
		if(map.get("bid_id")!=null) bid_id = map.get("bid_id").toString();
		if(map.get("in_date")!=null) in_date = map.get("in_date").toString();
		if(in_date.length()>10) in_date = in_date.substring(0,10);		
		
		return "/data/bidding/"+in_date+"/"+bid_id+".html";
	}
	
	/**
	 * Neither dispatcher calls this; it builds the same link as the recruiturl placeholder because
	 * job_article_path aliases jobdetail_path.
	 */
	public String getJobUrl(Map map){
		String info_id = "";
		String in_date = "";
		if(map.get("info_id")!=null) info_id = map.get("info_id").toString();
		if(map.get("in_date")!=null) in_date = map.get("in_date").toString();
		if(in_date.length()>10) in_date = in_date.substring(0,10);
		
		return this.job_article_path+in_date+"/"+info_id+".html";
	}
	
	/**
	 * Neither dispatcher calls this; it matches the resumeurl placeholder because
	 * resume_article_path aliases resume_savepath.
	 */
	public String getResumeUrl(Map map){
		String info_id = "";
		String in_date = "";
		if(map.get("info_id")!=null) info_id = map.get("info_id").toString();
		if(map.get("in_date")!=null) in_date = map.get("in_date").toString();
		if(in_date.length()>10) in_date = in_date.substring(0,10);
		
		return this.resume_article_path+in_date+"/"+info_id+".html";
	}
	
	/**
	 * A non-blank out_link wins and is returned as stored, untrimmed, although the blank check
	 * trims it. Otherwise the link is built from news_article_path, the date directory and
	 * info_id.
	 */
	public  String getnewsurl(Map map){
		String news_url = "";
		if(map.get("out_link")!=null && !map.get("out_link").toString().trim().equals("")) {
			news_url = map.get("out_link").toString();
		}else{
			String info_id = "";
			String in_date = "";
			if(map.get("info_id")!=null) info_id = map.get("info_id").toString();
			if(map.get("in_date")!=null) in_date = map.get("in_date").toString();
			if(in_date.length()>10) in_date = in_date.substring(0,10);
			
			news_url = this.news_article_path+in_date+"/"+info_id+".html";
		}
		
		return news_url;
	}
	
	/**
	 * Uses the same out_link-first rule as getnewsurl, falling back to b2cnews_article_path.
	 */
	public  String getb2cnewsurl(Map map){
		String b2cnews_url = "";
		if(map.get("out_link")!=null && !map.get("out_link").toString().trim().equals("")) {
			b2cnews_url = map.get("out_link").toString();
		}else{
			String info_id = "";
			String in_date = "";
			if(map.get("info_id")!=null) info_id = map.get("info_id").toString();
			if(map.get("in_date")!=null) in_date = map.get("in_date").toString();
			if(in_date.length()>10) in_date = in_date.substring(0,10);
			
			b2cnews_url = this.b2cnews_article_path+in_date+"/"+info_id+".html";
		}
		
		return b2cnews_url;
	}
	
	/**
	 * A non-blank remark is used, trimmed, as the channel link. Otherwise the link is the news
	 * list page filtered by cat_id, which is left empty when cat_id is missing.
	 */
	public  String getchurl(Map map){
		String remark = "";
		String cat_id = "";
		String churl  = "";
		if(map.get("cat_id")!=null) cat_id = map.get("cat_id").toString();
		if(map.get("remark")!=null && !map.get("remark").toString().trim().equals("")) churl = map.get("remark").toString().trim();
		else{
			churl = "/news_list.html?cat_id="+cat_id;
		}
		return churl;
	}
	
	/**
	 * Builds a topic link from zhuanti_article_path in the same date-directory form as
	 * getArticleUrl.
	 */
	public  String getzhuantiurl(Map map){
		String info_id = "";
		String in_date = "";
		if(map.get("info_id")!=null) info_id = map.get("info_id").toString();
		if(map.get("in_date")!=null) in_date = map.get("in_date").toString();
		if(in_date.length()>10) in_date = in_date.substring(0,10);
		
		return this.zhuanti_article_path+in_date+"/"+info_id+".html";
	}

	/**
	 * Makes the same static-or-dynamic choice as getCompanyUrl, with cust_id taking precedence
	 * over info_id, and also replaces the shared config field.
	 */
	public  String getCustUrl(Map map){
		String info_id = "";
		String companyurl = "";
		if(map.get("info_id")!=null) info_id = map.get("info_id").toString();
		if(map.get("cust_id")!=null) info_id = map.get("cust_id").toString();
		
		config = new Config();
		String root_path = config.getString("rootpath");
		
		
		File file = new File(root_path+"/data/company/"+info_id+"/index.html");
	       
        if(!file.exists()){
	        companyurl = "/company.html?cust_id="+info_id;
        }else{
	   		companyurl = "/data/company/"+info_id;
        }
		
		
		return companyurl;
	}
	
	
	
	
	/**
	 * Applies substring(datefrom, datelen), so datelen is the end index, not a count. For example,
	 * a nineteen-character in_date with datefrom 5 and datelen 10 gives characters 5 through 9.
	 * Nothing is cut unless datelen is positive and shorter than in_date. A datefrom larger than
	 * datelen throws StringIndexOutOfBoundsException.
	 */
	public String dealDate(Map map){
		String in_date = "";
	    int datelen = 0;
	    int datefrom = 0;
		if(map.get("datefrom")!=null && !map.get("datefrom").toString().equals("")) datefrom = Integer.parseInt(map.get("datefrom").toString());
		if(map.get("datelen")!=null && !map.get("datelen").toString().equals("")) datelen = Integer.parseInt(map.get("datelen").toString());
		
		
	
		if(map.get("in_date")!=null) in_date = map.get("in_date").toString();
		if(in_date.length()>datelen && datelen>0) in_date = in_date.substring(datefrom,datelen);
		
		return in_date;
	}
	
	/**
	 * Resolves the image through getImgurl, so a missing attachment measures the noimg_path file.
	 * It joins that path to rootpath and, if the file exists, asks ReturnImgWH for a display size
	 * within imgwidth and imgheight. A missing file yields "0" and a type other than width or
	 * height yields "". getImgwidth and getImgheight each repeat the whole lookup.
	 */
	public  String getImgWH(Map map,String type){
		int imgwidth = 0;int imgheight = 0;
		if(map.get("imgwidth")!=null && !map.get("imgwidth").toString().equals("") ) imgwidth = Integer.parseInt(map.get("imgwidth").toString());
		if(map.get("imgheight")!=null && !map.get("imgheight").toString().equals("") ) imgheight = Integer.parseInt(map.get("imgheight").toString());		
		
		String imgurl = this.getImgurl(map);
		String rootpath = config.getString("rootpath");
		
		String img_path = rootpath+imgurl;
		ReturnImgWH retwh = new ReturnImgWH();

		File file =new File(img_path);
		String dis_imgwidth = "0";String dis_imgheight = "0";
  		if(file.exists()){
			int[] srcWH= retwh.returnSrcImgWH(img_path);
			int[] disWH = retwh.returnDisImgWH(srcWH,imgwidth,imgheight);
			
			dis_imgwidth = String.valueOf(disWH[0]);
			dis_imgheight = String.valueOf(disWH[1]);
  		}
  		String result_str = "";
  		if(type.equals("width")) result_str = dis_imgwidth;
  		if(type.equals("height")) result_str = dis_imgheight;
  			
		 return result_str;
	}

	public  String getImgheight(Map map){
			return getImgWH(map,"height");
	}

	public  String getImgwidth(Map map){
			return getImgWH(map,"width");
	}	

	/**
	 * Maps cust_type to the para_code1 of its entry in parameter group "12". When cust_type is
	 * absent, the lookup runs with an empty code, and a missing para_code1 gives an empty string.
	 */
	public String getcustType(Map map){
		String type = "";
		if(map.get("cust_type")!=null && !map.get("cust_type").toString().equals("") )	type = map.get("cust_type").toString();
		String cust_type="";
		Hashtable list = comm.getOneCompara("12",type);
		if(list.get("para_code1")!=null) cust_type = list.get("para_code1").toString();
		return cust_type;
	}
	
	/**
	 * Produces the same output as dealClassAttr for the class_attr field; getArticleVlaue and
	 * getListVlaue route the classAttr placeholder here.
	 */
	public String getcustAttr(Map map){
		String attr ="";				
		String cat_name="";		
		Ts_categoryInfo category = new  Ts_categoryInfo();
		
		if(map.get("class_attr")!=null && !map.get("class_attr").toString().equals("") ) {
			attr = map.get("class_attr").toString();
			String[] catIds = attr.split("\\|");
			if(!catIds.equals("")){
				for(int k=0 ;k<catIds.length;k++){
					
					cat_name  = cat_name+category.getCatNameById(catIds[k])+"&nbsp;";
				}
			}	
		}	
		return cat_name;
	}
	
	
	
	/**
	 * Looks up each pipe-separated client_status code in parameter group "73" and joins the
	 * para_code1 values, each followed by &nbsp;. Codes with no para_code1 are skipped, so they
	 * leave no stray separator.
	 */
	public String getclientStatus(Map map){
		String clientStatus ="";				
		String client_status="";		
		Hashtable list = new Hashtable();
		
		if(map.get("client_status")!=null && !map.get("client_status").toString().equals("") ) {
			clientStatus = map.get("client_status").toString();
			String[] catIds = clientStatus.split("\\|");
			if(!catIds.equals("")){
				for(int k=0 ;k<catIds.length;k++){
					list = comm.getOneCompara("73",catIds[k]);
					if(list.get("para_code1")!=null)
					client_status  = client_status+list.get("para_code1").toString()+"&nbsp;";
				}
			}	
		}	
		return client_status;
	}
	
	/**
	 * Joins area names for each pipe-separated id in area_attr, each followed by &nbsp;, with no
	 * filtering of empty or unknown ids.
	 */
	public String getareaAttr(Map map){
		String attr ="";				
		String area_name="";		
		Ts_areaInfo area = new  Ts_areaInfo();
		
		if(map.get("area_attr")!=null && !map.get("area_attr").toString().equals("") ) {
			attr = map.get("area_attr").toString();
			String[] catIds = attr.split("\\|");
			if(!catIds.equals("")){
				for(int k=0 ;k<catIds.length;k++){
					
					area_name  = area_name+area.getAreaNameById(catIds[k])+"&nbsp;";
				}
			}	
		}	
		return area_name;
	}
	
	/**
	 * Uses the same area-name join as getareaAttr, read from account_location.
	 */
	public String getlocationAttr(Map map){
		String attr ="";				
		String area_name="";		
		Ts_areaInfo area = new  Ts_areaInfo();
		
		if(map.get("account_location")!=null && !map.get("account_location").toString().equals("") ) {
			attr = map.get("account_location").toString();
			String[] catIds = attr.split("\\|");
			if(!catIds.equals("")){
				for(int k=0 ;k<catIds.length;k++){
					
					area_name  = area_name+area.getAreaNameById(catIds[k])+"&nbsp;";
				}
			}	
		}	
		return area_name;
	}
	
	/**
	 * Uses the same area-name join as getareaAttr, read from q_work_addr.
	 */
	public String getwork_addr(Map map){
		String attr ="";				
		String area_name="";		
		Ts_areaInfo area = new  Ts_areaInfo();
		
		if(map.get("q_work_addr")!=null && !map.get("q_work_addr").toString().equals("") ) {
			attr = map.get("q_work_addr").toString();
			String[] catIds = attr.split("\\|");
			if(!catIds.equals("")){
				for(int k=0 ;k<catIds.length;k++){
					
					area_name  = area_name+area.getAreaNameById(catIds[k])+"&nbsp;";
				}
			}	
		}	
		return area_name;
	}
	
	
	
	/**
	 * Unlike getareaAttr, each pass replaces area_name instead of appending to it, so only the
	 * last id's name is returned. For example "10|20" yields the name for 20 followed by &nbsp;.
	 */
	public String getStartAddr(Map map){
		String attr ="";				
		String area_name="";		
		Ts_areaInfo area = new  Ts_areaInfo();
		
		
			if(map.get("start_addr")!=null && !map.get("start_addr").toString().equals("")  ) {
				attr = map.get("start_addr").toString();
				String[] catIds = attr.split("\\|");
				if(!catIds.equals("")){
					for(int k=0 ;k<catIds.length;k++){						
						area_name  = area.getAreaNameById(catIds[k])+"&nbsp;";
					}
				}	
			}	
		
		return area_name;
	}
	
	/**
	 * Uses the same last-id-only lookup as getStartAddr, read from end_addr.
	 */
	public String getEndAddr(Map map){
		String attr ="";				
		String area_name="";		
		Ts_areaInfo area = new  Ts_areaInfo();
		
		
			if(map.get("end_addr")!=null && !map.get("end_addr").toString().equals("")  ) {
				attr = map.get("end_addr").toString();
				String[] catIds = attr.split("\\|");
				if(!catIds.equals("")){
					for(int k=0 ;k<catIds.length;k++){						
						area_name  = area.getAreaNameById(catIds[k])+"&nbsp;";
					}
				}	
			}	
		
		return area_name;
	}
	
	
	/**
	 * Returns the attachment path for info_id with no noimg_path fallback, so a missing or empty
	 * info_id gives an empty string.
	 */
	public String getcustImg(Map map){
		String img="";
		String custImg = "";
		Ti_attachInfo attach = new  Ti_attachInfo();
		if(map.get("info_id")!=null && !map.get("info_id").toString().equals("") ) {
			img = map.get("info_id").toString();
			custImg = attach.getFilePathByAttachrootid(img);
		}	
		return custImg;
	}
	/**
	 * Gets the trade state code for info_id, takes its display name from parameter group "74",
	 * matching on para_code2 and reading para_code1, and wraps states 1, 2 and 3 in grey, green
	 * and red font tags. Other codes are returned unstyled. Without info_id the result is empty,
	 * and the "1" default is never used for lookup or colouring.
	 */
	public  String getTradeState(Map map){
		Ti_tradestateInfo tadestate_info=new Ti_tradestateInfo();
		CommparaIndexFiles commparaIndex=new CommparaIndexFiles();
		String trade_state = "1";
		String trade_state_string = "";
	    if(map.get("info_id")!=null && !map.get("info_id").toString().equals("") ) {
	      trade_state = tadestate_info.getTradeStateByID(map.get("info_id").toString());
	      trade_state_string = commparaIndex.getComparaNameByID("74", "para_code2",trade_state, "para_code1");
	      if(trade_state.equals("1")){
	    	  trade_state_string= "<font style='color:#666666'>"+trade_state_string+"</font>";
	      }else if(trade_state.equals("2")){
	    	  trade_state_string= "<font style='color:GREEN'>"+trade_state_string+"</font>";
	      }else if(trade_state.equals("3")){
	    	  trade_state_string= "<font style='color:RED'>"+trade_state_string+"</font>";
	      }
	    }
	   return trade_state_string;
	}
}
