/*
 * Walks the team, PK, ranking and recommendation screens as user 1. Each test enters through the
 * Me tab with fromMe, which also asserts the target of the Intent before starting the screen.
 * Lists are read with StationTest's rows and open, which take each row's first text. A row showing
 * a rank medal hides its rank number, so it starts with the name instead; medal checks that state
 * directly. Some steps seed more rows and restart a screen to check paging, and activity results
 * are passed back by hand with receiveResult.
 */
package com.example.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.myapplication.activity.*;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.Store;

import static com.example.myapplication.StationTest.open;
import static com.example.myapplication.StationTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 11: team, PK, ranking and recommendation jobs I1-I4, from the Me tab. */
public class TeamTest extends AppTest {

    /** Logs user 1 in, opens the Me tab, taps the row and starts the screen it opens. */
    private <T extends Activity> T fromMe(int rowId, Class<T> type) {
        // fromMe logs in on every call and starts a new MainActivity, so each test enters through
        // the Me tab exactly once.
        login("1");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_person);
        click(main, rowId);
        Intent i = next(main);
        assertEquals(type.getName(), i.getComponent().getClassName());
        return start(type, i);
    }

    private static boolean medal(Activity a, int i) {
        View row = row(a, R.id.recyclerview, i);
        // Both conditions must hold: a row that shows the rank image alongside its number does not
        // count as a medal row.
        return row.findViewById(R.id.pk_person_list_item_iv_rank).getVisibility() == View.VISIBLE
                && row.findViewById(R.id.pk_person_list_item_tv_rank).getVisibility() == View.GONE;
    }

    @Test
    public void i1_pkContestsTeamsAndPeopleRanked() {
        PKActivity pk = fromMe(R.id.fg_me_lin_pk, PKActivity.class);
        assertEquals(Arrays.asList("夏季团队PK赛", "春季推广PK赛"), rows(pk, R.id.recyclerview));
        // Row 1, the spring contest, shows five joined members and an ended state.
        List<String> spring = texts(row(pk, R.id.recyclerview, 1));
        assertTrue(spring.containsAll(Arrays.asList("已加入:5人", "已结束")));

        // The teams of the spring contest are ranked with 浦东飞跃团 first. Its detail page lists three
        // members, and rows 0 and 2 carry medals.
        PKDetailActivity detail = start(PKDetailActivity.class, open(pk, R.id.recyclerview, 1));
        assertEquals(Arrays.asList("浦东飞跃团", "朝阳先锋团"), rows(detail, R.id.recyclerview));
        PKTeamDetailActivity team = start(PKTeamDetailActivity.class, open(detail, R.id.recyclerview, 0));
        assertEquals("浦东飞跃团", text(team, R.id.pk_team_detail_name));
        assertEquals("活动总人数:3人", text(team, R.id.pk_team_detail_people_activity));
        assertEquals("推荐总人数:38人", text(team, R.id.pk_team_detail_people_recommend));
        assertEquals(Arrays.asList("张伟", "李芳", "刘洋"), rows(team, R.id.recyclerview));
        assertTrue(medal(team, 0) && medal(team, 2));

        ((TitleBar) detail.findViewById(R.id.titleBar)).getRightView().performClick();
        PKPersonListActivity people = start(PKPersonListActivity.class, next(detail));
        assertEquals("春季推广PK赛", text(people, R.id.pk_person_list_title));
        assertEquals("已推荐人数:68", text(people, R.id.pk_person_list_item_recommend_persons));
        // Rows 0-2 carry medals, so their first text is the name. Rows 3 and 4 start with their
        // rank number, as row 3's full texts show: rank, name, code, count.
        assertEquals(Arrays.asList("张伟", "王小明", "测试用户", "4", "5"), rows(people, R.id.recyclerview));
        assertTrue(texts(row(people, R.id.recyclerview, 0)).contains("25"));
        assertTrue(medal(people, 2) && !medal(people, 3));
        assertEquals(Arrays.asList("4", "李芳", "LF202", "9"), texts(row(people, R.id.recyclerview, 3)));
        View cover = people.findViewById(R.id.rel_pic);
        // The cover background is set later. waitFor polls for up to 5000 ms, and the assertion
        // after it fails if the background never comes.
        waitFor(() -> cover.getBackground() != null, 5000);
        assertNotNull(cover.getBackground());

        // twelve people: ten, then the rest on load-more
        for (int k = 0; k < 7; k++) {
            store.insert("pkmember", Store.map("pkactId", "701", "teamId", "711", "userId", "2", "sellCount", 0));
        }
        people = start(PKPersonListActivity.class, people.getIntent());
        assertEquals(10, rows(people, R.id.recyclerview).size());
        loadMore(people.findViewById(R.id.recyclerview));
        assertEquals(12, rows(people, R.id.recyclerview).size());
        assertEquals(Arrays.asList("12", "王代理", "100002", "0"), texts(row(people, R.id.recyclerview, 11)));
    }

    /** Picks entry n (1-3) of the member-type popup. */
    private static void pick(TeamMainActivity a, int item) {
        click(a, R.id.search_title_right_lin);
        int[] ids = {R.id.pop_select_item1, R.id.pop_select_item2, R.id.pop_select_item3};
        // The content comes from the popup window shown last. item maps to ids[item - 1], so
        // values outside 1-3 throw ArrayIndexOutOfBoundsException.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(ids[item - 1]).performClick();
        settle();
    }

    @Test
    public void i2_myTeamFilteredSearchedCalledTexted() {
        TeamMainActivity a = fromMe(R.id.fg_me_lin_team, TeamMainActivity.class);
        assertEquals(Arrays.asList("王小明", "李芳", "张伟", "刘洋", "陈静"), rows(a, R.id.recyclerview));
        // Row 0 shows that member's super-member purchases and direct referrals.
        assertTrue(texts(row(a, R.id.recyclerview, 0)).containsAll(Arrays.asList("购买超级会员:2个", "直推：3人")));
        // Option 2 keeps the three non-super members, and option 3 the other two. The search for 张
        // then narrows the current type down to 张伟.
        pick(a, 2);
        assertEquals("非超级会员", text(a, R.id.team_current_selected));
        assertEquals(Arrays.asList("李芳", "刘洋", "陈静"), rows(a, R.id.recyclerview));
        pick(a, 3);
        assertEquals(Arrays.asList("王小明", "张伟"), rows(a, R.id.recyclerview));
        type(a, R.id.search_edtext, "张");
        click(a, R.id.team_search);
        assertEquals(Arrays.asList("张伟"), rows(a, R.id.recyclerview));

        row(a, R.id.recyclerview, 0).findViewById(R.id.lin_call).performClick();
        Intent dial = next(a);
        // The call and message buttons of row 0 fire ACTION_DIAL and ACTION_SENDTO Intents built
        // from that member's phone number.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000203", dial.getDataString());
        row(a, R.id.recyclerview, 0).findViewById(R.id.lin_msg).performClick();
        Intent sms = next(a);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13900000203", sms.getDataString());
    }

    private static List<String> top3(Activity a) {
        // Names and counts alternate from first to third, so indexes 0, 2 and 4 are names and 1, 3
        // and 5 are counts.
        return Arrays.asList(text(a, R.id.rank_tv_first_name), text(a, R.id.rank_tv_first_number),
                text(a, R.id.rank_tv_second_name), text(a, R.id.rank_tv_second_number),
                text(a, R.id.rank_tv_third_name), text(a, R.id.rank_tv_third_number));
    }

    @Test
    public void i3_salesRankingWeekAndMonth() {
        TeamSellRankActivity a = fromMe(R.id.fg_me_lin_rank, TeamSellRankActivity.class);
        // In the week view user 1 ranks first, and the list under the podium starts at rank 4.
        assertEquals("我的排名:1", text(a, R.id.rank_me));
        assertEquals(Arrays.asList("测试用户", "2人", "张伟", "2人", "王小明", "1人"), top3(a));
        assertEquals(Arrays.asList("4", "5", "6"), rows(a, R.id.recyclerview));
        assertEquals(Arrays.asList("4", "0人", "李芳"), texts(row(a, R.id.recyclerview, 0)));
        // The month figures reorder the top three, while the list still starts at rank 4.
        click(a, R.id.rank_month);
        assertEquals(Arrays.asList("测试用户", "3人", "王小明", "3人", "张伟", "2人"), top3(a));
        assertEquals(Arrays.asList("4", "5", "6"), rows(a, R.id.recyclerview));
    }

    @Test
    public void i4_submitRecommendation() {
        RecommendActivity a = fromMe(R.id.fg_me_lin_recommend, RecommendActivity.class);
        // Fields are checked in order: an empty theme, then a missing identity for the person
        // recommended, then a contact that is empty or not a valid phone number. "12345" fails
        // that last check, and nothing is saved.
        click(a, R.id.recommend_confirm);
        assertEquals("推荐主题不得为空", toast());
        type(a, R.id.recommend_theme, "推荐学习演讲课");
        type(a, R.id.recommend_bei_name, "赵小华");
        type(a, R.id.recommend_bei_age, "9");
        click(a, R.id.recommend_confirm);
        assertEquals("被推荐人身份不得为空", toast());

        click(a, R.id.recommend_bei1_role_lin);
        Intent request = next(a);
        // The role picker is started for a result, but it runs as a separate activity, so its
        // result code and Intent are handed back by hand. Row 0 ends up saved as proIdentity "1"
        // and row 1 as reIdentity "2".
        RecommendActivity2 roles = start(RecommendActivity2.class, request);
        assertEquals(Arrays.asList("普通会员", "讲师", "代理商", "驿站站长"), rows(roles, R.id.recyclerview));
        open(roles, R.id.recyclerview, 0);
        shadowOf(a).receiveResult(request, shadowOf(roles).getResultCode(), shadowOf(roles).getResultIntent());
        assertEquals("普通会员", text(a, R.id.recommend_bei1_role));
        click(a, R.id.recommend_person_role_lin);
        request = next(a);
        roles = start(RecommendActivity2.class, request);
        open(roles, R.id.recyclerview, 1);
        shadowOf(a).receiveResult(request, shadowOf(roles).getResultCode(), shadowOf(roles).getResultIntent());
        assertEquals("讲师", text(a, R.id.recommend_person_role));

        type(a, R.id.recommend_person_name, "钱老师");
        type(a, R.id.recommend_person_age, "35");
        type(a, R.id.recommend_bei_relation, "学生");
        type(a, R.id.recommend_person_contact, "12345");
        type(a, R.id.recommend_describe, "孩子表达能力强，想系统学习。");
        click(a, R.id.recommend_confirm);
        assertEquals("推荐人联系方式不得为空或格式错误", toast());
        assertTrue(store.t("recommend").isEmpty());

        // An 11-digit mobile number passes. The saved row holds each field, and the form finishes.
        type(a, R.id.recommend_person_contact, "13712345678");
        click(a, R.id.recommend_confirm);
        Map<String, Object> saved = store.t("recommend").get(0);
        assertEquals(Arrays.asList("推荐学习演讲课", "赵小华", "9", "1", "钱老师", "35", "2", "学生", "13712345678"),
                Arrays.asList(saved.get("reTheme"), saved.get("proName"), saved.get("proAge"), saved.get("proIdentity"),
                        saved.get("recName"), saved.get("reAge"), saved.get("reIdentity"), saved.get("proRelation"),
                        saved.get("rephone")));
        assertTrue(a.isFinishing());
    }
}
