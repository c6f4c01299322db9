/*
 * Runs CookiesFilter.doFilter against proxies for an admin page request, with a HashMap as the
 * session, to see whether a set of cookies rebuilds the login session or gets the browser
 * redirected. The cookies come from a real login flow passed through
 * BaseAction.setCookieBySessionList and are compared with cookies written by hand.
 */
package com.ixdetor.trade.util;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.proxy;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.action.BaseAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.FilterChain;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.After;
import org.junit.Test;

public class CookiesFilterTest {

	@After
	public void cleanUp() {
		sql("delete from tb_logs where trade_type_code='2103'");
	}

	/** Opens an admin page with the cookies; gives the user id the session got, or "home" when the filter sent the browser away. */
	static String open(List<Cookie> cookies) throws Exception {
		Map<String, Object> session = new HashMap<>();
		// setAttribute stores in the map; any other call reads the map by its first argument, or
		// by "" when there are no arguments.
		HttpSession s = proxy(HttpSession.class, (m, a) -> m.equals("setAttribute") ? session.put((String) a[0], a[1]) : session.get(a == null ? "" : a[0]));
		HttpServletRequest req = proxy(HttpServletRequest.class, (m, a) -> switch (m) {
			case "getSession" -> s;
			case "getCookies" -> cookies.toArray(new Cookie[0]);
			case "getRequestURL" -> new StringBuffer("http://localhost:8080/program/admin/index.jsp");
			default -> null;
		});
		// A redirect is recorded under home, which open checks before anything else.
		HttpServletResponse resp = proxy(HttpServletResponse.class, (m, a) -> m.equals("sendRedirect") ? session.put("home", a[0]) : null);
		// The chain only marks that the page would be shown.
		FilterChain chain = (q, r) -> session.put("page", "shown");
		new CookiesFilter().doFilter(req, resp, chain);
		return session.containsKey("home") ? "home" : session.get("session_user_id") + " " + session.get("session_user_type");
	}

	@Test
	public void theLoginsCookiesOpenTheAdminAreaAndHandWrittenOnesDoNot() throws Exception {
		SysMap login = run("bpm_id", "2103", "user_name", "admin", "passwd", "admin123");
		List<Cookie> cookies = new ArrayList<>();
		// addCookie collects each cookie the login writes into the list, and the && keeps other
		// calls from adding anything.
		new BaseAction().setCookieBySessionList(proxy(HttpServletResponse.class, (m, a) -> m.equals("addCookie") && cookies.add((Cookie) a[0])), "86400", login);
		assertEquals("admin0000000001 0", open(cookies));

		// Cookies holding the same plain id and type are not accepted and lead to the redirect.
		assertEquals("home", open(List.of(new Cookie("session_user_id", "admin0000000001"), new Cookie("session_user_type", "0"))));
	}
}
