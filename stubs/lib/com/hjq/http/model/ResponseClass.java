// Stand-in for EasyHttp's ResponseClass (com.hjq.http.model): made as an anonymous subclass so that its
// type argument, the type execute() answers, can be read back.
package com.hjq.http.model;

public abstract class ResponseClass<T> {
}
