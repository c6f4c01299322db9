/*
 * Rebuilds the login attributes of the HTTP session from cookies on every request, and sends
 * requests for member, admin or company program pages to "/" when no user id was recovered. A
 * cookie value counts only if it is the value, "|" and a hex HMAC-SHA256 that matches what sign
 * produces for that cookie name. Any other cookie reads as empty. The signing key is random for
 * each class load. The users table maps user ids to sessions and is pruned of expired sessions
 * before each lookup. sign is public and static so the login code can write cookies that
 * getCookieValue will accept.
 */
package com.ixdetor.trade.util;

import java.util.Hashtable;
import java.util.Iterator;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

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

	/**
	 * Shared by every request through this filter instance; its own operations lock the table, and
	 * removeExpiredSessions locks it for the whole scan.
	 */
	private Hashtable users = new Hashtable();

	// 每次启动随机生成的签名密钥，登录写出的cookie带上签名(见sign)
	private static final byte[] SIGN_KEY = new byte[32];
	static {
		// Because the key exists only in memory, cookies signed before a restart fail verification
		// and read as empty.
		new SecureRandom().nextBytes(SIGN_KEY);
	}

	public CookiesFilter() {
	}

	public void doFilter(ServletRequest req, ServletResponse resp,
			FilterChain chain) throws ServletException, IOException {
		HttpServletRequest request = (HttpServletRequest) req;
		// Passing true creates a session when none exists, so every request gets one.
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
			// Attributes are overwritten on every request in this branch, including with empty
			// strings when a cookie is absent or its signature fails, and the session is stored
			// under that id, even under "".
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
		
		// Only URLs containing one of these three path fragments are guarded; all other requests
		// pass down the chain whatever the login state.
		if(session_user_id.equals("") && (requestUrL.indexOf("program/member/")>-1 ||requestUrL.indexOf("program/admin/") > -1||requestUrL.indexOf("program/company/")>-1)){
			response.sendRedirect("/");
		}else{
			chain.doFilter(req, resp);
		}
	
	}

	/**
	 * Drops a session once its idle time exceeds its maximum; with a maximum of 1800 s, an entry
	 * idle for more than 1,800,000 ms is removed. A maximum of zero or less never expires. An
	 * invalidated session throws IllegalStateException and is removed as well.
	 */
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
				// Names match case-insensitively, and the first matching cookie wins.
				if (name.equalsIgnoreCase(cookies[i].getName())) {
					value = cookies[i].getValue();
					break;
				}
			}
		}
		// 只采用签名正确的值，伪造或改过的cookie当作没有
		int cut = value.lastIndexOf('|');
		// Recomputes the signature over the text before the last "|" and compares it with the
		// whole cookie value in constant time. For "42|<hex>", sign(name, "42") must equal the
		// full string. An empty or missing value has no "|" and yields "".
		if (cut < 0 || !MessageDigest.isEqual(sign(name, value.substring(0, cut)).getBytes(), value.getBytes())) {
			return "";
		}
		return value.substring(0, cut);
	}

	/**
	 * The cookie value that BaseAction writes for a session field: the value, "|", and the hex
	 * HMAC-SHA256 of name=value under this start's key.
	 */
	public static String sign(String name, String value) {
		// The cookie name is part of the MAC input, so a signed value for one cookie fails under
		// another name. A value that itself contains "|" still verifies, because the reader cuts
		// at the last "|". Any crypto error is rethrown unchecked.
		try {
			Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(new SecretKeySpec(SIGN_KEY, "HmacSHA256"));
			StringBuffer signed = new StringBuffer(value + "|");
			for (byte b : mac.doFinal((name + "=" + value).getBytes("UTF-8"))) {
				// Two lowercase hex digits per byte, so the 32-byte MAC becomes 64 characters.
				signed.append(String.format("%02x", b));
			}
			return signed.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void init(FilterConfig config) throws ServletException {

	}

	public void destroy() {

	}

}
