/*
 * Supplies Alipay settings as static fields: partner ID, key and seller account come from the
 * payment record keyed "alipay", and the notify, return, show and log paths are built from the
 * configured web URL. Static initializers run in textual order, so cfg and alipayMap are ready
 * before the block and the URL fields.
 */
package com.lannotro.config;

import com.ixdetor.frame.util.Config;
import com.ixdetor.trade.ti_payment.Ti_paymentInfo;

import java.util.Map;

/**
 * 支付宝基础配置类
 */
public class AlipayConfig {
	static Config cfg = new Config();
	static Map alipayMap = (new Ti_paymentInfo()).getAlipayInfo("alipay");
	// 合作身份者ID
	public static String partner = "";
	// 与商家ID对应的支付宝安全校验码
	public static String key = "";
	// 收款支付宝账号
	public static String seller_email = "";
	static {
		// The empty-string initializers run before this block, so they act only as defaults when
		// no record exists.
		if(alipayMap!=null){
			partner = alipayMap.get("pay_account").toString(); // 合作身份者ID
			key =  alipayMap.get("passwd").toString(); //与商家ID对应的支付宝安全校验码
			seller_email = alipayMap.get("pay_email").toString(); //卖家支付宝帐户
		}
		
	}
			
	
	// 服务器异步通知页面路径
	public static String notify_url = cfg.getString("weburl") + "/program/lannotro/notify_url.jsp";
	
	// 页面跳转同步通知页面路径
	public static String return_url = cfg.getString("weburl") + "/program/lannotro/return_url.jsp";
	// 商品展示页面路径
	public static String show_url = cfg.getString("weburl");
	// 调试用，TXT日志文件路径
	public static String log_path =  cfg.getString("weburl") + "/lannotro_log_" + System.currentTimeMillis()
			+ ".txt";

	// 字符编码格式
	public static String input_charset = "UTF-8";

	// 签名方式 不需修改
	public static String sign_type = "MD5";

	// 访问模式
	public static String transport = "http";

}
