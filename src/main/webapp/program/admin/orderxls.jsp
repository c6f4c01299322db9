<%@ page contentType="text/html; charset=UTF-8" import="java.io.File,com.ixdetor.frame.util.Config,com.ixdetor.trade.util.CreateExcel" %>
<%-- Order counts as an .xls file: by=mm (orders of each month) or by=state (orders in each state), of all members or of cust_id. --%>
<%
	String cust_id = request.getParameter("cust_id") == null ? "" : request.getParameter("cust_id");
	String by = "state".equals(request.getParameter("by")) ? "state" : "mm";
	String name = "orders_" + by + ".xls";
	File dir = new File(new Config().getString("rootpath") + "upload/");
	dir.mkdirs();
	if (by.equals("state")) new CreateExcel().CreateOrderXlsByState(dir.getPath() + "/" + name, cust_id);
	else new CreateExcel().CreateOrderXlsByMM(dir.getPath() + "/" + name, cust_id);
%>
<html>
<head><title>Order list</title></head>
<body>
<p><a href="<%= request.getContextPath() %>/upload/<%= name %>"><%= name %></a></p>
</body>
</html>
