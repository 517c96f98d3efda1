/*
 * Robolectric tests for the sign-up activities, offers, hot events and the interaction zone. Each
 * test drives screens through their widgets and checks both the views and the shared store's
 * tables (activity, enroll, order, user, praise, hotEvent, hotEventComment, interaction, files).
 * Lists are reached through laid-out RecyclerView rows. Dialog choices, share results and uploads
 * are completed with the AppTest helpers before anything is asserted.
 */
package com.example.myapplication;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.activity.BuyVipSucessActivity;
import com.example.myapplication.activity.EventsActivity;
import com.example.myapplication.activity.HuDongActivity;
import com.example.myapplication.activity.HuDongDetailActivity;
import com.example.myapplication.activity.HuDongSendActivity;
import com.example.myapplication.activity.MainActivity;
import com.example.myapplication.activity.SignActivity;
import com.example.myapplication.activity.SignDetailActivity;
import com.example.myapplication.activity.SignMeActivity;
import com.example.myapplication.activity.SignPayActivity;
import com.example.myapplication.activity.YouHuiActivity;
import com.example.myapplication.activity.YouhuiH5Activity;
import com.example.myapplication.fragment.ActivityPassFragment;
import com.example.myapplication.fragment.ActivityRecentFragment;
import com.example.myapplication.fragment.SignDetailFragment;
import com.example.myapplication.fragment.SignMomentFragment;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 9: sign-up activities, offers, hot events and interaction (jobs G1-G11). */
public class ActivitiesTest extends AppTest {

    /**
     * Logs in user 1 and grants external-storage write before the main screen starts, so the
     * screen does not stop to ask for that permission.
     */
    private MainActivity main() {
        login("1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return start(MainActivity.class);
    }

    /** Opens the Me tab of the main screen, taps the row and returns what it starts. */
    private static Intent fromMe(MainActivity main, int id) {
        // Switches to the Me tab first so the row is on screen before it is clicked.
        click(main, R.id.rb_person);
        click(main, id);
        return next(main);
    }

    private Intent fromMe(int id) {
        return fromMe(main(), id);
    }

    /**
     * Fails unless the intent targets the given activity class. It returns the intent, so it can
     * be passed straight on to start.
     */
    private static <T extends Activity> Intent expect(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The list laid out so that its rows exist. */
    private static RecyclerView list(View root, int id) {
        return laidOut(root.findViewById(id), 6000);
    }

    private static int count(View root, int id) {
        // getOriginAdapter counts only data rows. The wrapping adapter SwipeRecyclerView builds
        // would also count header and load-more views.
        return ((SwipeRecyclerView) root.findViewById(id)).getOriginAdapter().getItemCount();
    }

    private static View row(View root, int id, int i) {
        // findViewHolderForAdapterPosition is null for a row that is not laid out, and this method
        // would then throw. Tests only ask for rows the list shows.
        return list(root, id).findViewHolderForAdapterPosition(i).itemView;
    }

    private SignDetailActivity detail(String id, boolean isFinish) {
        // SignDetailActivity reads the activity id and the finished flag from these two extras.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SignDetailActivity.class);
        return start(SignDetailActivity.class, i.putExtra("id", id).putExtra("isFinish", isFinish));
    }

    private double balance() {
        // Store.num turns the stored balance into a double, whatever number type the row holds.
        return Store.num(store.byId("user", "1").get("balance"));
    }

    @Test
    public void g1_browseSignActivities() {
        // The education tab link and the Me row both open the activity list. The recent tab lists
        // four entries, the first of which is full.
        MainActivity main = main();
        click(main, R.id.fragment_edu_link2);
        expect(SignActivity.class, next(main));
        SignActivity a = start(SignActivity.class, expect(SignActivity.class, fromMe(main, R.id.fg_me_lin_activity)));
        View recent = fragment(a, ActivityRecentFragment.class).getView();
        assertTrue(texts(row(recent, R.id.fg_list, 0)).contains("小小主持人体验课"));
        assertTrue(texts(row(recent, R.id.fg_list, 0)).contains("剩余0名额"));
        assertEquals(4, count(recent, R.id.fg_list));

        // The third recent row is activity 101. Recent rows open the detail with isFinish false,
        // and past rows with true, as row two (106) shows.
        tap(row(recent, R.id.fg_list, 2));
        Intent open = expect(SignDetailActivity.class, next(a));
        assertEquals("101", open.getStringExtra("id"));
        assertFalse(open.getBooleanExtra("isFinish", true));

        View past = fragment(a, ActivityPassFragment.class).getView();
        assertTrue(texts(row(past, R.id.fg_list, 0)).contains("春季演讲公开课"));
        tap(row(past, R.id.fg_list, 1));
        open = next(a);
        assertEquals("106", open.getStringExtra("id"));
        assertTrue(open.getBooleanExtra("isFinish", false));

        // The title bar's right action opens the user's own sign-ups.
        rightTitle(a);
        expect(SignMeActivity.class, next(a));
    }

    @Test
    public void g2_activityDetail() {
        login("1");
        // Free activity 101 shows a price of "0.0元" and 12 buyers. Its video starts playing, and
        // the intro tab renders the description and place counts.
        SignDetailActivity a = detail("101", false);
        assertEquals("0.0元", text(a, R.id.sign_detail_money));
        assertEquals("已有12人购买", text(a, R.id.sign_detail_buy_number));
        assertEquals("立即报名", text(a, R.id.sign_detail_attend));
        StandardGSYVideoPlayer player = a.findViewById(R.id.detail_player);
        assertEquals(server.base() + "/upload/act/act101.mp4", player.getUrl());
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        WebView intro = fragment(a, SignDetailFragment.class).getView().findViewById(R.id.webView);
        assertTrue(html(intro).contains("父母与孩子一起登台"));
        assertTrue(html(intro).contains("名额：50人，已报名12人"));

        // A finished activity hides the enrol bar and sets no video URL. Its moments tab shows the
        // event report.
        SignDetailActivity ended = detail("105", true);
        assertEquals(View.GONE, ended.findViewById(R.id.sign_detail_lin).getVisibility());
        assertEquals("", ((StandardGSYVideoPlayer) ended.findViewById(R.id.detail_player)).getUrl());
        WebView moments = fragment(ended, SignMomentFragment.class).getView().findViewById(R.id.webView);
        assertTrue(html(moments).contains("八十六位家长和孩子参加了公开课"));
    }

    @Test
    public void g3_enrolFreeAndPaid() {
        login("1");
        // On the free activity, one tap on plus makes two tickets. Confirming writes one enroll
        // row with buyCount 2 and raises the count from 12 to 14.
        SignDetailActivity free = detail("101", false);
        click(free, R.id.sign_detail_attend);
        tapDialog(R.id.select_number_add);
        tapDialog(R.id.select_number_confirm);
        List<Map<String, Object>> mine = store.where("enroll", "activeId", "101");
        assertEquals(1, mine.size());
        assertEquals(2, (int) Store.num(mine.get(0).get("buyCount")));
        assertEquals("已报名", text(detail("101", false), R.id.sign_detail_attend));
        assertEquals(14, (int) Store.num(store.byId("activity", "101").get("count")));

        // On paid activity 102, confirming only opens the pay screen and writes no enroll row yet.
        SignDetailActivity paid = detail("102", false);
        click(paid, R.id.sign_detail_attend);
        tapDialog(R.id.select_number_add);
        tapDialog(R.id.select_number_confirm);
        Intent payIntent = expect(SignPayActivity.class, next(paid));
        assertTrue(store.where("enroll", "activeId", "102").isEmpty());
        // the dialog opened again starts at one ticket, and one is what is sent
        click(paid, R.id.sign_detail_attend);
        tapDialog(R.id.select_number_confirm);
        assertEquals(1, expect(SignPayActivity.class, next(paid)).getIntExtra("number", 0));
        SignPayActivity pay = start(SignPayActivity.class, payIntent);
        // Two tickets cost 136.0 in total, so one ticket is 68.0.
        assertEquals("购票数量:2张", text(pay, R.id.sign_pay_ticket));
        assertEquals("合计支付：136.0", text(pay, R.id.sign_pay_btn));

        // WeChat (the default) only opens an unpaid order: nothing debited, nobody enrolled
        click(pay, R.id.sign_pay_btn);
        // The order from the default method stays "unpaid", the balance keeps 500, and nobody is
        // enrolled.
        assertEquals("unpaid", store.t("order").get(0).get("state"));
        assertEquals(500.0, balance(), 0.001);
        assertTrue(store.where("enroll", "activeId", "102").isEmpty());

        // too little balance is refused
        store.byId("user", "1").put("balance", 100.0);
        // Switches to balance payment. With 100 in the account the server refuses, and nothing is
        // debited.
        click(pay, R.id.sign_pay_lin_yue);
        click(pay, R.id.sign_pay_btn);
        assertEquals("余额不足", toast());
        assertEquals(100.0, balance(), 0.001);

        store.byId("user", "1").put("balance", 500.0);
        // With 500, paying 136.0 leaves 364.0. It opens the success screen with the amount and
        // records an enrolment with buyCount 2.
        click(pay, R.id.sign_pay_btn);
        assertEquals(364.0, balance(), 0.001);
        Intent done = expect(BuyVipSucessActivity.class, next(pay));
        assertEquals("136.0", done.getStringExtra("payMoney"));
        assertEquals(2, (int) Store.num(store.where("enroll", "activeId", "102").get(0).get("buyCount")));
        assertEquals(10, (int) Store.num(store.byId("activity", "102").get("count")));
    }

    @Test
    public void g3_enrolRefusedWhenEndedOrFull() {
        login("1");
        // full: 20 of 20 places taken
        SignDetailActivity full = detail("104", false);
        // A full activity still shows the enrol label. The place check happens only when the
        // ticket count is confirmed.
        assertEquals("立即报名", text(full, R.id.sign_detail_attend));
        click(full, R.id.sign_detail_attend);
        tapDialog(R.id.select_number_confirm);
        assertEquals("名额已满", toast());
        assertTrue(store.where("enroll", "activeId", "104").isEmpty());
        assertEquals(20, (int) Store.num(store.byId("activity", "104").get("count")));

        // enrolment closed an hour ago (still listed as not finished for a day): the button is off, the server refuses
        store.byId("activity", "101").put("repEndDate",
                LocalDateTime.now().minusHours(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        // A sign-up end time in the past changes the label to "已结束" and makes the button
        // unclickable. The server's own refusal, "报名已结束", is checked on top of that.
        SignDetailActivity closed = detail("101", false);
        assertEquals("已结束", text(closed, R.id.sign_detail_attend));
        assertFalse(closed.findViewById(R.id.sign_detail_attend).isClickable());
        click(closed, R.id.sign_detail_attend);
        tapDialog(R.id.select_number_confirm);
        assertEquals("报名已结束", toast());
        assertTrue(store.where("enroll", "activeId", "101").isEmpty());
    }

    @Test
    public void g4_mySignUps() {
        // The user's sign-ups list shows activity 105 with two tickets, and opens it as finished.
        login("1");
        SignActivity sign = start(SignActivity.class);
        rightTitle(sign);
        SignMeActivity a = start(SignMeActivity.class, expect(SignMeActivity.class, next(sign)));
        List<String> seen = texts(row(a, R.id.recyclerview, 0));
        assertTrue(seen.contains("春季演讲公开课"));
        assertTrue(seen.contains("票数:2张"));
        tap(row(a, R.id.recyclerview, 0));
        Intent open = expect(SignDetailActivity.class, next(a));
        assertEquals("105", open.getStringExtra("id"));
        assertTrue(open.getBooleanExtra("isFinish", false));
    }

    @Test
    public void g5_shareActivity() {
        // Sharing to WeChat shows "分享成功", raises user 1's score above 100 and writes a score
        // record with the share remark.
        login("1");
        SignDetailActivity a = detail("101", false);
        rightTitle(a);
        tapDialog(R.id.share_wechat);
        settle();
        assertEquals("分享成功", toast());
        assertTrue(Store.num(store.byId("user", "1").get("score")) > 100);
        assertEquals("分享获得积分", store.where("scoreRecord", "userId", "1").get(0).get("remark"));
    }

    @Test
    public void g6_offers() {
        // Offers are reached from both the education tab and the Me tab. The empty-list tip stays
        // hidden because there are rows.
        MainActivity main = main();
        click(main, R.id.fragment_edu_youhui);
        expect(YouHuiActivity.class, next(main));
        YouHuiActivity a = start(YouHuiActivity.class, expect(YouHuiActivity.class, fromMe(main, R.id.fg_me_lin_youhuihuodong)));
        assertTrue(texts(row(a, R.id.youhui_list, 0)).contains("新用户注册立减30元"));
        assertEquals(View.GONE, a.findViewById(R.id.youhui_tips).getVisibility());
        // Tapping the second offer shows it in the same screen's web view and puts its name in the
        // title bar.
        tap(row(a, R.id.youhui_list, 1));
        WebView web = a.findViewById(R.id.youhui_webView);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertTrue(html(web).contains("开通超级会员享八折优惠"));
        assertEquals("超级会员限时八折", ((TitleBar) a.findViewById(R.id.titleBar)).getTitleView().getText().toString());
        // Back first returns from the web view to the list and does not close the screen.
        a.onBackPressed();
        assertEquals(View.VISIBLE, a.findViewById(R.id.youhui_list).getVisibility());
        assertFalse(a.isFinishing());
    }

    @Test
    public void g7_hotEvents() {
        // Seeds nine older events of type 59. For k=1 the id is "951" and the date is
        // "2023-12-01"; for k=9 they are "959" and "2023-12-09".
        for (int k = 1; k <= 9; k++) {
            store.t("hotEvent").add(Store.map("id", "95" + k, "eventType", 59, "eventName", "往期动态" + k,
                    "issueDate", "2023-12-0" + k, "content", ""));
        }
        EventsActivity a = start(EventsActivity.class, expect(EventsActivity.class, fromMe(R.id.fg_me_lin_events)));
        View root = a.getWindow().getDecorView();
        assertTrue(texts(row(a, R.id.events_second_list, 1)).contains("教育资讯"));
        assertTrue(texts(row(a, R.id.events_list, 0)).containsAll(Arrays.asList("全国家庭教育宣传周启动", "时长:3'5")));
        assertTrue(texts(row(a, R.id.events_list, 2)).contains("平台上线微课超市"));
        // The first page holds 10 rows, and load-more brings the total to 12. The last row, 往期动态1,
        // is the oldest seeded event, which shows the list runs newest first.
        assertEquals(10, count(root, R.id.events_list));
        loadMore(list(root, R.id.events_list));
        assertEquals(12, count(root, R.id.events_list));
        assertTrue(texts(row(a, R.id.events_list, 11)).contains("往期动态1"));

        // The second category tab filters the list down to a single event, 904.
        tap(row(a, R.id.events_second_list, 1));
        assertEquals(1, count(root, R.id.events_list));
        tap(row(a, R.id.events_list, 0));
        Intent open = expect(YouhuiH5Activity.class, next(a));
        assertEquals("904", open.getStringExtra("id"));
        assertEquals("新学期家长须知", open.getStringExtra("title"));
        // The link passed on ends with "id=", so the receiving screen must append the event id.
        assertEquals(server.base() + "/app/html/HotEventHTML?id=", open.getStringExtra("linkUrl"));
    }

    @Test
    public void g8_readLikeCommentShareHotEvent() {
        // A like from user 2 is seeded, so the count starts at 1. User 1's like raises it to 2 and
        // adds a second praise row.
        login("1");
        store.insert("praise", Store.map("type", "hotEvent", "linkId", "901", "userId", "2"));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), YouhuiH5Activity.class).putExtra("id", "901")
                .putExtra("title", "全国家庭教育宣传周启动").putExtra("linkUrl", server.base() + "/app/html/HotEventHTML?id=");
        YouhuiH5Activity a = start(YouhuiH5Activity.class, i);
        assertTrue(html(a.findViewById(R.id.webView)).contains("宣传周期间将开展线上讲座与亲子活动"));
        StandardGSYVideoPlayer player = a.findViewById(R.id.detail_player);
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(server.base() + "/video/event901.mp4", player.getUrl());

        assertEquals("1", text(a, R.id.video_detail_tv_zan_number));
        click(a, R.id.video_detail_lin_zan_and_store);
        assertEquals("2", text(a, R.id.video_detail_tv_zan_number));
        assertEquals(2, store.where("praise", "linkId", "901").size());

        // Opens the comment box. Sending empty text shows a toast and stores nothing.
        click(a, R.id.events_detail_comment);
        // empty text is not sent
        click(a, R.id.video_detail_btn);
        assertEquals("评论内容不能为空！", toast());
        assertTrue(store.t("hotEventComment").isEmpty());
        type(a, R.id.video_detail_ed_text, "很有意义的活动");
        assertEquals(View.VISIBLE, a.findViewById(R.id.video_detail_btn).getVisibility());
        click(a, R.id.video_detail_btn);
        assertEquals("很有意义的活动", store.t("hotEventComment").get(0).get("content"));
        View comment = row(a, R.id.events_comment_list, 0);
        assertTrue(texts(comment).contains("很有意义的活动"));
        // Liking the new comment stores one praise of type hotEventCom and shows a count of 1.
        tap(comment.findViewById(R.id.comment_list_item_zan));
        assertTrue(texts(comment).contains("1"));
        assertEquals(1, store.where("praise", "type", "hotEventCom").size());

        // ten older comments: a second one liked on its own row, both kept, the next page on load-more
        for (int k = 10; k <= 19; k++) {
            // Adds comments 9610 to 9619, dated 2024-03-10 to 2024-03-19. Sorted newest first,
            // they come after the user's own comment, so 旧评论19 is row 1.
            store.t("hotEventComment").add(Store.map("id", "96" + k, "hotId", "901", "userId", "2",
                    "content", "旧评论" + k, "createDate", "2024-03-" + k + " 10:00:00"));
        }
        YouhuiH5Activity b = start(YouhuiH5Activity.class, i);
        click(b, R.id.events_detail_comment);
        View second = row(b, R.id.events_comment_list, 1);
        assertTrue(texts(second).contains("旧评论19"));
        tap(second.findViewById(R.id.comment_list_item_zan));
        // The row is looked up again after the tap in case the list rebound it to a new view.
        second = row(b, R.id.events_comment_list, 1);
        assertTrue(texts(second).contains("1") && liked(second));
        // Both likes are kept in order: the user's own comment first, then 9619.
        assertEquals(Arrays.asList(store.t("hotEventComment").get(0).get("id"), "9619"),
                store.where("praise", "type", "hotEventCom").stream().map(p -> p.get("linkId")).collect(Collectors.toList()));
        YouhuiH5Activity c = start(YouhuiH5Activity.class, i);
        // A fresh screen marks both comments as liked, using what the server returns.
        assertTrue(liked(row(c, R.id.events_comment_list, 0)) && liked(row(c, R.id.events_comment_list, 1)));
        // Eleven comments fill one page of ten. Load-more brings in the eleventh, 旧评论10, the
        // oldest.
        loadMore(list(c.getWindow().getDecorView(), R.id.events_comment_list));
        assertTrue(texts(row(c, R.id.events_comment_list, 10)).contains("旧评论10"));

        // Sharing from the first screen to QQ also earns points.
        rightTitle(a);
        tapDialog(R.id.share_qq);
        settle();
        assertEquals("分享成功", toast());
        assertTrue(Store.num(store.byId("user", "1").get("score")) > 100);
    }

    private static boolean liked(View comment) {
        ImageView zan = comment.findViewById(R.id.comment_list_item_zan);
        // A row counts as liked when its zan image was created from the selected mipmap.
        return shadowOf(zan.getDrawable()).getCreatedFromResId() == R.mipmap.zan_selected;
    }

    @Test
    public void g9_interactionList() {
        // The interaction list shows the two seeded posts, and the second opens detail 601.
        HuDongActivity a = start(HuDongActivity.class, expect(HuDongActivity.class, fromMe(R.id.fg_me_lin_hudong)));
        assertTrue(texts(row(a, R.id.recyclerview, 0)).contains("分享一段孩子的演讲"));
        assertTrue(texts(row(a, R.id.recyclerview, 1)).contains("孩子上台紧张怎么办？"));
        tap(row(a, R.id.recyclerview, 1));
        assertEquals("601", expect(HuDongDetailActivity.class, next(a)).getStringExtra("id"));

        // With the table empty, the tip is shown and the list is hidden.
        store.t("interaction").clear();
        HuDongActivity empty = start(HuDongActivity.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.hudong_tips).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.recyclerview).getVisibility());
    }

    @Test
    public void g10_postInteractionVideo() {
        // Publishing checks the title first and the video second. Neither refusal adds to the two
        // seeded posts.
        login("1");
        HuDongActivity list = start(HuDongActivity.class);
        rightTitle(list);
        HuDongSendActivity a = start(HuDongSendActivity.class, expect(HuDongSendActivity.class, next(list)));

        click(a, R.id.hudong_save);
        assertEquals("请输入标题", toast());
        type(a, R.id.hudong_send_title, "孩子的第一次演讲");
        type(a, R.id.hudong_send_describe, "请老师点评");
        click(a, R.id.hudong_save);
        assertEquals("请先上传视频", toast());
        assertEquals(2, store.t("interaction").size());

        // The upload button starts an ACTION_GET_CONTENT picker. The picked URI is backed by
        // registered bytes, and once uploaded the file is stored under a key beginning
        // "upload/hudong/1_".
        click(a, R.id.hudong_send_upload);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri video = Uri.parse("content://media/external/video/media/7");
        byte[] bytes = "a small video".getBytes();
        shadowOf(a.getContentResolver()).registerInputStream(video, new ByteArrayInputStream(bytes));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(video));
        settle();
        assertEquals("上传成功", toast());
        assertEquals(1, store.files.keySet().stream().filter(k -> k.startsWith("upload/hudong/1_")).count());

        // another video picked: publishing waits for its upload, and the post gets that one
        click(a, R.id.hudong_send_upload);
        pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a.getContentResolver()).registerInputStream(video, new ByteArrayInputStream("another video".getBytes()));
        // The lock is held while the second pick arrives and publish is tapped. Any upload step
        // that needs the lock is then still pending, and publishing is refused.
        synchronized (store) {
            shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(video));
            a.findViewById(R.id.hudong_save).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("请先上传视频", toast());
        }
        settle();
        // Once the upload settles, publishing closes the screen. The stored post's videoUrl points
        // to the second file's bytes.
        click(a, R.id.hudong_save);
        assertTrue(a.isFinishing());
        Map<String, Object> post = store.where("interaction", "title", "孩子的第一次演讲").get(0);
        assertEquals("请老师点评", post.get("content"));
        assertEquals("another video", new String(store.files.get((String) post.get("videoUrl"))));

        // The new post appears first in a freshly opened list.
        HuDongActivity again = start(HuDongActivity.class);
        assertTrue(texts(row(again, R.id.recyclerview, 0)).contains("孩子的第一次演讲"));
    }

    @Test
    public void g11_interactionDetail() {
        // The detail of row 1 shows its title, content, replied status and reply. It hides the
        // player and starts nothing on its own.
        login("1");
        HuDongActivity list = start(HuDongActivity.class);
        tap(row(list, R.id.recyclerview, 1));
        HuDongDetailActivity a = start(HuDongDetailActivity.class, expect(HuDongDetailActivity.class, next(list)));
        assertEquals("孩子上台紧张怎么办？", text(a, R.id.hudong_detail_title));
        assertEquals("我家孩子一上台就忘词，有什么好办法吗？", text(a, R.id.hudong_detail_content));
        assertEquals("已回复", text(a, R.id.hudong_detail_status));
        assertTrue(text(a, R.id.hudong_detail_reply).startsWith("回复：先从家庭小听众开始练习"));
        assertEquals(View.GONE, a.findViewById(R.id.hudong_detail_player).getVisibility());
        assertNull(next(a));
    }
}
