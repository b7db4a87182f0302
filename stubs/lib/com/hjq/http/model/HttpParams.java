// Stand-in for EasyHttp's HttpParams (com.hjq.http.model): a request's parameters by name, in field order.
package com.hjq.http.model;

import java.util.LinkedHashMap;

public final class HttpParams extends LinkedHashMap<String, Object> {
}
