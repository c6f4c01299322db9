package com.ixdetor.frame;

import com.ixdetor.frame.bpm.BpmImpl;
import com.ixdetor.frame.dao.JdbcDbm;

import java.sql.Connection;
import java.sql.Statement;

/**
 * Runs flows as BaseAction does, and cleans up the rows a test made.
 */
public class TestFlows {

	/** Runs the flow of the bpm_id among the given keys and values, with the session keys as given. */
	public static SysMap run(String... keysAndValues) {
		SysMap map = new SysMap();
		for (int i = 0; i < keysAndValues.length; i += 2) map.setString(keysAndValues[i], keysAndValues[i + 1]);
		return new BpmImpl().bpmMgr(map);
	}

	/** Runs plain SQL, for cleaning up after a test. */
	public static void sql(String sql) {
		try {
			Connection conn = new JdbcDbm().getConnection();
			Statement st = conn.createStatement();
			st.execute(sql);
			st.close();
			conn.close();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
