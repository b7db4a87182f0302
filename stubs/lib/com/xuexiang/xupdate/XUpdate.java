// Stand-in for XUpdate (com.xuexiang.xupdate.XUpdate): holds the update settings; nothing in the app starts
// an update check, so none is made here.
package com.xuexiang.xupdate;

import android.app.Application;

import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.LinkedHashMap;
import java.util.Map;

public final class XUpdate {

    private static final XUpdate INSTANCE = new XUpdate();

    private final Map<String, Object> mParams = new LinkedHashMap<>();
    private boolean mDebug;
    private boolean mWifiOnly;
    private boolean mGet;
    private boolean mAutoMode;
    private boolean mSilentInstall;
    private OnUpdateFailureListener mFailureListener;
    private IUpdateHttpService mHttpService;
    private Application mApplication;

    public static XUpdate get() {
        return INSTANCE;
    }

    public XUpdate debug(boolean debug) {
        mDebug = debug;
        return this;
    }

    public XUpdate isWifiOnly(boolean wifiOnly) {
        mWifiOnly = wifiOnly;
        return this;
    }

    public XUpdate isGet(boolean get) {
        mGet = get;
        return this;
    }

    public XUpdate isAutoMode(boolean autoMode) {
        mAutoMode = autoMode;
        return this;
    }

    /** A parameter sent with every update check. */
    public XUpdate param(String key, Object value) {
        mParams.put(key, value);
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        mFailureListener = listener;
        return this;
    }

    public XUpdate supportSilentInstall(boolean silentInstall) {
        mSilentInstall = silentInstall;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService httpService) {
        mHttpService = httpService;
        return this;
    }

    public void init(Application application) {
        mApplication = application;
    }
}
