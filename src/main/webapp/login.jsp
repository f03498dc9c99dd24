<html><body>login</body></html>
