/*
 * Saves a generated module; the request has no fields, and getBodyType asks for a JSON body
 * instead of FORM.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 *    desc   : 保存生成模块接口
 */
public class ModuleSaveApi implements IRequestApi, IRequestType {

    @Override
    public String getApi() {
        return "theme/v1.0.0/module/save";
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
