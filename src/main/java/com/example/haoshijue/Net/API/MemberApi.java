/*
 * Requests the membership price list. Each MemberBean holds one option's id, type, price,
 * lineation price, angle mark and continuousFlag.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;

import java.math.BigDecimal;

/**
 *    desc   : 会员价格接口
 */
public class MemberApi implements IRequestApi {

    @Override
    public String getApi() {
        return "member_config/v1.0.0/list";
    }

    /* 会员价格list */
    public static final class MemberBean {

        private Long id;
        private String type;
        /**
         * BigDecimal keeps prices exact, so a price of 9.9 stays 9.9 rather than becoming a nearby
         * double.
         */
        private BigDecimal price;
        private BigDecimal lineationPrice;
        private String angleMark;
        /**
         * continuousFlag is parsed into the bean but has no getter.
         */
        private int continuousFlag;

        public Long getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public BigDecimal getLineationPrice() {
            return lineationPrice;
        }

        public String getAngleMark() {
            return angleMark;
        }
    }
}
