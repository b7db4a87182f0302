/*
 * Base for tests that use a stub server. Each test gets a freshly started server in server, and it
 * is stopped after the test.
 */
package com.example.haoshijue;

import org.junit.After;
import org.junit.Before;

import stubserver.StubServer;

/** A test against its own stub server, started before each test and stopped after it. */
public abstract class ServerTest {

    protected StubServer server;

    @Before
    public void startServer() {
        server = TestSupport.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
