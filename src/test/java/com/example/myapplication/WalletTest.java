/*
 * Checks the wallet screens as users 1 and 2 against seeded balances, cards, codes, withdrawals
 * and bills. Here rows flattens every visible text of a laid-out list rather than giving one per
 * row, so tests find values with contains or by position in that flat list. account builds
 * AccountMainActivity through a controller, so a test can pause and resume it later to see figures
 * change. withdrawalWithCard runs the card-pick round trip and then asks for a code, which the
 * tests read back from store.codes under "cash:1:1".
 */
package com.example.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.activity.AccountMainActivity;
import com.example.myapplication.activity.AddCardActivity;
import com.example.myapplication.activity.BankIncomeDetail;
import com.example.myapplication.activity.BankOutPutDetailActivity;
import com.example.myapplication.activity.BankTianXianhistoryActivity;
import com.example.myapplication.activity.BindCardActivity;
import com.example.myapplication.activity.BuyVipActivity;
import com.example.myapplication.activity.MainActivity;
import com.example.myapplication.activity.SelectBankCardActivity;
import com.example.myapplication.activity.TiXianToBankCardActivity;
import com.example.myapplication.activity.VipRenewActivityt;
import com.example.myapplication.activity.VipTradeActivity;
import com.example.myapplication.fragment.MeFragment;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.Map;

import server.Store;

import static com.example.myapplication.PaymentTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.Store.num;

/** Issue 7: the wallet (jobs E1-E7). */
public class WalletTest extends AppTest {

    /** The visible texts of a list screen's rows. */
    static List<String> rows(Activity a, int id) {
        // Unlike StationTest.rows, this returns all texts of all rows, so one row spans several
        // entries.
        return texts(laidOut(a.findViewById(id), 1920));
    }

    static ActivityController<AccountMainActivity> account() {
        // setup() runs the activity through create, start and resume before settle() is called.
        ActivityController<AccountMainActivity> c = Robolectric.buildActivity(AccountMainActivity.class).setup();
        settle();
        return c;
    }

    /** The withdrawal screen with the seeded card picked in SelectBankCardActivity and a code asked for. */
    TiXianToBankCardActivity withdrawalWithCard(int selectId) {
        TiXianToBankCardActivity t = start(TiXianToBankCardActivity.class);
        // selectId is one of the two views on the withdrawal screen that open the card picker.
        click(t, selectId);
        // only a start for a result (request code 0 or more) gets the picked card back
        ShadowActivity.IntentForResult started = shadowOf(t).getNextStartedActivityForResult();
        assertTrue(started.requestCode >= 0);
        Intent pick = started.intent;
        assertEquals(SelectBankCardActivity.class.getName(), pick.getComponent().getClassName());
        SelectBankCardActivity s = start(SelectBankCardActivity.class, pick);
        // Tapping row 0 picks the seeded card and finishes the picker. Its result is then passed
        // back to t before the code is requested.
        tapRow(s.findViewById(R.id.select_bank_card_recyclerview), 0);
        assertTrue(s.isFinishing());
        shadowOf(t).receiveResult(pick, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        click(t, R.id.tixian_getCode);
        return t;
    }

    @Test
    public void e1_accountOverviewFromMe() {
        login("1");
        MainActivity m = start(MainActivity.class);
        click(m, R.id.rb_person);
        fragment(m, MeFragment.class).getView().findViewById(R.id.fg_me_lin_account).performClick();
        settle();
        Intent open = next(m);
        assertEquals(AccountMainActivity.class.getName(), open.getComponent().getClassName());

        AccountMainActivity a = start(AccountMainActivity.class, open);
        // User 1 is seeded with a balance of 500, income of 156.5 (the 120 and 36.5 checked in e5)
        // and no spending.
        assertEquals("500.0", text(a, R.id.account_main_money));
        assertEquals("156.5", text(a, R.id.account_main_tv_income_money));
        assertEquals("0.0", text(a, R.id.account_main_tv_output_money));
        int[] ids = {R.id.account_main_bind, R.id.account_main_tixian, R.id.account_main_tixian_history,
                R.id.account_main_income, R.id.account_main_output, R.id.account_main_trade, R.id.account_main_vip};
        Class<?>[] screens = {BindCardActivity.class, TiXianToBankCardActivity.class, BankTianXianhistoryActivity.class,
                BankIncomeDetail.class, BankOutPutDetailActivity.class, VipTradeActivity.class, VipRenewActivityt.class};
        // ids and screens are parallel arrays: the i-th button must open the i-th screen.
        for (int i = 0; i < ids.length; i++) {
            click(a, ids[i]);
            assertEquals(screens[i].getName(), next(a).getComponent().getClassName());
        }

        // agents renew no card here
        login("2");
        a = start(AccountMainActivity.class);
        assertEquals("1200.0", text(a, R.id.account_main_money));
        assertEquals(View.GONE, a.findViewById(R.id.account_main_vip).getVisibility());
    }

    @Test
    public void e2_bindBankCard() {
        login("1");
        // The controller is kept so that the card list can be paused and resumed once the new card
        // is saved.
        ActivityController<BindCardActivity> list = Robolectric.buildActivity(BindCardActivity.class).setup();
        settle();
        BindCardActivity b = list.get();
        assertEquals("共1张", text(b, R.id.bank_card_bind_total));
        click(b, R.id.bank_card_bind_add);
        AddCardActivity add = start(AddCardActivity.class, next(b));

        type(add, R.id.add_card_name, "测试用户");
        type(add, R.id.add_card_number, "622848");
        // After only the first six digits the bank name is already filled in. Appending 13 more
        // digits gives a 19-digit card number.
        assertEquals("农业银行", text(add, R.id.add_card_bank_name));
        ((EditText) add.findViewById(R.id.add_card_number)).append("0012345678903");
        // Choosing this option stores bankType 2.
        add.findViewById(R.id.xinyong).performClick();
        type(add, R.id.add_card_phone, "13800138001");
        click(add, R.id.add_card_get_code);
        assertEquals("验证码发送成功", toast());

        // Whichever of 000000 and 111111 differs from the code sent is typed, so the code is
        // always wrong, and the bank table keeps only its one seeded card.
        type(add, R.id.add_card_code, "000000".equals(store.codes.get("13800138001")[0]) ? "111111" : "000000");
        click(add, R.id.add_card_confirm);
        assertEquals("验证码错误", toast());
        assertEquals(1, store.t("bank").size());

        // With the code that was sent, the card is saved after the seeded one, at index 1.
        // Resuming the list then shows two cards and the last four digits of the new one.
        type(add, R.id.add_card_code, store.codes.get("13800138001")[0]);
        click(add, R.id.add_card_confirm);
        assertEquals("操作成功", toast());
        assertTrue(add.isFinishing());
        Map<String, Object> card = store.t("bank").get(1);
        assertEquals("6228480012345678903", card.get("bankCode"));
        assertEquals("农业银行", card.get("bank"));
        assertEquals(2.0, num(card.get("bankType")), 0);

        list.pause().resume();
        settle();
        assertEquals("共2张", text(b, R.id.bank_card_bind_total));
        assertTrue(rows(b, R.id.bank_card_bind_list).contains("8903"));
    }

    @Test
    public void e3_withdrawToCardThenE1AndE4Agree() {
        Map<String, Object> user = login("1");
        ActivityController<AccountMainActivity> account = account();
        TiXianToBankCardActivity t = withdrawalWithCard(R.id.tixian_select_lin);
        assertEquals("500.0", text(t, R.id.tixian_extra_money));
        assertEquals("提现金额（收取1%服务费）", text(t, R.id.tixian_rate));
        assertEquals("中国工商银行", text(t, R.id.tixian_bank_name));
        assertEquals("尾号3445储蓄卡", text(t, R.id.tixian_bank_number));
        assertEquals("13800138000", text(t, R.id.tixian_reserveMobile));

        // Withdrawing 120 records a fee of 1% = 1.2 on the cashRecord row, while the balance drops
        // by exactly 120, to 380. The new record follows the seeded one at index 1.
        type(t, R.id.tixian_edtext, "120");
        type(t, R.id.tixian_ed_code, store.codes.get("cash:1:1")[0]);
        click(t, R.id.tixian_confirm);
        assertEquals("操作成功", toast());
        assertTrue(t.isFinishing());
        assertEquals(380.0, num(user.get("balance")), 0);
        Map<String, Object> record = store.t("cashRecord").get(1);
        assertEquals(120.0, num(record.get("money")), 0);
        assertEquals(1.2, num(record.get("fee")), 0.001);

        // Resuming the account screen re-reads the balance of 380. In the history's flat texts,
        // the newest row puts its title at index 0 and its amount at index 2.
        account.pause().resume();
        settle();
        assertEquals("380.0", text(account.get(), R.id.account_main_money));
        List<String> history = rows(start(BankTianXianhistoryActivity.class), R.id.recyclerview);
        assertEquals("申请提现", history.get(0));
        assertEquals("120.0", history.get(2));
    }

    @Test
    public void e3_withdrawalRefusals() {
        Map<String, Object> user = login("1");
        TiXianToBankCardActivity t = start(TiXianToBankCardActivity.class);
        // Refusals come in order: no amount, then no card (after the total button fills in the
        // full 500.0), then more than 5000, then more than the balance, then a wrong code.
        click(t, R.id.tixian_confirm);
        assertEquals("请输入提现金额", toast());
        click(t, R.id.tixian_total);
        assertEquals("500.0", text(t, R.id.tixian_edtext));
        click(t, R.id.tixian_confirm);
        assertEquals("请选择要提现的银行卡", toast());

        t = withdrawalWithCard(R.id.tixian_select_bank);
        String code = store.codes.get("cash:1:1")[0];
        type(t, R.id.tixian_ed_code, code);
        // 5001 trips the 5000 cap before the balance is checked. 600 passes the cap but exceeds
        // the 500 balance.
        type(t, R.id.tixian_edtext, "5001");
        click(t, R.id.tixian_confirm);
        assertEquals("提现金额不得超过5000", toast());
        type(t, R.id.tixian_edtext, "600");
        click(t, R.id.tixian_confirm);
        assertEquals("余额不足", toast());
        type(t, R.id.tixian_edtext, "100");
        type(t, R.id.tixian_ed_code, code.equals("000000") ? "111111" : "000000");
        click(t, R.id.tixian_confirm);
        assertEquals("验证码错误", toast());

        // None of the refusals touches the balance or adds to the single seeded cashRecord.
        assertEquals(500.0, num(user.get("balance")), 0);
        assertEquals(1, store.t("cashRecord").size());
    }

    @Test
    public void e4_withdrawalHistory() {
        login("1");
        List<String> rows = rows(start(BankTianXianhistoryActivity.class), R.id.recyclerview);
        // The seeded withdrawal heads the list with its title, its amount of 100.0 and its time.
        assertEquals("提现到银行卡", rows.get(0));
        assertTrue(rows.contains("100.0"));
        assertTrue(rows.contains("2024-04-21 11:00:00"));
    }

    @Test
    public void e5_incomeDetailsMatchTheTotal() {
        login("1");
        List<String> rows = rows(start(BankIncomeDetail.class), R.id.recyclerview);
        // The two income entries, 120 and 36.5, add up to 156.5, the total shown on the account
        // screen.
        assertTrue(rows.contains("讲师收益"));
        assertTrue(rows.contains("购买微课超市"));
        assertTrue(rows.contains("120.0"));
        assertTrue(rows.contains("36.5"));
        assertEquals("156.5", text(account().get(), R.id.account_main_tv_income_money));
    }

    @Test
    public void e6e7_expenseAndTradeRecordsAfterBalancePayment() {
        login("1");
        BuyVipActivity buy = start(BuyVipActivity.class);
        // Paying the VIP purchase from the balance leaves 500 - 298 = 202 and records 298 as
        // spending.
        click(buy, R.id.buy_vip_lin_yue);
        click(buy, R.id.buy_vip_btn_next);

        AccountMainActivity a = account().get();
        assertEquals("202.0", text(a, R.id.account_main_money));
        assertEquals("298.0", text(a, R.id.account_main_tv_output_money));
        // The new payment plus ten inserted bills make 11 rows. The inserted ones are older, so
        // the oldest, amount 1 from k = 1, is last at index 10 and only shows after loadMore. This
        // list prints amounts with two decimals.
        for (int k = 1; k <= 10; k++) { // older payments: the eleventh row, 1.00, is on page 2
            store.insert("bill", Store.map("userId", "1", "type", "pay", "amount", k, "subType", 1,
                    "createDate", "2024-03-" + (10 + k) + " 10:00:00"));
        }
        BankOutPutDetailActivity out = start(BankOutPutDetailActivity.class);
        List<String> expenses = rows(out, R.id.recyclerview);
        assertTrue(expenses.contains("298.00"));
        assertTrue(expenses.contains("支付方式:余额"));
        assertTrue(expenses.contains("购买演讲之道"));
        RecyclerView list = out.findViewById(R.id.recyclerview);
        loadMore(list);
        assertEquals(11, ((SwipeRecyclerView) list).getOriginAdapter().getItemCount());
        assertTrue(texts(row(list, 10)).contains("1.00"));

        // User 1 heads the trade records. The purchase of one item shows 298.0元, and the two-item
        // row shows 596.0元, which is 2 × 298.
        List<String> trades = rows(start(VipTradeActivity.class), R.id.recyclerview);
        assertEquals("测试用户", trades.get(0));
        assertTrue(trades.contains("298.0元"));
        assertTrue(trades.contains("1个"));
        assertTrue(trades.contains("596.0元"));
        assertTrue(trades.contains("2个"));
    }
}
