<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.ixdetor.frame.util.Config,com.ixdetor.trade.backupDB.*" %>
<%-- Database backup and restore: tables with their row counts, a table's structure, the backup files. --%>
<%
	Config cfg = new Config();
	cfg.init("jdbc.properties");
	String dbname = cfg.getString("dbname");
	Backup backup = new Backup();
	String table = request.getParameter("table");
	String ctx = request.getContextPath();
%>
<html>
<head><title>Database backup</title></head>
<body>
<h2>Tables of <%= dbname %>: <%= backup.selAllTableCounts(dbname) %></h2>
<table border="1"><tr><th>table</th><th>rows</th></tr>
<% for (Object o : backup.selAllTableInfo(dbname, 0, 1000)) { Map t = (Map) o; %>
<tr><td><a href="?table=<%= t.get("table_name") %>"><%= t.get("table_name") %></a></td><td><%= t.get("table_size") %></td></tr>
<% } %>
</table>
<% if (table != null) { %>
<h3>Structure of <%= table.replace("&", "&amp;").replace("<", "&lt;") %></h3>
<table border="1"><tr><th>column</th><th>type</th><th>null</th><th>key</th><th>default</th><th>extra</th></tr>
<% for (Object o : backup.selTableStructure(table)) { Map c = (Map) o; %>
<tr><td><%= c.get("column_name") %></td><td><%= c.get("column_type") %></td><td><%= c.get("is_nullable") %></td><td><%= c.get("column_key") %></td><td><%= c.get("column_default") %></td><td><%= c.get("extra") %></td></tr>
<% } %>
</table>
<% } %>
<h2>Back up</h2>
<form method="post" action="<%= ctx %>/trade.do">
<input type="hidden" name="bpm_id" value="4600">
Tables, separated by | (empty: the whole database) <input name="table_name">
<input type="submit" value="Back up">
</form>
<h2>Restore tables</h2>
<form method="post" action="<%= ctx %>/trade.do">
<input type="hidden" name="bpm_id" value="4601">
Tables, separated by | <input name="table_name">
<input type="submit" value="Restore">
</form>
<h2>Database backups</h2>
<% List files = DataMgr.getBakInfo(cfg.getString("rootpath") + cfg.getString("database_backup_files_path"));
   if (files != null) for (Object o : files) { DataFile f = (DataFile) o; %>
<form method="post" action="<%= ctx %>/trade.do">
<input type="hidden" name="bpm_id" value="4602">
<input type="hidden" name="BACKUP_DBNAME" value="<%= f.getFileName() %>">
<%= f.getFileName() %> (<%= f.getFileSize() %> bytes) <input type="submit" value="Restore the database">
</form>
<% } %>
</body>
</html>
