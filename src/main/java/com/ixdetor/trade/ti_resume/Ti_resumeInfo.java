/*
 * Manages resume records and the HTML pages built from them. Write methods copy request fields
 * into a Ti_resume, or split a '|'-separated pkid list, and run a named statement through the
 * DbmInterf. They then set result_code in the map to "0", or "1" after an ApplicationException.
 * update and create_alterPage also rebuild a resume's page through UpdateArticleHtml, and delete
 * removes the page file under rootpath. Read methods use the shared QueryList, and
 * getresumeByselect turns a customer's resumes into escaped HTML option tags.
 */
package com.ixdetor.trade.ti_resume;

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

public class Ti_resumeInfo implements TradeInterf{
	QueryList queryList = new QueryList();
	FileIO io;
	Config conf;
	/**
	 * Base directory read once in the constructor; delete builds page file paths beneath it.
	 */
	String rootpath;
	/**
	 * Called by create_alterPage and update with the same fixed arguments plus the resume_id.
	 */
	UpdateArticleHtml uah=new UpdateArticleHtml();
	public Ti_resumeInfo(){
		io=new FileIO();
		conf =new Config();
		// init is called before rootpath is read, so the value comes from the loaded configuration
		// and stays fixed for this instance.
		conf.init();
		rootpath =conf.getString("rootpath");
		
	}		
	public SysMap insert(DbmInterf dbmMgr,SysMap map){
		Ti_resume ti_resume = new Ti_resume();
		ti_resume.setResume_id(map.getString("resume_id"));
		ti_resume.setCust_id(map.getString("cust_id"));
		ti_resume.setResume_title(map.getString("resume_title"));	
		ti_resume.setResume_name(map.getString("resume_name"));
		ti_resume.setSex(map.getString("sex"));
		ti_resume.setBirth(map.getString("birth"));
		ti_resume.setWork_date(map.getString("work_date"));
		ti_resume.setMarriage(map.getString("marriage"));
		ti_resume.setArea_attr(map.getString("area_attr"));
		ti_resume.setCert_type(map.getString("cert_type"));
		ti_resume.setCert_number(map.getString("cert_number"));
		ti_resume.setOversea(map.getString("oversea"));
		ti_resume.setPolitical(map.getString("political"));
		ti_resume.setAccount_location(map.getString("account_location"));
		ti_resume.setAddress(map.getString("address"));
		ti_resume.setMail_addr(map.getString("mail_addr"));
		ti_resume.setPost_code(map.getString("post_code"));
		ti_resume.setFrist_contact(map.getString("frist_contact"));
		ti_resume.setEmail(map.getString("email"));
		ti_resume.setBlog(map.getString("blog"));
		ti_resume.setSelf_title(map.getString("self_title"));
		ti_resume.setSelf_content(map.getString("self_content"));
		ti_resume.setQ_work_kind(map.getString("q_work_kind"));
		ti_resume.setQ_work_addr(map.getString("q_work_addr"));
		ti_resume.setQ_work_career(map.getString("q_work_career"));
		ti_resume.setQ_work_biz(map.getString("q_work_biz"));
		ti_resume.setQ_work_salary(map.getString("q_work_salary"));
		ti_resume.setPosts(map.getString("posts"));
		ti_resume.setState_code(map.getString("state_code"));
		ti_resume.setStart_date(map.getString("start_date"));
		ti_resume.setEnd_date(map.getString("end_date"));
		ti_resume.setCollege_name(map.getString("college_name"));
		ti_resume.setSpecialty(map.getString("specialty"));
		ti_resume.setDegree(map.getString("degree"));
		ti_resume.setUpdate_time(map.getString("update_time"));
		ti_resume.setUser_id(map.getString("user_id"));
		String result_code = "0";
		try{
			// Only the row is written here; no page is rebuilt, unlike update.
			insert(dbmMgr,ti_resume);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code);
		return map;
	}
	
	public void insert(DbmInterf dbmMgr,Ti_resume ti_resume) throws ApplicationException{
	   	dbmMgr.update("insertTi_resume",ti_resume);
	}
	public SysMap create_alterPage(DbmInterf dbmMgr,SysMap map){
		// The map is returned unchanged, with no result_code set.
		uah.updateArticleByGoodsId("gS10pU7R18hj8S4",map.getString("resume_id"),"0","1");
		return map;
	}
	
	public SysMap delete(DbmInterf dbmMgr,SysMap map){
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try{
			if(!pkid_string.equals("")){
				String[] pkStr = pkid_string.split("\\|");
				List list=null;
				String publish_date="";		
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
					    // The row is read before it is deleted because its update_time names the
					    // folder holding the page; ids with no row are skipped without error.
					    list = queryList.getList("getTi_resumeByPk",pkStr[i]);
						if(list == null || list.size() == 0) continue;
						publish_date=((Hashtable)list.get(0)).get("update_time").toString();
						// The first ten characters of update_time form the folder name, giving
						// rootpath/data/jinseyaoshi/resume/<those characters>/<id>.html.
						publish_date=publish_date.substring(0, 10);
						delete(dbmMgr,pkStr[i]);
						String htmlPath = rootpath+"/data/jinseyaoshi/resume/"+publish_date+"/"+pkStr[i]+".html";
						// The file is removed only when its canonical path lies inside the resume
						// base folder, so a path that resolves elsewhere, for example through '..'
						// in the id, is left alone. The database row has already been deleted
						// either way.
						if(isWithin(new File(rootpath+"/data/jinseyaoshi/resume"), new File(htmlPath))){
							io.DelFile(htmlPath);//删除页面
						}
					}
				}
			}
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code);
		return map;
	}

	public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException{
	   	dbmMgr.update("deleteTi_resume",pkid);
	}
	
	private static boolean isWithin(File base, File target){
		try{
			// The separator is appended so that a sibling such as resume2 is not counted as inside
			// resume. Any IOException while resolving counts as outside, so nothing is deleted.
			String basePath = base.getCanonicalPath() + File.separator;
			return target.getCanonicalPath().startsWith(basePath);
		}catch(IOException e){
			return false;
		}
	}
	
	public SysMap update(DbmInterf dbmMgr,SysMap map){
		Ti_resume ti_resume = new Ti_resume();
		ti_resume.setResume_id(map.getString("resume_id"));
		ti_resume.setCust_id(map.getString("cust_id"));
		ti_resume.setResume_title(map.getString("resume_title"));
		ti_resume.setResume_name(map.getString("resume_name"));
		ti_resume.setSex(map.getString("sex"));
		ti_resume.setBirth(map.getString("birth"));
		ti_resume.setWork_date(map.getString("work_date"));
		ti_resume.setMarriage(map.getString("marriage"));
		ti_resume.setArea_attr(map.getString("area_attr"));
		ti_resume.setCert_type(map.getString("cert_type"));
		ti_resume.setCert_number(map.getString("cert_number"));
		ti_resume.setOversea(map.getString("oversea"));
		ti_resume.setPolitical(map.getString("political"));
		ti_resume.setAccount_location(map.getString("account_location"));
		ti_resume.setAddress(map.getString("address"));
		ti_resume.setMail_addr(map.getString("mail_addr"));
		ti_resume.setPost_code(map.getString("post_code"));
		ti_resume.setFrist_contact(map.getString("frist_contact"));
		ti_resume.setEmail(map.getString("email"));
		ti_resume.setBlog(map.getString("blog"));
		ti_resume.setSelf_title(map.getString("self_title"));
		ti_resume.setSelf_content(map.getString("self_content"));
		ti_resume.setQ_work_kind(map.getString("q_work_kind"));
		ti_resume.setQ_work_addr(map.getString("q_work_addr"));
		ti_resume.setQ_work_career(map.getString("q_work_career"));
		ti_resume.setQ_work_biz(map.getString("q_work_biz"));
		ti_resume.setQ_work_salary(map.getString("q_work_salary"));
		ti_resume.setPosts(map.getString("posts"));
		ti_resume.setState_code(map.getString("state_code"));
		ti_resume.setStart_date(map.getString("start_date"));
		ti_resume.setEnd_date(map.getString("end_date"));
		ti_resume.setCollege_name(map.getString("college_name"));
		ti_resume.setSpecialty(map.getString("specialty"));
		ti_resume.setDegree(map.getString("degree"));
		ti_resume.setUpdate_time(map.getString("update_time"));
		ti_resume.setUser_id(map.getString("user_id"));
		String result_code = "0";
		try{
			update(dbmMgr,ti_resume);
			// The page is rebuilt only after the database update succeeds; an ApplicationException
			// skips it and sets result_code to "1".
			uah.updateArticleByGoodsId("gS10pU7R18hj8S4",map.getString("resume_id"),"0","1");
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code);
		return map;
	}
	
	public void update(DbmInterf dbmMgr,Ti_resume ti_resume) throws ApplicationException{
	   	dbmMgr.update("updateTi_resume",ti_resume);
	}
		
	public List getListByPage(Object obj,int start,int limit){
		List list = null;
		// obj must be a Hashtable; start and limit are added to it in place. start is a 1-based
		// page number: page 2 with limit 20 gives offset 20, while 0 and 1 both give 0.
		Map  ti_resume = (Hashtable) obj ;
		if(start == 0){
			start=0;
		}else{
			start = (start-1) * limit ;
		}
		ti_resume.put("start", start);
		ti_resume.put("limit", limit);
		list = queryList.getList("getListByTi_resumePage",ti_resume);
		return list;
	}
	
	
	public int getCountByObj(Object obj){
		Map ti_resume = (Hashtable)obj;
		List list = queryList.getList("getCountByObjTi_resume",ti_resume);
		int count = 0;
		// Reads count from the first row only; no rows, or a null or empty value, gives 0.
		if(list != null && list.size() > 0){
	   		Hashtable newsMap = (Hashtable)list.get(0);
	   		if(newsMap.get("count") != null  && !newsMap.get("count").toString().equals("") ){
	   			count = Integer.parseInt(newsMap.get("count").toString());
	   		}
		}
		return count;
	}
	
	/*
	 * 动态列出会员所有简历信息
	 */
	public String getresumeByselect(String cust_id){
		String select="";
		String resume_id="";
		String resume_name="";
		List list = queryList.getList("getresumeByselect",cust_id);
		if(list != null && list.size() > 0){
			// Each row becomes one option tag, with resume_id as the value and resume_title as the
			// label, both passed through escapeHtml; a title A&B<1> becomes A&amp;B&lt;1&gt;.
			for(int i=0;i<list.size();i++){
				Hashtable newsMap = (Hashtable)list.get(i);
				// Both values are reset per row, so a row missing resume_id or resume_title yields
				// an empty value or label rather than the previous row's.
				resume_id="";
				resume_name="";
				if(newsMap.get("resume_id") != null  && !newsMap.get("resume_id").toString().equals("")){
					resume_id=newsMap.get("resume_id").toString();
				}
				if(newsMap.get("resume_title") != null  && !newsMap.get("resume_title").toString().equals("")){
					resume_name=newsMap.get("resume_title").toString();
				}
				select+="<option value=\""+escapeHtml(resume_id)+"\">"+escapeHtml(resume_name)+"</option>";
			}
		}
		// An empty string is returned when the customer has no resumes.
		return select;		
	}
	
	//转义HTML特殊字符
	private static String escapeHtml(String s){
		// s must not be null; the caller here passes values already defaulted to an empty string.
		StringBuilder sb = new StringBuilder();
		for(int i=0;i<s.length();i++){
			char c = s.charAt(i);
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
	
	public List getListByPk(String pk){
		List list = null;
		list = queryList.getList("getTi_resumeByPk",pk);
		return list;
	}
	
	
	//修改简历状态
	public SysMap upateState(DbmInterf dbmMgr,SysMap map){
		Ti_resume ti_resume = new Ti_resume();
		String pkid_string = map.getString("pkid");
		// The new state comes from up_operating, not state_code, and is set once before the loop.
		// Only resume_id changes per id, so every listed resume gets the same state, and the first
		// failure stops the loop.
		String state_code = map.getString("up_operating");
		ti_resume.setState_code(state_code);
		String result_code = "0";
		try{
			if(!pkid_string.equals("")){
				String[] pkStr = pkid_string.split("\\|");
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
					ti_resume.setResume_id(pkStr[i]);
					upateState(dbmMgr,ti_resume);
					}
				}
			}
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code);
		return map;
	}
	
	public void upateState(DbmInterf dbmMgr,Ti_resume ti_resume) throws ApplicationException{
	   	dbmMgr.update("upateResumeState",ti_resume);
	}
}
