/*
 * Shows a paged list fetched from the server, which the user can narrow with a popup filter choice
 * and a search text. Each call to getData posts the token, the page number, a page size of 10, the
 * filter flag and the search text to Url.MyGroup, then appends the parsed rows to datas, the list
 * the adapter draws from. The load-more listener, a filter choice and the search button all go
 * through getData. A filter or search change first resets paging and clears the list. A request
 * sequence number drops stale responses.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravin.btoast.BToast;
import com.example.myapplication.adapter.TeamListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.TeamBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.example.myapplication.views.TeamSelectPopWindow;
import com.google.gson.Gson;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pop.hl.com.poplibrary.base.BasePop;

public class TeamMainActivity extends baseActivity {
    private static final String TAG = "TeamMainActivity";
    @BindView(R.id.search_back)
    ImageView searchBack;
    @BindView(R.id.search_edtext)
    EditText searchEdtext;
    @BindView(R.id.search_title_right_lin)
    LinearLayout searchTitleRightLin;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;
    @BindView(R.id.team_current_selected)
    TextView teamCurrentSelected;
    @BindView(R.id.team_search)
    TextView teamSearch;
    TeamListAdapter adapter;
    /**
     * This one list instance is shared with the adapter, so it is changed in place and then
     * notified; assigning a new list would leave the adapter showing the old one.
     */
    List<TeamBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();
    BasePop.Builder builder = new BasePop.Builder(this);
    TeamSelectPopWindow popWindow;
    /**
     * Next page to request: it rises only after a successful response and goes back to 1 when the
     * filter or the search changes.
     */
    private int pageNo = 1;
    /**
     * Increases with every request; only the response of the latest request is applied.
     */
    private int requestSeq = 0;
    /**
     * Sent as the "flag" parameter and passed to each new popup; the handler maps "0", "1" and "2"
     * to the label text.
     */
    String flagPop = "0";
    /**
     * Read only when the search button is pressed, so text typed without pressing search does not
     * affect later pages.
     */
    String searchStr = "";

    /**
     * 上拉加载更多
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        public void onLoadMore() {
            // Requests the current pageNo, which the last successful response has already
            // advanced.
            getData();
        }
    };

    @Override
    protected int initLayoutId() {
        return R.layout.activity_team;
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets datas itself, so later addAll and clear calls show up after
        // notifyDataSetChanged.
        adapter = new TeamListAdapter(this, datas);
        //添加默认加载更多
        recyclerview.useDefaultLoadMore();
        //初始状态：有数据且还有更多
        recyclerview.loadMoreFinish(false, true);
        //给其设置上拉加载更多事件的回调接口
        recyclerview.setLoadMoreListener(mLoadMoreListener);
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.search_back, R.id.search_title_right_lin, R.id.team_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_back:
                finish();
                break;
            case R.id.search_title_right_lin:
                // A new popup is built on every tap with the current flag, and its handler is
                // replaced below.
                popWindow = new TeamSelectPopWindow(this, 245, 459, flagPop);
                popWindow.showAsDropDown(searchTitleRightLin, -100, 10);
                // Undoes the dimming applied below once the popup closes, by restoring alpha 1 and
                // clearing FLAG_DIM_BEHIND.
                popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
                // Dims the activity window to 30% alpha while the popup is open.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.3f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
                // The popup reports a choice through this handler as message what 1, with the flag
                // under the bundle key "key".
                popWindow.handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (msg.what == 1) {
                            Bundle bundle = msg.getData();
                            String key1 = bundle.getString("key");
                            flagPop = key1;
                            // A key other than these three leaves the label unchanged but is still
                            // sent as the flag on the reload.
                            if (flagPop.equals("0")) {
                                teamCurrentSelected.setText("全部");
                            } else if (flagPop.equals("1")) {
                                teamCurrentSelected.setText("非超级会员");
                            } else if (flagPop.equals("2")) {
                                teamCurrentSelected.setText("超级会员");
                            }
                            // Resets paging and empties the visible list before fetching, so page
                            // 1 of the new filter replaces the old rows.
                            pageNo = 1;
                            datas.clear();
                            adapter.notifyDataSetChanged();
                            getData();
                        }
                    }
                };
                break;
            case R.id.team_search:
                searchStr = searchEdtext.getText().toString();
                datas.clear();
                adapter.notifyDataSetChanged();
                pageNo = 1;
                getData();
                break;
        }
    }

    private void getData() {
        // Each call takes a new number. For example, load-more sends request 3 and the user then
        // picks a filter, which sends request 4. The answer to request 3 then fails the seq check
        // and is dropped, so it is not appended to the cleared list.
        final int seq = ++requestSeq;
        OkHttpUtils
                .post()
                .url(Url.MyGroup)
                .addParams("token", token)
                .addParams("pageNo", pageNo + "")
                .addParams("pageSize", "10")
                .addParams("flag", flagPop)
                .addParams("str", searchStr)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (seq != requestSeq) {
                            return;
                        }
                        BToast.error(mContext).text(e.toString()).show();
                        // pageNo is left unchanged and the footer stays active, so the next
                        // load-more retries the same page.
                        recyclerview.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (seq != requestSeq) {
                            return;
                        }
                        Log.e(TAG, "团队列表数据: " + response);
                        TeamBean teamBean = new Gson().fromJson(response, TeamBean.class);
                        if (teamBean.isSuccess()) {
                            // A successful response must carry a body and a page, because their
                            // getters are called without a null check.
                            List<TeamBean.BodyBean.PageBean.ListBean> list = teamBean.getBody().getPage().getList();
                            if (list != null) {
                                datas.addAll(list);
                            }
                            adapter.notifyDataSetChanged();
                            // Advances even when the page came back empty.
                            pageNo++;
                            boolean empty = (list == null || list.size() == 0);

                            // For example, after page 3 loads pageNo becomes 4; with totalPage 3,
                            // 4 <= 3 is false, so the footer stops asking for more.
                            boolean hasMore = pageNo <= teamBean.getBody().getPage().getTotalPage();
                            recyclerview.loadMoreFinish(empty, hasMore);
                        } else if (teamBean.getErrorCode().equals("0")) {
                            BToast.normal(mContext).text(teamBean.getMsg()).show();
                            SPUtils.putBoolean(mContext, "isLogin", false);
                            SPUtils.putString(mContext, "token", "");
                            ActivityManager.ins().finishAllActivity();
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            BToast.normal(mContext).text(teamBean.getMsg()).show();
                        }
                    }
                });
    }
}
