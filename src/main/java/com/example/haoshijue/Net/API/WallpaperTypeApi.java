/*
 * Describes a request to the relative path theme/v1.0.0/list carrying an id, page number and page
 * size; each setter returns the same object so all three can be set in one chained expression.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;

public class WallpaperTypeApi implements IRequestApi
{
    @Override
    public String getApi()
    {
        return "theme/v1.0.0/list";
    }

    private int id;

    public WallpaperTypeApi setId(int id)
    {
        this.id = id;
        return this;
    }

    private int pageNum;

    public WallpaperTypeApi setPageNum(int pageNum)
    {
        this.pageNum = pageNum;
        return this;
    }

    private int pageSize;

    public WallpaperTypeApi setPageSize(int pageSize)
    {
        this.pageSize = pageSize;
        return this;
    }
}
