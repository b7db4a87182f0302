/*
 * Asks whether an unfinished font can be continued; the answer is FontIsContinueBean's data, a
 * Long that is null when no value is set.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 字体是否可以继续创作接口
 */
public class FontIsContinueApi implements IRequestApi {

    @Override
    public String getApi() {
        return "font/v1.0.0/create/unfinished";
    }

    /* 是否可以继续创作 */
    public static final class FontIsContinueBean {

        private Long data;

        public Long getData() {
            return data;
        }
    }
}
