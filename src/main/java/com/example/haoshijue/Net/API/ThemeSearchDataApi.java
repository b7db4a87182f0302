/*
 * Paged theme search request; unlike the font search, setSearchText takes no device, only the
 * query, page number and page size.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 主题搜索内容接口
 */
public class ThemeSearchDataApi implements IRequestApi {

    /**
     * Fields keep their defaults until setSearchText runs.
     */
    public ThemeSearchDataApi() {
    }

    @Override
    public String getApi() {
        return "theme/v1.0.0/select/list";
    }

    private String name;
    private int pageNum;
    private int pageSize;

    public ThemeSearchDataApi setSearchText(String name, int pageNum, int pageSize) {
        this.name = name;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        return this;
    }
}
