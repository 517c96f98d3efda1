/*
 * Part of the replacement server (stubs/server): the endpoints of one area of utils/Url.java.
 * Course area: categories, courses ("subject") and their lessons ("course"), banners, praise, collections, comments,
 * watch history ("history"), bought courses ("buyCourse" rows {userId, subId}, written by the Money area's pay),
 * classic lessons ("claSub"), shared materials ("claMat") and hot events ("hotEvent").
 * Praise of any kind is one "praise" row {type, linkId, userId}; every count is the number of those rows.
 */
package server;

import static server.ShareServer.htmlPage;
import static server.ShareServer.page;
import static server.Store.integer;
import static server.Store.map;
import static server.Store.now;
import static server.Store.num;
import static server.Store.same;
import static server.Store.text;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class CourseApi {
    private final Store store;
    private final ShareServer s;

    CourseApi(ShareServer s) {
        this.s = s;
        this.store = s.store;
        // categories and home pages
        s.on("/app/category/getMenu", r -> map("list", menu(r.p("parentId"), r.p("isShow"), r.p("type"))));
        s.on("/app/subject/findRoList", r -> map("roList", banners(r.p("firstClass"), r.i("num", 0))));
        s.on("/app/subject/findSubjectHome", r -> home(r.p("firstClass").isEmpty() ? "1" : r.p("firstClass")));
        s.on("/app/subject/FamilyEduHome", r -> {
            List<List<Map<String, Object>>> sec = sections("3");
            String[] names = {"freeList", "shareList", "bodyList", "filghtList", "parentList", "loveList", "spouseList",
                    "langList", "lifeList", "listenList"};
            Map<String, Object> homeMsg = map();
            for (int i = 0; i < names.length; i++) {
                homeMsg.put(names[i], i < sec.size() ? sec.get(i) : new ArrayList<>());
            }
            return map("homeMsg", homeMsg);
        });
        s.on("/app/subject/findActPics", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : store.t("actPic")) {
                list.add(map("picUrl", text(p.get("picUrl")), "type", integer(p.get("type"))));
            }
            return map("list", list);
        });
        s.on("/app/subject/getActPic", r -> map("actpic", actPic(1), "actpic2", actPic(2), "actpic3", actPic(3)));

        // course lists
        s.on("/app/subject/recommendList", r -> page(subjects(x -> same(x.get("firstClass"), r.p("firstClass"))
                && same(x.get("recommend"), 2)), r));
        s.on("/app/subject/findSubjectListApp", r -> {
            List<Map<String, Object>> rows = subjects(x -> is(x, "firstClass", r) && is(x, "secondClass", r)
                    && is(x, "thirdClass", r) && is(x, "priceType", r) && is(x, "recommend", r));
            rows.sort(r.p("most").equals("1") ? Comparator.comparingInt((Map<String, Object> x) -> integer(x.get("studyCount"))).reversed()
                    : Comparator.comparing((Map<String, Object> x) -> text(x.get("issueDate"))).reversed());
            return page(rows, r);
        });
        s.on("/app/subject/searchFillText", r -> {
            String q = r.p("subName").trim().toLowerCase();
            return page(subjects(x -> text(x.get("subName")).toLowerCase().contains(q)), r);
        });

        // one course: its state for the user, lessons, play address, introduction
        s.on("/app/subject/getSubjectMsg", r -> {
            Map<String, Object> u = user(r);
            Map<String, Object> sub = subject(r.p("subId").isEmpty() ? r.p("id") : r.p("subId"));
            study(u, sub);
            return map("isBuy", owns(u, sub) ? 1 : 0, "isPraise", praised("subject", sub.get("id"), u),
                    "isCollect", collection(u, sub).isEmpty() ? 0 : 1, "praiseNum", praiseNum("subject", sub.get("id")),
                    "subject", sub(sub));
        });
        s.on("/app/course/findCourseListApp", r -> {
            Map<String, Object> u = user(r);
            Map<String, Object> sub = subject(r.p("subId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : store.where("course", "subId", sub.get("id"))) {
                rows.add(map("id", text(c.get("id")), "courseName", c.get("courseName"), "createDate", c.get("createDate"),
                        "courseLen", integer(c.get("courseLen")), "courStudyCount", integer(c.get("courStudyCount")),
                        "isCharge", integer(c.get("isCharge"))));
            }
            Map<String, Object> body = page(rows, r);
            body.put("isBuy", owns(u, sub) ? 1 : 0);
            return body;
        });
        s.on("/app/course/fetchCourseVideoUrl", r -> {
            Map<String, Object> u = user(r);
            Map<String, Object> c = store.byId("course", r.p("id"));
            if (c == null) {
                throw fail("课件不存在");
            }
            Map<String, Object> sub = subject(text(c.get("subId")));
            if (integer(c.get("isCharge")) != 1 && !owns(u, sub)) {
                throw fail("请购买卡");
            }
            c.put("courStudyCount", integer(c.get("courStudyCount")) + 1);
            study(u, sub);
            return map("courseId", text(c.get("id")), "videoUrl", s.base() + "/" + text(c.get("videoUrl")));
        });
        s.html("/app/html/subjectHtml", r -> {
            Map<String, Object> sub = store.byId("subject", r.p("subId"));
            return sub == null ? htmlPage("课程不存在", "") : htmlPage(text(sub.get("subName")), "<p>讲师：" + esc(sub.get("teacher"))
                    + "</p><p>" + esc(sub.get("summary")) + "</p>" + text(sub.get("intro")));
        });

        // praise, collection and comments of a course
        s.on("/app/praise/isPraise", r -> {
            Map<String, Object> u = user(r);
            Map<String, Object> sub = subject(r.p("linkId").isEmpty() ? r.p("subId") : r.p("linkId"));
            int on = praise("subject", sub.get("id"), u, r.p("isPrase"));
            return map("isPraise", on, "praiseNum", praiseNum("subject", sub.get("id")));
        });
        s.on("/app/collection/isCollect", r -> {
            Map<String, Object> u = user(r);
            Map<String, Object> sub = subject(r.p("subId").isEmpty() ? r.p("linkId") : r.p("subId"));
            List<Map<String, Object>> mine = collection(u, sub);
            boolean on = r.p("isCollect").equals("1") || !r.p("isCollect").equals("0") && mine.isEmpty();
            if (on && mine.isEmpty()) {
                store.insert("collection", map("userId", u.get("id"), "subId", text(sub.get("id")),
                        "subType", integer(sub.get("firstClass")), "createDate", now()));
            } else if (!on) {
                store.t("collection").removeAll(mine);
            }
            return map("isCollect", on ? 1 : 0);
        });
        s.on("/app/comment/saveCom", r -> {
            Map<String, Object> u = user(r);
            Map<String, Object> sub = subject(r.p("subId").isEmpty() ? r.p("linkId") : r.p("subId"));
            String content = r.need("content", "评论内容不能为空！");
            return map("id", store.insert("comment", map("subId", text(sub.get("id")), "userId", u.get("id"),
                    "content", content, "createDate", now())).get("id"));
        });
        s.on("/app/comment/findComList", r -> {
            Map<String, Object> u = user(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : newest(store.where("comment", "subId", r.p("subId")), "createDate")) {
                Map<String, Object> w = writer(c);
                w.put("isPraise", praised("subComment", c.get("id"), u));
                w.put("num", praiseNum("subComment", c.get("id")));
                rows.add(w);
            }
            return pageCurr(rows, r);
        });
        s.on("/app/praise/subCommisPraise", r -> {
            Map<String, Object> u = user(r);
            Map<String, Object> c = store.byId("comment", r.p("linkId"));
            if (c == null) {
                throw fail("评论不存在");
            }
            return map("isPraise", praise("subComment", c.get("id"), u, r.p("isPrase")), "num", praiseNum("subComment", c.get("id")));
        });

        // the user's collections, watch history and bought micro-courses
        s.on("/app/collection/Mylist", r -> mine("collection", "createDate", r));
        s.on("/app/collection/DeleteOne", r -> deleteOne("collection", r));
        s.on("/app/collection/DeleteAll", r -> deleteAll("collection", r));
        s.on("/app/study/Mylist", r -> mine("history", "studyDate", r));
        s.on("/app/study/DeleteOne", r -> deleteOne("history", r));
        s.on("/app/study/DeleteAll", r -> deleteAll("history", r));
        s.on("/app/cardBag/findBuySubPage", r -> {
            Map<String, Object> u = user(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            List<Map<String, Object>> bought = store.where("buyCourse", "userId", u.get("id"));
            for (int i = bought.size() - 1; i >= 0; i--) {
                Map<String, Object> sub = store.byId("subject", bought.get(i).get("subId"));
                if (sub != null && same(sub.get("firstClass"), 4) && is(sub, "secondClass", r)) {
                    rows.add(map("sub", map("id", text(sub.get("id")), "picCover", text(sub.get("picCover")),
                            "subName", sub.get("subName"), "summary", sub.get("summary"), "price", num(sub.get("price")))));
                }
            }
            return page(rows, r);
        });

        // classic lessons and shared materials
        s.on("/app/claSub/findList", r -> {
            Map<String, Object> u = user(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : newest(store.where("claSub", x -> onDay(x.get("issueDate"), r.p("issueDate"))), "issueDate")) {
                Map<String, Object> sub = store.byId("subject", c.get("subId"));
                if (sub != null) {
                    rows.add(map("id", text(c.get("id")), "subId", text(c.get("subId")), "subName", sub.get("subName"),
                            "summary", sub.get("summary"), "picCover", text(sub.get("picCover")), "matIntr", text(c.get("matIntr")),
                            "issueDate", c.get("issueDate"), "isPraise", praised("claSub", c.get("id"), u),
                            "hotCount", praiseNum("claSub", c.get("id"))));
                }
            }
            Map<String, Object> body = page(rows, r);
            body.put("url", s.base() + "/app/html/subjectHtml?subId=");
            return body;
        });
        s.on("/app/praise/claSubIsPraise", r -> praiseOf("claSub", r));
        s.on("/app/claMat/findList", r -> {
            Map<String, Object> u = user(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : newest(store.where("claMat", x -> is(x, "matMode", r) && is(x, "matTypeId", r)
                    && onDay(x.get("issueDate"), r.p("issueDate"))), "issueDate")) {
                rows.add(map("id", text(m.get("id")), "matIntr", text(m.get("matIntr")), "matPics", text(m.get("matPics")),
                        "issueDate", m.get("issueDate"), "isPraise", praised("claMat", m.get("id"), u),
                        "hotCount", praiseNum("claMat", m.get("id")), "matUrl", text(m.get("matUrl")), "videoBFPath", s.base() + "/"));
            }
            return page(rows, r);
        });
        s.on("/app/praise/claIsPraise", r -> praiseOf("claMat", r));

        // hot events
        s.on("/app/hotEvent/findAppList", r -> {
            user(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> e : newest(store.where("hotEvent", x -> is(x, "eventType", r) && is(x, "newsType", r)), "issueDate")) {
                rows.add(map("id", text(e.get("id")), "eventName", e.get("eventName"), "issueDate", e.get("issueDate"),
                        "videoLen", e.get("videoLen") == null ? null : integer(e.get("videoLen")),
                        "eventUrl", text(e.get("eventUrl")).isEmpty() ? null : text(e.get("eventUrl")),
                        "stutyCount", integer(e.get("stutyCount"))));
            }
            Map<String, Object> body = page(rows, r);
            body.put("linkUrl", s.base() + "/app/html/HotEventHTML?id=");
            return body;
        });
        s.on("/app/hotEvent/fetchById", r -> {
            Map<String, Object> u = user(r);
            Map<String, Object> e = event(r.p("id"));
            e.put("stutyCount", integer(e.get("stutyCount")) + 1);
            String video = text(e.get("eventUrl"));
            return map("videoUrl", video.isEmpty() ? "" : s.base() + "/" + video,
                    "isPrase", praised("hotEvent", e.get("id"), u), "praseNum", praiseNum("hotEvent", e.get("id")));
        });
        s.on("/app/praise/hotEventIsPraise", r -> {
            Map<String, Object> u = user(r);
            Map<String, Object> e = event(r.p("linkId"));
            return map("isPrase", praise("hotEvent", e.get("id"), u, r.p("isPrase")), "praseNum", praiseNum("hotEvent", e.get("id")));
        });
        s.on("/app/hotEventComment/findListPage", r -> {
            Map<String, Object> u = user(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : newest(store.where("hotEventComment", "hotId", r.p("hotId")), "createDate")) {
                Map<String, Object> w = writer(c);
                w.put("isPraise", praised("hotEventCom", c.get("id"), u));
                w.put("praiseNum", praiseNum("hotEventCom", c.get("id")));
                rows.add(w);
            }
            return pageCurr(rows, r);
        });
        s.on("/app/hotEventComment/save", r -> {
            Map<String, Object> u = user(r);
            Map<String, Object> e = event(r.p("hotId"));
            String content = r.need("content", "评论内容不能为空！");
            return map("id", store.insert("hotEventComment", map("hotId", text(e.get("id")), "userId", u.get("id"),
                    "content", content, "createDate", now())).get("id"));
        });
        // The comment adapter sends the comment id as linkId and the state before the tap as isPrase.
        s.on("/app/praise/hotEventComIsPraise", r -> {
            Map<String, Object> u = user(r);
            Map<String, Object> c = store.byId("hotEventComment", r.p("linkId"));
            if (c == null) {
                throw fail("评论不存在");
            }
            return map("isPraise", praise("hotEventCom", c.get("id"), u, r.p("isPrase").equals("1") ? "0" : "1"),
                    "praiseNum", praiseNum("hotEventCom", c.get("id")));
        });
        s.html("/app/html/HotEventHTML", r -> {
            Map<String, Object> e = store.byId("hotEvent", r.p("id"));
            return e == null ? htmlPage("内容不存在", "") : htmlPage(text(e.get("eventName")), "<p>" + esc(e.get("issueDate")) + "</p>"
                    + text(e.get("content")));
        });
    }

    // ---- helpers ----

    /** A body for every refusal: list callers read body.page.list or body.list before looking at success. */
    private static Map<String, Object> skeleton() {
        return map("page", map("list", new ArrayList<>(), "totalPage", 0), "list", new ArrayList<>());
    }

    private static ShareServer.Fail fail(String msg) {
        return new ShareServer.Fail("-1", msg, skeleton());
    }

    private static Map<String, Object> user(Req r) {
        Map<String, Object> u = r.userOrNull();
        if (u == null) {
            throw new ShareServer.Fail("0", "登录已失效，请重新登录", skeleton());
        }
        return u;
    }

    /** A request parameter as a filter on the row's field: absent or "0" means any. */
    private static boolean is(Map<String, Object> row, String field, Req r) {
        String want = r.p(field).trim();
        return want.isEmpty() || want.equals("0") || same(row.get(field), want);
    }

    /** The date-time text falls on the day asked for ("yyyy-M-d"; empty means any day). */
    private static boolean onDay(Object date, String day) {
        if (day.trim().isEmpty()) {
            return true;
        }
        try {
            String[] p = day.trim().split("-");
            return text(date).startsWith(LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])).toString());
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static List<Map<String, Object>> newest(List<Map<String, Object>> rows, String field) {
        rows.sort(Comparator.comparing((Map<String, Object> x) -> text(x.get(field))).thenComparingDouble(x -> num(x.get("id"))).reversed());
        return rows;
    }

    /** Comment lists send the page number as currCount. */
    private Map<String, Object> pageCurr(List<?> rows, Req r) {
        Map<String, String> p = new HashMap<>(r.params);
        p.put("pageNo", r.p("currCount"));
        return ShareServer.page(rows, new Req(store, p));
    }

    private Map<String, Object> subject(String id) {
        Map<String, Object> sub = store.byId("subject", id);
        if (sub == null) {
            throw fail("课程不存在");
        }
        return sub;
    }

    private Map<String, Object> event(String id) {
        Map<String, Object> e = store.byId("hotEvent", id);
        if (e == null) {
            throw fail("内容不存在");
        }
        return e;
    }

    /** A course as every list bean reads it (the union of their fields). */
    private Map<String, Object> sub(Map<String, Object> x) {
        String pic = text(x.get("picCover"));
        return map("id", text(x.get("id")), "subName", x.get("subName"), "summary", text(x.get("summary")),
                "teacher", text(x.get("teacher")), "picCover", pic, "picCover1", pic, "picCover2", pic, "picCover3", pic,
                "price", num(x.get("price")), "priceType", integer(x.get("priceType")), "recommend", integer(x.get("recommend")),
                "firstClass", integer(x.get("firstClass")), "secondClass", integer(x.get("secondClass")), "thirdClass", integer(x.get("thirdClass")),
                "studyCount", integer(x.get("studyCount")), "buyNum", store.where("buyCourse", "subId", x.get("id")).size(),
                "issueDate", x.get("issueDate"), "tags", text(x.get("tags")), "remarks", "");
    }

    private List<Map<String, Object>> subjects(Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : store.where("subject", test)) {
            out.add(sub(x));
        }
        return out;
    }

    private List<Map<String, Object>> menu(String parentId, String isShow, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : store.where("category", "parentId", parentId)) {
            if ((isShow.isEmpty() || same(c.get("isShow"), isShow)) && (type.isEmpty() || same(c.get("type"), type))) {
                out.add(map("uuid", integer(c.get("uuid")), "name", c.get("name"), "logoUrl", text(c.get("logoUrl"))));
            }
        }
        return out;
    }

    private List<Map<String, Object>> banners(String firstClass, int max) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : store.where("banner", "firstClass", firstClass)) {
            if (max <= 0 || out.size() < max) {
                out.add(map("url", text(b.get("url")), "subjectId", text(b.get("subjectId"))));
            }
        }
        return out;
    }

    private Map<String, Object> actPic(int type) {
        List<Map<String, Object>> rows = store.where("actPic", "type", type);
        return map("picUrl", rows.isEmpty() ? "" : text(rows.get(0).get("picUrl")));
    }

    /**
     * The home sections of a first class: the free courses first, then one per shown second-level category in menu
     * order, so that section i matches position i of the category strip (whose position 0 is "全部").
     */
    private List<List<Map<String, Object>>> sections(String firstClass) {
        List<List<Map<String, Object>>> out = new ArrayList<>();
        out.add(top(subjects(x -> same(x.get("firstClass"), firstClass) && same(x.get("priceType"), 1))));
        for (Map<String, Object> c : menu(firstClass, "1", "1")) {
            out.add(top(subjects(x -> same(x.get("firstClass"), firstClass) && same(x.get("secondClass"), c.get("uuid")))));
        }
        return out;
    }

    private static List<Map<String, Object>> top(List<Map<String, Object>> rows) {
        rows.sort(Comparator.comparing((Map<String, Object> x) -> text(x.get("issueDate"))).reversed());
        return new ArrayList<>(rows.subList(0, Math.min(4, rows.size())));
    }

    private Map<String, Object> home(String firstClass) {
        List<List<Map<String, Object>>> sec = sections(firstClass);
        List<Map<String, Object>> menu = menu(firstClass, "1", "1");
        List<Map<String, Object>> subList = new ArrayList<>();
        subList.add(map("id", "0", "name", "免费专区", "shareType", 1, "list", sec.get(0)));
        for (int i = 0; i < menu.size(); i++) {
            Map<String, Object> c = store.where("category", "uuid", menu.get(i).get("uuid")).get(0);
            subList.add(map("id", text(c.get("uuid")), "name", c.get("name"), "shareType", integer(c.get("shareType")), "list", sec.get(i + 1)));
        }
        List<Map<String, Object>> roList = banners(firstClass, 0);
        Map<String, Object> homeMsg = map("roList", roList, "freeList", sec.get(0));
        String[] names = {"twoList", "skillList", "themList"};
        for (int i = 0; i < names.length; i++) {
            homeMsg.put(names[i], i + 1 < sec.size() ? sec.get(i + 1) : new ArrayList<>());
        }
        return map("roList", roList, "subList", subList, "homeMsg", homeMsg);
    }

    /** Bought (a "buyCourse" row) or covered by the user's VIP card of its section (speechTime / homeTime, an expiry date). */
    private boolean owns(Map<String, Object> u, Map<String, Object> sub) {
        if (!store.where("buyCourse", x -> same(x.get("userId"), u.get("id")) && same(x.get("subId"), sub.get("id"))).isEmpty()) {
            return true;
        }
        String until = text(u.get(same(sub.get("firstClass"), 1) ? "speechTime" : same(sub.get("firstClass"), 3) ? "homeTime" : "-"));
        return until.matches("\\d{4}-\\d{2}-\\d{2}.*") && until.substring(0, 10).compareTo(Store.today()) >= 0;
    }

    /** Records the course in the user's watch history (one row per course, its date renewed on each visit). */
    private void study(Map<String, Object> u, Map<String, Object> sub) {
        List<Map<String, Object>> rows = store.where("history", x -> same(x.get("userId"), u.get("id")) && same(x.get("subId"), sub.get("id")));
        if (rows.isEmpty()) {
            store.insert("history", map("userId", u.get("id"), "subId", text(sub.get("id")), "subType", integer(sub.get("firstClass")),
                    "studyDate", now()));
            sub.put("studyCount", integer(sub.get("studyCount")) + 1);
        } else {
            rows.get(0).put("studyDate", now());
        }
    }

    private List<Map<String, Object>> collection(Map<String, Object> u, Map<String, Object> sub) {
        return store.where("collection", x -> same(x.get("userId"), u.get("id")) && same(x.get("subId"), sub.get("id")));
    }

    private List<Map<String, Object>> praises(String type, Object linkId, Map<String, Object> u) {
        return store.where("praise", x -> same(x.get("type"), type) && same(x.get("linkId"), linkId)
                && (u == null || same(x.get("userId"), u.get("id"))));
    }

    private int praised(String type, Object linkId, Map<String, Object> u) {
        return praises(type, linkId, u).isEmpty() ? 0 : 1;
    }

    private int praiseNum(String type, Object linkId) {
        return praises(type, linkId, null).size();
    }

    /** Sets the user's praise to want ("1"/"0"), or toggles it when want is neither; returns the new state. */
    private int praise(String type, Object linkId, Map<String, Object> u, String want) {
        List<Map<String, Object>> mine = praises(type, linkId, u);
        boolean on = want.equals("1") || !want.equals("0") && mine.isEmpty();
        if (on && mine.isEmpty()) {
            store.insert("praise", map("type", type, "linkId", text(linkId), "userId", u.get("id"), "createDate", now()));
        } else if (!on) {
            store.t("praise").removeAll(mine);
        }
        return on ? 1 : 0;
    }

    private Map<String, Object> praiseOf(String table, Req r) {
        Map<String, Object> u = user(r);
        Map<String, Object> row = store.byId(table, r.p("linkId"));
        if (row == null) {
            throw fail("内容不存在");
        }
        return map("isPraise", praise(table, row.get("id"), u, r.p("isPrase")), "hotCount", praiseNum(table, row.get("id")));
    }

    /** A comment with its writer's name and head picture. */
    private Map<String, Object> writer(Map<String, Object> c) {
        Map<String, Object> w = store.byId("user", c.get("userId"));
        return map("id", text(c.get("id")), "headPic", w == null ? null : w.get("headPic"),
                "niceName", w == null ? "" : text(w.get("nickName")), "createDate", c.get("createDate"), "content", c.get("content"));
    }

    /** The user's collection or history rows of one section (subType), newest first, with their course. */
    private Map<String, Object> mine(String table, String date, Req r) {
        Map<String, Object> u = user(r);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> x : newest(store.where(table, y -> same(y.get("userId"), u.get("id")) && is(y, "subType", r)), date)) {
            Map<String, Object> sub = store.byId("subject", x.get("subId"));
            if (sub != null) {
                rows.add(map("id", text(x.get("id")), "subId", text(x.get("subId")), date, x.get(date), "sub",
                        map("subName", sub.get("subName"), "summary", text(sub.get("summary")), "picCover", text(sub.get("picCover")))));
            }
        }
        return page(rows, r);
    }

    private Object deleteOne(String table, Req r) {
        Map<String, Object> u = user(r);
        Map<String, Object> row = store.byId(table, r.p("id"));
        if (row == null || !same(row.get("userId"), u.get("id"))) {
            throw fail("记录不存在");
        }
        store.t(table).remove(row);
        return map();
    }

    private Object deleteAll(String table, Req r) {
        Map<String, Object> u = user(r);
        store.t(table).removeIf(y -> same(y.get("userId"), u.get("id")) && is(y, "subType", r));
        return map();
    }

    private static String esc(Object v) {
        return text(v).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

}
