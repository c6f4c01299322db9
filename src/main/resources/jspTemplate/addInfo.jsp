<%@ page contentType="text/html; charset=UTF-8" %>
<%-- Add a #trade_name#: posts flow #bpm_id#. --%>
<html>
<head><title>Add #trade_name#</title><script src="index.js"></script></head>
<body>
<h2>Add #trade_name#</h2>
<form method="post" action="<%= request.getContextPath() %>/trade.do" onsubmit="return checkForm(this)">
<input type="hidden" name="bpm_id" value="#bpm_id#">
<table>
<tr><td>#pk#</td><td><input name="#pk#" value="<%= new com.ixdetor.frame.util.RandomID().GenTradeId() %>"></td></tr>
{fieldlist}<tr><td>[fieldcnname/][validate/]</td><td><input name="[fieldname/]" size="[size/]" maxlength="[maxlength/]"></td></tr>
{/fieldlist}</table>
<input type="submit" value="Add"> <a href="index.jsp">List</a>
</form>
</body>
</html>
