/*
 * Carries one news-channel row between request values and the database layer. Ti_newschannelInfo
 * fills it in insert and update and hands it to dbmMgr.update as the statement parameter, and it
 * passes an empty instance to the getAllChannel query. The fields are plain strings with no
 * checks, and up_ch_id links a channel to its parent channel.
 */
package com.ixdetor.trade.ti_newschannel;

import java.io.Serializable;

/**
 *公司新闻栏目表Model类
 */
public class Ti_newschannel implements Serializable{
	private static final long serialVersionUID = 1L;
    /**
     * Ti_newschannelInfo.getListByPage puts its start and limit into a Hashtable, not into these
     * bean fields.
     */
    private Integer start;
	
	private Integer limit;
	
    private Integer ct;
	
	private String ch_id;    // 新闻栏目ID
	private String cust_id;    // 公司ID
	private String ch_name;    // 栏目名称
	private String up_ch_id;    // 上级ID
	private String ch_level;    // 栏目级别
	/**
	 * The insert and update methods of Ti_newschannelInfo never set in_date, so the bean they send
	 * carries it as null.
	 */
	private String in_date;    // 录入时间
	private String remark;    // 备注
	
	
	
    public Integer getStart() {
        return start;
    }

    public void setStart(Integer start) {
        this.start = start;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public Integer getCt() {
        return ct;
    }

    public void setCt(Integer ct) {
        this.ct = ct;
    }

    /**
     * Leaves every field null, which is the form getAllNewsChClass sends as its query parameter.
     */
    public Ti_newschannel(){
	}



	public String getCh_id() {
		return ch_id;
	}

	public void setCh_id(String ch_id) {
		this.ch_id = ch_id;
	}
	public String getCust_id() {
		return cust_id;
	}

	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getCh_name() {
		return ch_name;
	}

	public void setCh_name(String ch_name) {
		this.ch_name = ch_name;
	}
	public String getUp_ch_id() {
		return up_ch_id;
	}

	public void setUp_ch_id(String up_ch_id) {
		this.up_ch_id = up_ch_id;
	}
	public String getCh_level() {
		return ch_level;
	}

	public void setCh_level(String ch_level) {
		this.ch_level = ch_level;
	}
	public String getIn_date() {
		return in_date;
	}

	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}


}
