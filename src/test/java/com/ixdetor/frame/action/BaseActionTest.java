/*
 * Checks that BaseAction.execute still forwards to the "success" mapping when the flow it is asked
 * to run names a node class that cannot be loaded, and that it reports the failure as result_code
 * "1" in the SysMap it puts on the request. The request and session are TestFlows.proxy objects
 * whose handlers switch on the called method's name. cleanUp removes the flow row and its log rows
 * after each test.
 */
package com.ixdetor.frame.action;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.proxy;
import static com.ixdetor.frame.TestFlows.sql;

import com.ixdetor.frame.SysMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.junit.After;
import org.junit.Test;

public class BaseActionTest {

	@After
	public void cleanUp() {
		sql("delete from ts_bpmdefinition where bpm_id='7990'");
		sql("delete from tb_logs where trade_type_code='7990'");
	}

	@Test
	public void aFlowWhoseNodeIsMissingShowsFailure() {
		// A flow row whose class is not built yet, as the code generator's flows are until ant runs.
		sql("insert into ts_bpmdefinition (bpm_id, node_order, node_class, node_method) values ('7990', 1, 'com.ixdetor.trade.zz.Zz_missingInfo', 'insert')");
		Map<String, Object> attributes = new HashMap<>();
		// session_user_id reads as an empty string, every other attribute reads as null, and there
		// are no attribute names to walk.
		HttpSession s = proxy(HttpSession.class, (m, a) -> switch (m) {
			case "getAttribute" -> "session_user_id".equals(a[0]) ? "" : null;
			case "getAttributeNames" -> Collections.emptyEnumeration();
			default -> null;
		});
		HttpServletRequest req = proxy(HttpServletRequest.class, (m, a) -> switch (m) {
			case "getSession" -> s;
			case "getParameter" -> "bpm_id".equals(a[0]) ? "7990" : null;
			case "getParameterNames" -> Collections.enumeration(Collections.singleton("bpm_id"));
			case "getRemoteAddr" -> "127.0.0.1";
			// setAttribute calls are captured into the local map, so the test can read back the
			// sysMap that execute stores.
			case "setAttribute" -> attributes.put((String) a[0], a[1]);
			default -> null;
		});
		ActionMapping mapping = new ActionMapping();
		mapping.addForwardConfig(new ActionForward("success", "/result.jsp", false));
		// The form and the response are passed as null, and the returned forward must be the
		// single "success" forward registered above.
		assertEquals("/result.jsp", new BaseAction().execute(mapping, null, req, null).getPath());
		assertEquals("1", ((SysMap) attributes.get("sysMap")).getString("result_code"));
	}
}
