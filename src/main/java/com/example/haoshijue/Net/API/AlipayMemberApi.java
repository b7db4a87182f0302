/*
 * Starts an Alipay charge for one membership option; the id passed to setId is stored as
 * memberConfigId, and setId returns this so calls chain.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 会员支付宝支付接口
 */
public class AlipayMemberApi implements IRequestApi {

    @Override
    public String getApi() {
        return "member_config/v1.0.0/alipay/charge";
    }

    private Long memberConfigId;

    public AlipayMemberApi setId(Long id) {
        this.memberConfigId = id;
        return this;
    }
}
