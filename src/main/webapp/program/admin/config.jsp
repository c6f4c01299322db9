<%@ page contentType="text/html; charset=UTF-8" import="java.util.Iterator,com.ixdetor.frame.util.PropertiesConfigUtil" %>
<%-- Settings editing: every key of the settings file config_name (default config.properties), saved by flow 4603. --%>
<%
	String name = request.getParameter("config_name");
	if (name == null || name.equals("")) name = "config.properties";
	PropertiesConfigUtil cfg = new PropertiesConfigUtil(name);
%>
<html>
<head><title>Settings</title></head>
<body>
<h2>Settings: <%= name.replace("&", "&amp;").replace("<", "&lt;") %></h2>
<form method="post" action="<%= request.getContextPath() %>/trade.do">
<input type="hidden" name="bpm_id" value="4603">
<input type="hidden" name="config_name" value="<%= name.replace("&", "&amp;").replace("\"", "&quot;") %>">
<% for (Iterator it = cfg.getKeys(); it.hasNext(); ) { String key = (String) it.next(); String value = cfg.getProperty(key); %>
<%= key %> <input name="<%= key %>" value="<%= value == null ? "" : value.replace("&", "&amp;").replace("\"", "&quot;") %>" size="60"><br>
<% } %>
<input type="submit" value="Save">
</form>
</body>
</html>
