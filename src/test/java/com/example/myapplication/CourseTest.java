/*
 * Robolectric tests drive the course screens: the video player activity with its lesson,
 * introduction and comment tabs, buying a course, watch history, collections, bought micro
 * courses, and the classic lesson and material lists. Each test taps views, then checks both what
 * the screens show and the rows left in the in-memory store. Each test logs a user in, sometimes
 * seeds extra store rows, and starts activities through the overridden start so they are
 * remembered. It follows the intents returned by next(...) from one screen to the next. The
 * started activities stay alive, so unregister runs after each test to take them and their
 * fragments off the default EventBus, and bus events posted by a later test reach only that test's
 * screens.
 */
package com.example.myapplication;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.activity.BuyLessonActivity;
import com.example.myapplication.activity.BuyLessonSucessActivity;
import com.example.myapplication.activity.ClassicLessonActivity;
import com.example.myapplication.activity.ClassicPicTextActivity;
import com.example.myapplication.activity.HistoryActivity;
import com.example.myapplication.activity.MainActivity;
import com.example.myapplication.activity.MyCollectionActivity;
import com.example.myapplication.activity.VideoActivity;
import com.example.myapplication.activity.WeiBuyHistoryActivity;
import com.example.myapplication.bean.EventBusCarrier;
import com.example.myapplication.fragment.VideoCommentListFragment;
import com.example.myapplication.fragment.VideoCoursewareListFragment;
import com.example.myapplication.fragment.VideoIntroductionFragment;
import com.example.myapplication.views.SampleCoverVideo;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 5: the course screen and its jobs C1-C10. */
public class CourseTest extends AppTest {

    /**
     * JUnit makes a new instance of the class for each test method, so this holds only the current
     * test's activities, in start order.
     */
    private final List<Activity> started = new ArrayList<>();

    /** As AppTest.start, keeping the activity for unregister(). */
    @Override
    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        T a = super.start(type, intent);
        // Recorded before returning so that unregister can reach this activity and its fragments
        // after the test.
        started.add(a);
        return a;
    }

    /**
     * The activities are left alive (AppTest.start does not destroy them); their bus subscribers are dropped so that
     * later tests' events don't reach them.
     */
    @After
    public void unregister() {
        for (Activity a : started) {
            // The fragment list is copied into a new list so the activity can be added without
            // changing the fragment manager's own list; the fragments and the activity are all
            // possible subscribers.
            List<Object> subscribers = new ArrayList<>(((FragmentActivity) a).getSupportFragmentManager().getFragments());
            subscribers.add(a);
            for (Object o : subscribers) {
                // Only registered objects are unregistered, because not every fragment or activity
                // subscribes to the bus.
                if (EventBus.getDefault().isRegistered(o)) {
                    EventBus.getDefault().unregister(o);
                }
            }
        }
    }

    private VideoActivity course(String id) {
        // The course shown is picked by the id extra alone; the tests pass store ids such as 101
        // or 102.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("id", id);
        return start(VideoActivity.class, i);
    }

    /** The root view of the activity's fragment of that class. */
    private static View tab(FragmentActivity a, Class<? extends Fragment> type) {
        // Finds the fragment by class through AppTest.fragment, so it needs that fragment to be
        // added and to have a view.
        return fragment(a, type).getView();
    }

    @Test
    public void c1_openCourseAndWatchLesson() throws Exception {
        // User 2 has not bought course 102, so the buy button is visible and only the free first
        // lesson may play.
        login("2");
        VideoActivity a = course("102");
        assertEquals("开场白的五种方法", text(a, R.id.video_title));
        assertEquals(View.VISIBLE, a.findViewById(R.id.video_buy).getVisibility());
        SampleCoverVideo player = a.findViewById(R.id.detail_player);
        // the first free lesson plays at once
        assertTrue(player.getUrl(), player.getUrl().endsWith("/video/1021.mp4"));
        assertEquals(SampleCoverVideo.CURRENT_STATE_PLAYING, player.getCurrentState());
        // A real HTTP request to the player URL must answer 200, so the URL points at a served
        // file and not just at a well-formed path.
        assertEquals(200, ((HttpURLConnection) new URL(player.getUrl()).openConnection()).getResponseCode());
        // Opening the course writes exactly one watch-history row for this user and course.
        assertEquals(1, store.where("history", r -> "2".equals(r.get("userId")) && "102".equals(r.get("subId"))).size());

        RecyclerView lessons = tab(a, VideoCoursewareListFragment.class).findViewById(R.id.recycleview);
        assertTrue(texts(row(lessons, 1)).contains("第二讲 故事开场"));
        // Tapping the paid second lesson without a purchase only shows a toast, and the player
        // keeps the free lesson's URL.
        row(lessons, 1).performClick();
        settle();
        assertEquals("请购买卡", toast());
        assertTrue(player.getUrl().endsWith("/video/1021.mp4"));

        // opened from the splash ad, back leads to the main screen
        VideoActivity ad = start(VideoActivity.class, new Intent().putExtra("id", "101").putExtra("skip", "1"));
        ((TitleBar) ad.findViewById(R.id.titleBar)).getLeftView().performClick();
        // With the skip extra set, back on the title bar starts MainActivity and finishes the
        // course screen.
        assertEquals(MainActivity.class.getName(), next(ad).getComponent().getClassName());
        assertTrue(ad.isFinishing());
    }

    private static int icon(View v) {
        // Reads back, through Robolectric's drawable shadow, the resource id the ImageView's
        // drawable was created from, so it can be compared with R.mipmap ids.
        return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
    }

    private static int count(RecyclerView rv) {
        // Counts the items of the adapter that the SwipeRecyclerView wraps, so added header or
        // footer views are not counted; the cast fails on a plain RecyclerView.
        return ((SwipeRecyclerView) rv).getOriginAdapter().getItemCount();
    }

    @Test
    public void c2_introduction() {
        login("1");
        VideoActivity a = course("102");
        WebView web = tab(a, VideoIntroductionFragment.class).findViewById(R.id.webView);
        // The introduction is rendered into a WebView; html(...) returns what was loaded there,
        // which must hold the teacher's name and the course summary.
        String html = html(web);
        assertTrue(html, html.contains("王老师") && html.contains("提问、故事、数据、引用与悬念五种开场"));
    }

    @Test
    public void c3_commentsAndLikingAComment() {
        login("2");
        // Ten older comments are added to course 101's existing one, making eleven, so the first
        // page shows ten and the eleventh comes only after a load-more.
        for (int k = 0; k < 10; k++) {
            // The dates rise with k, and the list is newest first, so the k = 0 comment ends up
            // last, at position 10.
            store.insert("comment", Store.map("subId", "101", "userId", "1", "content", "往期评论" + k, "createDate", "2024-02-1" + k + " 09:00:00"));
        }
        VideoActivity a = course("101");
        RecyclerView comments = tab(a, VideoCommentListFragment.class).findViewById(R.id.recyclerview);
        // two reloads in flight (a lesson's address, a new comment) show each comment once; scrolling brings the 11th
        EventBus.getDefault().post(new EventBusCarrier());
        EventBus.getDefault().post(new EventBusCarrier());
        settle();
        assertEquals(10, count(comments));
        // The load-more fetches the second page, which holds only the oldest seeded comment.
        loadMore(comments);
        assertEquals(11, count(comments));
        assertTrue(texts(row(comments, 10)).contains("往期评论0"));
        View r = row(comments, 0);
        assertTrue(texts(r).contains("讲得很清楚，受益匪浅"));
        assertEquals("0", text(r, R.id.comment_list_item_zan_number));
        // Liking comment 601 writes one praise row of type subComment linked to it and raises the
        // shown count to 1.
        r.findViewById(R.id.comment_list_item_zan).performClick();
        settle();
        assertEquals("1", text(r, R.id.comment_list_item_zan_number));
        assertEquals(1, store.where("praise", p -> "subComment".equals(p.get("type")) && "601".equals(p.get("linkId"))).size());
        // Rebinding every row checks that the new count lives in the adapter's data, not only in
        // the tapped view.
        comments.getAdapter().notifyDataSetChanged();
        r = row(comments, 0);
        assertEquals("1", text(r, R.id.comment_list_item_zan_number));
        // a second like undoes the first
        r.findViewById(R.id.comment_list_item_zan).performClick();
        settle();
        assertEquals("0", text(r, R.id.comment_list_item_zan_number));
        // The unlike deletes the praise row, leaving the table empty.
        assertTrue(store.t("praise").isEmpty());
    }

    @Test
    public void c4_commentLikeAndCollectCourse() {
        login("2");
        VideoActivity a = course("102");
        // Sending a typed comment stores one row for course 102 and shows it first in the comments
        // tab.
        type(a, R.id.video_detail_ed_text, "开场很实用");
        click(a, R.id.video_detail_btn);
        assertEquals("评论成功", toast());
        assertEquals(1, store.where("comment", "subId", "102").size());
        RecyclerView comments = tab(a, VideoCommentListFragment.class).findViewById(R.id.recyclerview);
        assertTrue(texts(row(comments, 0)).contains("开场很实用"));

        // The course-level like writes a praise row linked to 102 and the count shows 1.
        click(a, R.id.video_detail_lin_zan);
        assertEquals("1", text(a, R.id.video_detail_tv_zan_number));
        assertEquals(1, store.where("praise", "linkId", "102").size());
        // Collecting writes one collection row for course 102 and confirms with a toast.
        click(a, R.id.video_detail_iv_store);
        assertEquals("收藏成功", toast());
        assertEquals(1, store.where("collection", "subId", "102").size());

        // the state shows when the course is opened again; a second like or collect undoes the first
        VideoActivity again = course("102");
        // The fresh activity reads the like count and both selected icons back from the store, not
        // from the first screen.
        assertEquals("1", text(again, R.id.video_detail_tv_zan_number));
        assertEquals(R.mipmap.zan_selected, icon(again.findViewById(R.id.video_detail_iv_zan)));
        assertEquals(R.mipmap.collection_selected, icon(again.findViewById(R.id.video_detail_iv_store)));
        // Tapping like and collect again deletes both rows, so both tables end empty.
        click(again, R.id.video_detail_lin_zan);
        click(again, R.id.video_detail_iv_store);
        assertEquals("0", text(again, R.id.video_detail_tv_zan_number));
        assertEquals("已取消收藏", toast());
        assertTrue(store.t("praise").isEmpty() && store.t("collection").isEmpty());
    }

    @Test
    public void c5_buySingleCourse() {
        // The seeded coupon takes 20 off orders of at least 50 and is unused and inside its
        // validity window, so it is offered for the 99 course.
        Map<String, Object> user = login("2");
        Map<String, Object> coupon = store.insert("coupon", Store.map("userId", "2", "money", 20, "minMoney", 50,
                "useStartTime", "2024-01-01 00:00:00", "useEndTime", "2030-12-31 23:59:59", "used", 0));
        VideoActivity a = course("102");
        // The buy button passes price and cover path as string extras; the returned intent is
        // started by hand below.
        click(a, R.id.video_buy);
        Intent buy = next(a);
        assertEquals("99.0", buy.getStringExtra("lessonPrice"));
        assertEquals("upload/sub102.png", buy.getStringExtra("picCover"));
        BuyLessonActivity b = start(BuyLessonActivity.class, buy);
        assertEquals("开场白的五种方法", text(b, R.id.buy_lesson_title));

        // WeChat (the default) and Alipay orders stay unpaid; one Alipay tap makes one order and starts the payment
        click(b, R.id.buy_lesson_btn_buy);
        click(b, R.id.buy_vip_lin_zhifubao);
        click(b, R.id.buy_lesson_btn_buy);
        // The Alipay attempt ends asynchronously, so the test waits up to five seconds for the
        // failure toast.
        waitFor(() -> "支付失败".equals(toast()), 5000);
        assertEquals("支付失败", toast());
        // No success screen follows, and each attempt left one unpaid order: one for WeChat, one
        // for Alipay.
        assertNull(next(b));
        assertEquals(2, store.where("order", "state", "unpaid").size());
        assertTrue(store.t("buyCourse").isEmpty());

        // too little balance is refused
        user.put("balance", 10.0);
        // Paying from a balance of 10, below the 99 price, is refused before anything is charged.
        click(b, R.id.buy_vip_lin_yue);
        click(b, R.id.buy_lesson_btn_buy);
        assertEquals("余额不足", toast());
        assertEquals(10.0, (double) user.get("balance"), 0.001);
        assertNull(next(b));

        // with a coupon from the balance
        user.put("balance", 1200.0);
        // The coupon dialog lists the seeded coupon; picking row 0 shows its name on the buy
        // screen.
        click(b, R.id.buy_vip_select_coupon);
        RecyclerView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.coupon_list);
        row(coupons, 0).performClick();
        assertEquals("20元优惠券", text(b, R.id.buy_vip_coupon_name));
        // Worked through: 99 − 20 = 79 is charged, so the balance goes from 1200 to 1121, the
        // coupon is marked used and one buyCourse row is made.
        click(b, R.id.buy_lesson_btn_buy);
        assertEquals("支付成功", toast());
        assertEquals(1121.0, (double) user.get("balance"), 0.001);
        assertEquals("1", Store.text(coupon.get("used")));
        assertEquals(1, store.where("buyCourse", "subId", "102").size());

        Intent done = next(b);
        // The success screen receives the charged 79 as the string extra payMoney.
        assertEquals("79.0", done.getStringExtra("payMoney"));
        BuyLessonSucessActivity s = start(BuyLessonSucessActivity.class, done);
        assertTrue(texts(s.getWindow().getDecorView()).containsAll(Arrays.asList("79.0元", "余额支付")));
        // Its back button yields an intent for the bought course's VideoActivity, which is started
        // from it.
        click(s, R.id.btn_back);
        // the bought course is playable: no buy button, the paid lesson plays
        VideoActivity bought = start(VideoActivity.class, next(s));
        // With the purchase stored, the buy button is gone and tapping the paid second lesson
        // switches the player to its video.
        assertEquals(View.GONE, bought.findViewById(R.id.video_buy).getVisibility());
        row(tab(bought, VideoCoursewareListFragment.class).findViewById(R.id.recycleview), 1).performClick();
        settle();
        assertTrue(((SampleCoverVideo) bought.findViewById(R.id.detail_player)).getUrl().endsWith("/video/1022.mp4"));
    }

    /**
     * Clears the list through the title bar's right button and the confirm dialog, then settles so
     * the deletion and reload finish.
     */
    private static void clear(Activity a) {
        ((TitleBar) a.findViewById(R.id.titleBar)).getRightView().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_ok).performClick();
        settle();
    }

    private static String clip() {
        // Returns the text of the first item on the primary clip; it throws if nothing was copied.
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void c6_watchHistory() {
        // Viewing courses 101 and 201 adds two history rows; flag 0 opens the speech tab, where
        // 101 is listed, while 201 shows under the child tab.
        login("1");
        course("101");
        course("201");
        HistoryActivity h = start(HistoryActivity.class, new Intent().putExtra("flag", 0));
        RecyclerView list = h.findViewById(R.id.history_list);
        assertTrue(texts(row(list, 0)).contains("两分钟即兴演讲入门"));
        // Tapping a history row opens that course by its id.
        row(list, 0).performClick();
        assertEquals("101", next(h).getStringExtra("id"));

        click(h, R.id.history_rel_child);
        assertTrue(texts(row(list, 0)).contains("学会倾听孩子"));
        // Deleting the child tab's only row removes just that history row; the speech one remains.
        row(list, 0).findViewById(R.id.history_item_delete).performClick();
        settle();
        assertEquals(0, count(list));
        assertEquals(1, store.t("history").size());

        click(h, R.id.history_rel_speech);
        // Clearing on the speech tab removes the remaining row, so the table ends empty.
        clear(h);
        assertEquals(0, count(list));
        assertTrue(store.t("history").isEmpty());
    }

    @Test
    public void c7_collectedCourses() {
        login("1");
        // Of three collections, two are subType 1 speech courses and one is subType 3, which this
        // list leaves out.
        store.insert("collection", Store.map("userId", "1", "subId", "102", "subType", 1, "createDate", "2024-03-06 10:00:00"));
        store.insert("collection", Store.map("userId", "1", "subId", "106", "subType", 1, "createDate", "2024-03-07 10:00:00"));
        store.insert("collection", Store.map("userId", "1", "subId", "302", "subType", 3, "createDate", "2024-03-07 10:00:00"));
        MyCollectionActivity c = start(MyCollectionActivity.class);
        RecyclerView list = c.findViewById(R.id.collection_list);
        assertEquals(2, count(list));
        // Row 0 is course 106, the later of the two by createDate, so the list is newest first.
        assertTrue(texts(row(list, 0)).contains("用故事打动听众"));
        row(list, 0).performClick();
        assertEquals("106", next(c).getStringExtra("id"));
        // Deleting it moves 102 to the top and leaves two store rows, 102 and 302.
        row(list, 0).findViewById(R.id.history_item_delete).performClick();
        settle();
        assertTrue(texts(row(list, 0)).contains("开场白的五种方法"));
        assertEquals(2, store.t("collection").size());
        clear(c);
        assertEquals(0, count(list));
        // only the speech tab is cleared
        assertEquals("302", store.t("collection").get(0).get("subId"));
    }

    @Test
    public void c8_boughtMicroCourses() {
        login("2");
        // Two bought micro courses: the list shows both, and menu row 1 narrows it to one
        // category.
        store.insert("buyCourse", Store.map("userId", "2", "subId", "401"));
        store.insert("buyCourse", Store.map("userId", "2", "subId", "404"));
        WeiBuyHistoryActivity w = start(WeiBuyHistoryActivity.class);
        RecyclerView list = w.findViewById(R.id.recyclerview);
        assertTrue(texts(row(list, 0)).contains("居家运动指南"));
        assertTrue(texts(row(list, 1)).contains("职场沟通十讲"));
        RecyclerView menu = w.findViewById(R.id.menu_list);
        assertEquals("职场提升", texts(row(menu, 1)).get(0));
        row(menu, 1).performClick();
        settle();
        // After filtering only one course is left, and tapping it opens course 401.
        assertEquals(1, count(list));
        row(list, 0).performClick();
        assertEquals("401", next(w).getStringExtra("id"));
    }

    @Test
    public void c9_classicLessons() {
        Map<String, Object> user = login("1");
        ClassicLessonActivity c = start(ClassicLessonActivity.class);
        RecyclerView list = c.findViewById(R.id.list);
        View r = row(list, 0);
        assertEquals("父母是最好的老师", text(r, R.id.classic_lesson_item_title));
        // Liking the first lesson stores a praise row for item 701 and raises its count to 1.
        r.findViewById(R.id.classic_lesson_item_lin_zan).performClick();
        settle();
        assertEquals("1", text(r, R.id.classic_lesson_item_zan_number));
        assertEquals(1, store.where("praise", "linkId", "701").size());
        // a rebind keeps the new count
        list.getAdapter().notifyDataSetChanged();
        r = row(list, 0);
        assertEquals("1", text(r, R.id.classic_lesson_item_zan_number));
        // Copying puts the lesson text, with its line break, on the clipboard.
        r.findViewById(R.id.classic_lesson_item_lin_copy).performClick();
        assertEquals("【每日一课】父母是孩子的第一任老师。\n转发给身边的家长吧！", clip());
        // Sharing to WeChat through the share dialog awards points, bringing the user's score to
        // 102.
        r.findViewById(R.id.classic_lesson_item_lin_send).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_wechat).performClick();
        settle();
        assertEquals("分享成功", toast());
        assertEquals(102, Store.num(user.get("score")), 0.001);
        // The detail link opens the linked course 301.
        r.findViewById(R.id.classic_lesson_item_detail).performClick();
        assertEquals("301", next(c).getStringExtra("id"));

        // the date filter
        ((TitleBar) c.findViewById(R.id.titleBar)).getRightView().performClick();
        // The title bar's right button opens a DatePickerDialog, whose date-set listener is then
        // called directly through the Robolectric shadow.
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        ((ShadowDatePickerDialog) shadowOf(d)).getOnDateSetListenerCallback().onDateSet(null, 2024, 2, 4);
        // The listener's month argument is zero-based, so 2 picks the third month; only one lesson
        // matches the chosen day.
        settle();
        assertEquals(1, count(list));
        assertEquals("克服上台紧张", text(row(list, 0), R.id.classic_lesson_item_title));
    }

    @Test
    public void c10_sharedMaterials() throws Exception {
        Map<String, Object> user = login("1");
        // Saving pictures needs the storage write permission, granted on the Robolectric
        // application first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        ClassicPicTextActivity c = start(ClassicPicTextActivity.class);
        RecyclerView list = c.findViewById(R.id.recyclerview);
        View r = row(list, 0);
        assertEquals("春季亲子阅读打卡开始啦，一起来读书！", text(r, R.id.classic_item_content));
        // Liking the first material writes a praise row for item 801.
        r.findViewById(R.id.classic_lesson_item_lin_zan).performClick();
        settle();
        assertEquals(1, store.where("praise", "linkId", "801").size());
        r.findViewById(R.id.classic_lesson_item_lin_copy).performClick();
        assertEquals("春季亲子阅读打卡开始啦，一起来读书！", clip());

        // The toast comes before all files exist, so the loop below polls the DCIM Camera folder
        // every 50 ms, for up to five seconds, until it holds the three pictures.
        r.findViewById(R.id.classic_lesson_item_lin_download).performClick();
        assertEquals("图片已下载", toast());
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        long end = System.currentTimeMillis() + 5000;
        while ((camera.list() == null || camera.list().length < 3) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertEquals(3, camera.list().length);

        // one picture is shared (points), several are not
        r.findViewById(R.id.classic_lesson_item_lin_send).performClick();
        // The first material has several pictures, so sharing it is refused; row 1 has one
        // picture, and sharing it earns points.
        assertTrue(toast().startsWith("系统不支持分享多张图片"));
        row(list, 1).findViewById(R.id.classic_lesson_item_lin_send).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_wechat).performClick();
        settle();
        assertEquals("分享成功", toast());
        assertEquals(102, Store.num(user.get("score")), 0.001);

        // with eleven materials the tab shows ten, and the 11th comes on scrolling
        for (int k = 0; k < 9; k++) {
            // Issue dates rise with k; with the seeded materials these make eleven on the
            // picture-text tab.
            store.insert("claMat", Store.map("matMode", 53, "matTypeId", 0, "matIntr", "往期素材" + k, "matPics", "upload/mat4.png",
                    "matUrl", "", "issueDate", "2024-01-1" + k + " 09:00:00"));
        }
        RecyclerView menu = c.findViewById(R.id.second_menu_list);
        // Selecting menu row 0 reloads that tab from the store, showing a first page of ten.
        row(menu, 0).performClick();
        settle();
        assertEquals(10, count(list));
        // the video tab pages too: left with more 图文 to come, a scroll there asks for no page it shows
        row(menu, 1).performClick();
        settle();
        loadMore(list);
        // The video tab still shows its two items after the scroll.
        assertEquals(2, count(list));
        assertTrue(texts(row(list, 0)).contains("一分钟看懂即兴演讲"));
        row(menu, 0).performClick();
        settle();
        // Back on the picture-text tab, the scroll fetches the second page holding the eleventh
        // material.
        loadMore(list);
        assertEquals(11, count(list));
        // scrolling binds recycled rows again
        laidOut(list, 1920).scrollBy(0, 3000);
    }
}
