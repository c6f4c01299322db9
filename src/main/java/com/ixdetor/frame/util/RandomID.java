package com.ixdetor.frame.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * Generates the 15-character keys of the tables: trade ids of random letters and digits, order
 * numbers of the time followed by random digits.
 */
public class RandomID {
	private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
	private static final Random random = new Random();

	public String GenTradeId() {
		StringBuffer id = new StringBuffer();
		for (int i = 0; i < 15; i++) {
			id.append(CHARS.charAt(random.nextInt(CHARS.length())));
		}
		return id.toString();
	}

	//订单号：年月日时分秒(12位)+3位随机数
	public String GenOrderId() {
		String time = new SimpleDateFormat("yyMMddHHmmss").format(new Date());
		return time + String.format("%03d", random.nextInt(1000));
	}
}
