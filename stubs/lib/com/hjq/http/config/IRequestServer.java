// Stand-in for EasyHttp's IRequestServer (com.hjq.http.config): the host every Api path is appended to,
// and the body type of Api classes that do not name their own.
package com.hjq.http.config;

public interface IRequestServer extends IRequestType {

    String getHost();
}
