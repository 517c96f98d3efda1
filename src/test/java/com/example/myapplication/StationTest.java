/*
 * Exercises the station screens reached from the Me tab against the seeded store, logging in as
 * user 1 in every test. The static helpers read the rows of a SwipeRecyclerView, click a row and
 * return the Intent it produced, and check that Intent's target class and "id" extra. TeamTest
 * imports rows and open from here. The instance helpers work on the store: link finds user 1's row
 * in a join table, and olderComments seeds comments old enough to fall on later pages. The tests
 * chain screens by starting each one with the Intent read from the one before.
 */
package com.example.myapplication;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;


import com.baiiu.filter.DropDownMenu;
import com.example.myapplication.activity.*;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue 10: the station jobs H1-H12, from the Me tab's station centre. */
public class StationTest extends AppTest {

    /** The first text of each row of a list, e.g. the name or title. */
    static List<String> rows(Activity a, int listId) {
        // Rows are counted on getOriginAdapter(), the adapter the screen set, rather than on the
        // wrapper the list puts around it.
        SwipeRecyclerView rv = a.findViewById(listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getOriginAdapter().getItemCount(); i++) {
            // get(0) throws on a row that shows no text, so every row must show at least one.
            out.add(texts(row(a, listId, i)).get(0));
        }
        return out;
    }

    /** Clicks row i and returns the activity that the click started. */
    static Intent open(Activity a, int listId, int i) {
        // If the click starts nothing, next(a) gives null, and is() then fails with a
        // NullPointerException on getComponent().
        row(a, listId, i).performClick();
        settle();
        return next(a);
    }

    static void is(Intent i, Class<?> type, String id) {
        // The "id" extra is the key that intent() below also sets, so a screen opened from a row
        // and one started directly by a test look the same.
        assertEquals(type.getName(), i.getComponent().getClassName());
        assertEquals(id, i.getStringExtra("id"));
    }

    /** The row of a table that links the user to the id, or null. */
    Map<String, Object> link(String table, String field, String id) {
        // User "1" is fixed here to match login("1") in each test. When several rows match, only
        // the first is returned.
        List<Map<String, Object>> rows = store.where(table, r -> "1".equals(r.get("userId")) && id.equals(r.get(field)));
        return rows.isEmpty() ? null : rows.get(0);
    }

    static Intent intent(Class<?> type, String id) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("id", id);
    }

    /** Adds n comments on activity 401, older than the seeded one; the oldest says "旧评论n". */
    void olderComments(int n) {
        // The day of month is 30 - k, so comment 1 falls on day 29 and comment 13 on day 17, each
        // older than the one before and the last the oldest. n must stay below 30 for the day to
        // remain a valid two-digit number. User 202 writes all of them.
        for (int k = 1; k <= n; k++) {
            store.insert("staactcom", Store.map("staactId", "401", "userId", "202", "content", "旧评论" + k,
                    "createDate", String.format("2024-01-%02d 10:00:00", 30 - k)));
        }
    }

    /** The number of rows in the list of that id. */
    static int count(Activity a, int listId) {
        return ((SwipeRecyclerView) a.findViewById(listId)).getOriginAdapter().getItemCount();
    }

    /** The user drags the list to its end: the list asks for the next page if it has more. */
    static void scrollToEnd(Activity a, int listId) {
        loadMore(a.findViewById(listId));
    }

    @Test
    public void h1_centreFromMeTabOpensItsRows() {
        login("1");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_person);
        click(main, R.id.fg_me_lin_center);
        Intent centre = next(main);
        assertEquals(CountryCenterActivity.class.getName(), centre.getComponent().getClassName());
        CountryCenterActivity c = start(CountryCenterActivity.class, centre);
        // ids and screens are parallel arrays: the i-th entry of the centre must open the i-th
        // screen, so both arrays have to change together.
        int[] ids = {R.id.center_main_activity_center, R.id.center_main_activity_storage, R.id.center_main_focus,
                R.id.center_main_my_join, R.id.center_main_total, R.id.center_main_fans, R.id.center_main_focus_person};
        Class<?>[] screens = {YiZhanListActivity.class, StorageActivity.class, FocusYiZhanActivity.class,
                MyBaoMingActivity.class, TotalActivity.class, MyFansActivity.class, FocusPersonActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(c, ids[i]);
            assertEquals(screens[i].getName(), next(c).getComponent().getClassName());
        }
    }

    @Test
    public void h2_browseStations() {
        login("1");
        YiZhanListActivity a = start(YiZhanListActivity.class);
        // The stations are listed in seeded order. Row 0 also shows its follower count and its
        // description among its texts.
        assertEquals(Arrays.asList("北京朝阳驿站", "上海浦东驿站", "广州天河驿站"), rows(a, R.id.yizhan_list));
        assertTrue(texts(row(a, R.id.yizhan_list, 0)).containsAll(Arrays.asList("2", "朝阳区家长成长驿站")));
        // Row 1 is the Shanghai station, which opens with id 302.
        is(open(a, R.id.yizhan_list, 1), YiZhanDetailActivity.class, "302");
    }

    /** Picks entry `item` of the drop-down tab `tab`. */
    private static void filter(TotalActivity a, int tab, int item) {
        // Child 0 of the menu is the tab strip and child 1 the body. The body's last child holds
        // one ListView per tab, in tab order, so the same index picks both the tab and its list.
        DropDownMenu menu = a.findViewById(R.id.dropDownMenu);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(tab).performClick();
        ViewGroup body = (ViewGroup) menu.getChildAt(1);
        ListView list = (ListView) ((ViewGroup) body.getChildAt(body.getChildCount() - 1)).getChildAt(tab);
        // Both position and id are given as item, so the list is expected to use positions as ids.
        list.performItemClick(null, item, item);
        settle();
    }

    @Test
    public void h3_allStationActivitiesNarrowedByFilters() {
        login("1");
        TotalActivity a = start(TotalActivity.class);
        int list = R.id.mFilterContentView;
        // The filters add up: each pick narrows the list the earlier picks left, from five rows to
        // three, then two, then one.
        assertEquals(Arrays.asList("春季家长沙龙", "周末亲子故事会", "小主持人训练营", "家长演讲提升课", "亲子阅读夏令营"), rows(a, list));
        filter(a, 0, 1); // 免费
        assertEquals(Arrays.asList("春季家长沙龙", "周末亲子故事会", "亲子阅读夏令营"), rows(a, list));
        filter(a, 2, 2); // 上海市
        assertEquals(Arrays.asList("春季家长沙龙", "亲子阅读夏令营"), rows(a, list));
        filter(a, 1, 2); // 本月
        assertEquals(Arrays.asList("春季家长沙龙"), rows(a, list));
        is(open(a, list, 0), YiZhanActDetailActivity.class, "405");
    }

    @Test
    public void h4_stationDetailFollowTwiceAndComment() {
        login("1");
        // Station 301 is seeded with two followers, two activities and two comments.
        YiZhanDetailActivity a = start(YiZhanDetailActivity.class, intent(YiZhanDetailActivity.class, "301"));
        assertEquals("北京朝阳驿站", text(a, R.id.yizhan_detail_name));
        assertEquals("2人关注", text(a, R.id.yizhan_detail_focus_number));
        assertEquals(Arrays.asList("周末亲子故事会", "家长演讲提升课"), rows(a, R.id.yizhan_detail_recyclerview_act));
        assertEquals("全部评论(2)", text(a, R.id.yizhan_detail_tv_comment));

        // The first tap writes an staatt row linking user 1 to 301 and moves the count from 2 to
        // 3. The second tap deletes that row again.
        click(a, R.id.yizhan_detail_focus);
        assertEquals("已关注", text(a, R.id.yizhan_detail_focus));
        assertEquals("3人关注", text(a, R.id.yizhan_detail_focus_number));
        assertTrue(link("staatt", "stationId", "301") != null);
        click(a, R.id.yizhan_detail_focus);
        assertEquals("未关注", text(a, R.id.yizhan_detail_focus));
        assertEquals(null, link("staatt", "stationId", "301"));

        click(a, R.id.yizhan_detail_tv_comment);
        // A comment of only spaces counts as empty: it is refused with a toast and writes no row.
        type(a, R.id.yizhan_detail_ed_text, "  ");
        click(a, R.id.yizhan_detail_btn);
        assertEquals("评论内容不得为空", toast());
        type(a, R.id.yizhan_detail_ed_text, "活动很精彩");
        click(a, R.id.yizhan_detail_btn);
        // A valid comment raises the stacom rows for 301 from 2 to 3 and updates the header. The
        // new comment shows first, under user 1's name.
        assertEquals(3, store.where("stacom", "stationId", "301").size());
        assertEquals("全部评论(3)", text(a, R.id.yizhan_detail_tv_comment));
        assertTrue(texts(row(a, R.id.yizhan_detail_recyclerview_comment, 0)).containsAll(Arrays.asList("测试用户", "活动很精彩")));
        // Row 1 of the activity list is the seeded activity 402.
        is(open(a, R.id.yizhan_detail_recyclerview_act, 1), YiZhanActDetailActivity.class, "402");
    }

    @Test
    public void h5_activityDetailLinksCollectFollowShare() {
        Map<String, Object> me = login("1");
        // Thirteen older comments plus the seeded one make 14. After one scroll, all 14 are shown,
        // and the oldest, 旧评论13, is last at index 13.
        olderComments(13);
        YiZhanActDetailActivity a = start(YiZhanActDetailActivity.class, intent(YiZhanActDetailActivity.class, "401"));
        assertEquals("周末亲子故事会", text(a, R.id.yizhan_act_detail_act_title));
        assertEquals(Arrays.asList("免费", "立即报名"), Arrays.asList(text(a, R.id.yizhan_act_detail_act_price),
                text(a, R.id.yizhan_act_detail_act_btn_baoming)));
        assertEquals("北京朝阳驿站", text(a, R.id.yizhan_act_detail_station_name));
        assertEquals("粉丝:2", text(a, R.id.yizhan_act_detail_fans));
        assertTrue(texts(row(a, R.id.yizhan_act_detail_act_comment_list, 0)).contains("上次的故事会孩子特别喜欢！"));
        scrollToEnd(a, R.id.yizhan_act_detail_act_comment_list);
        assertEquals(14, count(a, R.id.yizhan_act_detail_act_comment_list));
        assertTrue(texts(row(a, R.id.yizhan_act_detail_act_comment_list, 13)).contains("旧评论13"));
        // In the enrolment strip, row 1 opens the page of person 203 and row 2 opens the full
        // enrolment list for activity 401.
        is(open(a, R.id.yizhan_act_detail_act_baoming, 1), YiZhanPersonActivity.class, "203");
        is(open(a, R.id.yizhan_act_detail_act_baoming, 2), YiZhanBaoMingTotal.class, "401");
        click(a, R.id.yizhan_act_detail_go_comment);
        is(next(a), YiZhanCommentListActivity.class, "401");
        click(a, R.id.yizhan_act_detail_home_page);
        // The home-page link opens station 301, which holds activity 401.
        is(next(a), YiZhanDetailActivity.class, "301");

        // Following the station from the activity page writes the same staatt link as on the
        // station page and raises the fans count from 2 to 3.
        click(a, R.id.yizhan_act_detail_station_focus);
        assertEquals("已关注", text(a, R.id.yizhan_act_detail_station_focus));
        assertEquals("粉丝:3", text(a, R.id.yizhan_act_detail_fans));
        assertTrue(link("staatt", "stationId", "301") != null);

        click(a, R.id.yizhan_act_detail_act_lin_share);
        // The share sheet is the dialog shown last. Tapping its WeChat entry shows a success
        // toast, and user 1's score then reads 102.
        ShadowDialog.getLatestDialog().findViewById(R.id.share_wechat).performClick();
        settle();
        assertEquals("分享成功", toast());
        assertEquals(102.0, Store.num(me.get("score")), 0);
    }

    /** Opens the quantity dialog, sets the quantity with its + button and confirms. */
    private static void enrol(YiZhanActDetailActivity a, int adds) {
        click(a, R.id.yizhan_act_detail_act_btn_baoming);
        Dialog d = ShadowDialog.getLatestDialog();
        // Each press of + raises the quantity by one from a start of 1: in h6 one press gives
        // "num" 2, so the dialog confirms 1 + adds places.
        for (int i = 0; i < adds; i++) {
            d.findViewById(R.id.baoming_add).performClick();
        }
        d.findViewById(R.id.baoming_confirm).performClick();
        settle();
    }

    @Test
    public void h6_enrolFreeAndPayFromBalance() {
        Map<String, Object> me = login("1");
        YiZhanActDetailActivity free = start(YiZhanActDetailActivity.class, intent(YiZhanActDetailActivity.class, "401"));
        click(free, R.id.yizhan_act_detail_act_btn_baoming);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.baoming_edtext)).setText("4"); // typed, not stepped with +
        tapDialog(R.id.baoming_confirm);
        assertEquals(4.0, Store.num(link("starec", "staactId", "401").get("enrollCount")), 0);
        // A free activity enrols on confirm and finishes the detail screen, with no payment screen
        // in between.
        assertTrue(free.isFinishing());

        YiZhanActDetailActivity paid = start(YiZhanActDetailActivity.class, intent(YiZhanActDetailActivity.class, "402"));
        // One press gives two places. BuyActActivity receives them as "num" and shows 198.0 for
        // the pair.
        enrol(paid, 1);
        Intent buy = next(paid);
        is(buy, BuyActActivity.class, "402");
        assertEquals(2, buy.getIntExtra("num", 0));
        BuyActActivity b = start(BuyActActivity.class, buy);
        assertEquals("198.0", text(b, R.id.buy_lesson_price));
        // Balance payment is chosen before buying. 500 - 198 = 302 is left, the starec row holds
        // 2, and the success screen gets the amount as the string "payMoney".
        click(b, R.id.buy_vip_lin_yue);
        click(b, R.id.buy_lesson_btn_buy);
        assertEquals(302.0, Store.num(me.get("balance")), 0);
        assertEquals(2.0, Store.num(link("starec", "staactId", "402").get("enrollCount")), 0);
        Intent done = next(b);
        assertEquals(BuyVipSucessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("198.0", done.getStringExtra("payMoney"));
    }

    @Test
    public void h6_unpaidOrTooLittleBalanceEnrolsNobody() {
        Map<String, Object> me = login("1");
        YiZhanActDetailActivity a = start(YiZhanActDetailActivity.class, intent(YiZhanActDetailActivity.class, "402"));
        // With WeChat preselected and no payment made, buying is refused: the order stays "unpaid"
        // and no enrolment is written.
        enrol(a, 0);
        BuyActActivity wechat = start(BuyActActivity.class, next(a)); // WeChat is the preselected method
        click(wechat, R.id.buy_lesson_btn_buy);
        assertEquals("请先支付报名费用", toast());
        assertEquals("unpaid", store.where("order", "linkId", "402").get(0).get("state"));

        // Nine presses make ten places, which cost more than the 500 balance. The payment is
        // refused, the balance stays at 500 and no starec row appears.
        enrol(a, 9);
        BuyActActivity balance = start(BuyActActivity.class, next(a));
        click(balance, R.id.buy_vip_lin_yue);
        click(balance, R.id.buy_lesson_btn_buy);
        assertEquals("余额不足", toast());
        assertEquals(500.0, Store.num(me.get("balance")), 0);
        assertEquals(null, link("starec", "staactId", "402"));

        // no places left (404: 2 of 2 taken): the payment is refused, nothing debited
        YiZhanActDetailActivity full = start(YiZhanActDetailActivity.class, intent(YiZhanActDetailActivity.class, "404"));
        enrol(full, 0);
        BuyActActivity refused = start(BuyActActivity.class, next(full));
        click(refused, R.id.buy_vip_lin_yue);
        click(refused, R.id.buy_lesson_btn_buy);
        assertEquals("名额已满", toast());
        assertEquals(500.0, Store.num(me.get("balance")), 0);
        // next(refused) is null: a refused payment opens no success screen.
        assertEquals(null, next(refused));
    }

    @Test
    public void h7_commentOnStationActivity() {
        login("1");
        YiZhanCommentListActivity a = start(YiZhanCommentListActivity.class, intent(YiZhanCommentListActivity.class, "401"));
        // Only the seeded comment is shown before anything is posted.
        assertEquals(1, ((SwipeRecyclerView) a.findViewById(R.id.recyclerview)).getOriginAdapter().getItemCount());
        click(a, R.id.yizhan_detail_btn);
        assertEquals("评论内容不得为空", toast());
        type(a, R.id.yizhan_detail_ed_text, "报名了，期待！");
        click(a, R.id.yizhan_detail_btn);
        assertEquals(2, store.where("staactcom", "staactId", "401").size());
        // The list is newest first: user 1's new comment comes before the seeded one.
        assertEquals(Arrays.asList("测试用户", "张伟"), rows(a, R.id.recyclerview));
        assertTrue(texts(row(a, R.id.recyclerview, 0)).contains("报名了，期待！"));

        olderComments(13);
        a = start(YiZhanCommentListActivity.class, intent(YiZhanCommentListActivity.class, "401"));
        // After the extra 13 comments there are 1 seeded + 1 posted + 13 older = 15. The first
        // page holds 10, the scroll adds the other 5, and the oldest, 旧评论13, is last at index 14.
        assertEquals(10, count(a, R.id.recyclerview));
        scrollToEnd(a, R.id.recyclerview);
        assertEquals(15, count(a, R.id.recyclerview));
        assertTrue(texts(row(a, R.id.recyclerview, 14)).contains("旧评论13"));
    }

    @Test
    public void h8_whoEnrolled() {
        login("1");
        YiZhanBaoMingTotal a = start(YiZhanBaoMingTotal.class, intent(YiZhanBaoMingTotal.class, "401"));
        // The enrolments for 401 are listed by person. Row 0 opens the page of person 201.
        assertEquals(Arrays.asList("王小明", "张伟"), rows(a, R.id.recyclerview));
        is(open(a, R.id.recyclerview, 0), YiZhanPersonActivity.class, "201");
    }

    @Test
    public void h9_collectedAndEnrolledActivities() {
        login("1");
        StorageActivity s = start(StorageActivity.class);
        // Seeded user 1 has collected, and enrolled in, activity 403 only. The enrolled row also
        // shows its ticket count.
        assertEquals(Arrays.asList("亲子阅读夏令营"), rows(s, R.id.recyclerview));
        is(open(s, R.id.recyclerview, 0), YiZhanActDetailActivity.class, "403");
        MyBaoMingActivity m = start(MyBaoMingActivity.class);
        assertEquals(Arrays.asList("亲子阅读夏令营"), rows(m, R.id.recyclerview));
        assertTrue(texts(row(m, R.id.recyclerview, 0)).contains("票数:1"));
        is(open(m, R.id.recyclerview, 0), YiZhanActDetailActivity.class, "403");
    }

    @Test
    public void h9_collectedActivityListedUntilUncollected() {
        login("1");
        YiZhanActDetailActivity a = start(YiZhanActDetailActivity.class, intent(YiZhanActDetailActivity.class, "401"));
        // The first tap collects 401, which then shows ahead of 403. The second tap removes the
        // stacollect row. Each check starts a new StorageActivity, so the list is read from the
        // store again.
        click(a, R.id.yizhan_act_detail_act_lin_storage);
        assertEquals(Arrays.asList("周末亲子故事会", "亲子阅读夏令营"), rows(start(StorageActivity.class), R.id.recyclerview));
        click(a, R.id.yizhan_act_detail_act_lin_storage);
        assertEquals(Arrays.asList("亲子阅读夏令营"), rows(start(StorageActivity.class), R.id.recyclerview));
        assertEquals(null, link("stacollect", "staactId", "401"));
    }

    @Test
    public void h10_followedStationsAndPeople() {
        login("1");
        FocusYiZhanActivity st = start(FocusYiZhanActivity.class);
        // User 1 is seeded following one station, 302, and one person, 202.
        assertEquals(Arrays.asList("上海浦东驿站"), rows(st, R.id.recyclerview));
        is(open(st, R.id.recyclerview, 0), YiZhanDetailActivity.class, "302");
        FocusPersonActivity p = start(FocusPersonActivity.class);
        assertEquals(Arrays.asList("李芳"), rows(p, R.id.recyclerview));
        is(open(p, R.id.recyclerview, 0), YiZhanPersonActivity.class, "202");
    }

    @Test
    public void h11_myFans() {
        login("1");
        MyFansActivity a = start(MyFansActivity.class);
        // Fans are listed in seeded order. Row 1 is person 201.
        assertEquals(Arrays.asList("张伟", "王小明"), rows(a, R.id.recyclerview));
        is(open(a, R.id.recyclerview, 1), YiZhanPersonActivity.class, "201");
    }

    @Test
    public void h12_homePageTabsAndFollowTwice() {
        login("1");
        // Person 201 starts with no fans, one followed station and one enrolment. The station tab
        // lists 301, and row 0 of the enrolment list opens 401.
        YiZhanPersonActivity a = start(YiZhanPersonActivity.class, intent(YiZhanPersonActivity.class, "201"));
        assertEquals("王小明", text(a, R.id.yizhan_detail_name));
        assertEquals("粉丝:0", text(a, R.id.yizhan_detail_fans_number));
        assertEquals("关注的中心(1)", text(a, R.id.yizhan_detail_tv_station));
        assertEquals("已报名(1)", text(a, R.id.yizhan_detail_tv_baoming));
        click(a, R.id.yizhan_detail_tv_station);
        assertEquals(Arrays.asList("北京朝阳驿站"), rows(a, R.id.yizhan_detail_recyclerview_station));
        is(open(a, R.id.yizhan_detail_recyclerview_station, 0), YiZhanDetailActivity.class, "301");
        is(open(a, R.id.yizhan_detail_recyclerview_baoming, 0), YiZhanActDetailActivity.class, "401");

        // Following writes exactly one fansuser row from user 1 to 201 and raises the fans count
        // from 0 to 1. The check is on the count, so a duplicate row would fail it. The second tap
        // deletes the row.
        click(a, R.id.yizhan_detail_focus);
        assertEquals("已关注", text(a, R.id.yizhan_detail_focus));
        assertEquals("粉丝:1", text(a, R.id.yizhan_detail_fans_number));
        assertTrue(store.where("fansuser", f -> "1".equals(f.get("userId")) && "201".equals(f.get("followId"))).size() == 1);
        click(a, R.id.yizhan_detail_focus);
        assertEquals("未关注", text(a, R.id.yizhan_detail_focus));
        assertTrue(store.where("fansuser", f -> "1".equals(f.get("userId")) && "201".equals(f.get("followId"))).isEmpty());
    }
}
