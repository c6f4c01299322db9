/*
 * Handles each Struts request by passing it through a business engine loaded from Spring. Requests
 * without a login, except those with two bpm_id values, and requests with an empty bpm_id go
 * straight to "success" with no sysMap attribute. If jdbc.properties sets init_database to "1",
 * the request forwards to "init". Otherwise SysMap.convert builds the data, a result_code of "9"
 * stops before the engine runs, and bpmMgr returns the SysMap the page receives. When cookietime
 * is set and result_code is "0", each sessionList entry becomes a signed cookie, and any exception
 * sets result_code to "1".
 */
package com.ixdetor.frame.action;

import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.bpm.BpmInter;
import com.ixdetor.frame.util.Config;
import com.ixdetor.trade.util.CookiesFilter;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.springframework.beans.factory.xml.XmlBeanFactory;
import org.springframework.core.io.ClassPathResource;

public class BaseAction extends Action {
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		
		try {
			request.setCharacterEncoding("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		HttpSession sessioncheck=request.getSession();
		// 未登录时只允许指定bpm_id继续处理
		if (sessioncheck.getAttribute("session_user_id") == null && !"2627".equals(request.getParameter("bpm_id")) && !"2103".equals(request.getParameter("bpm_id"))) {
			return mapping.findForward("success");
		}
		// A missing bpm_id (null) continues; only one that is present but empty returns here.
		if(request.getParameter("bpm_id")!=null && request.getParameter("bpm_id").equals("")){ // bpm_id为空时直接返回
			return mapping.findForward("success");
		}
		
		String forward_name = "success";
		SysMap sysMap = new SysMap();
		try {
			request.setCharacterEncoding("UTF-8");
			Config config = new Config();
			config.init("jdbc.properties");
			String init_database = config.getString("init_database");
			if (init_database.equals("1")){
				forward_name = "init";
			}else{
				// A new bean factory is built from applicationContext.xml on every request, so the
				// "trade" bean comes from a fresh container each time.
				XmlBeanFactory factory = new XmlBeanFactory(new ClassPathResource("applicationContext.xml"));
				BpmInter bpmMgr = (BpmInter) factory.getBean("trade");
				HttpSession session = request.getSession();
				
				sysMap.convert(request, session);
				//页面数据验证出错时不进入bpm引擎，直接返回
				if(sysMap.getString("result_code")!=null && !sysMap.getString("result_code").equals("")){
					// Code "9" is set by convert's special-character check, and the page receives
					// sysMap without the engine having run.
					if(sysMap.getString("result_code").equals("9")){
						request.setAttribute("sysMap", sysMap);
						return mapping.findForward(forward_name);					
					}
				}
				
				sysMap = bpmMgr.bpmMgr(sysMap);
				
				String cookietime=sysMap.getString("cookietime");
				String result_code=sysMap.getString("result_code");
				// Cookies are written only when the engine reports "0" and supplies a non-empty
				// cookietime.
				if(!cookietime.equals("") && result_code.equals("0")){
					this.setCookieBySessionList(response,cookietime,sysMap);
				}				
				request.setAttribute("sysMap", sysMap);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// forward_name keeps the value it had, normally "success", so the page receives sysMap
			// with result_code "1".
			sysMap.setString("result_code", "1");
			request.setAttribute("sysMap", sysMap);
		}
		return mapping.findForward(forward_name);
	}
	
	
	/**
	 * Each sessionList entry holds one key, so the inner loop yields that single name/value pair,
	 * and the value is signed through CookiesFilter.sign. Digit-only cookietime sets the max age
	 * in seconds, and anything else falls back to 2592000 seconds (30 days). A digit string too
	 * large for int makes parseInt throw, which execute catches.
	 */
	public void setCookieBySessionList(HttpServletResponse response,String cookietime,SysMap sysMap){		
		ArrayList sessionList=sysMap.getSessionList();
		if(sessionList!=null && sessionList.size()>0){
			Hashtable tempMap = new Hashtable();
			for(int i=0; i<sessionList.size();i++){
				tempMap = (Hashtable)sessionList.get(i);
				String name="";
				String value="";
				Iterator iter = tempMap.keySet().iterator();	
				while(iter.hasNext()){
					name=iter.next().toString();					
					value=tempMap.get(name).toString();
				}
				Cookie userCookie=null;
				userCookie = new Cookie(name, CookiesFilter.sign(name, value));
				if (isNotNum(cookietime)) {
					userCookie.setMaxAge(Integer.parseInt(cookietime));
				} else {
					userCookie.setMaxAge(2592000);
				}
				
				// 添加cookie到response中
				response.addCookie(userCookie);				
			}			
		}			
	}
	// 判断cookietime是否全为数字
	public boolean isNotNum(String cookietime) {
		// Example: "3600" matches, while "-1", "30s" and "" do not.
		Pattern p = Pattern.compile("\\d+");
		Matcher m = p.matcher(cookietime);
		return m.matches();
	}
	
}
