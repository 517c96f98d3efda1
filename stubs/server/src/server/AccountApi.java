/*
 * Part of the replacement server (stubs/server): the endpoints of one area of utils/Url.java.
 * Account area: SMS codes, registration, login and passwords, the profile, areas and dictionaries, the splash ad,
 * version and reminder, messages, feedback, help texts and the static HTML pages.
 * A new account's first password is the last six digits of its mobile.
 */
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static server.ShareServer.htmlPage;
import static server.Store.map;
import static server.Store.text;

/**
 * Registers every account-area route on the ShareServer from its constructor, so the routes exist
 * as soon as the object is built. Each handler reads parameters through Req and reads or changes
 * rows of the shared Store in place, then either returns a map for the reply body or throws
 * ShareServer.Fail with a message. SMS codes link the routes: sendCode keeps a code and a
 * codeToken per mobile in store.codes, and checkCode later compares and removes them. So getCode,
 * getCodeExist or getCodeByBank must run before registe, forgetUpdatePassword, updateMobile or a
 * bank save for the same mobile.
 */
public class AccountApi {
    private final Store store;

    /**
     * Only the store is kept; the server itself is used just to register the handlers below.
     */
    AccountApi(ShareServer s) {
        this.store = s.store;

        // Used before registration, so an already registered mobile is refused before any code is
        // issued.
        s.on("/app/user/getCode", r -> {
            String mobile = mobile(r);
            if (byMobile(mobile) != null) {
                throw new ShareServer.Fail("该手机号已注册");
            }
            return sendCode(mobile);
        });
        // The reverse of getCode: used for a password reset, so the mobile must already belong to
        // an account.
        s.on("/app/user/getCodeExist", r -> {
            String mobile = mobile(r);
            if (byMobile(mobile) == null) {
                throw new ShareServer.Fail("该手机号未注册");
            }
            return sendCode(mobile);
        });
        // The bank card's reserved mobile: saveBank (Money area) checks the code under its reserveMobile.
        s.on("/app/user/getCodeByBank", r -> {
            // The returned row is not used here; the code is issued for whatever mobile is sent,
            // not for the account's own mobile.
            r.user();
            return sendCode(mobile(r));
        });
        s.on("/app/user/registe", r -> {
            String mobile = mobile(r);
            if (byMobile(mobile) != null) {
                throw new ShareServer.Fail("该手机号已注册");
            }
            // paraMan is an optional recommend code. When blank there is no parent; when set, it
            // must match some user's recommendCode. This runs before checkCode, so a bad recommend
            // code does not use up the SMS code.
            String paraMan = r.p("paraMan").trim();
            Map<String, Object> parent = null;
            if (!paraMan.isEmpty()) {
                List<Map<String, Object>> rows = store.where("user", "recommendCode", paraMan);
                if (rows.isEmpty()) {
                    throw new ShareServer.Fail("推荐码不存在");
                }
                parent = rows.get(0);
            }
            checkCode(mobile, r);
            // The nickname uses the last four digits: mobile 13812345678 gives nickname suffix
            // 5678 and first password 345678. parentId is the referrer's id or an empty string.
            Map<String, Object> u = store.insert("user", map("mobile", mobile,
                    "password", mobile.substring(mobile.length() - 6), "token", "",
                    "nickName", "用户" + mobile.substring(mobile.length() - 4), "headPic", "", "userType", "1",
                    "provinceID", "", "provinceName", "", "cityID", "", "cityName", "", "balance", 0.0, "score", 0,
                    "parentId", parent == null ? "" : parent.get("id"), "sex", 1, "birthday", "",
                    "speechStart", "", "speechTime", "", "homeStart", "", "homeTime", ""));
            // Set after the insert because it is derived from the id the store gave the row, which
            // must be numeric text: id 7 gives recommend code 100007.
            u.put("recommendCode", String.valueOf(100000 + Long.parseLong(text(u.get("id")))));
            return map();
        });
        s.on("/app/user/doLogin", r -> {
            // The account is trimmed but the password is compared exactly as sent. Each login
            // writes a fresh token onto the row, so only the latest token is kept there.
            Map<String, Object> u = byMobile(r.need("account", "请输入手机号").trim());
            if (u == null) {
                throw new ShareServer.Fail("该账号未注册");
            }
            if (!text(u.get("password")).equals(r.p("password"))) {
                throw new ShareServer.Fail("密码错误");
            }
            String token = Store.newToken();
            u.put("token", token);
            return map("token", token);
        });
        s.on("/app/user/forgetUpdatePassword", r -> {
            String mobile = mobile(r);
            Map<String, Object> u = byMobile(mobile);
            if (u == null) {
                throw new ShareServer.Fail("该手机号未注册");
            }
            // Both passwords are checked before checkCode, so a short or mismatched password
            // leaves the SMS code usable for another try.
            String password = newPassword(r);
            checkCode(mobile, r);
            u.put("password", password);
            return map();
        });
        s.on("/app/user/updatePassword", r -> {
            Map<String, Object> u = r.user();
            // No SMS code is needed here; the stored password must equal oldPassword exactly.
            if (!text(u.get("password")).equals(r.p("oldPassword"))) {
                throw new ShareServer.Fail("原密码错误");
            }
            u.put("password", newPassword(r));
            return map();
        });
        s.on("/app/user/updateMobile", r -> {
            Map<String, Object> u = r.user();
            String mobile = mobile(r);
            // The code is checked against the new mobile. It therefore has to be requested for the
            // new number, and getCode accepts only unregistered numbers.
            if (byMobile(mobile) != null) {
                throw new ShareServer.Fail("该手机号已被绑定");
            }
            checkCode(mobile, r);
            u.put("mobile", mobile);
            return map();
        });
        // Both routes give the same body, built by profile from the user row.
        s.on("/app/user/MyInforma", r -> profile(r.user()));
        s.on("/app/user/PersonalCenter", r -> profile(r.user()));
        s.on("/app/user/uploadHeadPic", r -> {
            Map<String, Object> u = r.user();
            // The upload and its name are looked up under the form field name file.
            byte[] data = r.files.get("file");
            if (data == null || data.length == 0) {
                throw new ShareServer.Fail("请选择头像图片");
            }
            String name = r.fileNames.get("file");
            // The extension keeps its dot and comes from the last dot: me.face.png gives .png. A
            // missing name or one without a dot gives .jpg.
            String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
            // store.nextId makes each upload path unique, so an older head picture stays in
            // store.files under its own path.
            String path = "upload/head/" + text(u.get("id")) + "_" + store.nextId() + ext;
            store.files.put(path, data);
            u.put("headPic", path);
            return map("headPic", path);
        });
        s.on("/app/user/AppUserSave", r -> {
            Map<String, Object> u = r.user();
            // An empty sex keeps the stored one; otherwise only 1 or 2 is accepted. headPic is
            // replaced only when sent non-empty, but birthday, province and city are overwritten
            // even when blank.
            String nick = r.need("niceName", "昵称不能为空");
            String sex = r.p("sex");
            if (!sex.isEmpty() && !sex.equals("1") && !sex.equals("2")) {
                throw new ShareServer.Fail("性别不正确");
            }
            u.put("nickName", nick);
            if (!r.p("headPic").isEmpty()) {
                u.put("headPic", r.p("headPic"));
            }
            if (!sex.isEmpty()) {
                u.put("sex", Integer.parseInt(sex));
            }
            u.put("birthday", r.p("birthday"));
            String province = r.p("province");
            String city = r.p("city");
            u.put("provinceName", province);
            u.put("cityName", city);
            // Names are stored as sent; ids come from areaId, which falls back to looking the name
            // up.
            u.put("provinceID", areaId("province", r.p("provinceId"), province));
            u.put("cityID", areaId("city", r.p("cityId"), city));
            return map();
        });
        s.on("/app/user/loginOut", r -> {
            // userOrNull lets logout succeed without a valid user. Clearing the token is the only
            // change made.
            Map<String, Object> u = r.userOrNull();
            if (u != null) {
                u.put("token", "");
            }
            return map();
        });

        s.on("/app/dict/findProvince", r -> {
            r.user();
            List<Map<String, Object>> list = new ArrayList<>();
            // Ids are sent as text, whatever type the store holds them as.
            for (Map<String, Object> p : store.t("province")) {
                list.add(map("id", text(p.get("id")), "name", p.get("name")));
            }
            return map("arealist", list);
        });
        s.on("/app/dict/findCityList", r -> {
            r.user();
            String provinceId = r.need("provinceId", "请选择省份");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : store.where("city", "provinceId", provinceId)) {
                list.add(map("id", text(c.get("id")), "name", c.get("name")));
            }
            return map("citylist", list);
        });
        s.on("/app/dict/getDictList", r -> {
            r.user();
            List<Map<String, Object>> list = new ArrayList<>();
            // The type parameter is required; values go out as text.
            for (Map<String, Object> d : store.where("dict", "type", r.need("type", "缺少字典类型"))) {
                list.add(map("label", d.get("label"), "value", text(d.get("value"))));
            }
            return map("list", list);
        });

        s.on("/app/adverti/findList", r -> {
            // Only rows with state 1 count, and the newest by createDate wins. isOut is sent as an
            // int.
            Map<String, Object> ad = latest(store.where("adverti", a -> Store.same(a.get("state"), 1)));
            if (ad == null) {
                throw new ShareServer.Fail("暂无广告");
            }
            return map("adver", map("imgUrl", ad.get("imgUrl"), "isOut", (int) Store.num(ad.get("isOut")),
                    "url", text(ad.get("url"))));
        });
        s.on("/remind/findList", r -> {
            // Same selection as the ad: the newest row with state 1, else a failure.
            Map<String, Object> rem = latest(store.where("remind", a -> Store.same(a.get("state"), 1)));
            if (rem == null) {
                throw new ShareServer.Fail("暂无推荐");
            }
            return map("time", (int) Store.num(rem.get("time")),
                    "adver", map("imgUrl", rem.get("imgUrl"), "subId", text(rem.get("subId"))));
        });
        s.on("/app/apk/findLast", r -> {
            r.user();
            // type defaults to 1. Editions are compared as numbers, so 1.10 (1.1) ranks below 1.9.
            String type = r.p("type").isEmpty() ? "1" : r.p("type");
            Map<String, Object> apk = store.where("apk", "type", type).stream()
                    .max(Comparator.comparingDouble(a -> Store.num(a.get("edition")))).orElse(null);
            if (apk == null) {
                return map("apk", null);
            }
            String path = text(apk.get("dyUrl"));
            // The package bytes are built once per dyUrl path and then served from store.files.
            if (!store.files.containsKey(path)) {
                store.files.put(path, packageOf(apk));
            }
            return map("apk", map("name", apk.get("name"), "edition", text(apk.get("edition")), "dyUrl", path,
                    "summary", apk.get("summary")));
        });

        s.on("/app/message/findSysMessList", r -> {
            r.user();
            List<Map<String, Object>> list = new ArrayList<>();
            // System messages are the same for every user. subName is empty when the subject row
            // is missing, and the list goes through ShareServer.page with the request.
            for (Map<String, Object> m : newestFirst(store.t("sysMessage"))) {
                Map<String, Object> sub = store.byId("subject", m.get("subjectId"));
                list.add(map("subjectId", text(m.get("subjectId")), "subName", sub == null ? "" : sub.get("subName"),
                        "summary", m.get("summary"), "createDate", m.get("createDate")));
            }
            return ShareServer.page(list, r);
        });
        s.on("/app/message/findUserMessList", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> m : newestFirst(store.where("userMessage", "userId", u.get("id")))) {
                list.add(map("theme", m.get("theme"), "mess", m.get("mess"), "createDate", m.get("createDate")));
            }
            return ShareServer.page(list, r);
        });
        // Each call adds a new row; content is required.
        s.on("/app/suggest/insertForm", r -> {
            Map<String, Object> u = r.user();
            String content = r.need("content", "请输入您的意见或建议");
            store.insert("suggest", map("userId", u.get("id"), "content", content, "createDate", Store.now()));
            return map();
        });
        s.on("/app/recommend/findHelpTextList", r -> {
            r.user();
            // The rows are sorted in a copy, so the list from store.t keeps its own order.
            List<Map<String, Object>> rows = new ArrayList<>(store.t("helpText"));
            rows.sort(Comparator.comparingDouble(h -> Store.num(h.get("sort"))));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> h : rows) {
                list.add(map("id", text(h.get("id")), "title", h.get("title")));
            }
            return map("list", list);
        });

        // An unknown id gives a placeholder page, not a failure.
        s.html("/app/html/HelptextView", r -> {
            Map<String, Object> h = store.byId("helpText", r.p("id"));
            return h == null ? htmlPage("帮助中心", "<p>该帮助内容不存在</p>") : htmlPage(text(h.get("title")), text(h.get("content")));
        });
        // Each lambda captures its own loop value, so each route serves its own named page.
        for (String name : new String[]{"aboutUs", "contactUs", "password", "nickname"}) {
            s.html("/app/html/" + name, r -> page(name));
        }
        s.html("/app/wx/userprotocol", r -> page("userprotocol"));
    }

    private Map<String, Object> byMobile(String mobile) {
        List<Map<String, Object>> rows = store.where("user", "mobile", mobile);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * The mobile is trimmed, then it must be 11 digits starting with 1.
     */
    private static String mobile(Req r) {
        String mobile = r.need("mobile", "请输入手机号").trim();
        if (!mobile.matches("1\\d{10}")) {
            throw new ShareServer.Fail("手机号格式不正确");
        }
        return mobile;
    }

    /** Issues a new code for the mobile (nothing is sent: it is printed and kept in store.codes). */
    private Map<String, Object> sendCode(String mobile) {
        // The code is zero-padded to six digits: 42 gives 000042. A new request replaces the
        // mobile's previous code and token, so only the newest pair matches.
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
        String codeToken = Store.newToken();
        store.codes.put(mobile, new String[]{code, codeToken});
        System.out.println("[sms] " + mobile + " code " + code);
        return map("codeToken", codeToken);
    }

    /** Checks code and codeToken against the last code issued for the mobile; a matched code is used up. */
    private void checkCode(String mobile, Req r) {
        // The codeToken must match before the code is compared. A wrong code leaves the entry in
        // place, so the user can retry with the same token; only a match removes it.
        String[] sent = store.codes.get(mobile);
        if (sent == null || !sent[1].equals(r.p("codeToken"))) {
            throw new ShareServer.Fail("验证码已失效，请重新获取");
        }
        if (!sent[0].equals(r.p("code").trim())) {
            throw new ShareServer.Fail("验证码错误");
        }
        store.codes.remove(mobile);
    }

    private static String newPassword(Req r) {
        String password = r.need("password", "请输入新密码");
        // At least six characters, and isPassword must repeat the password exactly.
        if (password.length() < 6) {
            throw new ShareServer.Fail("密码不能少于6位");
        }
        if (!password.equals(r.p("isPassword"))) {
            throw new ShareServer.Fail("两次输入的密码不一致");
        }
        return password;
    }

    /** The id sent, or else the id of the area of that name. */
    private String areaId(String table, String id, String name) {
        // A sent id is used as is, and a blank name with no id gives an empty string. Otherwise
        // the first row with that name supplies the id, or an empty string when there is none.
        if (!id.isEmpty() || name.isEmpty()) {
            return id;
        }
        List<Map<String, Object>> rows = store.where(table, "name", name);
        return rows.isEmpty() ? "" : text(rows.get(0).get("id"));
    }

    /** The body of PersonalCenter and MyInforma, computed from the user row. */
    private Map<String, Object> profile(Map<String, Object> u) {
        // An empty head picture becomes null. The role is the label of the dict row whose type is
        // userType and whose value equals the user's userType, or an empty string.
        String head = text(u.get("headPic"));
        List<Map<String, Object>> role = store.where("dict",
                d -> Store.same(d.get("type"), "userType") && Store.same(d.get("value"), u.get("userType")));
        Map<String, Object> user = map("account", text(u.get("mobile")), "headPic", head.isEmpty() ? null : head,
                "niceName", text(u.get("nickName")), "recommendCode", text(u.get("recommendCode")),
                "sex", (int) Store.num(u.get("sex")), "birthday", blankNull(u.get("birthday")),
                "province", blankNull(u.get("provinceName")), "city", blankNull(u.get("cityName")),
                "userType", (int) Store.num(u.get("userType")));
        return map("user", user, "role", role.isEmpty() ? "" : role.get(0).get("label"),
                "speechTime", remaining(u.get("speechTime")), "homeTime", remaining(u.get("homeTime")));
    }

    private static String blankNull(Object v) {
        // Turns an empty text into null, so blank profile fields are sent as null.
        String s = text(v);
        return s.isEmpty() ? null : s;
    }

    /** The time left of a VIP card ending on that day ("yyyy-MM-dd", as the Money area keeps it). */
    private static String remaining(Object end) {
        String s = text(end);
        try {
            // Only the first ten characters are parsed. An end three days ahead gives 3 remaining
            // days and an end today gives 0; a past end gives the expired text. An empty or
            // unparsable value gives the not-opened text.
            long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(s.substring(0, Math.min(10, s.length()))));
            return days < 0 ? "已过期" : "剩余" + days + "天";
        } catch (DateTimeParseException e) {
            return "未开通";
        }
    }

    private static Map<String, Object> latest(List<Map<String, Object>> rows) {
        // null on an empty list, which the callers turn into a failure.
        return rows.isEmpty() ? null : newestFirst(rows).get(0);
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        // createDate is compared as text, so this order is newest first only while all dates share
        // one fixed-width format.
        out.sort(Comparator.comparing((Map<String, Object> m) -> text(m.get("createDate"))).reversed());
        return out;
    }

    private String page(String name) {
        List<Map<String, Object>> rows = store.where("htmlPage", "name", name);
        // The first htmlPage row with that name is used; with no row, an untitled page with
        // placeholder text is returned.
        return rows.isEmpty() ? htmlPage("", "<p>暂无内容</p>") : htmlPage(text(rows.get(0).get("title")), text(rows.get(0).get("content")));
    }

    /** The installable package a published version names: a zip holding the version's description. */
    private static byte[] packageOf(Map<String, Object> apk) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Closing the zip stream writes the zip's end record, so the bytes are read only after the
        // try block ends.
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write((text(apk.get("name")) + " (" + text(apk.get("edition")) + ")\n" + text(apk.get("summary")))
                    .getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }
}
