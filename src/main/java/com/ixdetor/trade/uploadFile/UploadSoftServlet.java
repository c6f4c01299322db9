/*
 * Accepts a multipart upload of software files, checks the request size and each file's extension
 * against configured limits, stores accepted files under a per-user folder and records an
 * attachment row for each one. Every outcome is answered with a small script that shows an alert
 * and sends the browser back to the referring page. doPost parses the request once, then walks the
 * parsed item list three times: first to collect form fields such as attach_root_id, then to check
 * the extension of every non-empty file, then to save the files. Nothing is written unless every
 * file passes the check. insertAttach uses the instance fields comm and attachInfo, which one
 * servlet instance shares across all requests, while doPost uses its own local Config and
 * RandomID.
 */
package com.ixdetor.trade.uploadFile;

import com.ixdetor.frame.util.Config;
import com.ixdetor.frame.util.RandomID;
import com.ixdetor.trade.ti_attach.Ti_attach;
import com.ixdetor.trade.ti_attach.Ti_attachInfo;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadBase;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;

/**
 * 该类将上传的附件储存到服务器
 */

@SuppressWarnings("serial")
public class UploadSoftServlet extends HttpServlet {

	
	/**
	 * Id generator used by insertAttach; doPost declares a local of the same name that shadows it.
	 */
	RandomID comm = new RandomID();
	Config config;
	/**
	 * Persists attachment records; shared by all requests because the container serves them from
	 * one servlet instance.
	 */
	Ti_attachInfo attachInfo = new Ti_attachInfo();

	/**
	 * Destruction of the servlet. <br>
	 */
	public void destroy() {
		super.destroy();
	}

	/**
	 * The doGet method of the servlet. <br>
	 * 
	 * This method is called when a form has its tag value method equals to get.
	 * 
	 * @param request
	 *            the request send by the client to the server
	 * @param response
	 *            the response send by the server to the client
	 * @throws ServletException
	 *             if an error occurred
	 * @throws IOException
	 *             if an error occurred
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		// GET is handled exactly like POST.
		this.doPost(request, response);
	}

	/**
	 * The doPost method of the servlet. <br>
	 * 
	 * This method is called when a form has its tag value method equals to
	 * post.
	 * 
	 * @param request
	 *            the request send by the client to the server
	 * @param response
	 *            the response send by the server to the client
	 * @throws ServletException
	 *             if an error occurred
	 * @throws IOException
	 *             if an error occurred
	 */
	@SuppressWarnings("deprecation")
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		
		
		
		Config config = new Config();
		RandomID comm = new RandomID();
		String rootpath = config.getString("rootpath");
		String temp_path = config.getString("temppath");
		String softpath = config.getString("softpath");
		String softsize = config.getString("softsize");
		String softext = config.getString("softext");
		String attach_root_id = "";
		// The 3 MB default stays in force when softsize is missing or not an integer; the parse
		// error is only printed.
		int filesize = 3;
		try {
			filesize = Integer.parseInt(softsize);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The referer is embedded in a single-quoted JavaScript string in every reply, so it is
		// escaped once here; a missing header leaves null, which concatenates as the text null.
		String visit_from = jsEscape(request.getHeader("referer")); //获取跳转页面地址
		HttpSession session = request.getSession();//获取session值
		String cust_id = ""; //客户编码
		String user_id = ""; //操作员编码
		if(session.getAttribute("session_cust_id")!=null) {
			cust_id = session.getAttribute("session_cust_id").toString();
		}
		if(session.getAttribute("session_user_id")!=null) {
			user_id = session.getAttribute("session_user_id").toString();
		}
		// The temporary folder must exist before parsing, because the factory below spills large
		// items into it.
		String tempPath = rootpath + temp_path;
		File tempPathFile = new File(tempPath);
		if (!tempPathFile.exists()) {
			tempPathFile.mkdirs();    
		}

		
		// Converts the configured MB to bytes, for example 3 * 1024 * 1024 = 3145728.
		long MAX_SIZE =  filesize*1024*1024; //上传文件大小限制，配置值单位为MB
		response.setContentType("text/html");
		response.setCharacterEncoding("UTF-8");

		DiskFileItemFactory dfif = new DiskFileItemFactory();
		// Items up to 4096 bytes stay in memory; larger ones are buffered in a temporary file
		// under tempPath.
		dfif.setSizeThreshold(4096);
		dfif.setRepository(new File(tempPath));//设置工作目录, 上传文件过大的时候, 中间会产生一个tmp文件，若不设置，则放到java的tmpdir中
		ServletFileUpload cfu = new ServletFileUpload(dfif);
		// The limit applies to the whole request, not to each file; exceeding it raises
		// SizeLimitExceededException, which is caught below.
		cfu.setSizeMax(MAX_SIZE);
		
		PrintWriter out = response.getWriter();
		List fileList = null;
		try {
			// Any other parse failure leaves fileList null, so the user gets the "choose a file"
			// alert below.
			fileList = cfu.parseRequest(request);
		} catch (FileUploadException e) {
			if (e instanceof FileUploadBase.SizeLimitExceededException) {
				out.println("<script>alert('软件大小限制为"+filesize+"M');window.location.href='"+visit_from+"';</script>");
				return;
			}
			e.printStackTrace();
		}
		if(fileList==null || fileList.size()==0) {
			out.println("<script>alert('请选择上传的软件文件');window.location.href='"+visit_from+"';</script>");
			return;
		}
		
		
		
		Iterator fileAgain = fileList.iterator();
		Map paraMap = new Hashtable();
		while (fileAgain.hasNext()) {
		    FileItem fileItem = null;
		    fileItem = (FileItem) fileAgain.next();
		    
		    if(fileItem==null || fileItem.isFormField()){
		    	// The field text is re-decoded as UTF-8 from its ISO-8859-1 bytes, so Chinese form
		    	// values arrive intact.
		    	paraMap.put(fileItem.getFieldName(),new String((fileItem.getString()).getBytes("iso8859-1"),"utf-8"));
		    	continue;
		    }
		}
		// If the form sends no attach_root_id, the attachments are recorded with an empty root id.
		if(paraMap.get("attach_root_id")!=null) {
			attach_root_id = paraMap.get("attach_root_id").toString(); //获取管理附件的标示
		}
		// Validation runs over every file before any file is saved, so one bad extension rejects
		// the whole upload with nothing written.
		Iterator fileItr = fileList.iterator();
		BufferedImage bi = null;
		while (fileItr.hasNext()) {
		    FileItem fileItem = null;
		    String path = null;
		    long size = 0;
		    fileItem = (FileItem) fileItr.next();
		    if(fileItem==null || fileItem.isFormField()) continue;
		    path = fileItem.getName();
		    size = fileItem.getSize();
		    // File inputs left blank arrive with an empty name or zero size and are skipped.
		    if("".equals(path) || size == 0) {
			}else{
				// Drops any Windows directory part and takes the text after the last dot:
				// "C:\\dir\\setup.EXE" gives "setup.EXE" and then "EXE"; a name with no dot yields
				// the whole name.
				String t_name = path.substring(path.lastIndexOf("\\") + 1);
			    String t_ext = t_name.substring(t_name.lastIndexOf(".") + 1);
			    // The lowercased extension is looked for as a substring of the configured softext
			    // text.
			    if(softext.indexOf(t_ext.toLowerCase())==-1){
			    	out.println("<script>alert('您上传的软件格式不正确');window.location.href='"+visit_from+"';</script>");
	    			return;
			    }
		    }
		}

		// One millisecond timestamp serves as the base name for every file in this request;
		// softIndex keeps the names distinct.
		String randImgName = (new SimpleDateFormat("yyyyMMddHHmmssSSS")).format(new Date())  ; //系统生成的名称,获取日期和时间		
		String tem_img_name = randImgName;
		int softIndex = 0;
		Iterator savefileItr = fileList.iterator();
		while (savefileItr.hasNext()) {
		    FileItem sfileItem = null;
		    String path = null;
		    long size = 0;
		    sfileItem = (FileItem) savefileItr.next();
		    if(sfileItem == null || sfileItem.isFormField()) continue;
		    path = sfileItem.getName();
		    size = sfileItem.getSize();

		    if("".equals(path) || size == 0) {
			}else{
			    String t_name = path.substring(path.lastIndexOf("\\") + 1);
			    String t_ext = t_name.substring(t_name.lastIndexOf(".") + 1);
			    
			    String field_name = sfileItem.getFieldName();
			    randImgName = tem_img_name;
			    //开始保存文件
			    if(field_name.indexOf("softfile")>-1) { //软件目录
			    	String uploadPath = rootpath + softpath + user_id +"/";
			    	File uploadFile = new File(uploadPath);
					if (!uploadFile.exists()) {
						uploadFile.mkdirs();
					}
					String  file_path = softpath + user_id +"/";
			        // With base B, the first saved file becomes B.exe and later ones B_1.zip,
			        // B_2.exe, and so on.
			        randImgName = randImgName + (softIndex > 0 ? "_" + softIndex : "") + "."+t_ext;
			        softIndex++;
			        String sfile = uploadPath + randImgName;
			        // The stored path omits rootpath, so the database row holds a path relative to
			        // the site root.
			        String file_path_db = file_path + randImgName;
			        try {
						// The file is written before the row is inserted; a failure on either step
						// stops the loop, and files already saved and recorded stay in place.
						sfileItem.write(new File(sfile));
						insertAttach(attach_root_id,randImgName,"4",file_path_db,"","1",cust_id,user_id);
					} catch (Exception e) {
						e.printStackTrace();
						out.println("<script>alert('上传失败');window.location.href='"+visit_from+"';</script>");
						return;
					}
			    }
			    
			}

		}

		// Also reached when every file item was empty or none used a softfile field.
		out.println("<script>alert('上传成功');window.location.href='"+visit_from+"';</script>");
	}

	/**
	 * Initialization of the servlet. <br>
	 * 
	 * @throws ServletException
	 *             if an error occurs
	 */
	public void init() throws ServletException {
	}

	/**
	 * Backslashes are doubled first so the backslashes added later are not doubled again. Angle
	 * brackets become \x3c and \x3e so the value cannot close the surrounding script tag, and CR,
	 * LF, U+2028 and U+2029 are escaped because they would end a JavaScript string literal.
	 */
	private static String jsEscape(String s) {
		if (s == null) return null;
		return s.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"")
				.replace("<", "\\x3c").replace(">", "\\x3e")
				.replace("\r", "\\r").replace("\n", "\\n")
				.replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
	}
	
	/**
	 * Builds a Ti_attach whose new id comes from the shared comm generator and hands it to
	 * attachInfo for storage.
	 */
	public void insertAttach(String attach_root_id,String attach_name,
			String file_type,String file_path,String attach_desc,String validity,String cust_id,String user_id){
		Ti_attach ti_attach = new Ti_attach();
		
		String attach_id = comm.GenTradeId();
		
		ti_attach.setAttach_id(attach_id);
		ti_attach.setAttach_root_id(attach_root_id);
		ti_attach.setAttach_name(attach_name);
		ti_attach.setFile_type(file_type);
		ti_attach.setFile_path(file_path);	
		ti_attach.setAttach_desc(attach_desc);
		ti_attach.setValidity(validity);
		ti_attach.setCust_id(cust_id);
		ti_attach.setUser_id(user_id);
		
		attachInfo.insertAttach(ti_attach);
	}
	

}
