// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask. There is no payment service here, so
// payV2 never takes money and answers "6001" (the payer left the payment): unpaid. Only a test may
// make the next single call answer otherwise, through answerNextPayForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String nextStatusForTest;

    public PayTask(Activity activity) {
    }

    /**
     * FOR TESTS ONLY: the next payV2 call (one call) answers this resultStatus, e.g. "9000" for paid.
     * No app code or start path calls it.
     */
    public static synchronized void answerNextPayForTest(String resultStatus) {
        nextStatusForTest = resultStatus;
    }

    private static synchronized String takeStatus() {
        String status = nextStatusForTest == null ? "6001" : nextStatusForTest;
        nextStatusForTest = null;
        return status;
    }

    /**
     * Both arguments are ignored here, whereas the Alipay SDK pays the given order and can show
     * its loading view.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = takeStatus();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "6001".equals(status) ? "用户中途取消" : "");
        return result;
    }
}
