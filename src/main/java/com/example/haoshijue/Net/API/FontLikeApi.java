/*
 * Collects one font; setId stores the Long id sent as fontId and returns this for chaining.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 收藏字体接口
 */
public class FontLikeApi implements IRequestApi {

    @Override
    public String getApi() {
        return "font/v1.0.0/collect";
    }

    private Long fontId;

    public FontLikeApi setId(Long id) {
        this.fontId = id;
        return this;
    }
}
