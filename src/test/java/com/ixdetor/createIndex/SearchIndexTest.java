/*
 * Fixture rows, all with ids starting zzidx, are cleared and inserted once, then updateIndex
 * builds the indexes the tests read, so setup must finish first. Results pass through ids, which
 * keeps only zzidx rows, so other data in the shared database cannot change the asserted lists.
 */
package com.ixdetor.createIndex;

import static org.junit.Assert.assertEquals;

import com.ixdetor.createIndex.search.AuctionviewIndexFiles;
import com.ixdetor.createIndex.search.BizInfoIndexFiles;
import com.ixdetor.createIndex.search.CompanyIndexFiles;
import com.ixdetor.createIndex.search.GoodsIndexFiles;
import com.ixdetor.createIndex.search.NewsIndexFiles;
import com.ixdetor.createIndex.searchModel.LinkInterf;
import com.ixdetor.frame.TestFlows;
import com.ixdetor.trade.jstl.JstlUtil;
import com.ixdetor.trade.quartz.UpdateTimer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The task runner's updateIndex builds every model's index; the index classes search them. */
public class SearchIndexTest {

	/**
	 * Each entry is a table with its key column; clean appends " like 'zzidx%'", so "ts_area where
	 * area_id" deletes every area whose id starts with zzidx. A new fixture table needs an entry
	 * here.
	 */
	static final String[] CLEAN = {"ts_area where area_id", "ts_category where cat_id", "tb_commpara where param_id",
		"ti_member where cust_id", "ti_company where cust_id", "ti_goods where goods_id", "tb_goodstate where state_id",
		"ti_news where news_id", "ti_product where product_id"};

	@BeforeClass
	public static void build() {
		// Runs first so that rows left by an earlier run that stopped before the @AfterClass step
		// cannot duplicate the fixture.
		clean();
		TestFlows.sql("insert into ts_area (area_id, area_name, up_area_id, sort_no) values ('zzidxa1','Zzland','0',1),('zzidxa2','Zzcity','zzidxa1',2)");
		TestFlows.sql("insert into ts_category (cat_id, cat_name, up_cat_id, cat_level, class_type, sort_no) values ('zzidxc1','Zzcat','0','1','2',1)");
		TestFlows.sql("insert into tb_commpara (param_id, subsys_code, param_attr, param_code, para_code1, para_code2) values ('zzidxp1','trade',9921,'zz','Zzname','zzv1')");
		TestFlows.sql("insert into ti_member (cust_id, cust_name, state_code) values ('zzidxm1','Zzcorp','c')");
		TestFlows.sql("insert into ti_company (cust_id, class_attr, area_attr, company_key, in_date) values ('zzidxm1','zzidxc1','zzidxa2','zzkey',now())");
		// Prices 120.50, 880 and 1300: the 100 to 900 window in catalogueAndNames keeps only the
		// first two.
		TestFlows.sql("insert into ti_goods (goods_id, cust_id, class_attr, goods_name, sale_price, state_code, publish_date) values "
			+ "('zzidxg1','zzidxm1','zzidxc1','zzwidget red','120.50','1','2024-01-02 10:00:00'),"
			+ "('zzidxg2','zzidxm1','zzidxc1','zzwidget blue','880','1','2024-01-03 10:00:00'),"
			+ "('zzidxg3','zzidxm1','zzidxc1','zzwidget green','1300','1','2024-01-04 10:00:00')");
		// Only zzidxg1 gets state e, so adding info_state e narrows the goods result to it.
		TestFlows.sql("insert into tb_goodstate (state_id, goods_id, state_code) values ('zzidxs1','zzidxg1','e')");
		// Click counts 5 and 9, so ordering by clicks puts zzidxn2 first.
		TestFlows.sql("insert into ti_news (news_id, title, click_num, in_date) values ('zzidxn1','zznews one',5,now()),('zzidxn2','zznews two',9,now())");
		TestFlows.sql("insert into ti_product (product_id, cust_id, title, product_desc, class_attr, area_attr, publish_date) values ('zzidxr1','zzidxm1','zzproduct','zzdesc','zzidxc1','zzidxa2',now())");
		// The tests read the indexes this call builds; any result other than "1" fails the class
		// setup.
		assertEquals("1", new UpdateTimer().updateIndex(""));
	}

	@AfterClass
	public static void clean() {
		for (String t : CLEAN) TestFlows.sql("delete from " + t + " like 'zzidx%'");
	}

	static List<Object> ids(List list, String key) {
		List<Object> out = new ArrayList<Object>();
		// A row without the key throws NullPointerException; matching values keep their result
		// order.
		for (Object o : list) if (((Map) o).get(key).toString().startsWith("zzidx")) out.add(((Map) o).get(key));
		return out;
	}

	@Test
	public void catalogueAndNames() throws Exception {
		Map<String, String> p = new HashMap<String, String>();
		p.put("keyword", "zzwidget");
		p.put("start_price", "100");
		p.put("end_price", "900");
		assertEquals("[zzidxg2, zzidxg1]", ids(new GoodsIndexFiles().getGoodsInfo(p), "goods_id").toString());
		p.put("info_state", "e");
		assertEquals("[zzidxg1]", ids(new GoodsIndexFiles().getGoodsInfo(p), "goods_id").toString());
		// Each name is followed by a space, including the last.
		assertEquals("Zzland Zzcity ", JstlUtil.getAllAreaAttrByID("zzidxa1|zzidxa2"));
		assertEquals("Zzcat", JstlUtil.getCategoryAttrByID("zzidxc1"));
		// Matches the tb_commpara row with param_attr 9921 and para_code2 zzv1, and returns its
		// para_code1.
		assertEquals("Zzname", JstlUtil.getComparaAttrByID("9921", "para_code2", "zzv1", "para_code1"));
	}

	@Test
	public void membersNewsAndBusiness() throws Exception {
		Map<String, String> c = new HashMap<String, String>();
		// Lower-case zzcorp must find cust_name Zzcorp, so the assertion relies on the search
		// ignoring case.
		c.put("keyword", "zzcorp");
		c.put("cat_id", "zzidxc1");
		assertEquals("[zzidxm1]", ids(new CompanyIndexFiles().getCompanyInfo(c), "cust_id").toString());
		assertEquals("[zzidxn2, zzidxn1]", ids(new NewsIndexFiles().getNewsOrderByClick(new HashMap()), "news_id").toString());
		assertEquals("[zzidxr1]", ids(new BizInfoIndexFiles().getSaleInfo("zzidxc1", "zzidxa2", "zzproduct", "", ""), "biz_id").toString());
	}

	@Test
	public void theHighestBidIsFoundInAnyOrder() {
		List<Hashtable> bids = new ArrayList<Hashtable>();
		// As text, "8" sorts above "10", so "10" comes back only if the prices are compared as
		// numbers.
		for (String price : new String[] { "10", "8", "5" }) {
			Hashtable row = new Hashtable();
			row.put("bid_price", price);
			bids.add(row);
		}
		assertEquals("10", new AuctionviewIndexFiles().getMaxBidPrice(bids));
	}

	@Test(expected = RuntimeException.class)
	public void aFailedBuildIsReported() {
		// The select names zz_no_column, and the test requires the index build to fail with a
		// RuntimeException.
		new LinkInterf().createIndex(System.getProperty("java.io.tmpdir") + "/zzidxbad", "select zz_no_column from ts_area");
	}
}
