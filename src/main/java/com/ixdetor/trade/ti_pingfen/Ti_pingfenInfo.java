/*
 * Records and reads ratings on items in the ti_pingfen table through named statements. The
 * admin-side insert, update and delete take a SysMap and write result_code "0" or "1" into it. The
 * front-end insertFront generates a trade id and refuses a second rating when checkToday finds a
 * matching row. Reads go through the shared queryList and take a Hashtable of filter values, which
 * getListByPage also changes by adding start and limit. Counts and totals are parsed from the
 * first row of their queries, giving 0 when nothing comes back.
 */
package com.ixdetor.trade.ti_pingfen;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.dao.IbatisDbmImpl;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_pingfenInfo implements TradeInterf {

	/**
	 * One QueryList serves every read method of this instance.
	 */
	QueryList queryList = new QueryList();
	
	@Override
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		Ti_pingfen ti_pingfen = new Ti_pingfen();
					ti_pingfen.setTrade_id(map.getString("trade_id"));
					ti_pingfen.setInfo_id(map.getString("info_id"));
					ti_pingfen.setNum(map.getInt("num"));
					ti_pingfen.setIp(map.getString("ip"));
					ti_pingfen.setIn_date(map.getString("in_date"));
					 
		// "0" means the insert ran; an ApplicationException is printed and turns it into "1", and
		// the same map is returned so the caller reads the outcome from it.
		String result_code = "0";
		try {
			insert(dbmMgr,ti_pingfen );
		} catch(ApplicationException e) {
		    e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code );
		return map;
	}

	public void insert(DbmInterf dbmMgr, Ti_pingfen ti_pingfen) throws ApplicationException {
		 dbmMgr.update("insertTi_pingfen", ti_pingfen);
	}

	/**
	 * Returns true only when the row was written; false covers both an existing rating for today
	 * and a failed insert. The map must be a Hashtable, because checkToday casts it and any other
	 * Map type throws ClassCastException.
	 */
	public boolean insertFront(Map  ti_pingfen) {
		DbmInterf dbmMgr = new IbatisDbmImpl();
		RandomID  randomID = new RandomID();
		String trade_id = randomID.GenTradeId();
		// The new trade_id is put into the caller's map before the daily check, so the map carries
		// it even when the rating is refused.
		ti_pingfen.put("trade_id",trade_id);
		boolean result_code = true;
		try {
			// 当天已打分则不再记录
			if(!checkToday(ti_pingfen)){
				insertFront(dbmMgr,ti_pingfen );
			}
			else {
				result_code = false;
			}
			
		} catch(ApplicationException e) {
		    e.printStackTrace();
			result_code = false;
		}
		return result_code;
	}

	public void insertFront(DbmInterf dbmMgr, Map  ti_pingfen) throws ApplicationException {
		 dbmMgr.update("insertTi_pingfen_Front", ti_pingfen);
	}
	
	@Override
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		String[] pkStr;
		try {
			if (!pkid_string.equals("")) {
				// Keys are separated by '|' and empty pieces are skipped, so "a||b" deletes a and
				// b. The first failing delete stops the loop with result_code "1", after the keys
				// before it were already sent to deleteTi_pingfen.
				pkStr = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) {
						delete(dbmMgr,pkStr[i]);
					}
				}
			}
		} catch(ApplicationException e) {
		    e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code );
		return map;
	}

	
	public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException {
		 dbmMgr.update("deleteTi_pingfen", pkid);
	}

	
	@Override
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		
		 Ti_pingfen ti_pingfen = new Ti_pingfen();
					ti_pingfen.setTrade_id(map.getString("trade_id"));
					ti_pingfen.setInfo_id(map.getString("info_id"));
					ti_pingfen.setNum(map.getInt("num"));
					ti_pingfen.setIp(map.getString("ip"));
					ti_pingfen.setIn_date(map.getString("in_date"));
					 
		String result_code = "0";
		try {
			update(dbmMgr, ti_pingfen);
		} catch(ApplicationException e) {
		    e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code );
		return map;
	}

	public void update(DbmInterf dbmMgr, Ti_pingfen ti_pingfen) throws ApplicationException {
		 dbmMgr.update("updateTi_pingfen", ti_pingfen);
	}

	@Override
	public List getListByPage(Object obj, int start, int limit) {
		Hashtable ti_pingfen = (Hashtable) obj;
		// start arrives as a page number and becomes a row offset: 0 and 1 both give offset 0, and
		// start 3 with limit 10 gives (3 - 1) * 10 = 20.
		if(start==0) start = 0;
		else start = (start - 1) * limit;
		ti_pingfen.put("start", start);
		ti_pingfen.put("limit", limit);
		return queryList.getList("getListByTi_pingfenPage", ti_pingfen);
	}

	@Override
	public int getCountByObj(Object obj) {
		Hashtable ti_pingfen = (Hashtable) obj;
		List list = queryList.getList("getCountByObjTi_pingfen", ti_pingfen);
		int count = 0;
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			// A missing or blank count leaves 0; any other non-numeric text throws
			// NumberFormatException.
			if(newsMap.get("count") != null && !newsMap.get("count").toString().equals("")) 
			count = Integer.parseInt(newsMap.get("count").toString());
		}
		return count;
	}
	
	//某条信息获得的评分总数
	public int getTotalRating(Object obj) {
		Hashtable ti_pingfen = (Hashtable) obj;
		List list = queryList.getList("getTotalRatingByInfoID", ti_pingfen);
		int total_rating = 0;
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			// Same parsing as getCountByObj, but read from the total column of the
			// getTotalRatingByInfoID row.
			if(newsMap.get("total") != null && !newsMap.get("total").toString().equals(""))
				total_rating = Integer.parseInt(newsMap.get("total").toString());
		}
		return total_rating;
	}
	
	public boolean checkToday(Object obj) {
		Hashtable ti_pingfen = (Hashtable) obj;
		List list = queryList.getList("check_is_click_today", ti_pingfen);
		boolean check_result = false;
		// Any returned row counts as a rating already made, whatever its content.
		if (list != null && list.size() > 0) {
			check_result = true;
		}
		return check_result;
	}

	@Override
	public List getListByPk(String pk) {
		return queryList.getList("getTi_pingfenByPk", pk);
	}

}
