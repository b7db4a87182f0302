/*
 * Requests the font now in use; the name of that font arrives as the data string of FontUsingData.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 字体使用接口
 */
public class FontUsingApi implements IRequestApi {

    @Override
    public String getApi() {
        return "font/v1.0.0/myFont/using";
    }

    /* 正在使用字体名字 */
    public static final class FontUsingData {

        private String data;

        public String getData() {
            return data;
        }
    }
}
