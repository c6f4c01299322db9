<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.ixdetor.frame.util.DatebaseMgr" %>
<%-- Code generator: flow 4700 makes the flows and trade types of a table's module, then its bean, Info
     class, SQL map and build file (under biz_path) and its admin pages (under rootpath + module_dir).
     fielddisattr holds, per column, field|hide in list|name (empty: the field)|may be empty|check|search off|size|maxlength
     joined by commas (1 means yes for the flags; check is int, email or empty). --%>
<%
	String table = request.getParameter("table_name") == null ? "" : request.getParameter("table_name").replaceAll("[^A-Za-z0-9_]", "");
	DatebaseMgr db = new DatebaseMgr();
	StringBuffer attr = new StringBuffer();
	List cols = table.equals("") ? null : db.getTableDescList(table);
	for (int i = 0; cols != null && i < cols.size(); i++) {
		Map c = (Map) cols.get(i);
		String type = c.get("Type").toString();
		String len = type.matches(".*\\(\\d+\\).*") ? type.replaceAll(".*\\((\\d+)\\).*", "$1") : "";
		attr.append(c.get("Field") + "|0||" + ("YES".equals(c.get("Null")) ? "1" : "0") + "|" + (type.contains("int") ? "int" : "") + "|1|30|" + len + ",");
	}
%>
<html>
<head><title>Code generator</title></head>
<body>
<h2>Code generator</h2>
<form method="get" action="createfile.jsp">Table <input name="table_name" value="<%= table %>"> <input type="submit" value="Read columns"></form>
<% if (cols != null && cols.size() > 0) { %>
<form method="post" action="<%= request.getContextPath() %>/trade.do">
<input type="hidden" name="bpm_id" value="4700">
<input type="hidden" name="table_name" value="<%= table %>">
Primary key <input name="pri_key" value="<%= db.getTableKey(table) %>"><br>
Module name <input name="trade_name" value="<%= table %>"> Author <input name="author" value="admin"><br>
Pages folder (under the webapp) <input name="module_dir" value="program/admin/<%= table %>/" size="40"><br>
<input type="checkbox" name="createClass" value="1" checked> bean, Info class, SQL map, build file
<input type="checkbox" name="createJsp" value="1" checked> admin pages
<input type="checkbox" name="createBpm" value="1" checked> flows
<input type="checkbox" name="createTrade" value="1" checked> trade types<br>
<input type="checkbox" name="createMenu" value="1"> menu <input type="checkbox" name="createModule" value="1"> module page,
menu name <input name="menu_name"> up menu id <input name="up_menu_id"> <input type="hidden" name="module_file" value="index.jsp"><br>
Columns <textarea name="fielddisattr" rows="4" cols="100"><%= attr.toString().replace("&", "&amp;").replace("<", "&lt;") %></textarea><br>
<input type="submit" value="Generate">
</form>
<% } %>
</body>
</html>
