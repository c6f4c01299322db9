<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.ixdetor.createIndex.search.GoodsIndexFiles" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="ix" uri="/WEB-INF/jstlutil.tld" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%
	// Goods from the goods index: keyword (goods_name, keywords), price range, category (class_attr)
	request.setCharacterEncoding("UTF-8");
	Map para = new HashMap();
	for (String k : new String[]{"keyword", "start_price", "end_price", "cat_id", "brand_id", "cust_id", "orderby", "sort_type"})
		if (request.getParameter(k) != null) para.put(k, request.getParameter(k));
	request.setAttribute("goods", new GoodsIndexFiles().getGoodsInfo(para));
%>
<html>
<head><title>Goods search</title></head>
<body>
<form action="search.jsp">keyword <input name="keyword" value="${fn:escapeXml(param.keyword)}"> price <input name="start_price" value="${fn:escapeXml(param.start_price)}"> - <input name="end_price" value="${fn:escapeXml(param.end_price)}"> <input type="submit" value="Search"></form>
<table>
<c:forEach var="g" items="${goods}">
<tr><td class="goods_id">${g.goods_id}</td><td class="goods_name"><c:out value="${g.goods_name}"/></td><td class="sale_price">${g.sale_price}</td><td class="category"><c:out value="${ix:getAllCategoryAttrByID(g.class_attr)}"/></td></tr>
</c:forEach>
</table>
</body>
</html>
