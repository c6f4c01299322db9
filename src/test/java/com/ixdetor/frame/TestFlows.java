package com.ixdetor.frame;

import com.ixdetor.frame.bpm.BpmImpl;
import com.ixdetor.frame.dao.JdbcDbm;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Statement;
import java.util.function.BiFunction;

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

	/** A stand-in for a servlet interface, answering each call by its method name and arguments. */
	public static <T> T proxy(Class<T> type, BiFunction<String, Object[], Object> answer) {
		return type.cast(Proxy.newProxyInstance(TestFlows.class.getClassLoader(), new Class[] { type }, (p, m, a) -> answer.apply(m.getName(), a)));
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
