/*
 * Builds a sitemap into a fresh temporary folder from the weburl setting and checks that it lists
 * index100.html under that address. The file and the folder are deleted before the assertion, so a
 * failed check leaves nothing behind.
 */
package com.ixdetor.frame.util;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class SiteMapGeneratorTest {

	@Test
	public void theSitemapListsPagesUnderTheSiteAddressOfTheSettings() throws Exception {
		File dir = Files.createTempDirectory("zzsitemap").toFile();
		String weburl = new Config().getString("weburl");
		SiteMapGenerator generator = new SiteMapGenerator(weburl, dir);
		generator.setWebsiteInformation();
		generator.generateSiteMap();
		File sitemap = new File(dir, "sitemap.xml");
		String xml = new String(Files.readAllBytes(sitemap.toPath()), "UTF-8");
		sitemap.delete();
		dir.delete();
		assertTrue(xml.contains("<loc>" + weburl + "/index100.html</loc>"));
	}
}
