package com.ixdetor.frame.pojo;

/**
 * One trade type in table ts_tradetype: its code, the flow it runs, its name, and in rsrv_str0
 * the template of the operation log that Tb_logsInfo writes for that flow.
 */
public class Tradetype {
	private String trade_type_code;
	private String bpm_id;
	private String trade_name;
	private String rsrv_str0;
	private String rsrv_str1;

	public Tradetype(String trade_type_code, String bpm_id, String trade_name, String rsrv_str0, String rsrv_str1) {
		this.trade_type_code = trade_type_code;
		this.bpm_id = bpm_id;
		this.trade_name = trade_name;
		this.rsrv_str0 = rsrv_str0;
		this.rsrv_str1 = rsrv_str1;
	}
	public String getTrade_type_code() {
		return trade_type_code;
	}
	public String getBpm_id() {
		return bpm_id;
	}
	public String getTrade_name() {
		return trade_name;
	}
	public String getRsrv_str0() {
		return rsrv_str0;
	}
	public String getRsrv_str1() {
		return rsrv_str1;
	}
}
