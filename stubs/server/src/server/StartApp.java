/*
 * Starts the app as a device would, with Robolectric standing for the device (run by the README's start command).
 * AppTest starts the replacement server and points Url.IP at it; this resolves the MAIN/LAUNCHER activity from the
 * manifest, launches it, lets the splash time run, and prints each screen reached with its visible texts. On the login
 * screen it logs in with the seeded account, and goes on to MainActivity.
 */
package server;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import com.example.myapplication.AppTest;
import com.mingyang.share.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("replacement server at " + server.base());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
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
            System.out.println("SCREEN " + a.getClass().getSimpleName() + ": "
                    + String.join(" | ", texts(a.getWindow().getDecorView())).replace('\n', ' '));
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
    }
}
