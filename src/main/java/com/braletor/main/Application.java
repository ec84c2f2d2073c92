/*
 * Sets up the process at startup: it installs MultiDex, loads the logging and SDK configuration,
 * and then decides whether third-party SDK setup in init() runs right away or waits until the user
 * accepts the privacy agreement. Baidu setup and the forwarded onApplicationCreate hook run on
 * every launch, whatever the consent state. Each Application lifecycle callback is passed on by
 * reflection to a JKSDKPlugin instance that is created on first use and then cached. init() starts
 * the tracking, billing, ad and push wrappers, calls any classes listed in jk_library, and
 * registers activity callbacks that rely on the static Toutiao and Gdt wrappers having been
 * assigned just before.
 */
package com.braletor.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.jinke.demand.agreement.JkPrivacyAgreement;
import com.jinke.demand.agreement.JkPrivacyAgreementSDK;
import com.jinke.demand.agreement.util.PrivacyAgreementBuild;
import com.jinke.demand.agreement.util.SharedPreferencesUtils;
import com.braletor.engine_common.SdkImpl.AiqiyiImpl;
import com.braletor.engine_common.SdkImpl.BaiduImpl;
import com.braletor.engine_common.SdkImpl.GdtImpl;
import com.braletor.engine_common.SdkImpl.HioImpl;
import com.braletor.engine_common.SdkImpl.HuaweianaImpl;
import com.braletor.engine_common.SdkImpl.KuaishouImpl;
import com.braletor.engine_common.SdkImpl.O7SdkImpl;
import com.braletor.engine_common.SdkImpl.ToutiaoImpl;
import com.braletor.engine_common.SdkImpl.TrackingIoImpl;
import com.braletor.engine_common.SdkImpl.UserCenterImpl;
import com.braletor.engine_common.event.EventBus;
import com.braletor.engine_common.utils.LogConfig;
import com.braletor.engine_common.utils.LogUtils;
import com.braletor.engine_common.utils.SdkConfig;
import com.braletor.lib_billing.common.BillStartUp;
import com.braletor.utils.AdSdkConfig;
import com.braletor.utils.SpUtils;
import com.braletor.utils.TrackSdkConfig;

import java.lang.reflect.Method;

import org.litepal.LitePal;

public class Application extends android.app.Application {

    /**
     * reflect() loads this fully qualified name, so it must match the plugin's package and class.
     * If it does not, every forwarded callback logs an error and has no effect.
     */
    private static final String COM_BRALETOR_CALL_JKSDKPLUGIN = "com.braletor.call.JKSDKPlugin";
    /**
     * Set at the start of onCreate, so getAppContext returns null for any caller that runs before
     * Application.onCreate.
     */
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    private String[] permissionsExternal = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    private String[] permissionsExternalPhone = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    /**
     * attachBaseContext runs before onCreate, so installing MultiDex here makes classes in
     * secondary dex files loadable before any SDK class is touched. A failure is printed and
     * startup continues.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            MultiDex.install(base);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;

        // From API 28, WebView data directories cannot be shared between processes. Any process
        // whose name differs from the package name, i.e. a secondary process, gets its own suffix,
        // and that must happen before it uses a WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            String packageName = getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        // The configuration singletons are loaded before the consent check below because that
        // check reads values from TrackSdkConfig.
        LogConfig.init(getApplicationContext());

        SdkConfig.getInstance();
        SdkConfig.init(getApplicationContext());

        TrackSdkConfig.getInstance().init(getApplicationContext());

        AdSdkConfig.getInstance().init(getApplicationContext());

        PrivacyAgreementBuild privacyAgreementBuild = new PrivacyAgreementBuild();
        privacyAgreementBuild.setDebug(true); // 是否开启日志打印
        // 已同意协议时直接初始化，否则注册隐私协议弹窗
        if (SharedPreferencesUtils.getSpBoolean(this,"agree_privacy_agreement") && (!"3".equals(TrackSdkConfig.getInstance().get("single")) || "taptap".equals(TrackSdkConfig.getInstance().get("store_name")))) {
            // Reached only when the stored agree_privacy_agreement flag is true and either single
            // is not "3" or store_name is "taptap". For example, single "3" with any other store
            // name goes to the dialog branch even if the flag is already set.
            LogUtils.d("Application--agree_privacy_agreement");
            init();
        }else {
            // init() is deferred here. The listener saves the flag first and then calls init(), so
            // a later launch can take the direct branch when the config condition also holds.
            JkPrivacyAgreementSDK.registerInit(Application.this, privacyAgreementBuild);
            //监听用户接受隐私协议，可通过 SharedPreferencesUtils.getSpBoolean(Application.this,"agree_privacy_agreement") 本地化判断用户是否同意协议
            JkPrivacyAgreementSDK.registerApplicationListener(new JkPrivacyAgreement.ApplicationListener() {
                @Override
                public void agreementAccept() {
                    SharedPreferencesUtils.putSpBoolean(Application.this,"agree_privacy_agreement",true);
                    LogUtils.d("Application--init");
                    init();
                }
            });
        }


        // Runs on every launch, before or without consent, because it sits outside both branches.
        BaiduImpl.getInstance().init(this);

        // On the first call reflect() creates and caches the plugin instance; later hooks reuse
        // the same object.
        reflect("onApplicationCreate", new Class[]{android.app.Application.class}, this);
    }


    /**
     * Both fields are assigned in init() before the activity callbacks are registered there.
     * Because those callbacks dereference the fields, they are non-null whenever the callbacks
     * run.
     */
    public static ToutiaoImpl mToutiaoImpl;
    public static  GdtImpl mGdtImpl;

    /**
     * Runs either straight from onCreate or later from the agreement listener. Steps that need an
     * activity are attached at the end through registered lifecycle callbacks.
     */
    private void init() {
        UserCenterImpl.getInstance().init(getApplicationContext());

        String appId = TrackSdkConfig.getInstance().get("app_id");
        // The O7 application setup runs only for these three app_id values; any other value skips
        // it.
        if ("53".equals(appId) || "56".equals(appId) || "74".equals(appId)) {
            O7SdkImpl.getInstance().initApplication(this,true,"xiaomi");
        }

        BillStartUp.initApplication(this);

        mToutiaoImpl = ToutiaoImpl.getInstance();
        mToutiaoImpl.init(this);
        mGdtImpl = GdtImpl.getInstance();
        mGdtImpl.init(this);
        TrackingIoImpl.getInstance().init(this);
        HioImpl.getInstance().init(this);
        KuaishouImpl.getInstance().init(this);
        AiqiyiImpl.getInstance().init(this);

        // LitePal must be initialized with the application context before any database access made
        // through it.
        LitePal.initialize(this);
        HuaweianaImpl.getInstance().initPush(this);
        adInit();
        initLeBian();
        // Fires event code -1000 with the application as its argument, after all the SDK wrappers
        // above have started.
        EventBus.getInstance().fireEvent(-1000, this);

        // The value is read once and captured as final for the callback, so a later change to
        // screen_always_on is not seen. Only the exact string "1" turns the flag on.
        final boolean screenAlwaysOn = "1".equals(TrackSdkConfig.getInstance().get("screen_always_on"));
        LogUtils.i("screenAlwaysOn: " + screenAlwaysOn);

        // Runs after the built-in SDKs, so the listed library classes see them already
        // initialized.
        callLibrary();

        // Only lifecycle events that happen after this registration are delivered. An activity
        // already resumed, for example one showing the privacy dialog, is first seen at its next
        // event.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // FLAG_KEEP_SCREEN_ON is added again on every resume of every activity. When the
                // window is null the method returns early, so the Toutiao, Gdt and Kuaishou resume
                // calls are skipped for that activity.
                if (screenAlwaysOn) {
                    Window window = activity.getWindow();
                    if (window == null) {
                        LogUtils.i("activity no window " + activity);
                        return;
                    }
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                mToutiaoImpl.onResume(activity);
                mGdtImpl.startApp(activity);
                KuaishouImpl.getInstance().onResume(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Pause is forwarded to the same two wrappers that received onResume, keeping
                // their resume and pause calls paired.
                mToutiaoImpl.onPause(activity);
                KuaishouImpl.getInstance().onPause(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * Android calls onTerminate only in emulated process environments, so the plugin's terminate
     * hook does not run on real devices.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        reflect("onApplicationTerminate", new Class[]{android.app.Application.class}, this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        reflect("onApplicationLowMemory", new Class[]{android.app.Application.class}, this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // getDeclaredMethod matches exact parameter types, so each Class array must mirror the
        // plugin signature. For onTrimMemory that means int.class, not Integer.class, and invoke
        // unboxes the boxed level.
        reflect("onApplicationConfigurationChanged", new Class[]{android.app.Application.class, Configuration.class}, this, newConfig);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        reflect("onApplicationTrimMemory", new Class[]{android.app.Application.class, int.class}, this, level);
    }






    //======================动态调用方法========================
    private Class<?> mJKSDKPluginClass;
    private Object mJKSDKPluginObject;
    /**
     * synchronized guards the lazy creation of the cached class and instance. The Method is looked
     * up again on every call. A missing class or method, or an exception thrown inside a hook
     * (wrapped in InvocationTargetException), is printed and null is returned. Because the hooks
     * are void, invoke returns null on success as well.
     */
    private synchronized Object reflect(String name,Class[] params, Object ... args){
        LogUtils.i("App--reflect--"+name);
        Object object = null;
        Class<?> jkApplicationClass = null;
        try
        {
            // This lookup only decides whether "found JKApplication" is logged; a failure is
            // printed and does not stop the plugin call below.
            jkApplicationClass = Class.forName("com.braletor.call.JKApplication");
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        if (jkApplicationClass != null)
        {
            LogUtils.i("found JKApplication");
        }
        try
        {
            if (mJKSDKPluginClass == null)
            {
                mJKSDKPluginClass =  Class.forName(COM_BRALETOR_CALL_JKSDKPLUGIN);
            }
            if (mJKSDKPluginObject == null)
            {
                // If the class or the instance cannot be created, the field stays null and the
                // next reflect() call tries again.
                mJKSDKPluginObject = mJKSDKPluginClass.newInstance();
            }
            Method method = mJKSDKPluginClass.getDeclaredMethod(name,params);
            // setAccessible lets hooks be invoked even if they are not public.
            method.setAccessible(true);
            object = method.invoke(mJKSDKPluginObject,args);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            LogUtils.i(name + " error : " );
        }

        return object;
    }


    /**
     * jk_library holds comma-separated class names. For example, " a.B , ,c.D" yields "a.B", an
     * empty entry that is skipped, then "c.D". Each class must declare its own static
     * init(Application): getDeclaredMethod ignores inherited methods, and invoke passes a null
     * receiver. A failure logs "LIB ERROR" and the loop moves on to the next class.
     */
    private void callLibrary() {
        String jkLibrary = TrackSdkConfig.getInstance().get("jk_library");
        if (jkLibrary == null) {
            return;
        }
        String[] libClasses = jkLibrary.split(",");
        for (String libClass : libClasses) {
            try {
                if (libClass == null) {
                    continue;
                }
                libClass = libClass.trim();
                if (TextUtils.isEmpty(libClass)) {
                    continue;
                }
                Class<?> cls = Class.forName(libClass);

                Method method = cls.getDeclaredMethod("init", android.app.Application.class);
                method.setAccessible(true);
                method.invoke(null, this);
            } catch (Exception e) {
                Log.e("UNITYCALL", "LIB ERROR");
            }
        }
    }

    /**
     * When open_ad is "1" the method returns at once, skipping both the ad startup and the
     * first-launch flags below. getMethod finds only public methods, so the target must be a
     * public static method with this exact name.
     */
    private void adInit() {
        if ("1".equals(SdkConfig.getInstance().getKey("open_ad"))) {
            return;
        }
        try {
            Class<?> cls = Class.forName("com.braletor.ads.AdStarUp");
            Method method = cls.getMethod("initApplicatcion", android.app.Application.class);
            method.invoke(null, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // isFirstLauncherApp 第一次启动游戏
        if (!SpUtils.getBoolean(this,"is_first_launcher_app") && "271".equals(TrackSdkConfig.getInstance().get("app_id"))) {
            // This runs only for app_id 271 on the first launch. It clears isOpenSplash and then
            // sets is_first_launcher_app, so later launches skip this block until the app data is
            // cleared.
            SpUtils.putBoolean(this,"isOpenSplash",false);
            SpUtils.putBoolean(this,"is_first_launcher_app",true);
        }
    }

    /**
     * Only app_id 56 or 74 take this path. The acceptance call is tried a second time when the
     * first returns false or fails. setPrivacyChecked is posted to the main looper, so it runs
     * after the current main-thread work, such as the rest of onCreate, has finished.
     */
    private void initLeBian() {
        if("56".equals(TrackSdkConfig.getInstance().get("app_id")) || "74".equals(TrackSdkConfig.getInstance().get("app_id")))
        {
            boolean privacyPolicyAccepted = setPrivacyPolicyAccepted();
            if (!privacyPolicyAccepted) {
                privacyPolicyAccepted = setPrivacyPolicyAccepted();
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                 @Override
                 public void run() {
                   try {
                        Class<?> lbClass = Class.forName("com.excelliance.lbsdk.LebianSdk");
                        Method setPrivacyChecked = lbClass.getDeclaredMethod("setPrivacyChecked", android.app.Application.class, Context.class);
                        setPrivacyChecked.setAccessible(true);
                        Object obj = setPrivacyChecked.invoke(null, Application.this, Application.this);
                        Log.d("UNITYCALL", "initLeBian--" + obj);
                } catch (Exception ex) {
                        ex.printStackTrace();
                        Log.e("UNITYCALL", "initLeBian: " + ex);
                }
            }
                });
        }
    }

    /**
     * Returns false if the helper class or method is missing, if the call throws, or if it returns
     * null. In that last case, unboxing the null throws inside the try, and the exception is
     * caught.
     */
    private boolean setPrivacyPolicyAccepted() {
        boolean privacyPolicyAccepted = false;
        try {
            Class<?> cls = Class.forName("com.excelliance.kxqp.nat.PrivacyPolicyHelper");
            Method method = cls.getDeclaredMethod("onPrivacyPolicyAccepted");
            privacyPolicyAccepted = (boolean) method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return privacyPolicyAccepted;
    }

}
