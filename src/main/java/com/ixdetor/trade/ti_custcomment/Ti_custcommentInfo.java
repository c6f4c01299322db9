/*
 * Handles comments: insert assigns a generated id and the session user and only writes when the
 * typed check code matches the expected one. Update records a reply by the session user, and
 * delete removes "|"-separated ids. Vote totals are written by updateCommentNum through its own
 * IbatisDbmImpl. Paged lists and counts choose a named query by com_type, and every paged method
 * writes start and limit into the caller's Hashtable before querying.
 */
package com.ixdetor.trade.ti_custcomment;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.dao.IbatisDbmImpl;
import com.ixdetor.frame.util.RandomID;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_custcommentInfo implements TradeInterf {

	QueryList queryList = new QueryList();

	public SysMap insert(DbmInterf dbmMgr, SysMap inMap) {

		RandomID randId = new RandomID();
		// The id comes from RandomID, not from the request, so any info_id sent in inMap is
		// ignored on insert.
		String info_id = randId.GenTradeId();

		Ti_custcomment ti_custcomment = new Ti_custcomment();
		ti_custcomment.setInfo_id(info_id);
		ti_custcomment.setGoods_id((String) inMap.getString("goods_id"));
		ti_custcomment.setCom_type((String) inMap.getString("com_type"));
		ti_custcomment.setContent((String) inMap.getString("content"));
		// The author is taken from the session user id, not from a user_id request field.
		ti_custcomment.setUser_id((String) inMap.getString("session_user_id"));

		ti_custcomment.setInfo_level((String) inMap.getString("info_level"));
		// These parse before the try block, so a missing or non-numeric up_num or down_num throws
		// instead of setting result_code.
		ti_custcomment.setUp_num(Integer.valueOf(inMap.getString("up_num")));
		ti_custcomment.setDown_num(Integer.valueOf(inMap.getString("down_num")));

		String userrand = inMap.getString("userrand");
		String randcode = inMap.getString("randcode");

		String result_code = "0";
		String result_info = "";
		try {
			// Both codes are trimmed before comparing, so " AB12 " matches "AB12"; the comparison
			// is case-sensitive.
			if (userrand.trim().equals(randcode.trim())) {
				this.insert(dbmMgr, ti_custcomment);
			} else {
				// On mismatch nothing is written and a message goes into result_info; on success
				// result_info is the empty string.
				result_info = "验证码输入不正确!";
				result_code = "1";
			}
		} catch (com.ixdetor.frame.exp.ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		inMap.setString("result_code", result_code);
		inMap.setString("result_info", result_info);
		return inMap;
	}

	public void insert(DbmInterf dbmMgr, Ti_custcomment ti_custcomment) throws com.ixdetor.frame.exp.ApplicationException {
		dbmMgr.update("insertTi_custcomment", ti_custcomment);
	}

	public SysMap delete(DbmInterf dbmMgr, SysMap inMap) {
		String pkid_string = (String) inMap.getString("pkid");
		String result_code = "0";
		try {
			if (!pkid_string.equals("")) { //如果字符串不为空，说明有多行数据被选择
				String[] pkStr = pkid_string.split("\\|"); //分割取得数组
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) {
						delete(dbmMgr, pkStr[i]);
					}
				}
			}
		} catch (com.ixdetor.frame.exp.ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		inMap.setString("result_code", result_code);
		return inMap;
	}

	public void delete(DbmInterf dbmMgr, String pkid) throws com.ixdetor.frame.exp.ApplicationException {
		dbmMgr.update("deleteTi_custcomment", pkid);
	}
	
	/**
	 * Sets only info_id and the two counters on the bean and returns nothing, so the caller gets
	 * no success or failure signal.
	 */
	public void updateCommentNum ( String info_id , int up_num , int down_num ){
		
		Ti_custcomment ti_custcomment = new Ti_custcomment();
		ti_custcomment.setInfo_id( info_id );
		ti_custcomment.setUp_num( up_num );
		ti_custcomment.setDown_num( down_num );
		
		// Uses a fresh IbatisDbmImpl and updateSql rather than a caller-supplied manager.
		DbmInterf dbmImpl = new IbatisDbmImpl();
		dbmImpl.updateSql( "updateTi_custcommentCommentNum", ti_custcomment );
	}

	public SysMap update(DbmInterf dbmMgr, SysMap inMap) {

		Ti_custcomment ti_custcomment = new Ti_custcomment();

		// Only the id and reply fields are set; the reply author comes from the session user id.
		ti_custcomment.setInfo_id((String) inMap.getString("info_id"));
		ti_custcomment.setReply_content((String) inMap.getString("reply_content"));
		ti_custcomment.setReply_user_id((String) inMap.getString("session_user_id"));

		String result_code = "0";
		try {
			this.update(dbmMgr, ti_custcomment);
		} catch (com.ixdetor.frame.exp.ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		inMap.setString("result_code", result_code);
		return inMap;

	}

	public void update(DbmInterf dbmMgr, Ti_custcomment ti_custcomment) throws com.ixdetor.frame.exp.ApplicationException {
		dbmMgr.update("updateTi_custcomment", ti_custcomment);
	}

	public List getListByPage(Object obj, int i, int rowsum) {
		Map ti_custcomment = (Hashtable) obj;
		// Page 0 or 1 gives offset 0, page 2 with rowsum 20 gives 20.
		if (i == 0) {
			i = 0;
		} else {
			i = (i - 1) * rowsum;
		}
		ti_custcomment.put("start", i);
		ti_custcomment.put("limit", rowsum);

		String com_type = "";
		if (ti_custcomment.get("com_type") != null) {
			com_type = ti_custcomment.get("com_type").toString();
		}

		// com_type "0" selects goods, "1" news, "3" teambuy; "2", a missing value or anything else
		// falls back to the customer statement.
		String sqlid = "getListByTi_custcommentPageByCust";
		if (com_type.equals("2"))
			sqlid = "getListByTi_custcommentPageByCust";
		if (com_type.equals("1"))
			sqlid = "getListByTi_custcommentPageByNews";
		if (com_type.equals("0"))
			sqlid = "getListByTi_custcommentPageByGoods";
		if (com_type.equals("3"))
			sqlid = "getListByTi_custcommentPageByTeambuy";

		return queryList.getList(sqlid, ti_custcomment);
	}

	public int getCountByObj(Object obj) {
		Map ti_custcomment = (Hashtable) obj;
		String com_type = "";
		if (ti_custcomment.get("com_type") != null) {
			com_type = ti_custcomment.get("com_type").toString();
		}

		// With no com_type or an unlisted value the count uses the general statement, while
		// getListByPage falls back to the customer one in that case.
		String sqlid = "getCountByObjTi_custcomment";
		if (com_type.equals("1"))
			sqlid = "getCountByObjTi_custcommentByNews";
		else if (com_type.equals("2"))
			sqlid = "getCountByObjTi_custcommentByCust";
		else if (com_type.equals("0")) sqlid = "getCountByTi_custcommentPageByGoods";
		// Checked after the else-if chain, but "3" matches none of the earlier branches, so the
		// teambuy count applies.
		if (com_type.equals("3")) sqlid = "getCountByTi_custcommentPageByTeambuy";
		List list = queryList.getList(sqlid, ti_custcomment);

		int count = 0;
		// Reads the count column of the first row, defaulting to 0 for a null, empty or blank
		// result.
		if ((list != null) && (list.size() > 0)) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null && (!newsMap.get("count").toString().equals(""))) count = Integer.parseInt(newsMap.get("count").toString());
		}
		return count;
	}

	// 根据货物ID获得所有评论评分的人数
	public List getAvgLevelCountByGoodsID(String pk) {	
		return queryList.getList("getAvgLevelCountByGoodsID", pk);
	}

	public List getListByPk(String pk) {
		return queryList.getList("getTi_custcommentByPk", pk);
	}

	/**
	 * Same paging as getListByPage, but always against the customer comment statement regardless
	 * of com_type.
	 */
	public List getCustListByPage(Object obj, int i, int rowsum) {
		Map ti_custcomment = (Hashtable) obj;
		if (i == 0) {
			i = 0;
		} else {
			i = (i - 1) * rowsum;
		}
		ti_custcomment.put("start", i);
		ti_custcomment.put("limit", rowsum);
		return queryList.getList("getCsutTi_custcomment", ti_custcomment);
	}

	public int getCustCountByObj(Object obj) {
		Map ti_custcomment = (Hashtable) obj;
		List list = queryList.getList("getCsutTi_custcommentCount", ti_custcomment);
		int count = 0;
		if ((list != null) && (list.size() > 0)) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null && (!newsMap.get("count").toString().equals(""))) count = Integer.parseInt(newsMap.get("count").toString());
		}
		return count;
	}

	/**
	 * Teambuy comments with the same offset rule; page 5 with rowsum 10 starts at 40.
	 */
	public List getTeambuyTi_custcomment(Object obj, int i, int rowsum) {
		Map ti_custcomment = (Hashtable) obj;
		if (i == 0) {
			i = 0;
		} else {
			i = (i - 1) * rowsum;
		}
		ti_custcomment.put("start", i);
		ti_custcomment.put("limit", rowsum);
		return queryList.getList("getTeambuyTi_custcomment", ti_custcomment);
	}

	public int getTeambuyTi_custcommentCount(Object obj) {
		Map ti_custcomment = (Hashtable) obj;
		List list = queryList.getList("getTeambuyTi_custcommentCount", ti_custcomment);
		int count = 0;
		if ((list != null) && (list.size() > 0)) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null && (!newsMap.get("count").toString().equals(""))) count = Integer.parseInt(newsMap.get("count").toString());
		}
		return count;
	}
	
	/**
	 * The user id is passed alone as the query parameter, and the count is read the same way as
	 * the other count methods.
	 */
	public int getCountByUserId( String user_id ){
		List list = queryList.getList("getCountByUserId", user_id);
		int count = 0;
		if ((list != null) && (list.size() > 0)) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null && (!newsMap.get("count").toString().equals(""))) count = Integer.parseInt(newsMap.get("count").toString());
		}
		return count;
	}

}
