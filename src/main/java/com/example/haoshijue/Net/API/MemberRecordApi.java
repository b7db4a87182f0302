/*
 * Requests the user's membership subscription records. Each MemberRecordBean gives one charge with
 * its title, effective start and end, charge time, paid amount and validity.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;

import java.math.BigDecimal;

/**
 *    desc   : 会员订阅记录接口
 */
public class MemberRecordApi implements IRequestApi {

    @Override
    public String getApi() {
        return "member_charge_list/v1.0.0/list";
    }

    /* 会员订阅记录 */
    public static final class MemberRecordBean {

        private String title;
        /**
         * The dates and the charge time stay as the strings the server sends; nothing here parses
         * them.
         */
        private String startEffectiveDate;
        private String endEffectiveDate;
        private String chargeTime;
        private BigDecimal actualPaymentAmount; // 支付金额
        private String effectiveStatus; // 有效性

        public String getTitle() {
            return title;
        }

        public String getStartEffectiveDate() {
            return startEffectiveDate;
        }

        public String getEndEffectiveDate() {
            return endEffectiveDate;
        }

        public String getChargeTime() {
            return chargeTime;
        }

        public BigDecimal getActualPaymentAmount() {
            return actualPaymentAmount;
        }

        public String getEffectiveStatus() {
            return effectiveStatus;
        }
    }
}
