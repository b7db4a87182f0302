// Stand-in for EasyHttp's IRequestInterceptor (com.hjq.http.config): sees every request's parameters and
// headers before it is sent.
package com.hjq.http.config;

import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.request.HttpRequest;

public interface IRequestInterceptor {

    void interceptArguments(HttpRequest<?> httpRequest, HttpParams params, HttpHeaders headers);
}
