/*
 * Requests the home page's custom font list with an optional font id; DiyFontBean is the shape of
 * each returned font entry.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 首页自定义字体接口
 */
public class DiyFontApi implements IRequestApi {

    @Override
    public String getApi() {
        return "font/v1.0.0/diy/list";
    }

    /**
     * A boxed Long, so it stays null until setId is called rather than defaulting to 0.
     */
    private Long fontId;

    public DiyFontApi setId(Long id) {
        this.fontId = id;
        return this;
    }

    /* 自定义字体数据 */
    public static final class DiyFontBean {

        private Long fontId;
        private String name;
        private String fontPackPath;
        /**
         * Kept as a boolean here, while FontCarouselBean keeps its diyFlag as an int.
         */
        private boolean diyFlag;

        public Long getFontId() {
            return fontId;
        }

        public String getName() {
            return name;
        }

        public String getFontPackPath() {
            return fontPackPath;
        }

        public boolean isDiyFlag() {
            return diyFlag;
        }
    }
}
