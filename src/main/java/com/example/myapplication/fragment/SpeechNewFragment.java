/*
 * Builds a home screen from five POST requests, all sent with baseActivity.token: a menu list for
 * a horizontal tag bar, a home payload that feeds the top banner and a stack of child fragments, a
 * picture list for a second banner, and a paged four-slot recommendation strip; a fifth method
 * fetches three activity images. The layout is inflated and the menu, home and picture requests
 * are sent once, while mView is still null. onResume and the "change" row fetch the next
 * recommendation page, and pageNo cycles through the pages. Click handlers turn banner positions
 * and view ids into activity launches. They read the parallel lists the responses fill (list_path
 * with list_path_id, list_path_pic with list_path_type) and listBeans, which holds the last shown
 * recommendation page.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.example.myapplication.activity.SpeechSearchClassActivity;
import com.example.myapplication.activity.SpeechSearchFreeActivity;
import com.example.myapplication.activity.TotalActivity;
import com.example.myapplication.activity.VideoActivity;
import com.example.myapplication.activity.YouHuiActivity;
import com.example.myapplication.adapter.SpeechMenuAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.EduHomeBean;
import com.example.myapplication.bean.MainPicBean;
import com.example.myapplication.bean.NewMenuBean;
import com.example.myapplication.bean.RecommendBean;
import com.example.myapplication.bean.YouHuiPicBean;
import com.example.myapplication.interfac.OnRecyclerViewClickListener;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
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

/**
 * Registered as the click listener of the top banner through setOnBannerListener(this) in
 * initBanner, so OnBannerClick below serves that banner only; banner2 gets its own anonymous
 * listener.
 */
public class SpeechNewFragment extends Fragment implements OnBannerListener {

    /**
     * Inflated view kept across view destruction so onCreateView can hand the same tree back
     * without inflating or refetching.
     */
    private View mView;
    /**
     * Holds the ButterKnife binding made once against mView.
     */
    private Unbinder unbinder;

    @BindView(R.id.fragment_speech_container)
    LinearLayout fragmentSpeechContainer;
    @BindView(R.id.fragment_speech_title_code)
    ImageView fragmentSpeechTitleCode;
    @BindView(R.id.fragment_speech_title_history)
    ImageView fragmentSpeechTitleHistory;
    @BindView(R.id.fragment_speech_title_message)
    ImageView fragmentSpeechTitleMessage;
    @BindView(R.id.fragment_speech_title_rel_search)
    RelativeLayout fragmentSpeechTitleRelSearch;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.fragment_speech_tag_list)
    RecyclerView fragmentSpeechTagList;
    @BindView(R.id.fragment_speech_lesson_more)
    TextView fragmentSpeechLessonMore;
    @BindView(R.id.fragment_speech_lin_change)
    LinearLayout fragmentSpeechLinChange;
    @BindView(R.id.banner2)
    Banner banner2;
    @BindView(R.id.fragment_speech_vip)
    ImageView fragmentSpeechVip;
    @BindView(R.id.fragment_edu_youhui)
    ImageView fragmentEduYouhui;
    @BindView(R.id.fragment_edu_link2)
    ImageView fragmentEduLink2;
    @BindView(R.id.fragment_edu_link3)
    ImageView fragmentEduLink3;
    @BindView(R.id.fragment_speech_recommend_iv)
    RoundedImageView fragmentSpeechRecommendIv;
    @BindView(R.id.fragment_speech_recommend_tv_title)
    TextView fragmentSpeechRecommendTvTitle;
    @BindView(R.id.fragment_speech_recommend_tv_summary)
    TextView fragmentSpeechRecommendTvSummary;
    @BindView(R.id.speech_last_lin1)
    LinearLayout speechLastLin1;
    @BindView(R.id.fragment_speech_recommend_iv2)
    RoundedImageView fragmentSpeechRecommendIv2;
    @BindView(R.id.fragment_speech_recommend_tv_title2)
    TextView fragmentSpeechRecommendTvTitle2;
    @BindView(R.id.fragment_speech_recommend_tv_summary2)
    TextView fragmentSpeechRecommendTvSummary2;
    @BindView(R.id.speech_last_lin2)
    LinearLayout speechLastLin2;
    @BindView(R.id.fragment_speech_recommend_iv3)
    RoundedImageView fragmentSpeechRecommendIv3;
    @BindView(R.id.fragment_speech_recommend_tv_title3)
    TextView fragmentSpeechRecommendTvTitle3;
    @BindView(R.id.fragment_speech_recommend_tv_summary3)
    TextView fragmentSpeechRecommendTvSummary3;
    @BindView(R.id.speech_last_lin3)
    LinearLayout speechLastLin3;
    @BindView(R.id.fragment_speech_recommend_iv4)
    RoundedImageView fragmentSpeechRecommendIv4;
    @BindView(R.id.fragment_speech_recommend_tv_title4)
    TextView fragmentSpeechRecommendTvTitle4;
    @BindView(R.id.fragment_speech_recommend_tv_summary4)
    TextView fragmentSpeechRecommendTvSummary4;
    @BindView(R.id.speech_last_lin4)
    LinearLayout speechLastLin4;

    private static final String TAG = "SpeechFragment";

    /**
     * Full image URLs for banner2; index i pairs with list_path_type[i], since getPic fills both
     * in the same loop.
     */
    private ArrayList<String> list_path_pic = new ArrayList<>();

    /**
     * Click target codes for banner2 (1 to 4 open an activity); same order as list_path_pic.
     */
    private ArrayList<Integer> list_path_type = new ArrayList<>();

    /**
     * Full image URLs for the top banner, filled by getData; each entry's subject id sits at the
     * same index in list_path_id, which OnBannerClick reads.
     */
    private ArrayList<String> list_path = new ArrayList<>();
    private ArrayList<String> list_path_id = new ArrayList<>();
    private ArrayList<String> list_image_url = new ArrayList<>();

    /**
     * Built in initTagList once the menu response arrives; null until then.
     */
    SpeechMenuAdapter menuAdapter;
    /**
     * Server menu entries with a synthetic entry inserted at index 0, so adapter positions run one
     * ahead of the server list.
     */
    List<NewMenuBean.BodyBean.ListBean> menulist = new ArrayList<>();

    /**
     * Page to request next, starting at 1; getRecommendList advances it after each shown page and
     * wraps it back to 1 after the last.
     */
    private  int pageNo=1;
    /**
     * Recommendations currently shown in the four slots, index 0 to slot 1; null until the first
     * successful response, and left unchanged when a response fails.
     */
    List<RecommendBean.BodyBean.PageBean.ListBean> listBeans;

    /**
     * Returns the cached view when one exists. Example: the first call inflates, binds and starts
     * three requests; a later call, after onDestroyView has detached the tree, returns the same
     * tree with its data and sends nothing.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_speech_new, container, false);
            // Binding must happen before initView, because the response callbacks write into the
            // bound views.
            unbinder = ButterKnife.bind(this, mView);
            initView();
        }
        return mView;
    }

    /**
     * Sends three independent requests; their callbacks arrive in any order, and each one touches
     * only its own views and lists.
     */
    private void initView() {
        getMenu();
        getData();
        getPic();
    }

    /**
     * Runs on every resume, including the first right after onCreateView, so each return to this
     * screen shows the next recommendation page.
     */
    @Override
    public void onResume() {
        super.onResume();
        getRecommendList();
    }

    /**
     * Requests one page of up to four recommendations and fills the matching number of card slots;
     * the "change" row in onViewClicked calls it too.
     */
    private void getRecommendList() {
        // pageSize "4" matches the four card slots; pageNo is sent as text.
        OkHttpUtils.post().addParams("token", baseActivity.token)
                .addParams("firstClass", "1")
                .addParams("pageNo", pageNo+"")
                .addParams("pageSize", "4")
                .addParams("recommend", "2")
                .url(Url.recommendList)
                .build().execute(new StringCallback() {
            // Network failure leaves the cards and pageNo unchanged, so the next call asks for the
            // same page again.
            @Override
            public void onError(Call call, Exception e, int id) {
                BToast.normal(getContext()).text(e.toString()).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // Turns the HTML entity for ü back into the character before the JSON is parsed.
                response = response.replaceAll("&uuml;", "ü");
                Log.e(TAG, "演讲之道推荐列表: "+response );
                // Stops when the fragment is no longer attached, since Glide and the toast below
                // both need a context.
                if (getContext() == null) {
                    return;
                }
                RecommendBean bean = new Gson().fromJson(response, RecommendBean.class);
                // Cards change only on errorCode "1" with a non-empty page. Otherwise the previous
                // cards stay and the message is toasted; an empty page also restarts at page 1.
                if (bean.getErrorCode().equals("1") && bean.getBody().getPage().getList().size()>0) {
                    // Kept for onViewClicked, which opens the video whose index matches the tapped
                    // slot.
                    listBeans = bean.getBody().getPage().getList();
                    // reset slots hidden by a previous, shorter page
                    speechLastLin1.setVisibility(View.VISIBLE);
                    speechLastLin2.setVisibility(View.VISIBLE);
                    speechLastLin3.setVisibility(View.VISIBLE);
                    speechLastLin4.setVisibility(View.VISIBLE);
                    // Slot count follows list size. INVISIBLE keeps a slot's space, GONE removes
                    // it from layout. Example: 3 items fill slots 1 to 3 and hide slot 4 but keep
                    // its place; 2 items remove slots 3 and 4 entirely.
                    if (listBeans.size()==4){
                        Glide.with(getContext()).load(Url.IP+"/"+listBeans.get(0).getPicCover1()).into(fragmentSpeechRecommendIv);
                        fragmentSpeechRecommendTvTitle.setText(listBeans.get(0).getSubName());
                        fragmentSpeechRecommendTvSummary.setText(listBeans.get(0).getSummary());
                        Glide.with(getContext()).load(Url.IP+"/"+listBeans.get(1).getPicCover1()).into(fragmentSpeechRecommendIv2);
                        fragmentSpeechRecommendTvTitle2.setText(listBeans.get(1).getSubName());
                        fragmentSpeechRecommendTvSummary2.setText(listBeans.get(1).getSummary());
                        Glide.with(getContext()).load(Url.IP+"/"+listBeans.get(2).getPicCover1()).into(fragmentSpeechRecommendIv3);
                        fragmentSpeechRecommendTvTitle3.setText(listBeans.get(2).getSubName());
                        fragmentSpeechRecommendTvSummary3.setText(listBeans.get(2).getSummary());
                        Glide.with(getContext()).load(Url.IP+"/"+listBeans.get(3).getPicCover1()).into(fragmentSpeechRecommendIv4);
                        fragmentSpeechRecommendTvTitle4.setText(listBeans.get(3).getSubName());
                        fragmentSpeechRecommendTvSummary4.setText(listBeans.get(3).getSummary());
                    }else if (listBeans.size()==3){
                        Glide.with(getContext()).load(Url.IP+"/"+listBeans.get(0).getPicCover1()).into(fragmentSpeechRecommendIv);
                        fragmentSpeechRecommendTvTitle.setText(listBeans.get(0).getSubName());
                        fragmentSpeechRecommendTvSummary.setText(listBeans.get(0).getSummary());
                        Glide.with(getContext()).load(Url.IP+"/"+listBeans.get(1).getPicCover1()).into(fragmentSpeechRecommendIv2);
                        fragmentSpeechRecommendTvTitle2.setText(listBeans.get(1).getSubName());
                        fragmentSpeechRecommendTvSummary2.setText(listBeans.get(1).getSummary());
                        Glide.with(getContext()).load(Url.IP+"/"+listBeans.get(2).getPicCover1()).into(fragmentSpeechRecommendIv3);
                        fragmentSpeechRecommendTvTitle3.setText(listBeans.get(2).getSubName());
                        fragmentSpeechRecommendTvSummary3.setText(listBeans.get(2).getSummary());
                        speechLastLin4.setVisibility(View.INVISIBLE);
                    }else if (listBeans.size()==2){
                        Glide.with(getContext()).load(Url.IP+"/"+listBeans.get(0).getPicCover1()).into(fragmentSpeechRecommendIv);
                        fragmentSpeechRecommendTvTitle.setText(listBeans.get(0).getSubName());
                        fragmentSpeechRecommendTvSummary.setText(listBeans.get(0).getSummary());
                        Glide.with(getContext()).load(Url.IP+"/"+listBeans.get(1).getPicCover1()).into(fragmentSpeechRecommendIv2);
                        fragmentSpeechRecommendTvTitle2.setText(listBeans.get(1).getSubName());
                        fragmentSpeechRecommendTvSummary2.setText(listBeans.get(1).getSummary());
                        speechLastLin3.setVisibility(View.GONE);
                        speechLastLin4.setVisibility(View.GONE);
                    }else if (listBeans.size()==1){
                        Glide.with(getContext()).load(Url.IP+"/"+listBeans.get(0).getPicCover1()).into(fragmentSpeechRecommendIv);
                        fragmentSpeechRecommendTvTitle.setText(listBeans.get(0).getSubName());
                        fragmentSpeechRecommendTvSummary.setText(listBeans.get(0).getSummary());
                        speechLastLin3.setVisibility(View.GONE);
                        speechLastLin4.setVisibility(View.GONE);
                        // With one item, slot 2 is made invisible rather than removed, so it still
                        // takes up its space beside slot 1.
                        speechLastLin2.setVisibility(View.INVISIBLE);
                    }else if (listBeans.size()==0){
                        speechLastLin3.setVisibility(View.GONE);
                        speechLastLin4.setVisibility(View.GONE);
                        speechLastLin1.setVisibility(View.GONE);
                        speechLastLin2.setVisibility(View.GONE);
                    }
                    // Wraps after the last page. Example: totalPage 3 gives requests for page 1,
                    // 2, 3, then 1 again. If totalPage is below the current page, the equality
                    // never holds and pageNo keeps growing until an empty page resets it.
                    if (pageNo==bean.getBody().getPage().getTotalPage()){
                        pageNo=1;
                    }else {
                        pageNo++;
                    }
                }else {
                    if (bean.getErrorCode().equals("1")) {
                        pageNo=1;
                    }
                    BToast.normal(getContext()).text(bean.getMsg()).show();
                }
            }
        });
    }

    /**
     * Loads the home payload: roList feeds the top banner, and subList becomes a column of child
     * fragments inside fragment_speech_container.
     */
    private void getData() {
        OkHttpUtils.post().addParams("token", baseActivity.token)
                .addParams("firstClass", "1")
                .url(Url.findSubjectHome).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                BToast.error(getContext()).text(e.toString()).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // Returns before parsing when the fragment is detached, which also skips the child
                // fragment manager calls below.
                if (getContext() == null) {
                    return;
                }
                response = response.replaceAll("&uuml;", "ü");
                EduHomeBean bean = new Gson().fromJson(response, EduHomeBean.class);
                if (bean.isSuccess()) {
                    List<EduHomeBean.BodyBean.RoListBean> roList = bean.getBody().getRoList();
                    // Builds the banner URL and subject id for each entry in the same pass, so
                    // their indexes stay aligned for OnBannerClick.
                    int size = roList.size();
                    List<String> strings = new ArrayList<>();
                    List<String> ids = new ArrayList<>();
                    for (int j = 0; j < size; j++) {
                        strings.add(Url.IP+"/"+roList.get(j).getUrl());
                        ids.add(roList.get(j).getSubjectId());
                    }
                    // Appends rather than replaces; this relies on getData running once per view,
                    // as onCreateView arranges.
                    list_path.addAll(strings);
                    list_path_id.addAll(ids);

                    // Started only after list_path is filled, because the banner takes its images
                    // when it is set up.
                    initBanner();

                    List<EduHomeBean.BodyBean.SubListBean> subList = bean.getBody().getSubList();
                    for (int i = 0; i < subList.size(); i++) {
                        EduHomeBean.BodyBean.SubListBean listBean = subList.get(i);
                        FragmentManager fragmentManager = getChildFragmentManager();
                        // Only shareType 1 to 5 with a non-empty list get a fragment; the rest are
                        // skipped. i is still the index in the full subList. Example: [type 2 with
                        // an empty list, type 1 with items] adds just EduFragment1, with i = 1.
                        if (listBean.getShareType() == 1 && listBean.getList().size() > 0) {
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            // add appends each child to the container, so the children appear in
                            // subList order.
                            transaction.add(R.id.fragment_speech_container, new EduFragment1(listBean, i,"1"));
                            // Used because the response can arrive after the state is saved, when
                            // commit() would throw IllegalStateException; a child added then may
                            // be lost if the state is restored.
                            transaction.commitAllowingStateLoss();
                        } else if (listBean.getShareType() == 2 && listBean.getList().size() > 0) {
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.add(R.id.fragment_speech_container, new EduFragment2(listBean, i,"1"));
                            transaction.commitAllowingStateLoss();
                        } else if (listBean.getShareType() == 3 && listBean.getList().size() > 0) {
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.add(R.id.fragment_speech_container, new EduFragment3(listBean, i,"1"));
                            transaction.commitAllowingStateLoss();
                        } else if (listBean.getShareType() == 4 && listBean.getList().size() > 0) {
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.add(R.id.fragment_speech_container, new EduFragment4(listBean, i,"1"));
                            transaction.commitAllowingStateLoss();
                        } else if (listBean.getShareType() == 5 && listBean.getList().size() > 0) {
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.add(R.id.fragment_speech_container, new EduFragment5(listBean, i,"1"));
                            transaction.commitAllowingStateLoss();
                        }
                    }
                } else {
                    BToast.error(getContext()).text(bean.getMsg()).show();
                }
            }
        });
    }

    /**
     * Sets up the top banner: circle indicator on the right, default page transition, auto play
     * every 3000 ms, images loaded through MyLoader.
     */
    private void initBanner() {
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new MyLoader());
        // list_path already holds full URLs (Url.IP plus "/" plus path), so MyLoader passes each
        // one straight to Glide.
        banner.setImages(list_path);
        banner.setBannerAnimation(Transformer.Default);
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(BannerConfig.RIGHT)
                .setOnBannerListener(this)
                .start();
    }

    /**
     * Same setup as initBanner, applied to the activity pictures. Clicks are routed by
     * list_path_type instead of by subject id.
     */
    private void initBanner2() {
        banner2.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner2.setImageLoader(new MyLoader());
        banner2.setImages(list_path_pic);
        banner2.setBannerAnimation(Transformer.Default);
        banner2.setDelayTime(3000);
        banner2.isAutoPlay(true);
        banner2.setIndicatorGravity(BannerConfig.RIGHT)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // The position indexes list_path_type, filled in step with list_path_pic.
                        // Type codes other than 1 to 4 fall through the switch and do nothing.
                        int type = list_path_type.get(position);
                        switch (type) {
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


    /**
     * Fetches the menu entries shown in the horizontal tag bar; the bar is built only after a
     * successful response.
     */
    private void getMenu() {
        OkHttpUtils.post().addParams("token", baseActivity.token)
                .addParams("parentId", "1")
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
                        if (getContext() == null) {
                            return;
                        }
                        Log.e(TAG, "二级菜单: " + response);
                        NewMenuBean bean = new Gson().fromJson(response, NewMenuBean.class);
                        // A response without a body or list only shows its message, and no tag bar
                        // is built.
                        if (bean.getBody() == null || bean.getBody().getList() == null) {
                            BToast.normal(getContext()).text(bean.getMsg()).show();
                            return;
                        }
                        // Replaces the initial empty list with the parsed one; the synthetic entry
                        // below is added to that parsed list.
                        menulist = bean.getBody().getList();
                        NewMenuBean.BodyBean.ListBean listBean = new NewMenuBean.BodyBean.ListBean();
                        listBean.setName("全部");
                        // Inserted at index 0 and labelled 全部 ("all"), so every server entry moves
                        // one position to the right.
                        menulist.add(0, listBean);
                        initTagList();
                    }
                });
    }

    /**
     * Builds the tag bar as a horizontal RecyclerView on the current menulist; a tap opens the
     * class search screen.
     */
    private void initTagList() {
        fragmentSpeechTagList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        menuAdapter = new SpeechMenuAdapter(getContext(), menulist);
        fragmentSpeechTagList.setAdapter(menuAdapter);
        menuAdapter.setItemClickListener(new OnRecyclerViewClickListener() {

            @Override
            public void onItemClickListener(View v, int position) {
                Intent intent = new Intent();
                // Sends the adapter position, not a menu id. Example: the synthetic first entry
                // sends 0, and the first server entry sends 1.
                intent.putExtra("type", position);
                intent.putExtra("flag","1");
                intent.setClass(getContext(), EduSearchClassActivity.class);
                startActivity(intent);
            }

            @Override
            public void onItemLongClickListener(View v, int position) {

            }
        });
    }

    /**
     * Detaches the cached view from its container so that onCreateView can return it and attach it
     * again; a View can have only one parent.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((ViewGroup) mView.getParent()).removeView(mView);
    }

    /**
     * Banner image loader that lets Glide load each path into the banner's ImageView.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    /**
     * Click handler for the top banner: opens VideoActivity with the subject id stored at the same
     * index as the clicked image.
     */
    @Override
    public void OnBannerClick(int position) {
        // A banner entry without a subject id does not react to a click.
        if (list_path_id.get(position) == null || list_path_id.get(position).isEmpty()) {
            return;
        }
        Intent intent = new Intent(getContext(), VideoActivity.class);
        intent.putExtra("id", list_path_id.get(position));
        startActivity(intent);
    }

    /**
     * One handler for the header icons, the search bar, the "more" link, the change row, the three
     * activity images and the four recommendation slots; the VIP image has its own handler below.
     */
    @OnClick({R.id.fragment_edu_youhui, R.id.fragment_edu_link2, R.id.fragment_edu_link3,
            R.id.fragment_speech_title_code, R.id.fragment_speech_title_history, R.id.fragment_speech_title_message,
            R.id.fragment_speech_title_rel_search, R.id.fragment_speech_lesson_more, R.id.fragment_speech_lin_change,
            R.id.speech_last_lin1, R.id.speech_last_lin2, R.id.speech_last_lin3, R.id.speech_last_lin4})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        intent.setClass(getContext(), SpeechSearchClassActivity.class);
        Intent intent1 = new Intent();
        // intent1 targets VideoActivity and is shared by the four slot cases, each of which adds
        // its own id.
        intent1.setClass(getContext(), VideoActivity.class);
        switch (view.getId()) {
            case R.id.fragment_edu_youhui:
                startActivity(new Intent(getContext(), YouHuiActivity.class));
                break;
            case R.id.fragment_edu_link2:
                startActivity(new Intent(getContext(), SignActivity.class));
                break;
            case R.id.fragment_edu_link3:
                startActivity(new Intent(getContext(), TotalActivity.class));
                break;
            case R.id.fragment_speech_title_code:
                break;
            case R.id.fragment_speech_title_history:
                // History takes an int flag 0, while the tag bar passes the String "1" under the
                // same key to another activity.
                Intent intent2 = new Intent(getContext(), HistoryActivity.class);
                intent2.putExtra("flag", 0);
                startActivity(intent2);
                break;
            case R.id.fragment_speech_title_message:
                startActivity(new Intent(getContext(), MessageActivity.class));
                break;
            case R.id.fragment_speech_title_rel_search:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
            case R.id.fragment_speech_lesson_more:
                Intent intent3 = new Intent();
                intent3.putExtra("type", 3);
                intent3.setClass(getContext(), SpeechSearchFreeActivity.class);
                startActivity(intent3);
                break;
            case R.id.fragment_speech_lin_change:
                // Fetches the next page into the slots using the pageNo that the last response
                // left behind.
                getRecommendList();
                break;
            case R.id.speech_last_lin1:
                // The size checks keep a tap on a hidden or unfilled slot from reaching past the
                // end of the list; before any page has loaded, listBeans is null and the tap does
                // nothing.
                if (listBeans != null && listBeans.size()>0) {
                    intent1.putExtra("id", listBeans.get(0).getId());
                    startActivity(intent1);
                }
                break;
            case R.id.speech_last_lin2:
                if (listBeans != null && listBeans.size()>1) {
                    intent1.putExtra("id", listBeans.get(1).getId());
                    startActivity(intent1);
                }
                break;
            case R.id.speech_last_lin3:
                if (listBeans != null && listBeans.size()>2) {
                    intent1.putExtra("id", listBeans.get(2).getId());
                    startActivity(intent1);
                }
                break;
            case R.id.speech_last_lin4:
                if (listBeans != null && listBeans.size()>3) {
                    intent1.putExtra("id", listBeans.get(3).getId());
                    startActivity(intent1);
                }
                break;
        }
    }

    /**
     * Opens the VIP purchase screen.
     */
    @OnClick(R.id.fragment_speech_vip)
    public void onViewClicked() {
        startActivity(new Intent(getContext(), BuyVipActivity.class));
    }


    /**
     * Loads up to three activity images into the image buttons that onViewClicked maps to
     * YouHuiActivity, SignActivity and TotalActivity. Network errors are ignored.
     */
    private void getYouHuiPic() {
        OkHttpUtils.post().url(Url.getActPic)
                .addParams("token", baseActivity.token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                if (getContext() == null) {
                    return;
                }
                YouHuiPicBean bean = new Gson().fromJson(response, YouHuiPicBean.class);
                if (bean.isSuccess()) {
                    // Each image is made visible and loaded only when its URL is non-null and
                    // non-empty; otherwise its visibility stays as the layout set it.
                    if (bean.getBody().getActpic().getPicUrl() != null && !bean.getBody().getActpic().getPicUrl().isEmpty()) {
                        fragmentEduYouhui.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(Url.IP + "/" + bean.getBody().getActpic().getPicUrl()).into(fragmentEduYouhui);
                    }
                    if (bean.getBody().getActpic2().getPicUrl() != null && !bean.getBody().getActpic2().getPicUrl().isEmpty()) {
                        fragmentEduLink2.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(Url.IP + "/" + bean.getBody().getActpic2().getPicUrl()).into(fragmentEduLink2);
                    }
                    if (bean.getBody().getActpic3().getPicUrl() != null && !bean.getBody().getActpic3().getPicUrl().isEmpty()) {
                        fragmentEduLink3.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(Url.IP + "/" + bean.getBody().getActpic3().getPicUrl()).into(fragmentEduLink3);
                    }
                } else {
                    BToast.error(getContext()).text(bean.getMsg()).show();
                }
            }
        });
    }

    /**
     * Fills banner2 with activity pictures and their type codes; network errors are ignored and
     * leave banner2 as the layout defines it.
     */
    private void getPic() {
        OkHttpUtils.post().url(Url.findActPics)
                .addParams("token", baseActivity.token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                // The response is parsed without first checking that the fragment is still
                // attached, unlike the other callbacks.
                MainPicBean bean = new Gson().fromJson(response, MainPicBean.class);
                if (bean.isSuccess()) {
                    List<MainPicBean.BodyBean.ListBean> list = bean.getBody().getList();
                    List<String> strings = new ArrayList<>();
                    List<Integer> ids = new ArrayList<>();
                    for (int j = 0; j < list.size(); j++) {
                        strings.add(Url.IP + "/" + list.get(j).getPicUrl());
                        ids.add(list.get(j).getType());
                    }
                    // Both lists are appended in the same order, keeping picture i paired with
                    // type i for the banner2 click handler.
                    list_path_pic.addAll(strings);
                    list_path_type.addAll(ids);
                    // An empty list hides banner2 instead of starting it with no images.
                    if (list_path_pic.size() > 0) {
                        initBanner2();
                    } else {
                        banner2.setVisibility(View.GONE);
                    }
                } else {
                    // A failed response also hides banner2, so only the error toast is shown.
                    BToast.error(getContext()).text(bean.getMsg()).show();
                    banner2.setVisibility(View.GONE);
                }
            }
        });
    }
}
