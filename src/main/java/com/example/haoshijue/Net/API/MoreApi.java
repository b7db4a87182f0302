/*
 * Requests the user info for the more page; MoreBean maps the nickname, avatar, phone, VIP status
 * and VIP effective date.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 更多界面资料更新接口
 */
public class MoreApi implements IRequestApi {

    @Override
    public String getApi() {
        return "app_user/v1.0.0/userinfo";
    }

    /* 用户信息 */
    public static final class MoreBean {

        private String nickName;
        private String headImg;
        /**
         * phone is parsed into the bean but has no getter.
         */
        private String phone;
        private int vipStatus;
        private String vipEffectiveDate;

        public String getNickName() {
            return nickName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public int getVipStatus() {
            return vipStatus;
        }

        public String getVipEffectiveDate() {
            return vipEffectiveDate;
        }
    }
}
