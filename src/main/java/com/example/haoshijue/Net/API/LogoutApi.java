/*
 * Parameterless request that logs off the user account; LogoutBean maps the code and msg of the
 * reply.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 用户注销接口
 */
public class LogoutApi implements IRequestApi {

    @Override
    public String getApi() {
        return "app_user/v1.0.0/logoff";
    }

    /* 注销信息提示 */
    public static final class LogoutBean {

        private int code;
        private String msg;
    }
}
