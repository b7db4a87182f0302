/*
 * A Gson-filled bean with getters only; each field stays null when the answer omits it.
 */
package com.example.haoshijue.Net.Model;

/**
 * 主题列表中的一项（分类、搜索）
 */
public class ThemeWallpaperData
{
    private Long id;

    private String name;

    private String cover;

    public Long getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public String getCover()
    {
        return cover;
    }
}
