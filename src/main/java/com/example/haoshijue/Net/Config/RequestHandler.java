/*
 * Plugged into EasyHttp as its request handler: requestSuccess runs on each response and either
 * returns the parsed object or throws, and requestFail hands any exception back unchanged.
 */
package com.example.haoshijue.Net.Config;

import android.app.Application;

import com.google.gson.Gson;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.request.HttpRequest;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Turns the server's answer into the type the callback asks for: an HttpData envelope, or a bean read
 * whole. The envelope's code is left to the callers, so an answer such as 500 "name exists" still
 * reaches onHttpSuccess; only a failed HTTP exchange or an unreadable body goes to onHttpFail.
 */
public class RequestHandler implements IRequestHandler
{
    private final Application application;

    /**
     * One Gson instance is reused for every response, since it keeps no per-request state.
     */
    private final Gson gson = new Gson();

    public RequestHandler(Application application)
    {
        this.application = application;
    }

    @Override
    public Object requestSuccess(HttpRequest<?> httpRequest, Response response, Type type) throws Exception
    {
        if (!response.isSuccessful())
        {
            // The URL goes into the message so that failures can be told apart in logs.
            throw new IOException("HTTP " + response.code() + " " + response.request().url());
        }
        // An upload's listener asks for Void: the answer carries nothing it reads
        if (type == Void.class)
        {
            return null;
        }
        // string() reads the whole body and closes it, so the body is consumed here, once.
        Object result = gson.fromJson(response.body().string(), type);
        if (result == null)
        {
            // Gson gives null for an empty body; this turns that into a failure instead of a null
            // result.
            throw new IOException("Empty answer from " + response.request().url());
        }
        // Envelopes also get the response headers, so callers can read them alongside the data.
        if (result instanceof HttpData)
        {
            ((HttpData<?>) result).setResponseHeaders(response.headers());
        }
        return result;
    }

    @Override
    public Exception requestFail(HttpRequest<?> httpRequest, Exception e)
    {
        // Exceptions pass through unwrapped, so callbacks see the original type.
        return e;
    }
}
