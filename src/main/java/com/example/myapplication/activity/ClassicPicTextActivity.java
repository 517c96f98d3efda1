/*
 * Shows a paged list of picture-and-text items from the server, filtered by a horizontal
 * second-level menu and by an issue date picked from the title bar's right button. getMenu loads
 * the menu, selects its first entry and calls getData. Menu taps, date picks and load-more also
 * call getData, which appends one page to the shared datas list and advances pageNo. A tab or date
 * change resets pageNo to 1, clears datas and increments requestGeneration so that stale responses
 * are dropped. An item's download button saves its images under DCIM/Camera, first requesting
 * write-storage permission when it is missing.
 */
package com.example.myapplication.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravin.btoast.BToast;
import com.example.myapplication.adapter.ClassicTextPicAdapter;
import com.example.myapplication.adapter.ClassicVideoAdapter;
import com.example.myapplication.adapter.TextPicMenuAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.NewMenuBean;
import com.example.myapplication.bean.TextPicBean;
import com.example.myapplication.interfac.OnPicDownloadClickListener;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.ImgUtil;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements PermissionCallbacks so that EasyPermissions, fed from onRequestPermissionsResult, can
 * report the outcome of the storage request back to this activity.
 */
public class ClassicPicTextActivity extends baseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    public static final String TAG = "ClassicPicTextActivity";
    @BindView(R.id.second_menu_list)
    SwipeRecyclerView secondMenuList;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;
    TextPicMenuAdapter secondMenuAdapter;
    ClassicTextPicAdapter classicTextPicAdapter;
    /**
     * Checked before saving images in the click handlers; request code 1 in requestPermissions
     * pairs this request with the code checked in onPermissionsGranted.
     */
    private static final String PERMISSION_WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";


    /**
     * Backing list for whichever adapter is current. Every adapter here is built over this same
     * instance, and the code only clears and appends to it, then notifies the adapter.
     */
    List<TextPicBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();
    List<NewMenuBean.BodyBean.ListBean> secondMenuDatas = new ArrayList<>();
    /**
     * Uuid of the selected menu entry, sent as matMode. It is 0 until the menu response arrives,
     * and the value 54 makes a first page use the video adapter.
     */
    int currentSecond = 0;
    int currentThird = 0;
    /**
     * Page to request next, starting at 1. It is incremented only after a successful response, so
     * a failed page is asked for again on the next load-more.
     */
    int pageNo = 1;
    /**
     * Counts tab and date changes so that a response to an earlier selection is ignored.
     */
    int requestGeneration = 0;
    /**
     * Sent as issueDate on every getData request. It stays empty until a date is picked and keeps
     * the last picked date across tab changes.
     */
    String issueDate = "";
    ClassicVideoAdapter classicVideoAdapter;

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
                Calendar instance = Calendar.getInstance();
                showDatePickerDialog(ClassicPicTextActivity.this, instance);
            }
        });
        // getMenu is asynchronous, so the lines below run before its response arrives; the first
        // getData call comes from that response, not from here.
        getMenu();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.useDefaultLoadMore();
        // Each load-more asks for page pageNo with the current menu and date; the response then
        // calls loadMoreFinish to settle the footer.
        recyclerview.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });
        // Placeholder over the still empty datas; the first successful page replaces it with a new
        // adapter.
        classicTextPicAdapter = new ClassicTextPicAdapter(mContext, datas);
        recyclerview.setAdapter(classicTextPicAdapter);
        classicTextPicAdapter.setItemClickListener(new OnPicDownloadClickListener() {
            @Override
            public void onPicDownloadClickListener(String[] remotePath, int position) {
                // Kept so that onPermissionsGranted can save these same images once the user
                // allows storage access.
                coverPics = remotePath;
                //判断是否有这个权限
                if (EasyPermissions.hasPermissions(ClassicPicTextActivity.this, PERMISSION_WRITE)) {
                    //有执行操作
                    for (int i = 0;i<remotePath.length;i++) {
                        // For i = 0 and remote path "a.jpg", the image at Url.IP + "/a.jpg" is
                        // saved as DCIM/Camera/my_<millis>_0.jpg. The index keeps names distinct
                        // when two saves fall in the same millisecond.
                        String externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/Camera";
                        String fileName = externalStoragePublicDirectory + "/my_" + System.currentTimeMillis() + "_" + i + ".jpg";
                        ImgUtil.loadImgSaveToLocal(Url.IP+"/"+remotePath[i], fileName);
                        BToast.normal(mContext).text("图片已下载").show();
                    }
                } else {
                    //没有：去获取这个权限
                    EasyPermissions.requestPermissions(
                            mContext,                                   // Context
                            "请到设置中开启读取手机存储卡权限",                         // Rationale
                            1,                                      // RequestCode
                            PERMISSION_WRITE);                          // Permission
                }
            }
        });

    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_classic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.current_menu)
    public void onViewClicked() {

    }

    @Override
    public void onBackPressed() {
        // backFromWindowFull returns true when it used the press to leave full-screen video, and
        // in that case the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player so that no video keeps playing after the screen is gone.
        GSYVideoManager.releaseAllVideos();

    }

    /**
     * Opens a date picker preset to the given calendar's year, month and day; picking a date
     * reloads the list for that date, starting from page 1.
     */
    public void showDatePickerDialog(Activity activity, Calendar calendar) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            // DatePicker months run from 0, so picking month index 2, day 5 of year Y stores
            // "Y-3-5"; the parts are not zero-padded.
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                //月份从0开始
                issueDate = year + "-" + (month + 1) + "-" + dayOfMonth;
                //获取数据
                pageNo = 1;
                // Incremented before getData so that a page still in flight for the old date is
                // ignored when it returns.
                requestGeneration++;
                datas.clear();
                // Notifies right after clearing so that the list does not show rows that are no
                // longer in datas.
                recyclerview.getAdapter().notifyDataSetChanged();
                getData();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Loads the second-level menu with fixed parentId, isShow and type values. On success it fills
     * the horizontal menu, wires item clicks and triggers the first data load; on failure it shows
     * the server message.
     */
    private void getMenu() {
        //二级菜单
        OkHttpUtils
                .post()
                .addParams("token",token)
                .addParams("parentId", "52")
                .addParams("isShow", "1")
                .addParams("type", "2")
                .url(Url.getMenu)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "二级菜单: " + response);
                        NewMenuBean newMenuBean = new Gson().fromJson(response, NewMenuBean.class);
                        if (newMenuBean.isSuccess()) {
                            secondMenuDatas = newMenuBean.getBody().getList();
                            secondMenuList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                            secondMenuAdapter = new TextPicMenuAdapter(mContext, secondMenuDatas);
                            secondMenuList.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int postion) {
                                    // A tap stores the entry's uuid, highlights its position and
                                    // reloads from page 1 under a new generation, the same reset
                                    // the date picker does.
                                    currentSecond = secondMenuDatas.get(postion).getUuid();
                                    secondMenuAdapter.setThisPosition(postion);
                                    secondMenuAdapter.notifyDataSetChanged();
                                    //获取数据2级菜单下的内容 3级没有了uuid默认为0
                                    requestGeneration++;
                                    datas.clear();
                                    pageNo = 1;
                                    recyclerview.getAdapter().notifyDataSetChanged();
                                    getData();
                                }
                            });
                            secondMenuList.setAdapter(secondMenuAdapter);
                            // Starts on the first menu entry and loads its first page; this is the
                            // screen's first getData call.
                            currentSecond = secondMenuDatas.get(0).getUuid();
                            getData();

                        } else {
                            // Error code "0" ends the session: the login flag is set false, the
                            // stored token is emptied, ActivityManager's finishAllActivity is
                            // called and LoginActivity is started. Other codes only show the
                            // message.
                            if (newMenuBean.getErrorCode().equals("0")) {
                                BToast.normal(mContext).text(newMenuBean.getMsg()).show();
                                SPUtils.putBoolean(mContext, "isLogin", false);
                                SPUtils.putString(mContext, "token", "");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext, LoginActivity.class));
                            } else {
                                BToast.normal(mContext).text(newMenuBean.getMsg()).show();
                            }
                        }
                    }
                });
    }


    /**
     * Image paths from the most recent download tap, read again when the permission is granted.
     */
    String[] coverPics;

    /**
     * Posts a request for one page of 10 items using pageNo, issueDate, currentSecond and
     * currentThird, then merges the result into datas and updates the load-more footer.
     */
    private void getData() {
        // Captured so each callback can tell whether the selection changed in the meantime. If
        // generation 3 is captured and a tab tap raises requestGeneration to 4, the old response
        // sees 3 != 4 and returns without touching datas.
        final int generation = requestGeneration;
        OkHttpUtils.post().url(Url.sucaiList)
                .addParams("token",token)
                .addParams("pageNo", pageNo + "")
                .addParams("pageSize", "10")
                .addParams("issueDate", issueDate)
                .addParams("matMode", currentSecond + "")
                .addParams("matTypeId", currentThird + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (generation != requestGeneration) return;
                BToast.error(mContext).text(e.toString()
                ).show();
                // dataEmpty false and hasMore true keep load-more active, so the user can retry
                // the same page.
                recyclerview.loadMoreFinish(false, true);

            }

            @Override
            public void onResponse(String response, int id) {
                if (generation != requestGeneration) return;
                Log.e(TAG, "数据: " + response);
                TextPicBean textPicBean = new Gson().fromJson(response, TextPicBean.class);
                if (textPicBean.isSuccess()) {
                    Log.e(TAG, "二级菜单UUID: " + currentSecond);
                    List<TextPicBean.BodyBean.PageBean.ListBean> list = textPicBean.getBody().getPage().getList();
                    // Appended before the adapter is chosen, so any adapter built below already
                    // sees this page.
                    datas.addAll(list);
                    //该菜单下的内容使用视频列表展示
                    if (pageNo > 1) {
                        // At this point pageNo still holds the page just fetched, so a value above
                        // 1 means rows were appended to the existing adapter.
                        recyclerview.getAdapter().notifyDataSetChanged();
                    } else if (currentSecond == 54) {
                        // A first page for menu uuid 54 is shown with the video adapter, built
                        // over the same datas.
                        classicVideoAdapter = new ClassicVideoAdapter(mContext, datas);
                        recyclerview.setAdapter(classicVideoAdapter);
                    } else {
                        // A new adapter is built over the same datas for each first page. The download
                        // listener must therefore be set again here, because the listener from
                        // initView belongs to the replaced adapter.
                        classicTextPicAdapter = new ClassicTextPicAdapter(mContext, datas);
                        recyclerview.setAdapter(classicTextPicAdapter);
                        classicTextPicAdapter.setItemClickListener(new OnPicDownloadClickListener() {
                            @Override
                            public void onPicDownloadClickListener(String[] remotePath, int position) {
                                coverPics = remotePath;
                                //判断是否有这个权限
                                if (EasyPermissions.hasPermissions(ClassicPicTextActivity.this, PERMISSION_WRITE)) {
                                    //有执行操作
                                    for (int i = 0;i<remotePath.length;i++) {
                                        String externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/Camera";
                                        String fileName = externalStoragePublicDirectory + "/my_" + System.currentTimeMillis() + "_" + i + ".jpg";
                                        ImgUtil.loadImgSaveToLocal(Url.IP+"/"+remotePath[i], fileName);
                                        BToast.normal(mContext).text("图片已下载").show();
                                    }
                                } else {
                                    //没有：去获取这个权限
                                    EasyPermissions.requestPermissions(
                                            mContext,                                   // Context
                                            "请到设置中开启读取手机存储卡权限",                         // Rationale
                                            1,                                      // RequestCode
                                            PERMISSION_WRITE);                          // Permission
                                }
                            }
                        });
                    }
                    // Advances only on success; after this line the value is the next page to
                    // fetch.
                    pageNo++;
                    boolean isEmpty = list == null || list.size() == 0;
                    //判断是否有下一页
                    boolean hasMore = pageNo <= textPicBean.getBody().getPage().getTotalPage();
                    // With totalPage 3, fetching page 3 raises pageNo to 4, and 4 <= 3 is false,
                    // so the footer reports no more pages. isEmpty is true when the page came back
                    // null or with no items.
                    recyclerview.loadMoreFinish(isEmpty, hasMore);
                } else {
                    // Keeps load-more active as onError does, then handles the error code the same
                    // way getMenu does.
                    recyclerview.loadMoreFinish(false, true);
                    if (textPicBean.getErrorCode().equals("0")) {
                        BToast.normal(mContext).text(textPicBean.getMsg()).show();
                        SPUtils.putBoolean(mContext, "isLogin", false);
                        SPUtils.putString(mContext, "token", "");
                        ActivityManager.ins().finishAllActivity();
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        BToast.normal(mContext).text(textPicBean.getMsg()).show();
                    }
                }

            }
        });
    }

    /**
     * Runs after EasyPermissions reports a grant. Request code 1 matches the storage request, so
     * the images from the last download tap are saved with the same naming as in the click
     * handlers.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        //判断是否有这个权限
        if (requestCode == 1) {
            //有执行操作
            for (int i = 0;i<coverPics.length;i++) {
                String externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/Camera";
                String fileName = externalStoragePublicDirectory + "/my_" + System.currentTimeMillis() + "_" + i + ".jpg";
                ImgUtil.loadImgSaveToLocal(Url.IP+"/"+coverPics[i], fileName);
                BToast.normal(mContext).text("图片已下载").show();
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial opens the app settings dialog; an ordinary denial does nothing,
        // and the next download tap asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
