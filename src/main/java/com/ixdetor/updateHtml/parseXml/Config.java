/*
 * Adds nothing; each constructor passes straight to the parent.
 */
package com.ixdetor.updateHtml.parseXml;

/**
 * 页面生成使用的配置，读取方式与框架的 Config 相同。
 */
public class Config extends com.ixdetor.frame.util.Config {

	public Config() {
		super();
	}

	public Config(String file) {
		super(file);
	}
}
