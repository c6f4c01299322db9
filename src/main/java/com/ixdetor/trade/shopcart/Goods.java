/*
 * Holds one shopping-cart line: product id and chosen properties, unit shop and VIP prices,
 * quantity, points per unit, unit weight, a type pair, an optional discount coupon (id and offer
 * price) and an optional gift card (id and send number). Each getTotal… method and
 * getOneTotalWeight multiply the stored quantity by a unit value, so the quantity must be set
 * before totals are read. getOffer_price falls back to the shop price, and toString reports only
 * the coupon and gift-card fields.
 */
package com.ixdetor.trade.shopcart;

public class Goods {
	private String goods_id = "";
	private String goods_props = "";
	private float shop_price  = 0f;
	private float vip_price = 0f;
	private int buy_num = 0;
	private int integralNum = 0;
	private float weight = 0f;
	private String type="";
	private String type_id = "";
	
	//折扣券
	private String discount_id="";
	/**
	 * Unit price under the coupon. getOffer_price treats any value below 1, including the default
	 * 0, as unset.
	 */
	private float offer_price=0f;
	
	//礼品卡
	private String gift_id="";
	private int sendnumber = 0;
	
	public Goods() {
		super();
	}
	
	public String getGift_id() {
		return gift_id;
	}

	public void setGift_id(String gift_id) {
		this.gift_id = gift_id;
	}

	public Goods(String goods_id, String goods_props, float shop_price, float vip_price, int buy_num, int integralNum, float weight, String type, String type_id, String discount_id, float offer_price, String gift_id, int sendnumber) {
		this.goods_id = goods_id;
		this.goods_props = goods_props;
		this.shop_price = shop_price;
		this.vip_price = vip_price;
		this.buy_num = buy_num;
		this.integralNum = integralNum;
		this.weight = weight;
		this.type = type;
		this.type_id = type_id;
		this.discount_id = discount_id;
		this.offer_price = offer_price;
		this.gift_id = gift_id;
		this.sendnumber = sendnumber;
	}
	
	@Override
	public String toString(){
		return"discount_id="+discount_id+",offer_price="+offer_price+",gift_id="+gift_id+",sendnumber="+sendnumber;
	}
	
	/**
	 * @return the weight
	 */
	public float getWeight() {
		return weight;
	}

	/**
	 * @param weight the weight to set
	 */
	public void setWeight(float weight) {
		this.weight = weight;
	}

	/**
	 * Quantity times unit weight, with the int count widened to float; for example 3 items of 0.5
	 * give 1.5.
	 */
	public float getOneTotalWeight(){
		return this.buy_num * this.weight;
	}

	public int getBuy_num() {
		return buy_num;
	}

	public String getGoods_id() {
		return goods_id;
	}

	public String getGoods_props() {
		return goods_props;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getType_id() {
		return type_id;
	}

	public void setType_id(String type_id) {
		this.type_id = type_id;
	}

	public int getIntegralNum() { 
		return integralNum;
	}

	public float getShop_price() {
		return shop_price;
	}

	public float getTotalShopPrice(){
		return this.getBuy_num() * this.getShop_price();
	}
	
	public float getTotalVipPrice(){
		return this.getBuy_num() * this.getVip_price();
	}

	/**
	 * Integer product of quantity and points per unit; very large values wrap around in int
	 * arithmetic instead of throwing.
	 */
	public int getTotalIntegralNum(){
		return this.getBuy_num() * this.getIntegralNum();
	}
	
	/**
	 * Goes through getOffer_price, so an unset offer price is replaced by shop_price: 3 items with
	 * offer 0 and shop price 10 give 30.
	 */
	public float getTotalOfferPrice(){
		return this.getBuy_num()*this.getOffer_price();
	}
	
	public float getVip_price() {
		return vip_price;
	}

	public void setBuy_num(int buy_num) {
		this.buy_num = buy_num;
	}

	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}

	public void setGoods_props(String goods_props) {
		this.goods_props = goods_props;
	}


	public void setIntegralNum(int integralNum) {
		this.integralNum = integralNum;
	}

	public void setShop_price(float shop_price) {
		this.shop_price = shop_price;
	}

	public void setVip_price(float vip_price) {
		this.vip_price = vip_price;
	}

	public String getDiscount_id() {
		return discount_id;
	}

	public void setDiscount_id(String discount_id) {
		this.discount_id = discount_id;
	}

	public float getOffer_price() {
		// Any stored value below 1 is overwritten in the field with shop_price, so later calls and
		// toString also see the shop price. A fractional offer such as 0.5 is replaced too.
		if(offer_price<1)offer_price=shop_price;
		return offer_price;
	}

	public void setOffer_price(float offer_price) {
		this.offer_price = offer_price;
	}

	public int getSendnumber() {
		return sendnumber;
	}

	public void setSendnumber(int sendnumber) {
		this.sendnumber = sendnumber;
	}
	
	
	
}
