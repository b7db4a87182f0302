/*
 * Requests the theme category tabs; each ThemeTabBean pairs a numeric id with the category text to
 * display.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 主题分类标签接口
 */
public class ThemeTabApi implements IRequestApi {

    @Override
    public String getApi() {
        return "theme/v1.0.0/classify/list";
    }

    /* 分类标签 */
    public static final class ThemeTabBean {

        private int id;
        private String category;

        public int getId() {
            return id;
        }

        public String getCategory() {
            return category;
        }
    }
}
