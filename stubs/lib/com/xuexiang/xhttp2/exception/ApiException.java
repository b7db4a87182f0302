// Stand-in for XHttp2's ApiException (com.xuexiang.xhttp2.exception): why a request failed.
package com.xuexiang.xhttp2.exception;

public class ApiException extends Exception {

    public ApiException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
