<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.ixdetor.trade.#table_name#.#className#Info,com.ixdetor.frame.action.PageUtil" %>
<%-- #trade_name#: rows through #className#Info's list calls, 10 a page (parameter page), searched on the
     fields filled in; each row opens its update page or posts its delete (flow #bpm_id#). --%>
<%
	#className#Info info_ = new #className#Info();
	Hashtable params_ = new Hashtable();
{searchlist}	if (request.getParameter("[fieldname/]") != null && !request.getParameter("[fieldname/]").equals("")) params_.put("[fieldname/]", request.getParameter("[fieldname/]"));
{/searchlist}	int limit_ = 10, page_ = 1;
	try { page_ = Integer.parseInt(request.getParameter("page")); } catch (Exception e) { }
	int count_ = info_.getCountByObj(params_);
	List rows_ = info_.getListByPage(params_, page_, limit_);
%>
<html>
<head><title>#trade_name#</title></head>
<body>
<h2>#trade_name#</h2>
<form method="get" action="index.jsp">
{searchlist}[fieldcnname/] <input name="[fieldname/]" value="<%= params_.get("[fieldname/]") == null ? "" : params_.get("[fieldname/]").toString().replace("&", "&amp;").replace("\"", "&quot;") %>">
{/searchlist}<input type="submit" value="Search"> <a href="addInfo.jsp">Add</a>
</form>
<table border="1">
<tr><th>#pk#</th>{fieldlist}<th>[fieldcnname/]</th>{/fieldlist}<th></th></tr>
<% for (int i_ = 0; rows_ != null && i_ < rows_.size(); i_++) {
	Map map = (Map) rows_.get(i_);
	String #fieldlistname#;
#filedListmap#%>
<tr><td><%= #pk#.replace("&", "&amp;").replace("<", "&lt;") %></td>{fieldlist}<td><%= [fieldname/].replace("&", "&amp;").replace("<", "&lt;") %></td>{/fieldlist}
<td><a href="updateInfo.jsp?#pk#=<%= java.net.URLEncoder.encode(#pk#, "UTF-8") %>">Update</a>
<form method="post" action="<%= request.getContextPath() %>/trade.do" style="display:inline" onsubmit="return confirm('Delete?')">
<input type="hidden" name="bpm_id" value="#bpm_id#"><input type="hidden" name="pkid" value="<%= #pk#.replace("&", "&amp;").replace("\"", "&quot;") %>"><input type="submit" value="Delete"></form></td></tr>
<% } %>
</table>
<%= new PageUtil().getPageString("index.jsp", count_, limit_, page_, request) %> (<%= count_ %> rows)
</body>
</html>
