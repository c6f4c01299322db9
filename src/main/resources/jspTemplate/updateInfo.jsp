<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.ixdetor.trade.#table_name#.#className#Info" %>
<%-- Update a #trade_name# (the row of parameter #pk#): posts flow #bpm_id#. --%>
<%
	String #pk# = request.getParameter("#pk#") == null ? "" : request.getParameter("#pk#");
	List rows_ = new #className#Info().getListByPk(#pk#);
	Map map = rows_ != null && rows_.size() > 0 ? (Map) rows_.get(0) : new Hashtable();
	String #fieldlistname#;
#filedListmap#%>
<html>
<head><title>Update #trade_name#</title><script src="index.js"></script></head>
<body>
<h2>Update #trade_name#</h2>
<form method="post" action="<%= request.getContextPath() %>/trade.do" onsubmit="return checkForm(this)">
<input type="hidden" name="bpm_id" value="#bpm_id#">
<input type="hidden" name="#pk#" value="<%= #pk#.replace("&", "&amp;").replace("\"", "&quot;") %>">
<table>
{fieldlist}<tr><td>[fieldcnname/][validate/]</td><td><input name="[fieldname/]" value="<%= [fieldname/].replace("&", "&amp;").replace("\"", "&quot;") %>" size="[size/]" maxlength="[maxlength/]"></td></tr>
{/fieldlist}</table>
<input type="submit" value="Update"> <a href="index.jsp">List</a>
</form>
</body>
</html>
