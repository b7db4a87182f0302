/*
 * Requests the hot labels for theme search; each ThemeHotSearchBean exposes only its label text.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 主题搜索热搜标签接口
 */
public class ThemeHotSearchApi implements IRequestApi {

    @Override
    public String getApi() {
        return "theme/v1.0.0/select/labels";
    }

    /* 热搜标签 */
    public static final class ThemeHotSearchBean {

        private int id;
        private String label;

        public String getLabel() {
            return label;
        }
    }
}
