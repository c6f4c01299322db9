/*
 * Builds an HTML pager string for a list page: getPageString clamps the current page, works out a
 * window of page numbers around it, and appends first/previous links, the numbered links,
 * next/last links and a "current/total" footer. Each link fills a template field with an anchor
 * whose URL comes from urlSymbol, which sets or appends the startName query parameter for that
 * page. When a request is given, urlString first rebuilds the base URL from the request's
 * non-blank parameters. Templates and labels are instance fields, so one instance renders one
 * look.
 */
package com.ixdetor.frame.util;

import java.util.Enumeration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

/**
 * 生成翻页对象
 */
public class PageUtil
{
	//显示的页码数
	
	int disNum=10;
	
	//页面传递参数名 
	String startName="start";
	//首页
	String indexCss;
	//上一页
	String upCss;
	//下一页
	String downCss;
	//尾页
	String lastCss;
	
	//显示文字
	String indexName="首 页";
	String upName="上一页";
	String downName="下一页";
	String lastName="尾 页";
	
	//总页脚
	String pageCss;
	//数字
	String numCss;
			
	//当前数字
	String thisNumCss;
		
	/**
	 * Each default navigation template is just its own placeholder, so the whole template becomes
	 * the link; plain numbers are wrapped in brackets and the current page in red.
	 */
	public PageUtil()
	{
		indexCss="[index/]"; //首页
		upCss="[uppage/]"; //上一页
		downCss="[downpage/]"; //下一页
		lastCss="[lastpage/]"; //尾页
		
		pageCss="[current/]/[total/]"; //总页脚
		numCss="[[num/]]"; //数字
		thisNumCss="<font color='red'>[[thisnum/]]</font>";  //当前数字
				
	}
	
	/**
	 * A template set to the empty string suppresses that link; none may be null, since each is
	 * tested with equals or replace.
	 */
	public PageUtil(String indexCss,String upCss,String downCss,String lastCss,String pageCss,String numCss,String thisNumCss)
	{
		this.indexCss=indexCss;
		this.upCss=upCss;
		this.downCss=downCss;
		this.lastCss=lastCss;
		this.pageCss=pageCss;
		this.numCss=numCss;
		this.thisNumCss=thisNumCss;
		
	}
	
	/**
	 *返回上页 
	 *以下页 
	 *尾页
	 * 数字形式
	 * @param url
	 * @param count
	 * @param limit
	 * @param current
	 * @param req
	 * @return
	 */
	public String getPageString(String url,int count,int limit,int current,HttpServletRequest req){
	  // A zero limit returns an empty string instead of dividing by zero.
	  if(limit == 0) return "";
	  String urlhref="";
	  if(req!=null){
		   urlhref=urlString(req,url);
	  }else{
		  urlhref=url;
	  }
	  //计算 页数
	  int  pageNum=((count-1)/limit)+1;
	  //当前页
	  if(current > pageNum) current = pageNum;
	  // The page count above is a ceiling division: count 95 with limit 10 gives 10, and count 0
	  // gives (-1/10)+1 = 1 because integer division truncates toward zero. Negative pages are
	  // raised to 0 here.
	  if(current < 0) current = 0;
	  //中间开始页固定数目/2 
	  int disHalf=disNum/2;
	  //开始页
	  int start=0;
	  //结束页
	  int end=0;
	  //计算显示页数
	  if(current-disHalf<=0){
		  // Near the start the window is 1..disNum, since end = current + (disNum - current) = 10.
		  start=1;
		  end=current+(disNum-current);
	  }else{
		  // Otherwise the window centres on current: with 25 pages and current 12 it is 7..17;
		  // with current 23, end is cut to 25 and start pulled back to 15 so the tail still shows
		  // a full window.
		  start=current-disHalf;
		  if(current+disHalf>pageNum){
			  end=pageNum;  
		  }else
			  end=current+disHalf; 
		  if(end==pageNum)
			  start=pageNum-disNum;
	  }
	  
	   StringBuffer sb =new StringBuffer();
	   // With a single page no links are built and only the footer is output.
	   if(pageNum > 1){
		   if(pageNum <= disNum){
			   // When all pages fit in the window, the computed range is replaced by 1..pageNum.
			   start=1;
			   end=pageNum;  
		   }	   
		   //当前页不是首页 
		   if(current != 1){
			 if(!indexCss.equals(""))
				 sb.append(createHref(indexCss,1,urlhref,indexName,"[index/]"));//首页
			 if(!upCss.equals(""))
				 sb.append(createHref(upCss,current-1,urlhref,upName,"[uppage/]"));//上页
		   }
		   
		   for(int i=start;i<=end;i++)
			   sb.append(createHref(current,i,urlhref));//起始页
		
		   //当前页不是尾页
		   if(current != pageNum){
			   if(!downCss.equals(""))
				   sb.append(createHref(downCss,current+1,urlhref,downName,"[downpage/]"));//下一页
			   if(!lastCss.equals(""))
				   sb.append(createHref(lastCss,pageNum,urlhref,lastName,"[lastpage/]"));//尾页
		   }
	   }
	   // Fills both footer placeholders, e.g. "12/25" with the default template.
	   sb.append(pageCss.replace("[current/]",String.valueOf(current)).replace("[total/]",String.valueOf(pageNum)));//页码:当前页/总页
	   return sb.toString();
  	}
	
	
	/**
	 * Same paging steps as the first overload; a non-empty style is written as an inline style
	 * attribute on the first, previous, next and last links and on the current page's number link.
	 */
	public String getPageString(String url,int count,int limit,int current,HttpServletRequest req,String style){
		  if(limit == 0) return "";
		  String urlhref="";
		  if(req!=null){
			   urlhref=urlString(req,url);
		  }else{
			  urlhref=url;
		  }
		  //计算 页数
		  int  pageNum=((count-1)/limit)+1;
		  //当前页
		  if(current > pageNum) current = pageNum;
		  if(current < 0) current = 0;
		  //中间开始页固定数目/2 
		  int disHalf=disNum/2;
		  //开始页
		  int start=0;
		  //结束页
		  int end=0;
		  //计算显示页数
		  if(current-disHalf<=0){
			  start=1;
			  end=current+(disNum-current);
		  }else{
			  start=current-disHalf;
			  if(current+disHalf>pageNum){
				  end=pageNum;  
			  }else
				  end=current+disHalf; 
			  if(end==pageNum)
				  start=pageNum-disNum;
		  }
		  
		   StringBuffer sb =new StringBuffer();
		   if(pageNum > 1){
			   if(pageNum <= disNum){
				   start=1;
				   end=pageNum;  
			   }	   
			   //当前页不是首页 
			   if(current != 1){
				 if(style!=null&&!"".equals(style)) {
					
					
					 if(!indexCss.equals(""))
						 sb.append(createHref(indexCss,1,urlhref,indexName,"[index/]",style));//首页
					 if(!upCss.equals(""))
						 sb.append(createHref(upCss,current-1,urlhref,upName,"[uppage/]",style));//上页
				}else{
					 if(!indexCss.equals(""))
						 sb.append(createHref(indexCss,1,urlhref,indexName,"[index/]"));//首页
					 if(!upCss.equals(""))
						 sb.append(createHref(upCss,current-1,urlhref,upName,"[uppage/]"));//上页

				}
			   }
			   if(style!=null&&!"".equals(style)) {
					for(int i=start;i<=end;i++)
						   sb.append(createHref(current,i,urlhref,style));//起始页
			}else{
				for(int i=start;i<=end;i++)
					   sb.append(createHref(current,i,urlhref));//起始页

			}
			   
			
			   //当前页不是尾页
			   if(current != pageNum){
				   if(style!=null&&!"".equals(style)) {
			
					   if(!downCss.equals(""))
						   sb.append(createHref(downCss,current+1,urlhref,downName,"[downpage/]",style));//下一页
					   if(!lastCss.equals(""))
						   sb.append(createHref(lastCss,pageNum,urlhref,lastName,"[lastpage/]",style));//尾页
				   }else{
					   if(!downCss.equals(""))
						   sb.append(createHref(downCss,current+1,urlhref,downName,"[downpage/]"));//下一页
					   if(!lastCss.equals(""))
						   sb.append(createHref(lastCss,pageNum,urlhref,lastName,"[lastpage/]"));//尾页

				   }
				 
			   }
		   }
		   sb.append(pageCss.replace("[current/]",String.valueOf(current)).replace("[total/]",String.valueOf(pageNum)));//页码:当前页/总页
		   return sb.toString();
 	}
  
  /**
   * Prints the tail after the last '&' of a sample URL, here just "&", the same lastIndexOf step
   * urlString uses to drop a trailing separator.
   */
  public static void main(String[] args) {
	  String ss="supply.jsp?ddd=1&fff=3&";
	  int i=ss.lastIndexOf("&");
	  System.out.println(ss.substring(i, ss.length()));
  }
  
  /**
   * The page equal to current fills thisNumCss, other pages fill numCss, so with the defaults page
   * 3 becomes "[<a href='...start=3'>3</a>]".
   */
  public String createHref(int current,int i,String url){
	  url=urlSymbol(url,i);	
	  String numCssObj="";
	  String iurl="<a href='"+url+"'>"+String.valueOf(i)+"</a>";
	  if(current==i){
		  numCssObj=thisNumCss.replace("[thisnum/]",iurl);
	  }else{
		  numCssObj=numCss.replace("[num/]",iurl);
	  }
	  return numCssObj;
  }
  public String createHref(int current,int i,String url,String style){
	  url=urlSymbol(url,i);	
	  String numCssObj="";
	  String iurl="<a style='"+style+"' href='"+url+"'>"+String.valueOf(i)+"</a>";
	  if(current==i){
		  numCssObj=thisNumCss.replace("[thisnum/]",iurl);
	  }else{
		  numCssObj=numCss.replace("[num/]", "<a href='"+url+"'>"+String.valueOf(i)+"</a>");
	  }
	  return numCssObj;
  }
  
  /**
   * Replaces the placeholder codeStr in the template with a link labelled reStr; a template
   * lacking that placeholder comes back unchanged.
   */
  public String createHref(String tempStr,int i,String url,String reStr,String codeStr){  
	  url=urlSymbol(url,i);	
	  tempStr=tempStr.replace(codeStr,"<a href='"+url+"'>"+reStr+"</a>");
	  return tempStr;
  }
  public String createHref(String tempStr,int i,String url,String reStr,String codeStr,String style){  
	  url=urlSymbol(url,i);	
	  tempStr=tempStr.replace(codeStr,"<a style='"+style+"' href='"+url+"'>"+reStr+"</a>");
	  return tempStr;
  }
  public String urlSymbol(String url,int i){
	  
	  Pattern p = Pattern.compile(startName+"=[0-9]+"); 
		Matcher m = p.matcher(url); 
		String startStr="";
		// Keeps the last "start=digits" match; String.replace then rewrites every copy of that
		// text, so "list.jsp?type=2&start=20" with i 3 gives "list.jsp?type=2&start=3".
		while (m.find()) { 
		     startStr=m.group(); 
		}
		
		// Without an existing parameter "&start=i" is appended, so a bare "list.jsp?" becomes
		// "list.jsp?&start=i".
		if(!startStr.equals("")){
			url=url.replace(startStr,startName+"="+i);
		}else
			url=url+"&"+startName+"="+i+"";
		
		return url;
  }
  /**
   * Produces url + "?" + name=value pairs for every request parameter whose trimmed value is
   * non-empty, each value passed through HtmlRegexpUtil.escapeHtml.
   */
  public String urlString(HttpServletRequest req,String url){
	  if(req==null) return url;
	  Enumeration reqParamNames = req.getParameterNames();
	  StringBuffer sb=new StringBuffer();
	  sb.append(url+"?");
	  while (reqParamNames.hasMoreElements()) {  
          String fieldName = (String) reqParamNames.nextElement(); 
          String fieldValue = "";
          if(req.getParameter(fieldName)!=null)
        	  fieldValue=req.getParameter(fieldName);
          if(!fieldValue.trim().equals(""))
        	  sb.append(fieldName+"="+HtmlRegexpUtil.escapeHtml(fieldValue)+"&");
	  }
	  String sbStr=sb.toString();
	  // Drops the trailing '&'; when no parameter was kept there is no '&' and the result ends in
	  // "?".
	  if(sbStr.indexOf("&")>-1){
			int i=sbStr.lastIndexOf("&");
			sbStr=sbStr.substring(0,i);
	  }
		try {
			// Re-reads the UTF-8 bytes as ISO-8859-1, one char per byte, so each non-ASCII
			// character becomes several chars; on failure the string stays as built.
			sbStr=new String(sbStr.getBytes("UTF-8"),"ISO-8859-1");
		} catch (Exception e) {
			
			e.printStackTrace();
		}
	  return sbStr;
  }
}
