/*
 * Lists the user's collected items under four tabs, each mapped to a subType value from "1" to
 * "4", and lets the user clear all items of the current tab. getCollectionList fetches one page
 * for the current subType and pageNo, appends it to datas and updates the footer. It runs at the
 * end of initView, from the load-more footer and after every tab switch. A tab switch restyles the
 * tabs, empties datas, resets pageNo to 1 and fetches again, and replies that no longer match the
 * current tab and page are dropped. The title bar's right button asks for confirmation and then
 * runs deleteHistory for the current subType.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravin.btoast.BToast;
import com.example.myapplication.adapter.CollectionListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.CollectionBean;
import com.example.myapplication.bean.EmptyBodyBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.BaseDialog;
import com.example.myapplication.utils.DialogUtils;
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

/**
 * 收藏
 */
public class MyCollectionActivity extends baseActivity {


    private static final String TAG = "MyCollectionActivity";
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.collection_tv_speech)
    TextView collectionTvSpeech;
    @BindView(R.id.collection_line_speech)
    View collectionLineSpeech;
    @BindView(R.id.collection_rel_speech)
    RelativeLayout collectionRelSpeech;
    @BindView(R.id.collection_tv_child)
    TextView collectionTvChild;
    @BindView(R.id.collection_line_child)
    View collectionLineChild;
    @BindView(R.id.collection_rel_child)
    RelativeLayout collectionRelChild;
    @BindView(R.id.collection_tv_edu)
    TextView collectionTvEdu;
    @BindView(R.id.collection_line_edu)
    View collectionLineEdu;
    @BindView(R.id.collection_rel_edu)
    RelativeLayout collectionRelEdu;
    @BindView(R.id.collection_tv_wei)
    TextView collectionTvWei;
    @BindView(R.id.collection_line_wei)
    View collectionLineWei;
    @BindView(R.id.collection_rel_wei)
    RelativeLayout collectionRelWei;
    @BindView(R.id.collection_list)
    SwipeRecyclerView collectionList;

    CollectionListAdapter adapter;

    /**
     * Shared with CollectionListAdapter. It is emptied on each tab switch and on a successful
     * clear, and otherwise only appended to.
     */
    ArrayList<CollectionBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();

    /**
     * Next page to request for the current tab. onViewClicked resets it to 1, and a successful
     * reply increments it.
     */
    int pageNo = 1;
    int pageSize = 10;
    /**
     * Current tab, set by onViewClicked: "1" for the speech tab, "2" child, "3" edu, "4" wei. Both
     * the list request and the clear request send it.
     */
    String subType = "1";

    /**
     * Left empty on purpose. The first page is requested at the end of initView, once the adapter
     * is attached.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                // deleteHistory runs only from the dialog's confirm callback. Cancel leaves the
                // list untouched.
                DialogUtils.showClearDialog(mContext, true, new DialogUtils.onClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog) {
                        deleteHistory();//清空历史
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                });
            }
        });
        collectionList.setLayoutManager(new LinearLayoutManager(this));
        adapter= new CollectionListAdapter(mContext, datas);
        collectionList.useDefaultLoadMore();
        // Starts the footer as "more to come", so reaching the end of the list calls
        // getCollectionList.
        collectionList.loadMoreFinish(false, true);
        collectionList.setLoadMoreListener(mLoadMoreListener);//加载更多的监听
        collectionList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.setClass(mContext, VideoActivity.class);
                // The row's subId, not a row id, is what VideoActivity receives as "id".
                intent.putExtra("id", datas.get(position).getSubId());
                Log.e(TAG, "id: " + datas.get(position).getSubId());
                startActivity(intent);
            }
        });
        collectionList.setAdapter(adapter);
        // Called after setAdapter so the notifyDataSetChanged in the reply always reaches an
        // attached adapter.
        getCollectionList();

    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_my_collection;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            getCollectionList();
        }
    };

    /**
     * Every case follows the same steps. It highlights the tapped tab's text and shows its
     * underline, grays the other three and hides their underlines, empties the list, then sets
     * subType and resets pageNo before fetching.
     */
    @OnClick({R.id.collection_rel_speech, R.id.collection_rel_child, R.id.collection_rel_edu, R.id.collection_rel_wei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.collection_rel_speech:
                collectionTvSpeech.setTextColor(getResources().getColor(R.color.toolbar));
                collectionLineSpeech.setVisibility(View.VISIBLE);


                collectionTvChild.setTextColor(getResources().getColor(R.color.gray68));
                collectionLineChild.setVisibility(View.GONE);

                collectionTvEdu.setTextColor(getResources().getColor(R.color.gray68));
                collectionLineEdu.setVisibility(View.GONE);

                collectionTvWei.setTextColor(getResources().getColor(R.color.gray68));
                collectionLineWei.setVisibility(View.GONE);
                //适配器刷新
                datas.clear();
                adapter.notifyDataSetChanged();

                // subType and pageNo must change before getCollectionList runs. The request reads
                // them and captures them as the key for its stale-reply check.
                subType = "1";
                pageNo = 1;
                getCollectionList();
                break;
            case R.id.collection_rel_child:
                collectionTvSpeech.setTextColor(getResources().getColor(R.color.gray68));
                collectionLineSpeech.setVisibility(View.GONE);


                collectionTvChild.setTextColor(getResources().getColor(R.color.toolbar));
                collectionLineChild.setVisibility(View.VISIBLE);

                collectionTvEdu.setTextColor(getResources().getColor(R.color.gray68));
                collectionLineEdu.setVisibility(View.GONE);

                collectionTvWei.setTextColor(getResources().getColor(R.color.gray68));
                collectionLineWei.setVisibility(View.GONE);
                //适配器刷新
                datas.clear();
                adapter.notifyDataSetChanged();

                // Same reset as the speech tab, now for subType "2".
                subType = "2";
                pageNo = 1;
                getCollectionList();
                break;
            case R.id.collection_rel_edu:
                collectionTvSpeech.setTextColor(getResources().getColor(R.color.gray68));
                collectionLineSpeech.setVisibility(View.GONE);


                collectionTvChild.setTextColor(getResources().getColor(R.color.gray68));
                collectionLineChild.setVisibility(View.GONE);

                collectionTvEdu.setTextColor(getResources().getColor(R.color.toolbar));
                collectionLineEdu.setVisibility(View.VISIBLE);

                collectionTvWei.setTextColor(getResources().getColor(R.color.gray68));
                collectionLineWei.setVisibility(View.GONE);
                //适配器刷新
                datas.clear();
                adapter.notifyDataSetChanged();

                // Same reset, for subType "3".
                subType = "3";
                pageNo = 1;
                getCollectionList();
                break;

            case R.id.collection_rel_wei:
                collectionTvSpeech.setTextColor(getResources().getColor(R.color.gray68));
                collectionLineSpeech.setVisibility(View.GONE);


                collectionTvChild.setTextColor(getResources().getColor(R.color.gray68));
                collectionLineChild.setVisibility(View.GONE);

                collectionTvEdu.setTextColor(getResources().getColor(R.color.gray68));
                collectionLineEdu.setVisibility(View.GONE);

                collectionTvWei.setTextColor(getResources().getColor(R.color.toolbar));
                collectionLineWei.setVisibility(View.VISIBLE);
                //适配器刷新
                datas.clear();
                adapter.notifyDataSetChanged();

                // Same reset, for subType "4".
                subType = "4";
                pageNo = 1;
                getCollectionList();
                break;
        }
    }

    private void getCollectionList() {
        Log.e(TAG, "getCollectionList: " + subType);
        // Snapshot of this request's tab and page. onResponse compares it with the fields as they
        // are when the reply arrives.
        final String requestSubType = subType;
        final int requestPageNo = pageNo;
        OkHttpUtils
                .post()
                .url(Url.MylistCollection)
                .addParams("token", token)
                .addParams("pageNo", pageNo + "")
                .addParams("pageSize", pageSize + "")
                .addParams("subType", subType + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                        // A network error keeps pageNo, so the footer's next load asks for the
                        // same page again.
                        collectionList.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        // Drops replies overtaken by a tab switch. Suppose tab "1" page 2 is in
                        // flight and the user taps the child tab (subType "2", pageNo 1): "1"
                        // differs from "2", so the late rows are never added. If the same tab is
                        // tapped twice, the first page-1 reply moves pageNo to 2, and the second
                        // reply then fails the pageNo test.
                        if (!requestSubType.equals(subType) || requestPageNo != pageNo) {
                            return;
                        }
                        CollectionBean bean = new Gson().fromJson(response, CollectionBean.class);
                        if (bean.isSuccess()) {
                            List<CollectionBean.BodyBean.PageBean.ListBean> list = bean.getBody().getPage().getList();
                            if (list != null) {
                                // A null page list adds nothing, but pageNo still advances below
                                // and isEmpty becomes true.
                                datas.addAll(list);
                            }
                            adapter.notifyDataSetChanged();
                            pageNo++;
                            boolean isEmpty = list == null || list.size() == 0;
                            // With totalPage 2, appending page 2 makes pageNo 3, and 3 <= 2 is
                            // false, so the footer reports that no pages remain.
                            boolean hasMore = pageNo <= bean.getBody().getPage().getTotalPage();//总页数
                            collectionList.loadMoreFinish(isEmpty, hasMore);
                        } else {
                            // 返回code 等于0 就是token验证失败 返回登录页
                            if (bean.getErrorCode().equals("0")) {
                                BToast.normal(mContext).text(bean.getMsg()).show();
                                SPUtils.putBoolean(mContext, "isLogin", false);
                                SPUtils.putString(mContext,"token", "");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext, LoginActivity.class));
                            } else {
                                BToast.normal(mContext).text(bean.getMsg()).show();
                            }
                        }

                    }
                });
    }



    /**
     * Asks the server to remove every collected item of the current subType. Only on success is
     * the local list emptied. pageNo is left as it was.
     */
    private void deleteHistory() {
        Log.e(TAG, "deleteHistory: " + subType);
        OkHttpUtils
                .post()
                .url(Url.DeleteAllCollection)
                .addParams("token", token)
                .addParams("subType", subType + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error only a toast is shown, and datas keeps its rows.
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        EmptyBodyBean bean = new Gson().fromJson(response, EmptyBodyBean.class);
                        if (bean.isSuccess()) {
                            BToast.normal(mContext).text(bean.getMsg()).show();
                            //适配器刷新
                            datas.clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            // 返回code 等于0 就是token验证失败 返回登录页
                            if (bean.getErrorCode().equals("0")) {
                                BToast.normal(mContext).text(bean.getMsg()).show();
                                SPUtils.putBoolean(mContext, "isLogin", false);
                                SPUtils.putString(mContext,"token", "");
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
