/*
 * Part of the replacement server (stubs/server): the endpoints of one area of utils/Url.java.
 * Social area: sign-up activities ("activity", enrolments in "enroll"), offers ("prefActivity"), interaction posts
 * ("interaction"), stations ("station", their activities "staact", follows "staatt", comments "stacom" and
 * "staactcom", collections "stacollect", enrolments "starec"), followed users ("fansuser"), PK contests ("pkact",
 * "pkteam", "pkmember"), the team of a user ("team": people with a leaderId) and recommendations ("recommend").
 * Seed rows may carry "days": {field: n}; the first request after seeding dates that field n days from today.
 */
package server;

import static server.ShareServer.htmlPage;
import static server.Store.integer;
import static server.Store.map;
import static server.Store.num;
import static server.Store.same;
import static server.Store.text;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class SocialApi {
    private static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The tables whose seed rows may carry "days". */
    private static final String[] TABLES = {"activity", "prefActivity", "interaction", "staact", "stacom", "staactcom",
            "team", "pkact", "fansuser", "staatt", "stacollect", "starec"};
    private final Store store;
    private final ShareServer s;

    SocialApi(ShareServer s) {
        this.store = s.store;
        this.s = s;
        activities();
        interaction();
        stations();
        people();
        teamAndPk();
    }

    // ---------------------------------------------------------------- sign-up activities and offers

    private void activities() {
        on("/app/activity/findActPage", r -> {
            Map<String, Object> u = r.user();
            boolean past = r.p("type").equals("2");
            List<Map<String, Object>> list = rows("activity", a -> past == (text(a.get("activeEndDate")).compareTo(Store.now()) < 0));
            list.sort(Comparator.comparing(a -> text(a.get("activeStartDate"))));
            if (past) {
                java.util.Collections.reverse(list);
            }
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : list) {
                out.add(map("id", text(a.get("id")), "picCover", a.get("picCover"), "activeName", a.get("actName"),
                        "repStartDate", a.get("repStartDate"), "repEndDate", a.get("repEndDate"),
                        "activeAddr", a.get("activeAddr"), "teacher", a.get("teacher"),
                        "activeStartDate", a.get("activeStartDate"), "activeEndDate", a.get("activeEndDate"),
                        "headCount", integer(a.get("places")), "repLimitCount", integer(a.get("count")), "zt", zt(a),
                        "bm", enrolled(u, a) ? 1 : 0));
            }
            return ShareServer.page(out, r);
        });
        on("/app/activity/AppView", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> a = row("activity", r.p("id"), "活动不存在");
            boolean video = !text(a.get("videoUrl")).isEmpty();
            return map("activity", map("price", num(a.get("price")), "picCover", a.get("picCover"),
                            "activeName", a.get("actName"), "activeAddr", a.get("activeAddr"),
                            "repLimitCount", integer(a.get("count")), "zt", zt(a),
                            "videoUrl", video ? a.get("videoUrl") : "", "videoBFPath", video ? s.base() + "/" : ""),
                    "bm", enrolled(u, a) ? 1 : 0, "linkUrl", s.base() + "/app/html/actIntrHtml?id=" + text(a.get("id")));
        });
        on("/app/activity/AppEnroll", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> a = row("activity", r.p("activeId"), "活动不存在");
            int count = r.i("buyCount", 0);
            if (count < 1) {
                throw new ShareServer.Fail("请选择报名人数");
            }
            checkOpen("activity", a);
            takePlaces(a, count);
            checkPaid(u, a, "actPaid", "enroll", "activeId", "buyCount", count);
            a.put("count", num(a.get("count")) + count);
            store.insert("enroll", map("userId", u.get("id"), "activeId", text(a.get("id")), "buyCount", count,
                    "createDate", Store.now()));
            return null;
        });
        on("/app/activity/MyEnrollList", r -> {
            Map<String, Object> u = r.user();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> e : newestFirst(rows("enroll", e -> same(e.get("userId"), u.get("id"))))) {
                Map<String, Object> a = store.byId("activity", e.get("activeId"));
                if (a != null) {
                    out.add(map("id", text(e.get("id")), "activeId", text(a.get("id")), "buyCount", integer(e.get("buyCount")),
                            "activity", map("picCover", a.get("picCover"), "activeName", a.get("actName"),
                                    "activeStartDate", a.get("activeStartDate"), "activeEndDate", a.get("activeEndDate"),
                                    "price", num(a.get("price")), "repEndDate", a.get("repEndDate"))));
                }
            }
            return ShareServer.page(out, r);
        });
        html("/app/html/actIntrHtml", r -> {
            Map<String, Object> a = row("activity", first(r, "id", "activeId", "actId"), "活动不存在");
            return htmlPage(text(a.get("actName")), "<p>报名时间：" + a.get("repStartDate") + " ～ " + a.get("repEndDate")
                    + "</p><p>活动时间：" + a.get("activeStartDate") + " ～ " + a.get("activeEndDate") + "</p><p>活动地点："
                    + a.get("activeAddr") + "</p><p>主讲老师：" + a.get("teacher") + "</p><p>名额：" + integer(a.get("places"))
                    + "人，已报名" + integer(a.get("count")) + "人</p><p>" + text(a.get("intro")) + "</p>");
        });
        html("/app/html/actMomHtml", r -> {
            Map<String, Object> a = row("activity", first(r, "id", "activeId", "actId"), "活动不存在");
            String moments = text(a.get("moments"));
            return htmlPage(text(a.get("actName")), "<p>" + (moments.isEmpty() ? "活动精彩瞬间即将上传，敬请期待。" : moments) + "</p>");
        });
        on("/app/prefActivity/findPrefActivityPage", r -> {
            r.user();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : newestFirst(rows("prefActivity", p -> true))) {
                out.add(map("id", text(p.get("id")), "prefActiveName", p.get("prefActiveName"), "picCover", p.get("picCover"),
                        "createDate", p.get("createDate")));
            }
            return ShareServer.page(out, r);
        });
        html("/app/html/discountActivity", r -> {
            Map<String, Object> p = row("prefActivity", first(r, "id", "prefActivityId"), "优惠活动不存在");
            return htmlPage(text(p.get("prefActiveName")), "<p>" + text(p.get("content")) + "</p>");
        });
    }

    /** 0 before enrolment opens, 1 while open, 2 once repEndDate has passed. */
    private static int zt(Map<String, Object> a) {
        String now = Store.now();
        return now.compareTo(text(a.get("repStartDate"))) < 0 ? 0 : now.compareTo(text(a.get("repEndDate"))) > 0 ? 2 : 1;
    }

    private boolean enrolled(Map<String, Object> u, Map<String, Object> a) {
        return !store.where("enroll", e -> same(e.get("userId"), u.get("id")) && same(e.get("activeId"), a.get("id"))).isEmpty();
    }

    /** Refuses an enrolment, or its payment, once it is closed: a hot event's sign-up time, a station activity's start. */
    static void checkOpen(String table, Map<String, Object> a) {
        if (table.equals("activity")) {
            int zt = zt(a);
            if (zt != 1) {
                throw new ShareServer.Fail(zt == 0 ? "报名尚未开始" : "报名已结束");
            }
        } else if (text(a.get("actStartDate")).compareTo(Store.now()) < 0) {
            throw new ShareServer.Fail("活动已结束");
        }
    }

    static void takePlaces(Map<String, Object> a, int count) {
        int left = integer(a.get("places")) - integer(a.get("count"));
        if (count > left) {
            throw new ShareServer.Fail(left <= 0 ? "名额已满" : "名额不足，仅剩" + left + "个名额");
        }
    }

    /**
     * A paid activity enrols only as many places as the user paid for through activityPay (the Money area's rows
     * {userId, actId, count} in "actPaid", or {userId, staactId, count} in "staactPaid") and has not yet used.
     */
    private void checkPaid(Map<String, Object> u, Map<String, Object> a, String paidTable, String table, String idField,
                           String countField, int count) {
        if (num(a.get("price")) <= 0) {
            return;
        }
        String paidId = paidTable.equals("actPaid") ? "actId" : "staactId";
        int paid = 0;
        for (Map<String, Object> p : store.where(paidTable, p -> same(p.get("userId"), u.get("id")) && same(p.get(paidId), a.get("id")))) {
            paid += integer(p.get("count"));
        }
        for (Map<String, Object> e : store.where(table, e -> same(e.get("userId"), u.get("id")) && same(e.get(idField), a.get("id")))) {
            paid -= integer(e.get(countField));
        }
        if (paid < count) {
            throw new ShareServer.Fail("请先支付报名费用");
        }
    }

    // ---------------------------------------------------------------- interaction posts

    private void interaction() {
        on("/app/interaction/findInterPage", r -> {
            r.user();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> i : newestFirst(rows("interaction", i -> true))) {
                out.add(post(i));
            }
            return ShareServer.page(out, r);
        });
        on("/app/interaction/AppView", r -> {
            r.user();
            return map("interaction", post(row("interaction", r.p("id"), "内容不存在")));
        });
        on("/app/interaction/uploadHDvideo", r -> {
            Map<String, Object> u = r.user();
            if (r.files.isEmpty()) {
                throw new ShareServer.Fail("请选择视频");
            }
            String field = r.files.keySet().iterator().next();
            String name = r.fileNames.get(field).replaceAll("[^A-Za-z0-9._-]", "");
            String path = "upload/hudong/" + text(u.get("id")) + "_" + store.nextId() + "_" + (name.isEmpty() ? "video.mp4" : name);
            store.files.put(path, r.files.get(field));
            return map("videoUrl", path);
        });
        on("/app/interaction/save", r -> {
            Map<String, Object> u = r.user();
            String title = r.need("title", "请输入标题");
            String video = r.need("videoUrl", "请先上传视频");
            if (!store.files.containsKey(video)) {
                throw new ShareServer.Fail("视频未上传");
            }
            store.insert("interaction", map("userId", u.get("id"), "title", title, "content", r.p("content").trim(),
                    "videoUrl", video, "status", 0, "reply", "", "createDate", Store.now()));
            return null;
        });
    }

    private Map<String, Object> post(Map<String, Object> i) {
        Map<String, Object> p = person(i.get("userId"));
        return map("id", text(i.get("id")), "title", i.get("title"), "content", i.get("content"),
                "createDate", i.get("createDate"), "status", integer(i.get("status")), "videoUrl", text(i.get("videoUrl")),
                "reply", text(i.get("reply")),
                "user", map("headPic", p == null ? "" : text(p.get("headPic")), "niceName", name(p)));
    }

    // ---------------------------------------------------------------- stations and their activities

    private void stations() {
        on("/app/station/findList", r -> {
            r.user();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> st : rows("station", st -> true)) {
                out.add(map("id", text(st.get("id")), "picCover", st.get("picCover"), "staName", st.get("staName"),
                        "summary", st.get("summary"), "fansCount", fansCount(st), "actCount", actCount(st)));
            }
            return ShareServer.page(out, r);
        });
        on("/app/station/AppView", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> st = row("station", r.p("id"), "驿站不存在");
            return map("station", map("picCover", st.get("picCover"), "staName", st.get("staName"), "summary", st.get("summary"),
                    "address", st.get("address"), "introduce", st.get("introduce"), "actCount", actCount(st)),
                    "gz", follows(u, st) ? 1 : 0, "num", fansCount(st));
        });
        on("/app/station/isAttention", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> st = row("station", r.p("stationId"), "驿站不存在");
            boolean on = r.p("isAttention").equals("1");
            toggle("staatt", "userId", u.get("id"), "stationId", st.get("id"), on);
            return null;
        });
        on("/app/stacom/findList", r -> {
            r.user();
            return ShareServer.page(comments("stacom", "stationId", r.p("stationId")), r);
        });
        on("/app/stacom/saveStacom", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> st = row("station", r.p("stationId"), "驿站不存在");
            store.insert("stacom", map("stationId", text(st.get("id")), "userId", u.get("id"),
                    "content", r.need("content", "评论内容不能为空"), "createDate", Store.now()));
            return null;
        });
        on("/app/staact/findList", r -> {
            r.user();
            String stationId = r.p("stationId");
            String actName = r.p("actName").trim();
            String provinceId = r.p("provinceId");
            String priceType = r.p("priceType");
            int days = r.p("flag").equals("1") ? 7 : r.p("flag").equals("2") ? 30 : r.p("flag").equals("3") ? 90 : 0;
            List<Map<String, Object>> list = rows("staact", a -> (stationId.isEmpty() || same(a.get("stationId"), stationId))
                    && text(a.get("actName")).contains(actName)
                    && (provinceId.isEmpty() || same(a.get("provinceId"), provinceId))
                    && (priceType.isEmpty() || (priceType.equals("1") == (num(a.get("price")) <= 0)))
                    && (days == 0 || within(text(a.get("actStartDate")), days)));
            list.sort(Comparator.comparing(a -> text(a.get("actStartDate"))));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : list) {
                Map<String, Object> row = staact(a);
                row.put("id", text(a.get("id")));
                row.put("headCount", integer(a.get("places")));
                row.put("repLimitCount", integer(a.get("count")));
                out.add(row);
            }
            return ShareServer.page(out, r);
        });
        on("/app/staact/AppView", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> a = row("staact", r.p("id"), "活动不存在");
            Map<String, Object> st = station(a);
            List<Object> relist = new ArrayList<>();
            for (Object userId : enrolledUsers(a)) {
                Map<String, Object> p = person(userId);
                relist.add(map("appuser", map("id", text(userId), "headPic", p == null ? "" : text(p.get("headPic")))));
            }
            return map("staact", map("stationId", text(a.get("stationId")), "price", num(a.get("price")), "actName", a.get("actName"),
                            "picCover", a.get("picCover"), "address", a.get("address"), "actStartDate", a.get("actStartDate")),
                    "sc", store.where("stacollect", c -> same(c.get("userId"), u.get("id")) && same(c.get("staactId"), a.get("id"))).isEmpty() ? 0 : 1,
                    "bm", enrolledUsers(a).contains(text(u.get("id"))) ? 1 : 0,
                    "gz", follows(u, st) ? 1 : 0,
                    "station", map("picCover", st.get("picCover"), "staName", st.get("staName"), "fansCount", fansCount(st),
                            "actCount", actCount(st), "summary", st.get("summary")),
                    "relist", relist,
                    "linkUrl", s.base() + "/app/html/staactHtml?staactId=" + text(a.get("id")));
        });
        html("/app/html/staactHtml", r -> {
            Map<String, Object> a = row("staact", first(r, "staactId", "id"), "活动不存在");
            return htmlPage(text(a.get("actName")), "<p>活动时间：" + a.get("actStartDate") + "</p><p>活动地点：" + a.get("address")
                    + "</p><p>费用：" + (num(a.get("price")) <= 0 ? "免费" : num(a.get("price")) + "元") + "</p><p>名额："
                    + integer(a.get("places")) + "人，已报名" + integer(a.get("count")) + "人</p><p>" + text(a.get("intro")) + "</p>");
        });
        on("/app/staactcom/findList", r -> {
            r.user();
            return ShareServer.page(comments("staactcom", "staactId", r.p("staactId")), r);
        });
        on("/app/staactcom/saveStaActcom", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> a = row("staact", r.p("staactId"), "活动不存在");
            store.insert("staactcom", map("staactId", text(a.get("id")), "userId", u.get("id"),
                    "content", r.need("content", "评论内容不能为空"), "createDate", Store.now()));
            return null;
        });
        on("/app/stacollect/isCollect", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> a = row("staact", r.p("stationId"), "活动不存在");
            boolean on = r.p("isCollect").equals("1");
            toggle("stacollect", "userId", u.get("id"), "staactId", a.get("id"), on);
            return null;
        });
        on("/app/staact/AppEnroll", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> a = row("staact", r.p("staactId"), "活动不存在");
            int count = r.i("enrollCount", 0);
            if (count < 1) {
                throw new ShareServer.Fail("请选择报名人数");
            }
            checkOpen("staact", a);
            takePlaces(a, count);
            checkPaid(u, a, "staactPaid", "starec", "staactId", "enrollCount", count);
            a.put("count", num(a.get("count")) + count);
            store.insert("starec", map("userId", u.get("id"), "staactId", text(a.get("id")), "enrollCount", count,
                    "createDate", Store.now()));
            return null;
        });
        on("/app/starec/FindBMList", r -> {
            row("staact", r.p("staactId"), "活动不存在");
            List<Object> out = new ArrayList<>();
            for (Object userId : enrolledUsers(store.byId("staact", r.p("staactId")))) {
                out.add(map("appuser", personDto(userId)));
            }
            return ShareServer.page(out, r);
        });
        on("/app/stacollect/Mylist", r -> {
            Object userId = listOwner(r);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : newestFirst(rows("stacollect", c -> same(c.get("userId"), userId)))) {
                Map<String, Object> a = store.byId("staact", c.get("staactId"));
                if (a != null) {
                    Map<String, Object> act = staact(a);
                    act.put("headCount", integer(a.get("places")));
                    act.put("repLimitCount", integer(a.get("count")));
                    out.add(map("id", text(a.get("id")), "staact", act));
                }
            }
            return ShareServer.page(out, r);
        });
        on("/app/starec/Mylist", r -> {
            Object userId = listOwner(r);
            Map<String, Map<String, Object>> byAct = new java.util.LinkedHashMap<>();
            for (Map<String, Object> e : newestFirst(rows("starec", e -> same(e.get("userId"), userId)))) {
                Map<String, Object> a = store.byId("staact", e.get("staactId"));
                if (a != null) {
                    Map<String, Object> item = byAct.computeIfAbsent(text(a.get("id")),
                            k -> map("id", k, "enrollCount", 0, "staact", staact(a)));
                    item.put("enrollCount", integer(item.get("enrollCount")) + integer(e.get("enrollCount")));
                }
            }
            return ShareServer.page(new ArrayList<>(byAct.values()), r);
        });
        on("/app/staatt/Mylist", r -> {
            Object userId = listOwner(r);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : newestFirst(rows("staatt", f -> same(f.get("userId"), userId)))) {
                Map<String, Object> st = store.byId("station", f.get("stationId"));
                if (st != null) {
                    out.add(map("stationId", text(st.get("id")), "station", map("picCover", st.get("picCover"),
                            "staName", st.get("staName"), "summary", st.get("summary"), "fansCount", fansCount(st),
                            "actCount", actCount(st))));
                }
            }
            return ShareServer.page(out, r);
        });
    }

    private Map<String, Object> staact(Map<String, Object> a) {
        return map("picCover", a.get("picCover"), "actName", a.get("actName"), "actStartDate", a.get("actStartDate"),
                "priceType", num(a.get("price")) <= 0 ? 1 : 2, "price", num(a.get("price")));
    }

    private Map<String, Object> station(Map<String, Object> a) {
        Map<String, Object> st = store.byId("station", a.get("stationId"));
        return st == null ? map("id", a.get("stationId")) : st;
    }

    private int fansCount(Map<String, Object> st) {
        return store.where("staatt", "stationId", st.get("id")).size();
    }

    private int actCount(Map<String, Object> st) {
        return store.where("staact", "stationId", st.get("id")).size();
    }

    private boolean follows(Map<String, Object> u, Map<String, Object> st) {
        return !store.where("staatt", f -> same(f.get("userId"), u.get("id")) && same(f.get("stationId"), st.get("id"))).isEmpty();
    }

    /** The ids of the users enrolled in a station activity, each once, earliest first. */
    private List<String> enrolledUsers(Map<String, Object> a) {
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> e : store.where("starec", "staactId", a.get("id"))) {
            if (!ids.contains(text(e.get("userId")))) {
                ids.add(text(e.get("userId")));
            }
        }
        return ids;
    }

    /** Lists of a user's own things: the userId asked for, or the token's user. */
    private Object listOwner(Req r) {
        Map<String, Object> u = r.user();
        return r.p("userId").isEmpty() ? u.get("id") : r.p("userId");
    }

    private List<Object> comments(String table, String field, String id) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : newestFirst(rows(table, c -> same(c.get(field), id)))) {
            Map<String, Object> p = person(c.get("userId"));
            out.add(map("appuser", map("headPic", p == null ? null : p.get("headPic"), "niceName", name(p)),
                    "createDate", c.get("createDate"), "content", c.get("content")));
        }
        return out;
    }

    // ---------------------------------------------------------------- users following users

    private void people() {
        on("/app/fansuser/HomePage", r -> {
            Map<String, Object> u = r.user();
            String id = r.p("userId").isEmpty() ? text(u.get("id")) : r.p("userId");
            if (person(id) == null) {
                throw new ShareServer.Fail("用户不存在");
            }
            return map("user", personDto(id), "gz", fan(u.get("id"), id) ? 1 : 0);
        });
        on("/app/fansuser/isAttention", r -> {
            Map<String, Object> u = r.user();
            String id = r.need("userId", "用户不存在");
            if (person(id) == null) {
                throw new ShareServer.Fail("用户不存在");
            }
            if (same(id, u.get("id"))) {
                throw new ShareServer.Fail("不能关注自己");
            }
            boolean on = r.p("isAttention").equals("1");
            toggle("fansuser", "userId", u.get("id"), "followId", id, on);
            return null;
        });
        on("/app/fansuser/Myfans", r -> {
            Map<String, Object> u = r.user();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : newestFirst(rows("fansuser", f -> same(f.get("followId"), u.get("id"))))) {
                out.add(map("fans", person(f.get("userId")) == null ? null : personDto(f.get("userId"))));
            }
            return ShareServer.page(out, r);
        });
        on("/app/fansuser/Myfollow", r -> {
            Map<String, Object> u = r.user();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : newestFirst(rows("fansuser", f -> same(f.get("userId"), u.get("id"))))) {
                out.add(map("appuser", person(f.get("followId")) == null ? null : personDto(f.get("followId"))));
            }
            return ShareServer.page(out, r);
        });
    }

    private boolean fan(Object userId, Object followId) {
        return !store.where("fansuser", f -> same(f.get("userId"), userId) && same(f.get("followId"), followId)).isEmpty();
    }

    /** A user of the app, or a person of the seeded teams. */
    private Map<String, Object> person(Object id) {
        Map<String, Object> p = store.byId("user", id);
        return p != null ? p : store.byId("team", id);
    }

    private Map<String, Object> personDto(Object id) {
        Map<String, Object> p = person(id);
        return map("id", text(id), "headPic", p == null ? null : p.get("headPic"), "niceName", name(p),
                "follow", store.where("fansuser", "userId", id).size(), "fans", store.where("fansuser", "followId", id).size());
    }

    private static String name(Map<String, Object> p) {
        if (p == null) {
            return "";
        }
        String name = text(p.get("niceName"));
        return name.isEmpty() ? text(p.get("nickName")) : name;
    }

    // ---------------------------------------------------------------- team, ranking, PK, recommendation

    private void teamAndPk() {
        on("/app/user/MyGroup", r -> {
            Map<String, Object> u = r.user();
            String flag = r.p("flag");
            String q = r.p("str").trim();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : team(u.get("id"))) {
                boolean vip = integer(m.get("superVip")) == 1;
                if ((flag.equals("1") && vip) || (flag.equals("2") && !vip)) {
                    continue;
                }
                if (!q.isEmpty() && !(name(m).contains(q) || text(m.get("recommendCode")).contains(q) || text(m.get("mobile")).contains(q))) {
                    continue;
                }
                List<Map<String, Object>> sub = team(m.get("id"));
                out.add(map("headPic", m.get("headPic"), "niceName", name(m), "recommendCode", text(m.get("recommendCode")),
                        "buyVipNum", (int) sub.stream().filter(x -> integer(x.get("superVip")) == 1).count(), "peoNum", sub.size(),
                        "mobile", text(m.get("mobile"))));
            }
            return ShareServer.page(out, r);
        });
        on("/app/user/ListOfPerson", r -> rank(r, false));
        on("/app/user/ListOfTeam", r -> rank(r, true));
        on("/app/pkact/findPKActPage", r -> {
            r.user();
            List<Map<String, Object>> acts = rows("pkact", a -> true);
            acts.sort(Comparator.comparing((Map<String, Object> a) -> text(a.get("pkEndDate"))).reversed());
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : acts) {
                out.add(map("id", text(a.get("id")), "pkName", a.get("pkName"), "joinEndDate", a.get("joinEndDate"),
                        "pkEndDate", a.get("pkEndDate"), "joinCount", store.where("pkmember", "pkactId", a.get("id")).size()));
            }
            return ShareServer.page(out, r);
        });
        on("/app/pkteam/findAppPKTeam", r -> {
            r.user();
            Map<String, Object> act = row("pkact", r.p("pkactId"), "PK活动不存在");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : store.where("pkteam", "pkactId", act.get("id"))) {
                List<Map<String, Object>> members = store.where("pkmember", "teamId", t.get("id"));
                out.add(map("id", text(t.get("id")), "teName", t.get("teName"), "joinEndDate", act.get("joinEndDate"),
                        "pkEndDate", act.get("pkEndDate"), "memberCount", members.size(), "sellCount", sells(members)));
            }
            out.sort(Comparator.comparing((Map<String, Object> t) -> integer(t.get("sellCount"))).reversed());
            return map("list", out);
        });
        on("/app/pkmember/findPKMemberPage", r -> {
            r.user();
            row("pkteam", r.p("teamId"), "PK团不存在");
            return ShareServer.page(pkRanking(store.where("pkmember", "teamId", r.p("teamId"))), r);
        });
        on("/app/pkmember/findPKPersonalPage", r -> {
            r.user();
            Map<String, Object> act = row("pkact", r.p("pkactId"), "PK活动不存在");
            List<Map<String, Object>> members = store.where("pkmember", "pkactId", act.get("id"));
            Map<String, Object> body = ShareServer.page(pkRanking(members), r);
            body.put("pkact", map("picCover", act.get("picCover"), "pkName", act.get("pkName")));
            body.put("headcount", members.size());
            body.put("sellCount", sells(members));
            return body;
        });
        on("/app/recommend/save", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> row = map("userId", u.get("id"), "reTheme", r.need("reTheme", "请输入推荐主题"),
                    "proName", r.need("proName", "请输入被推荐人姓名"), "createDate", Store.now());
            for (String k : new String[]{"proAge", "proIdentity", "recName", "reAge", "reIdentity", "proRelation", "rephone", "redescribe"}) {
                row.put(k, r.p(k).trim());
            }
            store.insert("recommend", row);
            return null;
        });
    }

    /** The people whose leader is that user: seeded team rows and users that name a leaderId. */
    private List<Map<String, Object>> team(Object leaderId) {
        List<Map<String, Object>> out = rows("team", m -> same(m.get("leaderId"), leaderId));
        out.addAll(store.where("user", "leaderId", leaderId));
        return out;
    }

    /**
     * Ranking of the user and the people of the user's team by the people they brought in (joinDate) during the
     * last 7 (flag 1) or 30 days (flag 2); for teams, by those their own team brought in too. mun = the user's rank.
     */
    private Map<String, Object> rank(Req r, boolean teams) {
        Map<String, Object> u = r.user();
        int days = r.p("flag").equals("2") ? 30 : 7;
        List<Map<String, Object>> people = new ArrayList<>();
        people.add(u);
        people.addAll(team(u.get("id")));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : people) {
            int num = 0;
            for (Map<String, Object> m : team(p.get("id"))) {
                num += recent(m, days) ? 1 : 0;
                if (teams) {
                    for (Map<String, Object> m2 : team(m.get("id"))) {
                        num += recent(m2, days) ? 1 : 0;
                    }
                }
            }
            list.add(map("id", text(p.get("id")), "headPic", p.get("headPic"), "niceName", name(p), "num", num));
        }
        list.sort(Comparator.comparing((Map<String, Object> m) -> integer(m.get("num"))).reversed());
        int mun = 0;
        for (int i = 0; i < list.size(); i++) {
            if (same(list.get(i).remove("id"), u.get("id"))) {
                mun = i + 1;
            }
        }
        return map("list", list, "mun", mun);
    }

    private static boolean recent(Map<String, Object> m, int days) {
        String d = text(m.get("joinDate"));
        return !d.isEmpty() && d.compareTo(LocalDateTime.now().minusDays(days).format(FMT)) >= 0 && d.compareTo(Store.now()) <= 0;
    }

    private List<Object> pkRanking(List<Map<String, Object>> members) {
        List<Map<String, Object>> sorted = new ArrayList<>(members);
        sorted.sort(Comparator.comparing((Map<String, Object> m) -> integer(m.get("sellCount"))).reversed());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : sorted) {
            Map<String, Object> p = person(m.get("userId"));
            out.add(map("appuser", map("niceName", name(p), "recommendCode", p == null ? "" : text(p.get("recommendCode"))),
                    "sellCount", integer(m.get("sellCount"))));
        }
        return out;
    }

    private static int sells(List<Map<String, Object>> members) {
        return members.stream().mapToInt(m -> integer(m.get("sellCount"))).sum();
    }

    // ---------------------------------------------------------------- helpers

    /** Registers an endpoint; seeded "days" offsets are turned into dates first. */
    private void on(String path, ShareServer.Handler h) {
        s.on(path, r -> {
            dates();
            return h.handle(r);
        });
    }

    private void html(String path, ShareServer.Handler h) {
        s.html(path, r -> {
            dates();
            try {
                return h.handle(r);
            } catch (ShareServer.Fail f) {
                return htmlPage("", "<p>" + f.getMessage() + "</p>");
            }
        });
    }

    private void dates() {
        for (String table : TABLES) {
            for (Map<String, Object> row : store.t(table)) {
                Object days = row.remove("days");
                if (days instanceof Map) {
                    ((Map<?, ?>) days).forEach((k, v) -> row.put((String) k,
                            LocalDateTime.now().plusDays((long) num(v)).withHour(9).withMinute(0).withSecond(0).format(FMT)));
                }
            }
        }
    }

    private List<Map<String, Object>> rows(String table, Predicate<Map<String, Object>> test) {
        return store.where(table, test);
    }

    private Map<String, Object> row(String table, String id, String missing) {
        Map<String, Object> row = store.byId(table, id);
        if (row == null) {
            throw new ShareServer.Fail(missing);
        }
        return row;
    }

    private List<Map<String, Object>> newestFirst(List<Map<String, Object>> list) {
        list.sort(Comparator.comparing((Map<String, Object> x) -> text(x.get("createDate")))
                .thenComparing(x -> num(x.get("id"))).reversed());
        return list;
    }

    /** Sets a per-user relation on or off (at most one row each). */
    private void toggle(String table, String userField, Object userId, String field, Object id, boolean on) {
        store.t(table).removeIf(x -> same(x.get(userField), userId) && same(x.get(field), id));
        if (on) {
            store.insert(table, map(userField, userId, field, text(id), "createDate", Store.now()));
        }
    }

    private static boolean within(String date, int days) {
        LocalDateTime now = LocalDateTime.now();
        return !date.isEmpty() && date.compareTo(now.minusDays(days).format(FMT)) >= 0 && date.compareTo(now.plusDays(days).format(FMT)) <= 0;
    }

    private static String first(Req r, String... names) {
        for (String k : names) {
            if (!r.p(k).isEmpty()) {
                return r.p(k);
            }
        }
        return "";
    }

}
