package com.ixdetor.trade.ti_tradestate;

import java.io.Serializable;

public class Ti_tradestate  implements  Serializable{
  
  private static final long serialVersionUID = 1L;
  
  private  Integer  start ;
  private  Integer  limit ;
  private  Integer  ct ;


	private String trade_id;  
	private String info_id;  
	private String trade_state;  
	private String in_date;  

     /**
	 * @return the start
	 */
	public Integer getStart() {
		return start;
	}
	/**
	 * @param start the start to set
	 */
	public void setStart(Integer start) {
		this.start = start;
	}
	/**
	 * @return the limit
	 */
	public Integer getLimit() {
		return limit;
	}
	/**
	 * @param limit the limit to set
	 */
	public void setLimit(Integer limit) {
		this.limit = limit;
	}
	/**
	 * @return the ct
	 */
	public Integer getCt() {
		return ct;
	}
	/**
	 * @param ct the ct to set
	 */
	public void setCt(Integer ct) {
		this.ct = ct;
	}
     
	/**
	 * @return the trade_id
	 */
	public String getTrade_id() {
		return trade_id;
	}
	/**
	 * @param trade_id the trade_id to set
	 */
	public void setTrade_id(String trade_id) {
		this.trade_id = trade_id;
	}      
  
	/**
	 * @return the info_id
	 */
	public String getInfo_id() {
		return info_id;
	}
	/**
	 * @param info_id the info_id to set
	 */
	public void setInfo_id(String info_id) {
		this.info_id = info_id;
	}      
  
	/**
	 * @return the trade_state
	 */
	public String getTrade_state() {
		return trade_state;
	}
	/**
	 * @param trade_state the trade_state to set
	 */
	public void setTrade_state(String trade_state) {
		this.trade_state = trade_state;
	}      
  
	/**
	 * @return the in_date
	 */
	public String getIn_date() {
		return in_date;
	}
	/**
	 * @param in_date the in_date to set
	 */
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}      

  
}
