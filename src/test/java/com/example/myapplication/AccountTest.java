/*
 * Robolectric tests that drive the account and session screens through their widgets: the splash
 * ad, login, registration, password reset, phone change, logout, forced logout, the update dialog
 * and the course reminder. Each test sets up rows in the shared store (user, adverti, apk, codes)
 * and then checks three things: the intent started next, the toast shown, and what the store holds
 * afterwards. Two blocks hold the store's monitor to delay any reply that needs the same lock.
 */
package com.example.myapplication;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.example.myapplication.activity.ChangePhoneActivity;
import com.example.myapplication.activity.EnterActivity;
import com.example.myapplication.activity.ForgetPasswordActivity;
import com.example.myapplication.activity.LoginActivity;
import com.example.myapplication.activity.MainActivity;
import com.example.myapplication.activity.ModifyPasswordActivity;
import com.example.myapplication.activity.RegisterHtml;
import com.example.myapplication.activity.SettingActivity;
import com.example.myapplication.activity.VideoActivity;
import com.example.myapplication.utils.SPUtils;
import com.mingyang.share.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 3: account and session jobs A1-A12 from the app's start. */
public class AccountTest extends AppTest {

    /** The shown dialog that holds the view, or null. */
    static Dialog dialogWith(int id) {
        // Picks the first recorded dialog that is still on screen and contains the view id. This
        // lets a test reach the update or reminder dialog without holding a reference to it.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        // Null lets a test assert that no such dialog is showing, as the update and reminder
        // checks do.
        return null;
    }

    /** FileProvider keeps its roots for the process, but each test has its own storage dirs. */
    static void forgetFileProviderRoots() throws Exception {
        // Reflection empties FileProvider's private static cache. The next getUriForFile then
        // rebuilds its roots from this test's storage directories, so the expected install URI
        // matches dest.
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Only works for explicit intents. getComponent is null on the ACTION_VIEW intents, which is
     * why those are checked by action and data instead.
     */
    static String cls(Intent i) {
        return i.getComponent().getClassName();
    }

    /**
     * Takes the first element of the codes entry as the code an SMS would carry. A mobile that was
     * never sent a code has no entry, and the lookup then throws.
     */
    private String sentCode(String mobile) {
        return store.codes.get(mobile)[0];
    }

    @Test
    public void a1_splashAdOpensCourseBrowserOrLogin() throws Exception {
        // Logged out, the splash waits for the ad image, counts down, then finishes and opens
        // login.
        EnterActivity ad = start(EnterActivity.class);
        ImageView image = ad.findViewById(R.id.enter_iv);
        waitFor(() -> image.getDrawable() != null, 6000);
        // The label must read "跳过 " followed by 0 to 4 seconds, for example "跳过 3秒".
        assertTrue(text(ad, R.id.time_down).matches("跳过 [0-4]秒"));
        waitFor(() -> ad.isFinishing(), 9000);
        assertEquals(LoginActivity.class.getName(), cls(next(ad)));
        // an ad that answers after the first second still shows
        EnterActivity late;
        // The lock is held for 1.5 s while a second splash is set up, so an ad reply that needs
        // the lock can only arrive after the first second. The image must still appear afterwards.
        synchronized (store) {
            late = Robolectric.buildActivity(EnterActivity.class).setup().get();
            Thread.sleep(1500);
            ShadowLooper.idleMainLooper();
        }
        ImageView lateImage = late.findViewById(R.id.enter_iv);
        waitFor(() -> lateImage.getDrawable() != null, 3000);

        // Tapping the ad while logged out leads to login, not to the ad's course.
        EnterActivity tap = start(EnterActivity.class);
        tap.findViewById(R.id.enter_iv).performClick();
        assertEquals(LoginActivity.class.getName(), cls(next(tap)));

        login("1");
        // Logged in, the same tap opens the ad's course video 101 and passes skip "1".
        EnterActivity logged = start(EnterActivity.class);
        logged.findViewById(R.id.enter_iv).performClick();
        Intent video = next(logged);
        assertEquals(VideoActivity.class.getName(), cls(video));
        assertEquals("101", video.getStringExtra("id"));
        assertEquals("1", video.getStringExtra("skip"));

        // Marking ad row 1 as external with a url turns the tap into an ACTION_VIEW of that url.
        Map<String, Object> row = store.byId("adverti", "1");
        row.put("isOut", 1);
        row.put("url", "http://app.example/open");
        EnterActivity out = start(EnterActivity.class);
        out.findViewById(R.id.enter_iv).performClick();
        Intent view = next(out);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("http://app.example/open"), view.getData());
        // a tapped ad ends the countdown: nothing opens login over it later
        Thread.sleep(1500);
        settle();
        assertEquals(Arrays.asList("跳过", "跳过"), Arrays.asList(text(tap, R.id.time_down), text(out, R.id.time_down)));
        assertNull(next(tap));
        assertNull(next(out));

        // The skip label sends the user to login at once and finishes the splash.
        EnterActivity skip = start(EnterActivity.class);
        click(skip, R.id.time_down);
        assertEquals(LoginActivity.class.getName(), cls(next(skip)));
        assertTrue(skip.isFinishing());
    }

    @Test
    public void a2_stayLoggedInGoesStraightToMain() {
        // With a saved session, login forwards to the main screen and closes itself.
        login("1");
        LoginActivity a = start(LoginActivity.class);
        assertEquals(MainActivity.class.getName(), cls(next(a)));
        assertTrue(a.isFinishing());
    }

    @Test
    public void a3_loginRefusesWrongPasswordAndUnknownAccount() {
        // A known number with the wrong password gets "密码错误", and an unknown number gets "该账号未注册".
        // Neither starts a screen, marks the app as logged in, or gives user 1 a token.
        LoginActivity a = start(LoginActivity.class);
        type(a, R.id.login_ed_phone, "13800138000");
        type(a, R.id.login_ed_password, "654321");
        click(a, R.id.login_btn_login);
        assertEquals("密码错误", toast());
        type(a, R.id.login_ed_phone, "13600136000");
        click(a, R.id.login_btn_login);
        assertEquals("该账号未注册", toast());
        assertNull(next(a));
        assertFalse(SPUtils.getBoolean(a, "isLogin"));
        assertEquals("", store.byId("user", "1").get("token"));
    }

    @Test
    public void a4_registerRefusesCodeWithAnotherCodeToken() {
        // Registration only accepts the code from the latest request. A code is sent to
        // 13700137000, then another code is requested for 13600136000, and the first code is then
        // refused as expired.
        LoginActivity a = start(LoginActivity.class);
        click(a, R.id.login_tv_register);
        type(a, R.id.register_ed_phone, "13700137000");
        click(a, R.id.register_tv_get_code);
        String first = sentCode("13700137000");
        type(a, R.id.register_ed_phone, "13600136000");
        click(a, R.id.register_tv_get_code);
        // The agreement box is ticked before any submit, so the refusal can only come from the
        // code check.
        click(a, R.id.register_checkbox);
        type(a, R.id.register_ed_phone, "13700137000");
        type(a, R.id.register_ed_code, first);
        click(a, R.id.register_btn);
        assertEquals("验证码已失效，请重新获取", toast());
        assertTrue(store.where("user", "mobile", "13700137000").isEmpty());

        type(a, R.id.register_ed_phone, "13600136000");
        type(a, R.id.register_ed_code, sentCode("13600136000"));
        click(a, R.id.register_btn);
        // The second number registers with its own code. The stored password is "136000", the last
        // six digits of 13600136000.
        assertEquals("136000", store.where("user", "mobile", "13600136000").get(0).get("password"));
    }

    @Test
    public void a5_userAgreementShownFromRegister() {
        // The agreement link on the register form opens RegisterHtml, whose web view holds the
        // agreement text.
        LoginActivity a = start(LoginActivity.class);
        click(a, R.id.register_agreement);
        Intent i = next(a);
        assertEquals(RegisterHtml.class.getName(), cls(i));
        RegisterHtml html = start(RegisterHtml.class, i);
        String page = html(html.findViewById(R.id.webView));
        assertTrue(page.contains("用户协议") && page.contains("请妥善保管账号和密码"));
    }

    @Test
    public void a6_resetForgottenPasswordThenLogin() {
        // A reset code is refused for an unregistered number, and no code is stored for it. For
        // user 1's number, the new password replaces the old one in the store.
        LoginActivity a = start(LoginActivity.class);
        click(a, R.id.login_tv_forget_password);
        Intent i = next(a);
        assertEquals(ForgetPasswordActivity.class.getName(), cls(i));
        ForgetPasswordActivity f = start(ForgetPasswordActivity.class, i);
        type(f, R.id.forget_password_ed_phone, "13600136000");
        click(f, R.id.forget_password_get_code);
        assertEquals("该手机号未注册", toast());
        assertNull(store.codes.get("13600136000"));

        type(f, R.id.forget_password_ed_phone, "13800138000");
        click(f, R.id.forget_password_get_code);
        type(f, R.id.forget_password_ed_code, sentCode("13800138000"));
        type(f, R.id.forget_password_ed_new_password, "abc12345");
        type(f, R.id.forget_password_ed_new_password_again, "abc12345");
        click(f, R.id.forget_password_btn_confirm);
        assertEquals("abc12345", store.byId("user", "1").get("password"));

        // The login screen is still open below, and the old password 123456 now fails. The new one
        // logs in, and the session token saved on the device equals the token stored for user 1.
        type(a, R.id.login_ed_phone, "13800138000");
        type(a, R.id.login_ed_password, "123456");
        click(a, R.id.login_btn_login);
        assertEquals("密码错误", toast());
        type(a, R.id.login_ed_password, "abc12345");
        click(a, R.id.login_btn_login);
        assertEquals(MainActivity.class.getName(), cls(next(a)));
        assertEquals(store.byId("user", "1").get("token"), SPUtils.getString(a, "token"));
    }

    @Test
    public void a7_changeBoundPhoneFromSettings() {
        // The phone change screen shows the current number. It refuses a number already registered
        // before sending a code, and saves the new number once the code is confirmed.
        login("1");
        SettingActivity s = start(SettingActivity.class);
        click(s, R.id.setting_change_phone);
        Intent i = next(s);
        assertEquals(ChangePhoneActivity.class.getName(), cls(i));
        ChangePhoneActivity c = start(ChangePhoneActivity.class, i);
        assertEquals("当前手机号:13800138000", text(c, R.id.change_phone_now_number));
        type(c, R.id.change_phone_ed_phone, "13900139000");
        click(c, R.id.change_phone_tv_get_code);
        assertEquals("该手机号已注册", toast());

        type(c, R.id.change_phone_ed_phone, "13700137000");
        click(c, R.id.change_phone_tv_get_code);
        type(c, R.id.change_phone_ed_code, sentCode("13700137000"));
        click(c, R.id.change_phone_btn);
        assertEquals("13700137000", store.byId("user", "1").get("mobile"));
    }

    @Test
    public void a8_changePasswordChecksTheOldOne() {
        // The two new entries are compared before the old password is checked. With a wrong old
        // password and mismatched entries, the toast reports the mismatch. Only a correct old
        // password changes the stored value and closes the screen.
        login("1");
        SettingActivity s = start(SettingActivity.class);
        click(s, R.id.setting_password);
        Intent i = next(s);
        assertEquals(ModifyPasswordActivity.class.getName(), cls(i));
        ModifyPasswordActivity m = start(ModifyPasswordActivity.class, i);
        type(m, R.id.modify_password_old, "111111");
        type(m, R.id.modify_password_new, "newpass1");
        type(m, R.id.modify_password_again, "newpass2");
        click(m, R.id.modify_password_btn);
        assertEquals("两次输入的密码不一致", toast());
        type(m, R.id.modify_password_again, "newpass1");
        click(m, R.id.modify_password_btn);
        assertEquals("原密码错误", toast());
        assertEquals("123456", store.byId("user", "1").get("password"));

        type(m, R.id.modify_password_old, "123456");
        click(m, R.id.modify_password_btn);
        assertEquals("newpass1", store.byId("user", "1").get("password"));
        assertTrue(m.isFinishing());
    }

    @Test
    public void a9_logoutEndsTheTokenOnTheServer() {
        // Logging out clears the saved flag and token on the device and the token stored for user
        // 1. It then returns to login.
        login("1");
        SettingActivity s = start(SettingActivity.class);
        click(s, R.id.setting_exit);
        assertEquals(LoginActivity.class.getName(), cls(next(s)));
        assertTrue(s.isFinishing());
        assertFalse(SPUtils.getBoolean(s, "isLogin"));
        assertEquals("", SPUtils.getString(s, "token"));
        assertEquals("", store.byId("user", "1").get("token"));
    }

    @Test
    public void a10_endedTokenForcesLogout() {
        // Replacing user 1's token in the store stands for a login on another device. The next
        // screen that checks the session shows the expired-login toast, clears the saved session
        // and returns to login.
        login("1");
        store.byId("user", "1").put("token", "tokenOfAnotherDevice");
        ChangePhoneActivity c = start(ChangePhoneActivity.class);
        assertEquals("登录已失效，请重新登录", toast());
        assertEquals(LoginActivity.class.getName(), cls(next(c)));
        assertTrue(c.isFinishing());
        assertFalse(SPUtils.getBoolean(c, "isLogin"));
        assertEquals("", SPUtils.getString(c, "token"));
    }

    @Test
    public void a11_updateDownloadsAndInstallsTheNewVersion() throws Exception {
        // The cache is cleared before the activity starts, so the provider roots come from this
        // test's directories.
        forgetFileProviderRoots();
        login("1");
        MainActivity main = start(MainActivity.class);
        // The apk table offers a newer edition, so the main screen opens the update dialog with
        // its version title and change list.
        Dialog d = dialogWith(R.id.btn_update);
        assertNotNull(d);
        assertEquals("2.0更新内容", ((TextView) d.findViewById(R.id.update_version)).getText().toString());
        assertTrue(((TextView) d.findViewById(R.id.update_content)).getText().toString().contains("新增互动专区"));
        d.findViewById(R.id.btn_update).performClick();

        // The system's download service: fetch what the request names into its destination.
        DownloadManager dm = (DownloadManager) main.getSystemService(Activity.DOWNLOAD_SERVICE);
        ShadowDownloadManager sdm = shadowOf(dm);
        // The update button queues exactly one download. The test treats id 0 as that request and
        // later sends the same id in the completion broadcast.
        assertEquals(1, sdm.getRequestCount());
        long id = 0;
        DownloadManager.Request req = sdm.getRequest(id);
        assertNotNull(req);
        org.robolectric.shadows.ShadowDownloadManager.ShadowRequest r = shadowOf(req);
        assertEquals(Uri.parse(server.base() + "/upload/apk/share_2.0.apk"), r.getUri());
        byte[] apk;
        // The test plays the download service: it fetches the APK from the test server, writes it
        // to the request's destination, and reports half the bytes as received.
        try (InputStream in = new URL(r.getUri().toString()).openStream()) {
            apk = in.readAllBytes();
        }
        File dest = new File(r.getDestination().getPath());
        dest.getParentFile().mkdirs();
        Files.write(dest.toPath(), apk);
        r.setTotalSize(apk.length);
        r.setBytesSoFar(apk.length / 2);
        // Notifying the downloads URI makes the app read progress again. With 1000 bytes, the bar
        // shows 500 and the text "50%". With 1001 bytes, it shows 500 and "49%", because both the
        // division and the cast to int round down.
        main.getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads"), null);
        settle();
        ProgressBar pb = d.findViewById(R.id.progress_bar);
        assertEquals(apk.length / 2, pb.getProgress());
        assertEquals((int) (apk.length / 2 * 100f / apk.length) + "%", ((TextView) d.findViewById(R.id.update_text)).getText().toString());

        // Full size plus STATUS_SUCCESSFUL, announced by the completion broadcast with the same
        // id, should close the dialog and start the installer.
        r.setBytesSoFar(apk.length);
        r.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // Allowing package installs lets the completion path start the installer directly.
        shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
        main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        settle();
        assertFalse(d.isShowing());
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer receives the file through the app's FileProvider authority with read
        // permission granted, not as a file URI.
        assertEquals(FileProvider.getUriForFile(main, "com.mingyang.share.fileprovider", dest), install.getData());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // APK files are zip archives, so bytes starting with "PK" show that a real package was
        // served and saved.
        assertEquals("PK", new String(apk, 0, 2, "ISO-8859-1"));
    }

    @Test
    public void a11_updateLaterClosesAndCurrentVersionAsksNothing() {
        login("1");
        // The activity is built through a controller so the test can pause and resume it later.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        Dialog d = dialogWith(R.id.btn_update_later);
        // coming back to the screen while the dialog shows asks no second time
        main.pause().resume();
        settle();
        // Resuming the screen while the update dialog shows must not stack a second copy.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(x -> x.isShowing() && x.findViewById(R.id.btn_update) != null).count());
        d.findViewById(R.id.btn_update_later).performClick();
        assertFalse(d.isShowing());

        // Removing the edition 2 row leaves no newer version. ShadowDialog.reset clears the
        // recorded dialogs, so dialogWith only sees dialogs from the next screen.
        store.t("apk").removeIf(a -> "2".equals(a.get("edition")));
        ShadowDialog.reset();
        start(MainActivity.class);
        assertNull(dialogWith(R.id.btn_update));
    }

    @Test
    public void a12_reminderOpensItsCourseOncePerInterval() {
        // The reminder dialog's image opens course 201 and closes the dialog. It also saves the
        // time it was shown under "timeLength", which must be less than a minute old.
        login("1");
        MainActivity main = start(MainActivity.class);
        Dialog d = dialogWith(R.id.dialog_remind_img);
        assertNotNull(d);
        d.findViewById(R.id.dialog_remind_img).performClick();
        Intent video = next(main);
        assertEquals(VideoActivity.class.getName(), cls(video));
        assertEquals("201", video.getStringExtra("id"));
        assertFalse(d.isShowing());
        assertTrue(System.currentTimeMillis() - SPUtils.getLong(main, "timeLength") < 60000);

        // A second main screen right after shows no reminder.
        ShadowDialog.reset();
        start(MainActivity.class);
        assertNull(dialogWith(R.id.dialog_remind_img));

        // Moving the saved time back 61 minutes is enough for the reminder to show again.
        SPUtils.putLong(main, "timeLength", System.currentTimeMillis() - 61 * 60000L);
        start(MainActivity.class);
        assertNotNull(dialogWith(R.id.dialog_remind_img));
    }
}
