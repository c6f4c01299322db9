<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.ixdetor.trade.shopcart.*,com.ixdetor.trade.ti_goods.Ti_goodsInfo" %>
<%-- The shop cart, kept in the session as "shoppingCart", which the order flow 3501 reads. --%>
<%
	request.setCharacterEncoding("UTF-8");
	CartServices cart = (CartServices) session.getAttribute("shoppingCart");
	if (cart == null) { cart = new CartServices(); session.setAttribute("shoppingCart", cart); }
	String action = request.getParameter("action"), goodsId = request.getParameter("goods_id"), custId = request.getParameter("cust_id");
	String num = request.getParameter("buy_num");
	int buyNum = num == null || !num.matches("\\d+") ? 1 : Integer.parseInt(num);
	if ("add".equals(action) && goodsId != null) {
		List rows = new Ti_goodsInfo().getListByPk(goodsId);
		if (rows != null && rows.size() > 0) {
			Map g = (Map) rows.get(0);
			Goods item = new Goods();
			item.setGoods_id(goodsId);
			String price = "" + g.get("sale_price"), weight = "" + g.get("weight");
			item.setShop_price(price.equals("") ? 0 : Float.parseFloat(price));
			item.setWeight(weight.equals("") ? 0 : Float.parseFloat(weight));
			item.setBuy_num(buyNum);
			cart.addItem("" + g.get("cust_id"), item);
		}
	} else if ("change".equals(action) && custId != null && cart.getCartMap().containsKey(custId)) {
		Goods item = cart.getCartMap().get(custId).get(goodsId);
		if (item != null) cart.updateItemCount(custId, goodsId, buyNum, item.getShop_price());
	} else if ("remove".equals(action) && custId != null) {
		cart.removeGoodsItem(custId, goodsId);
	}
	String total = String.format("%.2f", cart.getAllItemsPrice());
%>
<html>
<head><title>Cart</title></head>
<body>
<h1>Cart</h1>
<form method="post" action="cart.jsp"><input type="hidden" name="action" value="add">
Goods id <input name="goods_id"> Number <input name="buy_num" value="1"> <input type="submit" value="Add"></form>
<table border="1">
<tr><th>Seller</th><th>Goods</th><th>Price</th><th>Number</th><th>Subtotal</th><th></th></tr>
<% for (Map.Entry<String, Hashtable<String, Goods>> seller : cart.getCartMap().entrySet())
	for (Goods item : seller.getValue().values()) { %>
<tr><td><%= seller.getKey() %></td><td><%= item.getGoods_id() %></td><td><%= item.getShop_price() %></td>
<td><form method="post" action="cart.jsp"><input type="hidden" name="action" value="change">
<input type="hidden" name="cust_id" value="<%= seller.getKey() %>"><input type="hidden" name="goods_id" value="<%= item.getGoods_id() %>">
<input name="buy_num" value="<%= item.getBuy_num() %>" size="3"><input type="submit" value="Change"></form></td>
<td><%= item.getTotalShopPrice() %></td>
<td><form method="post" action="cart.jsp"><input type="hidden" name="action" value="remove">
<input type="hidden" name="cust_id" value="<%= seller.getKey() %>"><input type="hidden" name="goods_id" value="<%= item.getGoods_id() %>">
<input type="submit" value="Remove"></form></td></tr>
<% } %>
</table>
<p>Total: <span id="total"><%= total %></span></p>
<h2>Order</h2>
<form method="post" action="trade.do">
<input type="hidden" name="bpm_id" value="3501">
<input type="hidden" name="totalPrice" value="<%= total %>">
<input type="hidden" name="all_total_amount" value="<%= total %>">
<input type="hidden" name="no_offer_total_amount" value="<%= total %>">
<input type="hidden" name="order_source" value="1">
<input type="hidden" name="if_need_invoice" value="1">
Consignee <input name="consignee"> Area (province|city|county) <input name="area_attr"> Address <input name="address"><br>
Post code <input name="zip_code"> Phone <input name="tel"> Mobile <input name="cellphone"><br>
Shipping id <input name="shipping_id"> Payment id <input name="pay_id"> Message <input name="mem_message"><br>
<input type="submit" value="Place order">
</form>
</body>
</html>
