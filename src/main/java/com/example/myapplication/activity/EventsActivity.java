/*
 * Shows a sideways strip of categories loaded from the menu endpoint, with a paged list of events
 * for the chosen category below it; tapping an event opens YouhuiH5Activity. initData starts the
 * menu request and the first page request together, so the first page uses the default eventsType
 * before any category is picked. Tapping a category resets pageNo and the list and fetches again.
 * Scrolling to the end fetches the next page through the same getEventsList. That method shares
 * pageNo, eventsType, listBeans and linkUrl with the click handlers, and it drops replies whose
 * category no longer matches.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bravin.btoast.BToast;
import com.example.myapplication.adapter.EventsListAdapter;
import com.example.myapplication.adapter.SingleTextAdapterNormal2;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.EventsBean;
import com.example.myapplication.bean.NewMenuBean;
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

public class EventsActivity extends baseActivity {


    private static final String TAG = "EventsActivity";
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.events_second_list)
    SwipeRecyclerView eventsSecondList;
    @BindView(R.id.events_list)
    SwipeRecyclerView eventsList;
    /**
     * Category names for the strip. They are added in the same order as menuBean's list, so an
     * index in the strip is also an index into that list.
     */
    ArrayList<String> secondClassList = new ArrayList<String>();
    SingleTextAdapterNormal2 secondClassAdapter;
    /**
     * Index of the highlighted category, also used to read that category's uuid from menuBean.
     */
    int position = 0;
    /**
     * Rows behind eventsListAdapter. Pages are appended here, and the list is cleared only when
     * the category changes.
     */
    ArrayList<EventsBean.BodyBean.PageBean.ListBean> listBeans = new ArrayList<EventsBean.BodyBean.PageBean.ListBean>();
    /**
     * Sent as eventType. It starts at 59 for the first load and then takes the uuid of the tapped
     * category.
     */
    int eventsType = 59;
    String newsType = "";
    /**
     * Next page to request. It starts at 1, grows by one after each successful page and goes back
     * to 1 on a category change.
     */
    int pageNo = 1;
    int pageSize = 10;
    EventsListAdapter eventsListAdapter;
    /**
     * Parsed menu reply. It is null until getMenu's response arrives, and the category click
     * handler reads it.
     */
    NewMenuBean menuBean;
    private Unbinder unbinder;
    String hotId ="";
    /**
     * Link returned with each events page. It is handed to the adapter and passed to
     * YouhuiH5Activity when a row is tapped.
     */
    String linkUrl = "";

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_enents;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views in this activity's window.
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {

        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                EventsActivity.this.finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        // Categories scroll sideways in a single row.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        eventsSecondList.setLayoutManager(manager);
        secondClassAdapter = new SingleTextAdapterNormal2(this, secondClassList);

        eventsSecondList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int ii) {
                // The list is emptied and the adapter notified before pageNo goes back to 1 and
                // eventsType changes. The next getEventsList therefore starts a fresh first page
                // for the new category, and a reply still in flight for the old type is dropped by
                // its requestType check.
                secondClassAdapter.setThisPosition(ii);
                secondClassAdapter.notifyDataSetChanged();
                listBeans.clear();
                eventsListAdapter.notifyDataSetChanged();
                position = ii;
                pageNo = 1;
                // Needs menuBean to be loaded. The strip has no items to tap until getMenu fills
                // secondClassList from this same list.
                eventsType = menuBean.getBody().getList().get(position).getUuid();
                getEventsList();
            }
        });
        eventsSecondList.setAdapter(secondClassAdapter);
        // Highlights the first category before any menu data arrives.
        secondClassAdapter.setThisPosition(position);
        secondClassAdapter.notifyDataSetChanged();


        eventsList.setLayoutManager(new LinearLayoutManager(this));
        // Turns on the footer. onLoadMore fires at the end of the list and asks for pageNo, which
        // already points past the last page loaded.
        eventsList.useDefaultLoadMore();
        eventsList.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getEventsList();
            }
        });

        // The adapter starts with an empty linkUrl, and each arriving page updates it through
        // setLinkUrl.
        eventsListAdapter = new EventsListAdapter(this, listBeans, linkUrl);
        eventsList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, final int position) {
                // Here position is the tapped row in listBeans, hiding the category field of the
                // same name.
                hotId = listBeans.get(position).getId();
                Log.e("666","id1: "+hotId);
                Intent intent = new Intent(EventsActivity.this, YouhuiH5Activity.class);
                intent.putExtra("id", hotId);
                // linkUrl is still empty if no page has loaded yet.
                intent.putExtra("linkUrl", linkUrl);
                intent.putExtra("title", listBeans.get(position).getEventName());
                startActivity(intent);
            }
        });
        eventsList.setAdapter(eventsListAdapter);
    }

    @Override
    protected void initData() {
        // Both requests run at once; the events list does not wait for the menu.
        getMenu();

        getEventsList();
    }

    private void getMenu() {
        // Posts parentId 58 with the isShow and type filters. Each name in the reply becomes one
        // item in the strip.
        OkHttpUtils
                .post()
                .addParams("token", token)
                .addParams("parentId", "58")
                .addParams("isShow", "1")
                .addParams("type", "2")
                .url(Url.getMenu)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed menu request shows the exception text, and the strip gets no
                        // items.
                        BToast.error(EventsActivity.this).text(e.toString()).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        menuBean = gson.fromJson(response, NewMenuBean.class);
                        Log.e(TAG, "onResponse: " + response);
                        ArrayList<String> strings = new ArrayList<>();
                        List<NewMenuBean.BodyBean.ListBean> list = menuBean.getBody() != null ? menuBean.getBody().getList() : null;
                        // If the reply is unsuccessful, has no body or has an empty list, the
                        // server message is shown instead of filling the strip.
                        if (menuBean.isSuccess() && list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {

                                secondClassList.add(list.get(i).getName());
                            }
                            secondClassAdapter.notifyDataSetChanged();

                        } else {
                            BToast.normal(EventsActivity.this).text(menuBean.getMsg()).show();
                        }
                    }
                });
    }

    private void getEventsList() {
        // Records the category this request is for. The callbacks compare it with the current
        // eventsType to drop results for a category the user has left. Example: page 2 of type 59
        // is in flight and the user taps a category whose uuid is 60. The late reply sees 59 != 60
        // and returns early, so its rows are not added to the new category's list.
        final int requestType = eventsType;
        OkHttpUtils.post()
                .url(Url.findAppList)
                .addParams("token", token)
                .addParams("eventType", "" + eventsType)
                .addParams("newsType", newsType)
                .addParams("pageNo", "" + pageNo)
                .addParams("pageSize", "" + pageSize)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.toString());
                        // Only a current request ends the loading footer. After a failure the
                        // footer still reports more data, so scrolling to the end asks for the
                        // same pageNo again.
                        if (requestType == eventsType) {
                            eventsList.loadMoreFinish(false, true);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "大事记列表数据: " + response);
                        if (requestType != eventsType) {
                            return;
                        }
                        Gson gson = new Gson();
                        EventsBean eventsBean = gson.fromJson(response, EventsBean.class);
                        if (eventsBean.isSuccess()) {
                            List<EventsBean.BodyBean.PageBean.ListBean> list = eventsBean.getBody().getPage().getList();
                            // linkUrl is replaced on every page, so it holds the value from the
                            // latest reply.
                            linkUrl = eventsBean.getBody().getLinkUrl();
                            eventsListAdapter.setLinkUrl(linkUrl);
                            if (list != null) {
                                listBeans.addAll(list);
                            }
                            eventsListAdapter.notifyDataSetChanged();
                            // pageNo is advanced only after success, so a failed page is requested
                            // again next time.
                            pageNo++;

                            //判断当前页是否是最后一页
                            boolean isEmpty = list == null || list.size() == 0;
                            boolean hasMore = false;

                            // Example: with totalPage 3, loading page 3 makes pageNo 4, which is
                            // greater than 3, so hasMore is false and the footer stops. After page
                            // 2, pageNo is 3 and loading continues.
                            if (pageNo > eventsBean.getBody().getPage().getTotalPage()) {
                                //已经是最后一页数据，设置为没有更多数据
                                hasMore = false;
                            } else {
                                //还有数据，可以继续加载更多
                                hasMore = true;
                            }
                            // An empty page is reported to the footer as empty, even if totalPage
                            // says more pages remain.
                            eventsList.loadMoreFinish(isEmpty, hasMore);
                        } else {
                            // On error code "0" the stored isLogin flag is set to false, the
                            // stored token is set to an empty string, ActivityManager is asked to
                            // finish all activities, and LoginActivity is started.
                            if (eventsBean.getErrorCode().equals("0")) {
                                BToast.normal(EventsActivity.this).text(eventsBean.getMsg()).show();
                                SPUtils.putBoolean(EventsActivity.this, "isLogin", false);
                                SPUtils.putString(EventsActivity.this, "token", "");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(EventsActivity.this, LoginActivity.class));
                            } else {
                                // Any other error code only shows the server message.
                                BToast.normal(EventsActivity.this).text(eventsBean.getMsg()).show();
                            }
                        }
                    }
                });
    }
}
