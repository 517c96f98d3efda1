/*
 * Part of the replacement server (stubs/server): the endpoints of one area of utils/Url.java.
 * Money area: wallet (balance, income, expense, bank cards, withdrawals), payments and coupons, VIP cards
 * (renewal, activation), points (daily sign-in, share points, prizes) and posters.
 * VIP card times are kept on the user row: speechStart/speechTime (subType 1) and homeStart/homeTime (subType 3),
 * dates "yyyy-MM-dd", speechTime/homeTime being the end date (absent: never opened).
 */
package server;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;

import static server.Store.map;
import static server.Store.num;
import static server.Store.text;

public class MoneyApi {
    /** Points for a share, and per day of a sign-in streak (capped at 7 days). */
    static final int SHARE_SCORE = 2;
    static final int SIGN_SCORE = 5;

    private final Store store;
    private final Random random = new Random();

    MoneyApi(ShareServer s) {
        this.store = s.store;
        // wallet
        s.on("/app/myBank/accountPage", this::accountPage);
        s.on("/app/income/findIncomPage", r -> ShareServer.page(rows(bills(r.user(), "income"), b -> map(
                "type", (int) num(b.get("incomeType")), "createDate", b.get("createDate"), "money", num(b.get("amount")))), r));
        s.on("/app/order/findPayPage", r -> ShareServer.page(rows(bills(r.user(), "pay"), b -> map(
                "actualPay", String.format("%.2f", num(b.get("amount"))), "createDate", b.get("createDate"),
                "payType", b.containsKey("payType") ? (int) num(b.get("payType")) : 1, "subType", (int) num(b.get("subType")))), r));
        s.on("/app/cashOutRecord/findCashRecordList", r -> ShareServer.page(rows(mine("cashRecord", r.user()), c -> map(
                "id", c.get("id"), "money", num(c.get("money")), "updateDate", c.get("updateDate"), "state", (int) num(c.get("state")))), r));
        s.on("/app/myBank/findBankList", r -> map("list", rows(mine("bank", r.user()), this::card)));
        s.on("/app/myBank/saveBank", this::saveBank);
        s.on("/app/myBank/applyCashPage", r -> cashPage(r.user()));
        s.on("/app/myBank/getCodeById", this::codeById);
        s.on("/app/myBank/applyCashOut", this::cashOut);
        s.on("/app/billoflad/findBillofladPage", r -> ShareServer.page(rows(mine("billoflad", r.user()), b -> map(
                "userName", b.get("userName"), "totalPrice", num(b.get("totalPrice")), "createDate", b.get("createDate"),
                "num", (int) num(b.get("num")))), r));
        // payments, coupons, cards
        s.on("/app/coupon/myControllerList", this::coupons);
        s.on("/app/payment/pay", r -> pay(r, r.p("subType")));
        s.on("/app/payment/activityPay", r -> pay(r, r.p("subType").equals("6") ? "6" : "5"));
        s.on("/app/cardBag/renewCard", this::renewCard);
        s.on("/app/cardBag/activationPage", this::activationPage);
        s.on("/app/cardBag/activationCard", this::activationCard);
        // points
        s.on("/app/myscore/MyList", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> body = ShareServer.page(rows(mine("scoreRecord", u), c -> map(
                    "scoreVal", (int) num(c.get("score")), "remark", c.get("remark"), "createDate", c.get("createDate"))), r);
            body.put("score", (int) num(u.get("score")));
            return body;
        });
        s.on("/app/myscore/ZFgetScore", r -> {
            store.addScore(r.user(), SHARE_SCORE, "分享获得积分");
            return map();
        });
        s.on("/app/daysigh/TheDates", this::theDates);
        s.on("/app/daysigh/Sigh", this::sigh);
        s.on("/app/daysigh/TheSharePic", r -> map("outPutPath", "upload/poster/sign_" + text(r.user().get("id")) + ".png"));
        s.on("/app/daysigh/TheInvitePic", r -> map("outPutPath", "upload/poster/invite_" + text(r.user().get("id")) + ".png"));
        s.on("/app/change/prizeList", this::prizeList);
        s.on("/app/change/savePlace", this::savePlace);
        s.on("/app/change/saveRecord", this::saveRecord);
    }

    // ---------------------------------------------------------------- helpers

    /** The user's rows of a table, newest first. */
    private List<Map<String, Object>> mine(String table, Map<String, Object> u) {
        List<Map<String, Object>> out = store.where(table, "userId", u.get("id"));
        Collections.reverse(out);
        out.sort(Comparator.comparing((Map<String, Object> row) -> text(row.get("createDate"))).reversed());
        return out;
    }

    private List<Map<String, Object>> bills(Map<String, Object> u, String type) {
        List<Map<String, Object>> out = mine("bill", u);
        out.removeIf(b -> !type.equals(b.get("type")));
        return out;
    }

    private static List<Map<String, Object>> rows(List<Map<String, Object>> in, Function<Map<String, Object>, Map<String, Object>> f) {
        List<Map<String, Object>> out = new ArrayList<>();
        in.forEach(row -> out.add(f.apply(row)));
        return out;
    }

    private static double sum(List<Map<String, Object>> in, String field) {
        double total = 0;
        for (Map<String, Object> row : in) {
            total += num(row.get(field));
        }
        return round(total);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private Map<String, Object> cfg(String table) {
        return store.t(table).get(0);
    }

    private static LocalDate date(Object v) {
        try {
            return LocalDate.parse(text(v).length() >= 10 ? text(v).substring(0, 10) : text(v));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Map<String, Object> card(Map<String, Object> b) {
        return map("id", b.get("id"), "bank", b.get("bank"), "bankCode", b.get("bankCode"), "bankMan", b.get("bankMan"),
                "bankType", (int) num(b.get("bankType")), "reserveMobile", b.get("reserveMobile"));
    }

    private static String hash(String algorithm, String s) throws Exception {
        byte[] d = MessageDigest.getInstance(algorithm).digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%0" + d.length * 2 + "x", new BigInteger(1, d));
    }

    // ---------------------------------------------------------------- wallet

    private Object accountPage(Req r) {
        Map<String, Object> u = r.user();
        return map("currBalance", round(num(u.get("balance"))), "incomeMoney", sum(bills(u, "income"), "amount"),
                "payMoney", sum(bills(u, "pay"), "amount"), "userType", (int) num(u.get("userType")));
    }

    private Object saveBank(Req r) {
        Map<String, Object> u = r.user();
        String mobile = r.need("reserveMobile", "手机号不得为空");
        String[] sent = store.codes.get(mobile);
        if (sent == null || !sent[0].equals(r.p("code").trim()) || !sent[1].equals(r.p("codeToken"))) {
            throw new ShareServer.Fail("验证码错误");
        }
        String bankCode = r.need("bankCode", "请填写正确的银行卡号");
        if (!bankCode.matches("\\d{15,19}")) {
            throw new ShareServer.Fail("请填写正确的银行卡号");
        }
        String bankMan = r.need("bankMan", "持卡人姓名不得为空");
        String bank = r.need("bank", "银行名称不得为空");
        if (!store.where("bank", row -> Store.same(row.get("userId"), u.get("id")) && bankCode.equals(row.get("bankCode"))).isEmpty()) {
            throw new ShareServer.Fail("该银行卡已绑定");
        }
        store.codes.remove(mobile);
        store.insert("bank", map("userId", u.get("id"), "bank", bank, "bankCode", bankCode, "bankMan", bankMan,
                "bankType", "2".equals(r.p("bankType")) ? 2 : 1, "reserveMobile", mobile, "createDate", Store.now()));
        return map();
    }

    private Map<String, Object> cashPage(Map<String, Object> u) {
        Map<String, Object> c = cfg("cashConfig");
        int hour = LocalTime.now().getHour();
        long usedToday = store.where("cashRecord", row -> Store.same(row.get("userId"), u.get("id"))
                && text(row.get("createDate")).startsWith(Store.today())).size();
        return map("minMoney", num(c.get("minMoney")), "maxMoney", (int) num(c.get("maxMoney")),
                "surplusNum", (int) Math.max(0, num(c.get("dayNum")) - usedToday),
                "isCash", hour >= num(c.get("startHour")) && hour < num(c.get("endHour")),
                "rate", c.get("rate"), "balance", round(num(u.get("balance"))));
    }

    private Map<String, Object> myCard(Map<String, Object> u, String id) {
        Map<String, Object> b = store.byId("bank", id);
        if (b == null || !Store.same(b.get("userId"), u.get("id"))) {
            throw new ShareServer.Fail("请选择要提现的银行卡");
        }
        return b;
    }

    private Object codeById(Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> b = myCard(u, r.p("id"));
        if (!r.p("mobile").isEmpty() && !r.p("mobile").equals(b.get("reserveMobile"))) {
            throw new ShareServer.Fail("手机号与预留手机号不一致");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        String codeToken = Store.newToken();
        store.codes.put("cash:" + text(u.get("id")) + ":" + text(b.get("id")), new String[] {code, codeToken});
        System.out.println("withdrawal code for " + b.get("reserveMobile") + ": " + code);
        return map("codeToken", codeToken);
    }

    private Object cashOut(Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> b = myCard(u, r.p("myBankId"));
        String key = "cash:" + text(u.get("id")) + ":" + text(b.get("id"));
        String[] sent = store.codes.get(key);
        if (sent == null || !sent[0].equals(r.p("code").trim()) || !sent[1].equals(r.p("codeToken"))) {
            throw new ShareServer.Fail("验证码错误");
        }
        double money;
        try {
            money = round(Double.parseDouble(r.need("money", "请输入提现金额")));
        } catch (NumberFormatException e) {
            throw new ShareServer.Fail("请输入正确的提现金额");
        }
        Map<String, Object> page = cashPage(u);
        if (!(Boolean) page.get("isCash")) {
            throw new ShareServer.Fail("当前时间不能提现！");
        }
        if ((int) page.get("surplusNum") <= 0) {
            throw new ShareServer.Fail("当前剩余提现次数为0，不能提现！");
        }
        if (money < num(page.get("minMoney"))) {
            throw new ShareServer.Fail("提现金额不得小于" + page.get("minMoney"));
        }
        if (money > num(page.get("maxMoney"))) {
            throw new ShareServer.Fail("提现金额不得超过" + page.get("maxMoney"));
        }
        if (money > num(u.get("balance"))) {
            throw new ShareServer.Fail("余额不足");
        }
        store.codes.remove(key);
        u.put("balance", round(num(u.get("balance")) - money));
        double rate = num(text(page.get("rate")).replace("%", "")) / 100;
        store.insert("cashRecord", map("userId", u.get("id"), "myBankId", b.get("id"), "money", money,
                "fee", round(money * rate), "state", 1, "createDate", Store.now(), "updateDate", Store.now()));
        return map();
    }

    // ---------------------------------------------------------------- coupons and payments

    /** 1 unused, 2 used, 3 expired. */
    private static int status(Map<String, Object> c) {
        if (num(c.get("used")) == 1) {
            return 2;
        }
        String end = text(c.get("useEndTime"));
        return (end.length() == 10 ? end + " 23:59:59" : end).compareTo(Store.now()) < 0 ? 3 : 1;
    }

    private Object coupons(Req r) {
        Map<String, Object> u = r.user();
        int status = r.i("status", 1);
        List<Map<String, Object>> list = store.where("coupon", c -> Store.same(c.get("userId"), u.get("id")) && status(c) == status);
        return ShareServer.page(rows(list, c -> map("id", c.get("id"), "money", (int) num(c.get("money")),
                "minMoney", (int) num(c.get("minMoney")), "useStartTime", c.get("useStartTime"), "useEndTime", c.get("useEndTime"))), r);
    }

    private static ShareServer.Fail payFail(String msg) {
        return new ShareServer.Fail("-1", msg, map("executeType", 0));
    }

    private Map<String, Object> plan(String subType) {
        for (Map<String, Object> p : store.t("cardPlan")) {
            if (Store.same(p.get("subType"), subType)) {
                return p;
            }
        }
        return null;
    }

    /**
     * pay (subType 1 speech VIP, 3 edu VIP, 4 course) and activityPay (5 activity, 6 station activity). A balance
     * payment (payType 1) debits the balance, uses the coupon and grants at once; WeChat (2) and Alipay (3) create an
     * unpaid order and answer what their SDK starts from.
     */
    private Object pay(Req r, String subType) throws Exception {
        Map<String, Object> u = r.user();
        String payType = r.p("payType");
        if (!payType.matches("[123]")) {
            throw payFail("请选择支付方式");
        }
        String linkId = r.p("linkId");
        int count = 1;
        double price;
        String title;
        Map<String, Object> item = null;
        if (subType.equals("1") || subType.equals("3")) {
            Map<String, Object> p = plan(subType);
            price = num(p.get("money"));
            title = "购买" + p.get("name") + "会员卡";
        } else if (subType.equals("4")) {
            item = store.byId("subject", linkId);
            if (item == null) {
                throw payFail("课程不存在");
            }
            if (!store.where("buyCourse", b -> Store.same(b.get("userId"), u.get("id")) && Store.same(b.get("subId"), linkId)).isEmpty()) {
                throw payFail("您已购买该课程");
            }
            price = num(item.get("price"));
            title = "购买课程:" + text(item.get("subName"));
        } else if (subType.equals("5") || subType.equals("6")) {
            item = store.byId(subType.equals("5") ? "activity" : "staact", linkId);
            if (item == null) {
                throw payFail("活动不存在");
            }
            count = r.i("num", 0);
            if (count < 1) {
                throw payFail("请选择报名人数");
            }
            try {
                SocialApi.checkOpen(subType.equals("5") ? "activity" : "staact", item);
                SocialApi.takePlaces(item, count);
            } catch (ShareServer.Fail f) {
                throw payFail(f.getMessage());
            }
            price = num(item.get("price")) * count;
            title = "活动报名:" + text(item.containsKey("actName") ? item.get("actName") : item.get("activeName"));
        } else {
            throw payFail("订单类型错误");
        }
        price = round(price);
        String couponId = r.p("MyCouponId").isEmpty() ? r.p("myCouponId") : r.p("MyCouponId");
        Map<String, Object> coupon = null;
        if (!couponId.isEmpty() && !subType.equals("5") && !subType.equals("6")) {
            coupon = store.byId("coupon", couponId);
            if (coupon == null || !Store.same(coupon.get("userId"), u.get("id"))) {
                throw payFail("优惠券不存在");
            } else if (status(coupon) == 2) {
                throw payFail("优惠券已使用");
            } else if (status(coupon) == 3) {
                throw payFail("优惠券已过期");
            } else if (text(coupon.get("useStartTime")).compareTo(Store.now()) > 0) {
                throw payFail("优惠券未到使用时间");
            } else if (price < num(coupon.get("minMoney"))) {
                throw payFail("未满足优惠券使用条件");
            }
        }
        double actual = round(Math.max(0, price - (coupon == null ? 0 : num(coupon.get("money")))));
        if (payType.equals("1") && actual > num(u.get("balance"))) {
            throw payFail("余额不足");
        }
        Map<String, Object> order = store.insert("order", map("userId", u.get("id"), "subType", Integer.parseInt(subType),
                "linkId", linkId, "num", count, "payType", Integer.parseInt(payType), "price", price, "couponId", couponId,
                "actualPay", actual, "title", title, "state", "unpaid", "createDate", Store.now()));
        if (payType.equals("2")) {
            Map<String, Object> c = cfg("payConfig");
            // The prepayid is built here from the clock and the order id. WeChat Pay issues a real
            // prepay id only through its unified-order call, so this one names no order on
            // WeChat's side.
            Map<String, Object> req = map("appid", text(c.get("wxAppId")), "noncestr", Store.newToken(),
                    "package", "Sign=WXPay", "partnerid", text(c.get("wxMchId")),
                    "prepayid", "wx" + System.currentTimeMillis() + order.get("id"),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder signed = new StringBuilder();
            req.forEach((k, v) -> signed.append(k).append('=').append(v).append('&'));
            req.put("sign", hash("MD5", signed + "key=" + c.get("wxKey")).toUpperCase());
            req.remove("package");
            order.put("prepayId", req.get("prepayid"));
            return map("executeType", 2, "orderId", order.get("id"), "payResponse", req);
        }
        if (payType.equals("3")) {
            String biz = ShareServer.GSON.toJson(map("out_trade_no", order.get("id"), "total_amount", String.format("%.2f", actual),
                    "subject", title, "product_code", "QUICK_MSECURITY_PAY"));
            String content = "app_id=" + cfg("payConfig").get("aliAppId") + "&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + URLEncoder.encode(Store.now(), StandardCharsets.UTF_8)
                    + "&version=1.0";
            // The sign is a plain SHA-256 hex digest of the order string, and no sign_type is
            // sent. Alipay's app payment expects the string signed with the merchant's RSA private
            // key (RSA2), then Base64- and URL-encoded, so Alipay's check of this signature fails.
            return map("executeType", 3, "orderId", order.get("id"), "payResponse", content + "&sign=" + hash("SHA-256", content));
        }
        // balance
        u.put("balance", round(num(u.get("balance")) - actual));
        if (coupon != null) {
            coupon.put("used", 1);
            coupon.put("useDate", Store.now());
        }
        order.put("state", "paid");
        store.insert("bill", map("userId", u.get("id"), "type", "pay", "amount", actual, "remark", title, "createDate", Store.now(),
                "payType", 1, "subType", Integer.parseInt(subType), "orderId", order.get("id")));
        if (subType.equals("1") || subType.equals("3")) {
            extendCard(u, subType);
            store.insert("billoflad", map("userId", u.get("id"), "userName", u.get("nickName"), "totalPrice", actual,
                    "num", 1, "subType", Integer.parseInt(subType), "createDate", Store.now()));
        } else if (subType.equals("4")) {
            store.insert("buyCourse", map("userId", u.get("id"), "subId", item.get("id"), "createDate", Store.now()));
        } else if (subType.equals("5")) {
            store.insert("actPaid", map("userId", u.get("id"), "actId", item.get("id"), "count", count));
        } else {
            store.insert("staactPaid", map("userId", u.get("id"), "staactId", item.get("id"), "count", count));
        }
        return map("executeType", 1, "orderId", order.get("id"));
    }

    /** Opens or extends the speech (1) or edu (3) card by the plan's days. */
    private void extendCard(Map<String, Object> u, String subType) {
        String key = subType.equals("1") ? "speech" : "home";
        LocalDate today = LocalDate.now();
        LocalDate end = date(u.get(key + "Time"));
        if (end == null || end.isBefore(today)) {
            u.put(key + "Start", today.toString());
            end = today;
        }
        u.put(key + "Time", end.plusDays((long) num(plan(subType).get("days"))).toString());
    }

    private List<Map<String, Object>> cards(Map<String, Object> u, boolean renew) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : store.t("cardPlan")) {
            String key = Store.same(p.get("subType"), 1) ? "speech" : "home";
            Map<String, Object> c = map("money", renew ? text(p.get("money")) : (Object) (int) num(p.get("money")),
                    "validity", p.get("validity"), "startTime", text(u.get(key + "Start")), "endTime", text(u.get(key + "Time")));
            if (renew) {
                c.put("subType", (int) num(p.get("subType")));
                c.put("isRenew", text(u.get(key + "Time")).isEmpty() ? 0 : 1);
            }
            list.add(c);
        }
        return list;
    }

    private Object renewCard(Req r) {
        Map<String, Object> u = r.user();
        return map("headPic", u.get("headPic"), "userName", u.get("nickName"), "list", cards(u, true));
    }

    private Map<String, Object> cardBag(Map<String, Object> u) {
        List<Map<String, Object>> bag = store.where("cardBag", "userId", u.get("id"));
        return bag.isEmpty() ? store.insert("cardBag", map("userId", u.get("id"), "cardNum", 0)) : bag.get(0);
    }

    private Object activationPage(Req r) {
        Map<String, Object> u = r.user();
        return map("cardNum", (int) num(cardBag(u).get("cardNum")), "list", cards(u, false));
    }

    private Object activationCard(Req r) {
        Map<String, Object> u = r.user();
        String subType = r.p("subType");
        if (!Store.same(u.get("userType"), 3) && !Store.same(u.get("userType"), 4)) {
            throw new ShareServer.Fail("您没有可激活的会员卡");
        }
        if (plan(subType) == null) {
            throw new ShareServer.Fail("请选择要激活的会员卡");
        }
        Map<String, Object> bag = cardBag(u);
        if (num(bag.get("cardNum")) <= 0) {
            throw new ShareServer.Fail("超级会员卡余量不足");
        }
        bag.put("cardNum", (int) num(bag.get("cardNum")) - 1);
        extendCard(u, subType);
        return map();
    }

    // ---------------------------------------------------------------- points

    private Set<String> signedDays(Map<String, Object> u) {
        Set<String> days = new HashSet<>();
        store.where("daySigh", "userId", u.get("id")).forEach(s -> days.add(text(s.get("sighDate"))));
        return days;
    }

    /** Consecutive signed days ending on the given day. */
    private static int streak(Set<String> days, LocalDate last) {
        int n = 0;
        while (days.contains(last.minusDays(n).toString())) {
            n++;
        }
        return n;
    }

    private Object theDates(Req r) {
        Map<String, Object> u = r.user();
        Set<String> days = signedDays(u);
        LocalDate today = LocalDate.now();
        boolean signed = days.contains(today.toString());
        int streak = streak(days, signed ? today : today.minusDays(1));
        List<String> dates = new ArrayList<>();
        List<String> arr = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            dates.add(today.plusDays(i).format(DateTimeFormatter.ofPattern("MM-dd")));
            arr.add("+" + SIGN_SCORE * Math.min(7, (signed ? streak : streak + 1) + i));
        }
        List<String> month = new ArrayList<>();
        days.stream().filter(d -> d.startsWith(today.toString().substring(0, 8))).sorted().forEach(month::add);
        return map("picurl", "upload/sign_in_banner.png", "sighrecord", signed ? 1 : 0, "dayCount", streak,
                "myscore", (int) num(u.get("score")), "datelist", dates, "arr", arr, "signedDates", month);
    }

    private Object sigh(Req r) {
        Map<String, Object> u = r.user();
        Set<String> days = signedDays(u);
        LocalDate today = LocalDate.now();
        if (days.contains(today.toString())) {
            throw new ShareServer.Fail("今天已经签到过了");
        }
        int n = streak(days, today.minusDays(1)) + 1;
        int score = SIGN_SCORE * Math.min(7, n);
        store.insert("daySigh", map("userId", u.get("id"), "sighDate", today.toString(), "score", score, "createDate", Store.now()));
        store.addScore(u, score, "连续签到" + n + "天");
        return map("score", score, "dayCount", n);
    }

    private Map<String, Object> place(Map<String, Object> u) {
        List<Map<String, Object>> places = store.where("place", "userId", u.get("id"));
        return places.isEmpty() ? null : places.get(0);
    }

    private Object prizeList(Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> p = place(u);
        List<Map<String, Object>> records = new ArrayList<>();
        for (Map<String, Object> rec : mine("prizeRecord", u)) {
            Map<String, Object> prize = store.byId("prize", rec.get("prizeId"));
            records.add(map("createDate", rec.get("createDate"), "prize", map("prizeName", prize == null ? "" : prize.get("prizeName"),
                    "score", (int) num(rec.get("score")))));
        }
        return map("myscore", (int) num(u.get("score")),
                "place", p == null ? null : map("id", p.get("id"), "userName", p.get("userName"), "phone", p.get("phone"), "address", p.get("address")),
                "list", rows(store.t("prize"), z -> map("id", z.get("id"), "prizePic", z.get("prizePic"), "prizeName", z.get("prizeName"),
                        "worth", (int) num(z.get("worth")), "score", (int) num(z.get("score")), "margin", (int) num(z.get("margin")))),
                "recordlist", records);
    }

    private Object savePlace(Req r) {
        Map<String, Object> u = r.user();
        String userName = r.need("userName", "请填写收货人姓名");
        String phone = r.need("phone", "请填写联系电话");
        String address = r.need("address", "请填写收货地址");
        Map<String, Object> p = place(u);
        if (p == null) {
            p = store.insert("place", map("userId", u.get("id")));
        }
        p.put("userName", userName);
        p.put("phone", phone);
        p.put("address", address);
        return map("id", p.get("id"));
    }

    private Object saveRecord(Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> prize = store.byId("prize", r.p("prizeItemId"));
        if (prize == null) {
            throw new ShareServer.Fail("奖品不存在");
        }
        int score = (int) num(prize.get("score"));
        if (num(u.get("score")) < score) {
            throw new ShareServer.Fail("积分不足");
        }
        if (num(prize.get("margin")) <= 0) {
            throw new ShareServer.Fail("奖品数量不足");
        }
        if (place(u) == null) {
            throw new ShareServer.Fail("请先填写收货地址");
        }
        prize.put("margin", (int) num(prize.get("margin")) - 1);
        store.addScore(u, -score, "兑换" + text(prize.get("prizeName")));
        store.insert("prizeRecord", map("userId", u.get("id"), "prizeId", prize.get("id"), "score", score,
                "placeId", place(u).get("id"), "createDate", Store.now()));
        return map();
    }
}
