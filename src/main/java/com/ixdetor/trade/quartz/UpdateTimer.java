/*
 * Holds the jobs that UpdateTimerServlet finds by name through reflection; each task method takes
 * one String and returns "1" for success or "2" for failure. The jobs regenerate static site pages
 * from templates through UpdateHtml, rebuild members' personal sites, send queued mail and rebuild
 * search indexes. Paths and the site URL come from the default Config when an instance is created,
 * and the servlet makes a new instance for every task it runs. createIndex and createCustWeb are
 * helpers that the task methods share.
 */
package com.ixdetor.trade.quartz;

import com.ixdetor.createIndex.searchModel.LinkInterf;
import com.ixdetor.frame.util.Config;
import com.ixdetor.frame.util.FileIO;
import com.ixdetor.trade.sms.SendMail;
import com.ixdetor.trade.tb_commpara.Tb_commparaInfo;
import com.ixdetor.trade.ti_channel.Ti_channelInfo;
import com.ixdetor.trade.ti_company.Ti_companyInfo;
import com.ixdetor.trade.ts_module.Ts_moduleInfo;
import com.ixdetor.trade.ts_nav.Ts_navInfo;
import com.ixdetor.updateHtml.parseHtml.UpdateHtml;
import com.ixdetor.updateHtml.updateHtml.UpdateArticleHtml;
import com.ixdetor.updateHtml.updateHtml.UpdateCustIndexHtml;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class UpdateTimer {
	LinkInterf linkInterf = new LinkInterf();
	UpdateHtml updateHtml = new UpdateHtml();
	Config configs = new Config("indexmodel.properties");
	UpdateCustIndexHtml update = new UpdateCustIndexHtml();
    UpdateArticleHtml uah = new UpdateArticleHtml();
    Ti_companyInfo company = new Ti_companyInfo();
    Ts_navInfo navInfo = new Ts_navInfo();
    FileIO fileIO = new FileIO();
    Config configfile = new Config();
    /**
     * weburl is only matched against site markers to decide which home page generators run.
     */
    String weburl = configfile.getString("weburl");
    String rootpath = configfile.getString("rootpath");
    String companyTempath = configfile.getString("companyTempath");
    String companySavepath = configfile.getString("companySavepath");
    /**
     * Used by the home page generators; updateChannel declares its own local with the same name,
     * which hides this field.
     */
    String default_page = "index.html";
	
	public static void main(String args[]){
		try{
			
			
			// Same reflective call path the servlet uses, here running updateCustWeb for one
			// member id.
			Class bpmClass = Class.forName("com.ixdetor.trade.quartz.UpdateTimer");  
		    Object objBpm = null;
			objBpm = bpmClass.newInstance(); 
			Method bpmMethod = objBpm.getClass().getDeclaredMethod("updateCustWeb",new Class[]{String.class});
			String result = (String)bpmMethod.invoke(objBpm,new Object[]{"y66pf5nrcXQqr11"});
			System.out.println("result="+result);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	//站点主页重新生成
	public String updateJSYSIndex(String param){
		String result = "1";
		try{
			// Runs only for a scheduled call with no parameter and only when weburl contains this
			// marker; otherwise it returns "1" without doing anything.
			if((param == null || param.equals("")) && weburl.indexOf("jinseyaoshi")!=-1){
				String index_temp = rootpath+"templets/html/jinseys/index.html";
				updateHtml.updateWeb2(index_temp, "/", default_page, new Hashtable());
			}	
		}catch(Exception e){
			e.printStackTrace();
			result = "2";
		}
		
		return result;
	}
	
	//站点主页重新生成
	public String update8dianspIndex(String param){
		String result = "1";
		try{
			if((param == null || param.equals(""))&& weburl.indexOf("8diansp")!=-1){
				String index_temp = rootpath+"templets/html/8diansp/index.html";
				updateHtml.updateWeb2(index_temp, "/", default_page, new Hashtable());
			}
		}catch(Exception e){
			e.printStackTrace();
			result = "2";
		}
		
		return result;
	}
	
	//生成 /data/ 下的静态页
	public String update8dianscIndex(String param){
		String result = "1";
		try{
			// Checks the same marker as update8dianspIndex but renders a different template into
			// /data/8diansc.html instead of the root index page.
			if((param == null || param.equals(""))&& weburl.indexOf("8diansp")!=-1){
				String index_temp = rootpath+"templets/html/8diansc/index.html";
				updateHtml.updateWeb2(index_temp, "/data/", "8diansc.html", new Hashtable());
			}
		}catch(Exception e){
			e.printStackTrace();
			result = "2";
		}
		
		return result;
	}
	
	//更新导航栏目页
	public String updateChannel(String param){
		String result = "1";
		try{
			if(param == null || param.equals("")){
				Ti_channelInfo channelinfo = new Ti_channelInfo();
				// Loads only the channels directly under the root id, so deeper channels are not
				// rendered here.
				List list = channelinfo.getChannelByUpId("000000000000000");
				if(list != null && list.size()>0){
					Hashtable map = null;
					
					String index_temp = "";
					String save_dir = "";
					String default_page = "";
					
					for(int i=0;i<list.size();i++){
						map = (Hashtable)list.get(i);
						// The three locals live outside the loop, so a row missing a key reuses
						// the value from the previous row.
						if(map.get("save_dir")!=null) save_dir = map.get("save_dir").toString();
						if(map.get("index_temp")!=null) index_temp = map.get("index_temp").toString();
						if(map.get("default_page")!=null) default_page = map.get("default_page").toString();
						updateHtml.updateWeb(index_temp, save_dir, default_page, new Hashtable());
					}
				}
			}	
		}catch(Exception e){
			e.printStackTrace();
			result = "2";
		}
		
		return result;
	}
	
	//更新内容页
	public String updateContent(String param){
		String result = "1";
		try{
			if(param == null || param.equals("")){
				Ts_moduleInfo moinfo = new Ts_moduleInfo();
				 List list = moinfo.getAllTs_moduleByNotCust("12df356b1j38fNO");
				 if(list != null && list.size()>0){
					 for(int i=0;i<list.size();i++){
						 Hashtable chMap = (Hashtable)list.get(i);
						 
						 String model       =  "";
					     String article_temp =  "";
					     String article_save =  "";
					     Hashtable paramMap = new Hashtable();
					
					     if(chMap.get("module_code")!=null) model = chMap.get("module_code").toString();
					     if(chMap.get("article_temp")!=null) article_temp = chMap.get("article_temp").toString();
						 if(chMap.get("article_save")!=null) article_save = chMap.get("article_save").toString();
						 
						 // The inner try lets one failing module mark the result "2" while the
						 // remaining modules are still rendered.
						 try{
							 updateHtml.updateArticle(model, article_temp, article_save, paramMap); 
						 }catch(Exception e){
							 e.printStackTrace();
							 result = "2";
						 }
					 }
				 }
			}	
		}catch(Exception e){
			e.printStackTrace();
			result = "2";
		}
		
		return result;
	}
	
	//更新指定会员的会员中心页
	public String updateCustWeb(String param){
		String result = "1";
		try{
			// A member id is required; with null or empty the method returns "1" having done
			// nothing.
			if(param != null && !param.equals("")){   
				File file = new File(rootpath+"/data/company/"+param+"/");
				// A member with no data folder is treated as a failure and returns "2".
				if(file.exists()){
					
					file = new File(rootpath+"/data/company/"+param+"/"+"supply.html");
					// supply.html marks a B2B site; otherwise the C2C templates are used and goods
					// detail pages are rebuilt too, for id "abc" from
					// /templets/company/web/abc/goods_detail.html into /data/company/abc/goods/.
					if(file.exists()){ //判断该用户是否选用b2b版本
					    result = createCustWeb(param,"/templets/company/templets/default/");
					}else{
						result = createCustWeb(param,"/templets/company/templets/c2c/");
						String model       =  "goods";
					    String article_temp =  "/templets/company/web/"+param+"/goods_detail.html";
					    String article_save =  "/data/company/"+param+"/goods/";
					    Hashtable paramMap = new Hashtable();
					    paramMap.put("cust_id", param);
					    try{
					       uah.updateArticle(model, article_temp, article_save, paramMap); 
					    }catch(Exception e){
							e.printStackTrace();
							// A goods page failure overrides whatever createCustWeb returned.
							result = "2";
						}
					}
				}else {
					result = "2";
				}
					
			}
		}catch(Exception e){
			e.printStackTrace();
			result = "2";
		}
		return result;
	}
	
	//更新所有B2B的会员中心页
	public String updateB2BCustWeb(String param){
		String result = "1";
		try{
			// An empty id means createCustWeb applies no member filter, so every company with
			// state "c" is rebuilt.
			result = createCustWeb("","/templets/company/templets/default/");
		}catch(Exception e){
			e.printStackTrace();
			result = "2";
		}
		return result;
	}
	
	//更新所有C2C的会员中心页
	public String updateC2CCustWeb(String param){
		String result = "1";
		try{
			result = createCustWeb("","/templets/company/templets/c2c/");
		}catch(Exception e){
			e.printStackTrace();
			result = "2";
		}
		return result;
	}
	
	
	//定时发送邮件
	public String send_email(String param){
	
		String  result = "1";
		try{
			SendMail sendmail = new SendMail();
			sendmail.MainSend();
		}catch(Exception e){
			e.printStackTrace();
			result = "2";
		}
		
		return result;
	}
	
	//定时更新首页搜索索引文件
	public String updateIndex(String param){
		String result = "1";
		Tb_commparaInfo compara = new Tb_commparaInfo() ;
		int result_code = 0 ;
		String attr_src = "19";
		
		List indexList = compara.getListByParamAttr(attr_src);
		if(indexList != null && indexList.size()>0){
			Hashtable indexMap = new Hashtable();
			for(int i=0;i<indexList.size();i++){
				indexMap = (Hashtable)indexList.get(i);
				String para_code2 = "";
				if(indexMap.get("para_code2")!=null) para_code2 = indexMap.get("para_code2").toString();
				// Any row that fails latches result_code to 1, which becomes task result "2"
				// below.
				if(createIndex(para_code2) != 0) result_code = 1 ; 
			}
		}
		if(result_code == 0){
			System.out.println("索引文件更新成功。");
		}else{
			System.out.println("索引文件更新失败。");
			result = "2";
		}
		
		return result;
	}

	//执行首页搜索索引文件更新
	public  int createIndex(String index_model){
		if(index_model .equals("")) return 1;
		
		String index_str = configs.getString(index_model);
		String file_path = "";
		String sql = "";
		if(!index_str.equals("")&&index_str.indexOf("|")>-1){
			String[] index_attr = index_str.split("\\|");
			if(index_attr.length>1){
				file_path = index_attr[0];
				sql = index_attr[1];
			}
		}
		try {
			if(!file_path.equals("") && !sql.equals("") ){
				linkInterf.createIndex(file_path,sql);
				return 0;
			}else{
				return 1;
			}
		} catch (Exception e) {
			return 1;
		}
		
		
	}
	
	//生成会员中心
	public String createCustWeb(String cust_id, String create_templets){
		String result = "1";
		// Only companies with state_code "c" are selected, optionally narrowed to one cust_id.
		Map paramap = new Hashtable();
	    paramap.put("state_code", "c");
	    int limit = 0;
	    String paramAttr = "76";
	    String param_attr = "27";
	    if(cust_id != null && !"".equals(cust_id))paramap.put("cust_id", cust_id);
	    // A template path containing "c2c" switches both nav and page parameter attributes from
	    // "76"/"27" to "112"/"113".
	    if(create_templets.indexOf("c2c")!=-1){
	    	paramAttr = "112";
	    	param_attr = "113";
	    }
	    limit = company.getCountByObj(paramap);
	    // Counting first and then asking for page 0 with that count as its size fetches every
	    // matching company in one list.
	    List list = company.getListByPage(paramap, 0, limit);
		try{
		    if(list != null && list.size()>0){
			    Hashtable map = new Hashtable();
			    for(int i = 0;i<list.size();i++){
				   map = (Hashtable)list.get(i);
					  
				   if(map.get("cust_id")!=null){
					  // The cust_id parameter is reused as the loop variable, so after the first
					  // row it no longer holds the caller's filter.
					  cust_id = map.get("cust_id").toString();
					  
					  // Per member, nav entries are inserted, the template folder is copied into
					  // the member's folder under companyTempath, and then the member's pages are
					  // regenerated from that copy.
					  navInfo.insertCustNav(cust_id, paramAttr);
					  
					  String tem_path = rootpath+create_templets;
					  String to_path = rootpath+companyTempath+cust_id+"/";
					 fileIO.copyFolder(tem_path, to_path);
					  
					  update.updateCustPartIndexHtml(cust_id, "",param_attr);
					
				   }
			    }
		    }
	    }catch(Exception e){
			// The first exception stops the loop, leaving the remaining companies unprocessed and
			// returning "2".
			e.printStackTrace();
			result = "2";
		}
	   
	   return result;
	}
	
	
	
	
}
