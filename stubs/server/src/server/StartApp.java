/*
 * Starts the app as a device would, with Robolectric standing for the device (run by the README's start command):
 * starts the replacement server, points Url.IP at it, resolves the MAIN/LAUNCHER activity from the manifest, launches
 * it, lets the splash time run, and prints each screen reached with its visible texts. On the login screen it logs in
 * with the seeded account, and goes on to MainActivity.
 */
package server;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.mingyang.share.R;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ShareServer server = ShareServer.start();
        System.setProperty("share.server", server.base());
        System.out.println("replacement server at " + server.base());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        List<ResolveInfo> found = pm.queryIntentActivities(main, 0);
        Intent next = main.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        boolean loggedIn = false;
        for (int screen = 0; screen < 6 && next != null; screen++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity a = Robolectric.buildActivity(type, next).setup().get();
            Intent started = null;
            // let the screen's requests, timers and splash time run (up to 7 s)
            for (int ms = 0; ms < 7000 && started == null; ms += 100) {
                settle();
                started = shadowOf(a).getNextStartedActivity();
                if (started == null) {
                    Thread.sleep(100);
                }
            }
            settle();
            print(a);
            if (started == null && !loggedIn && a.findViewById(R.id.login_ed_phone) != null) {
                loggedIn = true;
                ((TextView) a.findViewById(R.id.login_ed_phone)).setText("13800138000");
                ((TextView) a.findViewById(R.id.login_ed_password)).setText("123456");
                System.out.println("  logging in as 13800138000");
                a.findViewById(R.id.login_btn_login).performClick();
                settle();
                started = shadowOf(a).getNextStartedActivity();
            }
            next = started;
        }
        server.stop();
    }

    private static void settle() throws InterruptedException {
        Dispatcher d = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (d.runningCallsCount() == 0 && d.queuedCallsCount() == 0) {
                ShadowLooper.idleMainLooper();
                return;
            }
            Thread.sleep(10);
        }
    }

    private static void print(Activity a) {
        List<String> texts = new ArrayList<>();
        collect(a.getWindow().getDecorView(), texts);
        System.out.println("SCREEN " + a.getClass().getSimpleName() + ": " + String.join(" | ", texts));
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
