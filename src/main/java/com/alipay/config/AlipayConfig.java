/*
 * Holds the Alipay account settings and callback URLs as static fields that are filled once, when
 * the class loads. The account fields come from the "alipay" payment record. The URLs are built
 * from the configured "weburl" base.
 */
package com.alipay.config;

import com.ixdetor.frame.util.Config;
import com.ixdetor.trade.ti_payment.Ti_paymentInfo;

import java.util.Map;

/* *
 *类名：AlipayConfig
 *功能：基础配置类
 *详细：设置帐户有关信息及返回路径
 */

public class AlipayConfig {

static Config cfg = new Config();
	
static Map alipayMap = new Ti_paymentInfo().getAlipayInfo("alipay");
	
	// 合作身份者ID，以2088开头由16位纯数字组成的字符串
	public static  String partner =	"";

	// 商户的私钥
	public static  String key = "";

	// 商户收款的支付宝账号
	public static String seller_email = "";

	// 帐户信息从支付方式配置中读取
	static {
		// Static initializers run in textual order, so this block runs after the three fields
		// above and its values replace their empty defaults. When the map is present, pay_account,
		// passwd and pay_email must each be in it, since toString is called on each value
		// directly.
		if(alipayMap!=null){
			partner = alipayMap.get("pay_account").toString();
			key = alipayMap.get("passwd").toString();
			seller_email =  alipayMap.get("pay_email").toString();
		}
	}
	
	// 字符编码格式
	public static String input_charset = "UTF-8";
	
	// 签名方式 不需修改
	public static String sign_type = "MD5";
	
	// 服务器异步通知页面路径
	public static String notify_url = cfg.getString("weburl")+"/program/lannotro/notify_url.jsp";

	// 页面跳转同步通知页面路径
	public static String return_url = cfg.getString("weburl")+"/program/lannotro/return_url.jsp";

	// 页面跳转同步可访问页面路径
	public static String show_url = cfg.getString("weburl");
	
	// 访问模式,根据自己的服务器是否支持ssl访问，若支持请选择https；若不支持请选择http
	public static String transport = "http";


}
