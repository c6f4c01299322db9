/*
 * Checks that getPageString, called with 25, 10 and 2, links pages 1 to 3 of index.jsp and shows
 * page 2 in brackets.
 */
package com.ixdetor.frame.action;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PageUtilTest {
	@Test
	public void eachLinkOpensItsPage() {
		String links = new PageUtil().getPageString("index.jsp", 25, 10, 2, null);
		// The whole link string is the assertion message, so a failure prints what was built.
		assertTrue(links, links.contains("<a href='index.jsp?page=1'>1</a>") && links.contains("<a href='index.jsp?page=2'>[2]</a>")
				&& links.contains("<a href='index.jsp?page=3'>3</a>"));
	}
}
