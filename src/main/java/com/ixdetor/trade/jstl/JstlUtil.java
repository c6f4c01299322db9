/*
 * Static helpers for page templates: site settings read from Config once when the class loads,
 * date and string trimming, and name lookups through the category, area and common-parameter index
 * files and the attachment, trade-state and module records. Several helpers fall back to defaults:
 * "无信息" for short dates, noimg_path for missing images, and an empty string for unknown keys or a
 * missing save path. getLinkUrl relies on getDateByType to build the dated page path.
 */
package com.ixdetor.trade.jstl;

import com.ixdetor.createIndex.search.AreaIndexFiles;
import com.ixdetor.createIndex.search.CategoryIndexFiles;
import com.ixdetor.createIndex.search.CommparaIndexFiles;
import com.ixdetor.frame.util.Config;
import com.ixdetor.trade.ti_attach.Ti_attachInfo;
import com.ixdetor.trade.ti_tradestate.Ti_tradestateInfo;
import com.ixdetor.trade.ts_module.Ts_moduleInfo;

import java.io.IOException;

public class JstlUtil {

	private static Config cfg = null;
	private static String noimg_path;
	private static String webtitle;
	private static String weburl;
	private static String icp_filepath;
	private static String icpno;
	private static String reg_send_mail;
	private static String is_reg;
	private static String lose_reason;
	private static String logourl;
	private static String goodss_list_url;
	private static String goods_article_path;
	private static String company_shop_path;
	static {
		// cfg is always null at this point, so one Config is created. Values are copied into the
		// fields once, so later config changes are not seen by getWebConfig.
		if (cfg == null)
			cfg = new Config();
		noimg_path = cfg.getString("noimg_path");
		webtitle = cfg.getString("webtitle");
		weburl = cfg.getString("weburl");
		icp_filepath = cfg.getString("icp_filepath");
		icpno = cfg.getString("icpno");
		reg_send_mail = cfg.getString("reg_send_mail");
		is_reg = cfg.getString("is_reg");
		lose_reason = cfg.getString("lose_reason");
		logourl = cfg.getString("logourl");
		goodss_list_url = cfg.getString("goodss_list_url");
		goods_article_path = cfg.getString("goods_article_path");
		company_shop_path = cfg.getString("company_shop_path");
	}

	/**
	 * 从基本文件配置文件获取配置值
	 * @param config
	 * @return
	 */
	public static String getWebConfig(String config) {
		
		// Only the twelve names loaded in the static block are recognised; any other name returns
		// "". A null config throws NullPointerException because equals is called on it.
		if (config.equals("noimg_path")) {
			return noimg_path;
		} else if (config.equals("webtitle")) {
			return webtitle;
		} else if (config.equals("weburl")) {
			return weburl;
		} else if (config.equals("icp_filepath")) {
			return icp_filepath;
		} else if (config.equals("icpno")) {
			return icpno;
		} else if (config.equals("reg_send_mail")) {
			return reg_send_mail;
		} else if (config.equals("is_reg")) {
			return is_reg;
		} else if (config.equals("lose_reason")) {
			return lose_reason;
		} else if (config.equals("logourl")) {
			return logourl;
		}else if (config.equals("goodss_list_url")) {
			return goodss_list_url;
		}else if (config.equals("goods_article_path")) {
			return goods_article_path;
		}else if (config.equals("company_shop_path")) {
			return company_shop_path;
		}

		return "";
	}
	
	
	/**
	 * 处理日期
	 */
	public static String getDateByType(String date_time,String type) {
		
		String result = "无信息";
		// Expects input that starts with yyyyMMdd; shorter input gives "无信息". Example: "12345678"
		// gives "1234-56-78" for Year and "56-78" for Month; any other type also returns "无信息".
		if(date_time.length() >=8){
			String year = date_time.substring(0,4);
		   String month = date_time.substring(4, 6);
		   String day = date_time.substring(6,8);
		   
		   if(type.equals("Year"))
			 result = year + "-"+ month +"-"+day;
		   else if(type.equals("Month"))
			 result = month+"-"+day;
		}
		
		
		return result;
		
	}
	
	/**
	 * 截取字串
	 * @return
	 */
	public static String subString(String source , Integer length) {
		
		String result = "无信息";
		// Returns at most length characters, and the "无信息" default is always overwritten. Example:
		// ("abcdef", 3) gives "abc" and ("ab", 3) gives "ab".
		if(source.length() >= length)  
		   result = source.substring(0, length) ;
		else
		   result = source ;
		
		return result;
	} 
	
	
	/**
	 * 获取公共参数属性
	 * @return
	 */
	public static String getComparaAttrByID(String param_attr, String paraKey, String paraValue,String paraTarget){
		
		CommparaIndexFiles commparaIndex = new CommparaIndexFiles();
		String result = "";
		
		// A new CommparaIndexFiles is created on each call, and the arguments are passed on in
		// order.
		result = commparaIndex.getComparaNameByID(param_attr,paraKey, paraValue,paraTarget);
		
		return result;

	}
	
	/**
	 * 获取类目属性
	 * @return
	 * @throws IOException 
	 */
	public static String getAllCategoryAttrByID(String cat_id) throws IOException{
		
		CategoryIndexFiles categoryIndex = new CategoryIndexFiles();
		 StringBuffer parea=new StringBuffer();  
		 // Splits on "|" and concatenates the name of each non-empty id with no separator.
		 // Example: "3||5" yields name(3)+name(5), and an empty cat_id yields "".
		 if(!cat_id.equals("")){   
			 String[] pkStr = cat_id.split("\\|");   
			 for(int i=0;i<pkStr.length;i++){   
				 if(!pkStr[i].equals("")){   
					 parea.append(categoryIndex.getCatNameById(pkStr[i])+ ""); }}};  
		 return parea.toString();
	}
	
	
	/**
	 * 获取地址名称
	 * @return
	 * @throws IOException 
	 */
	public static String getAllAreaAttrByID(String area_id) throws IOException{
		
		AreaIndexFiles areaIndex = new AreaIndexFiles();
		 StringBuffer parea=new StringBuffer();  
		 // Works like getAllCategoryAttrByID, but each area name is followed by a space, so a
		 // non-empty result ends with a trailing space.
		 if(!area_id.equals("")){   
			 String[] pkStr = area_id.split("\\|");   
			 for(int i=0;i<pkStr.length;i++){   
				 if(!pkStr[i].equals("")){   
					 parea.append(areaIndex.getAreaNameById(pkStr[i])+ " "); }}};  
		 return parea.toString();
	}
	
	
	/**
	 * 获取类目属性
	 * @return
	 * @throws IOException 
	 */
	public static String getCategoryAttrByID(String cat_id) throws IOException{
		
		CategoryIndexFiles categoryIndex = new CategoryIndexFiles();
		 String parea="";  
		 // Each name overwrites the previous one, so only the name of the last non-empty id is
		 // returned. Example: "3|5" returns name(5).
		 if(!cat_id.equals("")){   
			 String[] pkStr = cat_id.split("\\|");   
			 for(int i=0;i<pkStr.length;i++){   
				 if(!pkStr[i].equals("")){   
					 parea=categoryIndex.getCatNameById(pkStr[i]); }}};  
		 return parea;
	}
	
	
	/**
	 * 获取地址名称
	 * @return
	 * @throws IOException 
	 */
	public static String getAreaAttrByID(String area_id) throws IOException{
		
		AreaIndexFiles areaIndex = new AreaIndexFiles();
		 String parea="";  
		 // Like getCategoryAttrByID, only the area name of the last non-empty id is kept.
		 if(!area_id.equals("")){   
			 String[] pkStr = area_id.split("\\|");   
			 for(int i=0;i<pkStr.length;i++){   
				 if(!pkStr[i].equals("")){   
					 parea=areaIndex.getAreaNameById(pkStr[i]); }}};  
		 return parea;
	}
	
	
	
	/**
	 * 获取信息的图片地址，没有图片时返回默认图片地址
	 * @param info_id
	 * @return
	 */
	public static String getImgUrl(String info_id){

		String imgurl = "";
		Ti_attachInfo attachinfo = new Ti_attachInfo();
		
		imgurl =  attachinfo.getFilePathByAttachrootid(info_id);
		
		// equals is called on the lookup result, so it must not be null. An empty path means there
		// is no attachment and yields noimg_path.
		if(imgurl.equals(""))
		 imgurl = noimg_path;
		
		return imgurl;
	}
	
	 /**
	  * 获取交易状态名称，并按状态设置显示颜色
	  * @param info_id
	  * @return
	  */
    public static String getTradeState(String info_id){
		
		Ti_tradestateInfo tadestate_info = new Ti_tradestateInfo();
		CommparaIndexFiles commparaIndex = new CommparaIndexFiles();
		String trade_state = "1";
		String trade_state_string = "";
		
		// The default "1" is replaced by the lookup result. The code is then looked up in common
		// parameter "74" with key para_code2 and target para_code1.
		trade_state = tadestate_info.getTradeStateByID(info_id);
		
		trade_state_string = commparaIndex.getComparaNameByID("74", "para_code2", trade_state, "para_code1");

		// States 1, 2 and 3 wrap the name in grey, green and red font tags; any other state
		// returns the bare name.
		if(trade_state.equals("1"))
			trade_state_string = "<font style='color:#666666'>"+trade_state_string + "</font>";
		else if(trade_state.equals("2"))
			trade_state_string = "<font style='color:GREEN'>"+trade_state_string + "</font>";
		else if(trade_state.equals("3"))
			trade_state_string = "<font style='color:RED'>"+trade_state_string + "</font>";

		return trade_state_string;
		
		
     }
    
    /**
     * 获取链接地址
     * @return
     */
    public static String getLinkUrl(String info_id , String in_date , String module_code){

      String link_url = "";

      Ts_moduleInfo moduleInfo = new Ts_moduleInfo();

      // The date becomes yyyy-MM-dd through getDateByType. Example: save path "news/", date
      // "12345678" and id "9" give "news/1234-56-78/9.html". A short date puts "无信息" into the
      // path, and an empty save path makes the result "".
      String save_path = moduleInfo.getSavaPathByCode(module_code);
      in_date = getDateByType(in_date,"Year");
      link_url = save_path + in_date + "/"+info_id+".html";

      if(save_path.equals(""))
    	  link_url = "";

      return link_url;
    }
    
	/**
	 * 获取公共参数值
	 * @param code
	 * @param key
	 * @param value
	 * @return
	 */
    public static String getSelectItem(String code , String key , String value){
    	
    	String selectString = "";
    	CommparaIndexFiles comparaIndex = new CommparaIndexFiles();
    	selectString = comparaIndex.getSelectItemByID(code, key, value);
			
    	return selectString;
	}

}
