// Stand-in for XUpdate (com.xuexiang.xupdate.XUpdate): takes the update settings; nothing in the app starts
// an update check, so none is kept or made here.
package com.xuexiang.xupdate;

import android.app.Application;

import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

public final class XUpdate {

    private static final XUpdate INSTANCE = new XUpdate();

    public static XUpdate get() {
        return INSTANCE;
    }

    /**
     * Every setter here ignores its argument and init does nothing, whereas XUpdate stores these
     * settings and init prepares the library.
     */
    public XUpdate debug(boolean debug) {
        return this;
    }

    public XUpdate isWifiOnly(boolean wifiOnly) {
        return this;
    }

    public XUpdate isGet(boolean get) {
        return this;
    }

    public XUpdate isAutoMode(boolean autoMode) {
        return this;
    }

    /** A parameter sent with every update check. */
    public XUpdate param(String key, Object value) {
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        return this;
    }

    public XUpdate supportSilentInstall(boolean silentInstall) {
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService httpService) {
        return this;
    }

    public void init(Application application) {
    }
}
