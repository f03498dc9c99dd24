/*
 * Checks the network helpers: the local address, the client address taken from the peer or from
 * proxy headers, a request's base URL, and reachability by ping and by HTTP against a local
 * throwaway server.
 */
package com.pelbezo.system.net;

import static org.junit.Assert.*;

import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import com.sun.net.httpserver.HttpServer;

public class SysNetServiceTest {

	@Test
	public void localIP() {
		assertNotNull(SysNetService.getLocalIP());
		assertEquals(SysNetService.getLocalIP().getHostAddress(), SysNetService.getLocalIPAddress());
	}

	@Test
	public void clientIPFromPeerAndProxyHeaders() {
		MockHttpServletRequest req = new MockHttpServletRequest();
		req.setRemoteAddr("127.0.0.2");
		assertEquals("127.0.0.2", SysNetService.getClientIP(req));
		assertEquals("127.0.0.2", SysNetService.getClientIPAddress(req));

		// Expected header order is a usable x-forwarded-for first, then Proxy-Client-IP, then
		// WL-Proxy-Client-IP, then the peer address; the value unknown counts as absent.
		req.addHeader("WL-Proxy-Client-IP", "127.0.0.5");
		assertEquals("127.0.0.5", SysNetService.getClientIPAddress(req));
		req.addHeader("Proxy-Client-IP", "127.0.0.4");
		assertEquals("127.0.0.4", SysNetService.getClientIPAddress(req));
		req.addHeader("x-forwarded-for", "unknown");
		assertEquals("127.0.0.4", SysNetService.getClientIPAddress(req));

		MockHttpServletRequest fwd = new MockHttpServletRequest();
		fwd.addHeader("x-forwarded-for", "127.0.0.3, 127.0.0.9");
		fwd.addHeader("Proxy-Client-IP", "127.0.0.4");
		// From a comma-separated x-forwarded-for list, the first entry is expected.
		assertEquals("127.0.0.3", SysNetService.getClientIPAddress(fwd));
		assertEquals("127.0.0.1", SysNetService.getClientIP(fwd));
	}

	@Test
	public void requestBasePath() {
		MockHttpServletRequest req = new MockHttpServletRequest();
		req.setServerName("localhost");
		req.setServerPort(8080);
		req.setContextPath("/app");
		assertEquals("http://localhost:8080/app/", SysNetService.getRequestBasePath(req));
	}

	@Test
	public void reachableByInetAddr() {
		assertTrue(SysNetService.isNetReachableByInetAddr("127.0.0.1", 2000));
		// A negative timeout must give false rather than throw, even for loopback.
		assertFalse(SysNetService.isNetReachableByInetAddr("127.0.0.1", -1));
	}

	@Test
	public void reachableByURL() throws Exception {
		// Port 0 lets the system choose a free port; the handler answers 200 only for /ok and 404
		// otherwise, and -1 means no body.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			ex.sendResponseHeaders(ex.getRequestURI().getPath().equals("/ok") ? 200 : 404, -1);
			ex.close();
		});
		server.start();
		try {
			String base = "http://127.0.0.1:" + server.getAddress().getPort();
			assertTrue(SysNetService.isNetReachableByURL(base + "/ok"));
			// A 404 must count as unreachable, so the result depends on the status code and not
			// only on connecting.
			assertFalse(SysNetService.isNetReachableByURL(base + "/missing"));
		} finally {
			server.stop(0);
		}
		int port;
		// Binding port 0 and then closing the socket leaves a port that is very likely free, so
		// the last call meets a refused connection.
		try (ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
			port = s.getLocalPort();
		}
		assertFalse(SysNetService.isNetReachableByURL("http://127.0.0.1:" + port + "/"));
	}
}
