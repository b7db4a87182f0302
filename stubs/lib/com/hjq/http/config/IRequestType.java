// Stand-in for EasyHttp's IRequestType (com.hjq.http.config): whether parameters go as a form or as JSON.
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

public interface IRequestType {

    BodyType getBodyType();
}
