<%@ page contentType="text/html; charset=UTF-8" import="com.ixdetor.trade.util.IpSearch" %>
<%-- The visitor's address, its place and area id. --%>
<%
	IpSearch ipSearch = new IpSearch();
	String ip = ipSearch.getIpAddr(request);
%>
<html>
<head><title>Your place</title></head>
<body>
<p>address: <span id="ip"><%= ip %></span></p>
<p>place: <span id="place"><%= ipSearch.getIpName(ip) %></span></p>
<p>area id: <span id="area_id"><%= ipSearch.getAreaId(request) %></span></p>
</body>
</html>
