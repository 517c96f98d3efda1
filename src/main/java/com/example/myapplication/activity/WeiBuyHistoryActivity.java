/*
 * Shows a list of purchase records filtered by a horizontal row of category tabs, loaded from the
 * server ten records at a time. Startup first fetches the category list; only a successful,
 * non-empty result fills the tab row and triggers the first page request. Tapping a tab resets the
 * filter and page counter and refetches, and scrolling to the end fetches the next page. Page
 * requests share pageNo, secondClass and dataRequest, and a response is dropped unless it belongs
 * to the latest request. A server error code of "0" from either request clears the stored login
 * and opens the login screen.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravin.btoast.BToast;
import com.example.myapplication.adapter.SingleTextAdapterNormal;
import com.example.myapplication.adapter.WeiBuyListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.NewMenuBean;
import com.example.myapplication.bean.WeiBuyBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class WeiBuyHistoryActivity extends baseActivity {

    @BindView(R.id.menu_list)
    SwipeRecyclerView menuList;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    /**
     * Displays the records in datas; the item click handler reads datas by the same position the
     * adapter shows.
     */
    WeiBuyListAdapter adapter;
    /**
     * Accumulated records across all loaded pages of the current category, cleared when a tab is
     * tapped.
     */
    List<WeiBuyBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();
    /**
     * Categories from the server; index i here matches tab position i + 1, because the tab row has
     * one extra leading entry.
     */
    List<NewMenuBean.BodyBean.ListBean> menulist = new ArrayList<>();
    /**
     * Tab labels: the leading entry at position 0, then one name per entry of menulist in the same
     * order.
     */
    ArrayList<String> secondClassList = new ArrayList<>();
    SingleTextAdapterNormal secondClassAdapter;
    /**
     * Category filter sent with each page request; "0" is what tab position 0 sends, otherwise the
     * chosen category's uuid as text.
     */
    String secondClass = "0";
    /**
     * Next page to request, starting at 1; it advances only after a successful response, so a
     * failed page is requested again on the next load-more.
     */
    int pageNo=1;
    /**
     * Counts page requests; only the response to the latest one is applied.
     */
    int dataRequest = 0;
    private static final String TAG = "WeiBuyHistoryActivity";

    @Override
    protected int initLayoutId() {
        return R.layout.activity_wei_buy_history;
    }

    @Override
    protected void initData() {
        getMenu();
    }

    @Override
    protected void initView() {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                WeiBuyHistoryActivity.this.finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        // Horizontal so the category tabs scroll sideways in one row.
        LinearLayoutManager manager=new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
        menuList.setLayoutManager(manager);
        secondClassAdapter=new SingleTextAdapterNormal(mContext,secondClassList);
        menuList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marks the tapped tab as selected and redraws the row.
                secondClassAdapter.setThisPosition(position);
                secondClassAdapter.notifyDataSetChanged();
                // Drops the previous category's rows at once so the new pages are not appended to
                // them.
                datas.clear();
                adapter.notifyDataSetChanged();
                if (position==0){
                    secondClass = "0";
                }else {
                    // Offset by one because tab 0 is the leading entry; for example tapping
                    // position 2 reads menulist index 1.
                    secondClass = menulist.get(position - 1).getUuid()+"";
                }
                // A new category always restarts at page 1.
                pageNo=1;
                getData();
            }
        });
        menuList.setAdapter(secondClassAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WeiBuyListAdapter(this, datas);
        recyclerview.useDefaultLoadMore();
        // Starts with the list marked non-empty and with more to load, so reaching the end
        // triggers the load-more listener.
        recyclerview.loadMoreFinish(false, true);
        recyclerview.setLoadMoreListener(mLoadMoreListener);
        recyclerview.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.setClass(WeiBuyHistoryActivity.this, VideoActivity.class);
                // Opens the video screen with the id of the tapped record's sub item.
                intent.putExtra("id",datas.get(position).getSub().getId());
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(adapter);
    }

    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Load-more uses the same request path as a tab change; pageNo and secondClass decide
            // which page and category are fetched.
            getData();
        }
    };
    private void getData() {
        Log.e(TAG, "secondClass: "+secondClass);
        // Increments before sending, so this callback can tell whether a newer request was started
        // meanwhile. Example: page 2 of one category is pending as request 2, the user taps a tab,
        // and request 3 starts; when request 2's response arrives it sees 2 != 3 and is ignored,
        // keeping its rows out of the new list.
        final int request = ++dataRequest;
        OkHttpUtils
                .post()
                .url(Url.findBuySubPage)
                .addParams("token", token)
                .addParams("pageNo",pageNo+"")
                .addParams("pageSize","10")
                .addParams("secondClass",secondClass)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (request != dataRequest) {
                            return;
                        }
                        BToast.error(mContext).text(e.toString()).show();
                        // Keeps load-more enabled with more pages, so scrolling again retries the
                        // same pageNo.
                        recyclerview.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (request != dataRequest) {
                            return;
                        }
                        WeiBuyBean bean = new Gson().fromJson(response, WeiBuyBean.class);
                        if(bean.isSuccess()) {
                            List<WeiBuyBean.BodyBean.PageBean.ListBean> datasList = bean.getBody().getPage().getList();
                            if (datasList != null) {
                                // A null page list adds nothing but is still counted as an empty
                                // page below.
                                datas.addAll(datasList);
                            }
                            // Advanced before the hasMore test, so the test compares the next page
                            // to request with the total. Example: totalPage 3, after page 1 pageNo
                            // is 2 and 2 <= 3 gives more; after page 3 pageNo is 4 and 4 > 3 ends
                            // loading.
                            pageNo++;
                            boolean isEmpty = datasList == null || datasList.size() == 0;
                            boolean hasMore = pageNo <= bean.getBody().getPage().getTotalPage();
                            recyclerview.loadMoreFinish(isEmpty, hasMore);
                        }else if (bean.getErrorCode().equals("0")){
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
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's window; they are null until this call.
        ButterKnife.bind(this);
    }
    /*
    获取二级类列表
     */
    private void getMenu() {
        // Requests the category list with fixed filter parameters; its success is the only path
        // that starts the first page load.
        OkHttpUtils
                .post()
                .addParams("token", baseActivity.token)
                .addParams("parentId", "4")
                .addParams("isShow", "1")
                .addParams("type", "1")
                .url(Url.getMenu)
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onError(Call request, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        NewMenuBean bean = new Gson().fromJson(response, NewMenuBean.class);
                        // Replaced only on success; the click handler reads this list by
                        // position, so it must stay aligned with secondClassList.
                        if (bean.isSuccess()) {
                            menulist = bean.getBody().getList();
                        }
                        // A success that returns no categories also reaches the error-code
                        // branches below, so no tab row is built and no page is fetched.
                        if (bean.isSuccess()&&menulist.size()>0) {
                            secondClassList.add("全部");
                            for (int i = 0; i < menulist.size(); i++) {
                                secondClassList.add(menulist.get(i).getName());
                            }
                            // The adapter is created in initView; the null check lets this
                            // callback run even if that has not happened yet.
                            if (secondClassAdapter != null) {
                                secondClassAdapter.notifyDataSetChanged();
                            }
                            // First page request, with pageNo 1 and secondClass "0", matching the
                            // leading tab.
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
}
