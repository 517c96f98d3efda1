/*
 * Builds a children's section screen from several independent server requests: a top banner of
 * subject images, a horizontal row of category icons, an activity banner, and a four-slot
 * recommendation grid. onCreateView inflates and binds the layout once and caches it, so the three
 * requests in initView run only when the view is first created. The recommendation request runs on
 * every onResume and again from the change button, stepping pageNo through the server's pages.
 * Each response callback fills parallel lists of image URLs, ids, labels or types, and the click
 * handlers later index those lists by the tapped position. Every request sends baseActivity.token.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.example.myapplication.activity.BuyVipActivity;
import com.example.myapplication.activity.ChildSearchActivity2;
import com.example.myapplication.activity.ChildSearchFreeActivity;
import com.example.myapplication.activity.HistoryActivity;
import com.example.myapplication.activity.MessageActivity;
import com.example.myapplication.activity.SearchActivity;
import com.example.myapplication.activity.SignActivity;
import com.example.myapplication.activity.SignInActivity;
import com.example.myapplication.activity.TotalActivity;
import com.example.myapplication.activity.VideoActivity;
import com.example.myapplication.activity.YouHuiActivity;
import com.example.myapplication.adapter.ChildViewAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.BannerBean;
import com.example.myapplication.bean.ChildRecommendBean;
import com.example.myapplication.bean.MainPicBean;
import com.example.myapplication.bean.NewMenuBean;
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
 * 儿童模块
 */
public class ChildFragment extends Fragment implements OnBannerListener {

    /**
     * Log tag used when printing the recommendation response.
     */
    private static final String TAG = "ChildFragment";

    @BindView(R.id.fragment_edu_youhui)
    ImageView fragmentEduYouhui;
    @BindView(R.id.fragment_edu_link2)
    ImageView fragmentEduLink2;
    @BindView(R.id.fragment_edu_link3)
    ImageView fragmentEduLink3;
    @BindView(R.id.fragment_speech_title_history)
    ImageView fragmentSpeechTitleHistory;
    @BindView(R.id.fragment_speech_title_message)
    ImageView fragmentSpeechTitleMessage;
    @BindView(R.id.fragment_speech_title_code)
    ImageView fragmentSpeechTitleCode;
    @BindView(R.id.fragment_speech_title_rel_search)
    RelativeLayout fragmentSpeechTitleRelSearch;
    @BindView(R.id.fragment_speech_title)
    LinearLayout fragmentSpeechTitle;
    /**
     * Top banner showing list_path images; its clicks reach OnBannerClick because this fragment is
     * registered as the listener.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.fragment_child_vip)
    ImageView fragmentChildVip;
    /**
     * Horizontal row of category icons, given a layout manager and an adapter in initList once the
     * menu response arrives.
     */
    @BindView(R.id.fragment_child_tag_list)
    RecyclerView fragmentChildTagList;
    /**
     * Activity banner showing list_path_pic; getPic hides it when the request fails or returns no
     * pictures.
     */
    @BindView(R.id.banner2)
    Banner banner2;
    /**
     * The four recommendation slots are the LinearLayouts childRecommendLin1..4; slot n holds
     * image n, title n and study count n, and shows listBeans entry n-1.
     */
    @BindView(R.id.child_recommend_lin4)
    LinearLayout childRecommendLin4;
    @BindView(R.id.child_recommend_more)
    TextView childRecommendMore;
    @BindView(R.id.fragment_child_recommend_iv1)
    RoundedImageView fragmentChildRecommendIv1;
    @BindView(R.id.fragment_child_recommend_title1)
    TextView fragmentChildRecommendTitle1;
    @BindView(R.id.fragment_child_recommend_study_count1)
    TextView fragmentChildRecommendStudyCount1;
    @BindView(R.id.fragment_child_recommend_iv2)
    RoundedImageView fragmentChildRecommendIv2;
    @BindView(R.id.fragment_child_recommend_title2)
    TextView fragmentChildRecommendTitle2;
    @BindView(R.id.fragment_child_recommend_study_count2)
    TextView fragmentChildRecommendStudyCount2;
    @BindView(R.id.fragment_child_recommend_iv3)
    RoundedImageView fragmentChildRecommendIv3;
    @BindView(R.id.fragment_child_recommend_title3)
    TextView fragmentChildRecommendTitle3;
    @BindView(R.id.fragment_child_recommend_study_count3)
    TextView fragmentChildRecommendStudyCount3;
    @BindView(R.id.child_recommend_lin3)
    LinearLayout childRecommendLin3;
    @BindView(R.id.fragment_child_recommend_iv4)
    RoundedImageView fragmentChildRecommendIv4;
    @BindView(R.id.fragment_child_recommend_title4)
    TextView fragmentChildRecommendTitle4;
    @BindView(R.id.fragment_child_recommend_study_count4)
    TextView fragmentChildRecommendStudyCount4;
    @BindView(R.id.child_recommend_lin2)
    LinearLayout childRecommendLin2;
    @BindView(R.id.child_recommend_lin1)
    LinearLayout childRecommendLin1;
    /**
     * Tapping this reloads the recommendation grid with the next page.
     */
    @BindView(R.id.fragment_child_change)
    LinearLayout fragmentChildChange;
    /**
     * Cached root view, kept across onCreateView calls so the layout, bindings and loaded data are
     * reused instead of rebuilt.
     */
    private View mView;
    private Unbinder unbinder;
    private ArrayList<String> list_title;
    /**
     * Current page of recommendations; null until the first successful response, which is why
     * onViewClicked checks it and its size before indexing.
     */
    List<ChildRecommendBean.BodyBean.PageBean.ListBean> listBeans;
    /**
     * list_path_pic and list_path_type are parallel: entry i of each describes banner2 page i, and
     * the type picks the screen opened on click.
     */
    private ArrayList<String> list_path_pic = new ArrayList<>();
    private ArrayList<Integer> list_path_type = new ArrayList<>();
    /**
     * picList and picLableList are parallel: the icon URL and uuid for the same adapter position,
     * filled in the same loop in getMenu.
     */
    private ArrayList<String> picList = new ArrayList<>();
    private ArrayList<Integer> picLableList = new ArrayList<>();
    /**
     * list_path and list_path_id are parallel: the top banner's image URL and subject id for each
     * page position.
     */
    private ArrayList<String> list_path = new ArrayList<>();
    private ArrayList<String> list_path_id = new ArrayList<>();
    private ChildViewAdapter imageViewAdapter;
    /**
     * Page number sent with the next recommendation request; starts at 1 and wraps back to 1 after
     * the last page.
     */
    int pageNo =1;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating only when mView is null means a recreated view gets the same cached layout
        // back and initView's requests are not sent again.
        if (mView == null) {
            // attachToRoot is false because the fragment framework attaches the returned view to
            // the container itself.
            mView = inflater.inflate(R.layout.fragment_child, container, false);
            unbinder = ButterKnife.bind(this, mView);
            initView();
        }

        return mView;
    }

    /**
     * The three requests are sent together and their callbacks can arrive in any order; each one
     * fills only its own lists and views.
     */
    private void initView() {
        getBanner();
        getMenu();
        getPic();
    }

    @Override
    public void onResume() {
        super.onResume();
        getRecommendList();
    }

    /**
     * Requests the top banner for firstClass "2"; on errorCode "1" each relative URL is prefixed
     * with Url.IP plus "/" (e.g. "pic/a.jpg" becomes Url.IP + "/pic/a.jpg") and paired with its
     * subject id.
     */
    private void getBanner() {
        OkHttpUtils.post().url(Url.findRoList).addParams("token", baseActivity.token)
                .addParams("firstClass", "2").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                BToast.normal(getContext()).text(e.toString()).show();
            }

            @Override
            public void onResponse(String response, int id) {
                BannerBean bannerBean = new Gson().fromJson(response, BannerBean.class);
                List<String> list_path = new ArrayList<>();
                List<String> list_id = new ArrayList<>();
                if (bannerBean.getErrorCode().equals("1")) {
                    List<BannerBean.BodyBean.RoListBean> roList = bannerBean.getBody().getRoList();
                    for (int i = 0; i < roList.size(); i++) {
                        list_path.add(Url.IP + "/" + roList.get(i).getUrl());
                        list_id.add(roList.get(i).getSubjectId());
                    }
                    // The results are built in local lists and then appended to the fields; since
                    // getBanner is only reached through initView, the fields receive one batch per
                    // cached view.
                    ChildFragment.this.list_path.addAll(list_path);
                    ChildFragment.this.list_path_id.addAll(list_id);
                    // Called after both lists are filled, so setImages gets the populated
                    // list_path and list_path_id positions line up with banner pages.
                    initBanner();
                }
            }
        });
    }

    /**
     * Requests pageSize 4 at the current pageNo, fills up to four slots from the result, then
     * advances pageNo so the next call shows a different page.
     */
    private void getRecommendList() {
        OkHttpUtils.post().addParams("token",baseActivity.token)
                .addParams("firstClass","2")
                .addParams("pageSize","4")
                .addParams("pageNo",pageNo+"")
                .addParams("recommend","2")
                .url(Url.recommendList).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                BToast.error(getContext()).text(e.toString()).show();
                Log.e("error", "onError: "+e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                // Callbacks can arrive after the fragment is detached, when getContext() returns
                // null; returning early keeps Glide and the views from being used without a
                // context.
                if (getContext() == null) return;
                // The response may contain the HTML entity "&uuml;". It is replaced with the
                // character before parsing so titles show "ü" rather than the entity text.
                String json = response.replaceAll("&uuml;", "ü");
                Log.e(TAG, "童言慧语推荐列表: "+json);
                ChildRecommendBean childRecommendBean = new Gson().fromJson(json, ChildRecommendBean.class);
                // A failed response leaves the previous slots and pageNo untouched.
                if (!childRecommendBean.isSuccess()) return;
                listBeans = childRecommendBean.getBody().getPage().getList();
                // reset slots hidden by a previous, shorter page
                childRecommendLin1.setVisibility(View.VISIBLE);
                childRecommendLin2.setVisibility(View.VISIBLE);
                childRecommendLin3.setVisibility(View.VISIBLE);
                childRecommendLin4.setVisibility(View.VISIBLE);
                // The branch is chosen by list size, and errorCode "1" is tested only for the
                // four-item case: 3 items fill slots 1–3 and hide slot 4; 2 items remove slots 3
                // and 4; 1 item removes slots 3 and 4 and hides slot 2; 0 items remove all four.
                // With four or more items but another errorCode, the three-item branch runs.
                if (childRecommendBean.getErrorCode().equals("1")&&listBeans.size()>=4){
                    Glide.with(getContext()).load(Url.IP+"/"+listBeans.get(0).getPicCover1()).into(fragmentChildRecommendIv1);
                    fragmentChildRecommendTitle1.setText(listBeans.get(0).getSubName());
                    fragmentChildRecommendStudyCount1.setText(listBeans.get(0).getStudyCount()+"人学习");
                    Glide.with(getContext()).load(Url.IP+"/"+listBeans.get(1).getPicCover1()).into(fragmentChildRecommendIv2);
                    fragmentChildRecommendTitle2.setText(listBeans.get(1).getSubName());
                    fragmentChildRecommendStudyCount2.setText(listBeans.get(1).getStudyCount()+"人学习");
                    Glide.with(getContext()).load(Url.IP+"/"+listBeans.get(2).getPicCover1()).into(fragmentChildRecommendIv3);
                    fragmentChildRecommendTitle3.setText(listBeans.get(2).getSubName());
                    fragmentChildRecommendStudyCount3.setText(listBeans.get(2).getStudyCount()+"人学习");
                    Glide.with(getContext()).load(Url.IP+"/"+listBeans.get(3).getPicCover1()).into(fragmentChildRecommendIv4);
                    fragmentChildRecommendTitle4.setText(listBeans.get(3).getSubName());
                    fragmentChildRecommendStudyCount4.setText(listBeans.get(3).getStudyCount()+"人学习");

                }else if(listBeans.size()>=3){
                    Glide.with(getContext()).load(Url.IP+"/"+listBeans.get(0).getPicCover1()).into(fragmentChildRecommendIv1);
                    fragmentChildRecommendTitle1.setText(listBeans.get(0).getSubName());
                    fragmentChildRecommendStudyCount1.setText(listBeans.get(0).getStudyCount()+"人学习");
                    Glide.with(getContext()).load(Url.IP+"/"+listBeans.get(1).getPicCover1()).into(fragmentChildRecommendIv2);
                    fragmentChildRecommendTitle2.setText(listBeans.get(1).getSubName());
                    fragmentChildRecommendStudyCount2.setText(listBeans.get(1).getStudyCount()+"人学习");
                    Glide.with(getContext()).load(Url.IP+"/"+listBeans.get(2).getPicCover1()).into(fragmentChildRecommendIv3);
                    fragmentChildRecommendTitle3.setText(listBeans.get(2).getSubName());
                    fragmentChildRecommendStudyCount3.setText(listBeans.get(2).getStudyCount()+"人学习");
                    // INVISIBLE keeps slot 4's space in the layout, so slots 1–3 stay where they
                    // are, unlike the GONE used below, which frees the space.
                    childRecommendLin4.setVisibility(View.INVISIBLE);

                }else if(listBeans.size()>=2){
                    Glide.with(getContext()).load(Url.IP+"/"+listBeans.get(0).getPicCover1()).into(fragmentChildRecommendIv1);
                    fragmentChildRecommendTitle1.setText(listBeans.get(0).getSubName());
                    fragmentChildRecommendStudyCount1.setText(listBeans.get(0).getStudyCount()+"人学习");
                    Glide.with(getContext()).load(Url.IP+"/"+listBeans.get(1).getPicCover1()).into(fragmentChildRecommendIv2);
                    fragmentChildRecommendTitle2.setText(listBeans.get(1).getSubName());
                    fragmentChildRecommendStudyCount2.setText(listBeans.get(1).getStudyCount()+"人学习");
                    childRecommendLin4.setVisibility(View.GONE);
                    childRecommendLin3.setVisibility(View.GONE);

                }else if(listBeans.size()>=1){
                    Glide.with(getContext()).load(Url.IP+"/"+listBeans.get(0).getPicCover1()).into(fragmentChildRecommendIv1);
                    fragmentChildRecommendTitle1.setText(listBeans.get(0).getSubName());
                    fragmentChildRecommendStudyCount1.setText(listBeans.get(0).getStudyCount()+"人学习");
                    childRecommendLin4.setVisibility(View.GONE);
                    childRecommendLin3.setVisibility(View.GONE);
                    // Slot 2 is hidden with INVISIBLE so its space stays while slots 3 and 4 are
                    // removed entirely.
                    childRecommendLin2.setVisibility(View.INVISIBLE);
                }else if (listBeans.size()==0){
                    childRecommendLin4.setVisibility(View.GONE);
                    childRecommendLin3.setVisibility(View.GONE);
                    childRecommendLin2.setVisibility(View.GONE);
                    childRecommendLin1.setVisibility(View.GONE);
                }
                // Cycles through the pages: with totalPage 3, pageNo goes 1, 2, 3, then back to 1;
                // a totalPage of 0 or less also resets it to 1.
                if (pageNo >= childRecommendBean.getBody().getPage().getTotalPage())
                    pageNo = 1;
                else
                    pageNo = pageNo + 1;
            }
        });
    }

    /**
     * 请求tag列表
     */
    private void getMenu() {
        // Requests the category menu (parentId "2", isShow "1", type "1"); each item's logo URL
        // and uuid are appended in step, and initList runs only when at least one item came back.
        OkHttpUtils.post().addParams("token", baseActivity.token).addParams("parentId", "2")
                .addParams("isShow", "1").addParams("type", "1").url(Url.getMenu).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                BToast.error(getContext()).text(e.toString()).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (getContext() == null) return;
                NewMenuBean newMenuBean = new Gson().fromJson(response, NewMenuBean.class);
                Log.e("666", "onResponse: " + response);
                List<String> pic = new ArrayList<>();
                if (newMenuBean.isSuccess()) {
                    List<NewMenuBean.BodyBean.ListBean> list = newMenuBean.getBody().getList();
                    // With an empty list initList is never called, so the RecyclerView stays
                    // without an adapter and shows nothing.
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            picList.add(Url.IP + "/" + list.get(i).getLogoUrl());
                            picLableList.add(list.get(i).getUuid());
                        }
                        initList();
                    }
                }
            }
        });
    }

    /**
     * 初始化分类tag
     */
    private void initList() {
        // The adapter receives picList itself, and the click handler reads picLableList at the
        // same position, so both lists must stay the same length and order.
        fragmentChildTagList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        imageViewAdapter = new ChildViewAdapter(getContext(), picList);
        fragmentChildTagList.setAdapter(imageViewAdapter);
        imageViewAdapter.setItemClickListener(new OnRecyclerViewClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Opens the category search screen with the tapped position and that category's
                // uuid under the key "lable".
                Intent intent = new Intent(getContext(), ChildSearchActivity2.class);
                intent.putExtra("position",position);
                intent.putExtra("lable",picLableList.get(position));
                startActivity(intent);
            }

            @Override
            public void onItemLongClickListener(View view, int position) {

            }
        });
    }


    @Override
    public void onDestroyView() {
        // Because onCreateView returns the same cached view again, it must be detached from its
        // old parent here; Android refuses to add a view that still has a parent.
        super.onDestroyView();
        ((ViewGroup) mView.getParent()).removeView(mView);
    }

    /**
     * One handler for fourteen view ids; fragment_speech_title_code has no case in the switch, so
     * its tap starts nothing.
     */
    @OnClick({R.id.fragment_edu_youhui, R.id.fragment_edu_link2, R.id.fragment_edu_link3,
            R.id.fragment_speech_title_history, R.id.fragment_speech_title_message, R.id.fragment_speech_title_rel_search,
            R.id.fragment_child_vip,R.id.fragment_speech_title_code,R.id.fragment_child_recommend_iv1
    ,R.id.fragment_child_recommend_iv2,R.id.fragment_child_recommend_iv3,R.id.fragment_child_recommend_iv4,R.id.child_recommend_more
    ,R.id.fragment_child_change})
    public void onViewClicked(View view) {
        // This intent targets VideoActivity and is started only by the four recommendation image
        // cases, each adding the matching item's id.
        Intent intent = new Intent();
        intent.setClass(getContext(), VideoActivity.class);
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
            case R.id.fragment_speech_title_history:
                Intent intent1 = new Intent(getContext(), HistoryActivity.class);
                // HistoryActivity receives flag 1 from this screen.
                intent1.putExtra("flag", 1);
                startActivity(intent1);
                break;
            case R.id.fragment_speech_title_message:
                startActivity(new Intent(getContext(), MessageActivity.class));
                break;
            case R.id.fragment_speech_title_rel_search:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
            case R.id.fragment_child_vip:
                startActivity(new Intent(getContext(), BuyVipActivity.class));
                break;
            case R.id.fragment_child_recommend_iv1:
                // Each image checks that listBeans exists and is long enough for its index, since
                // the grid can be tapped before a response arrives or when a page has fewer than
                // four items.
                if (listBeans != null && listBeans.size()>0){
                    intent.putExtra("id",listBeans.get(0).getId());
                    startActivity(intent);
                }
                break;
            case R.id.fragment_child_recommend_iv2:
                if (listBeans != null && listBeans.size()>1) {
                    intent.putExtra("id", listBeans.get(1).getId());
                    startActivity(intent);
                }
                break;
            case R.id.fragment_child_recommend_iv3:
                if (listBeans != null && listBeans.size()>2){
                    intent.putExtra("id",listBeans.get(2).getId());
                    startActivity(intent);
                }
                break;
            case R.id.fragment_child_recommend_iv4:
                if (listBeans != null && listBeans.size()>3) {
                    intent.putExtra("id", listBeans.get(3).getId());
                    startActivity(intent);
                }
                break;
            case R.id.child_recommend_more:
                Intent moreIntent = new Intent();
                // The "more" screen opens with type 3.
                moreIntent.putExtra("type", 3);
                moreIntent.setClass(getContext(), ChildSearchFreeActivity.class);
                startActivity(moreIntent);
                break;
            case R.id.fragment_child_change:
                // Requests the current pageNo, which the previous response already advanced, so
                // the grid shows the following page.
                getRecommendList();
                break;
        }
    }


    /**
     * 轮播图数据
     */
    private void initBanner() {
        // Configures the top banner with circle indicators on the right, the default page
        // transition and a 3000 ms auto-play interval; start() is called last so images, loader
        // and listener are set before it begins.
        list_title = new ArrayList<>();

        list_title.add("标题一");
        list_title.add("标题二");
        list_title.add("标题三");
        list_title.add("标题四");
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new MyLoader());
        banner.setImages(list_path);
        banner.setBannerAnimation(Transformer.Default);
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(BannerConfig.RIGHT).setOnBannerListener(this).start();
    }


    /**
     * The banner library calls displayImage for each page; path is the full URL string from the
     * image list, and Glide loads it into that page's view.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    /**
     * Sets up the activity banner like the top one, but its clicks map list_path_type values to
     * screens: 1 YouHui, 2 Sign, 3 Total, 4 SignIn; any other type opens nothing.
     */
    private void initBanner2() {
        banner2.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner2.setImageLoader(new MyLoader());
        banner2.setImages(list_path_pic);
        banner2.setBannerAnimation(Transformer.Default);
        banner2.setDelayTime(3000);
        banner2.isAutoPlay(true);
        banner2.setIndicatorGravity(BannerConfig.RIGHT).
                setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // position indexes list_path_type, which getPic filled in step with
                        // list_path_pic.
                        int t = list_path_type.get(position);
                        switch (t) {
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

    @Override
    public void OnBannerClick(int position) {
        // Top banner click: pages whose subject id is null or empty open nothing; others open
        // VideoActivity with that id.
        if (list_path_id.get(position) != null && !list_path_id.get(position).isEmpty()) {
            Intent intent = new Intent(getContext(), VideoActivity.class);
            intent.putExtra("id", list_path_id.get(position));
            startActivity(intent);
        }
    }

    /**
     * Requests three activity pictures; each image is made visible and loaded only when its picUrl
     * is non-null and non-empty, and a failed response shows the server's message.
     */
    private void getYouHuiPic() {
        OkHttpUtils.post().url(Url.getActPic).addParams("token", baseActivity.token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if (getContext() == null) return;
                YouHuiPicBean youHuiPicBean = new Gson().fromJson(response, YouHuiPicBean.class);
                if (youHuiPicBean.isSuccess()) {
                    if (youHuiPicBean.getBody().getActpic().getPicUrl() != null
                            && !youHuiPicBean.getBody().getActpic().getPicUrl().isEmpty()) {
                        fragmentEduYouhui.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(Url.IP + "/" + youHuiPicBean.getBody().getActpic().getPicUrl())
                                .into(fragmentEduYouhui);
                    }
                    if (youHuiPicBean.getBody().getActpic2().getPicUrl() != null
                            && !youHuiPicBean.getBody().getActpic2().getPicUrl().isEmpty()) {
                        fragmentEduLink2.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(Url.IP + "/" + youHuiPicBean.getBody().getActpic2().getPicUrl())
                                .into(fragmentEduLink2);
                    }
                    if (youHuiPicBean.getBody().getActpic3().getPicUrl() != null
                            && !youHuiPicBean.getBody().getActpic3().getPicUrl().isEmpty()) {
                        fragmentEduLink3.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(Url.IP + "/" + youHuiPicBean.getBody().getActpic3().getPicUrl())
                                .into(fragmentEduLink3);
                    }
                } else {
                    BToast.error(getContext()).text(youHuiPicBean.getMsg()).show();

                }
            }
        });

    }

    /**
     * Requests the activity banner pictures; a network error, a failed response or an empty list
     * hides banner2, otherwise it is started with the loaded images.
     */
    private void getPic() {
        OkHttpUtils.post().url(Url.findActPics).addParams("token", baseActivity.token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                banner2.setVisibility(View.GONE);

            }

            @Override
            public void onResponse(String response, int id) {
                MainPicBean mainPicBean = new Gson().fromJson(response, MainPicBean.class);
                if (mainPicBean.isSuccess()) {
                    List<MainPicBean.BodyBean.ListBean> list = mainPicBean.getBody().getList();
                    // URLs and types are collected in the same loop so index i in each list
                    // describes the same picture.
                    List<String> sc = new ArrayList<>();
                    List<Integer> typ = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        sc.add(Url.IP + "/" + list.get(i).getPicUrl());
                        typ.add(list.get(i).getType());
                    }
                    list_path_pic.addAll(sc);
                    list_path_type.addAll(typ);
                    // The size check runs on the field after appending, so banner2 starts only
                    // when there is at least one picture.
                    if (list_path_pic.size() > 0) {
                        initBanner2();
                    } else {
                        banner2.setVisibility(View.GONE);
                    }
                } else {
                    BToast.error(getContext()).text(mainPicBean.getMsg()).show();
                    banner2.setVisibility(View.GONE);
                }
            }
        });

    }
}
