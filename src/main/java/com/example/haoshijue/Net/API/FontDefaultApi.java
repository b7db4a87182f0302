/*
 * Parameterless request to the myFont default endpoint, sent when the default font is clicked.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 点击默认字体接口
 */
public class FontDefaultApi implements IRequestApi {

    @Override
    public String getApi() {
        return "font/v1.0.0/myFont/default";
    }
}
