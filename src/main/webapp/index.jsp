<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>Trade</title></head>
<body>
<h1>Trade</h1>
<h2>Member login</h2>
<form method="post" action="trade.do">
<input type="hidden" name="bpm_id" value="2627">
<input type="hidden" name="cookietime" value="86400">
User name <input name="user_name"> Password <input type="password" name="passwd">
<input type="submit" value="Log in">
</form>
<h2>Administrator login</h2>
<form method="post" action="trade.do">
<input type="hidden" name="bpm_id" value="2103">
<input type="hidden" name="cookietime" value="86400">
User name <input name="user_name"> Password <input type="password" name="passwd">
<input type="submit" value="Log in">
</form>
<%-- Registration: the ids come from here, new members start unaudited (state a). --%>
<% com.ixdetor.frame.util.RandomID regRandom = new com.ixdetor.frame.util.RandomID();
   String regUserId = regRandom.GenTradeId(); String regPersonId = regRandom.GenTradeId(); %>
<h2>Company registration</h2>
<form method="post" action="trade.do">
<input type="hidden" name="bpm_id" value="2500">
<input type="hidden" name="cust_id" value="<%= regRandom.GenTradeId() %>">
<input type="hidden" name="user_id" value="<%= regUserId %>">
<input type="hidden" name="pub_user_id" value="<%= regUserId %>">
<input type="hidden" name="cust_type" value="0">
<input type="hidden" name="state_code" value="a">
<input type="hidden" name="user_type" value="2">
<input type="hidden" name="user_state" value="0">
User name <input name="user_name"> Password <input type="password" name="passwd"><br>
Company name <input name="cust_name"> Contact <input name="contact_name"> Phone <input name="phone"> Email <input name="email"><br>
Address <input name="company_addr"> Main products <input name="main_product">
<input type="submit" value="Register company">
</form>
<h2>Personal registration</h2>
<form method="post" action="trade.do">
<input type="hidden" name="bpm_id" value="2522">
<input type="hidden" name="cust_id" value="<%= regPersonId %>">
<input type="hidden" name="user_id" value="<%= regPersonId %>">
<input type="hidden" name="pub_user_id" value="<%= regPersonId %>">
<input type="hidden" name="cust_type" value="1">
<input type="hidden" name="state_code" value="a">
<input type="hidden" name="user_type" value="2">
<input type="hidden" name="user_state" value="0">
User name <input name="user_name"> Password <input type="password" name="passwd"><br>
Nickname <input name="nike_name"> Email <input name="email"> Mobile <input name="cellphone">
Sex <select name="sex"><option value="1">male</option><option value="0">female</option></select>
<input type="submit" value="Register">
</form>
<p><a href="cart.jsp">Shop cart</a></p>
</body>
</html>
