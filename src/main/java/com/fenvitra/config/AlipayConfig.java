/*
 * Static Alipay settings. The account fields are left empty, and the callback URLs are built from
 * the configured "weburl" base at class load. A debug log path, the charset and the signing method
 * are also set here.
 */
package com.fenvitra.config;

import com.ixdetor.frame.util.Config;

/* *
 *类名：AlipayConfig
 *功能：基础配置类
 *详细：设置帐户有关信息及返回路径
 */

public class AlipayConfig {

/**
 * The URL initializers below use this field, so it must be declared first; a static field cannot
 * be read by simple name before its declaration.
 */
static Config cfg = new Config();
	
//↓↓↓↓↓↓↓↓↓↓请在这里配置您的基本信息↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓
	
	// 合作身份者ID，以2088开头由16位纯数字组成的字符串
	public static  String partner =	"";

	// 商户的私钥
	public static  String key = "";

	
	// 商户收款的支付宝账号
	public static String seller_email = "";
	
	// 服务器异步通知页面路径
	public static String notify_url = cfg.getString("weburl")+"/program/lannotro/notify_url.jsp";

	// 页面跳转同步通知页面路径
	public static String return_url = cfg.getString("weburl")+"/program/lannotro/return_url.jsp";

	// 调试用，TXT日志文件路径
	public static String log_path =  "/"+System.currentTimeMillis() + ".txt";
	
	// 字符编码格式
	public static String input_charset = "UTF-8";
	
	// 签名方式 不需修改
	public static String sign_type = "MD5";
		
}
