/*
 * Accepts a multipart upload and replies with plain text naming where the stored image went and
 * its new attachment id. Paths and limits come from Config; each file is saved under imgsavepath
 * plus the session's cust_id with a timestamp name, optionally passed to ImgYin.pressImage, and
 * recorded through insertAttach, which uses the comm and attachInfo fields shared by all requests.
 * Parse or save failures end the request with an HTTP error status instead of text.
 */
package com.ixdetor.trade.uploadFile;

import com.ixdetor.frame.util.Config;
import com.ixdetor.frame.util.RandomID;
import com.ixdetor.trade.ti_attach.Ti_attach;
import com.ixdetor.trade.ti_attach.Ti_attachInfo;
import com.ixdetor.trade.util.ImgYin;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.log4j.Logger;

/**
 * The Object Of Upload servlet.
 *
 */
public class UploadServlet extends HttpServlet{
	/**
	 * These instance fields are shared by concurrent requests, since the servlet container
	 * normally keeps one instance of a servlet.
	 */
	RandomID      comm  = new   RandomID();		
	Config config ;
	Ti_attachInfo     attachInfo = new Ti_attachInfo();
	
	private static final long serialVersionUID = 1L;

	private static Logger logger = Logger.getLogger(UploadServlet.class);

	protected void doGet(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		doPost(req,resp);
	}

	protected void doPost(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {

		PrintWriter out = resp.getWriter(); 

		/* 核心配置*/
		Config  coreConfig   = new Config();
		String rootpath = coreConfig.getString("rootpath");
		
		/* 图片上传配置*/
		Config  uploaderConfig   = new Config();
		new RandomID();

		String imgsavepath = uploaderConfig.getString("imgsavepath");
		String water_img = uploaderConfig.getString("water_img");
		String waterpic_path = uploaderConfig.getString("waterpic_path");
		uploaderConfig.getString("softpath");
		int filesize =Integer.parseInt(uploaderConfig.getString("filesize"));
		String temp_path = uploaderConfig.getString("temppath");
		uploaderConfig.getString("img_temp");
		String img_ext = uploaderConfig.getString("imagesext");
		req.getHeader("referer");
		HttpSession session = req.getSession();
		String cust_id =""; 
		String user_id ="";
		if (session.getAttribute("session_cust_id") != null) {
			cust_id = session.getAttribute("session_cust_id").toString();
		}
		if (session.getAttribute("session_user_id") != null) {
			user_id= session.getAttribute("session_user_id").toString();
		}

		// Files are grouped by cust_id, not user_id; an empty cust_id puts them straight under
		// imgsavepath.
		String savePath = rootpath + imgsavepath + cust_id; 
		String tempPath = rootpath + temp_path;
		String file_path_db = imgsavepath + cust_id;
		String saveFilePath = "";   
		// A filesize of 2 gives 2,097,152 bytes as the limit on the whole request; the parseInt
		// above throws if the entry is not a number.
		long MAX_SIZE = filesize*1024*1024;

		logger.debug("The Savepath is :"+savePath);

		File file = new File(savePath);
		if(!file.exists()){
			file.mkdirs();
			logger.debug("Create Fire Directory");
		}

		DiskFileItemFactory diskFileFactory = new DiskFileItemFactory();
		diskFileFactory.setSizeThreshold(4096);
		diskFileFactory.setRepository(new File(tempPath));

		ServletFileUpload fileUpload = new ServletFileUpload(diskFileFactory);
		fileUpload.setHeaderEncoding("UTF-8");
		fileUpload.setSizeMax(MAX_SIZE);

		List fileList = null;
		try {
			fileList = fileUpload.parseRequest(req);
		} catch (FileUploadException e) {
			e.printStackTrace();
			logger.debug("fileUpload.parseRequest(req)");
			// Any parse failure, including going over the size limit, answers 400 with no body
			// text.
			resp.sendError(HttpServletResponse.SC_BAD_REQUEST);
			return;
		}
		Iterator<FileItem> iterator = fileList.iterator();
		fileList.iterator();
		
		String fileName = "";
		String fileExtName = "";
		// attach_root_id comes from getParameter, not from the parsed multipart form fields.
		String attach_root_id = req.getParameter("attach_root_id");
		String response_str="";
		while (iterator.hasNext()) {
			FileItem fileItem = (FileItem) iterator.next();
			if (fileItem.isFormField()) {
				continue;
			} else {
			
				fileName = fileItem.getName();
				long fileSize = fileItem.getSize();
				String fileType  = fileItem.getContentType();
				
				logger.debug("fileSize: "+fileSize+"  fileType: "+fileType);
				if (fileName == null || fileName.trim().equals("")) {
					logger.debug("File Name Is Null Or Empty");
					continue;
				}
				fileExtName = "";
				// The extension keeps its dot: "a.png" gives ".png"; a name with no dot gives "",
				// which isImageExt rejects.
				if (fileName.lastIndexOf(".") >= 0) {
					fileExtName = fileName
							.substring(fileName.lastIndexOf("."));
					logger.debug("File Ext Name Is : "+fileExtName);
				}
				// 生成的文件名称
				File temFile = null;
				String randFileName = "";
				// 生成以时间命名的文件
				do {
					randFileName = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
					randFileName = randFileName + fileExtName;
					file_path_db = imgsavepath + cust_id +"/"+randFileName;
					// 生成文件保存路径（绝对路径）
					saveFilePath = savePath + "/" + randFileName;
					temFile = new File(saveFilePath);
				} while (temFile.exists());
				
				// 用新的随机数文件名称建立一个文件
				File saveFile = new File(saveFilePath);
				try {
					// 将该文件写到指定位置
					
					if(isImageExt(img_ext, fileExtName)){
						fileItem.write(saveFile);
						response_str = file_path_db;
						
						logger.debug("The File   : "+saveFilePath +"  has saved!");

							// A water_img of "0" turns watermarking on, passing the watermark path
							// rootpath + waterpic_path and the saved file's path to
							// ImgYin.pressImage.
							if (water_img.equals("0")) {//需要水印
								String yin_root_path =  rootpath + waterpic_path;
								ImgYin.pressImage(yin_root_path, saveFilePath);
							}
							
							// For one file the reply is "path|attach_id"; with several files only
							// the last file's text remains, since response_str is replaced each
							// time.
							response_str = response_str+"|"+insertAttach(attach_root_id,randFileName,"0", file_path_db,"","1",cust_id,user_id);
					}else{
						// "333" marks a rejected extension and the file is not written; a later
						// accepted file replaces this marker.
						response_str = "333";
					}
				} catch (Exception e) {
					e.printStackTrace();
					logger.error("Saving uploaded file failed: " + saveFilePath, e);
					resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
					return;
				}
			}
		}
		logger.debug("The response_str   : "+response_str);
		// The body is empty when no file item had a name.
		out.write(response_str);
		out.close();
	}
	
	/**
	 * Returns the generated attachment id so doPost can send it back to the client.
	 */
	public String insertAttach(String attach_root_id, String attach_name, String file_type,
			String file_path, String attach_desc, String validity,
			String cust_id, String user_id){
		Ti_attach ti_attach = new Ti_attach();
		String  attach_id   = comm.GenTradeId();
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
		return attach_id;
		
	}

	/**
	 * Accepts ext with or without its leading dot, so ".PNG" matches a list containing "png".
	 */
	private static boolean isImageExt(String allowed, String ext) {
		if (allowed == null || ext == null) {
			return false;
		}
		if (ext.startsWith(".")) {
			ext = ext.substring(1);
		}
		if (ext.length() == 0) {
			return false;
		}
		String[] parts = allowed.split("[^A-Za-z0-9]+");
		for (int i = 0; i < parts.length; i++) {
			if (parts[i].equalsIgnoreCase(ext)) {
				return true;
			}
		}
		return false;
	}
}
