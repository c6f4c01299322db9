<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>Trade</title></head>
<body>
<h1>Trade</h1>
</body>
</html>
