/*
 * Chinese message constants for a bad IP library file and for an unknown country or area.
 */
package com.ixdetor.trade.iputil;

/**
 * 地理位置配置
 * 
 *
 */
public interface Message
{
	public static final String bad_ip_file = "IP地址库文件错误";
	public static final String unknown_country = "未知国家";
	public static final String unknown_area = "未知地区";
}
