/*
 * Generic response envelope holding a numeric code, a payload and a message. isRequestSuccess
 * treats only code 200 as success and isTokenInvalidation only 401, so any other code satisfies
 * neither.
 */
package com.example.haoshijue.Net.Config;

import okhttp3.Headers;

public class HttpData<T>
{
    private int code;
    private T data;
    /**
     * rows shares the type T with data, for responses that carry the payload under that name
     * instead.
     */
    private T rows;
    private String msg;

    private String errorMsg;

    private Headers responseHeaders;

    public void setResponseHeaders(Headers headers)
    {
        responseHeaders = headers;
    }

    public int getCode()
    {
        return code;
    }

    public T getData()
    {
        return data;
    }

    public T getRows()
    {
        return rows;
    }

    public boolean isRequestSuccess()
    {
        return code == 200;
    }

    public boolean isTokenInvalidation()
    {
        return code == 401;
    }

    public String getMsg()
    {
        return msg;
    }
}
