/*
 * Handles a multipart form that posts image files and answers every request with an HTML script
 * that shows an alert and sends the browser back to the referring page. The whole of doPost runs
 * under a lock on the servlet instance, so uploads to it never overlap. It reads paths and limits
 * from Config, parses the form with Commons FileUpload, collects form fields to find
 * attach_root_id, rejects the request if any file's extension is not in the configured list, then
 * writes each file to a folder chosen by its field name and records it through insertAttach.
 * jsEscape and isImageExt guard the reply text and the extension check.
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
 * The Object Of Uploadimage servlet.
 *
 */
public class UploadImageServlet extends HttpServlet {

	Config config ;

	public void destroy() {
		super.destroy();
	}
	
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		doPost(request,response);
	}
		
	/**
	 * Form up pic function
	 */
	public void doPost(final HttpServletRequest request,
			final HttpServletResponse response) throws ServletException,
			IOException {
		// Every request to this instance waits here, including the file writes and database
		// inserts below.
		synchronized(this){
			Config config = new Config();
			new RandomID();	
			String rootpath = config.getString("rootpath");
			String imgsavepath = config.getString("imgsavepath");
			String temp_path = config.getString("temppath");
			String imagesext = config.getString("imagesext");
			String img_temp = config.getString("img_temp");
			config.getString("water_img");
			config.getString("waterpic_small_path");
			config.getString("waterpic_big_path");
			config.getString("softpath");
			// Each parseInt throws NumberFormatException on a non-numeric entry, which ends the
			// request before any reply is written.
			int img_min_width =Integer.parseInt(config.getString("img_min_width"));
			int img_min_height =Integer.parseInt(config.getString("img_min_height"));
	        String req_type ="";	
			int img_small_width =0;
			int img_small_height =0;
			int img_big_width =0;
			int img_big_height =0;
			// req_type picks which size keys are read: "b2c" and the default read small and big
			// sizes, while "sale" reads min and big sizes and leaves the small sizes at 0.
			if(request.getParameter("req_type")!=null&& "b2c".equals(request.getParameter("req_type"))){
				img_small_width =Integer.parseInt(config.getString("b2cimg_small_width"));
				img_small_height =Integer.parseInt(config.getString("b2cimg_small_height"));
				img_big_width =Integer.parseInt(config.getString("b2cimg_big_width"));
				img_big_height =Integer.parseInt(config.getString("b2cimg_big_height"));
				
			}else if(request.getParameter("req_type")!=null&& "sale".equals(request.getParameter("req_type"))){
				//上传商品图片
				img_min_width =Integer.parseInt(config.getString("saleimg_min_width"));//小图宽度
				img_min_height =Integer.parseInt(config.getString("saleimg_min_height"));//小图高度
				img_big_width =Integer.parseInt(config.getString("saleimg_big_width"));//大图宽度
				img_big_height =Integer.parseInt(config.getString("saleimg_big_height"));//大图高度

			}else{
				img_small_width =Integer.parseInt(config.getString("img_small_width"));
				img_small_height =Integer.parseInt(config.getString("img_small_height"));
				img_big_width =Integer.parseInt(config.getString("img_big_width"));
				img_big_height =Integer.parseInt(config.getString("img_big_height"));
			}
			String attach_root_id ="";
			// Upload limit in megabytes; it stays at 3 when the config value cannot be parsed.
			int filesize =3;
			try{
				filesize =Integer.parseInt(config.getString("filesize"));
			}catch(Exception e){
				e.printStackTrace();
			}
			// The Referer is escaped because it is placed inside single-quoted JavaScript strings
			// in every reply; a missing header becomes the text "null".
			String visit_from = jsEscape(request.getHeader("referer"));
			HttpSession session = request.getSession();
			String cust_id =""; 
			String user_id ="";
			// Both session attributes are optional; without a user id the files go straight under
			// imgsavepath, since user_id is then empty.
			if (session.getAttribute("session_cust_id") != null) {
				cust_id = session.getAttribute("session_cust_id").toString();
			}
			if (session.getAttribute("session_user_id") != null) {
				user_id= session.getAttribute("session_user_id").toString();
			}			
			String tempPath = rootpath + temp_path;//临时文件存放目录
			String img_tem_path =  rootpath + img_temp;
			File tempPathFile = new File(tempPath);
			if (!tempPathFile.exists()) {
				tempPathFile.mkdirs();
			}
			File imgtempPathFile = new File(img_tem_path);
			if (!imgtempPathFile.exists()) {
				imgtempPathFile.mkdirs();
			}
			// A filesize of 3 becomes 3 × 1024 × 1024 = 3,145,728 bytes, a limit on the whole
			// request rather than on each file.
			long MAX_SIZE = filesize * 1024 * 1024;// 设定允许上传的文件（图片）大小 
			response.setContentType("text/html");
			response.setCharacterEncoding("UTF-8");
			DiskFileItemFactory dfif = new DiskFileItemFactory();//DiskFileItemFactory这个类来创建FileItem
																 //对象题用构造方法
			dfif.setSizeThreshold(4096);// 设置上传文件时用于临时存放文件的内存大小,这里是4K.多于的部分将临时存在硬盘
			dfif.setRepository(new File(tempPath));// 设置存放临时文件的目录
			ServletFileUpload cfu = new ServletFileUpload(dfif);
			cfu.setSizeMax(MAX_SIZE);// 设置允许用户上传文件大小,单位:字节
			PrintWriter out = response.getWriter();
			List fileList = null;
			try {
				fileList = cfu.parseRequest(request);
			} catch (FileUploadException e) {
				// Only the size-limit failure gets its own reply here; other parse errors are
				// printed, leave fileList null, and are reported by the next check with the same
				// alert as an upload with no file.
				if (e instanceof FileUploadBase.SizeLimitExceededException) {
					out.println("<script>alert('图片大小限制为"+filesize+"M');window.location.href='"+visit_from+"';</script>");
					return;
				}
					e.printStackTrace();
				}
				if (fileList == null || fileList.size() == 0) {
					out.println("<script>alert('请选择上传的图片文件');window.location.href='"+visit_from+"';</script>");
					return;
				} else {
					// First pass, form fields only: each value is re-decoded from its ISO-8859-1
					// bytes as UTF-8 so non-Latin text arrives intact in paraMap.
					Iterator fileAgain = fileList.iterator(); // 获取迭代器便利，将表单字段转换成String类型，放在map中
					Map paraMap = new Hashtable();
					while (fileAgain.hasNext()) {
						FileItem fileItem = null;
						fileItem = (FileItem) fileAgain.next();
						if (fileItem == null || fileItem.isFormField()) {
							paraMap.put(fileItem.getFieldName(), new String(
									fileItem.getString().getBytes("iso8859-1"),"utf-8"));
						}
					}
					if (paraMap.get("attach_root_id") != null) {
						attach_root_id = paraMap.get("attach_root_id").toString();
					}
					// Second pass checks every file before any is written, so one bad extension
					// rejects the whole upload and nothing is saved.
					Iterator fileItr = fileList.iterator(); // 判断上传的文件格式对不对
					BufferedImage bi = null;
					while (fileItr.hasNext()) {
						FileItem fileItem = null;
						String path = null;
						long size = 0;
						fileItem = (FileItem) fileItr.next();
						if (fileItem == null || fileItem.isFormField()) {
							continue;
						}
						path = fileItem.getName();
						size = fileItem.getSize();
						// Empty file inputs, with a blank name or zero bytes, are skipped rather
						// than rejected.
						if ("".equals(path) || size == 0) {
							continue;
						}
						// Strips a Windows-style client path: "C:\pics\a.JPG" gives name "a.JPG"
						// and extension "JPG", lower-cased to "jpg" for the check; a name without
						// a dot yields the whole name as its extension.
						String t_name = path.substring(path.lastIndexOf("\\") + 1);
						String t_ext = t_name.substring(t_name.lastIndexOf(".") + 1);
						if (!isImageExt(imagesext, t_ext.toLowerCase())) {// 对上传的图片文件格式进行限制
							out.println("<script>alert('您上传的图片格式不正确');window.location.href='"+visit_from+"';</script>");
							return;
						} 
						// 获取表单的属性名字
						fileItem.getFieldName();
					}
	
					// All files in this request share one millisecond timestamp as base name; each
					// branch appends its own extension and uses its own folder, such as user_id/,
					// user_id/big/ and user_id/small/.
					String randImgName = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
					String tem_img_name = randImgName;
					boolean failed = false;
					Iterator savefileItr = fileList.iterator(); // 可以同时上传三个不同的文件
					while (savefileItr.hasNext()) {
						FileItem sfileItem = null;
						String path = null;
						long size = 0;
						sfileItem = (FileItem) savefileItr.next();
						if (sfileItem == null || sfileItem.isFormField()) {
							continue;
						}
						path = sfileItem.getName();
						size = sfileItem.getSize();
						if ("".equals(path) || size == 0) {
							continue;
						}
	
						String t_name = path.substring(path.lastIndexOf("\\") + 1);
						String t_ext = t_name.substring(t_name.lastIndexOf(".") + 1);
						// 获取表单的属性名字
						String field_name = sfileItem.getFieldName();
						// Resets the name for each item so extensions from earlier files are not
						// stacked onto it.
						randImgName = tem_img_name;
						// The field name decides the target: "minfile" goes to the user folder
						// with file type "0", "bigfile" to big/ with "2", "smallfile" to small/
						// with "3", and any other file field is ignored; the first matching test
						// wins.
						if (field_name.indexOf("minfile")>-1) {
							String uploadPath = rootpath + imgsavepath + user_id + "/";
							File uploadFile = new File(uploadPath);
							if (!uploadFile.exists()) {
								uploadFile.mkdirs();
							}
							
							String file_path_db = imgsavepath + user_id + "/";
							randImgName = randImgName + "." + t_ext;
							String imgfile = uploadPath + randImgName;
							file_path_db = file_path_db + randImgName;
							try {	
								sfileItem.write(new File(imgfile));
								/** **********上传文件到DB********* */
								insertAttach(attach_root_id, randImgName,"0",
										file_path_db, "", "0", cust_id, user_id);	
								
								// Moves on to the next item; failed is set only when writing or
								// recording throws, and the loop still handles later files.
								continue;
							} catch (Exception e) {
								e.printStackTrace();
								failed = true;
							}
						}else if (field_name.indexOf("bigfile")>-1) {
							String uploadPath = rootpath + imgsavepath + user_id + "/big/";
							File uploadFile = new File(uploadPath);
							if (!uploadFile.exists()) {
								uploadFile.mkdirs();
							}
														
							String file_path_db = imgsavepath +user_id + "/big/";
							randImgName = randImgName + "." + t_ext;
							String imgfile = uploadPath + randImgName;
							file_path_db = file_path_db + randImgName;
							try {	
								sfileItem.write(new File(imgfile));
								/** **********上传文件到DB********* */
								insertAttach(attach_root_id, randImgName,"2",
										file_path_db, "", "0", cust_id, user_id);	
								
								continue;
							} catch (Exception e) {
								e.printStackTrace();
								failed = true;
							}
							
						}else if(field_name.indexOf("smallfile")>-1) {
							String uploadPath = rootpath + imgsavepath + user_id + "/small/";
							File uploadFile = new File(uploadPath);
							if (!uploadFile.exists()) {
								uploadFile.mkdirs();
							}
														
							String file_path_db = imgsavepath + user_id + "/small/";
							randImgName = randImgName + "." + t_ext;
							String imgfile = uploadPath + randImgName;
							file_path_db = file_path_db + randImgName;
							try {	
								sfileItem.write(new File(imgfile));
								/** **********上传文件到DB********* */
								insertAttach(attach_root_id, randImgName,"3",
										file_path_db, "", "0", cust_id, user_id);	
							} catch (Exception e) {
								e.printStackTrace();
								failed = true;
							}
						}
					}
					// One reply covers all files: any single failure shows the failure alert even
					// if other files were saved.
					out.println("<script>alert('"+(failed ? "上传失败" : "上传成功")+"');window.location.href='"+visit_from+"';</script>");
					return;
				}		
			}
    }
	
	/**
	 * 上传图片写入数据库
	 * @param attach_root_id 
	 * @param attach_name 
	 * @param file_type 
	 * @param file_path  
	 * @param attach_desc
	 * @param validity 
	 * @param cust_id
	 * @param user_id 
	 */
	public void insertAttach(String attach_root_id, String attach_name, String file_type,
			String file_path, String attach_desc, String validity,
			String cust_id, String user_id){
		// Builds a Ti_attach record with a fresh id from RandomID.GenTradeId and hands it to
		// Ti_attachInfo; the lock is reentrant, so the call from doPost, which already holds it,
		// does not block.
		synchronized(this){
			Ti_attachInfo attachInfo = new Ti_attachInfo();
			RandomID comm = new RandomID();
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
		}
	}
	
	

	public void init() throws ServletException {
	}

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
		// The allowed list is split on every run of non-alphanumeric characters, so "jpg,gif|png"
		// and ".jpg; .png" both work, and matching ignores case.
		String[] parts = allowed.split("[^A-Za-z0-9]+");
		for (int i = 0; i < parts.length; i++) {
			if (parts[i].equalsIgnoreCase(ext)) {
				return true;
			}
		}
		return false;
	}

	private static String jsEscape(String s) {
		String v = String.valueOf(s);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < v.length(); i++) {
			char c = v.charAt(i);
			if (c == '\'' || c == '"' || c == '\\' || c == '<' || c == '>' || c == '&'
					|| c < 0x20 || c == 0x2028 || c == 0x2029) {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
