/*
 * Cancels the collection of one font; setId stores the Long id sent as fontId and returns this.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 取消收藏字体接口
 */
public class FontUnlikeApi implements IRequestApi {

    @Override
    public String getApi() {
        return "font/v1.0.0/cancel";
    }

    private Long fontId;

    public FontUnlikeApi setId(Long id) {
        this.fontId = id;
        return this;
    }
}
