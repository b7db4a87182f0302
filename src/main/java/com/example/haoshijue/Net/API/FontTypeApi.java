/*
 * Paged request for the fonts of one category; setId overwrites the category id, page number, page
 * size and device in one chained call.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 通过字体分类获取字体列表接口
 */
public class FontTypeApi implements IRequestApi {

    @Override
    public String getApi() {
        return "font/v1.0.0/list";
    }

    private int id;
    private int pageNum;
    private int pageSize;
    private String device;

    public FontTypeApi setId(int id, int pageNum, int pageSize, String device) {
        this.id = id;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.device = device;
        return this;
    }
}
