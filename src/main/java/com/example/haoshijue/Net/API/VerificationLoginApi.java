/*
 * SMS login request; setPhone sets the device, the phone and the received code, and
 * VerificationLoginBean carries the identity the server returns.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 短信登录接口
 */
public class VerificationLoginApi implements IRequestApi {

    @Override
    public String getApi() {
        return "sms/v1.0.0/login";
    }

    private String device;
    private String phone;
    private String smsCode;

    /**
     * The arguments are device, phone and smsCode in that order, despite the method name; swapping
     * two of these strings still compiles.
     */
    public VerificationLoginApi setPhone(String device, String phone, String smsCode) {
        this.device = device;
        this.phone = phone;
        this.smsCode = smsCode;
        return this;
    }

    /* 用户身份信息 */
    public static final class VerificationLoginBean {

        /**
         * uid and phone are parsed into the bean but have no getter, while token, nickname, avatar
         * and VIP status do.
         */
        private String uid;
        private String token;
        private String nickName;
        private String headImg;
        private String phone;
        private int vipStatus;

        public String getToken() {
            return token;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public int getVipStatus() {
            return vipStatus;
        }

    }
}
