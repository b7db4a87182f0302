// Stand-in for EasyHttp's IRequestApi (com.hjq.http.config): an Api class names its path below the host;
// its fields are the request's parameters.
package com.hjq.http.config;

public interface IRequestApi {

    String getApi();
}
