/*
 * postFromAdminPage runs SysMap.convert on proxied session and request objects for one post whose
 * title is a<b>, and the test compares the result_code for two session user types.
 */
package com.ixdetor.frame;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.proxy;

import java.util.Collections;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.Test;

public class SysMapTest {

	/** The result_code that a post of title from an admin page gives, for a session of the user type. */
	static String postFromAdminPage(String user_type) {
		Map<String, String> params = Map.of("bpm_id", "1001", "title", "a<b>");
		HttpSession s = proxy(HttpSession.class, (m, a) -> switch (m) {
			// Only session_user_type has a value; every other attribute is null.
			case "getAttribute" -> "session_user_type".equals(a[0]) ? user_type : null;
			case "getAttributeNames" -> Collections.emptyEnumeration();
			default -> null;
		});
		HttpServletRequest req = proxy(HttpServletRequest.class, (m, a) -> switch (m) {
			// Every header name gets this admin page URL.
			case "getHeader" -> "http://localhost:8080/program/admin/index.jsp";
			case "getRemoteAddr" -> "127.0.0.1";
			// Parameters come from the fixed map, with bpm_id 1001.
			case "getParameter" -> params.get(a[0]);
			case "getParameterNames" -> Collections.enumeration(params.keySet());
			default -> null;
		});
		SysMap map = new SysMap();
		map.convert(req, s);
		return map.getString("result_code");
	}

	@Test
	public void onlyAnAdministratorsPostFromAnAdminPageSkipsTheSpecialCharacterCheck() {
		assertEquals("", postFromAdminPage("0"));
		assertEquals("9", postFromAdminPage("2"));
	}
}
