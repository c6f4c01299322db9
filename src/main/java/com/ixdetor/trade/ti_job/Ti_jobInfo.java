/*
 * Manages job postings stored through named statements, along with the HTML page files tied to
 * each posting. The constructor loads Config and keeps rootpath, which delete uses to build the
 * path of each page file. Each SysMap entry point either copies request keys into a Ti_job bean or
 * splits a "|"-separated pkid list, then calls a one-statement overload through dbmMgr. It writes
 * result_code back into the map it returns: "0" on success, or "1" after a caught
 * ApplicationException. Reads go through one QueryList and page refreshes through one
 * UpdateArticleHtml, both created with the object.
 */
package com.ixdetor.trade.ti_job;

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

public class Ti_jobInfo implements TradeInterf {
	QueryList	 queryList		= new QueryList();
	UpdateArticleHtml uah 		= new UpdateArticleHtml();
	FileIO io 				= new FileIO();
	Config  conf 				= new Config();
	/**
	 * Set once in the constructor from the config key rootpath; delete puts it in front of every
	 * page file path.
	 */
	String rootpath;
	
	public Ti_jobInfo(){
		// init is called before the rootpath lookup on the next line, and rootpath is read from
		// this Config after that call.
		conf.init();
		rootpath = conf.getString("rootpath");
	}
	
	public SysMap insert(DbmInterf dbmMgr,SysMap oMap){
		
		Ti_job ti_job = new Ti_job();
		ti_job.setJob_id(oMap.getString("job_id"));
		ti_job.setCust_id(oMap.getString("cust_id"));
		ti_job.setTitle(oMap.getString("title"));
		ti_job.setCompany(oMap.getString("company"));
		ti_job.setWork_type(oMap.getString("work_type"));
		ti_job.setClass_attr(oMap.getString("class_attr"));
		ti_job.setArea_attr(oMap.getString("area_attr"));
		ti_job.setDepart(oMap.getString("depart"));
		ti_job.setCareer(oMap.getString("career"));
		ti_job.setWork_exper(oMap.getString("work_exper"));
		ti_job.setSpecialty(oMap.getString("specialty"));
		ti_job.setSex(oMap.getString("sex"));
		ti_job.setBirth(oMap.getString("birth"));
		ti_job.setJob_desc(oMap.getString("job_desc"));
		ti_job.setSalary(oMap.getString("salary"));
		// num is the only field read through getInt; all the others are read as strings.
		ti_job.setNum(oMap.getInt("num"));
		ti_job.setDegree(oMap.getString("degree"));
		ti_job.setEnd_date(oMap.getString("end_date"));
		ti_job.setContact(oMap.getString("contact"));
		ti_job.setPhone(oMap.getString("phone"));
		ti_job.setCellphone(oMap.getString("cellphone"));
		ti_job.setEmail(oMap.getString("email"));
		ti_job.setState_code(oMap.getString("state_code"));
		ti_job.setUser_id(oMap.getString("user_id"));
		String result_code = "0";
		try{
		   insert(dbmMgr,ti_job);
		}catch(ApplicationException e){
           e.printStackTrace();
           result_code = "1";
		}
		oMap.setString("result_code", result_code);
		return oMap;
	}
	
	public void insert(DbmInterf dbmMgr,Ti_job ti_job) throws ApplicationException{
		dbmMgr.update("insertTi_job",ti_job);
	}


	public SysMap create_alterPage(DbmInterf dbmMgr,SysMap oMap){
		// Passes the job id to the page updater with a fixed first argument and the flags "0" and
		// "1", the same call update makes after a successful write. Nothing is written to oMap, so
		// no result_code is set.
		uah.updateArticleByGoodsId("H3gFW8qV67C021j", oMap.getString("job_id"), "0", "1");
		return oMap;
	}
	
	public SysMap delete(DbmInterf dbmMgr,SysMap sMap){
		String pkid_string = sMap.getString("pkid");
		String result_code = "0";
		try{
			if(!pkid_string.equals("")) {
				String[] pkStr=pkid_string.split("\\|");
				List list = null;
				String publish_date="";
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")) {
						// The row is read before it is deleted because its in_date gives the
						// folder of the page file. Ids with no row are skipped without error.
						list=queryList.getList("getTi_jobByPk",pkStr[i]);
						if(list==null||list.size()==0) continue;
						publish_date = ((Hashtable)list.get(0)).get("in_date").toString();
						// The first ten characters of in_date become the folder name. A shorter
						// value throws StringIndexOutOfBoundsException, which this method does not
						// catch.
						publish_date = publish_date.substring(0, 10);						
					    
						this.delete(dbmMgr,pkStr[i]);
						// The file is removed only after the delete statement returns. An
						// ApplicationException on any id ends the loop: ids before it are already
						// handled and the rest are not touched.
						io.DelFile(rootpath+"/data/jinseyaoshi/recruit/"+publish_date+"/"+pkStr[i]+".html");
					}
				}
			}
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}
		sMap.setString("result_code", result_code);
		return sMap;
	}
	
	public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException{
		dbmMgr.update("deleteTi_job",pkid);
	}
	
	public SysMap update(DbmInterf dbmMgr,SysMap oMap){
		// Unlike insert, cust_id and state_code are not copied here; state changes go through
		// upateState.
		Ti_job ti_job = new Ti_job();
		ti_job.setJob_id(oMap.getString("job_id"));
		ti_job.setTitle(oMap.getString("title"));
		ti_job.setCompany(oMap.getString("company"));
		ti_job.setWork_type(oMap.getString("work_type"));
		ti_job.setClass_attr(oMap.getString("class_attr"));
		ti_job.setArea_attr(oMap.getString("area_attr"));
		ti_job.setDepart(oMap.getString("depart"));
		ti_job.setCareer(oMap.getString("career"));
		ti_job.setWork_exper(oMap.getString("work_exper"));
		ti_job.setSpecialty(oMap.getString("specialty"));
		ti_job.setSex(oMap.getString("sex"));
		ti_job.setBirth(oMap.getString("birth"));
		ti_job.setJob_desc(oMap.getString("job_desc"));
		ti_job.setSalary(oMap.getString("salary"));
		ti_job.setNum(oMap.getInt("num"));
		ti_job.setDegree(oMap.getString("degree"));
		ti_job.setEnd_date(oMap.getString("end_date"));
		ti_job.setContact(oMap.getString("contact"));
		ti_job.setPhone(oMap.getString("phone"));
		ti_job.setCellphone(oMap.getString("cellphone"));
		ti_job.setEmail(oMap.getString("email"));
		ti_job.setUser_id(oMap.getString("user_id"));

		String result_code = "0";
		try{
		   update(dbmMgr,ti_job);
		   // Runs only after the update statement succeeds, because an ApplicationException jumps
		   // past it.
		   uah.updateArticleByGoodsId("H3gFW8qV67C021j", oMap.getString("job_id"), "0", "1");
		}catch(ApplicationException e){
	       e.printStackTrace();
	       result_code = "1";
		}
		oMap.setString("result_code", result_code);
		return oMap;
	}
	
	public void update(DbmInterf dbmMgr,Ti_job ti_job) throws ApplicationException{
		dbmMgr.update("updateTi_job",ti_job);
	}
	
	public List getListByPage(Object obj,int start,int limit){
		// obj must be a Hashtable, and the caller's own map receives start and limit, so it still
		// carries them after the call.
		Map ti_job= (Hashtable)obj;
		// Converts a page number to a row offset: page 2 with limit 15 gives offset 15, and both 0
		// and 1 give offset 0.
		if(start==0)
    		start=0;
    	else
    		start=(start-1)*limit;
    	ti_job.put("start", start);
       	ti_job.put("limit", limit);
		return queryList.getList("getListByTi_jobPage",ti_job); 
	}
	
	public int getCountByObj(Object obj){
		Map ti_job = (Hashtable)obj;
		List list = queryList.getList("getCountByObjTi_job",ti_job); 
		int count=0;
		// The count is taken from the first row's count column and is 0 when there are no rows or
		// the value is null or blank.
		if(list!=null&&list.size()>0){
		   Hashtable  newsMap=(Hashtable)list.get(0);
		   if(newsMap.get("count")!=null&&!newsMap.get("count").toString().equals(""))
		   count=Integer.parseInt(newsMap.get("count").toString());
		}
		return count;
	}
    
	public List getListByPk(String pk){
		return queryList.getList("getTi_jobByPk",pk);	
	}
	
	public SysMap upateState(DbmInterf dbmMgr,SysMap oMap){
		// One bean is reused for every id: state_code from up_operating is set once and only
		// job_id changes, so every listed job gets the same state.
		Ti_job ti_job = new Ti_job();
        String teamids       = oMap.getString("pkid");
        String state_code    = oMap.getString("up_operating");	
        ti_job.setState_code(state_code);
		String result_code = "0";
		try{
			if(!teamids.equals("") ) {
				// Empty pieces between "|" separators are skipped, and an empty pkid reports "0"
				// without running any update. An ApplicationException stops the loop at that id.
				String[] id=teamids.split("\\|");
				for(int i=0;i<id.length;i++){
					if(!id[i].equals("")) {
						ti_job.setJob_id(id[i]);
					    this.upateState(dbmMgr,ti_job);
					}
				}
			}
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}
		oMap.setString("result_code", result_code);
		return oMap;
	}
	public void upateState(DbmInterf dbmMgr,Ti_job ti_job) throws ApplicationException{
		dbmMgr.update("upateJobState",ti_job);
	}
}
