/*
 * Builds a home screen of course sections from three POST requests that are sent on the first view
 * creation, each carrying the shared token from baseActivity. One request fills a banner carousel,
 * one fills a horizontal row of category icons, and one returns a combined home payload. Each
 * response is parsed with Gson. The banner and icon requests fill lists that are handed to the
 * Banner widget and to SingleImageViewAdapter only once they are complete. The home payload fills
 * ten section lists kept as fields; they populate fixed card slots and later let onViewClicked
 * open VideoActivity with the id of the entry shown in the tapped slot. The inflated view is
 * cached across view recreation, and onDestroyView detaches it so it can be returned again.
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
import com.example.myapplication.activity.EduSearchClassActivity;
import com.example.myapplication.activity.EduSearchFreeActivity;
import com.example.myapplication.activity.HistoryActivity;
import com.example.myapplication.activity.MessageActivity;
import com.example.myapplication.activity.SearchActivity;
import com.example.myapplication.activity.VideoActivity;
import com.example.myapplication.adapter.SingleImageViewAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.BannerBean;
import com.example.myapplication.bean.EduMainBean;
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

/**
 * Implements OnBannerListener so that initBanner can register the fragment itself as the carousel
 * click handler. OnBannerClick then resolves the tapped page through list_path_id and list_path at
 * the same index.
 */
public class EduFragment extends Fragment implements OnBannerListener {
    /**
     * Inflated root kept for the life of the fragment instance. Once it is non-null, later
     * onCreateView calls skip inflation, view binding and all three requests, and return this same
     * view.
     */
    private View mView;
    /**
     * Handle returned by ButterKnife.bind for mView, set once in onCreateView together with the
     * view fields below.
     */
    private Unbinder unbinder;


    /**
     * Log tag shared by the Log.e calls that trace banner URLs, each image the banner loader
     * draws, the raw home response and the story count.
     */
    private static final String TAG = "EduFragment";
    /**
     * Each annotated field receives the view with that id from mView during ButterKnife.bind. The
     * fields are therefore only usable after the first onCreateView, and every request callback
     * below relies on that ordering.
     */
    @BindView(R.id.fragment_edu_vip)
    ImageView fragmentEduVip;
    @BindView(R.id.fragment_speech_title_code)
    ImageView fragmentSpeechTitleCode;
    @BindView(R.id.fragment_speech_title_history)
    ImageView fragmentSpeechTitleHistory;
    @BindView(R.id.fragment_speech_title_message)
    ImageView fragmentSpeechTitleMessage;
    @BindView(R.id.fragment_speech_title_rel_search)
    RelativeLayout fragmentSpeechTitleRelSearch;
    @BindView(R.id.fragment_speech_title)
    LinearLayout fragmentSpeechTitle;
    /**
     * Carousel that is configured and started only in initBanner, after the banner request
     * succeeds; until then it holds no images.
     */
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Horizontal icon row. Its layout manager and adapter are attached only in initTagList, after
     * a successful non-empty menu reply.
     */
    @BindView(R.id.fragment_edu_tag_list)
    RecyclerView fragmentEduTagList;
    /**
     * The sections below repeat one pattern: a "more" text view, then per slot an image, a title,
     * in most sections a summary, and a study count. The slots are numbered in the order getData
     * fills them from the matching list.
     */
    @BindView(R.id.edu_free_study_more)
    TextView eduFreeStudyMore;
    @BindView(R.id.edu_free_study_iv1)
    ImageView eduFreeStudyIv1;
    @BindView(R.id.edu_free_study_tv_title1)
    TextView eduFreeStudyTvTitle1;
    @BindView(R.id.edu_free_study_count1)
    TextView eduFreeStudyCount1;
    @BindView(R.id.edu_free_study_iv2)
    ImageView eduFreeStudyIv2;
    @BindView(R.id.edu_free_study_tv_title2)
    TextView eduFreeStudyTvTitle2;
    @BindView(R.id.edu_free_study_count2)
    TextView eduFreeStudyCount2;
    @BindView(R.id.edu_free_study_iv3)
    ImageView eduFreeStudyIv3;
    @BindView(R.id.edu_free_study_tv_title3)
    TextView eduFreeStudyTvTitle3;
    @BindView(R.id.edu_free_study_count3)
    TextView eduFreeStudyCount3;
    @BindView(R.id.edu_baby_more)
    TextView eduBabyMore;
    @BindView(R.id.edu_share_iv1)
    ImageView eduShareIv1;
    @BindView(R.id.edu_share_tv_title1)
    TextView eduShareTvTitle1;
    @BindView(R.id.edu_share_tv_content1)
    TextView eduShareTvContent1;
    @BindView(R.id.edu_share_tv_count1)
    TextView eduShareTvCount1;
    @BindView(R.id.edu_share_iv2)
    ImageView eduShareIv2;
    @BindView(R.id.edu_share_tv_title2)
    TextView eduShareTvTitle2;
    @BindView(R.id.edu_share_tv_content2)
    TextView eduShareTvContent2;
    @BindView(R.id.edu_share_tv_count2)
    TextView eduShareTvCount2;
    @BindView(R.id.edu_baby_iv1)
    ImageView eduBabyIv1;
    @BindView(R.id.edu_baby_tv_title1)
    TextView eduBabyTvTitle1;
    @BindView(R.id.edu_baby_tv_content1)
    TextView eduBabyTvContent1;
    @BindView(R.id.edu_baby_tv_count1)
    TextView eduBabyTvCount1;
    @BindView(R.id.edu_share_iv3)
    ImageView eduShareIv3;
    @BindView(R.id.edu_share_tv_title3)
    TextView eduShareTvTitle3;
    @BindView(R.id.edu_share_tv_content3)
    TextView eduShareTvContent3;
    @BindView(R.id.edu_share_tv_count3)
    TextView eduShareTvCount3;
    @BindView(R.id.edu_baby_iv2)
    ImageView eduBabyIv2;
    @BindView(R.id.edu_baby_tv_title2)
    TextView eduBabyTvTitle2;
    @BindView(R.id.edu_baby_tv_content2)
    TextView eduBabyTvContent2;
    @BindView(R.id.edu_baby_tv_count2)
    TextView eduBabyTvCount2;
    @BindView(R.id.edu_baby_iv3)
    ImageView eduBabyIv3;
    @BindView(R.id.edu_baby_tv_title3)
    TextView eduBabyTvTitle3;
    @BindView(R.id.edu_baby_tv_content3)
    TextView eduBabyTvContent3;
    @BindView(R.id.edu_baby_tv_count3)
    TextView eduBabyTvCount3;
    /**
     * Bound to the edu_eagles_more view; onViewClicked handles that view by its id and maps it to
     * type 3 rather than going through this field.
     */
    @BindView(R.id.edu_eagles_more)
    TextView eduRelationshipSelfMore;
    @BindView(R.id.edu_eagles_iv1)
    ImageView eduEaglesIv1;
    @BindView(R.id.edu_eagles_tv_title1)
    TextView eduEaglesTvTitle1;
    @BindView(R.id.edu_eagles_tv_content1)
    TextView eduEaglesTvContent1;
    @BindView(R.id.edu_eagles_count1)
    TextView eduEaglesCount1;
    @BindView(R.id.edu_eagles_iv2)
    ImageView eduEaglesIv2;
    @BindView(R.id.edu_eagles_tv_title2)
    TextView eduEaglesTvTitle2;
    @BindView(R.id.edu_eagles_tv_content2)
    TextView eduEaglesTvContent2;
    @BindView(R.id.edu_eagles_count2)
    TextView eduEaglesCount2;
    @BindView(R.id.edu_eagles_iv3)
    ImageView eduEaglesIv3;
    @BindView(R.id.edu_eagles_tv_title3)
    TextView eduEaglesTvTitle3;
    @BindView(R.id.edu_eagles_tv_content3)
    TextView eduEaglesTvContent3;
    @BindView(R.id.edu_eagles_count3)
    TextView eduEaglesCount3;
    /**
     * Parents section has four slots, so getData fills it only when parentListBeans has at least
     * four entries.
     */
    @BindView(R.id.edu_parents_more)
    TextView eduParentsMore;
    @BindView(R.id.edu_parents_iv1)
    ImageView eduParentsIv1;
    @BindView(R.id.edu_parents_tv_title1)
    TextView eduParentsTvTitle1;
    @BindView(R.id.edu_parents_tv_content1)
    TextView eduParentsTvContent1;
    @BindView(R.id.edu_parents_tv_count1)
    TextView eduParentsTvCount1;
    @BindView(R.id.edu_parents_iv2)
    ImageView eduParentsIv2;
    @BindView(R.id.edu_parents_tv_title2)
    TextView eduParentsTvTitle2;
    @BindView(R.id.edu_parents_tv_content2)
    TextView eduParentsTvContent2;
    @BindView(R.id.edu_parents_tv_count2)
    TextView eduParentsTvCount2;
    @BindView(R.id.edu_parents_iv3)
    ImageView eduParentsIv3;
    @BindView(R.id.edu_parents_tv_title3)
    TextView eduParentsTvTitle3;
    @BindView(R.id.edu_parents_tv_content3)
    TextView eduParentsTvContent3;
    @BindView(R.id.edu_parents_tv_count3)
    TextView eduParentsTvCount3;
    @BindView(R.id.edu_parents_iv4)
    ImageView eduParentsIv4;
    @BindView(R.id.edu_parents_tv_title4)
    TextView eduParentsTvTitle4;
    @BindView(R.id.edu_parents_tv_content4)
    TextView eduParentsTvContent4;
    @BindView(R.id.edu_parents_tv_count4)
    TextView eduParentsTvCount4;
    @BindView(R.id.edu_relationship_spouse_more)
    TextView eduRelationshipSpouseMore;
    @BindView(R.id.edu_relationship_spouse_iv1)
    ImageView eduRelationshipSpouseIv1;
    @BindView(R.id.edu_relationship_spouse_title1)
    TextView eduRelationshipSpouseTitle1;
    @BindView(R.id.edu_relationship_spouse_content1)
    TextView eduRelationshipSpouseContent1;
    @BindView(R.id.edu_relationship_spouse_count1)
    TextView eduRelationshipSpouseCount1;
    @BindView(R.id.edu_relationship_spouse_iv2)
    ImageView eduRelationshipSpouseIv2;
    @BindView(R.id.edu_relationship_spouse_title2)
    TextView eduRelationshipSpouseTitle2;
    @BindView(R.id.edu_relationship_spouse_content2)
    TextView eduRelationshipSpouseContent2;
    @BindView(R.id.edu_relationship_spouse_count2)
    TextView eduRelationshipSpouseCount2;
    @BindView(R.id.edu_relationship_spouse_iv3)
    ImageView eduRelationshipSpouseIv3;
    @BindView(R.id.edu_relationship_spouse_title3)
    TextView eduRelationshipSpouseTitle3;
    @BindView(R.id.edu_relationship_spouse_content3)
    TextView eduRelationshipSpouseContent3;
    @BindView(R.id.edu_relationship_spouse_count3)
    TextView eduRelationshipSpouseCount3;
    @BindView(R.id.edu_love_more)
    TextView eduLoveMore;
    @BindView(R.id.edu_love_iv1)
    ImageView eduLoveIv1;
    @BindView(R.id.edu_love_tv_title1)
    TextView eduLoveTvTitle1;
    @BindView(R.id.edu_love_tv_content1)
    TextView eduLoveTvContent1;
    @BindView(R.id.edu_love_tv_count1)
    TextView eduLoveTvCount1;
    @BindView(R.id.edu_love_iv2)
    ImageView eduLoveIv2;
    @BindView(R.id.edu_love_tv_title2)
    TextView eduLoveTvTitle2;
    @BindView(R.id.edu_love_tv_content2)
    TextView eduLoveTvContent2;
    @BindView(R.id.edu_love_tv_count2)
    TextView eduLoveTvCount2;
    @BindView(R.id.edu_love_iv3)
    ImageView eduLoveIv3;
    @BindView(R.id.edu_love_tv_title3)
    TextView eduLoveTvTitle3;
    @BindView(R.id.edu_love_tv_content3)
    TextView eduLoveTvContent3;
    @BindView(R.id.edu_love_tv_count3)
    TextView eduLoveTvCount3;
    /**
     * Bound to the edu_share_more view, which onViewClicked maps to type 1 through its id.
     */
    @BindView(R.id.edu_share_more)
    TextView eduRelationshipParentingMore;
    /**
     * The three-five views form a four-slot section filled from langListBeans, which also needs at
     * least four entries.
     */
    @BindView(R.id.fragment_three_five_more)
    TextView fragmentThreeFiveMore;
    @BindView(R.id.fragment_three_five_iv1)
    ImageView fragmentThreeFiveIv1;
    @BindView(R.id.fragment_three_five_title1)
    TextView fragmentThreeFiveTitle1;
    @BindView(R.id.fragment_three_five_content1)
    TextView fragmentThreeFiveContent1;
    @BindView(R.id.fragment_three_five_count1)
    TextView fragmentThreeFiveCount1;
    @BindView(R.id.fragment_three_five_iv2)
    ImageView fragmentThreeFiveIv2;
    @BindView(R.id.fragment_three_five_title2)
    TextView fragmentThreeFiveTitle2;
    @BindView(R.id.fragment_three_five_content2)
    TextView fragmentThreeFiveContent2;
    @BindView(R.id.fragment_three_five_count2)
    TextView fragmentThreeFiveCount2;
    @BindView(R.id.fragment_three_five_iv3)
    ImageView fragmentThreeFiveIv3;
    @BindView(R.id.fragment_three_five_title3)
    TextView fragmentThreeFiveTitle3;
    @BindView(R.id.fragment_three_five_content3)
    TextView fragmentThreeFiveContent3;
    @BindView(R.id.fragment_three_five_count3)
    TextView fragmentThreeFiveCount3;
    @BindView(R.id.fragment_three_five_iv4)
    ImageView fragmentThreeFiveIv4;
    @BindView(R.id.fragment_three_five_title4)
    TextView fragmentThreeFiveTitle4;
    @BindView(R.id.fragment_three_five_content4)
    TextView fragmentThreeFiveContent4;
    @BindView(R.id.fragment_three_five_count4)
    TextView fragmentThreeFiveCount4;
    @BindView(R.id.edu_life_more)
    TextView eduLifeMore;
    @BindView(R.id.edu_life_iv1)
    ImageView eduLifeIv1;
    @BindView(R.id.edu_life_title1)
    TextView eduLifeTitle1;
    @BindView(R.id.edu_life_content1)
    TextView eduLifeContent1;
    @BindView(R.id.edu_life_count1)
    TextView eduLifeCount1;
    @BindView(R.id.edu_life_iv2)
    ImageView eduLifeIv2;
    @BindView(R.id.edu_life_title2)
    TextView eduLifeTitle2;
    @BindView(R.id.edu_life_content2)
    TextView eduLifeContent2;
    @BindView(R.id.edu_life_count2)
    TextView eduLifeCount2;
    @BindView(R.id.edu_life_iv3)
    ImageView eduLifeIv3;
    @BindView(R.id.edu_life_title3)
    TextView eduLifeTitle3;
    @BindView(R.id.edu_life_content3)
    TextView eduLifeContent3;
    @BindView(R.id.edu_life_count3)
    TextView eduLifeCount3;
    /**
     * Story slots have no summary view, so getData sets only image, title and count for them from
     * listenListBeans.
     */
    @BindView(R.id.edu_story_more)
    TextView eduStoryMore;
    @BindView(R.id.edu_story_iv1)
    ImageView eduStoryIv1;
    @BindView(R.id.edu_story_title1)
    TextView eduStoryTitle1;
    @BindView(R.id.edu_story_count1)
    TextView eduStoryCount1;
    @BindView(R.id.edu_story_iv2)
    ImageView eduStoryIv2;
    @BindView(R.id.edu_story_title2)
    TextView eduStoryTitle2;
    @BindView(R.id.edu_story_count2)
    TextView eduStoryCount2;
    @BindView(R.id.edu_story_iv3)
    ImageView eduStoryIv3;
    @BindView(R.id.edu_story_title3)
    TextView eduStoryTitle3;
    @BindView(R.id.edu_story_count3)
    TextView eduStoryCount3;
    /**
     * Absolute banner image URLs, index-aligned with list_path_id so that one carousel position
     * selects both a picture and its subject id. Also passed directly to banner.setImages.
     */
    private ArrayList<String> list_path = new ArrayList<>();
    /**
     * Subject ids from the banner reply, added in the same loop iteration as the matching URL in
     * list_path.
     */
    private ArrayList<String> list_path_id = new ArrayList<>();
    /**
     * Set in initBanner to four fixed caption strings.
     */
    private ArrayList<String> list_title;
    /**
     * Created in initTagList over picList, and holds the click listener for the icon row.
     */
    private SingleImageViewAdapter imageViewAdapter;
    /**
     * Icon sources for the tag row. Index 0 is a local mipmap resource id written as a decimal
     * string, and each later index is a server logo URL, so an adapter position equals the list
     * index.
     */
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Section lists are reassigned on each home response and stay null until one arrives.
     * onViewClicked checks them through hasEntry for that reason.
     */
    List<EduMainBean.BodyBean.HomeMsgBean.BodyListBean> bodyListBeans;
    List<EduMainBean.BodyBean.HomeMsgBean.FilghtListBean> filghtListBeans;
    List<EduMainBean.BodyBean.HomeMsgBean.FreeListBean> freeListBeans;
    List<EduMainBean.BodyBean.HomeMsgBean.LangListBean> langListBeans;
    List<EduMainBean.BodyBean.HomeMsgBean.LifeListBean> lifeListBeans;
    List<EduMainBean.BodyBean.HomeMsgBean.ListenListBean> listenListBeans;
    List<EduMainBean.BodyBean.HomeMsgBean.LoveListBean> loveListBeans;
    List<EduMainBean.BodyBean.HomeMsgBean.ParentListBean> parentListBeans;
    List<EduMainBean.BodyBean.HomeMsgBean.ShareListBean> shareListBeans;
    List<EduMainBean.BodyBean.HomeMsgBean.SpouseListBean> spouseListBeans;

    /**
     * Inflates and binds only when mView is null, then starts all loading through initView. A
     * later call, for example after onDestroyView, returns the same view with the content it
     * already shows, and no request is repeated.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            mView = inflater.inflate(R.layout.fragment_edu, container, false);
            // Binding must come before initView, since every request callback writes into the
            // bound fields.
            unbinder = ButterKnife.bind(this, mView);
            initView();
        }
        return mView;
    }


    /**
     * Sends three requests one after another without waiting for replies. They can complete in any
     * order because each callback touches only its own widgets and lists.
     */
    private void initView() {
        getBanner();
        getMenu();
        getData();
    }

    /**
     * Asks for menu entries with fixed parameters. Only a reply that reports success and has a
     * non-empty list builds picList and attaches the icon row.
     */
    private void getMenu() {
        OkHttpUtils.post()
                .addParams("token", baseActivity.token)
                .addParams("parentId", "3")
                .addParams("isShow", "1")
                .addParams("type", "1")
                .url(Url.getMenu)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Shows the exception text in an error toast, and the icon row stays without an
                // adapter.
                BToast.error(getContext())
                        .text(e.toString())
                        .show();
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                // Parses the whole reply into NewMenuBean before any field of it is read.
                NewMenuBean newMenuBean = gson.fromJson(response, NewMenuBean.class);
                // The empty default keeps listBeans non-null when the reply reports failure, so
                // the size check below never reaches a null list on that path.
                List<NewMenuBean.BodyBean.ListBean> listBeans = new ArrayList<>();
                if (newMenuBean.isSuccess()) {
                    listBeans = newMenuBean.getBody().getList();
                }
                // Both conditions must hold: a failed reply or an empty list leaves picList and
                // the row untouched.
                if (newMenuBean.isSuccess() && listBeans.size() > 0) {
                    // Adds the bundled icon first, so the row has one more item than the menu.
                    // With three menu entries, picList holds four items and adapter positions 1 to
                    // 3 correspond to menu indices 0 to 2.
                    picList.add(String.valueOf(R.mipmap.qb_03));
                    for (int i = 0; i < listBeans.size(); i++) {
                        // Logo paths are relative, so each is joined to Url.IP with a slash before
                        // it is stored.
                        picList.add(Url.IP + "/" + listBeans.get(i).getLogoUrl());
                    }
                    // The adapter is built only after picList is complete, so it receives every
                    // item on its first bind.
                    initTagList();
                }

            }
        });
    }

    private void initTagList() {
        // Sets a horizontal LinearLayoutManager with reverseLayout false, so items run left to
        // right in picList order.
        fragmentEduTagList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        imageViewAdapter = new SingleImageViewAdapter(getContext(), picList);
        fragmentEduTagList.setAdapter(imageViewAdapter);
        imageViewAdapter.setItemClickListener(new OnRecyclerViewClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Intent intent = new Intent();
                // Sends the raw adapter position as the type extra. Tapping the bundled first icon
                // therefore sends 0, and tapping the first menu logo sends 1.
                intent.putExtra("type", position);
                intent.setClass(getContext(), EduSearchClassActivity.class);
                startActivity(intent);
            }

            // Long presses are accepted and deliberately do nothing.
            @Override
            public void onItemLongClickListener(View view, int position) {

            }
        });
    }

    /**
     * Fetches carousel entries with fixed parameters. A success reply fills list_path and
     * list_path_id together and then configures the banner.
     */
    private void getBanner() {
        OkHttpUtils.post()
                .url(Url.findRoList)
                .addParams("token", baseActivity.token)
                .addParams("firstClass", "3")
                .addParams("num", "4")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request shows a plain toast with the exception text, and the
                        // carousel stays empty.
                        BToast.normal(getContext())
                                .text(e.toString())
                                .show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // Parses into BannerBean; the errorCode string decides below whether the
                        // body is read at all.
                        BannerBean bannerBean = gson.fromJson(response, BannerBean.class);
                        List<String> list = new ArrayList<>();
                        List<String> list1 = new ArrayList<>();
                        // Only errorCode "1" is handled. Any other code leaves both lists and the
                        // carousel unchanged, with no message to the user.
                        if (bannerBean.getErrorCode().equals("1")) {
                            List<BannerBean.BodyBean.RoListBean> roListBeans = bannerBean.getBody().getRoList();
                            // Walks roList once and adds the URL and the subject id in the same
                            // iteration, which keeps the two lists aligned. With four entries,
                            // banner position 2 maps to the third URL and the third id.
                            for (int i = 0; i < roListBeans.size(); i++) {
                                list.add(Url.IP + "/" + roListBeans.get(i).getUrl());
                                Log.e(TAG, "banner: " + Url.IP + "/" + roListBeans.get(i).getUrl());
                                list1.add(roListBeans.get(i).getSubjectId());
                            }
                            // addAll appends the collected entries to the field lists, which are
                            // still empty on the first call.
                            list_path.addAll(list);
                            list_path_id.addAll(list1);
                            // The carousel is configured only at this point, when list_path
                            // already holds the images it will show.
                            initBanner();
                        }
                    }
                });
    }

    /**
     * Configures the banner in this order: circle indicator, MyLoader as image loader, list_path
     * as images, default transition, a 3000 ms page interval, auto play, right-aligned indicator,
     * and the fragment as click listener. start() runs last, so all of these settings are in place
     * when the pages are built.
     */
    private void initBanner() {
        // A new list is created on each call, holding four fixed captions.
        list_title = new ArrayList<>();
        list_title.add("标题一");
        list_title.add("标题二");
        list_title.add("标题三");
        list_title.add("标题四");
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new MyLoader());
        //设置图片集合
        banner.setImages(list_path);
        //设置轮播的动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播间隔时间
        banner.setDelayTime(3000);
        //设置为自动轮播
        banner.isAutoPlay(true);
        //设置指示器的位置
        banner.setIndicatorGravity(BannerConfig.RIGHT)
                //设置点击事件
                .setOnBannerListener(this)
                //启动轮播图
                .start();
    }

    /**
     * Fetches the combined home payload with only the token. The reply fills the ten section list
     * fields and writes their entries into the fixed card slots.
     */
    private void getData() {
        OkHttpUtils.post().url(Url.FamilyEduHome)
                .addParams("token", baseActivity.token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // getContext() is null once the fragment is detached, so a failure that arrives
                // late returns here and passes no null Context to BToast.
                if (getContext() == null) {
                    return;
                }
                BToast.error(getContext())
                        .text(e.toString())
                        .show();
            }

            @Override
            public void onResponse(String response, int id) {
                // The same detachment check applies to a late success reply, before Glide.with or
                // any toast receives the Context.
                if (getContext() == null) {
                    return;
                }
                // Logs the raw reply before parsing, which shows exactly what the server sent when
                // a section stays empty.
                Log.e(TAG, "onResponse: " + response);
                Gson gson = new Gson();
                // A single parse produces every section list; each section is then read from
                // getBody().getHomeMsg().
                EduMainBean eduMainBean = gson.fromJson(response, EduMainBean.class);
                // Gson returns null for an empty body. This check stops before any section is
                // touched if the payload, its body or its home message is missing.
                if (eduMainBean == null || eduMainBean.getBody() == null || eduMainBean.getBody().getHomeMsg() == null) {
                    return;
                }
                //免费学习
                freeListBeans = eduMainBean.getBody().getHomeMsg().getFreeList();
                // size() > 2 means at least three entries, matching the three free-study slots. A
                // list with two entries leaves the whole section at its layout defaults rather
                // than filling it partly.
                if (freeListBeans != null && freeListBeans.size() > 2) {
                    // Each image path is made absolute by prefixing Url.IP and a slash. Each count
                    // text is the study count followed by a fixed label.
                    Glide.with(getContext()).load(Url.IP + "/" + freeListBeans.get(0).getPicCover()).into(eduFreeStudyIv1);
                    eduFreeStudyTvTitle1.setText(freeListBeans.get(0).getSubName());
                    eduFreeStudyCount1.setText(freeListBeans.get(0).getStudyCount() + "人学习");
                    Glide.with(getContext()).load(Url.IP + "/" + freeListBeans.get(1).getPicCover()).into(eduFreeStudyIv2);
                    eduFreeStudyTvTitle2.setText(freeListBeans.get(1).getSubName());
                    eduFreeStudyCount2.setText(freeListBeans.get(1).getStudyCount() + "人学习");
                    Glide.with(getContext()).load(Url.IP + "/" + freeListBeans.get(2).getPicCover()).into(eduFreeStudyIv3);
                    eduFreeStudyTvTitle3.setText(freeListBeans.get(2).getSubName());
                    eduFreeStudyCount3.setText(freeListBeans.get(2).getStudyCount() + "人学习");
                }
                // Share cards read getPicCover2 for the first slot and getPicCover1 for the second
                // and third. The chosen getter is per slot, so keep it when moving or adding
                // slots.
                shareListBeans = eduMainBean.getBody().getHomeMsg().getShareList();
                if (shareListBeans != null && shareListBeans.size() > 2) {
                    Glide.with(getContext()).load(Url.IP + "/" + shareListBeans.get(0).getPicCover2()).into(eduShareIv1);
                    eduShareTvTitle1.setText(shareListBeans.get(0).getSubName());
                    eduShareTvContent1.setText(shareListBeans.get(0).getSummary());
                    eduShareTvCount1.setText(shareListBeans.get(0).getStudyCount() + "人学习");
                    Glide.with(getContext()).load(Url.IP + "/" + shareListBeans.get(1).getPicCover1()).into(eduShareIv2);
                    eduShareTvTitle2.setText(shareListBeans.get(1).getSubName());
                    eduShareTvContent2.setText(shareListBeans.get(1).getSummary());
                    eduShareTvCount2.setText(shareListBeans.get(1).getStudyCount() + "人学习");
                    Glide.with(getContext()).load(Url.IP + "/" + shareListBeans.get(2).getPicCover1()).into(eduShareIv3);
                    eduShareTvTitle3.setText(shareListBeans.get(2).getSubName());
                    eduShareTvContent3.setText(shareListBeans.get(2).getSummary());
                    eduShareTvCount3.setText(shareListBeans.get(2).getStudyCount() + "人学习");

                }
                // The baby section is filled from bodyListBeans with the same pattern, except that
                // its first slot reads getPicCover3.
                bodyListBeans = eduMainBean.getBody().getHomeMsg().getBodyList();
                if (bodyListBeans != null && bodyListBeans.size() > 2) {
                    Glide.with(getContext()).load(Url.IP + "/" + bodyListBeans.get(0).getPicCover3()).into(eduBabyIv1);
                    eduBabyTvTitle1.setText(bodyListBeans.get(0).getSubName());
                    eduBabyTvContent1.setText(bodyListBeans.get(0).getSummary());
                    eduBabyTvCount1.setText(bodyListBeans.get(0).getStudyCount() + "人学习");
                    Glide.with(getContext()).load(Url.IP + "/" + bodyListBeans.get(1).getPicCover1()).into(eduBabyIv2);
                    eduBabyTvTitle2.setText(bodyListBeans.get(1).getSubName());
                    eduBabyTvContent2.setText(bodyListBeans.get(1).getSummary());
                    eduBabyTvCount2.setText(bodyListBeans.get(1).getStudyCount() + "人学习");
                    Glide.with(getContext()).load(Url.IP + "/" + bodyListBeans.get(2).getPicCover1()).into(eduBabyIv3);
                    eduBabyTvTitle3.setText(bodyListBeans.get(2).getSubName());
                    eduBabyTvContent3.setText(bodyListBeans.get(2).getSummary());
                    eduBabyTvCount3.setText(bodyListBeans.get(2).getStudyCount() + "人学习");
                }
                // The eagles section is filled from filghtListBeans, and all three slots read
                // getPicCover2.
                filghtListBeans = eduMainBean.getBody().getHomeMsg().getFilghtList();
                if (filghtListBeans != null && filghtListBeans.size() > 2) {
                    Glide.with(getContext()).load(Url.IP + "/" + filghtListBeans.get(0).getPicCover2()).into(eduEaglesIv1);
                    eduEaglesTvTitle1.setText(filghtListBeans.get(0).getSubName());
                    eduEaglesTvContent1.setText(filghtListBeans.get(0).getSummary());
                    eduEaglesCount1.setText(filghtListBeans.get(0).getStudyCount() + "人学习");
                    Glide.with(getContext()).load(Url.IP + "/" + filghtListBeans.get(1).getPicCover2()).into(eduEaglesIv2);
                    eduEaglesTvTitle2.setText(filghtListBeans.get(1).getSubName());
                    eduEaglesTvContent2.setText(filghtListBeans.get(1).getSummary());
                    eduEaglesCount2.setText(filghtListBeans.get(1).getStudyCount() + "人学习");
                    Glide.with(getContext()).load(Url.IP + "/" + filghtListBeans.get(2).getPicCover2()).into(eduEaglesIv3);
                    eduEaglesTvTitle3.setText(filghtListBeans.get(2).getSubName());
                    eduEaglesTvContent3.setText(filghtListBeans.get(2).getSummary());
                    eduEaglesCount3.setText(filghtListBeans.get(2).getStudyCount() + "人学习");
                }
                // size() > 3 requires four entries for the four parent slots. A three-entry list
                // leaves all four slots unfilled, although onViewClicked can still open the first
                // three entries.
                parentListBeans = eduMainBean.getBody().getHomeMsg().getParentList();
                if (parentListBeans != null && parentListBeans.size() > 3) {
                    Glide.with(getContext()).load(Url.IP + "/" + parentListBeans.get(0).getPicCover1()).into(eduParentsIv1);
                    eduParentsTvTitle1.setText(parentListBeans.get(0).getSubName());
                    eduParentsTvContent1.setText(parentListBeans.get(0).getSummary());
                    eduParentsTvCount1.setText(parentListBeans.get(0).getStudyCount() + "人学习");
                    Glide.with(getContext()).load(Url.IP + "/" + parentListBeans.get(1).getPicCover1()).into(eduParentsIv2);
                    eduParentsTvTitle2.setText(parentListBeans.get(1).getSubName());
                    eduParentsTvContent2.setText(parentListBeans.get(1).getSummary());
                    eduParentsTvCount2.setText(parentListBeans.get(1).getStudyCount() + "人学习");
                    Glide.with(getContext()).load(Url.IP + "/" + parentListBeans.get(2).getPicCover1()).into(eduParentsIv3);
                    eduParentsTvTitle3.setText(parentListBeans.get(2).getSubName());
                    eduParentsTvContent3.setText(parentListBeans.get(2).getSummary());
                    eduParentsTvCount3.setText(parentListBeans.get(2).getStudyCount() + "人学习");
                    Glide.with(getContext()).load(Url.IP + "/" + parentListBeans.get(3).getPicCover1()).into(eduParentsIv4);
                    eduParentsTvTitle4.setText(parentListBeans.get(3).getSubName());
                    eduParentsTvContent4.setText(parentListBeans.get(3).getSummary());
                    eduParentsTvCount4.setText(parentListBeans.get(3).getStudyCount() + "人学习");
                }
                // The love section uses getPicCover2 for its first slot and getPicCover1 for the
                // other two, like the share section.
                loveListBeans = eduMainBean.getBody().getHomeMsg().getLoveList();
                if (loveListBeans != null && loveListBeans.size() > 2) {
                    Glide.with(getContext()).load(Url.IP + "/" + loveListBeans.get(0).getPicCover2()).into(eduLoveIv1);
                    eduLoveTvTitle1.setText(loveListBeans.get(0).getSubName());
                    eduLoveTvContent1.setText(loveListBeans.get(0).getSummary());
                    eduLoveTvCount1.setText(loveListBeans.get(0).getStudyCount() + "人学习");
                    Glide.with(getContext()).load(Url.IP + "/" + loveListBeans.get(1).getPicCover1()).into(eduLoveIv2);
                    eduLoveTvTitle2.setText(loveListBeans.get(1).getSubName());
                    eduLoveTvContent2.setText(loveListBeans.get(1).getSummary());
                    eduLoveTvCount2.setText(loveListBeans.get(1).getStudyCount() + "人学习");
                    Glide.with(getContext()).load(Url.IP + "/" + loveListBeans.get(2).getPicCover1()).into(eduLoveIv3);
                    eduLoveTvTitle3.setText(loveListBeans.get(2).getSubName());
                    eduLoveTvContent3.setText(loveListBeans.get(2).getSummary());
                    eduLoveTvCount3.setText(loveListBeans.get(2).getStudyCount() + "人学习");
                }
                // The spouse section uses getPicCover3 for its first slot and getPicCover1 for the
                // other two, like the baby section.
                spouseListBeans = eduMainBean.getBody().getHomeMsg().getSpouseList();
                if (spouseListBeans != null && spouseListBeans.size() > 2) {
                    Glide.with(getContext()).load(Url.IP + "/" + spouseListBeans.get(0).getPicCover3()).into(eduRelationshipSpouseIv1);
                    eduRelationshipSpouseTitle1.setText(spouseListBeans.get(0).getSubName());
                    eduRelationshipSpouseContent1.setText(spouseListBeans.get(0).getSummary());
                    eduRelationshipSpouseCount1.setText(spouseListBeans.get(0).getStudyCount() + "人学习");
                    Glide.with(getContext()).load(Url.IP + "/" + spouseListBeans.get(1).getPicCover1()).into(eduRelationshipSpouseIv2);
                    eduRelationshipSpouseTitle2.setText(spouseListBeans.get(1).getSubName());
                    eduRelationshipSpouseContent2.setText(spouseListBeans.get(1).getSummary());
                    eduRelationshipSpouseCount2.setText(spouseListBeans.get(1).getStudyCount() + "人学习");
                    Glide.with(getContext()).load(Url.IP + "/" + spouseListBeans.get(2).getPicCover1()).into(eduRelationshipSpouseIv3);
                    eduRelationshipSpouseTitle3.setText(spouseListBeans.get(2).getSubName());
                    eduRelationshipSpouseContent3.setText(spouseListBeans.get(2).getSummary());
                    eduRelationshipSpouseCount3.setText(spouseListBeans.get(2).getStudyCount() + "人学习");
                }
                // langListBeans fills the four three-five slots, all from getPicCover1, and needs
                // at least four entries.
                langListBeans = eduMainBean.getBody().getHomeMsg().getLangList();
                if (langListBeans != null && langListBeans.size() > 3) {
                    Glide.with(getContext()).load(Url.IP + "/" + langListBeans.get(0).getPicCover1()).into(fragmentThreeFiveIv1);
                    fragmentThreeFiveTitle1.setText(langListBeans.get(0).getSubName());
                    fragmentThreeFiveContent1.setText(langListBeans.get(0).getSummary());
                    fragmentThreeFiveCount1.setText(langListBeans.get(0).getStudyCount() + "人学习");
                    Glide.with(getContext()).load(Url.IP + "/" + langListBeans.get(1).getPicCover1()).into(fragmentThreeFiveIv2);
                    fragmentThreeFiveTitle2.setText(langListBeans.get(1).getSubName());
                    fragmentThreeFiveContent2.setText(langListBeans.get(1).getSummary());
                    fragmentThreeFiveCount2.setText(langListBeans.get(1).getStudyCount() + "人学习");
                    Glide.with(getContext()).load(Url.IP + "/" + langListBeans.get(2).getPicCover1()).into(fragmentThreeFiveIv3);
                    fragmentThreeFiveTitle3.setText(langListBeans.get(2).getSubName());
                    fragmentThreeFiveContent3.setText(langListBeans.get(2).getSummary());
                    fragmentThreeFiveCount3.setText(langListBeans.get(2).getStudyCount() + "人学习");
                    Glide.with(getContext()).load(Url.IP + "/" + langListBeans.get(3).getPicCover1()).into(fragmentThreeFiveIv4);
                    fragmentThreeFiveTitle4.setText(langListBeans.get(3).getSubName());
                    fragmentThreeFiveContent4.setText(langListBeans.get(3).getSummary());
                    fragmentThreeFiveCount4.setText(langListBeans.get(3).getStudyCount() + "人学习");
                }
                // The life section reads getPicCover2 in all three slots.
                lifeListBeans = eduMainBean.getBody().getHomeMsg().getLifeList();
                if (lifeListBeans != null && lifeListBeans.size() > 2) {
                    Glide.with(getContext()).load(Url.IP + "/" + lifeListBeans.get(0).getPicCover2()).into(eduLifeIv1);
                    eduLifeTitle1.setText(lifeListBeans.get(0).getSubName());
                    eduLifeContent1.setText(lifeListBeans.get(0).getSummary());
                    eduLifeCount1.setText(lifeListBeans.get(0).getStudyCount() + "人学习");
                    Glide.with(getContext()).load(Url.IP + "/" + lifeListBeans.get(1).getPicCover2()).into(eduLifeIv2);
                    eduLifeTitle2.setText(lifeListBeans.get(1).getSubName());
                    eduLifeContent2.setText(lifeListBeans.get(1).getSummary());
                    eduLifeCount2.setText(lifeListBeans.get(1).getStudyCount() + "人学习");
                    Glide.with(getContext()).load(Url.IP + "/" + lifeListBeans.get(2).getPicCover2()).into(eduLifeIv3);
                    eduLifeTitle3.setText(lifeListBeans.get(2).getSubName());
                    eduLifeContent3.setText(lifeListBeans.get(2).getSummary());
                    eduLifeCount3.setText(lifeListBeans.get(2).getStudyCount() + "人学习");
                }
                //夜听故事
                listenListBeans = eduMainBean.getBody().getHomeMsg().getListenList();
                // Logs 0 when the story list is absent instead of calling size() on null.
                Log.e(TAG, "夜听故事的数量: " + (listenListBeans == null ? 0 : listenListBeans.size()));
                // The story slots get image, title and count only, all images from getPicCover2.
                if (listenListBeans != null && listenListBeans.size() > 2) {
                    Glide.with(getContext()).load(Url.IP + "/" + listenListBeans.get(0).getPicCover2()).into(eduStoryIv1);
                    eduStoryTitle1.setText(listenListBeans.get(0).getSubName());
                    eduStoryCount1.setText(listenListBeans.get(0).getStudyCount() + "人学习");
                    Glide.with(getContext()).load(Url.IP + "/" + listenListBeans.get(1).getPicCover2()).into(eduStoryIv2);
                    eduStoryTitle2.setText(listenListBeans.get(1).getSubName());
                    eduStoryCount2.setText(listenListBeans.get(1).getStudyCount() + "人学习");
                    Glide.with(getContext()).load(Url.IP + "/" + listenListBeans.get(2).getPicCover2()).into(eduStoryIv3);
                    eduStoryTitle3.setText(listenListBeans.get(2).getSubName());
                    eduStoryCount3.setText(listenListBeans.get(2).getStudyCount() + "人学习");
                }
            }
        });
    }

    /**
     * The banner position indexes both lists. Because they were filled in one loop, the id and the
     * image URL sent to VideoActivity belong to the same carousel item.
     */
    @Override
    public void OnBannerClick(int position) {
        Intent intent = new Intent(getContext(), VideoActivity.class);
        intent.putExtra("id", list_path_id.get(position));
        intent.putExtra("imageUrl", list_path.get(position));
        startActivity(intent);
    }

    /**
     * Banner calls displayImage for each page with an entry from list_path. Glide loads that URL
     * string into the page's ImageView using the Context supplied by Banner.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Log.e(TAG, "displayImage: " + path);
            //Glide 加载图片
            Glide.with(context).load(path).into(imageView);
        }
    }

    /**
     * Because onCreateView returns the cached mView, the view must leave its old container here.
     * Otherwise adding it to a new container would fail, since a view that already has a parent
     * cannot be added again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //从父布局中移除当前view
        ViewGroup parent = (ViewGroup) mView.getParent();
        // After this removal mView has no parent, which is the state the next onCreateView return
        // needs.
        parent.removeView(mView);
    }

    /**
     * Returns true only when the list is non-null and has a position at index. For example, a
     * two-entry list gives true for 0 and 1 and false for 2, and null gives false for any index.
     */
    private static boolean hasEntry(List<?> list, int index) {
        return list != null && list.size() > index;
    }

    /**
     * One handler for every bound tap target, chosen by view id. Header icons open fixed screens
     * or a toast, "more" links open category lists, and card images open VideoActivity for the
     * entry in that slot.
     */
    @OnClick({R.id.fragment_speech_title_rel_search, R.id.fragment_speech_title_history, R.id.fragment_speech_title_message,
            R.id.fragment_speech_title_code, R.id.fragment_edu_vip,
            R.id.edu_parents_more, R.id.edu_relationship_spouse_more, R.id.edu_love_more, R.id.edu_share_more,
            R.id.edu_free_study_more, R.id.edu_eagles_more, R.id.edu_baby_more,
            R.id.edu_share_iv1, R.id.edu_share_iv2, R.id.edu_share_iv3,
            R.id.edu_baby_iv1, R.id.edu_baby_iv2, R.id.edu_baby_iv3,
            R.id.edu_parents_iv1, R.id.edu_parents_iv2, R.id.edu_parents_iv3, R.id.edu_parents_iv4,
            R.id.edu_relationship_spouse_iv1, R.id.edu_relationship_spouse_iv2, R.id.edu_relationship_spouse_iv3,
            R.id.edu_love_iv1, R.id.edu_love_iv2, R.id.edu_love_iv3, R.id.fragment_three_five_more,
            R.id.fragment_three_five_iv1, R.id.fragment_three_five_iv2, R.id.fragment_three_five_iv3, R.id.fragment_three_five_iv4,
            R.id.edu_life_more, R.id.edu_life_iv1, R.id.edu_life_iv2, R.id.edu_life_iv3,
            R.id.edu_story_more, R.id.edu_story_iv1, R.id.edu_story_iv2, R.id.edu_story_iv3,
            R.id.edu_eagles_iv1, R.id.edu_eagles_iv2, R.id.edu_eagles_iv3,
            R.id.edu_free_study_iv1, R.id.edu_free_study_iv2, R.id.edu_free_study_iv3})
    public void onViewClicked(View view) {
        // Two intents are prepared before the switch. Each case uses at most one of them or builds
        // its own, so unused ones are simply discarded.
        Intent intent = new Intent();
        intent.setClass(getContext(), EduSearchClassActivity.class);
        Intent intentVideo = new Intent();
        intentVideo.setClass(getContext(), VideoActivity.class);
        switch (view.getId()) {
            case R.id.fragment_speech_title_rel_search:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
            case R.id.fragment_speech_title_history:
                Intent intentHistory = new Intent(getContext(), HistoryActivity.class);
                // Passes flag 2 to HistoryActivity as an int extra.
                intentHistory.putExtra("flag", 2);
                startActivity(intentHistory);
                break;
            case R.id.fragment_speech_title_message:
                startActivity(new Intent(getContext(), MessageActivity.class));
                break;
            case R.id.fragment_speech_title_code:
                // Shows a toast with fixed text instead of opening a screen.
                BToast.normal(getContext())
                        .text("扫一扫")
                        .show();
                break;
            case R.id.fragment_edu_vip:
                startActivity(new Intent(getContext(), BuyVipActivity.class));
                break;
            // Category links share the EduSearchClassActivity intent and differ only in the type
            // extra, numbered 1 through 9 in the order of these cases.
            case R.id.edu_share_more:
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.edu_baby_more:
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.edu_eagles_more:
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.edu_parents_more:
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
            case R.id.edu_love_more:
                intent.putExtra("type", 5);
                startActivity(intent);
                break;
            case R.id.edu_relationship_spouse_more:
                intent.putExtra("type", 6);
                startActivity(intent);
                break;
            case R.id.fragment_three_five_more:
                intent.putExtra("type", 7);
                startActivity(intent);
                break;
            case R.id.edu_life_more:
                intent.putExtra("type", 8);
                startActivity(intent);
                break;
            case R.id.edu_story_more:
                intent.putExtra("type", 9);
                startActivity(intent);
                break;
            case R.id.edu_free_study_more:
                // The free-study link opens EduSearchFreeActivity instead, with type 2 in its own
                // intent.
                Intent intent1 = new Intent(getContext(), EduSearchFreeActivity.class);
                intent1.putExtra("type", 2);
                startActivity(intent1);
                break;
            case R.id.edu_share_iv1:
                // The guard turns a tap before the home reply, or on a slot beyond the received
                // list, into a no-op instead of an IndexOutOfBounds or null failure.
                if (!hasEntry(shareListBeans, 0)) break;
                // Only the entry id is passed here, whereas the banner path also sends the image
                // URL.
                intentVideo.putExtra("id", shareListBeans.get(0).getId());
                startActivity(intentVideo);
                break;
            case R.id.edu_share_iv2:
                if (!hasEntry(shareListBeans, 1)) break;
                intentVideo.putExtra("id", shareListBeans.get(1).getId());
                startActivity(intentVideo);
                break;
            case R.id.edu_share_iv3:
                if (!hasEntry(shareListBeans, 2)) break;
                intentVideo.putExtra("id", shareListBeans.get(2).getId());
                startActivity(intentVideo);
                break;
            case R.id.edu_baby_iv1:
                if (!hasEntry(bodyListBeans, 0)) break;
                intentVideo.putExtra("id", bodyListBeans.get(0).getId());
                startActivity(intentVideo);
                break;
            case R.id.edu_baby_iv2:
                if (!hasEntry(bodyListBeans, 1)) break;
                intentVideo.putExtra("id", bodyListBeans.get(1).getId());
                startActivity(intentVideo);
                break;
            case R.id.edu_baby_iv3:
                if (!hasEntry(bodyListBeans, 2)) break;
                intentVideo.putExtra("id", bodyListBeans.get(2).getId());
                startActivity(intentVideo);
                break;
            case R.id.edu_eagles_iv1:
                if (!hasEntry(filghtListBeans, 0)) break;
                intentVideo.putExtra("id", filghtListBeans.get(0).getId());
                startActivity(intentVideo);
                break;
            case R.id.edu_eagles_iv2:
                if (!hasEntry(filghtListBeans, 1)) break;
                intentVideo.putExtra("id", filghtListBeans.get(1).getId());
                startActivity(intentVideo);
                break;
            case R.id.edu_eagles_iv3:
                if (!hasEntry(filghtListBeans, 2)) break;
                intentVideo.putExtra("id", filghtListBeans.get(2).getId());
                startActivity(intentVideo);
                break;
            case R.id.edu_parents_iv1:
                // The four parent slots check indices 0 to 3, matching the four bound images.
                if (!hasEntry(parentListBeans, 0)) break;
                intentVideo.putExtra("id", parentListBeans.get(0).getId());
                startActivity(intentVideo);
                break;
            case R.id.edu_parents_iv2:
                if (!hasEntry(parentListBeans, 1)) break;
                intentVideo.putExtra("id", parentListBeans.get(1).getId());
                startActivity(intentVideo);
                break;
            case R.id.edu_parents_iv3:
                if (!hasEntry(parentListBeans, 2)) break;
                intentVideo.putExtra("id", parentListBeans.get(2).getId());
                startActivity(intentVideo);
                break;
            case R.id.edu_parents_iv4:
                if (!hasEntry(parentListBeans, 3)) break;
                intentVideo.putExtra("id", parentListBeans.get(3).getId());
                startActivity(intentVideo);
                break;
            case R.id.edu_relationship_spouse_iv1:
                if (!hasEntry(spouseListBeans, 0)) break;
                intentVideo.putExtra("id", spouseListBeans.get(0).getId());
                startActivity(intentVideo);
                break;
            case R.id.edu_relationship_spouse_iv2:
                if (!hasEntry(spouseListBeans, 1)) break;
                intentVideo.putExtra("id", spouseListBeans.get(1).getId());
                startActivity(intentVideo);
                break;
            case R.id.edu_relationship_spouse_iv3:
                if (!hasEntry(spouseListBeans, 2)) break;
                intentVideo.putExtra("id", spouseListBeans.get(2).getId());
                startActivity(intentVideo);
                break;
            case R.id.edu_love_iv1:
                if (!hasEntry(loveListBeans, 0)) break;
                intentVideo.putExtra("id", loveListBeans.get(0).getId());
                startActivity(intentVideo);
                break;
            case R.id.edu_love_iv2:
                if (!hasEntry(loveListBeans, 1)) break;
                intentVideo.putExtra("id", loveListBeans.get(1).getId());
                startActivity(intentVideo);
                break;
            case R.id.edu_love_iv3:
                if (!hasEntry(loveListBeans, 2)) break;
                intentVideo.putExtra("id", loveListBeans.get(2).getId());
                startActivity(intentVideo);
                break;
            case R.id.edu_life_iv1:
                if (!hasEntry(lifeListBeans, 0)) break;
                intentVideo.putExtra("id", lifeListBeans.get(0).getId());
                startActivity(intentVideo);
                break;
            case R.id.edu_life_iv2:
                if (!hasEntry(lifeListBeans, 1)) break;
                intentVideo.putExtra("id", lifeListBeans.get(1).getId());
                startActivity(intentVideo);
                break;
            case R.id.edu_life_iv3:
                if (!hasEntry(lifeListBeans, 2)) break;
                intentVideo.putExtra("id", lifeListBeans.get(2).getId());
                startActivity(intentVideo);
                break;
            case R.id.edu_story_iv1:
                if (!hasEntry(listenListBeans, 0)) break;
                intentVideo.putExtra("id", listenListBeans.get(0).getId());
                startActivity(intentVideo);
                break;
            case R.id.edu_story_iv2:
                if (!hasEntry(listenListBeans, 1)) break;
                intentVideo.putExtra("id", listenListBeans.get(1).getId());
                startActivity(intentVideo);
                break;
            case R.id.edu_story_iv3:
                if (!hasEntry(listenListBeans, 2)) break;
                intentVideo.putExtra("id", listenListBeans.get(2).getId());
                startActivity(intentVideo);
                break;
            // The three-five slots read langListBeans, which backs that section in getData.
            case R.id.fragment_three_five_iv1:
                if (!hasEntry(langListBeans, 0)) break;
                intentVideo.putExtra("id", langListBeans.get(0).getId());
                startActivity(intentVideo);
                break;
            case R.id.fragment_three_five_iv2:
                if (!hasEntry(langListBeans, 1)) break;
                intentVideo.putExtra("id", langListBeans.get(1).getId());
                startActivity(intentVideo);
                break;
            case R.id.fragment_three_five_iv3:
                if (!hasEntry(langListBeans, 2)) break;
                intentVideo.putExtra("id", langListBeans.get(2).getId());
                startActivity(intentVideo);
                break;
            case R.id.fragment_three_five_iv4:
                if (!hasEntry(langListBeans, 3)) break;
                intentVideo.putExtra("id", langListBeans.get(3).getId());
                startActivity(intentVideo);
                break;
            // The free-study images open VideoActivity directly with the entry id, whereas the
            // section's "more" link opens EduSearchFreeActivity.
            case R.id.edu_free_study_iv1:
                if (!hasEntry(freeListBeans, 0)) break;
                intentVideo.putExtra("id", freeListBeans.get(0).getId());
                startActivity(intentVideo);
                break;
            case R.id.edu_free_study_iv2:
                if (!hasEntry(freeListBeans, 1)) break;
                intentVideo.putExtra("id", freeListBeans.get(1).getId());
                startActivity(intentVideo);
                break;
            case R.id.edu_free_study_iv3:
                if (!hasEntry(freeListBeans, 2)) break;
                intentVideo.putExtra("id", freeListBeans.get(2).getId());
                startActivity(intentVideo);
                break;
        }

    }
}
