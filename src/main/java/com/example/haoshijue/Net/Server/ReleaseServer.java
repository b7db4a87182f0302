package com.example.haoshijue.Net.Server;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;

public class ReleaseServer implements IRequestServer
{
    @Override
    public String getHost()
    {
        return "http://203.0.113.10:82/appserver/";

    }

    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
