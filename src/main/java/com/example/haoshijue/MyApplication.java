/*
 * Sets up shared services when the app process starts: the LitePal database, MMKV key-value
 * storage, three separate HTTP clients (EasyHttp through EasyConfig, XHttp, and OkHttpUtils), and
 * the XUpdate version checker. onCreate runs these in a fixed order and publishes the application
 * context through a static field for code outside this class.
 */
package com.example.haoshijue;

import android.app.Application;
import android.content.Context;

import com.example.haoshijue.Explain.Constant;
import com.example.haoshijue.Net.Config.RequestHandler;
import com.example.haoshijue.Net.Server.XHttpUpdateHttpService;
import com.example.haoshijue.Net.Server.ReleaseServer;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.request.HttpRequest;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.XHttpSDK;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.xuexiang.xutil.tip.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.litepal.LitePal;

/*
 * 组件初始化
 * */
public class MyApplication extends Application {

    /**
     * Null until onCreate assigns the application context inside the LitePal call, so reading it
     * earlier gives null.
     */
    public static Context context;

    @Override
    public void onCreate() {
        // Must run before the initializers below, which all receive this Application or its
        // context.
        super.onCreate();
        //数据库初始化
        LitePal.initialize(context = getApplicationContext());
        //存储初始化
        MMKV.initialize(this);
        //初始化Http请求组件
        networkInit();
        //XHttp初始化
        initXHttp();
        //初始化OkHttpUtils
        initOKHttpUtils();
        //将初始化更新SDK
        this.initUpdate();
    }

    /**
     * Connect and read time out after 20 s; the write timeout stays at OkHttp's default.
     */
    public final void initOKHttpUtils() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20000L, TimeUnit.MILLISECONDS)
                .readTimeout(20000L, TimeUnit.MILLISECONDS)
                .build();
        OkHttpUtils.initClient(okHttpClient);
    }

    /**
     * onCreate calls this before initUpdate, so XHttp is configured before the update SDK is set
     * up.
     */
    public final void initXHttp() {
        // 在application中初始化
        XHttpSDK.init(this);
        // 配置全局调试开关
        XHttpSDK.debug("XHttp");
        // This 20000 ms timeout applies only to XHttp requests, separate from the OkHttpUtils and
        // EasyHttp timeouts.
        XHttp.getInstance()
                .setTimeout(20000L);
    }

    /**
     * 初始化更新SDK
     */
    public final void initUpdate() {
        // Each version check is a GET carrying the installed versionCode and the package name as
        // appKey, on any network type.
        XUpdate.get()
                .debug(true)       //调试日志
                .isWifiOnly(false)                       //不限制只在wifi下检查版本更新
                .isGet(true)                             //使用get请求检查版本
                .isAutoMode(false)                       //非自动模式
                .param("versionCode", UpdateUtils.getVersionCode(this))   //设置默认公共请求参数
                .param("appKey", this.getPackageName())
                .setOnUpdateFailureListener(new OnUpdateFailureListener() {     //设置版本更新出错的监听
                    @Override
                    public void onFailure(UpdateError error) {
                        // 2004：没有新版本，不提示
                        if (error.getCode() != UpdateError.ERROR.CHECK_NO_NEW_VERSION) {
                            // Every update failure except the no-new-version code is shown to the
                            // user as its toString text.
                            ToastUtils.toast(error.toString());
                        }
                    }
                })
                .supportSilentInstall(false)             //不支持静默安装
                .setIUpdateHttpService(new XHttpUpdateHttpService())                //实现网络请求功能
                .init(this);

    }

    /**
     * Configures EasyHttp with 12 s read, write and connect timeouts and ReleaseServer as the
     * host. A failed request is retried once, 2000 ms later.
     */
    public final void networkInit() {

        //使用http请求功能库
        IRequestServer requestServer = new ReleaseServer();

        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(12000, TimeUnit.MILLISECONDS)
                .writeTimeout(12000, TimeUnit.MILLISECONDS)
                .connectTimeout(12000, TimeUnit.MILLISECONDS)
                .build();

        //进行请求的信息配置
        EasyConfig.with(client)//1设置客户端
                .setServer(requestServer)//2设置你的域名
                .setHandler(new RequestHandler(this))//3设置你的回调接口
                .setInterceptor(new IRequestInterceptor() {
                    @Override
                    public void interceptArguments(HttpRequest<?> httpRequest, HttpParams httpParams,
                                                   HttpHeaders httpHeaders) {
                        // The interceptor runs for each request, so every request gets a fresh
                        // millisecond timestamp.
                        // OkHttp only takes ASCII header names, so the "时间印记" header is sent as "timestamp".
                        httpHeaders.put("timestamp", String.valueOf(System.currentTimeMillis()));
                        // Constant.tokenData is read each time a request is built, so a token
                        // changed after login applies to later requests.
                        httpHeaders.put("Authorization", Constant.tokenData);
                    }
                })
                .setRetryCount(1)
                .setRetryTime(2000L)

                .into();//绑定管理器


    }
}
