/*
 * Manages attachment records and their files on disk. SysMap-driven methods copy request fields
 * onto Ti_attach and run named statements through the caller's DbmInterf, while lookups and a few
 * writes go through the class's own QueryList. Every file removal in the class goes through
 * deleteFile, which joins the configured rootpath with a stored path and returns without deleting
 * anything whose canonical path is not strictly inside rootpath. Validity is set to "1" or "0" per
 * attach_root_id by the two updateValidity entry points. Each SysMap method writes result_code
 * "0", or "1" on ApplicationException, back into the map it returns.
 */
package com.ixdetor.trade.ti_attach;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.dao.IbatisDbmImpl;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.Config;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_attachInfo implements TradeInterf {

    QueryList queryList = new QueryList();
    Config config = new Config();
    String rootpath;

    /**
     * rootpath is read once here; deleteFile both prefixes it to stored paths and uses it as the
     * boundary those files must lie inside.
     */
    public Ti_attachInfo(){
        config.init();
        rootpath = config.getString("rootpath");
    }
   //创建
    public SysMap insert(DbmInterf dbmMgr, SysMap map) {
        Ti_attach ti_attach = new Ti_attach();
        ti_attach.setAttach_id(map.getString("attach_id"));
		ti_attach.setAttach_root_id(map.getString("attach_root_id"));
		ti_attach.setAttach_name(map.getString("attach_name"));
		ti_attach.setFile_type(map.getString("file_type"));
		ti_attach.setFile_path(map.getString("file_path"));
		ti_attach.setAttach_desc(map.getString("attach_desc"));
		ti_attach.setValidity(map.getString("validity"));
		ti_attach.setCust_id(map.getString("cust_id"));
		ti_attach.setUser_id(map.getString("user_id"));
		ti_attach.setRsrv_str1(map.getString("rsrv_str1"));
		ti_attach.setRsrv_str2(map.getString("rsrv_str2"));
		ti_attach.setRsrv_str3(map.getString("rsrv_str3"));
		ti_attach.setRsrv_num4(map.getInt("rsrv_num4"));
		ti_attach.setRsrv_num5(map.getInt("rsrv_num5"));
		ti_attach.setRsrv_str6(map.getString("rsrv_str6"));
		ti_attach.setRsrv_str7(map.getString("rsrv_str7"));
		ti_attach.setRsrv_str8(map.getString("rsrv_str8"));
		ti_attach.setRsrv_str9(map.getString("rsrv_str9"));
		ti_attach.setRsrv_str10(map.getString("rsrv_str10"));
		ti_attach.setIn_date(map.getString("in_date"));
		ti_attach.setRemark(map.getString("remark"));

   		String result_code="0";
		try{
   			this.insert(dbmMgr,ti_attach);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code="1";
		}
   		map.setString("result_code",result_code);
   		return map;
    }
    //插入
	public void insert(DbmInterf dbmMgr,Ti_attach ti_attach) throws ApplicationException {
		dbmMgr.update("insertTi_attach",ti_attach);
	}
	//插入一条记录
	public void insertAttach(Ti_attach ti_attach) {
		queryList.executeSql("insertTi_attachOne",ti_attach);
	}
    public Hashtable getOneAttachByPk(String pk) {
    	// Starts with an empty Hashtable so callers get an empty map, not null, when no row
    	// matches the key.
    	Hashtable    oneMap = new Hashtable();
    	List oneList = null;
    	
        oneList =queryList.getList("getTi_attachByPk",pk);
        if(oneList!=null&&oneList.size()>0){
        	oneMap  = (Hashtable)oneList.get(0);
        }
        return oneMap;
    }
    //删除
    public SysMap delete(DbmInterf dbmMgr, SysMap map) {
        String pkid_string = map.getString("pkid");
        String file_path = map.getString("file_path");
        String result_code="0";

		try{
			// The row is deleted first, and the file is removed only when that delete does not
			// throw; deleteFile does nothing if the file is missing or outside rootpath.
			delete(dbmMgr,pkid_string);
			deleteFile(file_path);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code="1";
		}

		map.setString("result_code",result_code);
		return map;
	}

	public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException {
		 dbmMgr.update("deleteTi_attach",pkid);
	}
	
	//删除一条记录
	public void deleteImg(String pkid) throws ApplicationException {
	         // Builds its own IbatisDbmImpl instead of taking a manager from the caller.
	         DbmInterf dbmMgr = new IbatisDbmImpl();
	    	 dbmMgr.update("deleteTi_attach",pkid);
	}
		
   //批量删除
	public SysMap BatchDelete(DbmInterf dbmMgr, SysMap map) {
		// pkid_path lists entries separated by "|", each shaped "attach_id,file_path" as
		// getDXIdPath produces; for example "7,/up/a.jpg|8,/up/b.jpg" deletes two rows and two
		// files.
		String pkid_string = map.getString("pkid_path");
		String result_code = "0";
		
		String[] p_f,p_fs;
		try {
			
			p_fs = pkid_string.split("\\|");
			
			for (int i = 0; i < p_fs.length; i++) {
				
				if (!p_fs[i].equals("")) {					
					p_f = p_fs[i].split(",");
					
					// Entries that do not split into exactly two parts on "," are skipped, so a
					// path containing a comma is never deleted here.
					if(p_f.length==2){
						
						this.delete(dbmMgr, p_f[0]);

						
						deleteFile(p_f[1]);
					}
				}
			}

		} catch (ApplicationException e) {
			// A failing delete ends the loop, and rows and files handled before it are already
			// gone.
			e.printStackTrace();
			result_code = "1";
		}

		map.setString("result_code", result_code);
		return map;
	}
   //删除文件
    public void deleteFile(String file_path) {
        // The stored path is appended to rootpath with no separator added, so it is expected to
        // start with one, such as "/upload/a.jpg".
        File file = new File( rootpath + file_path);
		if (!isUnderRootpath(file)) {
			return;
		}
		if (file.exists()) {
			file.delete();
		}
    }

    /**
     * Compares canonical paths, which resolve ".." segments and symbolic links, so "rootpath/../x"
     * is rejected. The root itself is rejected too, and the separator is added to the prefix so a
     * sibling such as "/data2" does not count as inside "/data". An IOException during resolution
     * counts as outside.
     */
    private boolean isUnderRootpath(File file) {
        try {
            String base = new File(rootpath == null ? "" : rootpath).getCanonicalPath();
            String target = file.getCanonicalPath();
            if (target.equals(base)) {
                return false;
            }
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }
     //更新删除验证
    public SysMap updateValidityDelete(DbmInterf dbmMgr, SysMap map){
    	Ti_attach ti_attach = new Ti_attach();
    	String attach_root_id = map.getString("attach_root_id");
    	String attach_sign = map.getString("attach_sign");
    	
    	// Every listed root id gets validity "1", but only when attach_sign is "delete"; otherwise
    	// the map returns with result_code "0" and nothing is updated.
    	ti_attach.setValidity("1");
    	
    	String result_code = "0";
		try {
			if(attach_sign.equals("delete")){
			
				if(!attach_root_id.equals("")){
					
					String[] pkStr = attach_root_id.split("\\|");
					
					// Empty entries left by "|" splitting, such as after a trailing separator, are
					// skipped.
					for(int i=0;i<pkStr.length;i++){					
						ti_attach.setAttach_root_id(pkStr[i]);
						if(!pkStr[i].equals(""))
							this.updateValidity(dbmMgr, ti_attach);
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
   //更新验证
     public SysMap updateValidity(DbmInterf dbmMgr, SysMap map){
     	Ti_attach ti_attach = new Ti_attach();
     	String attach_root_id = map.getString("attach_root_id");    	
    	String attach_sign = map.getString("attach_sign");
    	
     	ti_attach.setAttach_root_id(attach_root_id);
     	// Handles a single attach_root_id, setting validity "0" only when attach_sign is "insert"
     	// and the id is not empty.
     	ti_attach.setValidity("0");
     	
     	String result_code = "0";
 		try {
 			
 			if(attach_sign.equals("insert")){

 				if(!attach_root_id.equals(""))
 				this.updateValidity(dbmMgr, ti_attach);
 			}			

 		} catch (ApplicationException e) {
 			e.printStackTrace();
 			result_code = "1";
 		}

 		map.setString("result_code", result_code);
 		return map;    	
     }	
    public void updateValidity(DbmInterf dbmMgr, Ti_attach ti_attach) throws ApplicationException{
    	dbmMgr.update("updateTi_attachValidity",ti_attach);
     }
    //修改
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
        Ti_attach ti_attach = new Ti_attach();
        ti_attach.setAttach_id(map.getString("attach_id"));
		ti_attach.setAttach_root_id(map.getString("attach_root_id"));
		ti_attach.setAttach_name(map.getString("attach_name"));
		ti_attach.setFile_type(map.getString("file_type"));
		ti_attach.setFile_path(map.getString("file_path"));
		ti_attach.setAttach_desc(map.getString("attach_desc"));
		ti_attach.setValidity(map.getString("validity"));
		ti_attach.setCust_id(map.getString("cust_id"));
		ti_attach.setUser_id(map.getString("user_id"));
		ti_attach.setRsrv_str1(map.getString("rsrv_str1"));
		ti_attach.setRsrv_str2(map.getString("rsrv_str2"));
		ti_attach.setRsrv_str3(map.getString("rsrv_str3"));
		ti_attach.setRsrv_num4(map.getInt("rsrv_num4"));
		ti_attach.setRsrv_num5(map.getInt("rsrv_num5"));
		ti_attach.setRsrv_str6(map.getString("rsrv_str6"));
		ti_attach.setRsrv_str7(map.getString("rsrv_str7"));
		ti_attach.setRsrv_str8(map.getString("rsrv_str8"));
		ti_attach.setRsrv_str9(map.getString("rsrv_str9"));
		ti_attach.setRsrv_str10(map.getString("rsrv_str10"));
		ti_attach.setIn_date(map.getString("in_date"));
		ti_attach.setRemark(map.getString("remark"));
		
		
		String result_code="0";
		try{

		    this.update(dbmMgr,ti_attach);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code="1";
		}

		map.setString("result_code",result_code);
		return map;	
	}
	//更新
	public void update(DbmInterf dbmMgr, Ti_attach ti_attach) throws ApplicationException {
		dbmMgr.update("updateTi_attach",ti_attach);
	}
   //获取列表
    public List getListByPage(Object obj, int start, int limit) {
    	Ti_attach ti_attach  = (Ti_attach)obj;
        String attach_root_id = ti_attach.getAttach_root_id();
     
        
        Map params = new Hashtable();
    	
		// start is a 1-based page number turned into an offset, and limit becomes the end row:
		// page 3 with limit 10 gives start 20 and end 30, while 0 and 1 both give start 0 and end
		// 10.
		if (start == 0)
			start = 0;
		else
			start = (start - 1) * limit;
		limit = start + limit;
		
		params.put("start", start);
		params.put("end", limit);
			
		// A null or empty attach_root_id is left out of the parameters.
		if(attach_root_id!=null&&!attach_root_id.equals("")){
			params.put("attach_root_id", attach_root_id);
		}

		return this.queryList.getList("getListByTi_attachPage",params);
    }
    
    /**
     * Page 0 with limit 100 becomes start 0 and end 100 in getListByPage.
     */
    public List getFilePathList(String attach_root_id) {
        Ti_attach ti_attach = new Ti_attach();
        ti_attach.setAttach_root_id(attach_root_id);
        return getListByPage(ti_attach,0,100);
    }
  //获取记录数
   public int getCountByObj(Object obj){
        Ti_attach ti_attach  = (Ti_attach)obj;
        int result=0;
        Hashtable discountMap =new Hashtable();
		
		return result;
    }
    //按主键查找 
	public List getListByPk(String pk) {
		return this.queryList.getList("getTi_attachByPk", pk);
	}
	
	//按attach_root_id查找
	public List getListByAttachrootid(String attach_root_id) {
		return this.queryList.getList("getTi_attachByAttach_root_id", attach_root_id);
	}
	
	//按attach_root_id查找
	public String getFilePathByAttachrootid(String attach_root_id) {
		// Only the first matching row is used; the result is an empty string when nothing matches
		// or that row's file_path is null.
		List list=this.queryList.getList("getTi_attachByAttach_root_id", attach_root_id);
		Hashtable map=new Hashtable();
		String file_path="";
		if(list!=null&&list.size()>0) map = (Hashtable)list.get(0);
		if(map.get("file_path")!=null) file_path = map.get("file_path").toString();
		
		return file_path;
	}
	
	//按attach_root_id查找
	public String getImgSrcPathByAttachrootid(String attach_root_id) {
		// Same first-row lookup as getFilePathByAttachrootid, but through the
		// getTi_attachOfImgByAttach_root_id statement.
		List list = this.queryList.getList("getTi_attachOfImgByAttach_root_id", attach_root_id);
		Hashtable map = new Hashtable();
		String file_path = "";
		if(list!=null&&list.size()>0) map = (Hashtable)list.get(0);
		if(map.get("file_path")!=null) file_path = map.get("file_path").toString();		
		return file_path;
	}	
	
    //按attach_id查找
	public String getFilePathByAttachId(String attach_id) {
		List list=this.queryList.getList("getTi_attachByAttach_Id", attach_id);
		Hashtable map=new Hashtable();
		String file_path="";
		if(list!=null&&list.size()>0) map = (Hashtable)list.get(0);
		if(map.get("file_path")!=null) file_path = map.get("file_path").toString();
		
		return file_path;
	}	
	//无效的信息	
	public List getInvalidAttach(){
		return this.queryList.getList("getInvalidAttachList");
	}
	//删除无效的信息(数据库和文件)
	public void deleteInvalidAttachDBandFile(){
		// Files named by getInvalidAttachList are removed first, skipping null or empty paths. The
		// deleteInvalidAttach statement runs afterwards even when the list is null or empty.
		List list = getInvalidAttach();

		if(list!=null&&list.size()>0){
			Hashtable map=new Hashtable();
			for(int i=0;i<list.size();i++){
				map =(Hashtable)list.get(i);
				if(map.get("file_path")!=null&&!map.get("file_path").toString().equals(""))
					this.deleteFile(map.get("file_path").toString());
			}
		}
		this.queryList.executeSql("deleteInvalidAttach",null);		
	}
	//按条件查找
	public List getAttachInfoByMap(Hashtable aMap) {
        return this.queryList.getList("getTi_attachByMap", aMap);
	}
	
	//按附件名查找, 返回 "attach_id,file_path|" 拼接串
	public String getDXIdPath(String attach_name) {		
		
		// Each row adds "attach_id,file_path|" with null fields written as empty text, so two rows
		// give "1,/a|2,/b|". BatchDelete skips the empty entry after the trailing separator.
		List dxList = this.queryList.getList("getTi_attachByAttachName",attach_name);
		StringBuffer dxBuffer = new StringBuffer();
		
		for(int i=0;i<dxList.size();i++){
			
			Hashtable map =(Hashtable) dxList.get(i);
			String file_path="";	
			String attach_id="";	
			if(map.get("file_path")!=null) file_path = map.get("file_path").toString();
			if(map.get("attach_id")!=null) attach_id = map.get("attach_id").toString();
		
			dxBuffer.append(attach_id+","+file_path+"|");
		}

		return dxBuffer.toString();
		
	}

}
