<html><body>index</body></html>
