/*
 * Feeds IpSearch a request proxy whose only answer is a loopback remote address, and checks the
 * address, place names and area id it derives.
 */
package com.ixdetor.trade.util;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class IpSearchTest {

	@Test
	public void aRequestFromThisMachineIsPlacedByTheDefaultAddress() {
		HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { HttpServletRequest.class },
				(proxy, method, args) -> method.getName().equals("getRemoteAddr") ? "127.0.0.1" : null);
		IpSearch ipSearch = new IpSearch();
		assertEquals("203.0.113.10", ipSearch.getIpAddr(request));
		assertEquals("北京市", ipSearch.getIpName(ipSearch.getIpAddr(request)));
		assertEquals("北京", ipSearch.getIpNameString(request));
		assertEquals("110100000000000", ipSearch.getAreaId(request));
	}
}
