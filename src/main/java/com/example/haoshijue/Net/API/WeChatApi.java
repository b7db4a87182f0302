/*
 * Supplies the request path for a member-config WeChat pay charge, with one Long field,
 * memberConfigId.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;

public class WeChatApi implements IRequestApi
{
    @Override
    public String getApi()
    {
        return "member_config/v1.0.0/wxpay/charge";
    }

    private Long memberConfigId;

}
