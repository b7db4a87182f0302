/*
 * Sends an SMS code to the phone number set through setPhone; VerificationSendBean maps the code
 * and msg that the server returns.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 短信发送接口
 */
public class VerificationSendApi implements IRequestApi {

    @Override
    public String getApi() {
        return "sms/v1.0.0/send";
    }

    private String phone;

    public VerificationSendApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    /* 短信发送code提示 */
    public static final class VerificationSendBean {

        private int code;
        private String msg;
    }
}
