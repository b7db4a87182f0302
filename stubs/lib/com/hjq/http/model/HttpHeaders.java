// Stand-in for EasyHttp's HttpHeaders (com.hjq.http.model): the headers added to a request.
package com.hjq.http.model;

import java.util.LinkedHashMap;

public final class HttpHeaders extends LinkedHashMap<String, String> {
}
