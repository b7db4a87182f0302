/*
 * Requests the font category tabs; each FontTabBean pairs a numeric id with the category text to
 * display.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 字体分类标签接口
 */
public class FontTabApi implements IRequestApi {

    @Override
    public String getApi() {
        return "font/v1.0.0/classify/list";
    }

    /* 分类标签 */
    public static final class FontTabBean {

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
