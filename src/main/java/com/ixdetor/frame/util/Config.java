package com.ixdetor.frame.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Properties;

/**
 * Settings read from properties files on the class path. A new Config holds config.properties;
 * each init adds the keys of another file to the ones already read.
 */
public class Config {
	private Properties properties = new Properties();

	public Config() {
		init("config.properties");
	}

	public Config(String file) {
		init(file);
	}

	//读取默认配置文件及数据库配置文件
	public void init() {
		init("config.properties");
		init("jdbc.properties");
	}

	public void init(String file) {
		InputStream in = Config.class.getClassLoader().getResourceAsStream(file);
		if (in == null) return;
		try {
			properties.load(new InputStreamReader(in, "UTF-8"));
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	//没有该键时返回空串
	public String getString(String key) {
		String value = properties.getProperty(key);
		if (value == null) return "";
		return value.trim();
	}

	//类文件根目录，以分隔符结尾
	public String classPath() {
		URL url = Config.class.getClassLoader().getResource("config.properties");
		try {
			return new File(url.toURI()).getParent() + File.separator;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
