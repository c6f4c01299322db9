/*
 * Both public methods call one private query method, which opens a new JdbcDbm connection per
 * call, runs the SQL text unchanged and closes the connection in a finally block.
 */
package com.ixdetor.updateHtml.parseHtml;

import com.ixdetor.frame.dao.JdbcDbm;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 执行模板标签中的 sql，每行结果为一个 Hashtable（列名 -> 值，空值不放入）
 */
public class InfoVo {

	/**
	 * 取列表：参数中 row 为正数时只取 row 行，并先跳过 start 行
	 */
	public List getInfoList(String sql, Hashtable paramMap) {
		return query(sql, getInt(paramMap, "start"), getInt(paramMap, "row"));
	}

	/**
	 * 取文章列表：取全部行
	 */
	public List getInfoListArti(String sql, Hashtable paramMap) {
		// The parameter map plays no part here; start 0 and row 0 mean no row cap and no skipped
		// rows.
		return query(sql, 0, 0);
	}

	private int getInt(Hashtable paramMap, String key) {
		// A null map, a missing key or non-numeric text each give 0; " 20 " gives 20 after
		// trimming.
		if (paramMap == null || paramMap.get(key) == null) return 0;
		try {
			return Integer.parseInt(paramMap.get(key).toString().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private List query(String sql, int start, int row) {
		List infoList = new ArrayList();
		Connection con = new JdbcDbm().getConnection();
		try {
			Statement stm = con.createStatement();
			// With start 10 and row 5 the driver returns at most 15 rows; the loop then drops the
			// first 10 and keeps 5.
			if (row > 0) stm.setMaxRows(Math.max(start, 0) + row);
			ResultSet rst = stm.executeQuery(sql);
			ResultSetMetaData meta = rst.getMetaData();
			int columnCount = meta.getColumnCount();
			int num = 0;
			while (rst.next()) {
				if (num++ < start) continue;
				Hashtable infoMap = new Hashtable();
				for (int i = 1; i <= columnCount; i++) {
					String value = rst.getString(i);
					// Keys are column labels, so SQL aliases become keys; null values are left out
					// because Hashtable rejects them.
					if (value != null) infoMap.put(meta.getColumnLabel(i), value);
				}
				infoList.add(infoMap);
			}
			rst.close();
			stm.close();
		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
			try {
				if (con != null) con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return infoList;
	}
}
