/*
 * Robolectric tests cover buying and renewing membership, activating a card from the card bag, and
 * listing coupons by status. Each test logs a user in and taps through BuyVipActivity, the two
 * renewal activities, JiHuoActivity or CouponActivity. It then checks the shown texts together
 * with the user, order, coupon and cardBag rows in the in-memory store. Balance payments finish at
 * once and lead to a success screen, while WeChat and Alipay attempts leave unpaid orders and no
 * next screen. tapRow and rows lay lists out before reading them, because a RecyclerView creates
 * its rows only once it is measured.
 */
package com.example.myapplication;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.activity.BuyVipActivity;
import com.example.myapplication.activity.BuyVipSucessActivity;
import com.example.myapplication.activity.CouponActivity;
import com.example.myapplication.activity.JiHuoActivity;
import com.example.myapplication.activity.MainActivity;
import com.example.myapplication.activity.VipRenew2Activity;
import com.example.myapplication.activity.VipRenewActivityt;
import com.example.myapplication.fragment.CouponAlreadyUseFragment;
import com.example.myapplication.fragment.CouponCanUseFragment;
import com.example.myapplication.fragment.CouponOutDateFragment;
import com.example.myapplication.fragment.MeFragment;
import com.mingyang.share.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static server.Store.num;

/** Issue 6: membership, payment and coupons (jobs D1-D4). */
public class PaymentTest extends AppTest {

    /** Lays out the list and taps the row, as the user does. */
    static void tapRow(RecyclerView rv, int position) {
        // Gets the row view at that position through AppTest.row and hands it to AppTest.tap.
        tap(row(rv, position));
    }

    /** The texts of the coupon list rows of a CouponActivity tab. */
    static List<String> rows(Fragment f) {
        // Lays the fragment's fg_list out at a height of 1920 so its rows are created, then
        // gathers every text in them.
        return texts(laidOut(f.getView().findViewById(R.id.fg_list), 1920));
    }

    private List<Map<String, Object>> orders() {
        return store.t("order");
    }

    @Test
    public void d1_buyVipWithBalanceAndCoupon() {
        Map<String, Object> user = login("1");
        // User 1 starts with a balance of 500 and two unused coupons.
        BuyVipActivity a = start(BuyVipActivity.class);
        assertEquals("测试用户", text(a, R.id.buy_vip_name));
        click(a, R.id.buy_vip_tv_rights);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // Choosing the edu card marks it with the visible check icon.
        click(a, R.id.buy_vip_rel_edu);
        assertEquals(View.VISIBLE, a.findViewById(R.id.buy_vip_iv_edu).getVisibility());
        click(a, R.id.buy_vip_lin_yue);
        click(a, R.id.buy_vip_select_coupon);
        Dialog coupons = ShadowDialog.getLatestDialog();
        RecyclerView list = coupons.findViewById(R.id.coupon_list);
        // Both unused coupons are offered; row 1 is the one worth 50.
        assertEquals(2, list.getAdapter().getItemCount());
        tapRow(list, 1);
        assertEquals("50元优惠券", text(a, R.id.buy_vip_coupon_name));
        // With the 50 coupon the success screen shows 248 paid, that is 298 − 50.
        click(a, R.id.buy_vip_btn_next);

        Intent done = next(a);
        assertEquals(BuyVipSucessActivity.class.getName(), done.getComponent().getClassName());
        BuyVipSucessActivity s = start(BuyVipSucessActivity.class, done);
        assertEquals("248元", text(s, R.id.buy_vip_sucess_money));
        assertEquals("余额支付", text(s, R.id.buy_vip_sucess_type));
        assertFalse(text(s, R.id.buy_vip_sucess_time).isEmpty());
        click(s, R.id.btn_back);
        assertEquals(MainActivity.class.getName(), next(s).getComponent().getClassName());

        // Worked through: 500 − 248 = 252 is left, homeTime is set 365 days from today, and coupon
        // 2 is marked used.
        assertEquals(252.0, num(user.get("balance")), 0.001);
        assertEquals(LocalDate.now().plusDays(365).toString(), user.get("homeTime"));
        assertEquals(1.0, num(store.byId("coupon", "2").get("used")), 0);
        // The last order is the one just paid, at the discounted 248.
        Map<String, Object> order = orders().get(orders().size() - 1);
        assertEquals("paid", order.get("state"));
        assertEquals(248.0, num(order.get("actualPay")), 0.001);

        // the used coupon has left the unused tab for the used one
        CouponActivity c = start(CouponActivity.class);
        // Rows hold several text lines each, so coupons are counted by their line starting with 满;
        // one unused coupon is left.
        assertEquals(1, rows(fragment(c, CouponCanUseFragment.class)).stream().filter(t -> t.startsWith("满")).count());
        assertTrue(rows(fragment(c, CouponAlreadyUseFragment.class)).contains("满200使用"));
    }

    @Test
    public void d1_weChatAndAlipayLeaveTheOrderUnpaid() {
        Map<String, Object> user = login("1");
        BuyVipActivity a = start(BuyVipActivity.class);
        // WeChat then Alipay, so the first order has payType 2 and the second payType 3.
        click(a, R.id.buy_vip_lin_weixin);
        click(a, R.id.buy_vip_btn_next);
        click(a, R.id.buy_vip_lin_zhifubao);
        click(a, R.id.buy_vip_btn_next);
        waitFor(() -> "支付失败".equals(toast()), 5000);

        assertEquals("支付失败", toast());
        assertNull(next(a));
        List<Map<String, Object>> orders = orders();
        assertEquals(2, orders.size());
        assertEquals(2.0, num(orders.get(0).get("payType")), 0);
        assertEquals(3.0, num(orders.get(1).get("payType")), 0);
        orders.forEach(o -> assertEquals("unpaid", o.get("state")));
        // Neither attempt charged the balance, moved the speech card's end, or wrote a pay bill.
        assertEquals(500.0, num(user.get("balance")), 0);
        assertEquals("2030-06-01", user.get("speechTime"));
        assertTrue(store.where("bill", b -> "pay".equals(b.get("type"))).isEmpty());
    }

    @Test
    public void d1_tooLittleBalanceAndSpentCouponsAreRefused() {
        Map<String, Object> user = login("1");
        BuyVipActivity a = start(BuyVipActivity.class);
        click(a, R.id.buy_vip_lin_yue);
        click(a, R.id.buy_vip_select_coupon);
        // Coupon 1 is picked first, while it is still unused and valid.
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.coupon_list), 0);

        // the coupon picked was used meanwhile, then it runs out
        Map<String, Object> coupon = store.byId("coupon", "1");
        // The coupon is checked again on submit, so marking it used after it was picked is caught.
        coupon.put("used", 1);
        click(a, R.id.buy_vip_btn_next);
        assertEquals("优惠券已使用", toast());
        coupon.put("used", 0);
        // With used reset, an end time already past makes it expired instead.
        coupon.put("useEndTime", "2024-01-31 23:59:59");
        click(a, R.id.buy_vip_btn_next);
        assertEquals("优惠券已过期", toast());

        user.put("balance", 100.0);
        // A fresh activity has no coupon picked, so the full price is compared with the balance of
        // 100 and refused.
        a = start(BuyVipActivity.class);
        click(a, R.id.buy_vip_lin_yue);
        click(a, R.id.buy_vip_btn_next);
        assertEquals("余额不足", toast());

        assertNull(next(a));
        // Nothing was charged, the speech card's end is unchanged and no order was made.
        assertEquals(100.0, num(user.get("balance")), 0);
        assertEquals("2030-06-01", user.get("speechTime"));
        assertTrue(orders().isEmpty());
    }

    @Test
    public void d2_renewSpeechCardWithBalance() {
        Map<String, Object> user = login("1");
        VipRenewActivityt r = start(VipRenewActivityt.class);
        assertEquals("测试用户", text(r, R.id.vip_renew_name));
        // The owned speech card shows its price, current period and a renew label; the edu card,
        // not owned, offers open instead.
        assertEquals("298", text(r, R.id.vip_renew_speech_price));
        assertEquals("2024-06-01至2030-06-01", text(r, R.id.vip_renew_speech_time));
        assertEquals("续费", text(r, R.id.vip_renew_speech_renew));
        assertEquals("开通", text(r, R.id.vip_renew_edu_renew));
        click(r, R.id.vip_renew_speech_renew);
        Intent renew = next(r);
        // Renewing passes flag 1 and the price 298 as extras to VipRenew2Activity.
        assertEquals(1, renew.getIntExtra("flag", 0));
        assertEquals("298", renew.getStringExtra("price"));

        VipRenew2Activity p = start(VipRenew2Activity.class, renew);
        assertEquals("测试用户", text(p, R.id.buy_vip_name));
        assertEquals("298元", text(p, R.id.buy_vip_btn_tv_money));
        // the coupon dialog offers the user's unused coupons
        click(p, R.id.vip_renew_coupon_lin);
        RecyclerView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.coupon_list);
        // The renewal's coupon dialog lists both of the user's unused coupons.
        assertTrue(texts(laidOut(coupons, 1920)).containsAll(Arrays.asList("满100使用", "满200使用")));
        ShadowDialog.getLatestDialog().dismiss();
        // one Alipay tap makes one order and starts the payment, which stays unpaid
        click(p, R.id.buy_vip_lin_zhifubao);
        click(p, R.id.buy_vip_btn_next);
        waitFor(() -> "支付失败".equals(toast()), 5000);
        assertEquals("支付失败", toast());
        assertEquals(1, orders().size());
        assertEquals("unpaid", orders().get(0).get("state"));

        // Worked through: paying from the balance gives 500 − 298 = 202, moves speechTime one year
        // past its old end, and marks the second order paid.
        click(p, R.id.buy_vip_lin_yue);
        click(p, R.id.buy_vip_btn_next);
        Intent done = next(p);
        assertEquals(BuyVipSucessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("298", done.getStringExtra("payMoney"));
        // payType 1 is the balance, matching the balance payment just made.
        assertEquals("1", done.getStringExtra("payType"));

        assertEquals(202.0, num(user.get("balance")), 0.001);
        assertEquals("2031-06-01", user.get("speechTime"));
        assertEquals("paid", orders().get(1).get("state"));
    }

    @Test
    public void d3_activateCardFromMe() {
        // User 2 is shown the activation row on the Me tab, and card bag 1 holds two cards.
        login("2");
        MainActivity m = start(MainActivity.class);
        click(m, R.id.rb_person);
        View me = fragment(m, MeFragment.class).getView();
        assertEquals(View.VISIBLE, me.findViewById(R.id.fg_me_lin_jihuo).getVisibility());
        me.findViewById(R.id.fg_me_lin_jihuo).performClick();
        settle();
        Intent open = next(m);
        assertEquals(JiHuoActivity.class.getName(), open.getComponent().getClassName());

        JiHuoActivity j = start(JiHuoActivity.class, open);
        assertEquals("您超级会员卡余量：2张", text(j, R.id.jihuo_card_number));
        assertEquals("298元/年", text(j, R.id.jihup_edu_price));
        // Activating the edu card and confirming uses one card, 2 → 1, sets homeTime 365 days from
        // today, leaves speechTime empty and finishes the screen.
        click(j, R.id.jihuo_edu);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_ok).performClick();
        settle();
        assertEquals("操作成功", toast());
        assertTrue(j.isFinishing());

        Map<String, Object> user = store.byId("user", "2");
        assertEquals(1.0, num(store.byId("cardBag", "1").get("cardNum")), 0);
        assertEquals(LocalDate.now().plusDays(365).toString(), user.get("homeTime"));
        assertEquals("", user.get("speechTime"));
    }

    @Test
    public void d3_noCardsLeftGreysTheButtonsAndOnlyAgentsSeeTheRow() {
        login("2");
        // With no cards left, both activation buttons are no longer clickable.
        store.byId("cardBag", "1").put("cardNum", 0);
        JiHuoActivity j = start(JiHuoActivity.class);
        assertEquals("您超级会员卡余量：0张", text(j, R.id.jihuo_card_number));
        assertFalse(j.findViewById(R.id.jihuo_speech).isClickable());
        assertFalse(j.findViewById(R.id.jihuo_edu).isClickable());

        // User 1 does not get the activation row: it is INVISIBLE, keeping its space, rather than
        // GONE.
        login("1");
        MainActivity m = start(MainActivity.class);
        click(m, R.id.rb_person);
        assertEquals(View.INVISIBLE, fragment(m, MeFragment.class).getView().findViewById(R.id.fg_me_lin_jihuo).getVisibility());
    }

    @Test
    public void d4_myCouponsByStatus() {
        login("1");
        CouponActivity c = start(CouponActivity.class);
        // The unused tab lists both coupons, and one of them is valid until the end of its year.
        List<String> unused = rows(fragment(c, CouponCanUseFragment.class));
        assertTrue(unused.contains("满100使用"));
        assertTrue(unused.contains("满200使用"));
        assertTrue(unused.contains("有效期至:2030-12-31 23:59:59"));
        List<String> used = rows(fragment(c, CouponAlreadyUseFragment.class));
        assertTrue(used.contains("满50使用"));
        assertEquals(1, used.stream().filter(t -> t.startsWith("满")).count());

        ((androidx.viewpager.widget.ViewPager) c.findViewById(R.id.sign_viewpager)).setCurrentItem(2);
        // ViewPager keeps only neighbouring pages by default, so the expired tab's fragment is
        // read after moving to page 2 and settling.
        settle();
        List<String> expired = rows(fragment(c, CouponOutDateFragment.class));
        assertEquals(1, expired.stream().filter(t -> t.startsWith("满")).count());
        assertTrue(expired.contains("有效期至:2023-12-31 23:59:59"));
    }
}
