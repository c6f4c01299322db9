package com.ixdetor.trade.util;

import java.util.Hashtable;
import java.util.Iterator;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class CookiesFilter implements Filter {

	private Hashtable users = new Hashtable();

	public CookiesFilter() {
	}

	public void doFilter(ServletRequest req, ServletResponse resp,
			FilterChain chain) throws ServletException, IOException {
		HttpServletRequest request = (HttpServletRequest) req;
		HttpSession session = request.getSession(true);
		HttpServletResponse response = (HttpServletResponse) resp;
		
		Cookie[] cookies = request.getCookies();   
		String session_user_id = "";
		String session_cust_id = "";
		String session_user_type = "";
		String session_role_code = "";
		String session_user_name = "";
		String session_cust_class = "";
		String session_cust_type = "";
		String session_area_attr = "";
		if(cookies!=null && cookies.length>1){
			session_user_id = getCookieValue(cookies, "session_user_id");
			session_cust_id = getCookieValue(cookies, "session_cust_id");
			session_user_type = getCookieValue(cookies, "session_user_type");
			session_role_code = getCookieValue(cookies, "session_role_code");
			session_user_name = getCookieValue(cookies, "session_user_name");
			session_cust_class = getCookieValue(cookies, "session_cust_class");
			session_cust_type = getCookieValue(cookies, "session_cust_type");
			session_area_attr = getCookieValue(cookies, "session_area_attr");
			
		}
		
		String requestUrL =request.getRequestURL().toString();
		removeExpiredSessions();
		if(users.contains(session_user_id)){
			session_user_id = "";
		}else{
			session.setAttribute("session_user_id", session_user_id );
			session.setAttribute("session_cust_id", session_cust_id );
			session.setAttribute("session_user_type", session_user_type );
			session.setAttribute("session_role_code", session_role_code );
			session.setAttribute("session_user_name", session_user_name );
			session.setAttribute("session_cust_class", session_cust_class );
			session.setAttribute("session_cust_type", session_cust_type );
			session.setAttribute("session_area_attr", session_area_attr );
			users.put(session_user_id, session);
		}
		
		if(session_user_id.equals("") && (requestUrL.indexOf("program/member/")>-1 ||requestUrL.indexOf("program/admin/") > -1||requestUrL.indexOf("program/company/")>-1)){
			response.sendRedirect("/");
		}else{
			chain.doFilter(req, resp);
		}
	
	}

	private void removeExpiredSessions() {
		long now = System.currentTimeMillis();
		synchronized (users) {
			Iterator it = users.values().iterator();
			while (it.hasNext()) {
				HttpSession s = (HttpSession) it.next();
				try {
					int max = s.getMaxInactiveInterval();
					if (max > 0 && now - s.getLastAccessedTime() > max * 1000L) {
						it.remove();
					}
				} catch (IllegalStateException e) {
					it.remove();
				}
			}
		}
	}

	public String getCookieValue(Cookie[] cookies, String name) {

		String value = "";
		if (cookies == null) {
			value = "";
		} else {
			for(int i=0;i<cookies.length;i++){
				if (name.equalsIgnoreCase(cookies[i].getName())) {
					value = cookies[i].getValue();
					break;
				}
			}
		}
		return value;
	}

	public void init(FilterConfig config) throws ServletException {

	}

	public void destroy() {

	}

}
