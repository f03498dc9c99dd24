/*
 * Checks the two servlet filters: FilterLogin redirects to /login.jsp only for index.jsp when the
 * session has no username, and FilterCharacter sets UTF-8 and passes the request on.
 */
package com.pelbezo.web.servlet.filter;

import static org.junit.Assert.*;

import org.junit.Test;
import org.springframework.mock.web.*;

public class FiltersTest {

    private MockFilterChain login(String page, boolean loggedIn) throws Exception {
        MockHttpServletRequest req = new MockHttpServletRequest("GET", page);
        req.setServletPath(page);
        if (loggedIn) {
            req.getSession().setAttribute("username", "u");
        }
        MockHttpServletResponse resp = new MockHttpServletResponse();
        MockFilterChain chain = new MockFilterChain();
        new FilterLogin().doFilter(req, resp, chain);
        // The redirect must be null when logged in or on a page that does not contain index.jsp,
        // and /login.jsp otherwise.
        assertEquals(loggedIn || !page.contains("index.jsp") ? null : "/login.jsp", resp.getRedirectedUrl());
        return chain;
    }

    @Test
    public void loginFilterRedirectsOnlyGuardedPagesWithoutLogin() throws Exception {
        // MockFilterChain records a request only when doFilter reaches it, so null means the chain
        // was stopped.
        assertNull(login("/index.jsp", false).getRequest());
        assertNotNull(login("/index.jsp", true).getRequest());
        assertNotNull(login("/other.jsp", false).getRequest());
    }

    @Test
    public void characterFilterSetsConfiguredEncodingAndPassesOn() throws Exception {
        MockHttpServletRequest req = new MockHttpServletRequest("GET", "/a.jsp");
        MockHttpServletResponse resp = new MockHttpServletResponse();
        MockFilterChain chain = new MockFilterChain();
        new FilterCharacter().doFilter(req, resp, chain);
        assertEquals("UTF-8", req.getCharacterEncoding());
        assertEquals("UTF-8", resp.getCharacterEncoding());
        assertEquals("text/html;charset=UTF-8", resp.getContentType());
        // assertSame shows that this exact request, not a wrapper around it, went down the chain.
        assertSame(req, chain.getRequest());
    }
}
