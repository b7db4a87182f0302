/*
 * Request server settings: the host comes from the haoshijue.server system property or a built-in
 * default.
 */
package com.example.haoshijue.Net.Server;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;

public class ReleaseServer implements IRequestServer
{
    @Override
    public String getHost()
    {
        // The system property "haoshijue.server" points the app at another server (the stub server
        // in stubs/ for runs and tests); without it the app talks to its own address.
        return System.getProperty("haoshijue.server", "http://203.0.113.10:82/appserver/");

    }

    /**
     * JSON makes request parameters go out as a JSON body rather than as form fields.
     */
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
