/*
 * Starts using a collected or bought font, identified by an int id and a type, and sends the
 * fields as a form body.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 *    desc   : 点击收藏或购买的字体接口
 */
public class FontStartUsingApi implements IRequestApi, IRequestType {

    @Override
    public String getApi() {
        return "font/v1.0.0/myFont/active";
    }

    private int fontId;

    private int type;

    private String device;

    public FontStartUsingApi setId(int id, int type, String device) {
        this.fontId = id;
        this.type = type;
        this.device = device;
        return this;
    }

    /**
     * The shorter form leaves device untouched, which is null on a new object.
     */
    public FontStartUsingApi setId(int id, int type) {
        this.fontId = id;
        this.type = type;
        return this;
    }

    /**
     * Returning FORM makes the library send fontId, type and device as form fields.
     */
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }
}
