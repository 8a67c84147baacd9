/*
 * Sets up the application process. A static block runs at class load and maps a fixed list of view
 * class names to one default type. onCreate does the rest only in the process whose name equals
 * the package name. There it configures the BFY SDK, either at once with a stored OAID or after
 * trying to fetch one through MdidSdkHelper, whose result arrives through an OaidUtils listener.
 * sdkInitialized marks that the config has been set with an OAID argument or that the wait has
 * ended. Crash reporting and ads start only when the stored app_version preference is non-empty.
 */
package com.syvabex.kch.rdhk.application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.tencent.bugly.crashreport.CrashReport;

import app.startup.OaidUtils;
import app.startup.Placeholder;
import g.l.a.b;
import g.l.a.c.a;
import g.l.a.j.d_2;

import h.b.o;

import java.util.ArrayList;

public class app extends Application {
    /**
     * Set first thing in onCreate and read through getInstance. It is also passed to
     * BFYConfig.init and initAd, so it is null if either is reached before onCreate.
     */
    public static app instance;
    public static boolean initialized = false;
    /**
     * Passed as the OAID argument in both listener callbacks. In the error path it is refilled
     * from the stored "aoid_" value first.
     */
    public String oaid = "";
    /**
     * Set to true after init runs with an OAID argument, or by onOaidTimeout. Nothing here sets it
     * back to false.
     */
    public boolean sdkInitialized = false;
    public boolean enabled = false;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        BFYConfig.setApp(this);
        // Finds this process's name by matching its pid among the running processes. If none
        // matches, processName stays empty, fails the check below, and all setup is skipped.
        int myPid = android.os.Process.myPid();
        String processName = "";
        for (ActivityManager.RunningAppProcessInfo info : ((ActivityManager) getApplicationContext()
                .getSystemService("activity")).getRunningAppProcesses()) {
            if (info.pid == myPid) {
                processName = info.processName;
            }
        }
        // Only initialize in the main process
        if (!processName.equals(getPackageName())) {
            // Secondary processes stop here. They still have instance and BFYConfig.setApp set
            // above, but get no config, crash reporting or ads.
            return;
        }
        o.a(this);
        g.k.a.b.a.a(this, 1000L, Placeholder.class);
        initBfyConfig();
        // initBfyConfig runs on every main-process start, but crash and ad setup also needs a
        // non-empty stored app_version.
        if (!PreferenceUtil.getString("app_version", "").equals("")) {
            initCrashAndAds();
        }

    }

    /**
     * 初始化化bfy配置
     */
    public void initBfyConfig() {
        // An empty stored value takes the fetch path. Any other value goes straight to the else
        // branch and is used as the OAID.
        String oaid = g.c.a.c.b.a("aoid_","");
        if (oaid.equals("")){
            // First init without an OAID, so the config is usable while the fetch runs. A listener
            // callback then calls init again with one.
            BFYConfig.init(g.c.a.c.b.b(), g.c.a.c.b.c(), "YOUR_BFY_APP_ID",
                    "YOUR_BFY_APP_SECRET",
                    g.c.a.c.b.e(),
                    String.valueOf(g.c.a.c.b.d()),
                    "yingyongbao", instance);
            OaidUtils oaidUtils = new OaidUtils(new OaidUtils.OaidGetListener() {
                @Override
                public void oaidGetSuccess() {
                    BFYConfig.init(g.c.a.c.b.b(), g.c.a.c.b.c(), "YOUR_BFY_APP_ID",
                            "YOUR_BFY_APP_SECRET",
                            g.c.a.c.b.e(),
                            String.valueOf(g.c.a.c.b.d()),
                            "yingyongbao", app.this.oaid, instance);
                    sdkInitialized = true;
                }

                @Override
                public void oaidGetError(@NonNull String msg) {
                    // Posting to the main looper runs the re-init on the main thread whichever
                    // thread reports the error, after the main thread's current work.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (app.this.oaid == null) {
                            app.this.oaid = "";
                        }
                        // Falls back to the stored "aoid_" value. It was empty when this branch
                        // was chosen unless it has been written since.
                        app.this.oaid = g.c.a.c.b.a("aoid_", "");
                        BFYConfig.init(g.c.a.c.b.b(), g.c.a.c.b.c(), "YOUR_BFY_APP_ID",
                                "YOUR_BFY_APP_SECRET",
                                g.c.a.c.b.e(),
                                String.valueOf(g.c.a.c.b.d()),
                                "yingyongbao", app.this.oaid, instance);
                        sdkInitialized = true;
                        Log.e("as1f3asf3", "oaidw= " + msg);
                        Log.e("as1f3asf2", "oaid= " + g.c.a.c.b.a("aoid_", ""));
                    });
                }
            });
            Log.i("DemoHelper2", "getDeviceIds: ");
            System.currentTimeMillis();
            int resultCode = 0;
            try {
                // If InitSdk throws, resultCode stays 0, which matches none of the codes below. No
                // error is then reported here, and sdkInitialized waits for a listener callback or
                // onOaidTimeout.
                resultCode = MdidSdkHelper.InitSdk(this, true, oaidUtils);
            } catch (Exception ignored) {
            }
            System.currentTimeMillis();
            // Report MdidSdkHelper.InitSdk failure codes to the listener
            if (resultCode == 1008612) {
                // Each listed code goes to the same error callback as asynchronous failures, so
                // each ends in the posted re-init with the stored value.
                if (oaidUtils.listener != null) {
                    oaidUtils.listener.oaidGetError("\u4e0d\u652f\u6301\u7684\u8bbe\u5907");
                }
            } else if (resultCode == 1008613) {
                if (oaidUtils.listener != null) {
                    oaidUtils.listener.oaidGetError("\u52a0\u8f7d\u914d\u7f6e\u6587\u4ef6\u51fa\u9519");
                }
            } else if (resultCode == 1008611) {
                if (oaidUtils.listener != null) {
                    oaidUtils.listener.oaidGetError("\u4e0d\u652f\u6301\u7684\u8bbe\u5907\u5382\u5546");
                }
            } else if (resultCode == 1008614) {
                if (oaidUtils.listener != null) {
                    oaidUtils.listener.oaidGetError("\u83b7\u53d6\u63a5\u53e3\u662f\u5f02\u6b65\u7684\uff0c\u7ed3\u679c\u4f1a\u5728\u56de\u8c03\u4e2d\u8fd4\u56de\uff0c\u56de\u8c03\u6267\u884c\u7684\u56de\u8c03\u53ef\u80fd\u5728\u5de5\u4f5c\u7ebf\u7a0b");
                }
            } else if (resultCode == 1008615) {
                if (oaidUtils.listener != null) {
                    oaidUtils.listener.oaidGetError("\u53cd\u5c04\u8c03\u7528\u51fa\u9519");
                }
            }
            Log.d(OaidUtils.class.getSimpleName(), "return value: " + String.valueOf(resultCode));
        }else {
            // With a stored OAID, init runs once with it and the SDK counts as ready at once, with
            // no fetch.
            BFYConfig.init(g.c.a.c.b.b(), g.c.a.c.b.c(), "YOUR_BFY_APP_ID",
                    "YOUR_BFY_APP_SECRET",
                    g.c.a.c.b.e(),
                    String.valueOf(g.c.a.c.b.d()),
                    "yingyongbao", oaid, instance);
            sdkInitialized = true;
        }
    }

    /**
     * The OAID wait ran out: the config stays as initialised without an OAID, and the SDK counts
     * as ready so that no later check waits again.
     */
    public void onOaidTimeout() {
        sdkInitialized = true;
    }

    public static synchronized app getInstance() {
        return instance;
    }

    public void initCrashAndAds() {
        // 初始化bugly，集成crashReport功能
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // Reads instance, so it must run after onCreate has set it, as the call in onCreate does.
        BFYAdMethod.initAd(instance, g.c.a.c.b.b() + "_android", true,
                "{\"gdt_id\":\"\",\"tt_id\":\"YOUR_TT_APP_ID\"}", true);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing here, before onCreate, lets classes in secondary dex files load by the time
        // onCreate and the SDK setup run.
        MultiDex.install(this);
    }

    static {
        // Runs once at class load, before attachBaseContext and onCreate. b.b is set first because
        // the loop below reads its value back as the default type.
        b.b = d_2.SCALE;
        if (b.e == null) {
            b.e = new a(1023410176, 1023410176);
        }
        if (b.a() == null) {
            throw null;
        }
        d_2 defaultType = b.b;
        // Clearing first leaves b.c holding exactly the eight names below, each mapped to
        // d_2.SCALE as read from b.b.
        b.c.clear();
        // Register the default type for these view classes
        ArrayList<String> viewNames = new ArrayList<>();
        viewNames.add("TextView");
        viewNames.add("Button");
        viewNames.add("ImageView");
        viewNames.add("ImageButton");
        viewNames.add("FrameLayout");
        viewNames.add("LinearLayout");
        viewNames.add("RelativeLayout");
        viewNames.add("androidx.constraintlayout.widget.ConstraintLayout");
        for (String viewName : viewNames) {
            b.c.put(viewName, defaultType);
        }
        // After the map is filled, b.f is set to d_2.NONE.
        b manager = b.a;
        d_2 noneType = d_2.NONE;
        if (manager == null) {
            throw null;
        }
        b.f = noneType;
    }

}
