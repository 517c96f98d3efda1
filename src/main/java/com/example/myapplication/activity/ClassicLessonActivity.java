/*
 * Shows a paged list from Url.findList filtered by issueDate, loading the first page on start and
 * the next one each time the list asks for more. The title bar's left button finishes the activity
 * and its right button opens a date picker; picking a date resets pageNo, empties the rows and
 * bumps requestGen before reloading. getData captures requestGen when it sends a request and drops
 * any response whose captured value no longer matches, so pages still in flight for the old date
 * are not appended after the reset. Each successful response also updates the share URL handed to
 * the adapter.
 */
package com.example.myapplication.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravin.btoast.BToast;
import com.example.myapplication.adapter.ClassicLessonAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.ClassicLessonBean;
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
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

public class ClassicLessonActivity extends baseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.list)
    SwipeRecyclerView list;
    private static final String TAG = "ClassicLessonActivity";
    /**
     * Rows shown by the adapter; pages are appended, and the list is cleared only when a new date
     * is picked.
     */
    List<ClassicLessonBean.BodyBean.PageBean.ListBean> listBeans = new ArrayList<>();
    ClassicLessonAdapter adapter;
    int pageNo = 1;
    /**
     * Still null when the adapter is built, since it is first assigned from a response; setUrl
     * then passes each new value on.
     */
    String shareUrl;
    /**
     * Date sent as issueDate, in year-month-day form without zero padding; it keeps its initial
     * value until a date is picked.
     */
    private String issueDate = "";
    /**
     * Counter bumped on every date pick; a response whose captured value differs belongs to an
     * older date and is ignored.
     */
    private int requestGen;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_classic_lesson;
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void initView() {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
                Calendar calendar = Calendar.getInstance();
                showDatePickerDialog(ClassicLessonActivity.this,calendar);
            }
        });
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ClassicLessonAdapter(this, listBeans,shareUrl);
        list.useDefaultLoadMore();
        // Arms the default load-more footer as not empty and having more before the first page
        // arrives.
        list.loadMoreFinish(false, true);
        // 监听加载更多。还需要去请求网络哦。
        list.setLoadMoreListener(mLoadMoreListener);
        list.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {

            }
        });
        list.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 加载更多时请求下一页数据
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            getData();
        }
    };

    private void getData() {
        // Captured once per request so the callback can tell whether a date pick happened while
        // the request was in flight.
        final int gen = requestGen;
        OkHttpUtils
                .post()
                .url(Url.findList)
                .addParams("token", token)
                .addParams("pageNo", pageNo + "")     // 第几页
                .addParams("pageSize", "10")       // 每页多少条数据
                .addParams("issueDate", issueDate)        // 想请求的日期
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                        // Re-arms load-more with pageNo unchanged, so the next scroll retries the
                        // same page.
                        list.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        // Drops a response to a request sent before the latest date pick; without
                        // this check an old page would be appended after the rows were cleared and
                        // pageNo would advance past the new date's first page.
                        if (gen != requestGen) {
                            return;
                        }
                        ClassicLessonBean listBean = new Gson().fromJson(response, ClassicLessonBean.class);
                        if (listBean.isSuccess()) {
                            List<ClassicLessonBean.BodyBean.PageBean.ListBean> list = listBean.getBody().getPage().getList();

                            shareUrl = listBean.getBody().getUrl();

                            // A null page list appends nothing but still counts as a success:
                            // pageNo advances and the list is reported empty.
                            if (list != null) {
                                listBeans.addAll(list);
                            }
                            adapter.setUrl(shareUrl);
                            adapter.notifyDataSetChanged();

                            pageNo++;

                            boolean isEmpty = list == null || list.size() == 0;
                            // pageNo is advanced first, so <= is used: with totalPage 2, page 1
                            // gives pageNo 2 and hasMore true, and page 2 gives pageNo 3 and
                            // hasMore false.
                            boolean hasMore = pageNo <= listBean.getBody().getPage().getTotalPage();

                            // Qualified with the activity because the local variable list shadows
                            // the list view field.
                            ClassicLessonActivity.this.list.loadMoreFinish(isEmpty, hasMore);
                        } else if (listBean.getErrorCode().equals("0")) {
                            BToast.normal(mContext).text(listBean.getMsg()).show();
                            SPUtils.putBoolean(mContext, "isLogin", false);
                            SPUtils.putString(mContext, "token", "");
                            ActivityManager.ins().finishAllActivity();
                            startActivity(new Intent(mContext, LoginActivity.class));

                        } else {
                            BToast.normal(mContext).text(listBean.getMsg()).show();
                        }
                    }

                });
    }


    /**
     *  从日期选择器之后，就可以开始搜索数据了
     */
    public void showDatePickerDialog(Activity activity, Calendar calendar) {
        // Opens the picker preset to the given calendar's date; the chosen month arrives
        // zero-based and is written unpadded, so month index 2 and day 5 give an issueDate ending
        // in "-3-5".
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // DatePicker 的月份从 0 开始
                issueDate = "" + year + "-" + (month + 1) + "-" + dayOfMonth;
                // Paging restarts and old rows are dropped so the new date's results replace them.
                // The adapter is notified of the clear right away.
                pageNo = 1;
                // Bumped before the new request is sent, so responses to any request already in
                // flight no longer match and are discarded.
                requestGen++;
                listBeans.clear();
                adapter.notifyDataSetChanged();


                getData();// 去请求网络
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }


}
