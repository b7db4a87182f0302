/*
 * A bean filled by Gson from list answers; its fields have only getters and are set by reflection.
 * Prices are BigDecimal to keep exact money values, and id is a boxed Long, so it stays null when
 * absent.
 */
package com.example.haoshijue.Net.Model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 字体列表中的一项（分类、搜索、已购、收藏、相似字体）
 */
public class FontData implements Serializable
{
    private Long id;

    private String name;

    private String cover;

    private BigDecimal price;

    private BigDecimal lineationPrice;

    //1 表示正在使用
    private int activeFlag;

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

    public BigDecimal getPrice()
    {
        return price;
    }

    public BigDecimal getLineationPrice()
    {
        return lineationPrice;
    }

    public int getActiveFlag()
    {
        return activeFlag;
    }
}
