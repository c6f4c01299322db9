<%@ page contentType="text/html; charset=UTF-8" import="com.ixdetor.frame.SysMap" %>
<%
	SysMap sysMap = (SysMap) request.getAttribute("sysMap");
	String result_code = sysMap == null ? "" : sysMap.getString("result_code");
	String result_info = sysMap == null ? "" : sysMap.getString("result_info");
%>
<html>
<head><title>Result</title></head>
<body>
<p>result_code: <span id="result_code"><%= result_code %></span></p>
<p>result_info: <span id="result_info"><%= result_info.replace("&", "&amp;").replace("<", "&lt;") %></span></p>
<p><a href="<%= request.getContextPath() %>/">Home</a></p>
</body>
</html>
