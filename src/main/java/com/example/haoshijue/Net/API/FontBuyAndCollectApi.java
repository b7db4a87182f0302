package com.example.haoshijue.Net.API;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 *    desc   : 用户已收藏、已购买字体接口
 */
public class FontBuyAndCollectApi implements IRequestApi, IRequestType {

    @Override
    public String getApi() {
        // The value passed to setType becomes the last path segment, e.g. setType(2) gives
        // "font/v1.0.0/myFont/2"; unset, it is 0.
        return "font/v1.0.0/myFont/" + type;
    }

    // 拼接在路径中，不作为请求参数
    @HttpIgnore
    private int type;

    public FontBuyAndCollectApi setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }
}
