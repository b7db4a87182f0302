/*
 * Requests the newest state of the user's created font for the status box on the more page.
 * FontStateBean carries the answer, and its constructor lets a state also be built directly from
 * six values.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 更多页字体状态框接口
 */
public class FontStateApi implements IRequestApi {

    @Override
    public String getApi() {
        return "font/v1.0.0/myFont/create";
    }

    /* 字体最新状态 */
    public static final class FontStateBean {

        private int id;
        private String fontName;
        private int words;
        private String fontPackPath;
        private int status; // 字体状态
        private int activeFlag; // 使用标识

        /**
         * Sets all six fields at once, so a state can be built without parsing a response; the
         * order is id, name, words, pack path, status, active flag.
         */
        public FontStateBean(
                int id, String fontName, int words, String fontPackPath, int status, int activeFlag) {
            this.id = id;
            this.fontName = fontName;
            this.words = words;
            this.fontPackPath = fontPackPath;
            this.status = status;
            this.activeFlag = activeFlag;
        }

        public int getId() {
            return id;
        }

        public String getFontName() {
            return fontName;
        }

        public int getWords() {
            return words;
        }

        public String getFontPackPath() {
            return fontPackPath;
        }

        public int getStatus() {
            return status;
        }

        public int getActiveFlag() {
            return activeFlag;
        }
    }
}
