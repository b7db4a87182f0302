/*
 * Form request that deletes one module from the user's themes, with the module id carried in the
 * path instead of the body.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 *    desc   : 我的主题中删除模块接口
 */
public class ModuleDeleteApi implements IRequestApi, IRequestType {

    /**
     * For example, setModuleId(7) gives theme/v1.0.0/module/mine/7; if it is never set, the path
     * ends in 0.
     */
    @Override
    public String getApi() {
        return "theme/v1.0.0/module/mine/" + moduleId;
    }

    // 模块id
    @HttpIgnore
    private int moduleId;

    public ModuleDeleteApi setModuleId(int id) {
        this.moduleId = id;
        return this;
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }
}
