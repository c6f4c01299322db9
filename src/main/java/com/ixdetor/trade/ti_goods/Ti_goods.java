/*
 * A serializable bean holding one goods record's columns, with a plain getter and setter for each
 * field. It also carries the paging values start and limit and a record count ct, so one object
 * can serve both as a row and as query parameters. Prices, weight, fares and dates are kept as
 * strings exactly as given. Points and stock quantities are primitive ints that read 0 until set.
 * The paging fields are Integer objects that read null until set.
 */
package com.ixdetor.trade.ti_goods;

import java.io.Serializable;

public class Ti_goods implements Serializable{
    /**
     * A fixed value keeps serialized instances readable after a recompile, as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Integer rather than int, so an unset paging value stays null instead of becoming 0. A query
     * can then tell "not given" apart from an offset of zero.
     */
    private Integer start;//记录开始
    private Integer limit;//每页记录的条数
    /**
     * Holds a count result alongside the row data. Nothing in this class fills it.
     */
    private Integer ct;//记录数
	private String goods_id; //商品ID
	private String goods_no; //商品编号
	private String cust_id; //所属商户，表cust_info表主键
	private String class_attr; //所属分类属性，表ti_goodsclass表主键
	private String brand_id; //所属品牌ID，表ti_brand表主键
	private String goods_name;//商品名称
	/**
	 * All four prices are strings. The bean does no parsing or arithmetic, so any numeric check or
	 * conversion falls to the code that reads them.
	 */
	private String member_price; //会员价格
	private String org_price; //普通价格
	private String market_price; //市场价格
	private String sale_price;  //销售价格
	/**
	 * The two point amounts are primitive ints and default to 0. A record built without them
	 * therefore carries zero points rather than null.
	 */
	private int send_inter;    //赠送积分
	private int buy_inter;     //购买积分
	private String weight; //商品重量
	/**
	 * The four stock quantities are ints defaulting to 0. Nothing here relates them, so stock_num
	 * is not derived from stock_in and stock_out.
	 */
	private int stock_in;    //入库数量
	private int stock_num; //库存数量
	private int stock_out;  //出库数量
	private int stock_down;  //库存下限
	private String price_unit;  //单位
	/**
	 * The bean stores whatever code is given. It does not check the value against the listed
	 * states.
	 */
	private String state_code;  //商品状态，00未生效,01生效,02失效,04过期
	private String state_date;  //状态日期
	private String ship_fare;    //配送费用，固定值
	private String keywords;   //关键字，搜索使用
	private String outline;   //简介说明
	private String goods_desc;//商品说明
	private String remark; //备注
	private String link_goods; //关联商品
	private String link_fit; //关联配件
	private String attr_desc;   //属性说明，类似于描述性表格属性，以表格标签写入
	private String rsrv_str1; //商品图片，可多图片
	private String rsrv_str2;
	private String rsrv_str3; //商品运费，免调整其他默认
	private String rsrv_str4; //预留字段/用来标记是否为团购商品
	private String rsrv_str5;
	private String rsrv_str6;//预留字段
	/**
	 * Kept as text in the stated pattern. No date parsing or formatting happens in this class.
	 */
	private String publish_date; //发布时间，yyyy-MM-DD HH:mm:ss
	private String publish_user_id; //发布用户编号
	/**
	 * The discount and voucher settings from here down are all strings. Flags and amounts alike
	 * are stored and returned unchanged.
	 */
	private String full_discount;//是否享受满额打折
	private String f_amountship;//满足使用优惠券的金额 
	private String f_amountdiscount;//满额打折金额
	private String full_presented;//满额赠送抵用券
	private String buyandsend;//是否买主商品送抵用券
	private String free_vouchers;//赠送抵用券金额
	private String discount_id;//优惠券id
	 
	
	/**
	 * Every accessor from here on stores or returns its field as is, with no validation, trimming
	 * or defaulting.
	 */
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
	public String getGoods_id() {
		return goods_id;
	}
	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}
	public String getGoods_no() {
		return goods_no;
	}
	public void setGoods_no(String goods_no) {
		this.goods_no = goods_no;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getClass_attr() {
		return class_attr;
	}
	public void setClass_attr(String class_attr) {
		this.class_attr = class_attr;
	}
	public String getBrand_id() {
		return brand_id;
	}
	public void setBrand_id(String brand_id) {
		this.brand_id = brand_id;
	}
	public String getGoods_name() {
		return goods_name;
	}
	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}
	public String getMember_price() {
		return member_price;
	}
	public void setMember_price(String member_price) {
		this.member_price = member_price;
	}
	public String getOrg_price() {
		return org_price;
	}
	public void setOrg_price(String org_price) {
		this.org_price = org_price;
	}
	public String getMarket_price() {
		return market_price;
	}
	public void setMarket_price(String market_price) {
		this.market_price = market_price;
	}
	public String getSale_price() {
		return sale_price;
	}
	public void setSale_price(String sale_price) {
		this.sale_price = sale_price;
	}
	/**
	 * Returns 0, not null, when the value was never set, because the field is a primitive.
	 */
	public int getSend_inter() {
		return send_inter;
	}
	public void setSend_inter(int send_inter) {
		this.send_inter = send_inter;
	}
	public int getBuy_inter() {
		return buy_inter;
	}
	public void setBuy_inter(int buy_inter) {
		this.buy_inter = buy_inter;
	}
	public String getWeight() {
		return weight;
	}
	public void setWeight(String weight) {
		this.weight = weight;
	}
	public int getStock_in() {
		return stock_in;
	}
	public void setStock_in(int stock_in) {
		this.stock_in = stock_in;
	}
	/**
	 * The stock getters also return 0 for unset values. A caller cannot tell "never set" apart
	 * from a real zero.
	 */
	public int getStock_num() {
		return stock_num;
	}
	public void setStock_num(int stock_num) {
		this.stock_num = stock_num;
	}
	public int getStock_out() {
		return stock_out;
	}
	public void setStock_out(int stock_out) {
		this.stock_out = stock_out;
	}
	public int getStock_down() {
		return stock_down;
	}
	public void setStock_down(int stock_down) {
		this.stock_down = stock_down;
	}
	public String getPrice_unit() {
		return price_unit;
	}
	public void setPrice_unit(String price_unit) {
		this.price_unit = price_unit;
	}
	public String getState_code() {
		return state_code;
	}
	public void setState_code(String state_code) {
		this.state_code = state_code;
	}
	public String getState_date() {
		return state_date;
	}
	public void setState_date(String state_date) {
		this.state_date = state_date;
	}
	public String getShip_fare() {
		return ship_fare;
	}
	public void setShip_fare(String ship_fare) {
		this.ship_fare = ship_fare;
	}
	public String getKeywords() {
		return keywords;
	}
	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}
	public String getOutline() {
		return outline;
	}
	/**
	 * These accessors sit between getOutline and its setter. Their position has no effect on
	 * behaviour.
	 */
	public String getFull_discount() {
		return full_discount;
	}
	public void setFull_discount(String full_discount) {
		this.full_discount = full_discount;
	}
	public String getF_amountship() {
		return f_amountship;
	}
	public void setF_amountship(String f_amountship) {
		this.f_amountship = f_amountship;
	}
	public String getF_amountdiscount() {
		return f_amountdiscount;
	}
	public void setF_amountdiscount(String f_amountdiscount) {
		this.f_amountdiscount = f_amountdiscount;
	}
	public String getFull_presented() {
		return full_presented;
	}
	public void setFull_presented(String full_presented) {
		this.full_presented = full_presented;
	}
	public String getBuyandsend() {
		return buyandsend;
	}
	public void setBuyandsend(String buyandsend) {
		this.buyandsend = buyandsend;
	}
	public String getFree_vouchers() {
		return free_vouchers;
	}
	public void setFree_vouchers(String free_vouchers) {
		this.free_vouchers = free_vouchers;
	}
	/**
	 * The setter for outline, which pairs with getOutline above.
	 */
	public void setOutline(String outline) {
		this.outline = outline;
	}
	public String getGoods_desc() {
		return goods_desc;
	}
	public void setGoods_desc(String goods_desc) {
		this.goods_desc = goods_desc;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getLink_goods() {
		return link_goods;
	}
	public void setLink_goods(String link_goods) {
		this.link_goods = link_goods;
	}
	public String getLink_fit() {
		return link_fit;
	}
	public void setLink_fit(String link_fit) {
		this.link_fit = link_fit;
	}
	public String getAttr_desc() {
		return attr_desc;
	}
	public void setAttr_desc(String attr_desc) {
		this.attr_desc = attr_desc;
	}
	public String getRsrv_str1() {
		return rsrv_str1;
	}
	public void setRsrv_str1(String rsrv_str1) {
		this.rsrv_str1 = rsrv_str1;
	}
	public String getRsrv_str2() {
		return rsrv_str2;
	}
	public void setRsrv_str2(String rsrv_str2) {
		this.rsrv_str2 = rsrv_str2;
	}
	public String getRsrv_str3() {
		return rsrv_str3;
	}
	public void setRsrv_str3(String rsrv_str3) {
		this.rsrv_str3 = rsrv_str3;
	}
	public String getRsrv_str4() {
		return rsrv_str4;
	}
	public void setRsrv_str4(String rsrv_str4) {
		this.rsrv_str4 = rsrv_str4;
	}
	public String getRsrv_str5() {
		return rsrv_str5;
	}
	public void setRsrv_str5(String rsrv_str5) {
		this.rsrv_str5 = rsrv_str5;
	}
	public String getRsrv_str6() {
		return rsrv_str6;
	}
	public void setRsrv_str6(String rsrv_str6) {
		this.rsrv_str6 = rsrv_str6;
	}
	public String getPublish_date() {
		return publish_date;
	}
	public void setPublish_date(String publish_date) {
		this.publish_date = publish_date;
	}
	public String getPublish_user_id() {
		return publish_user_id;
	}
	public void setPublish_user_id(String publish_user_id) {
		this.publish_user_id = publish_user_id;
	} 
	/**
	 * The discount_id accessors are the last pair and follow the same plain store-and-return
	 * pattern.
	 */
	public String getDiscount_id() {
		return discount_id;
	}
	public void setDiscount_id(String discount_id) {
		this.discount_id = discount_id;
	}
}
