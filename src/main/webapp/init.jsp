<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>Not initialised</title></head>
<body>
<p>The database is not initialised yet (init_database=1 in jdbc.properties).</p>
</body>
</html>
