/*
 * Lists the courseware of one subject, identified by the "id" argument, over a background image
 * from "subListImg", and starts playback by fetching a video address. initData runs once per
 * inflated view: it requests page pageNo, appends the items, builds the adapter and click
 * handling, and on page 1 selects the first playable item. Playback goes through getUrl, whose
 * answer is posted on the default EventBus as an EventBusCarrier with event type "1". An item
 * counts as playable when its isCharge is 1 or isBuy is 1.
 */
package com.example.myapplication.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.example.myapplication.activity.LoginActivity;
import com.example.myapplication.adapter.CoursewareListAdapter;
import com.example.myapplication.bean.CoursewareListBean;
import com.example.myapplication.bean.EventBusCarrier;
import com.example.myapplication.bean.VideoUrlBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 课程课件列表
 */

public class VideoCoursewareListFragment extends Fragment {
    private static final String TAG = "VideoCoursewareListFrag";
    private View mView;
    private SwipeRecyclerView swipeRecyclerView;
    CoursewareListAdapter adapter;
    /**
     * Every item loaded so far; the click handler indexes into it by adapter position.
     */
    List<CoursewareListBean.BodyBean.PageBean.ListBean> listBeans = new ArrayList<>();
    String id = ""; //数据接收参数
    String subListImg = "";
    /**
     * Set from each successful response; a value of 1 makes every item playable whatever its own
     * isCharge is.
     */
    int isBuy;

    int pageNo = 1;
    /**
     * Latest page from the server. If a response has no page object this keeps its previous value,
     * initially empty, so addAll and the auto-play loop still get a list.
     */
    List<CoursewareListBean.BodyBean.PageBean.ListBean> list = new ArrayList<>();
    private ImageView imageView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("id");           //获取传过来的数据
            subListImg = getArguments().getString("subListImg");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_video_lesson_list, container, false);
            imageView = mView.findViewById(R.id.video_lesson_bg);

            Bundle arguments = getArguments();
            if (arguments != null) {
                id = arguments.getString("id"); //数据接收参数
                subListImg = arguments.getString("subListImg");
            }
            // initData runs on first inflation only; the retained view keeps its loaded list.
            initData();
        }

        return mView;
    }

    public static VideoCoursewareListFragment newInstance(String id, String subListImg) {
        VideoCoursewareListFragment fragment = new VideoCoursewareListFragment();
        Bundle args = new Bundle();
        args.putString("id", id);            //传递数据
        args.putString("subListImg", subListImg);
        fragment.setArguments(args);
        return fragment;
    }

    private void initData() {
        OkHttpUtils.post()
                .addParams("token", SPUtils.getString(getContext(), "token"))
                .addParams("subId", id)
                .addParams("pageNo", pageNo + "")
                .addParams("pageSize", "10").url(Url.findCourseListApp).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(TAG, "课件列表: ", e);
                BToast.normal(getContext()).text("网络异常，请稍后重试").show();
            }

            @Override
            public void onResponse(String response, int id) {
                // The "&uuml;" entity is turned into ü before parsing, so titles show the
                // character itself.
                String replace = response.replaceAll("&uuml;", "ü");
                Log.e(TAG, "课件列表: " + replace);
                Gson gson = new Gson();
                CoursewareListBean coursewareListBean = gson.fromJson(replace, CoursewareListBean.class);
                if (coursewareListBean.getBody().getPage() != null) {
                    list = coursewareListBean.getBody().getPage().getList();
                }
                if (coursewareListBean.isSuccess()) {
                    isBuy = coursewareListBean.getBody().getIsBuy();
                    listBeans.addAll(list);
                    // The recycler, layout manager, adapter and click listener are set up only
                    // inside the success path, so nothing is listed until a successful answer
                    // arrives.
                    swipeRecyclerView = mView.findViewById(R.id.recycleview);
                    swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    adapter = new CoursewareListAdapter(getContext(), listBeans, isBuy);
                    swipeRecyclerView.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {

                            // Playable items fetch their address and become the adapter's selected
                            // row; others only show a purchase prompt.
                            if (listBeans.get(position).getIsCharge() == 1 || isBuy == 1) {
                                getUrl(listBeans.get(position).getId());
                                adapter.setmPosition(position);
                                adapter.notifyDataSetChanged();
                            } else
                                BToast.normal(getContext()).text("请购买卡").show();

                        }
                    });
                    swipeRecyclerView.useDefaultLoadMore();
                    swipeRecyclerView.loadMoreFinish(false, true);
                    //设置上拉加载更多监听器
                    swipeRecyclerView.setLoadMoreListener(mLoadMoreListener);
                    //设置适配器
                    swipeRecyclerView.setAdapter(adapter);

                    //是否为空
                    boolean isEmpty = (list == null || list.size() == 0);
                    // The requested page is kept before pageNo advances, for the auto-play check below.
                    int requestedPage = pageNo;
                    // pageNo moves to the next page unless the last one was just loaded; with
                    // totalPage 3 and page 1 requested it becomes 2.
                    if (coursewareListBean.getBody().getPage() != null
                            && pageNo != coursewareListBean.getBody().getPage().getTotalPage()) {
                        pageNo++;
                    }
                    // hasMore is passed as false, so the footer offers no further loading even
                    // when pageNo was advanced.
                    swipeRecyclerView.loadMoreFinish(isEmpty, false);

                    // Reset for each response so the loop below picks at most one item, and the
                    // break stops it at the first match.
                    isFind = false;

                    // 第一页时自动播放第一个可观看的课件
                    for (int i = 0; i < list.size(); i++) {
                        // With isBuy 0 and items whose isCharge values are 0, 1, 1, index 1 is
                        // fetched and marked as selected.
                        if (list.get(i).getIsCharge() == 1|| isBuy == 1) {
                            Log.e(TAG, "onResponse: "+ isFind);
                            // The page requested by this response is checked, so the first
                            // playable item of page 1 starts whatever totalPage is.
                            if (!isFind && requestedPage == 1) {
                                getUrl(list.get(i).getId());
                                adapter.setmPosition(i);
                                adapter.notifyDataSetChanged();
                                isFind = true;
                                break;
                            }
                        }
                    }

                    Log.e(TAG, "背景图: " + subListImg);

                    // The background is loaded only when a non-empty image address was passed in.
                    if (subListImg != null && !subListImg.isEmpty())
                        Glide.with(getContext()).load(subListImg).into(imageView);
                }else {
                    // No error code check is made here, so an unsuccessful answer only shows its
                    // message.
                    BToast.normal(getContext()).text(coursewareListBean.getMsg()).show();
                }
            }
        });
    }

    /**
     * Read and written only inside the auto-play loop of initData.
     */
    private boolean isFind;

    /**
     * Does nothing when triggered, so pulling up does not fetch another page.
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
        }
    };

    /**
     * Requests the play address of one courseware item and broadcasts it; courseId is copied into
     * the answer body so subscribers can tell which item it belongs to.
     */
    private void getUrl(String courseId) {
        OkHttpUtils.post()
                .addParams("token", SPUtils.getString(getContext(), "token"))
                .addParams("id", courseId)
                .url(Url.fetchCourseVideoUrl).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(TAG, "获取课件播放地址: ", e);
                BToast.normal(getContext()).text("网络异常，请稍后重试").show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "获取课件播放地址: " + response);
                Gson gson = new Gson();
                VideoUrlBean videoUrlBean = gson.fromJson(response, VideoUrlBean.class);
                if (videoUrlBean.isSuccess()) {
                    EventBusCarrier carrier = new EventBusCarrier();
                    // The carrier goes to every subscriber for EventBusCarrier on the default bus,
                    // and VideoCommentListFragment is one while its view exists.
                    carrier.setEventType("1");
                    videoUrlBean.getBody().setCourseId(courseId);
                    carrier.setObject(videoUrlBean.getBody());
                    EventBus.getDefault().post(carrier);
                } else {
                    // Error code "0" resets the stored login and opens LoginActivity, using
                    // getActivity for the toast, preferences and intent.
                    if (videoUrlBean.getErrorCode().equals("0")) {
                        BToast.normal(getActivity()).text(videoUrlBean.getMsg()).show();
                        SPUtils.putBoolean(getActivity(), "isLogin", false);
                        SPUtils.putString(getActivity(), "token", "");
                        ActivityManager.ins().finishAllActivity();
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else
                        BToast.normal(getActivity()).text(videoUrlBean.getMsg()).show();

                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onDestroyView() {
        // Detaching the kept view lets onCreateView hand it to a new container without loading the
        // list again.
        super.onDestroyView();
        ((ViewGroup) mView.getParent()).removeView(mView);
    }
}
