/*
 * Robolectric tests that drive the app's browsing screens against the in-process store and check
 * what those screens show and which activity each tap opens. Each test seeds or edits store rows,
 * calls login and starts MainActivity or a list activity, then reads row texts from laid-out
 * RecyclerViews and captured intents. Paging is checked by counting rows before and after
 * scrollToEnd, so the counts asserted depend on the page size the screens request and on the
 * courses the store already holds. Holding the store's monitor lets a test keep server replies
 * back until the views have moved on.
 */
package com.example.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.activity.ChildSearchActivity2;
import com.example.myapplication.activity.ChildSearchFreeActivity;
import com.example.myapplication.activity.EduSearchClassActivity;
import com.example.myapplication.activity.EduSearchFreeActivity;
import com.example.myapplication.activity.MainActivity;
import com.example.myapplication.activity.SearchActivity;
import com.example.myapplication.activity.SpeechSearchFreeActivity;
import com.example.myapplication.activity.VideoActivity;
import com.example.myapplication.activity.YouHuiActivity;
import com.example.myapplication.fragment.ChildFragment;
import com.example.myapplication.fragment.EduNewFragment;
import com.example.myapplication.fragment.MeFragment;
import com.example.myapplication.fragment.SpeechNewFragment;
import com.example.myapplication.fragment.WeiFragment;
import com.example.myapplication.utils.SPUtils;
import com.mingyang.share.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 4, jobs B1-B8: browsing the four course tabs, the category and free lists, and search. */
public class BrowseTest extends AppTest {

    /**
     * Calls login before start so the main screen's first requests go out already logged in.
     */
    private MainActivity main() {
        login("1");
        return start(MainActivity.class);
    }

    /** The list or strip, measured and laid out so that its rows exist. */
    private static RecyclerView list(View root, int id) {
        // texts reads only the list's child views, so a list has to go through this helper before
        // its rows can be read or counted; callers fetch it again after each tap or page load
        // instead of keeping an older result.
        return laidOut(root.findViewById(id), 20000);
    }

    /** The texts of the views with that id in the rows of the list, in row order. */
    private static List<String> texts(RecyclerView rv, int textId) {
        // Rows whose view with textId is absent or is not a TextView are skipped, so the result
        // can be shorter than the child count.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View t = rv.getChildAt(i).findViewById(textId);
            if (t instanceof TextView) {
                out.add(((TextView) t).getText().toString());
            }
        }
        return out;
    }

    private static List<String> rows(Activity a, int id, int textId) {
        // Starts from the window's decor view, so the id is looked up across the activity's whole
        // view tree.
        return texts(list(a.getWindow().getDecorView(), id), textId);
    }

    private static void tap(RecyclerView rv, int i) {
        // The position must be one of the laid-out rows; otherwise
        // findViewHolderForAdapterPosition returns null and the call throws before any click.
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
        // settle runs after the click so the asserts that follow see the screen after the tap has
        // been handled.
        settle();
    }

    /** The user drags the list to its end: the list asks for the next page if it has more. */
    private static void scrollToEnd(Activity a, int id) {
        loadMore(list(a.getWindow().getDecorView(), id));
    }

    private static void press(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    private static Intent opened(Activity a, Class<?> type) {
        // Takes the next intent that a started from and fails the test when its component is a
        // different class; the intent is returned so callers can check its extras.
        Intent i = next(a);
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Inserts n subject rows into firstClass, all with secondClass and thirdClass 0, price 1.0 and
     * studyCount 1, and the priceType and recommend values given; names end in the index and
     * issueDate rises with it, so the added courses differ in name and order. The inserted maps
     * are returned so a test can change fields such as secondClass afterwards.
     */
    private List<Map<String, Object>> addCourses(int n, String firstClass, int priceType, int recommend) {
        List<Map<String, Object>> added = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            added.add(store.insert("subject", Store.map("subName", "加课" + firstClass + "-" + i, "summary", "", "teacher", "",
                    "picCover", "upload/x.png", "price", 1.0, "priceType", priceType, "recommend", recommend,
                    "firstClass", firstClass, "secondClass", 0, "thirdClass", 0, "studyCount", 1,
                    "issueDate", "2023-01-" + (10 + i) + " 10:00:00")));
        }
        return added;
    }

    @Test
    public void b1_eduTabShowsServerSectionsAndOpensThem() {
        MainActivity a = main();
        EduNewFragment f = fragment(a, EduNewFragment.class);
        View v = f.getView();
        List<String> shown = texts(v);
        assertTrue(shown.containsAll(Arrays.asList("免费专区", "家庭教育", "夫妻关系", "青春期",
                "父母是最好的老师", "走进青春期", "600人学习")));
        assertFalse(shown.contains("未上线分类"));
        RecyclerView strip = list(v, R.id.fragment_edu_tag_list);
        // The count is one more than the shown categories under parentId 3, which leaves room for
        // the strip's leading entry ahead of them.
        assertEquals(1 + store.where("category", x -> Store.same(x.get("parentId"), 3) && Store.same(x.get("isShow"), 1)).size(),
                strip.getAdapter().getItemCount());
        // Position 2 is opened with type 2 and flag "3", the first class this tab passes to the
        // category screen.
        tap(strip, 2);
        Intent i = opened(a, EduSearchClassActivity.class);
        assertEquals(2, i.getIntExtra("type", -1));
        assertEquals("3", i.getStringExtra("flag"));

        // the banner shows the server's slides; after its delay it moves on, and a tap opens that slide's course
        press(v, R.id.banner);
        assertEquals("302", opened(a, VideoActivity.class).getStringExtra("id"));
        press(v, R.id.banner2);
        opened(a, YouHuiActivity.class);
        // Idling the main looper for 3000 ms lets the banner's delay run out, so the same press on
        // R.id.banner now opens course 304 where it opened 302 before.
        ShadowLooper.idleMainLooper(3000, java.util.concurrent.TimeUnit.MILLISECONDS);
        press(v, R.id.banner);
        i = opened(a, VideoActivity.class);
        assertEquals("304", i.getStringExtra("id"));
        assertTrue(i.getStringExtra("imageUrl").endsWith("/upload/banner32.png"));

        // a section card opens its course, the free section's "more" opens the free list of this tab
        press(v, R.id.speech_free_study_lin1);
        assertEquals("301", opened(a, VideoActivity.class).getStringExtra("id"));
        press(v, R.id.speech_free_study_more);
        i = opened(a, EduSearchFreeActivity.class);
        assertEquals(2, i.getIntExtra("type", 0));
        assertEquals("3", i.getStringExtra("firstClass"));
        // The share section's "more" opens the category screen with type 1, where the strip above
        // opened it with type 2.
        press(v, R.id.edu_share_more);
        i = opened(a, EduSearchClassActivity.class);
        assertEquals(1, i.getIntExtra("type", 0));
    }

    /** The user taps the tabs one after another; the caller holds the store, so the server answers none before the last tap. */
    private static void tapTabs(MainActivity a, int... tabs) {
        // Each click is followed by idling the main looper so that tab switch is carried out
        // before the next tap, while replies stay blocked.
        for (int tab : tabs) {
            a.findViewById(tab).performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void b1_tabsLeftBeforeTheirRepliesIgnoreThem() {
        login("1");
        MainActivity a;
        // edu, speech and child are answered after the pager let them go, then me
        synchronized (store) {
            a = Robolectric.buildActivity(MainActivity.class).setup().get();
            // All four taps happen while the store is held, so the edu tab and the tabs tapped
            // through get their replies only after the last tap.
            tapTabs(a, R.id.rb_speech, R.id.rb_child, R.id.rb_wei, R.id.rb_person);
        }
        // Once the block ends the held replies are answered; the test fails on any exception they
        // raise in tabs already left.
        settle();
        synchronized (store) {
            // A second round switches between wei and child twice while replies are held again, so
            // several replies arrive for the same tabs after they were left.
            tapTabs(a, R.id.rb_wei, R.id.rb_child, R.id.rb_wei, R.id.rb_child);
        }
        settle();
        click(a, R.id.rb_wei);
        click(a, R.id.rb_person);
        // The me tab, opened last with no store held, still shows the logged-in user's name, so
        // the late replies did not break it.
        assertEquals("测试用户", text(fragment(a, MeFragment.class).getView(), R.id.fg_me_tv_name));
    }

    @Test
    public void b2_speechTabPagesRecommendCards() {
        MainActivity a = main();
        click(a, R.id.rb_speech);
        View v = fragment(a, SpeechNewFragment.class).getView();
        assertTrue(texts(v).containsAll(Arrays.asList("两分钟演讲", "演讲技巧", "主题演讲", "用故事打动听众")));
        // the first batch of four recommended courses, then "换一批" brings the rest and wraps round
        assertEquals("两分钟即兴演讲入门", text(v, R.id.fragment_speech_recommend_tv_title));
        assertEquals("声音与气息训练", text(v, R.id.fragment_speech_recommend_tv_title4));
        // The first press shows the second batch; speech_last_lin3 is GONE, so that batch fills
        // fewer cards than the first batch of four.
        press(v, R.id.fragment_speech_lin_change);
        assertEquals("主题演讲的结构", text(v, R.id.fragment_speech_recommend_tv_title));
        assertEquals(View.GONE, v.findViewById(R.id.speech_last_lin3).getVisibility());
        press(v, R.id.speech_last_lin1);
        assertEquals("105", opened(a, VideoActivity.class).getStringExtra("id"));
        // A further press goes back to the first batch, which fills all four cards again, so
        // speech_last_lin4 is VISIBLE.
        press(v, R.id.fragment_speech_lin_change);
        assertEquals("两分钟即兴演讲入门", text(v, R.id.fragment_speech_recommend_tv_title));
        assertEquals(View.VISIBLE, v.findViewById(R.id.speech_last_lin4).getVisibility());

        RecyclerView strip = list(v, R.id.fragment_speech_tag_list);
        // Four items, the first of them the leading entry read just below; tapping position 3
        // opens the category screen with type 3 and flag "1".
        assertEquals(4, strip.getAdapter().getItemCount());
        assertEquals("全部", texts(strip, R.id.textview).get(0));
        tap(strip, 3);
        Intent i = opened(a, EduSearchClassActivity.class);
        assertEquals(3, i.getIntExtra("type", 0));
        assertEquals("1", i.getStringExtra("flag"));
        press(v, R.id.fragment_speech_lesson_more);
        // The speech tab's lesson "more" opens SpeechSearchFreeActivity with type 3.
        assertEquals(3, opened(a, SpeechSearchFreeActivity.class).getIntExtra("type", 0));
    }

    @Test
    public void b3_childTabShowsBannerStripAndCards() {
        MainActivity a = main();
        click(a, R.id.rb_child);
        View v = fragment(a, ChildFragment.class).getView();
        assertEquals(Arrays.asList("学会倾听孩子", "如何表扬孩子", "培养阅读习惯", "整理房间的好习惯"), Arrays.asList(
                text(v, R.id.fragment_child_recommend_title1), text(v, R.id.fragment_child_recommend_title2),
                text(v, R.id.fragment_child_recommend_title3), text(v, R.id.fragment_child_recommend_title4)));
        assertEquals("520人学习", text(v, R.id.fragment_child_recommend_study_count1));
        press(v, R.id.banner);
        assertEquals("201", opened(a, VideoActivity.class).getStringExtra("id"));
        press(v, R.id.fragment_child_recommend_iv3);
        assertEquals("203", opened(a, VideoActivity.class).getStringExtra("id"));

        // "换一批" asks the server again: a course no longer recommended leaves the cards
        store.byId("subject", "201").put("recommend", 1);
        press(v, R.id.fragment_child_change);
        assertEquals("如何表扬孩子", text(v, R.id.fragment_child_recommend_title1));
        assertEquals(View.INVISIBLE, v.findViewById(R.id.child_recommend_lin4).getVisibility());
        // a full page again shows the fourth card
        store.byId("subject", "205").put("recommend", 2);
        press(v, R.id.fragment_child_change);
        assertEquals(View.VISIBLE, v.findViewById(R.id.child_recommend_lin4).getVisibility());
        assertEquals("认识情绪小怪兽", text(v, R.id.fragment_child_recommend_title4));

        RecyclerView strip = list(v, R.id.fragment_child_tag_list);
        // Three items; position 1 opens ChildSearchActivity2 with the position and the lable 22
        // its row carries.
        assertEquals(3, strip.getAdapter().getItemCount());
        tap(strip, 1);
        Intent i = opened(a, ChildSearchActivity2.class);
        assertEquals(1, i.getIntExtra("position", -1));
        assertEquals(22, i.getIntExtra("lable", -1));
        press(v, R.id.child_recommend_more);
        // The child tab's "more" opens ChildSearchFreeActivity with type 3.
        assertEquals(3, opened(a, ChildSearchFreeActivity.class).getIntExtra("type", 0));
    }

    @Test
    public void b4_weiTabFiltersByTagAndLoadsMore() {
        // Twelve extra wei courses make enough rows for a second page: the first page shows 10
        // rows and scrolling to the end brings the list to 16.
        addCourses(12, "4", 2, 1);
        MainActivity a = main();
        click(a, R.id.rb_wei);
        View v = fragment(a, WeiFragment.class).getView();
        List<String> rows = texts(list(v, R.id.fragment_wei_lists), R.id.fragment_principal_item_tv_title);
        assertEquals(10, rows.size());
        assertEquals(Arrays.asList("职场沟通十讲", "高效时间管理", "健康饮食入门", "居家运动指南"), rows.subList(0, 4));
        scrollToEnd(a, R.id.fragment_wei_lists);
        assertEquals(16, texts(list(v, R.id.fragment_wei_lists), R.id.fragment_principal_item_tv_title).size());

        RecyclerView tags = list(v, R.id.fragment_wei_tags);
        assertEquals(Arrays.asList("全部", "职场提升", "健康生活"), texts(tags, R.id.text));
        // Position 2 of the tag strip filters the list to that tag's two courses, replacing the
        // rows of all tags.
        tap(tags, 2);
        RecyclerView lists = list(v, R.id.fragment_wei_lists);
        assertEquals(Arrays.asList("健康饮食入门", "居家运动指南"), texts(lists, R.id.fragment_principal_item_tv_title));
        tap(lists, 1);
        Intent i = opened(a, VideoActivity.class);
        // The intent carries the course's id, its price as the string "12.9" and its title.
        assertEquals("404", i.getStringExtra("id"));
        assertEquals("12.9", i.getStringExtra("price"));
        assertEquals("居家运动指南", i.getStringExtra("title"));
        press(v, R.id.banner);
        assertEquals("401", opened(a, VideoActivity.class).getStringExtra("id"));
    }

    @Test
    public void b5_categoryCoursesBySecondClassAndPages() {
        // Nine more courses under first class 3 give the full list a second page: 10 rows at
        // first, 14 after scrolling to the end.
        addCourses(9, "3", 2, 1);
        login("1");
        EduSearchClassActivity s = start(EduSearchClassActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                EduSearchClassActivity.class).putExtra("type", 2).putExtra("flag", "3"));
        RecyclerView tags = list(s.getWindow().getDecorView(), R.id.edu_search_tag_list);
        assertEquals(Arrays.asList("全部", "家庭教育", "夫妻关系", "青春期"), texts(tags, R.id.text));
        // Before any tag is tapped the list shows a single course, and tapping position 0 then
        // lists every course of first class 3.
        assertEquals(Arrays.asList("夫妻沟通与孩子成长"), rows(s, R.id.edu_search_list, R.id.fragment_speech_search_item_title));
        tap(tags, 0);
        List<String> all = rows(s, R.id.edu_search_list, R.id.fragment_speech_search_item_title);
        assertEquals(10, all.size());
        assertEquals(Arrays.asList("父母是最好的老师", "家庭规则怎么立"), all.subList(0, 2));
        scrollToEnd(s, R.id.edu_search_list);
        assertEquals(14, rows(s, R.id.edu_search_list, R.id.fragment_speech_search_item_title).size());
        tap(list(s.getWindow().getDecorView(), R.id.edu_search_list), 1);
        assertEquals("302", opened(s, VideoActivity.class).getStringExtra("id"));
        click(s, R.id.search_rel);
        opened(s, SearchActivity.class);

        // the filter popup keeps the choice and shows it chosen when opened again
        click(s, R.id.search_title_right_lin);
        // Robolectric's latest popup window is the filter popup just opened by the title's
        // right-hand control.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Choosing the second item closes the popup; opening it again gives a new latest popup,
        // and that one's second item is checked for the tab_select color.
        press(pop.getContentView(), R.id.pop_select_item2);
        assertFalse(pop.isShowing());
        click(s, R.id.search_title_right_lin);
        TextView hot = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_select_item2);
        assertEquals(s.getColor(R.color.tab_select), hot.getCurrentTextColor());
    }

    @Test
    public void b6_childCoursesBySecondAndThirdClass() {
        login("1");
        ChildSearchActivity2 s = start(ChildSearchActivity2.class, new Intent(RuntimeEnvironment.getApplication(),
                ChildSearchActivity2.class).putExtra("position", 1).putExtra("lable", 22));
        View d = s.getWindow().getDecorView();
        assertEquals(Arrays.asList("亲子沟通", "习惯养成", "情绪管理"), texts(list(d, R.id.child_search_second_class_list), R.id.text));
        assertEquals(Arrays.asList("学习习惯", "生活习惯"), texts(list(d, R.id.child_search_third_class_list), R.id.text));
        // The screen opens on the second class at position 1 with its own third classes, and the
        // list shows only courses under the selected third class.
        assertEquals(Arrays.asList("培养阅读习惯"), rows(s, R.id.child_search_list, R.id.fragment_speech_search_item_title));
        tap(list(d, R.id.child_search_third_class_list), 1);
        assertEquals(Arrays.asList("整理房间的好习惯"), rows(s, R.id.child_search_list, R.id.fragment_speech_search_item_title));
        // Changing the second class reloads both the third-class strip and the course list for
        // that class.
        tap(list(d, R.id.child_search_second_class_list), 0);
        assertEquals(Arrays.asList("学会倾听", "正确表扬"), texts(list(d, R.id.child_search_third_class_list), R.id.text));
        assertEquals(Arrays.asList("学会倾听孩子"), rows(s, R.id.child_search_list, R.id.fragment_speech_search_item_title));
        tap(list(d, R.id.child_search_list), 0);
        assertEquals("201", opened(s, VideoActivity.class).getStringExtra("id"));

        // twelve courses come in two pages; after the last one no further page is asked for
        for (Map<String, Object> c : addCourses(11, "2", 2, 1)) {
            c.put("secondClass", 21);
            c.put("thirdClass", 211);
        }
        tap(list(d, R.id.child_search_third_class_list), 0);
        assertEquals(10, rows(s, R.id.child_search_list, R.id.fragment_speech_search_item_title).size());
        scrollToEnd(s, R.id.child_search_list);
        // The second scrollToEnd finds no further page, so the count stays 12 and no toast is
        // shown.
        scrollToEnd(s, R.id.child_search_list);
        assertEquals(12, rows(s, R.id.child_search_list, R.id.fragment_speech_search_item_title).size());
        assertNull(toast());
    }

    @Test
    public void b7_freeAndRecommendedLists() {
        // Eleven free courses (priceType 1) under first class 3 give the free list 10 rows first
        // and 13 after scrolling to the end.
        addCourses(11, "3", 1, 1);
        // Eight courses with recommend 2 under first class 2 take the child free list from 10 rows
        // to 12 after one more page.
        addCourses(8, "2", 2, 2);
        login("1");
        EduSearchFreeActivity e = start(EduSearchFreeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                EduSearchFreeActivity.class).putExtra("type", 2).putExtra("firstClass", "3"));
        List<String> free = rows(e, R.id.search_free_list, R.id.fragment_speech_search_item_title);
        assertEquals(Arrays.asList("父母是最好的老师", "亲子阅读陪伴"), free.subList(0, 2));
        assertEquals(10, free.size());
        scrollToEnd(e, R.id.search_free_list);
        assertEquals(13, rows(e, R.id.search_free_list, R.id.fragment_speech_search_item_title).size());
        tap(list(e.getWindow().getDecorView(), R.id.search_free_list), 1);
        assertEquals("305", opened(e, VideoActivity.class).getStringExtra("id"));

        SpeechSearchFreeActivity sp = start(SpeechSearchFreeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SpeechSearchFreeActivity.class).putExtra("type", 3));
        // The speech free list has only these five courses, all on a single page.
        assertEquals(Arrays.asList("开场白的五种方法", "两分钟即兴演讲入门", "克服上台紧张", "声音与气息训练", "主题演讲的结构"),
                rows(sp, R.id.search_free_list, R.id.fragment_speech_search_item_title));

        ChildSearchFreeActivity c = start(ChildSearchFreeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ChildSearchFreeActivity.class).putExtra("type", 3));
        assertEquals(10, rows(c, R.id.search_free_list, R.id.fragment_speech_search_item_title).size());
        scrollToEnd(c, R.id.search_free_list);
        assertEquals(12, rows(c, R.id.search_free_list, R.id.fragment_speech_search_item_title).size());
    }

    @Test
    public void b8_searchByTextAndHotLabelKeepsHistory() {
        MainActivity a = main();
        press(fragment(a, EduNewFragment.class).getView(), R.id.fragment_speech_title_rel_search);
        // The intent the edu tab's search bar opened is used to start SearchActivity itself.
        SearchActivity s = start(SearchActivity.class, opened(a, SearchActivity.class));
        type(s, R.id.search_edtext, "演讲");
        click(s, R.id.search_title_right_tv);
        assertEquals(Arrays.asList("两分钟即兴演讲入门", "主题演讲的结构"), rows(s, R.id.search_recyclerview, R.id.search_item_title));
        // Searching saves only the typed text in the "history_search" string set; the hot label
        // tapped below runs a search too.
        assertEquals(Arrays.asList("演讲"), new ArrayList<>(SPUtils.getStringSet(s, "history_search")));
        tap(list(s.getWindow().getDecorView(), R.id.search_recyclerview), 1);
        assertEquals("105", opened(s, VideoActivity.class).getStringExtra("id"));
        label(s, R.id.labels, "父母").performClick();
        settle();
        assertEquals(Arrays.asList("父母是最好的老师"), rows(s, R.id.search_recyclerview, R.id.search_item_title));

        // the next visit lists the history; "清空历史" forgets it
        SearchActivity again = start(SearchActivity.class);
        // label throws when the history row lacks the text, so this line asserts the earlier
        // search is listed.
        label(again, R.id.labels_history, "演讲");
        click(again, R.id.search_delete);
        assertEquals(View.GONE, again.findViewById(R.id.search_history_lin).getVisibility());
        assertTrue(SPUtils.getStringSet(again, "history_search").isEmpty());
    }

    @Test
    public void b8_searchMatchingNothingSaysNoData() {
        login("1");
        SearchActivity s = start(SearchActivity.class);
        type(s, R.id.search_edtext, "量子力学");
        click(s, R.id.search_title_right_tv);
        // A search that matches nothing shows the no-data toast, leaves the result list empty and
        // keeps the hot-label section VISIBLE.
        assertEquals("暂无数据", toast());
        assertTrue(rows(s, R.id.search_recyclerview, R.id.search_item_title).isEmpty());
        assertEquals(View.VISIBLE, s.findViewById(R.id.search_hot_lin).getVisibility());
    }

    private static View label(Activity a, int id, String text) {
        // Each child of the group is cast to TextView, so every child must be one; the first child
        // whose text equals the given text is returned.
        ViewGroup labels = a.findViewById(id);
        for (int i = 0; i < labels.getChildCount(); i++) {
            if (((TextView) labels.getChildAt(i)).getText().toString().equals(text)) {
                return labels.getChildAt(i);
            }
        }
        // Failing with AssertionError makes a missing label fail the test instead of returning
        // null.
        throw new AssertionError("no label " + text);
    }
}
