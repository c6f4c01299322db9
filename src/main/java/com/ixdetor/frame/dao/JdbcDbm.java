/*
 * Builds connections from the driver, url, username and password keys of jdbc.properties and maps
 * query rows onto Ti_newscomment objects by column label. find opens one connection per call.
 */
package com.ixdetor.frame.dao;

import com.ixdetor.frame.util.Config;
import com.ixdetor.trade.ti_newscomment.Ti_newscomment;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * Plain JDBC beside iBatis, with the connection settings of jdbc.properties.
 */
public class JdbcDbm {

	//连接失败时返回null
	public Connection getConnection() {
		// Config gives an empty string for a missing key, so a missing driver key makes
		// Class.forName throw and this method return null.
		Config config = new Config("jdbc.properties");
		try {
			Class.forName(config.getString("driver"));
			return DriverManager.getConnection(config.getString("url"), config.getString("username"), config.getString("password"));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	//执行查询，每行的列按同名的set方法填入一个评论对象
	public List find(String sql) throws Exception {
		List list = new ArrayList();
		Connection conn = getConnection();
		if (conn == null)
			throw new Exception("Cannot open database connection, see jdbc.properties");
		try {
			Statement st = conn.createStatement();
			ResultSet rs = st.executeQuery(sql);
			ResultSetMetaData meta = rs.getMetaData();
			Method[] methods = Ti_newscomment.class.getMethods();
			while (rs.next()) {
				Ti_newscomment comment = new Ti_newscomment();
				for (int i = 1; i <= meta.getColumnCount(); i++) {
					String column = meta.getColumnLabel(i);
					// Only the first character is upper-cased, so a label user_id gives
					// setUser_id.
					String setter = "set" + column.substring(0, 1).toUpperCase() + column.substring(1);
					for (int j = 0; j < methods.length; j++) {
						// A same-named setter taking String gets rs.getString; any other gets
						// rs.getInt boxed, which is 0 for SQL NULL.
						if (methods[j].getName().equals(setter) && methods[j].getParameterTypes()[0] == String.class)
							methods[j].invoke(comment, new Object[] { rs.getString(i) });
						else if (methods[j].getName().equals(setter))
							methods[j].invoke(comment, new Object[] { Integer.valueOf(rs.getInt(i)) });
					}
				}
				list.add(comment);
			}
			rs.close();
			st.close();
		} finally {
			// Runs even when the query or a setter throws, so every connection this call opened is
			// closed.
			conn.close();
		}
		return list;
	}
}
