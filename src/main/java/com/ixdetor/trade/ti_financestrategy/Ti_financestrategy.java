package com.ixdetor.trade.ti_financestrategy;

import java.io.Serializable;

/**
 * Holds the virtual-currency payment for one member level, plus paging values for list queries.
 */
public class Ti_financestrategy implements Serializable {
	
	private static final long serialVersionUID = 1L;
	    
	private  String memerberleave;//会员等级
	/**
	 * Stored as text. getPaymentByMemerberleave parses it with Integer.parseInt, so it must hold
	 * an integer.
	 */
	private  String payment;//返回虚拟币数量
	
	private  Integer start;//分页开始页
	private  Integer limit;//每页记录数
	private  Integer ct;
	
	/**
	 * @return 会员等级
	 */
	public String getMemerberleave() {
		return memerberleave;
	}
	 /**
	 * @param memerberleave 设置会员等级  
	 */
	public void setMemerberleave(String memerberleave) {
		this.memerberleave = memerberleave;
	}
	
	/**
	 * @return 返回虚拟币数量
	 */
	public String getPayment() {
		return payment;
	}
	 /**
	 * @param payment 设置返回虚拟币数量  
	 */
	public void setPayment(String payment) {
		this.payment = payment;
	}
	
	 /**
	 * @return 分页开始页
	 */
    public Integer getStart() {
        return start;
    }
     /**
     * @param start 设置分页开始页  
     */
	public void setStart(Integer start) {
		this.start = start;
	}
	  /**
	 * @return 每页记录数
	 */
    public Integer getLimit() {
        return limit;
    }
     /**
     * @param limit 设置每页记录数  
     */
	public void setLimit(Integer limit) {
		this.limit = limit;
	}
	
	public Integer getCt() {
        return ct;
    }
  
	public void setCt(Integer ct) {
		this.ct = ct;
	}
}
