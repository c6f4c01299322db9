package com.ixdetor.trade.quartz;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdetor.frame.util.Config;
import com.ixdetor.trade.crontab.CronTimer;
import com.ixdetor.trade.tb_assign.Tb_assignInfo;
import com.ixdetor.updateHtml.updateHtml.UpdateCustIndexHtml;
import com.ixdetor.updateHtml.updateHtml.UpdateIndexHtml;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The static HTML jobs over a member zzh22c with goods zzh22g1 and news zzh22n1, writing under rootpath. */
public class StaticHtmlTest {
	static final String ROOT = new Config().getString("rootpath");
	/**
	 * Context loader found before setUp replaced it; null until then, so cleanUp leaves the loader
	 * alone on a first run.
	 */
	static ClassLoader saved;

	@BeforeClass
	public static void setUp() throws Exception {
		// The webapp's pages as Jetty serves them (the war is exploded only after the tests)
		Path web = Paths.get("src/main/webapp");
		try (Stream<Path> s = Files.walk(web)) {
			for (Path p : (Iterable<Path>) s::iterator) {
				Path t = Paths.get(ROOT, web.relativize(p).toString());
				// Every folder is recreated, but only .html files are copied, replacing older
				// copies.
				if (Files.isDirectory(p)) Files.createDirectories(t);
				else if (p.toString().endsWith(".html")) Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
			}
		}
		// Clears rows left by an earlier run, so the fixed-id inserts below start from no rows.
		cleanUp();
		// ParseHtml reads tagconfig.xml at the context loader's root, WEB-INF/classes in the webapp
		saved = Thread.currentThread().getContextClassLoader();
		URL classes = new File(new Config().classPath()).toURI().toURL();
		// getResource goes straight to findResource, so lookups see only the classes folder and
		// never the parent loader.
		Thread.currentThread().setContextClassLoader(new URLClassLoader(new URL[] { classes }) {
			public URL getResource(String name) { return findResource(name); }
		});
		sql("insert into ti_member (cust_id, cust_name, cust_type, state_code, user_class, reg_date) values ('zzh22c', 'zz h22 company', '0', 'c', 1, now())");
		sql("insert into ti_company (cust_id, short_name, contact_name, in_date) values ('zzh22c', 'zzh22', 'zz h22 contact', now())");
		// The goods' sale price 9.90 is the value that the page checks look for.
		assertEquals("0", run("session_user_id", "zzh22usr", "bpm_id", "3115", "goods_id", "zzh22g1", "cust_id", "zzh22c", "goods_name", "zz h22 goods", "sale_price", "9.90",
				"goods_desc", "zz h22 desc", "send_inter", "0", "buy_inter", "0", "stock_in", "0", "stock_num", "1", "stock_out", "0", "stock_down", "0").getString("result_code"));
		assertEquals("0", run("session_user_id", "zzh22usr", "bpm_id", "4000", "news_id", "zzh22n1", "title", "zz h22 news", "content", "zz h22 body", "state_code", "1", "click_num", "0").getString("result_code"));
		// The team-buy price 5.00 is checked on the team-buy channel page in
		// topChannelPageListsTheNews.
		assertEquals("0", run("session_user_id", "zzh22usr", "bpm_id", "3600", "info_id", "zzh22t1", "cust_id", "zzh22c", "title", "zz h22 tuan", "price", "5.00").getString("result_code"));
	}

	@AfterClass
	public static void cleanUp() {
		if (saved != null) Thread.currentThread().setContextClassLoader(saved);
		sql("delete from ti_goods where goods_id like 'zzh22%'");
		sql("delete from ti_news where news_id like 'zzh22%'");
		// The per-module tables are cleared by cust_id, which catches the rows that
		// eachModulesSaveWritesItsPagesAndItsDeleteRemovesThem creates.
		for (String t : "ti_job,ti_resume,ti_ask,ti_product,ti_teambuy,ti_showinfo,ti_normal_biz,ti_knowledge".split(",")) sql("delete from " + t + " where cust_id='zzh22c'");
		sql("delete from tb_assign where info_id like 'zzh22%'");
		sql("delete from ts_nav where cust_id='zzh22c'");
		sql("delete from ti_company where cust_id='zzh22c'");
		sql("delete from ti_member where cust_id='zzh22c'");
		// Log rows are matched by user, since every flow here runs as zzh22usr.
		sql("delete from tb_logs where user_id='zzh22usr'");
	}

	/** The file at rootpath + path, where a "*" stands for a date folder; null when missing. */
	static Path find(String path) throws IOException {
		int star = path.indexOf("/*/");
		if (star < 0) return Files.exists(Paths.get(ROOT, path)) ? Paths.get(ROOT, path) : null;
		Path dir = Paths.get(ROOT, path.substring(0, star));
		if (!Files.isDirectory(dir)) return null;
		try (Stream<Path> s = Files.list(dir)) {
			return s.map(d -> d.resolve(path.substring(star + 3))).filter(Files::exists).findFirst().orElse(null);
		}
	}

	static String page(String path) throws IOException {
		Path f = find(path);
		// A missing page reads as an empty string, so the contains checks fail instead of
		// throwing.
		return f == null ? "" : new String(Files.readAllBytes(f), "UTF-8");
	}

	static void delete(String path) throws IOException {
		// Calls find again after each deletion, so a copy in every date folder is removed before
		// it stops.
		for (Path f = find(path); f != null; f = find(path)) Files.delete(f);
	}

	static void deleteTree(String path) throws IOException {
		if (!Files.exists(Paths.get(ROOT, path))) return;
		try (Stream<Path> s = Files.walk(Paths.get(ROOT, path))) {
			// Reverse order puts children before their parents, so folders are empty when they are
			// deleted; failed deletes are ignored.
			s.sorted(java.util.Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
		}
	}

	@Test
	public void jinseysHomePageListsTheGoodsAndNews() throws IOException {
		delete("index.html");
		assertEquals("1", new UpdateTimer().updateJSYSIndex(""));
		String html = page("index.html");
		assertTrue(html, html.contains("<a href=\"/data/8dians") && html.contains("zz h22 goods</a> 9.90") && html.contains("zz h22 news</a>"));
		assertTrue(html, html.contains("<div class=\"head\"><a href=\"/\"><img src=\"/images/logo.gif\" alt=\"Trade\"/>"));
	}

	@Test
	public void eightDianHomePageListsTheGoods() throws IOException {
		delete("index.html");
		assertEquals("1", new UpdateTimer().update8dianspIndex(""));
		assertTrue(page("index.html").contains("zz h22 goods</a> 9.90"));
	}

	@Test
	public void eightDianShopPageIsWrittenUnderData() throws IOException {
		delete("data/8diansc.html");
		assertEquals("1", new UpdateTimer().update8dianscIndex(""));
		assertTrue(page("data/8diansc.html").contains("zz h22 goods</a> 9.90"));
	}

	@Test
	public void topChannelPageListsTheNews() throws IOException {
		delete("data/news/index.html");
		assertEquals("1", new UpdateTimer().updateChannel(""));
		assertTrue(page("data/news/index.html").contains("zz h22 news</a>"));
		assertTrue(page("data/8diantuan/8diantuan.html").contains("zz h22 tuan</a> 5.00"));
	}

	@Test
	public void contentJobWritesEveryModulesArticles() throws IOException {
		delete("data/8diansc/goods/*/zzh22g1.html");
		delete("data/8diansc/news/*/zzh22n1.html");
		assertEquals("1", new UpdateTimer().updateContent(""));
		assertTrue(page("data/8diansc/goods/*/zzh22g1.html").contains("<h1>zz h22 goods</h1>"));
		assertTrue(page("data/8diansc/news/*/zzh22n1.html").contains("<h1>zz h22 news</h1>"));
	}

	@Test
	public void b2bMemberSiteShowsTheMemberAndItsGoods() throws IOException {
		delete("data/company/zzh22c/index.html");
		assertEquals("1", new UpdateTimer().updateB2BCustWeb(""));
		String html = page("data/company/zzh22c/index.html");
		assertTrue(html, html.contains("<h1>zz h22 company</h1>") && html.contains("zz h22 contact") && html.contains("zz h22 goods</a> 9.90"));
	}

	@Test
	public void c2cMemberSiteLinksTheShopsGoodsPages() throws IOException {
		delete("data/company/zzh22c/index.html");
		assertEquals("1", new UpdateTimer().updateC2CCustWeb(""));
		assertTrue(page("data/company/zzh22c/index.html").contains("<a href=\"/data/company/zzh22c/goods/"));
	}

	@Test
	public void memberSiteNeedsItsFolderThenWritesTheShopsGoodsPages() throws IOException {
		deleteTree("data/company/zzh22c");
		// Without the member's folder the job returns "2"; once the folder exists, it returns "1"
		// and writes the pages.
		assertEquals("2", new UpdateTimer().updateCustWeb("zzh22c"));
		new File(ROOT + "data/company/zzh22c").mkdirs();
		assertEquals("1", new UpdateTimer().updateCustWeb("zzh22c"));
		String html = page("data/company/zzh22c/goods/*/zzh22g1.html");
		assertTrue(html, html.contains("<p>zz h22 company: 9.90</p>"));
	}

	@Test
	public void savingGoodsWritesItsPage() throws IOException {
		delete("data/8diansc/goods/*/zzh22g1.html");
		assertEquals("0", run("session_user_id", "zzh22usr", "bpm_id", "3118", "goods_id", "zzh22g1").getString("result_code"));
		String html = page("data/8diansc/goods/*/zzh22g1.html");
		assertTrue(html, html.contains("<h1>zz h22 goods</h1>") && html.contains("<div>zz h22 desc</div>"));
	}

	@Test
	public void savingNewsWritesItsPage() throws IOException {
		delete("data/8diansc/news/*/zzh22n1.html");
		assertEquals("0", run("session_user_id", "zzh22usr", "bpm_id", "4007", "news_id", "zzh22n1").getString("result_code"));
		assertTrue(page("data/8diansc/news/*/zzh22n1.html").contains("<div>zz h22 body</div>"));
	}

	@Test
	public void eachModulesSaveWritesItsPagesAndItsDeleteRemovesThem() throws IOException {
		// Each row holds the create flow, the flow run after saving, the delete flow, the name of
		// the id parameter, and then one or more folders where the module's page must appear and
		// later disappear.
		String[][] m = { { "3115", "3118", "3117", "goods_id", "data/8diansc/goods", "data/8diansp/goods" }, { "4000", "4007", "4002", "news_id",
				"data/8diansc/news", "data/8diansp/news", "data/8diantuan/news", "data/jinseyaoshi/news" }, { "4300", "4304", "4302", "job_id", "data/jinseyaoshi/recruit" },
				{ "4310", "4314", "4312", "resume_id", "data/jinseyaoshi/resume" }, { "4235", "4239", "4237", "trade_id", "data/jinseyaoshi/ask" },
				{ "3611", "3615", "3613", "product_id", "data/jinseyaoshi/product" }, { "3600", "3605", "3602", "info_id", "data/8diantuan/teambuy" },
				{ "3657", "3661", "3659", "show_id", "data/jinseyaoshi/showinfo" }, { "3431", "3435", "3433", "biz_id", "data/jinseyaoshi/normalbiz" },
				{ "4050", "4053", "4052", "info_id", "data/demosite/knowledge" } };
		for (String[] r : m) {
			String id = "zzh22p" + r[0];
			// Every module gets the same title, goods_name and resume_title, each holding text
			// with the id, and checks look for the id in pages.
			assertEquals(id, "0", run("session_user_id", "zzh22usr", "bpm_id", r[0], r[3], id, "cust_id", "zzh22c", "title", "zz h22 " + id, "goods_name", id, "resume_title", id).getString("result_code"));
			// The second flow's result is not checked; only the pages it leaves behind are.
			run("session_user_id", "zzh22usr", "bpm_id", r[1], r[3], id);
			for (int i = 4; i < r.length; i++) assertTrue(r[i] + " " + id, page(r[i] + "/*/" + id + ".html").contains(id));
			// Delete flows take the key as pkid rather than under the module's id name.
			assertEquals(id, "0", run("session_user_id", "zzh22usr", "bpm_id", r[2], "pkid", id).getString("result_code"));
			// After the delete, find must return null in every listed folder.
			for (int i = 4; i < r.length; i++) assertEquals(r[i] + " " + id, null, find(r[i] + "/*/" + id + ".html"));
		}
	}

	@Test
	public void cronTimerWritesTheQueuedArticlesAndEmptiesTheQueue() throws IOException {
		delete("data/8diansc/goods/*/zzh22g1.html");
		// Flow 3442 queues the goods in tb_assign, and updateHtmlByTime must write its page and
		// leave no queued row for the id.
		assertEquals("0", run("session_user_id", "zzh22usr", "bpm_id", "3442", "info_id", "zzh22g1", "info_type", "goods").getString("result_code"));
		new CronTimer().updateHtmlByTime();
		assertTrue(page("data/8diansc/goods/*/zzh22g1.html").contains("<h1>zz h22 goods</h1>"));
		assertTrue(new Tb_assignInfo().getListByPk("zzh22g1").isEmpty());
	}

	@Test
	public void custIndexCopiesTheTemplatesOnceAndWritesTheSite() throws IOException {
		delete("data/company/zzh22c/index.html");
		// Removing the member's template folder makes updateWeb copy the templates again, which
		// the next assertion checks.
		deleteTree("templets/company/web/zzh22c");
		File tem = new File(ROOT + "templets/company/web/zzh22c");
		new UpdateCustIndexHtml().updateWeb("zzh22c", "templets/company/templets/default/index.html", "data/company/zzh22c", "index.html", "");
		assertTrue(new File(tem, "index.html").exists());
		assertTrue(page("data/company/zzh22c/index.html").contains("<h1>zz h22 company</h1>"));
	}

	@Test
	public void channelPageIsWrittenFromTheChannelRow() throws IOException {
		delete("data/news/index.html");
		new UpdateIndexHtml().updateChHtml("html22news");
		assertTrue(page("data/news/index.html").contains("zz h22 news</a>"));
	}
}
