/*
 * Checks the Me tab and the screens it leads to: profile summary and navigation, profile editing
 * with avatar upload and area picking, messages, help entries, feedback, settings and the static
 * info pages. Tests log in a user, drive activities through Robolectric, and compare screen texts
 * and started Intents with rows in the server-side `store`. `opens` and the draining loops rely on
 * `next` consuming each started Intent once and returning null when none is left. MainActivity is
 * built through an ActivityController whenever a test must pause and resume it to make the Me tab
 * reload from the server.
 */
package com.example.myapplication;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.activity.AboutUsHtml;
import com.example.myapplication.activity.AdviseActivity;
import com.example.myapplication.activity.ContactUsHtml;
import com.example.myapplication.activity.HelpCenterActivity;
import com.example.myapplication.activity.MainActivity;
import com.example.myapplication.activity.MePersonalInfoActivity;
import com.example.myapplication.activity.MessageActivity;
import com.example.myapplication.activity.ModifyNiceNameActivity;
import com.example.myapplication.activity.SelectProvinceActivity;
import com.example.myapplication.activity.SettingActivity;
import com.example.myapplication.activity.VideoActivity;
import com.example.myapplication.fragment.EduNewFragment;
import com.example.myapplication.fragment.MeFragment;
import com.example.myapplication.fragment.MeMessageFragment;
import com.example.myapplication.fragment.SystemMessageFragment;
import com.example.myapplication.utils.SPUtils;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 12: profile, messages, help and settings jobs J1-J7. */
public class ProfileTest extends AppTest {
    /**
     * The package prefix lets navigation checks list short activity names and compare them with
     * the full component class names.
     */
    static final String ACT = "com.example.myapplication.activity.";
    /** A 1x1 PNG, the picture the crop app writes. */
    static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /** Clicks the view, settles and returns the class name of the activity it started. */
    static String opens(FragmentActivity host, View v) {
        // The result is null when the click started nothing, so `assertEquals` fails with a
        // readable mismatch instead of a NullPointerException.
        v.performClick();
        settle();
        Intent i = next(host);
        return i == null ? null : i.getComponent().getClassName();
    }

    private ActivityController<MainActivity> mainOnMeTab() {
        // An ActivityController is kept instead of the bare activity so tests can later call
        // `pause().resume()` on the same instance and make the Me tab reload.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        click(c.get(), R.id.rb_person);
        // Each `next` call consumes one started Intent. The empty loop drains anything launched
        // during startup, so later `opens` calls see only their own Intent.
        while (next(c.get()) != null) {
            // drops what the start opened
        }
        return c;
    }

    @Test
    public void j1_profileSummaryAndEveryRow() {
        login("2");
        // User 2 is the agent account whose role makes the activation row visible.
        ActivityController<MainActivity> c = mainOnMeTab();
        MainActivity main = c.get();
        View me = fragment(main, MeFragment.class).getView();
        assertEquals("王代理", text(me, R.id.fg_me_tv_name));
        assertEquals("100002", text(me, R.id.fg_me_tv_code));
        assertEquals("代理商", text(me, R.id.fg_me_tv_role));
        assertEquals("演讲之道:未开通", text(me, R.id.fg_me_tv_vip1));
        assertEquals(View.VISIBLE, me.findViewById(R.id.fg_me_lin_jihuo).getVisibility());

        // Each pair is a row's view id and the short name of the activity that tapping it must
        // start.
        Object[][] rows = {{R.id.fg_me_lin_center, "CountryCenterActivity"}, {R.id.fg_me_lin_recommend, "RecommendActivity"},
                {R.id.fg_me_lin_account, "AccountMainActivity"}, {R.id.fg_me_lin_prize, "SignInActivity"},
                {R.id.fg_me_lin_team, "TeamMainActivity"}, {R.id.fg_me_lin_info, "MePersonalInfoActivity"},
                {R.id.fg_me_lin_rank, "TeamSellRankActivity"}, {R.id.fg_me_lin_youhuihuodong, "YouHuiActivity"},
                {R.id.fg_me_lin_youhuiquan, "CouponActivity"}, {R.id.fg_me_lin_score, "MyScoreActivity"},
                {R.id.fg_me_lin_activity, "SignActivity"}, {R.id.fg_me_lin_pk, "PKActivity"},
                {R.id.fg_me_lin_collection, "MyCollectionActivity"}, {R.id.fg_me_lin_history, "HistoryActivity"},
                {R.id.fg_me_lin_events, "EventsActivity"}, {R.id.fg_me_picture, "ClassicPicTextActivity"},
                {R.id.fg_me_lesson, "ClassicLessonActivity"}, {R.id.fg_me_vip, "BuyVipActivity"},
                {R.id.fragment_wei_title_message, "MessageActivity"}, {R.id.float_action_button, "InviteFriendsActivity"},
                {R.id.fragment_wei_title_buy, "SettingActivity"}, {R.id.fg_me_lin_advise, "AdviseActivity"},
                {R.id.fg_me_lin_help, "HelpCenterActivity"}, {R.id.fg_me_lin_hudong, "HuDongActivity"},
                {R.id.fg_me_lin_jihuo, "JiHuoActivity"}};
        for (Object[] r : rows) {
            // `opens` consumes the Intent each click produces, so every row is checked on its own.
            assertEquals(ACT + r[1], opens(main, me.findViewById((Integer) r[0])));
        }

        // A member without the agent role: back on the tab the row is hidden.
        store.byId("user", "2").put("userType", "1");
        c.pause().resume();
        settle();
        assertEquals("普通会员", text(me, R.id.fg_me_tv_role));
        assertEquals(View.INVISIBLE, me.findViewById(R.id.fg_me_lin_jihuo).getVisibility());
    }

    @Test
    public void j2_editProfileAvatarAndAreaThenSeeItBack() throws Exception {
        AccountTest.forgetFileProviderRoots();
        login("1");
        // Mounted external storage and the camera permission let the camera branch build its
        // output Uri and start the capture.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ActivityController<MainActivity> c = mainOnMeTab();
        MainActivity main = c.get();
        fragment(main, MeFragment.class).getView().findViewById(R.id.fg_me_lin_info).performClick();
        settle();
        MePersonalInfoActivity info = start(MePersonalInfoActivity.class, next(main));
        assertEquals("测试用户", text(info, R.id.personal_info_name));
        assertEquals("13800138000", text(info, R.id.personal_info_phone));
        assertEquals("1990-5-20", text(info, R.id.personal_info_birth));
        assertTrue(((RadioButton) info.findViewById(R.id.male)).isChecked());

        // avatar: camera -> system crop, or gallery -> system crop -> upload
        ShadowActivity si = shadowOf(info);
        click(info, R.id.personal_info_head);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_take_photo_camera).performClick();
        Intent shot = si.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        Uri photo = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // −1 is `Activity.RESULT_OK`. After a capture, the screen starts the crop with the photo
        // Uri it handed to the camera as the data.
        si.receiveResult(shot, -1, null);
        assertEquals(photo, si.getNextStartedActivityForResult().intent.getData());
        click(info, R.id.personal_info_head);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_take_photo_album).performClick();
        Intent pick = si.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A gallery pick returns a content Uri, which also goes to the system crop. The crop asks
        // for a 300-pixel output width.
        si.receiveResult(pick, -1, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = si.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(300, crop.getIntExtra("outputX", 0));
        File cropped = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // The crop's output file gets the test PNG, so completing the crop has real bytes to
        // upload.
        Files.write(cropped.toPath(), PNG);
        si.receiveResult(crop, -1, null);
        settle();
        String head = (String) store.byId("user", "1").get("headPic");
        // The upload is stored under `upload/head/` with a name starting with user id 1. The same
        // bytes must be both in `store.files` and served over HTTP at that path.
        assertTrue(head.startsWith("upload/head/1_"));
        byte[] sent = Files.readAllBytes(cropped.toPath());
        assertArrayEquals(sent, store.files.get(head));
        try (InputStream in = new URL(server.base() + "/" + head).openStream()) {
            assertArrayEquals(sent, in.readAllBytes());
        }

        // nickname, sex, birthday, area
        type(info, R.id.personal_info_name, "新昵称");
        info.findViewById(R.id.female).performClick();
        click(info, R.id.personal_info_birth);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 2 is March. The screen shows it without zero
        // padding, as 1992-3-5.
        date.updateDate(1992, 2, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("1992-3-5", text(info, R.id.personal_info_birth));
        click(info, R.id.personal_info_area);
        Intent area = si.getNextStartedActivityForResult().intent;
        SelectProvinceActivity select = start(SelectProvinceActivity.class, area);
        // Province row 2 is followed by city row 1. The picker's result code and Intent are passed
        // back by hand through `receiveResult`, because the picker was started separately from the
        // profile screen.
        row(select.findViewById(R.id.province_list), 2).performClick();
        settle();
        row(select.findViewById(R.id.city_list), 1).performClick();
        si.receiveResult(area, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("广东省深圳市", text(info, R.id.personal_info_area));

        click(info, R.id.personal_info_save);
        assertTrue(info.isFinishing());
        Map<String, Object> u = store.byId("user", "1");
        // Female is stored as sex 2. The area is saved as both names and codes, and the head
        // picture path is the one uploaded above.
        assertEquals(Arrays.asList("新昵称", 2, "1992-3-5", "广东省", "深圳市", "440000", "440300", head),
                Arrays.asList(u.get("nickName"), u.get("sex"), u.get("birthday"), u.get("provinceName"),
                        u.get("cityName"), u.get("provinceID"), u.get("cityID"), u.get("headPic")));

        // back on the Me tab, and the next visit of the profile screen
        c.pause().resume();
        settle();
        assertEquals("新昵称", text(fragment(main, MeFragment.class).getView(), R.id.fg_me_tv_name));
        MePersonalInfoActivity again = start(MePersonalInfoActivity.class);
        assertEquals("新昵称", text(again, R.id.personal_info_name));
        assertTrue(((RadioButton) again.findViewById(R.id.female)).isChecked());
        assertEquals("1992-3-5", text(again, R.id.personal_info_birth));
        assertEquals("广东省深圳市", text(again, R.id.personal_info_area));

        // leaving the area picker by its back arrow keeps the stored area
        click(again, R.id.personal_info_area);
        area = shadowOf(again).getNextStartedActivityForResult().intent;
        select = start(SelectProvinceActivity.class, area);
        // Leaving the picker by its back arrow still forwards whatever result it set. After saving
        // again, the stored area and its codes must be unchanged.
        tap(((TitleBar) select.findViewById(R.id.titleBar)).getLeftView());
        shadowOf(again).receiveResult(area, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        click(again, R.id.personal_info_save);
        assertTrue(again.isFinishing());
        assertEquals(Arrays.asList("广东省", "深圳市", "440000", "440300"),
                Arrays.asList(u.get("provinceName"), u.get("cityName"), u.get("provinceID"), u.get("cityID")));
    }

    @Test
    public void j2_cityListFollowsTheChosenProvince() {
        login("1");
        SelectProvinceActivity s = start(SelectProvinceActivity.class);
        RecyclerView provinces = s.findViewById(R.id.province_list);
        RecyclerView cities = s.findViewById(R.id.city_list);
        // Five provinces are listed. Picking row 2 replaces the city list with its 3 cities, the
        // first of them 广州市.
        assertEquals(5, provinces.getAdapter().getItemCount());
        row(provinces, 2).performClick();
        settle();
        assertEquals(Arrays.asList("广州市"), texts(row(cities, 0)));
        assertEquals(3, cities.getAdapter().getItemCount());
        // Picking row 4 then replaces it with 2 cities, the second of them 绵阳市, so the list never
        // keeps the cities of the earlier province.
        row(provinces, 4).performClick();
        settle();
        assertEquals(2, cities.getAdapter().getItemCount());
        assertEquals(Arrays.asList("绵阳市"), texts(row(cities, 1)));
    }

    @Test
    public void j3_messagesSystemAndPersonal() {
        login("1");
        MainActivity main = start(MainActivity.class);
        // Startup may launch activities itself. Draining them means the next `opens` reports only
        // the message button's Intent.
        while (next(main) != null) {
            // drops what the start opened
        }
        View edu = fragment(main, EduNewFragment.class).getView();
        assertEquals(ACT + "MessageActivity", opens(main, edu.findViewById(R.id.fragment_speech_title_message)));

        MessageActivity m = start(MessageActivity.class);
        SwipeRecyclerView sys = fragment(m, SystemMessageFragment.class).getView().findViewById(R.id.message_system_list);
        // The system tab lists 3 messages. Tapping the first starts VideoActivity with content id
        // "201".
        assertEquals(3, sys.getOriginAdapter().getItemCount());
        assertTrue(texts(row(sys, 0)).contains("童言慧语更新：学会倾听孩子"));
        row(sys, 0).performClick();
        Intent video = next(m);
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("201", video.getStringExtra("id"));

        SwipeRecyclerView mine = fragment(m, MeMessageFragment.class).getView().findViewById(R.id.message_me_list);
        // The personal tab lists the user's 2 messages. Each row carries both a title and a body
        // text.
        assertEquals(2, mine.getOriginAdapter().getItemCount());
        List<String> first = texts(row(mine, 0));
        assertTrue(first.contains("积分到账") && first.contains("每日签到获得积分10分。"));
        assertTrue(texts(row(mine, 1)).contains("会员开通成功"));
    }

    @Test
    public void j4_helpCentreEntryShowsItsText() {
        login("1");
        HelpCenterActivity h = start(HelpCenterActivity.class);
        RecyclerView list = h.findViewById(R.id.help_list);
        // The help list has 4 entries. Row 1 starts ModifyNiceNameActivity with id "2", and that
        // screen shows the entry's title in the title bar and its answer in a WebView.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("忘记密码怎么办？"), texts(row(list, 1)));
        row(list, 1).performClick();
        Intent i = next(h);
        assertEquals(ModifyNiceNameActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("2", i.getStringExtra("id"));
        ModifyNiceNameActivity d = start(ModifyNiceNameActivity.class, i);
        assertTrue(texts(d.findViewById(R.id.titleBar)).contains("忘记密码怎么办？"));
        assertTrue(html(d.findViewById(R.id.help_detail_webView)).contains("输入注册手机号并获取验证码"));
    }

    @Test
    public void j5_feedbackStoredAndEmptyRefused() {
        login("1");
        AdviseActivity a = start(AdviseActivity.class);
        // An empty submission only shows the toast. No `suggest` row is written and the screen
        // stays open.
        click(a, R.id.advise_confirm);
        assertEquals("请输入您的意见或建议", toast());
        assertTrue(store.t("suggest").isEmpty());
        assertFalse(a.isFinishing());

        type(a, R.id.advise_edtext, "希望增加离线下载");
        click(a, R.id.advise_confirm);
        // A non-empty submission finishes the screen and stores the text with the user id as a
        // String.
        assertTrue(a.isFinishing());
        Map<String, Object> s = store.t("suggest").get(0);
        assertEquals("希望增加离线下载", s.get("content"));
        assertEquals("1", s.get("userId"));
    }

    @Test
    public void j6_settingsVersionSwitchCacheAndRows() throws Exception {
        login("1");
        // 2048 zero bytes in a cache subfolder make the size shown as 2.00KB, that is 2048 / 1024
        // with two decimals.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img/junk.bin");
        junk.getParentFile().mkdirs();
        Files.write(junk.toPath(), new byte[2048]);
        SettingActivity s = start(SettingActivity.class);
        assertEquals("当前版本1.0", text(s, R.id.setting_version));
        assertEquals("2.00KB", text(s, R.id.setting_now_save));
        // Toggling the switch saves `isAgree` in the shared preferences. The fresh SettingActivity
        // at the end reads it back as checked.
        s.findViewById(R.id.setting_switch).performClick();
        assertTrue(SPUtils.getBoolean(s, "isAgree"));

        click(s, R.id.setting_clear);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming the dialog deletes the cache files. The size shown then reads 0.0B, with one
        // decimal, unlike the KB figure.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(junk.exists());
        assertEquals("0.0B", text(s, R.id.setting_now_save));
        assertEquals("缓存已清除", toast());

        assertEquals(ACT + "ChangePhoneActivity", opens(s, s.findViewById(R.id.setting_change_phone)));
        assertEquals(ACT + "ModifyPasswordActivity", opens(s, s.findViewById(R.id.setting_password)));
        assertEquals(ACT + "AboutUsHtml", opens(s, s.findViewById(R.id.setting_about_us)));
        assertEquals(ACT + "ContactUsHtml", opens(s, s.findViewById(R.id.setting_contact_us)));
        assertTrue(((Switch) start(SettingActivity.class).findViewById(R.id.setting_switch)).isChecked());
    }

    @Test
    public void j7_aboutUsAndContactUsPages() {
        login("1");
        // `html` reads the page loaded into each screen's WebView, so the checks cover the text
        // each info page shows.
        assertTrue(html(start(AboutUsHtml.class).findViewById(R.id.webView)).contains("让每个家庭都能学有所得"));
        assertTrue(html(start(ContactUsHtml.class).findViewById(R.id.webView)).contains("客服电话：400-000-0000"));
    }
}
