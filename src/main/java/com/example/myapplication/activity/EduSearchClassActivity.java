/*
 * Lists the courses under one first-level category, filtered by a horizontal row of second-level
 * tabs and loaded ten at a time. initView reads the category id and the preselected tab from the
 * intent, then sets up both lists and calls getMenu. getMenu fills the tab row with "全部" followed
 * by the menu names, then makes the first getData call. A tab click clears the course list and
 * resets the filter and page before calling getData again. Reaching the end of the list calls the
 * same getData for the next page. A response is dropped if the tab or page changed after its
 * request was sent.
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
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravin.btoast.BToast;
import com.example.myapplication.adapter.ChildTotalAdapter;
import com.example.myapplication.adapter.SingleTextAdapterNormal;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.ChildListBean;
import com.example.myapplication.bean.NewMenuBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.example.myapplication.views.MyPopWindow;
import com.google.gson.Gson;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class EduSearchClassActivity extends baseActivity {
    @BindView(R.id.search_back)
    ImageView searchBack;
    @BindView(R.id.search_rel)
    RelativeLayout searchRel;
    @BindView(R.id.search_edtext)
    EditText searchEdtext;
    @BindView(R.id.search_title_right_lin)
    LinearLayout searchTitleRightLin;
    @BindView(R.id.edu_search_tag_list)
    SwipeRecyclerView eduSearchTagList;
    @BindView(R.id.edu_search_list)
    SwipeRecyclerView eduSearchList;


    SingleTextAdapterNormal secondClassAdapter;
    /**
     * Index of the selected tab, taken from the intent. Index 0 is "全部" (uuid 0), and index i > 0
     * maps to menulist.get(i - 1).
     */
    int position = 0;
    /**
     * Last value the popup sent back through its handler. It is passed into the next popup that is
     * opened.
     */
    String flagPop = "";
    /**
     * Parent category id from the intent, sent as parentId to the menu request and as firstClass
     * to the course request.
     */
    String flag;

    ArrayList<String> secondClassList = new ArrayList<>();
    List<ChildListBean.BodyBean.PageBean.ListBean> list = new ArrayList<>();
    ChildTotalAdapter childSearchListAdapter;
    /**
     * Next page to request. It starts at 1, returns to 1 on a tab click, and grows only after a
     * non-empty successful page.
     */
    int pageNo = 1;

    MyPopWindow myPopWindow;
    List<NewMenuBean.BodyBean.ListBean> menulist = new ArrayList<>();

    /**
     * Second-level filter sent as secondClass, where 0 means all.
     */
    int uuid = 0;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_edu_search_class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Defaults to tab 0 when the intent has no "type". flag stays null when "flag" is missing.
        position = getIntent().getIntExtra("type", 0);
        flag = getIntent().getStringExtra("flag");

        //二级分类
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        eduSearchTagList.setLayoutManager(manager);
        secondClassAdapter = new SingleTextAdapterNormal(this, secondClassList);
        eduSearchTagList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                //事件处理
                secondClassAdapter.setThisPosition(position);
                secondClassAdapter.notifyDataSetChanged();
                // Clears the old tab's courses first, so the new tab's results do not get appended
                // to them.
                list.clear();
                childSearchListAdapter.notifyDataSetChanged();
                if (position == 0) {
                    uuid = 0;
                } else {
                    // The tab row starts with "全部", so the menu index is shifted by one. For
                    // example, clicking tab 3 uses menulist.get(2).
                    uuid = menulist.get(position - 1).getUuid();
                }
                pageNo = 1;
                getData();
            }
        });
        eduSearchTagList.setAdapter(secondClassAdapter);
        // Marks the preselected tab before getMenu has loaded the names, so the highlight already
        // matches once they appear.
        secondClassAdapter.setThisPosition(position);
        secondClassAdapter.notifyDataSetChanged();
        eduSearchTagList.scrollToPosition(position);

        //课程列表
        eduSearchList.setLayoutManager(new LinearLayoutManager(this));
        childSearchListAdapter = new ChildTotalAdapter(this, list);
        eduSearchList.useDefaultLoadMore();
        // Reports a non-empty list with more to load, which keeps the load-more footer active
        // until the first real page answers.
        eduSearchList.loadMoreFinish(false, true);
        eduSearchList.setLoadMoreListener(mLoadMoreListener);
        eduSearchList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(getApplication(), VideoActivity.class);
                // Adapter positions match indexes in list, because the adapter was built on this
                // same list.
                intent.putExtra("id", list.get(position).getId());
                startActivity(intent);
            }
        });
        eduSearchList.setAdapter(childSearchListAdapter);
        getMenu();
    }

    /**
     * 加载更多监听
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            getData();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();

    }

    @OnClick({R.id.search_back, R.id.search_rel, R.id.search_title_right_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_back:
                finish();
                break;
            case R.id.search_rel:
                Intent intent = new Intent(mContext, SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.search_title_right_lin:
                // Passes flagPop in, so the popup gets the value it sent back last time.
                myPopWindow = new MyPopWindow(this, 245, 459, flagPop);
                myPopWindow.showAsDropDown(searchTitleRightLin, -100, 10);
                // Restores full opacity and removes the dim flag when the popup closes, undoing
                // the dimming applied just below.
                myPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
                // Dims the window behind the popup to 30% opacity while the popup is shown.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.3f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
                // Only messages with what == 1 are used, and their "key" string is stored in
                // flagPop. The course list is not reloaded here.
                myPopWindow.handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (msg.what == 1) {
                            Bundle data = msg.getData();
                            final String val = data.getString("key");
                            flagPop = val;


                        }
                    }
                };


                break;
        }

    }

    private void getMenu() {
        // token is supplied by the base activity. Only entries marked isShow 1 and of type 1 are
        // requested under the category in flag.
        OkHttpUtils.post().addParams("token", token)
                .addParams("parentId", flag)
                .addParams("isShow", "1")
                .addParams("type", "1")
                .url(Url.getMenu).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                BToast.error(getApplication()).text(e.toString()).show();
            }

            @Override
            public void onResponse(String response, int id) {
                NewMenuBean bean = new Gson().fromJson(response, NewMenuBean.class);
                if (bean.isSuccess()) {
                    // On failure menulist keeps its previous value, which starts out empty.
                    menulist = bean.getBody().getList();
                }
                // A success with an empty menu adds no tabs and never calls getData. It then falls
                // through to the error-code checks.
                if (bean.isSuccess() && menulist.size() > 0) {
                    secondClassList.add("全部");
                    for (int i = 0; i < menulist.size(); i++) {
                        secondClassList.add(menulist.get(i).getName());
                    }
                    secondClassAdapter.notifyDataSetChanged();
                    if (position == 0) {
                        uuid = 0;
                    } else {
                        uuid = menulist.get(position - 1).getUuid();

                    }
                    getData();
                } else if (bean.getErrorCode().equals("0")) {
                    BToast.normal(mContext).text(bean.getMsg()).show();
                    SPUtils.putBoolean(mContext, "isLogin", false);
                    SPUtils.putString(mContext, "token", "");
                    ActivityManager.ins().finishAllActivity();
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    BToast.normal(mContext).text(bean.getMsg()).show();
                }
            }
        });
    }

    private void getData() {
        Log.e(TAG, "getData: " + uuid);
        // Saves the filter and page this request was made with, so its callbacks can tell whether
        // the user has moved on since.
        final int requestUuid = uuid;
        final int requestPageNo = pageNo;
        OkHttpUtils.post().url(Url.findSubjectListApp).addParams("token", token)
                .addParams("firstClass", flag)
                .addParams("secondClass", uuid + "")
                .addParams("pageNo", pageNo + "")
                .addParams("pageSize", "10")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A stale error is dropped. A current one keeps hasMore true, so scrolling to the
                // end again retries the same page.
                if (requestUuid != uuid || requestPageNo != pageNo) {
                    return;
                }
                BToast.normal(getApplication()).text(e.toString()).show();
                eduSearchList.loadMoreFinish(list.isEmpty(), true);
            }

            @Override
            public void onResponse(String response, int id) {
                // For example, switching to another tab while page 2 is loading changes uuid and
                // resets pageNo, so the old page is dropped here.
                if (requestUuid != uuid || requestPageNo != pageNo) {
                    return;
                }
                // Replaces the HTML entity &uuml; with ü before parsing, so text containing it
                // shows the letter.
                String s = response.replaceAll("&uuml;", "ü");
                Log.e("666", "onResponse: " + s);
                ChildListBean bean = new Gson().fromJson(s, ChildListBean.class);
                List<ChildListBean.BodyBean.PageBean.ListBean> nowList = bean.getBody().getPage().getList();
                if (bean.isSuccess() && nowList.size() > 0) {
                    list.addAll(nowList);
                    childSearchListAdapter.notifyDataSetChanged();
                    // pageNo is raised before hasMore is computed. For example, with totalPage 3,
                    // loading page 3 makes pageNo 4, so hasMore is false.
                    pageNo++;
                    boolean isEmpty = nowList== null || nowList.size() == 0;
                    boolean hasMore = pageNo<=bean.getBody().getPage().getTotalPage()?true:false;
                    eduSearchList.loadMoreFinish(isEmpty,hasMore);
                } else if (bean.getErrorCode().equals("0")) {
                    BToast.normal(mContext).text(bean.getMsg()).show();
                    SPUtils.putBoolean(mContext, "isLogin", false);
                    SPUtils.putString(mContext, "token", "");
                    ActivityManager.ins().finishAllActivity();
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    BToast.normal(mContext).text(bean.getMsg()).show();
                    // Any other failure shows the server message and turns off further loading.
                    eduSearchList.loadMoreFinish(list.isEmpty(), false);
                }

            }
        });
    }

}
