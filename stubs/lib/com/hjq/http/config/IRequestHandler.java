// Stand-in for EasyHttp's IRequestHandler (com.hjq.http.config): turns a response into the type the
// listener or ResponseClass asks for, and an error into the exception handed to the caller.
package com.hjq.http.config;

import com.hjq.http.request.HttpRequest;

import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {

    Object requestSuccess(HttpRequest<?> httpRequest, Response response, Type type) throws Exception;

    Exception requestFail(HttpRequest<?> httpRequest, Exception e);
}
