// Stand-in for EasyHttp's BodyType (com.hjq.http.model): parameters as a form or as a JSON object.
package com.hjq.http.model;

public enum BodyType {
    FORM, JSON
}
