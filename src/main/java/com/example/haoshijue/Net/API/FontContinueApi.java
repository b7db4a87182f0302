/*
 * Requests the continuation of a font by its int id; FontContinueBean holds the font's name, its
 * word count and the paths already uploaded.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 *    desc   : 续写字体接口
 */
public class FontContinueApi implements IRequestApi {

    @Override
    public String getApi() {
        return "font/v1.0.0/create/continue";
    }

    /**
     * An int here, while the collect, cancel and payment requests keep fontId as a Long.
     */
    private int fontId;

    public FontContinueApi setId(int id) {
        this.fontId = id;
        return this;
    }

    /* 续写字体数据 */
    public static final class FontContinueBean {

        private Long id;
        private String fontName;
        private int words;
        private List<String> uploadPathList;

        public String getFontName() {
            return fontName;
        }

        public int getWords() {
            return words;
        }

        public List<String> getUploadPathList() {
            return uploadPathList;
        }
    }
}
