/*
 * Requests an Alipay payment for one font; the id and name set through the chained setters go with
 * the request to the path getApi returns.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 字体支付宝支付接口
 */
public class AlipayFontApi implements IRequestApi {

    @Override
    public String getApi() {
        return "font/v1.0.0/aliPay";
    }

    private Long fontId;
    private String fontName;

    public AlipayFontApi setId(Long id) {
        this.fontId = id;
        return this;
    }

    public AlipayFontApi setName(String name) {
        this.fontName = name;
        return this;
    }
}
