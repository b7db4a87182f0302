// Stand-in for the Alipay SDK's com.alipay.sdk.app.EnvUtils: BaseActivity picks the sandbox in debug
// builds. The stand-in PayTask reaches no payment service, so there is nothing to switch.
package com.alipay.sdk.app;

public final class EnvUtils {
    public enum EnvEnum { ONLINE, SANDBOX }

    private EnvUtils() {
    }

    /**
     * The given environment is ignored here, whereas the Alipay SDK switches its requests to it.
     */
    public static void setEnv(EnvEnum env) {
    }
}
