/*
 * Submits the contact and suggestion text from the user more page; FeedbackBean maps the code and
 * msg the server answers with.
 */
package com.example.haoshijue.Net.API;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 用户更多页意见反馈接口
 */
public class FeedbackApi implements IRequestApi {

    @Override
    public String getApi() {
        return "feedback/v1.0.0/submit";
    }

    private String contact;

    private String suggestion;

    /**
     * Sets both fields in one chained call; a null argument leaves that field null.
     */
    public FeedbackApi setText(String contact, String suggestion) {
        this.contact = contact;
        this.suggestion = suggestion;
        return this;
    }

    /* 反馈信息提示 */
    public static final class FeedbackBean {

        private int code;
        private String msg;
    }
}
