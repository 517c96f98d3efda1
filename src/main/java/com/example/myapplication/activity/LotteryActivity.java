/*
 * Shows the user's score, a prize list, the delivery contact and past prize records loaded from
 * the prizeList endpoint, and lets the user edit and save that contact. getPrizeList runs from
 * initData, for every EventBusCarrier event while the activity is started, and after a successful
 * save. Each response refills the shared datas and recordlistBeans lists in place and rebuilds the
 * prize adapter with the current score and whether a contact exists. showDialog edits the contact
 * fields, then savePlace posts them. Both requests treat errorCode "0" as a lost session and
 * return to LoginActivity.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravin.btoast.BToast;
import com.example.myapplication.adapter.PrizeHistoryListAdapter;
import com.example.myapplication.adapter.PrizeListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.EmptyBodyBean;
import com.example.myapplication.bean.EventBusCarrier;
import com.example.myapplication.bean.PrizeListBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.BaseDialog;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LotteryActivity extends baseActivity {

    private static final String TAG = "LotteryActivity";
	@BindView(R.id.titleBar)
	TitleBar titleBar;
	@BindView(R.id.lottery_my_score)
	TextView lotteryMyScore;
	@BindView(R.id.list_prize)
	SwipeRecyclerView listPrize;
	@BindView(R.id.lottery_person)
	TextView lotteryPerson;
	@BindView(R.id.lottery_phone)
	TextView lotteryPhone;
	@BindView(R.id.lottery_address)
	TextView lotteryAddress;
	@BindView(R.id.lottery_reset_address)
	TextView lotteryResetAddress;
	@BindView(R.id.list_history)
	SwipeRecyclerView listHistory;
	/**
	 * Rebuilt on each showDialog call; the field lets the confirm listener dismiss the current
	 * dialog.
	 */
	BaseDialog baseDialog;

	PrizeListAdapter prizeListAdapter;

	PrizeHistoryListAdapter prizeHistoryListAdapter;

	/**
	 * user_id, name, phone and address hold the contact last loaded or last confirmed in the
	 * dialog. savePlace sends these fields, and a response without a place leaves them unchanged.
	 */
	String user_id = "";

	String name = "";
	String phone = "";
	String address = "";

	/**
	 * Both lists are created once and handed to adapters, so responses clear and refill them in
	 * place instead of replacing them.
	 */
	List<PrizeListBean.BodyBean.ListBean> datas = new ArrayList<>();

	List<PrizeListBean.BodyBean.RecordlistBean> recordlistBeans = new ArrayList<>();

	public static final int myScore = 0;

	@Override
	protected int initLayoutId() {
		return R.layout.activity_lottery;
	}

	@Override
	protected void initData() {
		getPrizeList();

	}

	@Override
	protected void initView() {
		titleBar.setOnTitleBarListener(new OnTitleBarListener() {
			@Override
			public void onLeftClick(View v) {
				finish();
			}

			@Override
			public void onTitleClick(View titleBar) {

			}

			@Override
			public void onRightClick(View v) {

			}
		});

		// The history adapter is set up once here; getPrizeList only refills recordlistBeans and
		// notifies it.
		listHistory.setLayoutManager(new LinearLayoutManager(this));
		prizeHistoryListAdapter = new PrizeHistoryListAdapter(mContext,recordlistBeans);
		listHistory.setAdapter(prizeHistoryListAdapter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the @BindView fields and the @OnClick handler through LotteryActivity_ViewBinding,
		// searching the window's decor view.
		ButterKnife.bind(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with onStop, so events arrive only while the activity is started and the object
		// is never registered twice, which EventBus rejects.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void handleEvent(EventBusCarrier event) {
		Log.e(TAG, "handleEvent: 重新请求接口，刷新数据");
		getPrizeList();
	}

	private void getPrizeList() {
		// Only the stored token is sent.
		OkHttpUtils.post().url(Url.prizeList)
				.addParams("token", token)
				.build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				// Network failures only show the exception text; the lists keep their previous
				// contents.
				BToast.error(mContext).text(e.toString()).show();
			}

			@Override
			public void onResponse(String response, int id) {
				Log.e(TAG, "onResponse: " + response);
				// A body that is not valid JSON makes fromJson throw inside this callback.
				PrizeListBean bean = new Gson().fromJson(response, PrizeListBean.class);
				if (bean.isSuccess()) {
					//成功
				int	myscore = bean.getBody().getMyscore();
					// A negative score is displayed as 0, e.g. -5 shows "0", but the adapter below
					// still receives the raw -5.
					if (myscore < 0) {
						lotteryMyScore.setText("0");
					} else {
						lotteryMyScore.setText(myscore+ "");
					}

				 // True when the response carries no contact; it is passed to the adapter together
				 // with the score.
				 boolean isAddressEmpty  = bean.getBody().getPlace() ==null;

					// The layout manager and the prize adapter are rebuilt on every response, and
					// each new adapter wraps the same datas list.
					listPrize.setLayoutManager(new LinearLayoutManager(LotteryActivity.this));
					prizeListAdapter = new PrizeListAdapter(mContext,datas,myscore,isAddressEmpty);
					listPrize.setAdapter(prizeListAdapter);

					// Only a present contact overwrites the stored fields and labels; without one,
					// the values from an earlier load or from the dialog stay.
					if (bean.getBody().getPlace() != null) {
						user_id = bean.getBody().getPlace().getId();
						name = bean.getBody().getPlace().getUserName();
						lotteryPerson.setText(name);
						phone = bean.getBody().getPlace().getPhone();
						lotteryPhone.setText(phone);
						address = bean.getBody().getPlace().getAddress();
						lotteryAddress.setText(address);
					}

					List<PrizeListBean.BodyBean.ListBean> listBeans = bean.getBody().getList();
					// The list is refilled in place because the new adapter holds this list
					// object; a null getList() would make addAll throw.
					datas.clear();
					datas.addAll(listBeans);
					prizeListAdapter.notifyDataSetChanged();

					//获奖记录
					List<PrizeListBean.BodyBean.RecordlistBean> list = bean.getBody().getRecordlist();
					// The same in-place refill keeps the history adapter from initView in step
					// with the response.
					recordlistBeans.clear();
					recordlistBeans.addAll(list);
					prizeHistoryListAdapter.notifyDataSetChanged();
				} else {
					//失败
					if (bean.getErrorCode().equals("0")) {//表示已经被挤掉
						// errorCode "0" ends the session: the login flag and token are cleared
						// through SPUtils, every tracked activity is finished and LoginActivity is
						// started.
						BToast.normal(mContext).text(bean.getMsg()).show();
						SPUtils.putBoolean(mContext, "isLogin", false);
						SPUtils.putString(mContext, "token", "");
						ActivityManager.ins().finishAllActivity();
						startActivity(new Intent(mContext, LoginActivity.class));
					} else {
						// Any other failure only shows the server's message.
						BToast.normal(mContext).text(bean.getMsg()).show();
					}
				}
			}
		});
	}


	@OnClick(R.id.lottery_reset_address)
	public void onViewClicked() {
		showDialog();
	}

	private void showDialog() {
		// A new dialog is built on each click and prefilled from the stored contact fields.
		baseDialog = new BaseDialog(mContext, R.layout.dialog_address, -1, -1, Gravity.CENTER, true);

		EditText edname = baseDialog.findViewById(R.id.dialog_name);
		EditText edphone = baseDialog.findViewById(R.id.dialog_phone);
		EditText edaddress = baseDialog.findViewById(R.id.dialog_address);
		TextView confirmView = baseDialog.findViewById(R.id.dialog_confirm);
		edname.setText(name);
		edphone.setText(phone);
		edaddress.setText(address);
		confirmView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The fields and labels are updated before savePlace because savePlace reads these
				// fields for its parameters; they stay changed even if the save fails.
				name = edname.getText().toString();
				phone = edphone.getText().toString();
				address = edaddress.getText().toString();

				lotteryPerson.setText(name);
				lotteryPhone.setText(phone);
				lotteryAddress.setText(address);

				savePlace();

				baseDialog.dismiss();
			}
		});


		baseDialog.show();
	}

	private void savePlace() {
		// user_id comes from the last loaded contact and keeps its initial value until a response
		// has carried one.
		OkHttpUtils.post().url(Url.savePlace)
				.addParams("token", token)
				.addParams("id", user_id)
				.addParams("userName", name)
				.addParams("phone", phone)
				.addParams("address", address)
				.build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				BToast.error(mContext).text(e.toString()).show();
			}

			@Override
			public void onResponse(String response, int id) {
				Log.e("666", "onResponse: " + response);

				EmptyBodyBean bean = new Gson().fromJson(response, EmptyBodyBean.class);
				// On success the prize data is reloaded, so the prize list sees the new address.
				if (bean.isSuccess()) {
					//成功
					BToast.success(mContext).text(bean.getMsg()).show();
					getPrizeList();

				} else {
					//失败
					if (bean.getErrorCode().equals("0")) {//表示已经被挤掉
						// Same session handling as getPrizeList for errorCode "0".
						BToast.normal(mContext).text(bean.getMsg()).show();
						SPUtils.putBoolean(mContext, "isLogin", false);
						SPUtils.putString(mContext, "token", "");
						ActivityManager.ins().finishAllActivity();
						startActivity(new Intent(mContext, LoginActivity.class));
					} else {
						BToast.normal(mContext).text(bean.getMsg()).show();
					}
				}
			}
		});
	}
}
