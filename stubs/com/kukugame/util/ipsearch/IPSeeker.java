/*
 * Stand-in for com.kukugame.util.ipsearch.IPSeeker of the IP-location library
 * com.kukugame.util.ipsearch, which no package registry serves. It looks an IPv4 address up in
 * the small range file iprange.txt beside this class on the class path (lines "startIP endIP
 * place"; '#' starts a comment) and returns that range's place.
 */
package com.kukugame.util.ipsearch;

import com.ixdetor.trade.iputil.IPEntry;
import com.ixdetor.trade.iputil.Message;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class IPSeeker {
	private static IPSeeker instance;

	private final List<IPEntry> entries = new ArrayList<IPEntry>();
	private boolean loaded;

	private IPSeeker() {
		InputStream in = IPSeeker.class.getResourceAsStream("iprange.txt");
		if (in == null) return;
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (line.equals("") || line.startsWith("#")) continue;
				String[] part = line.split("\\s+", 3);
				if (part.length < 3) continue;
				IPEntry entry = new IPEntry();
				entry.beginIp = part[0];
				entry.endIp = part[1];
				entry.country = part[2];
				entries.add(entry);
			}
			loaded = true;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static synchronized IPSeeker getInstance() {
		if (instance == null) instance = new IPSeeker();
		return instance;
	}

	/**
	 * The place of the range holding ip; Message.unknown_country when none does or ip is not an
	 * IPv4 address, Message.bad_ip_file when the range file could not be read.
	 */
	public String getCountry(String ip) {
		if (!loaded) return Message.bad_ip_file;
		long value = toLong(ip);
		if (value >= 0) {
			for (IPEntry entry : entries) {
				if (toLong(entry.beginIp) <= value && value <= toLong(entry.endIp)) return entry.country;
			}
		}
		return Message.unknown_country;
	}

	/** The address as a number, or -1 when it is not a dotted IPv4 address. */
	private static long toLong(String ip) {
		if (ip == null) return -1;
		String[] part = ip.trim().split("\\.");
		if (part.length != 4) return -1;
		long value = 0;
		try {
			for (String p : part) {
				int n = Integer.parseInt(p);
				if (n < 0 || n > 255) return -1;
				value = value * 256 + n;
			}
		} catch (NumberFormatException e) {
			return -1;
		}
		return value;
	}
}
