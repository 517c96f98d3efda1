/*
 * Drives the app's entry path under Robolectric: the launcher splash hands off to a second splash,
 * which hands off to the login screen, and a seeded account then logs in and keeps its token. Both
 * splash steps are timed, so the test polls for the next screen with nextWithin instead of reading
 * it once.
 */
package com.example.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.example.myapplication.activity.EnterActivity;
import com.example.myapplication.activity.EnterActivity1;
import com.example.myapplication.activity.LoginActivity;
import com.example.myapplication.activity.MainActivity;
import com.example.myapplication.utils.SPUtils;
import com.mingyang.share.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {

    /** Waits (in real time, the splash screens run on Timers) for the activity to start the next one. */
    private static Intent nextWithin(Activity a, long ms) throws InterruptedException {
        // The deadline is in wall-clock milliseconds, with a 50 ms sleep per round, so 10000
        // allows about 200 checks. On timeout the result is null, and the caller then fails on
        // getComponent() rather than on an assertion.
        long end = System.currentTimeMillis() + ms;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            settle();
            next = next(a);
        }
        return next;
    }

    @Test
    public void start_launcherSplashThenLogin() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // The first activity that answers the package's launcher intent must be EnterActivity1.
        // found.get(0) throws if none answers.
        assertEquals(EnterActivity1.class.getName(), found.get(0).activityInfo.name);

        // leaving the first splash before its second is up opens nothing
        ActivityController<EnterActivity1> left = Robolectric.buildActivity(EnterActivity1.class).setup();
        // The splash is destroyed at once and the test then waits 1.5 s. If its timer still
        // started another screen after the activity was gone, next() would not be null.
        left.pause().stop().destroy();
        Thread.sleep(1500);
        settle();
        assertNull(next(left.get()));

        EnterActivity1 first = start(EnterActivity1.class);
        // The ceilings are 10 s and 20 s. The second screen is started with the Intent the first
        // one sent, so it sees the same extras.
        Intent splash = nextWithin(first, 10000);
        assertEquals(EnterActivity.class.getName(), splash.getComponent().getClassName());

        EnterActivity ad = start(EnterActivity.class, splash);
        Intent login = nextWithin(ad, 20000);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void login_seededAccountOpensMainAndStoresToken() {
        LoginActivity a = start(LoginActivity.class);
        // This phone and password must match seeded user "1", whose row's token is compared below.
        type(a, R.id.login_ed_phone, "13800138000");
        type(a, R.id.login_ed_password, "123456");
        click(a, R.id.login_btn_login);
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        String token = SPUtils.getString(a, "token");
        assertEquals(store.byId("user", "1").get("token"), token);
        // The empty-token check keeps a blank stored value from passing just because the seeded
        // row is blank too.
        assertTrue(!token.isEmpty() && SPUtils.getBoolean(a, "isLogin"));
    }
}
