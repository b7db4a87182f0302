/*
 * Form request that generates a font from a list of files, together with the font name, a create
 * flag and a word count.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.File;
import java.util.List;

/**
 *    desc   : 字体续写生成接口
 */
public class FontUploadingApi implements IRequestApi, IRequestType {

    @Override
    public String getApi() {
        return "font/v1.0.0/create/generate";
    }

    private String fontName;
    private boolean isCreate;
    private int words;
    private List<File> fileList;

    public FontUploadingApi setData(String fontName, boolean isCreate, int words) {
        this.fontName = fontName;
        this.isCreate = isCreate;
        this.words = words;
        return this;
    }

    /**
     * The file list comes only through the constructor, while setData fills the other three fields
     * and is chained after it.
     */
    public FontUploadingApi(List<File> file) {
        this.fileList = file;
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }
}
