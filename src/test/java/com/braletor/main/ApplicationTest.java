package com.braletor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.WindowManager;

import com.braletor.ads.AdStarUp;
import com.braletor.engine_common.SdkImpl.O7SdkImpl;
import com.braletor.engine_common.SdkImpl.ToutiaoImpl;
import com.braletor.engine_common.SdkImpl.UserCenterImpl;
import com.braletor.engine_common.event.EventBus;
import com.braletor.utils.SpUtils;
import com.braletor.utils.TestConfigs;
import com.excelliance.kxqp.nat.PrivacyPolicyHelper;
import com.excelliance.lbsdk.LebianSdk;
import com.jinke.demand.agreement.util.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {
    /** A jk_library entry: its static init gets the Application. */
    public static class Lib {
        static android.app.Application app;

        static void init(android.app.Application application) {
            app = application;
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = (Application) RuntimeEnvironment.getApplication();
        UserCenterImpl.getInstance().calls.clear();
        ToutiaoImpl.getInstance().calls.clear();
        O7SdkImpl.getInstance().calls.clear();
        AdStarUp.started = false;
        LebianSdk.privacyChecked = false;
        PrivacyPolicyHelper.acceptCalls = 0;
        Lib.app = null;
    }

    @After
    public void tearDown() {
        TestConfigs.reset();
    }

    /** The next launch, with the stored consent and the config set by the test. */
    private void relaunch() {
        app.onCreate();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agreeingInTheDialogStoresConsentAndStartsTheSdks() {
        TestConfigs.track("app_id", "271");
        TestConfigs.track("jk_library", " com.braletor.main.ApplicationTest$Lib ,,no.such.Lib");
        Object[] fired = new Object[1];
        EventBus.getInstance().register(-1000, (id, data) -> fired[0] = data);
        Robolectric.buildActivity(Activity.class).setup();
        assertTrue(UserCenterImpl.getInstance().calls.isEmpty());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(SharedPreferencesUtils.getSpBoolean(app, "agree_privacy_agreement"));
        assertEquals("init:" + app, ToutiaoImpl.getInstance().calls.get(0));
        assertFalse(UserCenterImpl.getInstance().calls.isEmpty());
        assertSame(app, fired[0]);
        assertSame(app, Lib.app);
        assertTrue(AdStarUp.started);
        assertTrue(SpUtils.getBoolean(app, "is_first_launcher_app"));
        assertTrue(O7SdkImpl.getInstance().calls.isEmpty());
        assertFalse(LebianSdk.privacyChecked);
    }

    @Test
    public void openAdOneSkipsAdsAndTheFirstLaunchFlags() {
        SharedPreferencesUtils.putSpBoolean(app, "agree_privacy_agreement", true);
        TestConfigs.track("app_id", "271");
        TestConfigs.sdk("open_ad", "1");
        relaunch();
        assertFalse(AdStarUp.started);
        assertFalse(SpUtils.getBoolean(app, "is_first_launcher_app"));
    }

    @Test
    public void appId56StartsO7AndAcceptsLeBianPrivacy() {
        SharedPreferencesUtils.putSpBoolean(app, "agree_privacy_agreement", true);
        TestConfigs.track("app_id", "56");
        relaunch();
        assertEquals("initApplication:xiaomi", O7SdkImpl.getInstance().calls.get(0));
        assertEquals(1, PrivacyPolicyHelper.acceptCalls);
        assertTrue(LebianSdk.privacyChecked);
    }

    @Test
    public void storedConsentStartsAtOnceExceptSingle3OutsideTaptap() {
        SharedPreferencesUtils.putSpBoolean(app, "agree_privacy_agreement", true);
        TestConfigs.track("single", "3");
        relaunch();
        assertTrue(UserCenterImpl.getInstance().calls.isEmpty());

        TestConfigs.track("store_name", "taptap");
        relaunch();
        assertFalse(UserCenterImpl.getInstance().calls.isEmpty());
    }

    @Test
    public void screenAlwaysOnKeepsResumedActivitiesOn() {
        SharedPreferencesUtils.putSpBoolean(app, "agree_privacy_agreement", true);
        TestConfigs.track("screen_always_on", "1");
        relaunch();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue(ToutiaoImpl.getInstance().calls.contains("onResume:" + activity));
    }
}
