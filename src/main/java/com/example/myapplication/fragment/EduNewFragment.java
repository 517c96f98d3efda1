/*
 * Builds a home screen filled by three POST requests that initView starts in turn, each sending
 * the shared static token. The menu reply fills a horizontal icon strip. The subject-home reply
 * fills the top carousel and stacks one child fragment per qualifying section. The picture reply
 * fills a second carousel. Each reply appends to field lists that the carousels and click handlers
 * read by position, so every URL list must stay aligned with its parallel id or type list. Header
 * icons go through onViewClicked, while carousel pages and strip items have their own listeners.
 */
package com.example.myapplication.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.example.myapplication.activity.BuyVipActivity;
import com.example.myapplication.activity.EduSearchClassActivity;
import com.example.myapplication.activity.HistoryActivity;
import com.example.myapplication.activity.MessageActivity;
import com.example.myapplication.activity.SearchActivity;
import com.example.myapplication.activity.SignActivity;
import com.example.myapplication.activity.SignInActivity;
import com.example.myapplication.activity.TotalActivity;
import com.example.myapplication.activity.VideoActivity;
import com.example.myapplication.activity.YouHuiActivity;
import com.example.myapplication.adapter.SingleImageViewAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.EduHomeBean;
import com.example.myapplication.bean.MainPicBean;
import com.example.myapplication.bean.NewMenuBean;
import com.example.myapplication.interfac.OnRecyclerViewClickListener;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.mingyang.share.R;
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

public class EduNewFragment extends Fragment implements OnBannerListener {
    private static final String TAG = "EduFragment";
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Image URLs for banner2; entry i pairs with list_path_type entry i, which decides what
     * tapping page i opens.
     */
    private ArrayList<String> list_path_pic = new ArrayList<>();
    private ArrayList<Integer> list_path_type = new ArrayList<>();
    /**
     * Image URLs for the top banner; entry i pairs with list_path_id entry i, the subject id sent
     * when page i is tapped.
     */
    private ArrayList<String> list_path = new ArrayList<>();
    private ArrayList<String> list_path_id = new ArrayList<>();
    @BindView(R.id.fragment_edu_vip)
    ImageView fragmentEduVip;
    /**
     * Handle returned by ButterKnife.bind; its unbind clears the bound fields and click listeners.
     */
    private Unbinder unbinder;
    /**
     * Inflated root kept across view recreation so the layout is inflated, bound and loaded only
     * once per fragment instance.
     */
    private View mView;
    @BindView(R.id.fragment_speech_title_message)
    ImageView fragmentSpeechTitleMessage;
    @BindView(R.id.fragment_speech_title_rel_search)
    RelativeLayout fragmentSpeechTitleRelSearch;
    @BindView(R.id.fragment_speech_title_history)
    ImageView fragmentSpeechTitleHistory;
    @BindView(R.id.fragment_speech_title_code)
    ImageView fragmentSpeechTitleCode;
    @BindView(R.id.fragment_speech_title)
    LinearLayout fragmentSpeechTitle;
    @BindView(R.id.fragment_edu_youhui)
    ImageView fragmentEduYouhui;
    @BindView(R.id.fragment_edu_link2)
    ImageView fragmentEduLink2;
    @BindView(R.id.fragment_edu_link3)
    ImageView fragmentEduLink3;
    @BindView(R.id.fragment_edu_tag_list)
    RecyclerView fragmentEduTagList;

    private SingleImageViewAdapter imageViewAdapter;

    /**
     * Strip images: one bundled resource id as a string first, then one logo URL per menu item.
     */
    private ArrayList<String> picList = new ArrayList<>();
    @BindView(R.id.banner2)
    Banner banner2;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the fragment's view is recreated, the cached view is returned as it is, so the
        // three requests are not sent again.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_edu_new, container, false);
            unbinder = ButterKnife.bind(this, mView);
            initView();
        }
        return mView;
    }

    /**
     * The three requests are sent in this order, but they complete independently, so each callback
     * builds its own part of the screen.
     */
    private void initView() {
        getMenu();
        getData();
        getPic();
    }


    /**
     * banner默认的加载器
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // FIT_CENTER scales the whole image inside the page without cropping.
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // path is the String taken from the list given to setImages, here a full URL, and
            // Glide loads it into the page.
            Glide.with(context).load(path).into(imageView);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached mView is detached from its container here because a view that still has a
        // parent cannot be added to another one when onCreateView returns it again.
        ViewGroup parent = (ViewGroup) mView.getParent();
        parent.removeView(mView);
    }

    @OnClick({R.id.fragment_edu_vip, R.id.fragment_speech_title_message, R.id.fragment_speech_title_rel_search,
            R.id.fragment_speech_title_history, R.id.fragment_speech_title_code, R.id.fragment_edu_youhui,
            R.id.fragment_edu_link2, R.id.fragment_edu_link3})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Intent intent2 = new Intent();
        Intent intent3 = new Intent();
        intent.setClass(getContext(), EduSearchClassActivity.class);
        intent2.setClass(getContext(), VideoActivity.class);
        // Dispatch by the clicked view's id; the scan icon only shows a toast, and every other id
        // opens an activity.
        switch (view.getId()) {
            case R.id.fragment_edu_vip:
                startActivity(new Intent(getContext(), BuyVipActivity.class));
                break;
            case R.id.fragment_speech_title_message:
                startActivity(new Intent(getContext(), MessageActivity.class));
                break;
            case R.id.fragment_speech_title_rel_search:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
            case R.id.fragment_speech_title_history:
                intent3 = new Intent(getContext(), HistoryActivity.class);
                // HistoryActivity receives flag as the int 2, while the strip items send flag as
                // the String "3".
                intent3.putExtra("flag",2);
                startActivity(intent3);
                break;
            case R.id.fragment_speech_title_code:
                BToast.normal(getContext()).text("扫一扫").show();
                break;
            case R.id.fragment_edu_youhui:
                startActivity(new Intent(getContext(), YouHuiActivity.class));
                break;
            case R.id.fragment_edu_link2:
                startActivity(new Intent(getContext(), SignActivity.class));
                break;
            case R.id.fragment_edu_link3:
                startActivity(new Intent(getContext(), TotalActivity.class));
                break;
        }
    }

    private void getData() {
        String url;
        url = Url.findSubjectHome;
        OkHttpUtils
                .post()
                .url(url)
                .addParams("token", baseActivity.token)
                .addParams("firstClass", "3")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(getContext()).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(final String response, final int id) {
                        // The fragment can be detached before the reply arrives; returning here
                        // avoids building toasts and child fragments with a null context.
                        if (getContext() == null) {
                            return;
                        }
                        // The response text is rewritten before parsing, so every "&uuml;" entity
                        // reaches the beans as the character ü.
                        String res = response.replaceAll("&uuml;", "ü");
                        EduHomeBean bean = new Gson().fromJson(res, EduHomeBean.class);
                        if (bean.isSuccess()) {
                            List<EduHomeBean.BodyBean.RoListBean> roList = bean.getBody().getRoList();
                            List<String> rolist = new ArrayList<>();
                            List<String> rolist_id = new ArrayList<>();
                            // Each relative path becomes absolute, so "a.jpg" becomes Url.IP +
                            // "/a.jpg", and its subjectId is stored at the same index.
                            for (int i = 0; i < roList.size(); i++) {
                                rolist.add(Url.IP + "/" + roList.get(i).getUrl());
                                rolist_id.add(roList.get(i).getSubjectId());
                            }
                            // Appending keeps list_path and list_path_id the same length and
                            // order, which OnBannerClick relies on.
                            list_path.addAll(rolist);
                            list_path_id.addAll(rolist_id);
                            // The banner is configured only after its image list has been filled.
                            initBanner();

                            List<EduHomeBean.BodyBean.SubListBean> subList = bean.getBody().getSubList();
                            FragmentManager fragmentManager;
                            // Sections are added to fragment_edu_lin in subList order, and
                            // shareType 1 to 5 picks the child fragment class. A section with any
                            // other type or an empty list is skipped, but i is still its subList
                            // index, so for [type 2 empty, type 1 with items] only EduFragment1 is
                            // added, with i = 1.
                            for (int i = 0; i < subList.size(); i++) {
                                EduHomeBean.BodyBean.SubListBean listBean = subList.get(i);
                                fragmentManager = getChildFragmentManager();
                                if (listBean.getShareType() == 1 && listBean.getList().size() > 0) {
                                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                                    transaction.add(R.id.fragment_edu_lin, new EduFragment1(listBean, i,"3"));
                                    // The reply can arrive after the host state is saved; commit
                                    // would throw IllegalStateException then, and
                                    // commitAllowingStateLoss does not.
                                    transaction.commitAllowingStateLoss();
                                } else if (listBean.getShareType() == 2 && listBean.getList().size() > 0) {
                                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                                    transaction.add(R.id.fragment_edu_lin, new EduFragment2(listBean, i,"3"));
                                    transaction.commitAllowingStateLoss();
                                } else if (listBean.getShareType() == 3 && listBean.getList().size() > 0) {
                                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                                    transaction.add(R.id.fragment_edu_lin, new EduFragment3(listBean, i,"3"));
                                    transaction.commitAllowingStateLoss();
                                } else if (listBean.getShareType() == 4 && listBean.getList().size() > 0) {
                                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                                    transaction.add(R.id.fragment_edu_lin, new EduFragment4(listBean, i,"3"));
                                    transaction.commitAllowingStateLoss();
                                } else if (listBean.getShareType() == 5 && listBean.getList().size() > 0) {
                                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                                    transaction.add(R.id.fragment_edu_lin, new EduFragment5(listBean, i,"3"));
                                    transaction.commitAllowingStateLoss();
                                }
                            }
                        } else {
                            // A reply marked unsuccessful shows the server's message, and the
                            // banner and sections stay empty.
                            BToast.error(getContext()).text(bean.getMsg()).show();
                        }
                    }
                });
    }


    /**
     * 初始化横幅
     */
    private void initBanner() {
        //初始化轮播图
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        // Pages rotate automatically every 3000 ms with a circle indicator on the right. This
        // fragment handles taps, and start applies the settings, so it comes last.
        banner.setImageLoader(new MyLoader());
        banner.setImages(list_path);
        banner.setBannerAnimation(Transformer.Default);
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(BannerConfig.RIGHT)
                .setOnBannerListener(this)
                .start();
    }

    @Override
    public void OnBannerClick(int position) {
        // position indexes the parallel lists; a page whose subject id is null or empty opens
        // nothing. Otherwise VideoActivity gets the id and the page's image URL.
        if (list_path_id.get(position) != null && !list_path_id.get(position).isEmpty()) {
            Intent intent = new Intent(getContext(), VideoActivity.class);
            intent.putExtra("id", list_path_id.get(position));
            intent.putExtra("imageUrl", list_path.get(position));
            startActivity(intent);
        }
    }

    private void getPic() {
        OkHttpUtils
                .post()
                .url(Url.findActPics)
                .addParams("token", baseActivity.token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        // Same URL building as the subject-home reply, but it fills the picture
                        // list together with each picture's numeric type.
                        MainPicBean bean = new Gson().fromJson(response, MainPicBean.class);
                        if (bean.isSuccess()) {
                            List<MainPicBean.BodyBean.ListBean> list = bean.getBody().getList();
                            List<String> rolist = new ArrayList<>();
                            List<Integer> rolist_type = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                rolist.add(Url.IP + "/" + list.get(i).getPicUrl());
                                rolist_type.add(list.get(i).getType());
                            }
                            list_path_pic.addAll(rolist);
                            list_path_type.addAll(rolist_type);
                            // With no pictures, banner2 is set to GONE so it takes no space in the
                            // layout.
                            if (list_path_pic.size() > 0){
                                initBanner2();
                            }else {
                                banner2.setVisibility(View.GONE);
                            }

                        } else {
                            BToast.error(getContext()).text(bean.getMsg()).show();
                            // An unsuccessful reply also hides banner2 after showing the server's
                            // message.
                            banner2.setVisibility(View.GONE);
                        }
                    }

                    // A failed request shows nothing and leaves banner2 as the layout defines it.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * 初始化横幅
     */
    private void initBanner2() {
        //初始化轮播图
        banner2.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner2.setImageLoader(new MyLoader());
        banner2.setImages(list_path_pic);
        banner2.setBannerAnimation(Transformer.Default);
        banner2.setDelayTime(3000);
        banner2.isAutoPlay(true);
        // The tapped page's type picks the activity: 1 YouHuiActivity, 2 SignActivity, 3
        // TotalActivity, 4 SignInActivity, and any other type does nothing. For types [3, 1],
        // tapping page 0 opens TotalActivity.
        banner2.setIndicatorGravity(BannerConfig.RIGHT)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        switch (list_path_type.get(position)) {
                            case 1:
                                startActivity(new Intent(getContext(), YouHuiActivity.class));
                                break;
                            case 2:
                                startActivity(new Intent(getContext(), SignActivity.class));
                                break;
                            case 3:
                                startActivity(new Intent(getContext(), TotalActivity.class));
                                break;
                            case 4:
                                startActivity(new Intent(getContext(), SignInActivity.class));
                                break;
                        }
                    }
                })
                .start();
    }

    private void getMenu() {
        // Requests the menu with parentId "3", isShow "1" and type "1"; the reply's list sets what
        // the icon strip shows.
        OkHttpUtils
                .post()
                .addParams("token", baseActivity.token)
                .addParams("parentId", "3")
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
                    public void onResponse(final String response, final int id) {
                        if (getContext() == null) {
                            return;
                        }
                        NewMenuBean bean = new Gson().fromJson(response, NewMenuBean.class);
                        // Stays an empty list unless the reply succeeds, so the check below fails
                        // either way and the strip is never built from a failed reply.
                        List<NewMenuBean.BodyBean.ListBean> menulist = new ArrayList<>();//查询结果
                        if (bean.isSuccess()) {
                            menulist = bean.getBody().getList();
                        }
                        if (bean.isSuccess() && menulist.size() > 0) {
                            // 图片源
                            picList.add(String.valueOf(R.mipmap.qb_03));
                            for (int i = 0; i < menulist.size(); i++) {
                                picList.add(Url.IP + "/" + menulist.get(i).getLogoUrl());
                            }
                            // The strip is built only when the menu has at least one item.
                            initTagList();
                        }
                    }
                });
    }

    private void initTagList() {
        // Items scroll horizontally, left to right, because reverseLayout is false.
        fragmentEduTagList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        imageViewAdapter = new SingleImageViewAdapter(getContext(), picList);
        fragmentEduTagList.setAdapter(imageViewAdapter);

        imageViewAdapter.setItemClickListener(new OnRecyclerViewClickListener() {
            @Override
            public void onItemClickListener(View view, int i) {
                // type is the clicked position counting the bundled image at 0, so menu item k is
                // sent as k + 1.
                Intent intent = new Intent();
                intent.putExtra("type", i);
                intent.putExtra("flag", "3");
                intent.setClass(getContext(), EduSearchClassActivity.class);
                startActivity(intent);

            }
            // Long presses are accepted and ignored.
            @Override
            public void onItemLongClickListener(View view, int i) {
            }
        });
    }

}
