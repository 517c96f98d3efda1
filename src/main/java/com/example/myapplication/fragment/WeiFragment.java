/*
 * Builds a browsing screen with an image banner, a horizontal row of category tags and a paged,
 * load-more list of items. Each part is fetched by a POST request that carries baseActivity.token
 * and category 4. onCreateView binds the views and runs initView once; initView starts the banner
 * and menu requests, wires up both lists and requests page one. Tapping a tag resets secondClass
 * and pageNo and reloads, and scrolling to the end asks for the next page. getData drops replies
 * whose tag or page is no longer current, and item, banner and title-bar clicks open other
 * activities.
 */
package com.example.myapplication.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.example.myapplication.activity.HistoryActivity;
import com.example.myapplication.activity.MessageActivity;
import com.example.myapplication.activity.SearchActivity;
import com.example.myapplication.activity.VideoActivity;
import com.example.myapplication.activity.WeiBuyHistoryActivity;
import com.example.myapplication.adapter.FragmentPrincipalAdapter;
import com.example.myapplication.adapter.SingleTextAdapterNormal;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.BannerBean;
import com.example.myapplication.bean.ChildListBean;
import com.example.myapplication.bean.NewMenuBean;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class WeiFragment extends Fragment implements OnBannerListener {
    private static final String TAG = "WeiFragment";
    private View mView;
    private Unbinder unbinder;
    @BindView(R.id.fragment_wei_title_message)
    ImageView fragmentWeiTitleMessage;
    @BindView(R.id.fragment_wei_title_rel_search)
    RelativeLayout fragmentWeiTitleRelSearch;
    @BindView(R.id.fragment_wei_title_history)
    ImageView fragmentWeiTitleHistory;
    @BindView(R.id.fragment_wei_title_buy)
    ImageView fragmentWeiTitleBuy;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Items shown by adapter. getData appends each page here, and a tag click clears it.
     */
    private ArrayList<ChildListBean.BodyBean.PageBean.ListBean> list = new ArrayList<>();
    FragmentPrincipalAdapter adapter;
    @BindView(R.id.fragment_wei_lists)
    SwipeRecyclerView fragmentWeiLists;
    @BindView(R.id.fragment_wei_tags)
    SwipeRecyclerView fragmentWeiTags;
    SingleTextAdapterNormal secondClassAdapter;
    /**
     * Tag labels: one leading entry followed by one name per menulist element, so a tag at index i
     * > 0 matches menulist at index i - 1.
     */
    ArrayList<String> secondClassList = new ArrayList<>();
    /**
     * Banner image URLs. list_path_id holds the matching subject id at the same index, and
     * OnBannerClick reads it.
     */
    private ArrayList<String> list_path = new ArrayList<>();
    private ArrayList<String> list_path_id = new ArrayList<>();
    /**
     * Next page to request. It starts at 1, goes up only after a successful page arrives, and goes
     * back to 1 when the tag changes.
     */
    int pageNo = 1;
    /**
     * Current sub-class filter sent as secondClass. It is "0" for the leading tag.
     */
    String secondClass = "0";
    List<NewMenuBean.BodyBean.ListBean> menulist = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating, binding and initView run only once per instance. When the view is recreated,
        // the cached view is returned with its bound fields, adapters and listeners unchanged.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_wei, container, false);
            unbinder = ButterKnife.bind(this, mView);
            initView();
        }
        return mView;
    }

    private void initView() {
        getBanner();
        getMenu();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        fragmentWeiTags.setLayoutManager(linearLayoutManager);
        secondClassAdapter = new SingleTextAdapterNormal(getContext(), secondClassList);
        fragmentWeiTags.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Example: tapping the third tag (position 2) highlights it, empties the list,
                // sets secondClass to the uuid of menulist.get(1), resets pageNo to 1 and requests
                // page one.
                secondClassAdapter.setThisPosition(position);
                secondClassAdapter.notifyDataSetChanged();
                // The list is cleared and redrawn before the request goes out, so items from the
                // previous tag disappear at once instead of staying until the reply arrives.
                list.clear();
                adapter.notifyDataSetChanged();
                if (position == 0) {
                    secondClass = "0";
                } else {
                    secondClass = "" + menulist.get(position - 1).getUuid();
                }
                pageNo = 1;
                getData(secondClass);
            }
        });
        fragmentWeiTags.setAdapter(secondClassAdapter);
        adapter = new FragmentPrincipalAdapter(getContext(), list);
        // Turns on the default load-more footer. loadMoreFinish(false, true) marks the list as not
        // empty with more to load, so reaching the end calls mLoadMoreListenerTotal.
        fragmentWeiLists.useDefaultLoadMore();
        fragmentWeiLists.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentWeiLists.loadMoreFinish(false, true);
        fragmentWeiLists.setLoadMoreListener(mLoadMoreListenerTotal);
        fragmentWeiLists.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), VideoActivity.class);
                // Every extra is read from the item at the tapped position. The price is turned
                // into a string by concatenation.
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("price", "" + list.get(position).getPrice());
                intent.putExtra("picCover", list.get(position).getPicCover());
                intent.putExtra("title", list.get(position).getSubName());
                startActivity(intent);
            }
        });
        fragmentWeiLists.setAdapter(adapter);
        getData(secondClass);
    }

    private void getData(String secondClass) {
        // Holds the page number at the moment the request is sent, so onResponse can compare it
        // with the live field.
        final int requestedPage = pageNo;
        OkHttpUtils.post()
                .url(Url.findSubjectListApp)
                .addParams("token", baseActivity.token)
                .addParams("firstClass", "4")
                .addParams("secondClass", secondClass)
                .addParams("thirdClass", "0")
                .addParams("pageNo", "" + pageNo)
                .addParams("pageSize", "10")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                BToast.error(getContext()).text(e.toString()).show();
                // pageNo was not advanced, so resetting the footer to "more available" makes the
                // next scroll to the end retry the same page.
                fragmentWeiLists.loadMoreFinish(false, true);
            }

            @Override
            public void onResponse(String response, int id) {
                // A response for a tag or page that is no longer current is dropped.
                if (!secondClass.equals(WeiFragment.this.secondClass) || requestedPage != pageNo) {
                    return;
                }
                // Replaces the HTML entity for ü with the character itself before the JSON is
                // parsed.
                response = response.replaceAll("&uuml;", "ü");
                Log.e(TAG, "微课超市课程: " + response);
                ChildListBean listBean = new Gson().fromJson(response, ChildListBean.class);
                if (listBean.isSuccess()) {
                    if (listBean.getBody().getPage().getList() != null) {
                        // This local list hides the field of the same name, so addAll names the
                        // field explicitly.
                        List<ChildListBean.BodyBean.PageBean.ListBean> list = listBean.getBody().getPage().getList();
                        WeiFragment.this.list.addAll(list);
                        adapter.notifyDataSetChanged();
                        // Example: with totalPage 3, once page 3 is added pageNo becomes 4. Then 4
                        // <= 3 is false, so hasMore is false and the footer stops asking for
                        // pages. isEmpty is true when the page came back with no items.
                        pageNo++;
                        boolean isEmpty = list == null || list.size() == 0;
                        boolean hasMore = pageNo <= listBean.getBody().getPage().getTotalPage();
                        fragmentWeiLists.loadMoreFinish(isEmpty, hasMore);
                    }
                }
            }
        });
    }

    private SwipeRecyclerView.LoadMoreListener mLoadMoreListenerTotal = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Uses the current secondClass and pageNo, so it continues whichever tag is selected.
            getData(secondClass);
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching mView lets the cached view be attached to a new container the next time
        // onCreateView returns it.
        ViewGroup parent = (ViewGroup) mView.getParent();
        parent.removeView(mView);
    }

    private void getBanner() {
        OkHttpUtils.post()
                .url(Url.findRoList)
                .addParams("token", baseActivity.token)
                .addParams("firstClass", "4")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                BToast.normal(getContext()).text(e.toString()).show();
            }

            @Override
            public void onResponse(String response, int id) {
                BannerBean bannerBean = new Gson().fromJson(response, BannerBean.class);
                // URLs and ids are collected in local lists and copied into the fields only when
                // errorCode is "1".
                List list_path = new ArrayList();
                List list_path_id = new ArrayList();
                if (bannerBean.getErrorCode().equals("1")) {
                    List<BannerBean.BodyBean.RoListBean> list_path_bean = bannerBean.getBody().getRoList();
                    for (int i = 0; i < list_path_bean.size(); i++) {
                        // Each image URL is Url.IP, then "/", then the relative url from the
                        // server. The subject id is added in the same step, so the two lists stay
                        // index-aligned.
                        list_path.add(Url.IP + "/" + list_path_bean.get(i).getUrl());
                        list_path_id.add(list_path_bean.get(i).getSubjectId());
                    }
                    WeiFragment.this.list_path.addAll(list_path);
                    WeiFragment.this.list_path_id.addAll(list_path_id);
                    // The banner is configured only after data arrives. If the request fails or
                    // errorCode is not "1", the banner is never started.
                    initBanner();
                }
            }
        });
    }

    private void initBanner() {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new MyLoader());
        //设置图片集合
        banner.setImages(list_path);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        //banner设置方法全部调用完毕时最后调用
        banner.setOnBannerListener(this).start();

    }

    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // path is one of the URL strings from list_path, and Glide loads it into the banner's
            // ImageView.
            Glide.with(context).load(path).into(imageView);
        }
    }

    private void getMenu() {
        OkHttpUtils.post()
                .addParams("token", baseActivity.token)
                .addParams("parentId", "4")
                .addParams("isShow", "1")
                .addParams("type", "1")
                .url(Url.getMenu)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(getContext()).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        NewMenuBean listBean = gson.fromJson(response, NewMenuBean.class);
                        // Assigned only on success; tag clicks read menulist with an offset of one.
                        if (listBean.isSuccess()) {
                            menulist = listBean.getBody().getList();
                        }
                        // Tags are added only when the menu request succeeds and returns at least
                        // one entry. Otherwise the tag row stays empty and the list keeps loading
                        // with secondClass "0".
                        if (listBean.isSuccess() && menulist.size() > 0) {
                            secondClassList.add("全部");
                            for (int i = 0; i < menulist.size(); i++) {
                                secondClassList.add(menulist.get(i).getName());
                            }
                            if (secondClassAdapter != null)
                                secondClassAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void OnBannerClick(int position) {
        // position indexes list_path_id, which lines up with list_path. An id that is null or
        // empty opens nothing.
        if (list_path_id.get(position) != null && !list_path_id.get(position).isEmpty()) {
            Intent intent = new Intent(getContext(), VideoActivity.class);
            intent.putExtra("id", list_path_id.get(position));
            startActivity(intent);
        }
    }

    @OnClick({R.id.fragment_wei_title_message, R.id.fragment_wei_title_rel_search, R.id.fragment_wei_title_buy, R.id.fragment_wei_title_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_wei_title_message:
                startActivity(new Intent(getContext(), MessageActivity.class));
                break;
            case R.id.fragment_wei_title_rel_search:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
            case R.id.fragment_wei_title_history:
                Intent intent = new Intent(getContext(), HistoryActivity.class);
                intent.putExtra("flag",3);
                startActivity(intent);
                break;
            case R.id.fragment_wei_title_buy:
                startActivity(new Intent(getContext(), WeiBuyHistoryActivity.class));
        }
    }
}
