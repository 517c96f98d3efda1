/*
 * Drives the points features end to end under Robolectric: daily sign-in by sharing, prize
 * redemption against a delivery address, the paged points history, the invitation poster, and
 * points earned by sharing content. Each test logs in user 1, walks the real screens with the
 * AppTest helpers (click, settle, tapDialog, row, text), and then checks both the screen and the
 * server-side `store` maps. Screens reached by a tap are opened in two steps: `open` fires the
 * click and returns the recorded Intent, and `start` launches the target from that Intent so it
 * gets the same extras. Point totals are checked as plain arithmetic on the starting 100.
 */
package com.example.myapplication;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.activity.ClassicLessonActivity;
import com.example.myapplication.activity.ClassicPicTextActivity;
import com.example.myapplication.activity.EventsActivity;
import com.example.myapplication.activity.InviteFriendsActivity;
import com.example.myapplication.activity.LotteryActivity;
import com.example.myapplication.activity.MainActivity;
import com.example.myapplication.activity.MyScoreActivity;
import com.example.myapplication.activity.SignInActivity;
import com.example.myapplication.activity.YouhuiH5Activity;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InterruptedIOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 8: points, daily sign-in, prizes, invitations (jobs F1-F5). */
public class PointsTest extends AppTest {

    /** Logs user 1 in with the storage permission granted and opens the Me tab. */
    private MainActivity me() {
        // The storage permission is granted before MainActivity starts because f4 saves the poster
        // into the public DCIM folder from a screen reached through this tab.
        login("1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_person);
        return main;
    }

    /** Taps the view and returns the activity it starts, checked to be of that class. */
    private static Intent open(Activity a, View v, Class<?> type) {
        // The click only records the started Intent. `settle` runs the pending work first, so
        // `next(a)` can return it.
        v.performClick();
        settle();
        Intent next = next(a);
        // The class name is compared as a String so a wrong target fails with both names shown.
        // The Intent is returned so the caller can start that screen with its extras.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static int score(Map<String, Object> user) {
        // `Store.num` is used because the score is kept as a generic Object in the map. It is then
        // narrowed to int so it compares with int literals.
        return (int) Store.num(user.get("score"));
    }

    /** The first and last text of a points row: remark and points. */
    private static List<String> both(View row) {
        // Only the first and last texts are kept, so any texts between the remark and the points
        // value never affect the comparison.
        List<String> t = texts(row);
        return Arrays.asList(t.get(0), t.get(t.size() - 1));
    }

    @Test
    public void f1_signInByShare() {
        MainActivity main = me();
        SignInActivity a = start(SignInActivity.class, open(main, main.findViewById(R.id.fg_me_lin_prize), SignInActivity.class));
        Map<String, Object> user = store.byId("user", "1");
        // A fresh user starts with 0 consecutive days and 100 points, the baseline for the +5
        // below.
        assertEquals("已连续签到:0天", text(a, R.id.sign_in_days));
        assertEquals("100", text(a, R.id.sign_in_score));

        // not signed today: the share dialog opened by itself; a completed share signs in
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Finishing a share from the dialog that opened by itself is what signs in. One `daySigh`
        // row is written, and 100 + 5 gives 105 on both the server and the screen.
        tapDialog(R.id.share_wechat);
        assertEquals(1, store.where("daySigh", "userId", "1").size());
        assertEquals(105, score(user));
        assertEquals("已连续签到:1天", text(a, R.id.sign_in_days));
        assertEquals("105", text(a, R.id.sign_in_score));

        // a second share the same day signs nothing
        rightTitle(a);
        tapDialog(R.id.share_qq);
        assertEquals("今天已经签到过了", toast());
        assertEquals(1, store.where("daySigh", "userId", "1").size());
        assertEquals(105, score(user));

        // Leaving for the lottery screen means the `start` below creates a new SignInActivity
        // instead of reusing this one.
        open(a, a.findViewById(R.id.sign_in_prize), LotteryActivity.class);

        // signed today: coming back opens no share dialog, even when the day's data answers after the share picture
        OkHttpUtils.initClient(OkHttpUtils.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("/TheDates")) {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    // `Interceptor.intercept` may only throw IOException, so the checked
                    // InterruptedException is rethrown as InterruptedIOException.
                    throw new InterruptedIOException();
                }
            }
            return chain.proceed(chain.request());
        }).build());
        Dialog last = ShadowDialog.getLatestDialog();
        start(SignInActivity.class);
        // `assertSame` on the latest dialog proves that no dialog was created at all, not only
        // that none is showing.
        assertSame(last, ShadowDialog.getLatestDialog());
    }

    @Test
    public void f2_setAddressAndRedeemPrize() {
        login("1");
        // The lottery screen is started directly, without going through the Me tab. Login alone is
        // enough for it to load the score and the prize list.
        LotteryActivity a = start(LotteryActivity.class);
        Map<String, Object> user = store.byId("user", "1");
        Map<String, Object> bookmark = store.byId("prize", "1");
        assertEquals("100", text(a, R.id.lottery_my_score));
        assertTrue(texts(row(a, R.id.list_prize, 0)).contains("书签套装"));

        // no address yet: refused, nothing debited
        row(a, R.id.list_prize, 0).findViewById(R.id.prize_change).performClick();
        settle();
        assertEquals("请先填写收货地址", toast());
        assertEquals(100, score(user));

        click(a, R.id.lottery_reset_address);
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.dialog_name)).setText("张三");
        ((TextView) d.findViewById(R.id.dialog_phone)).setText("13800138000");
        ((TextView) d.findViewById(R.id.dialog_address)).setText("北京市海淀区1号");
        // Confirming the dialog stores a `place` row for the user and refreshes the contact name
        // shown on the lottery screen.
        tapDialog(R.id.dialog_confirm);
        Map<String, Object> place = store.where("place", "userId", "1").get(0);
        assertEquals("北京市海淀区1号", place.get("address"));
        assertEquals("张三", text(a, R.id.lottery_person));

        // redeem: points and stock go down, the screen reloads with the record
        row(a, R.id.list_prize, 0).findViewById(R.id.prize_change).performClick();
        settle();
        // The first prize costs 50, so 100 becomes 50. The prize's `margin` is 4 after this single
        // redemption, and one `prizeRecord` row exists.
        assertEquals(50, score(user));
        assertEquals(4, (int) Store.num(bookmark.get("margin")));
        assertEquals(1, store.where("prizeRecord", "userId", "1").size());
        assertEquals("50", text(a, R.id.lottery_my_score));
        assertTrue(texts(row(a, R.id.list_history, 0)).contains("书签套装"));

        // beyond the points: refused, nothing debited
        row(a, R.id.list_prize, 1).findViewById(R.id.prize_change).performClick();
        settle();
        assertEquals("积分不足", toast());
        assertEquals(50, score(user));
        assertEquals(1, store.t("prizeRecord").size());
    }

    @Test
    public void f3_pointsHistoryPaged() {
        Map<String, Object> user = store.byId("user", "1");
        // The seeded records give 100 + 5 − 50 + 9 × 2 = 73 points across 11 records.
        store.addScore(user, 5, "连续签到1天");
        store.addScore(user, -50, "兑换书签套装");
        for (int i = 0; i < 9; i++) {
            store.addScore(user, 2, "分享获得积分");
        }
        MainActivity main = me();
        MyScoreActivity a = start(MyScoreActivity.class, open(main, main.findViewById(R.id.fg_me_lin_score), MyScoreActivity.class));
        assertEquals("73", text(a, R.id.my_score_text));
        SwipeRecyclerView rv = a.findViewById(R.id.my_score_list);
        // The first page holds 10 of the 11 records, newest first. Row 0 is therefore one of the
        // nine shares worth 2.
        assertEquals(10, rv.getOriginAdapter().getItemCount());
        assertEquals(Arrays.asList("分享获得积分", "2"), both(row(a, R.id.my_score_list, 0)));

        // a fling to the end of the list loads page 2
        laidOut(rv, 600).smoothScrollBy(0, 5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
        assertEquals(11, rv.getOriginAdapter().getItemCount());
        // Page 2 adds only the oldest record, the 5-point sign-in, at index 10. The −50 record is
        // on page 1.
        assertEquals(Arrays.asList("连续签到1天", "5"), both(row(a, R.id.my_score_list, 10)));
    }

    @Test
    public void f4_inviteFriendsPoster() throws Exception {
        MainActivity main = me();
        InviteFriendsActivity a = start(InviteFriendsActivity.class, open(main, main.findViewById(R.id.float_action_button), InviteFriendsActivity.class));

        // tap the poster, save it: it lands in DCIM
        click(a, R.id.invite_friends_iv);
        tapDialog(R.id.dialog_download_yes);
        assertEquals("图片已下载", toast());
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File[] saved = null;
        // The toast can appear before the file has bytes. The loop therefore polls up to 100 times
        // at 50 ms (about 5 seconds) for a non-empty match.
        for (int i = 0; i < 100 && (saved == null || saved.length == 0 || saved[0].length() == 0); i++) {
            Thread.sleep(50);
            saved = dcim.listFiles((dir, name) -> name.startsWith("my_") && name.endsWith(".jpg"));
        }
        assertTrue(saved[0].length() > 0);

        // share the poster as an image: no points for it
        rightTitle(a);
        // Sharing the poster shows the success toast and closes the dialog, but the score stays at
        // 100, unlike the content shares in f5.
        tapDialog(R.id.share_circle);
        assertEquals("分享成功", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(100, score(store.byId("user", "1")));

        click(a, R.id.invite_friends_detail);
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        // Tapping the tips dialog's own layout closes it.
        tapDialog(R.id.layout);
        assertFalse(tips.isShowing());
    }

    @Test
    public void f5_sharePointsForContent() {
        MainActivity main = me();
        Map<String, Object> user = store.byId("user", "1");

        // a hot event opened from the events list, shared from its title bar
        EventsActivity events = start(EventsActivity.class, open(main, main.findViewById(R.id.fg_me_lin_events), EventsActivity.class));
        // The first row of the events list opens the H5 page. Sharing it from the title bar adds 2
        // points: 100 becomes 102.
        YouhuiH5Activity h5 = start(YouhuiH5Activity.class, open(events, row(events, R.id.events_list, 0), YouhuiH5Activity.class));
        rightTitle(h5);
        tapDialog(R.id.share_wechat);
        assertEquals(102, score(user));

        // a classic lesson shared from its row
        ClassicLessonActivity lessons = start(ClassicLessonActivity.class, open(main, main.findViewById(R.id.fg_me_lesson), ClassicLessonActivity.class));
        // Lessons are shared from the send area inside the row, not from a title bar. This adds
        // another 2 points: 104.
        row(lessons, R.id.list, 0).findViewById(R.id.classic_lesson_item_lin_send).performClick();
        tapDialog(R.id.share_qzone);
        assertEquals(104, score(user));

        // a one-picture material shared from its row
        ClassicPicTextActivity mats = start(ClassicPicTextActivity.class, open(main, main.findViewById(R.id.fg_me_picture), ClassicPicTextActivity.class));
        // Row 1 of the materials list is shared the same way, bringing the score to 106. Three
        // `scoreRecord` rows with the share remark show that each share was recorded once.
        row(mats, R.id.recyclerview, 1).findViewById(R.id.classic_lesson_item_lin_send).performClick();
        tapDialog(R.id.share_wechat);
        assertEquals(106, score(user));
        assertEquals(3, store.where("scoreRecord", r -> "分享获得积分".equals(r.get("remark"))).size());
    }
}
