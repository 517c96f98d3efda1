/*
 * Shows a two-level category picker with a paged list of subjects for the selected category, and
 * opens a video screen for a tapped row. getMenu fills the second-level tabs from parent "2".
 * getThirdMenu fills the third-level tabs for a chosen parent, selects the first one and starts
 * getData at page 1. getData appends one page of rows, advances pageNo and tells the load-more
 * footer whether more pages remain. The selected uuids and pageNo are shared fields, so any
 * response whose request no longer matches them is dropped. An error code of "0" from any request
 * clears the stored login and returns to LoginActivity.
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
import com.example.myapplication.adapter.SingleTextAdapter2;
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

public class ChildSearchActivity2 extends baseActivity{

    /**
     * Created anew on each tap of the title's right area; its handler writes the chosen key back
     * into flagPop.
     */
    MyPopWindow myPopWindow;
    @BindView(R.id.child_search_second_class_list)
    SwipeRecyclerView childSearchSecondClassList;
    /**
     * Last key reported by the popup, passed to the next MyPopWindow so it can reflect the
     * previous choice.
     */
    String flagPop = "";
    /**
     * Index from the launching intent, used as the second-level tab highlighted on entry.
     */
    int position = 0;
    /**
     * Parent id from the launching intent, used for the first third-level menu request before any
     * second-level tab is tapped.
     */
    int lable = 0;
    String type = "";
    @BindView(R.id.search_edtext)
    EditText searchEdtext;
    @BindView(R.id.search_title_right_lin)
    LinearLayout searchTitleRightLin;
    @BindView(R.id.child_search_third_class_list)
    SwipeRecyclerView childSearchThirdClassList;
    @BindView(R.id.child_search_list)
    SwipeRecyclerView childSearchList;
    /**
     * Rows shown in childSearchList, appended one page at a time and cleared whenever the category
     * selection changes.
     */
    List<ChildListBean.BodyBean.PageBean.ListBean> list=new ArrayList<>();
    /**
     * Tab names only; index i here matches index i of secondMenulist, which click handlers rely on
     * to find the uuid.
     */
    ArrayList<String> secondClassList=new ArrayList<>();
    ArrayList<String> thirdClassList=new ArrayList<>();
    ChildTotalAdapter childSearchListAdapter;
    SingleTextAdapterNormal secondClassAdapter;
    SingleTextAdapter2 thirdClassAdapter;
    /**
     * Next page to request, reset to 1 whenever a new third-level category is chosen.
     */
    int pageNo=1;
    @BindView(R.id.search_back)
    ImageView searchBack;
    @BindView(R.id.search_rel)
    RelativeLayout searchRel;
    //记录二级三级点击，取得不同uuid进行getData()
    String secondClass="0";
    String thirdClass="0";
    /**
     * Replaced wholesale by each successful getMenu response; click positions index into it.
     */
    List<NewMenuBean.BodyBean.ListBean> secondMenulist=new ArrayList<>();//二级菜单
    List<NewMenuBean.BodyBean.ListBean> thirdMenulist=new ArrayList<>();//三级菜单
    @Override
    protected void initData() {
        // Loads the second-level tabs; the third-level tabs are requested separately from
        // initView.
        getMenu();
    }

    @Override
    protected void initView() {


        // Both extras default to 0 when the caller does not supply them.
        position = getIntent().getIntExtra("position", 0);
        lable = getIntent().getIntExtra("lable", 0);
        // Requests the third-level tabs under the intent's parent id, which in turn loads page 1
        // of the list.
        getThirdMenu(lable+"");
        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        childSearchSecondClassList.setLayoutManager(mLayoutManager);
        secondClassAdapter=new SingleTextAdapterNormal(this,secondClassList);
        // Changing the second-level tab empties both the row list and the third-level tabs before
        // asking for the new third-level menu, so stale entries are never shown under the new tab.
        childSearchSecondClassList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                secondClassAdapter.setThisPosition(position);
                secondClassAdapter.notifyDataSetChanged();
                list.clear();
                childSearchListAdapter.notifyDataSetChanged();
                thirdClassList.clear();
                thirdClassAdapter.notifyDataSetChanged();
                secondClass=secondMenulist.get(position).getUuid()+"";
                // Page reset and the list request happen inside getThirdMenu once the new
                // third-level tabs arrive.
                getThirdMenu(secondClass);
            }
        });
        childSearchSecondClassList.setAdapter(secondClassAdapter);
        secondClassAdapter.setThisPosition(position);
        secondClassAdapter.notifyDataSetChanged();
        childSearchThirdClassList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        thirdClassAdapter=new SingleTextAdapter2(this,thirdClassList);
        // Choosing a third-level tab restarts the list from page 1 for that tab's uuid.
        childSearchThirdClassList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                thirdClassAdapter.setThisPosition(position);
                thirdClassAdapter.notifyDataSetChanged();
                thirdClass=thirdMenulist.get(position).getUuid()+"";
                list.clear();
                childSearchListAdapter.notifyDataSetChanged();
                // Must be reset before getData, which reads pageNo when building the request.
                pageNo=1;
                getData();
            }
        });
        childSearchThirdClassList.setAdapter(thirdClassAdapter);

        childSearchList.setLayoutManager(new LinearLayoutManager(this));
        childSearchListAdapter=new ChildTotalAdapter(this,list);

        // Starts the footer as not empty with more to load, so reaching the bottom calls
        // mLoadMoreListener.
        childSearchList.useDefaultLoadMore();
        childSearchList.loadMoreFinish(false, true);

        childSearchList.setLoadMoreListener(mLoadMoreListener);
        childSearchList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The tapped row's id is passed as the "id" extra to VideoActivity.
                Intent intent=new Intent(getApplication(),VideoActivity.class);
                intent.putExtra("id",list.get(position).getId());
                startActivity(intent);
            }
        });
        childSearchList.setAdapter(childSearchListAdapter);


    }
    /**
     * Fetches the second-level menu under parent "2", the same value getData sends as firstClass.
     */
    private void getMenu() {
        OkHttpUtils.post()
                .addParams("token", token)
                .addParams("parentId","2")
                .addParams("isShow","1")
                .addParams("type","1")
                .url(Url.getMenu)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(getApplication()).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        NewMenuBean bean = new Gson().fromJson(response, NewMenuBean.class);
                        if(bean.isSuccess()){
                            // secondMenulist is only replaced on success, so a failed response
                            // leaves the previous menu in place.
                            secondMenulist=bean.getBody().getList();
                        }
                        // A successful response with an empty list falls through to the error-code
                        // branches below.
                        if(bean.isSuccess()&&secondMenulist.size()>0){
                            //复制对应的二级菜单名字给secondClassList
                            for(int i=0;i<secondMenulist.size();i++){
                                secondClassList.add(secondMenulist.get(i).getName());
                            }
                            secondClassAdapter.notifyDataSetChanged();

                        }else if(bean.getErrorCode().equals("0")){

                            BToast.normal(mContext).text(bean.getMsg()).show();
                            // Error code "0" logs the user out: the login flag and token are
                            // cleared, all activities are finished and LoginActivity is started.
                            SPUtils.putBoolean(mContext, "isLogin", false);
                            SPUtils.putString(mContext, "token", "");
                            ActivityManager.ins().finishAllActivity();
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }else {
                            BToast.normal(mContext).text(bean.getMsg()).show();
                        }
                    }
                });
    }
    /**
     * Fetches the children of uuid as third-level tabs; on a non-empty success it selects the
     * first tab and loads page 1 of its list.
     */
    private void getThirdMenu(String uuid) {
        Log.e(TAG, "uuid: "+uuid );
        OkHttpUtils.post()
                .addParams("token", token)
                .addParams("parentId",uuid)
                .addParams("isShow","1")
                .addParams("type","1")
                .url(Url.getMenu)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(getApplication()).text(e.toString()).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("666", "onResponse: "+response);
                        NewMenuBean bean = new Gson().fromJson(response, NewMenuBean.class);
                        if(bean.isSuccess()){
                            thirdMenulist=bean.getBody().getList();
                        }
                        if(bean.isSuccess()&&thirdMenulist.size()>0) {
                            // Cleared here as well as in the second-level click handler, because
                            // this call also runs from initView with nothing cleared beforehand.
                            thirdClassList.clear();
                            //复制对应的三级菜单名字给thirdClassList
                            for (int i = 0; i < thirdMenulist.size(); i++) {
                                thirdClassList.add(thirdMenulist.get(i).getName());
                            }
                            // Highlights and selects the first entry and restarts paging before
                            // requesting the list.
                            thirdClassAdapter.setThisPosition(0);
                            // Setting thirdClass before getData makes the request use the first
                            // tab's uuid.
                            thirdClass = thirdMenulist.get(0).getUuid() + "";
                            thirdClassAdapter.notifyDataSetChanged();
                            pageNo=1;
                            getData();
                        } else if(bean.getErrorCode().equals("0")){

                            BToast.normal(mContext).text(bean.getMsg()).show();
                            // Same logout path as in getMenu.
                            SPUtils.putBoolean(mContext, "isLogin", false);
                            SPUtils.putString(mContext, "token", "");
                            ActivityManager.ins().finishAllActivity();
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }else {
                            BToast.normal(mContext).text(bean.getMsg()).show();
                        }
                    }
                });
    }

    /**
     * Asks for the page held in pageNo, which the last successful response already advanced.
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            getData();
        }
    };
    /**
     * Loads page pageNo of subjects for secondClass and thirdClass, ten per page, and appends them
     * to list.
     */
    private void getData() {
        // Snapshot of the request's selection and page, compared in onResponse to detect responses
        // that are out of date.
        final String reqSecond = secondClass;
        final String reqThird = thirdClass;
        final int reqPage = pageNo;

        OkHttpUtils.post()
                .url(Url.findSubjectListApp)
                .addParams("token", token)
                .addParams("firstClass","2")
                .addParams("secondClass",secondClass)
                .addParams("thirdClass",thirdClass)
                .addParams("pageNo",pageNo+"")
                .addParams("pageSize","10")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Reports more pages remaining, so the user can retry by scrolling again.
                        BToast.normal(getApplication()).text(e.toString()).show();
                        childSearchList.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Drops a response if the selection or page changed while it was in
                        // flight; for example, if page 2 is pending and the user picks another
                        // third-level tab, pageNo is back to 1 and thirdClass differs, so page 2
                        // of the old tab is not appended.
                        if(!reqSecond.equals(secondClass)||!reqThird.equals(thirdClass)||reqPage!=pageNo){
                            return;
                        }
                        //替换特殊字符
                        String s = response.replaceAll("&uuml;", "\u00fc");
                        // The HTML entity for ü is replaced with the character before Gson parses
                        // the body.
                        ChildListBean totalListBean = new Gson().fromJson(s, ChildListBean.class);
                        List<ChildListBean.BodyBean.PageBean.ListBean> totallist = totalListBean.getBody().getPage().getList();

                        // Error code "1" is the success code; rows are appended only when the page
                        // is non-empty.
                        if(totalListBean.getErrorCode().equals("1")&&totallist.size()>0){
                            list.addAll(totallist);
                            childSearchListAdapter.notifyDataSetChanged();
                            boolean isNoMore = totallist==null||totallist.size()==0;
                            boolean hasMore = true;
                            // pageNo is the next page to request. With totalPage 3, loading page 1
                            // moves it to 2. Once it is past totalPage, hasMore is reported false.
                            pageNo++;
                            if(pageNo>totalListBean.getBody().getPage().getTotalPage()){
                                hasMore = false;
                            }
                            // For a non-empty page isNoMore is false, so only hasMore decides
                            // whether the footer keeps loading.
                            childSearchList.loadMoreFinish(isNoMore, hasMore);
                        }
                        else if(totalListBean.getErrorCode().equals("1")){
                            // An empty successful page ends paging; the list is reported empty
                            // only if no earlier page added rows.
                            childSearchList.loadMoreFinish(list.isEmpty(), false);
                        }
                        else if(totalListBean.getErrorCode().equals("0")){

                            BToast.normal(mContext).text(totalListBean.getMsg()).show();
                            // Same logout path as the menu requests.
                            SPUtils.putBoolean(mContext, "isLogin", false);
                            SPUtils.putString(mContext, "token", "");
                            ActivityManager.ins().finishAllActivity();
                            startActivity(new Intent(mContext, LoginActivity.class));

                        }else{
                            BToast.normal(mContext).text(totalListBean.getMsg()).show();
                            // Other error codes show the server message and leave load-more
                            // enabled.
                            childSearchList.loadMoreFinish(false, true);
                        }
                    }
                });
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int initLayoutId() {
        // Layout that must contain every view id bound above.
        return R.layout.activity_child_search2;
    }

    /**
     * Tapping search_edtext is routed here but matches no case, so it does nothing.
     */
    @OnClick({R.id.search_back, R.id.search_edtext, R.id.search_title_right_lin,R.id.search_rel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_back:
                finish();
                break;
            case R.id.search_title_right_lin:
                // The two numbers and flagPop go to MyPopWindow's constructor; the popup is shown
                // below the title's right area, shifted 100 pixels left and 10 down.
                myPopWindow = new MyPopWindow(ChildSearchActivity2.this, 245, 459, flagPop);
                myPopWindow.showAsDropDown(searchTitleRightLin, -100, 10);//横向偏移-100
                myPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Undoes the dimming applied below once the popup closes.
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
                // Dims the activity window to 30% alpha while the popup is open.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.3f;
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
                // Message what 1 carries the popup's choice under "key"; storing it in flagPop
                // hands it to the next popup.
                myPopWindow.handler = new Handler() {

                    @Override
                    public void handleMessage(Message msg) {
                        if (msg.what == 1) {
                            String key = msg.getData().getString("key");
                            flagPop = key;
                        }
                    }
                };
                break;
            case R.id.search_rel:
                // The search bar opens SearchActivity instead of searching in place.
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            default:
                break;
        }
    }
}
