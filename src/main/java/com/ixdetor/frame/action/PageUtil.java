/*
 * Builds HTML pager links. urlString rebuilds the current query string with each parameter
 * URL-encoded and followed by "&". getPageString works out the page count and a window of page
 * numbers, and createHref swaps in the page parameter and puts the current page in brackets.
 */
package com.ixdetor.frame.action;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

public class PageUtil {

	public String getPageString(String url,int count,int limit,int current,HttpServletRequest req){
		if(count==0) return "";
		if(limit==0) return "";
		String urlhref = urlString(req,url);
		// This is a ceiling division: 50 items at 3 per page gives (49)/3+1 = 17 pages.
		int pageNum = (count-1)/limit+1;
		System.out.println(pageNum);
		if(current > pageNum){
			current = pageNum;
		}
		if(current < 0 ){
			current =0;
		}
		int disNum = 8 ; //默认显示8个页码
		
		int disHalf = disNum / 2;
		int start = 0;
		int end = 0;
		System.out.println(current - disHalf < 0);
		// When current is 4 or less, the window is pages 1 to 8, since current + (8 - current) is
		// always 8.
		if(current - disHalf <= 0){
			start = 1;
			end =current + (disNum - current);
		}else{
			start = current  - disHalf;
			if(current + disHalf > pageNum){
				end = pageNum;
			}else{
				end = current + disHalf ;
			}
			
			if(end == pageNum){
				// Example with 17 pages and current 15: start is 11, end is capped at 17, and
				// start then moves to 9, giving nine links (9 to 17).
				start = pageNum - disNum ;
			}
		}
		System.out.println(start + "===" + end); 
		StringBuffer sb = new StringBuffer();
		// A single page produces an empty string.
		if(pageNum>1){
			if(pageNum <= disNum){
				for(int i=1;i<=pageNum;i++){
					sb.append(createHref(current,i,urlhref)+ "\n");
				}
			}else{
				for(int i=start;i<=end;i++){
					sb.append(createHref(current,i,urlhref)+ "\n");
				}
			}			
		}
		return sb.toString();
	}
	/**
	 * Prints pages 1 to 8 of 17, with [4] marked, using plain "supply.jsp" links since there is no
	 * request.
	 */
	public static void main(String[] args) {
		System.out.println(new PageUtil().getPageString("supply.jsp",50,3,4,null));
	}

	public String createHref(int current,int i,String url){
		String href="";
		// "list.jsp?type=a&page=3&" with i=5: "&page=3&" shrinks to "&", no "?" is added, and the
		// result is "list.jsp?type=a&page=5".
		url = url.replaceAll("([?&])page=[^&]*&", "$1") + (url.indexOf('?') < 0 ? "?" : "") + "page=" + i;
		if(current==i){ //当前页码
			href = "<a href='"+url+"'>["+i+"]</a>";
		}else{
			href = "<a href='"+url+"'>"+i+"</a>";
		}
		return href;
	}
	
	public String urlString(HttpServletRequest req,String url){
		// Without a request the URL gets no "?", so createHref adds one.
		if(req==null) return url;		
		Enumeration reqParamNames = req.getParameterNames();		
		StringBuffer sb = new StringBuffer();
		sb.append(url+"?");
		while (reqParamNames.hasMoreElements()) {
			String fieldName = (String) reqParamNames.nextElement();
			String fieldValue = "";	
			if (req.getParameter(fieldName) != null) {				
				fieldValue =  req.getParameter(fieldName);
			}			
			sb.append(encodeParam(fieldName) +"="+encodeParam(fieldValue) +"&");		
		}
		return sb.toString();
	}

	// 参数按URL编码，避免参数值破坏链接
	private static String encodeParam(String value){
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return "";
		}
	}
}
