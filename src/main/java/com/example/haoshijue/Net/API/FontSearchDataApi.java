/*
 * Paged font search request; setSearchText sets the query, page number, page size and device
 * together and returns this.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 字体搜索内容接口
 */
public class FontSearchDataApi implements IRequestApi {

    /**
     * Explicit no-argument constructor; every field keeps its default until setSearchText runs,
     * for example a null name and pageNum 0.
     */
    public FontSearchDataApi() {
    }

    @Override
    public String getApi() {
        return "font/v1.0.0/select";
    }

    private String name;
    private int pageNum;
    private int pageSize;
    private String device;

    public FontSearchDataApi setSearchText(String name, int pageNum, int pageSize, String device) {
        this.name = name;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.device = device;
        return this;
    }
}
