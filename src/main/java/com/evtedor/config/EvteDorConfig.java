/*
 * Holds evtedor payment settings in static fields, set once at class load: the merchant number and
 * key come from the payment record keyed "evtedor", and the receive URL is built from the
 * configured web URL.
 */
package com.evtedor.config;

import com.ixdetor.frame.util.Config;
import com.ixdetor.trade.ti_payment.Ti_paymentInfo;

import java.util.Map;

/**
 * 网银在线支付配置类
 */
public class EvteDorConfig {
    static Config cfg = new Config();
	
	public static String v_mid; //商户号
    public static String key; //商户密钥

    public static String  v_url         = cfg.getString("weburl")+"/program/evtedor/AutoReceive.jsp";
    public static String  v_oid;
    public static String  v_amount;
    public static String	v_moneytype 	= "CNY";
    public static String  v_md5info;
    public static String receive_name = "";
    
	static Map evtedorMap = (new Ti_paymentInfo()).getAlipayInfo("evtedor");
	static{
		// Without a record, v_mid and key stay null.
		if(evtedorMap!=null){
			v_mid       	= evtedorMap.get("pay_account").toString(); //商户号
		    key             = evtedorMap.get("passwd").toString(); //商户密钥
    	}
	}
}
