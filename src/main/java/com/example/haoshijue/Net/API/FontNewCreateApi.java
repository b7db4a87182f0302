/*
 * Creates a new font by name; FontNewCreateBean reads back a code and a field named meg.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 新建字体接口
 */
public class FontNewCreateApi implements IRequestApi {

    @Override
    public String getApi() {
        return "font/v1.0.0/create";
    }

    private String fontName;

    public FontNewCreateApi setName(String name) {
        this.fontName = name;
        return this;
    }

    /* 限制和提示内容 */
    public static final class FontNewCreateBean {

        /**
         * Only code has a getter; meg is kept on the bean but not exposed.
         */
        private int code;
        private String meg;

        public int getCode() {
            return code;
        }
    }
}
