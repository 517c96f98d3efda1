/*
 * Builds a course home screen from two POST requests and routes taps on it to other activities.
 * The first time the view is created, getData fetches the banner entries and four card lists
 * (free, two-minute, skill and theme), fills up to three slots for each list and hides the slots
 * it has no entry for. On every resume, and each time the change button is tapped,
 * getRecommendList fetches one page of four recommendations and moves pageNo forward, going back
 * to 1 after the last page. The lists stored by both callbacks supply the ids that onViewClicked
 * and OnBannerClick pass to VideoActivity, and every card handler checks for null and size first.
 * The inflated view is kept in mView and reused, so the home data is fetched once per fragment
 * instance.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.example.myapplication.activity.BuyVipActivity;
import com.example.myapplication.activity.HistoryActivity;
import com.example.myapplication.activity.MessageActivity;
import com.example.myapplication.activity.SearchActivity;
import com.example.myapplication.activity.SpeechSearchClassActivity;
import com.example.myapplication.activity.SpeechSearchFreeActivity;
import com.example.myapplication.activity.VideoActivity;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.RecommendBean;
import com.example.myapplication.bean.SpeechMain;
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
 * Implements OnBannerListener so that taps on the banner reach OnBannerClick. initBanner registers
 * this fragment as the listener.
 */
public class SpeechFragment extends Fragment implements OnBannerListener {

    /**
     * Root view inflated on the first onCreateView and returned again by later calls.
     * onDestroyView removes it from its parent so it can be attached again.
     */
    private View mView;
    /**
     * Binding returned by ButterKnife.bind for the cached root view.
     */
    private Unbinder unbinder;
    /**
     * Full image URLs for the banner (Url.IP + "/" + entry url), passed to banner.setImages.
     * getData appends to it once, when the view is first created.
     */
    private ArrayList<String> list_path = new ArrayList<>();
    /**
     * Subject ids in the same order as list_path, so index i here belongs to banner image i.
     * OnBannerClick reads an id from it by the clicked position.
     */
    private ArrayList<String> list_path_id = new ArrayList<>();
    /**
     * Gets the same URLs as list_path, added in the same getData step.
     */
    private ArrayList<String> list_image_url = new ArrayList<>();
    /**
     * Created again on each initBanner call and filled with four fixed caption strings.
     */
    private ArrayList<String> list_title;
    /**
     * Log tag used by the Log.e calls for banner and card ids.
     */
    private final static String TAG = "SpeechFragment";

    /**
     * Title-bar icons: scan, messages and history. onViewClicked handles each of them by id.
     */
    @BindView(R.id.fragment_speech_title_code)
    ImageView fragmentSpeechTitleCode;
    @BindView(R.id.fragment_speech_title_message)
    ImageView fragmentSpeechTitleMessage;
    @BindView(R.id.fragment_speech_title_history)
    ImageView fragmentSpeechTitleHistory;
    /**
     * Search bar container. A tap opens SearchActivity.
     */
    @BindView(R.id.fragment_speech_title_rel_search)
    RelativeLayout fragmentSpeechTitleRelSearch;
    /**
     * Image carousel. initBanner sets it up after getData has filled list_path.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.fragment_speech_vip)
    ImageView fragmentSpeechVip;
    /**
     * Free-study slot 1: cover image, title, "人学习" count line and the container that is hidden
     * when the free list is empty. Slots 2 and 3 below follow the same pattern.
     */
    @BindView(R.id.speech_free_study_iv1)
    ImageView speechFreeStudyIv1;
    @BindView(R.id.speech_free_tv_title1)
    TextView speechFreeTvTitle1;
    @BindView(R.id.speech_free_tv_count1)
    TextView speechFreeTvCount1;
    @BindView(R.id.speech_free_study_lin1)
    LinearLayout speechFreeStudyLin1;
    @BindView(R.id.speech_free_study_iv2)
    ImageView speechFreeStudyIv2;
    @BindView(R.id.speech_free_tv_title2)
    TextView speechFreeTvTitle2;
    @BindView(R.id.speech_free_tv_count2)
    TextView speechFreeTvCount2;
    @BindView(R.id.speech_free_study_lin2)
    LinearLayout speechFreeStudyLin2;
    @BindView(R.id.speech_free_study_iv3)
    ImageView speechFreeStudyIv3;
    @BindView(R.id.speech_free_tv_title3)
    TextView speechFreeTvTitle3;
    @BindView(R.id.speech_free_tv_count3)
    TextView speechFreeTvCount3;
    @BindView(R.id.speech_free_study_lin3)
    LinearLayout speechFreeStudyLin3;
    /**
     * Theme slot 1: cover, title, tag, summary content, remarks ("attach") and study count. Slots
     * 2 and 3 repeat this, and the whole slot is hidden through speechThemeRel1 to 3, not through
     * a LinearLayout.
     */
    @BindView(R.id.fragment_speech_speech_iv)
    ImageView fragmentSpeechSpeechIv;
    @BindView(R.id.fragment_speech_speech_title)
    TextView fragmentSpeechSpeechTitle;
    @BindView(R.id.fragment_speech_speech_tag)
    TextView fragmentSpeechSpeechTag;
    @BindView(R.id.fragment_speech_speech_content)
    TextView fragmentSpeechSpeechContent;
    @BindView(R.id.fragment_speech_speech_attach)
    TextView fragmentSpeechSpeechAttach;
    @BindView(R.id.fragment_speech_speech_count_people)
    TextView fragmentSpeechSpeechCountPeople;
    @BindView(R.id.fragment_speech_speech_iv2)
    ImageView fragmentSpeechSpeechIv2;
    @BindView(R.id.fragment_speech_speech_title2)
    TextView fragmentSpeechSpeechTitle2;
    @BindView(R.id.fragment_speech_speech_tag2)
    TextView fragmentSpeechSpeechTag2;
    @BindView(R.id.fragment_speech_speech_content2)
    TextView fragmentSpeechSpeechContent2;
    @BindView(R.id.fragment_speech_speech_attach2)
    TextView fragmentSpeechSpeechAttach2;
    @BindView(R.id.fragment_speech_speech_count_people2)
    TextView fragmentSpeechSpeechCountPeople2;
    @BindView(R.id.fragment_speech_speech_iv3)
    ImageView fragmentSpeechSpeechIv3;
    @BindView(R.id.fragment_speech_speech_title3)
    TextView fragmentSpeechSpeechTitle3;
    @BindView(R.id.fragment_speech_speech_tag3)
    TextView fragmentSpeechSpeechTag3;
    @BindView(R.id.fragment_speech_speech_content3)
    TextView fragmentSpeechSpeechContent3;
    @BindView(R.id.fragment_speech_speech_attach3)
    TextView fragmentSpeechSpeechAttach3;
    @BindView(R.id.fragment_speech_speech_count_people3)
    TextView fragmentSpeechSpeechCountPeople3;
    /**
     * Two-minute slot 1: cover, title, summary, study count and container. Containers 2 and 3 are
     * hidden when the list has fewer entries.
     */
    @BindView(R.id.speech_two_minutes_iv1)
    ImageView speechTwoMinutesIv1;
    @BindView(R.id.speech_two_minutes_tv_title1)
    TextView speechTwoMinutesTvTitle1;
    @BindView(R.id.speech_two_minutes_tv_summary1)
    TextView speechTwoMinutesTvSummary1;
    @BindView(R.id.speech_two_minutes_tv_count_people1)
    TextView speechTwoMinutesTvCountPeople1;
    @BindView(R.id.speech_two_minutes_lin1)
    LinearLayout speechTwoMinutesLin1;
    @BindView(R.id.speech_two_minutes_iv2)
    ImageView speechTwoMinutesIv2;
    @BindView(R.id.speech_two_minutes_tv_title2)
    TextView speechTwoMinutesTvTitle2;
    @BindView(R.id.speech_two_minutes_tv_summary2)
    TextView speechTwoMinutesTvSummary2;
    @BindView(R.id.speech_two_minutes_tv_count_people2)
    TextView speechTwoMinutesTvCountPeople2;
    @BindView(R.id.speech_two_minutes_lin2)
    LinearLayout speechTwoMinutesLin2;
    @BindView(R.id.speech_two_minutes_iv3)
    ImageView speechTwoMinutesIv3;
    @BindView(R.id.speech_two_minutes_tv_title3)
    TextView speechTwoMinutesTvTitle3;
    @BindView(R.id.speech_two_minutes_tv_summary3)
    TextView speechTwoMinutesTvSummary3;
    @BindView(R.id.speech_two_minutes_tv_count_people3)
    TextView speechTwoMinutesTvCountPeople3;
    @BindView(R.id.speech_two_minutes_lin3)
    LinearLayout speechTwoMinutesLin3;
    /**
     * Skill slot 1. The cover for this first slot comes from picCover3, while slots 2 and 3 use
     * picCover1.
     */
    @BindView(R.id.speech_skill_iv1)
    ImageView speechSkillIv1;
    @BindView(R.id.speech_skill_title1)
    TextView speechSkillTitle1;
    @BindView(R.id.speech_skill_summary1)
    TextView speechSkillSummary1;
    @BindView(R.id.speech_skill_count_people1)
    TextView speechSkillCountPeople1;
    @BindView(R.id.speech_skill_lin1)
    LinearLayout speechSkillLin1;
    @BindView(R.id.speech_skill_iv2)
    ImageView speechSkillIv2;
    @BindView(R.id.speech_skill_title2)
    TextView speechSkillTitle2;
    @BindView(R.id.speech_skill_summary2)
    TextView speechSkillSummary2;
    @BindView(R.id.speech_skill_count_people2)
    TextView speechSkillCountPeople2;
    @BindView(R.id.speech_skill_lin2)
    LinearLayout speechSkillLin2;
    @BindView(R.id.speech_skill_iv3)
    ImageView speechSkillIv3;
    @BindView(R.id.speech_skill_title3)
    TextView speechSkillTitle3;
    @BindView(R.id.speech_skill_summary3)
    TextView speechSkillSummary3;
    @BindView(R.id.speech_skill_count_people3)
    TextView speechSkillCountPeople3;
    @BindView(R.id.speech_skill_lin3)
    LinearLayout speechSkillLin3;
    /**
     * Recommendation slot 1 of four. getRecommendList rewrites all four on each page and shows or
     * hides speechLastLin1 to 4 to match the page size.
     */
    @BindView(R.id.fragment_speech_recommend_iv)
    ImageView fragmentSpeechRecommendIv;
    @BindView(R.id.fragment_speech_recommend_tv_title)
    TextView fragmentSpeechRecommendTvTitle;
    @BindView(R.id.fragment_speech_recommend_tv_summary)
    TextView fragmentSpeechRecommendTvSummary;
    @BindView(R.id.speech_last_lin1)
    LinearLayout speechLastLin1;
    @BindView(R.id.fragment_speech_recommend_iv2)
    ImageView fragmentSpeechRecommendIv2;
    @BindView(R.id.fragment_speech_recommend_tv_title2)
    TextView fragmentSpeechRecommendTvTitle2;
    @BindView(R.id.fragment_speech_recommend_tv_summary2)
    TextView fragmentSpeechRecommendTvSummary2;
    @BindView(R.id.speech_last_lin2)
    LinearLayout speechLastLin2;
    @BindView(R.id.fragment_speech_recommend_iv3)
    ImageView fragmentSpeechRecommendIv3;
    @BindView(R.id.fragment_speech_recommend_tv_title3)
    TextView fragmentSpeechRecommendTvTitle3;
    @BindView(R.id.fragment_speech_recommend_tv_summary3)
    TextView fragmentSpeechRecommendTvSummary3;
    @BindView(R.id.speech_last_lin3)
    LinearLayout speechLastLin3;
    @BindView(R.id.fragment_speech_recommend_iv4)
    ImageView fragmentSpeechRecommendIv4;
    @BindView(R.id.fragment_speech_recommend_tv_title4)
    TextView fragmentSpeechRecommendTvTitle4;
    @BindView(R.id.fragment_speech_recommend_tv_summary4)
    TextView fragmentSpeechRecommendTvSummary4;
    @BindView(R.id.speech_last_lin4)
    LinearLayout speechLastLin4;
    /**
     * "Change" button. Each tap requests the next recommendation page using the current pageNo.
     */
    @BindView(R.id.fragment_speech_lin_change)
    LinearLayout fragmentSpeechLinChange;
    /**
     * Section headers. Each field name differs from its bound id: speechPart3New is the skill
     * header, speechPart3Hot the theme header and speechPart3Free the two-minutes header.
     * onViewClicked routes by id and sends type 2, 3 and 1 for them, and type 0 for the total
     * header.
     */
    @BindView(R.id.speech_part3_total)
    RelativeLayout speechPart3Total;
    @BindView(R.id.speech_part3_skill)
    RelativeLayout speechPart3New;
    @BindView(R.id.speech_part3_theme)
    RelativeLayout speechPart3Hot;
    @BindView(R.id.speech_part3_two_minutes)
    RelativeLayout speechPart3Free;
    /**
     * "More" links for each section. Three of them open SpeechSearchClassActivity and two open
     * SpeechSearchFreeActivity, each with a type extra.
     */
    @BindView(R.id.speech_skill_more)
    TextView speechSkillMore;
    @BindView(R.id.speech_two_minutes_more)
    TextView speechTwoMinutesMore;
    @BindView(R.id.fragment_speech_speech_more)
    TextView fragmentSpeechSpeechMore;
    @BindView(R.id.fragment_speech_lesson_more)
    TextView fragmentSpeechLessonMore;
    @BindView(R.id.speech_free_study_more)
    TextView speechFreeStudyMore;
    /**
     * Outer containers of the three theme slots, hidden from the end when the theme list has fewer
     * than three entries.
     */
    @BindView(R.id.speech_theme_rel1)
    RelativeLayout speechThemeRel1;
    @BindView(R.id.speech_theme_rel2)
    RelativeLayout speechThemeRel2;
    @BindView(R.id.speech_theme_rel3)
    RelativeLayout speechThemeRel3;

    /**
     * Recommendation page to request next. It starts at 1 and goes up by one after each non-empty
     * successful page. It goes back to 1 once it equals totalPage: with totalPage 3, successive
     * requests ask for pages 1, 2, 3, 1, 2 and so on.
     */
    private int pageNo = 1;

    /**
     * Entries of the last recommendation page shown. It is null until the first successful
     * non-empty response, and the recommend-image click cases check for null and size before
     * reading an id.
     */
    List<RecommendBean.BodyBean.PageBean.ListBean> listBeans;
    /**
     * Card lists from the home response. Each stays null until getData succeeds, so every click
     * handler that reads one first checks it for null and for enough entries.
     */
    List<SpeechMain.BodyBean.HomeMsgBean.FreeListBean> freeListBeans;
    List<SpeechMain.BodyBean.HomeMsgBean.TwoListBean> twoListBeans;
    List<SpeechMain.BodyBean.HomeMsgBean.SkillListBean> skillListBeans;
    List<SpeechMain.BodyBean.HomeMsgBean.ThemListBean> themListBeans;

    /**
     * Inflates and binds the layout only on the first call. Later calls return the same cached
     * tree, without binding again or refetching the home data. The inflate passes false because
     * the fragment system attaches the returned view itself.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_speech, container, false);
            // Binding has to come before initView: the getData callback writes into the bound
            // views, and they would still be null without it.
            unbinder = ButterKnife.bind(this, mView);
            initView();
        }

        return mView;

    }

    /**
     * Starts only the home-data request. Recommendations are loaded from onResume instead.
     */
    private void initView() {
        getData();

    }

    /**
     * Requests a recommendation page each time the fragment resumes. Since pageNo moves forward
     * after each success, coming back to the screen shows the next page.
     */
    @Override
    public void onResume() {
        super.onResume();
        getRecommendList();

    }

    /**
     * Posts the token, firstClass "1", the current pageNo, pageSize "4" and recommend "2" to
     * Url.recommendList. The response is parsed into RecommendBean and used to fill up to four
     * recommendation slots and advance pageNo.
     */
    private void getRecommendList() {
        OkHttpUtils.post()
                .addParams("token", baseActivity.token)
                .addParams("firstClass", "1")
                .addParams("pageNo", pageNo + "")
                .addParams("pageSize", "4")
                .addParams("recommend", "2")
                .url(Url.recommendList)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request shows the exception text as a toast and leaves pageNo
                        // and the current cards unchanged.
                        BToast.normal(getContext()).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        //将 HTML 实体 &uuml; 还原为 ü
                        String newstr = response.replaceAll("&uuml;", "ü");
                        // The response is parsed before the context check below, so parsing runs
                        // even if the fragment has already been detached.
                        Gson gson = new Gson();
                        RecommendBean bean = gson.fromJson(newstr, RecommendBean.class);
                        // If the fragment is no longer attached, getContext() is null and nothing
                        // is updated, because Glide.with and the toasts below need a context.
                        if (getContext() == null) {
                            return;
                        }
                        // Cards are filled only when errorCode is "1" and the page list has at
                        // least one entry. Any other case, including an empty list, shows the
                        // server's msg as a toast; an empty page also restarts at page 1.
                        if (bean.getErrorCode().equals("1") && bean.getBody().getPage().getList().size() > 0) {
                            // Replaces the stored page, so the recommend image click cases now
                            // open ids from this page.
                            listBeans = bean.getBody().getPage().getList();
                            // All four slots are made visible first, which undoes any hiding left
                            // by an earlier shorter page. Each size branch then hides the slots it
                            // has no entry for. Example: after a 2-entry page hid slots 3 and 4, a
                            // following 4-entry page shows all four again.
                            speechLastLin1.setVisibility(View.VISIBLE);
                            speechLastLin2.setVisibility(View.VISIBLE);
                            speechLastLin3.setVisibility(View.VISIBLE);
                            speechLastLin4.setVisibility(View.VISIBLE);

                            // Four entries are requested per page, so the branches handle sizes 4,
                            // 3, 2 and 1 and fill slot i from entry i - 1. Each cover URL is
                            // Url.IP + "/" + picCover1, with subName as the title and summary as
                            // the text.
                            if (listBeans.size() == 4) {
                                Glide.with(getContext())
                                        .load(Url.IP + "/" + listBeans.get(0).getPicCover1())
                                        .into(fragmentSpeechRecommendIv);

                                fragmentSpeechRecommendTvTitle.setText(listBeans.get(0).getSubName());
                                fragmentSpeechRecommendTvSummary.setText(listBeans.get(0).getSummary());

                                Glide.with(getContext())
                                        .load(Url.IP + "/" + listBeans.get(1).getPicCover1())
                                        .into(fragmentSpeechRecommendIv2);

                                fragmentSpeechRecommendTvTitle2.setText(listBeans.get(1).getSubName());
                                fragmentSpeechRecommendTvSummary2.setText(listBeans.get(1).getSummary());

                                Glide.with(getContext())
                                        .load(Url.IP + "/" + listBeans.get(2).getPicCover1())
                                        .into(fragmentSpeechRecommendIv3);

                                fragmentSpeechRecommendTvTitle3.setText(listBeans.get(2).getSubName());
                                fragmentSpeechRecommendTvSummary3.setText(listBeans.get(2).getSummary());

                                Glide.with(getContext())
                                        .load(Url.IP + "/" + listBeans.get(3).getPicCover1())
                                        .into(fragmentSpeechRecommendIv4);

                                fragmentSpeechRecommendTvTitle4.setText(listBeans.get(3).getSubName());
                                fragmentSpeechRecommendTvSummary4.setText(listBeans.get(3).getSummary());

                            } else if (listBeans.size() == 3) {
                                Glide.with(getContext())
                                        .load(Url.IP + "/" + listBeans.get(0).getPicCover1())
                                        .into(fragmentSpeechRecommendIv);

                                fragmentSpeechRecommendTvTitle.setText(listBeans.get(0).getSubName());
                                fragmentSpeechRecommendTvSummary.setText(listBeans.get(0).getSummary());

                                Glide.with(getContext())
                                        .load(Url.IP + "/" + listBeans.get(1).getPicCover1())
                                        .into(fragmentSpeechRecommendIv2);

                                fragmentSpeechRecommendTvTitle2.setText(listBeans.get(1).getSubName());
                                fragmentSpeechRecommendTvSummary2.setText(listBeans.get(1).getSummary());

                                Glide.with(getContext())
                                        .load(Url.IP + "/" + listBeans.get(2).getPicCover1())
                                        .into(fragmentSpeechRecommendIv3);

                                fragmentSpeechRecommendTvTitle3.setText(listBeans.get(2).getSubName());
                                fragmentSpeechRecommendTvSummary3.setText(listBeans.get(2).getSummary());

                                // Hidden after filling, so slot 4 drops out of the layout instead
                                // of showing the previous page's text.
                                speechLastLin4.setVisibility(View.GONE);

                            } else if (listBeans.size() == 2) {
                                Glide.with(getContext())
                                        .load(Url.IP + "/" + listBeans.get(0).getPicCover1())
                                        .into(fragmentSpeechRecommendIv);

                                fragmentSpeechRecommendTvTitle.setText(listBeans.get(0).getSubName());
                                fragmentSpeechRecommendTvSummary.setText(listBeans.get(0).getSummary());

                                Glide.with(getContext())
                                        .load(Url.IP + "/" + listBeans.get(1).getPicCover1())
                                        .into(fragmentSpeechRecommendIv2);

                                fragmentSpeechRecommendTvTitle2.setText(listBeans.get(1).getSubName());
                                fragmentSpeechRecommendTvSummary2.setText(listBeans.get(1).getSummary());

                                speechLastLin3.setVisibility(View.GONE);
                                speechLastLin4.setVisibility(View.GONE);
                            } else if (listBeans.size() == 1) {
                                Glide.with(getContext())
                                        .load(Url.IP + "/" + listBeans.get(0).getPicCover1())
                                        .into(fragmentSpeechRecommendIv);

                                fragmentSpeechRecommendTvTitle.setText(listBeans.get(0).getSubName());
                                fragmentSpeechRecommendTvSummary.setText(listBeans.get(0).getSummary());

                                speechLastLin3.setVisibility(View.GONE);
                                speechLastLin4.setVisibility(View.GONE);
                                speechLastLin2.setVisibility(View.GONE);
                            } else if (listBeans.size() == 0) {
                                speechLastLin3.setVisibility(View.GONE);
                                speechLastLin4.setVisibility(View.GONE);
                                speechLastLin1.setVisibility(View.GONE);
                                speechLastLin2.setVisibility(View.GONE);
                            }

                            // Page cycling. Reaching totalPage goes back to 1 and any other page
                            // goes up by one. Example: pageNo 2 with totalPage 2 becomes 1, and
                            // pageNo 1 with totalPage 2 becomes 2.
                            if (pageNo == bean.getBody().getPage().getTotalPage()) {
                                pageNo = 1;
                            } else {
                                pageNo = pageNo + 1;
                            }
                        } else {
                            // An errorCode of "1" with an empty list resets paging so the next
                            // request asks for page 1. For any other errorCode pageNo is kept. In
                            // both cases the server's msg is shown and the cards keep their
                            // previous content.
                            if (bean.getErrorCode().equals("1")) {
                                pageNo = 1;
                            }
                            BToast.normal(getContext()).text(bean.getMsg()).show();
                        }
                    }
                });
    }

    /**
     * Posts the token to Url.findSubjectHome and parses the reply into SpeechMain. On errorCode
     * "1" it builds the banner from roList and fills the free, two-minute, skill and theme slots
     * in that order. It runs only from initView, so once per cached view.
     */
    private void getData() {
        OkHttpUtils.post()
                .addParams("token", baseActivity.token)
                .url(Url.findSubjectHome)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure shows the exception text in an error-style toast, and
                        // every card section keeps its layout content.
                        BToast.error(getContext()).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        //将 HTML 实体 &uuml; 还原为 ü
                        String newstr = response.replaceAll("&uuml;", "ü");
                        Gson gson = new Gson();
                        SpeechMain main = gson.fromJson(newstr, SpeechMain.class);
                        // Same detach guard as in getRecommendList: without a context the Glide
                        // and toast calls below cannot run.
                        if (getContext() == null) {
                            return;
                        }
                        if (main.getErrorCode().equals("1")) {
                            // Banner entries. For each index i, list1 gets the full image URL and
                            // list2 the subject id, so the two lists stay aligned position by
                            // position.
                            List<SpeechMain.BodyBean.HomeMsgBean.RoListBean> list = main.getBody().getHomeMsg().getRoList();
                            List<String> list1 = new ArrayList<>();
                            List<String> list2 = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                list1.add(Url.IP + "/" + list.get(i).getUrl());
                                Log.e(TAG, "subid: " + list.get(i).getSubjectId());
                                list2.add(list.get(i).getSubjectId());
                            }
                            // Appended to the fields rather than replacing them. Because getData
                            // runs only when mView was null, this happens once per fragment
                            // instance.
                            list_path.addAll(list1);
                            list_path_id.addAll(list2);
                            list_image_url.addAll(list1);
                            // Called only after list_path has its URLs, because setImages inside
                            // initBanner reads that list.
                            initBanner();
                            // Free-study list: slot i gets entry i - 1 with cover picCover2,
                            // subName and studyCount + "人学习". With three or more entries only the
                            // first three are shown. With fewer, the unused containers are hidden
                            // from the end. Example: two entries fill slots 1 and 2 and hide
                            // speechFreeStudyLin3.
                            freeListBeans = main.getBody().getHomeMsg().getFreeList();
                            if (freeListBeans.size() >= 3) {
                                Glide.with(getContext())
                                        .load(Url.IP + "/" + freeListBeans.get(0).getPicCover2())
                                        .into(speechFreeStudyIv1);

                                speechFreeTvTitle1.setText(freeListBeans.get(0).getSubName());
                                speechFreeTvCount1.setText(freeListBeans.get(0).getStudyCount() + "人学习");

                                Glide.with(getContext())
                                        .load(Url.IP + "/" + freeListBeans.get(1).getPicCover2())
                                        .into(speechFreeStudyIv2);

                                speechFreeTvTitle2.setText(freeListBeans.get(1).getSubName());
                                speechFreeTvCount2.setText(freeListBeans.get(1).getStudyCount() + "人学习");

                                Glide.with(getContext())
                                        .load(Url.IP + "/" + freeListBeans.get(2).getPicCover2())
                                        .into(speechFreeStudyIv3);

                                speechFreeTvTitle3.setText(freeListBeans.get(2).getSubName());
                                speechFreeTvCount3.setText(freeListBeans.get(2).getStudyCount() + "人学习");
                            } else if (freeListBeans.size() >= 2) {
                                Glide.with(getContext())
                                        .load(Url.IP + "/" + freeListBeans.get(0).getPicCover2())
                                        .into(speechFreeStudyIv1);

                                speechFreeTvTitle1.setText(freeListBeans.get(0).getSubName());
                                speechFreeTvCount1.setText(freeListBeans.get(0).getStudyCount() + "人学习");

                                Glide.with(getContext())
                                        .load(Url.IP + "/" + freeListBeans.get(1).getPicCover2())
                                        .into(speechFreeStudyIv2);

                                speechFreeTvTitle2.setText(freeListBeans.get(1).getSubName());
                                speechFreeTvCount2.setText(freeListBeans.get(1).getStudyCount() + "人学习");
                                speechFreeStudyLin3.setVisibility(View.GONE);
                            } else if (freeListBeans.size() >= 1) {
                                Glide.with(getContext())
                                        .load(Url.IP + "/" + freeListBeans.get(0).getPicCover2())
                                        .into(speechFreeStudyIv1);

                                speechFreeTvTitle1.setText(freeListBeans.get(0).getSubName());
                                speechFreeTvCount1.setText(freeListBeans.get(0).getStudyCount() + "人学习");

                                speechFreeStudyLin3.setVisibility(View.GONE);
                                speechFreeStudyLin2.setVisibility(View.GONE);

                            } else if (freeListBeans.size() == 0) {
                                speechFreeStudyLin3.setVisibility(View.GONE);
                                speechFreeStudyLin2.setVisibility(View.GONE);
                                speechFreeStudyLin1.setVisibility(View.GONE);
                            }

                            // Two-minute list: title, summary and count go into the slots the same
                            // way as the free list. Slot 1 uses picCover2 while slots 2 and 3 use
                            // picCover1. Example: one entry fills slot 1 and hides containers 2
                            // and 3.
                            twoListBeans = main.getBody().getHomeMsg().getTwoList();
                            if (twoListBeans.size() >= 3) {
                                Glide.with(getContext())
                                        .load(Url.IP + "/" + twoListBeans.get(0).getPicCover2())
                                        .into(speechTwoMinutesIv1);

                                speechTwoMinutesTvTitle1.setText(twoListBeans.get(0).getSubName());
                                speechTwoMinutesTvSummary1.setText(twoListBeans.get(0).getSummary());
                                speechTwoMinutesTvCountPeople1.setText(twoListBeans.get(0).getStudyCount() + "人学习");

                                Glide.with(getContext())
                                        .load(Url.IP + "/" + twoListBeans.get(1).getPicCover1())
                                        .into(speechTwoMinutesIv2);

                                speechTwoMinutesTvTitle2.setText(twoListBeans.get(1).getSubName());
                                speechTwoMinutesTvSummary2.setText(twoListBeans.get(1).getSummary());
                                speechTwoMinutesTvCountPeople2.setText(twoListBeans.get(1).getStudyCount() + "人学习");

                                Glide.with(getContext())
                                        .load(Url.IP + "/" + twoListBeans.get(2).getPicCover1())
                                        .into(speechTwoMinutesIv3);

                                speechTwoMinutesTvTitle3.setText(twoListBeans.get(2).getSubName());
                                speechTwoMinutesTvSummary3.setText(twoListBeans.get(2).getSummary());
                                speechTwoMinutesTvCountPeople3.setText(twoListBeans.get(2).getStudyCount() + "人学习");
                            } else if (twoListBeans.size() >= 2) {
                                Glide.with(getContext())
                                        .load(Url.IP + "/" + twoListBeans.get(0).getPicCover2())
                                        .into(speechTwoMinutesIv1);

                                speechTwoMinutesTvTitle1.setText(twoListBeans.get(0).getSubName());
                                speechTwoMinutesTvSummary1.setText(twoListBeans.get(0).getSummary());
                                speechTwoMinutesTvCountPeople1.setText(twoListBeans.get(0).getStudyCount() + "人学习");

                                Glide.with(getContext())
                                        .load(Url.IP + "/" + twoListBeans.get(1).getPicCover1())
                                        .into(speechTwoMinutesIv2);

                                speechTwoMinutesTvTitle2.setText(twoListBeans.get(1).getSubName());
                                speechTwoMinutesTvSummary2.setText(twoListBeans.get(1).getSummary());
                                speechTwoMinutesTvCountPeople2.setText(twoListBeans.get(1).getStudyCount() + "人学习");

                                speechTwoMinutesLin3.setVisibility(View.GONE);
                            } else if (twoListBeans.size() >= 1) {
                                Glide.with(getContext())
                                        .load(Url.IP + "/" + twoListBeans.get(0).getPicCover2())
                                        .into(speechTwoMinutesIv1);

                                speechTwoMinutesTvTitle1.setText(twoListBeans.get(0).getSubName());
                                speechTwoMinutesTvSummary1.setText(twoListBeans.get(0).getSummary());
                                speechTwoMinutesTvCountPeople1.setText(twoListBeans.get(0).getStudyCount() + "人学习");

                                speechTwoMinutesLin3.setVisibility(View.GONE);
                                speechTwoMinutesLin2.setVisibility(View.GONE);
                            } else if (twoListBeans.size() == 0) {
                                speechTwoMinutesLin3.setVisibility(View.GONE);
                                speechTwoMinutesLin2.setVisibility(View.GONE);
                                speechTwoMinutesLin1.setVisibility(View.GONE);
                            }

                            // Skill list, filled in the same pattern. Slot 1 loads picCover3 and
                            // slots 2 and 3 load picCover1. Containers are hidden from the end
                            // when there are fewer than three entries.
                            skillListBeans = main.getBody().getHomeMsg().getSkillList();
                            if (skillListBeans.size() >= 3) {
                                Glide.with(getContext())
                                        .load(Url.IP + "/" + skillListBeans.get(0).getPicCover3())
                                        .into(speechSkillIv1);

                                speechSkillTitle1.setText(skillListBeans.get(0).getSubName());
                                speechSkillSummary1.setText(skillListBeans.get(0).getSummary());
                                speechSkillCountPeople1.setText(skillListBeans.get(0).getStudyCount() + "人学习");

                                Glide.with(getContext())
                                        .load(Url.IP + "/" + skillListBeans.get(1).getPicCover1())
                                        .into(speechSkillIv2);

                                speechSkillTitle2.setText(skillListBeans.get(1).getSubName());
                                speechSkillSummary2.setText(skillListBeans.get(1).getSummary());
                                speechSkillCountPeople2.setText(skillListBeans.get(1).getStudyCount() + "人学习");

                                Glide.with(getContext())
                                        .load(Url.IP + "/" + skillListBeans.get(2).getPicCover1())
                                        .into(speechSkillIv3);

                                speechSkillTitle3.setText(skillListBeans.get(2).getSubName());
                                speechSkillSummary3.setText(skillListBeans.get(2).getSummary());
                                speechSkillCountPeople3.setText(skillListBeans.get(2).getStudyCount() + "人学习");
                            } else if (skillListBeans.size() >= 2) {
                                Glide.with(getContext())
                                        .load(Url.IP + "/" + skillListBeans.get(0).getPicCover3())
                                        .into(speechSkillIv1);

                                speechSkillTitle1.setText(skillListBeans.get(0).getSubName());
                                speechSkillSummary1.setText(skillListBeans.get(0).getSummary());
                                speechSkillCountPeople1.setText(skillListBeans.get(0).getStudyCount() + "人学习");

                                Glide.with(getContext())
                                        .load(Url.IP + "/" + skillListBeans.get(1).getPicCover1())
                                        .into(speechSkillIv2);

                                speechSkillTitle2.setText(skillListBeans.get(1).getSubName());
                                speechSkillSummary2.setText(skillListBeans.get(1).getSummary());
                                speechSkillCountPeople2.setText(skillListBeans.get(1).getStudyCount() + "人学习");

                                speechSkillLin3.setVisibility(View.GONE);
                            } else if (skillListBeans.size() >= 1) {
                                Glide.with(getContext())
                                        .load(Url.IP + "/" + skillListBeans.get(0).getPicCover3())
                                        .into(speechSkillIv1);

                                speechSkillTitle1.setText(skillListBeans.get(0).getSubName());
                                speechSkillSummary1.setText(skillListBeans.get(0).getSummary());
                                speechSkillCountPeople1.setText(skillListBeans.get(0).getStudyCount() + "人学习");

                                speechSkillLin2.setVisibility(View.GONE);
                                speechSkillLin3.setVisibility(View.GONE);
                            } else if (skillListBeans.size() == 0) {
                                speechSkillLin3.setVisibility(View.GONE);
                                speechSkillLin2.setVisibility(View.GONE);
                                speechSkillLin1.setVisibility(View.GONE);
                            }

                            // Theme list. All three slots use picCover2 together with subName,
                            // summary and count. Tag and remarks text are written only in this
                            // three-or-more branch; the two- and one-entry branches leave those
                            // TextViews unchanged.
                            themListBeans = main.getBody().getHomeMsg().getThemList();
                            if (themListBeans.size() >= 3) {
                                Glide.with(getContext())
                                        .load(Url.IP + "/" + themListBeans.get(0).getPicCover2())
                                        .into(fragmentSpeechSpeechIv);

                                fragmentSpeechSpeechTitle.setText(themListBeans.get(0).getSubName());
                                fragmentSpeechSpeechContent.setText(themListBeans.get(0).getSummary());
                                fragmentSpeechSpeechCountPeople.setText(themListBeans.get(0).getStudyCount() + "人学习");

                                // Tags and remarks are each checked for null and written with
                                // toString(). When either is null, its TextView keeps whatever
                                // text it already has.
                                if (themListBeans.get(0).getTags() != null) {
                                    fragmentSpeechSpeechTag.setText(themListBeans.get(0).getTags().toString());
                                }
                                if (themListBeans.get(0).getRemarks() != null) {
                                    fragmentSpeechSpeechAttach.setText(themListBeans.get(0).getRemarks().toString());
                                }

                                Glide.with(getContext())
                                        .load(Url.IP + "/" + themListBeans.get(1).getPicCover2())
                                        .into(fragmentSpeechSpeechIv2);

                                fragmentSpeechSpeechTitle2.setText(themListBeans.get(1).getSubName());
                                fragmentSpeechSpeechContent2.setText(themListBeans.get(1).getSummary());
                                fragmentSpeechSpeechCountPeople2.setText(themListBeans.get(1).getStudyCount() + "人学习");

                                if (themListBeans.get(1).getTags() != null) {
                                    fragmentSpeechSpeechTag2.setText(themListBeans.get(1).getTags().toString());
                                }
                                if (themListBeans.get(1).getRemarks() != null) {
                                    fragmentSpeechSpeechAttach2.setText(themListBeans.get(1).getRemarks().toString());
                                }

                                Glide.with(getContext())
                                        .load(Url.IP + "/" + themListBeans.get(2).getPicCover2())
                                        .into(fragmentSpeechSpeechIv3);

                                fragmentSpeechSpeechTitle3.setText(themListBeans.get(2).getSubName());
                                fragmentSpeechSpeechContent3.setText(themListBeans.get(2).getSummary());
                                fragmentSpeechSpeechCountPeople3.setText(themListBeans.get(2).getStudyCount() + "人学习");

                                if (themListBeans.get(2).getTags() != null) {
                                    fragmentSpeechSpeechTag3.setText(themListBeans.get(2).getTags().toString());
                                }
                                if (themListBeans.get(2).getRemarks() != null) {
                                    fragmentSpeechSpeechAttach3.setText(themListBeans.get(2).getRemarks().toString());
                                }
                            } else if (themListBeans.size() >= 2) {
                                Glide.with(getContext())
                                        .load(Url.IP + "/" + themListBeans.get(0).getPicCover2())
                                        .into(fragmentSpeechSpeechIv);

                                fragmentSpeechSpeechTitle.setText(themListBeans.get(0).getSubName());
                                fragmentSpeechSpeechContent.setText(themListBeans.get(0).getSummary());
                                fragmentSpeechSpeechCountPeople.setText(themListBeans.get(0).getStudyCount() + "人学习");

                                Glide.with(getContext())
                                        .load(Url.IP + "/" + themListBeans.get(1).getPicCover2())
                                        .into(fragmentSpeechSpeechIv2);

                                fragmentSpeechSpeechTitle2.setText(themListBeans.get(1).getSubName());
                                fragmentSpeechSpeechContent2.setText(themListBeans.get(1).getSummary());
                                fragmentSpeechSpeechCountPeople2.setText(themListBeans.get(1).getStudyCount() + "人学习");

                                // Theme slots are hidden through their RelativeLayout containers
                                // (speechThemeRel1 to 3) rather than LinearLayouts.
                                speechThemeRel3.setVisibility(View.GONE);
                            } else if (themListBeans.size() >= 1) {
                                Glide.with(getContext())
                                        .load(Url.IP + "/" + themListBeans.get(0).getPicCover2())
                                        .into(fragmentSpeechSpeechIv);

                                fragmentSpeechSpeechTitle.setText(themListBeans.get(0).getSubName());
                                fragmentSpeechSpeechContent.setText(themListBeans.get(0).getSummary());
                                fragmentSpeechSpeechCountPeople.setText(themListBeans.get(0).getStudyCount() + "人学习");
                                speechThemeRel3.setVisibility(View.GONE);
                                speechThemeRel2.setVisibility(View.GONE);
                            } else if (themListBeans.size() == 0) {
                                speechThemeRel3.setVisibility(View.GONE);
                                speechThemeRel2.setVisibility(View.GONE);
                                speechThemeRel1.setVisibility(View.GONE);
                            }
                        } else {
                            // Any errorCode other than "1" shows the server's msg. The banner
                            // stays unset and no card slot is filled or hidden.
                            BToast.normal(getContext()).text(main.getMsg()).show();
                        }
                    }
                });
    }

    /**
     * Configures the carousel from list_path and starts it. MyLoader draws each URL, the gap
     * between slides is 3000 ms, the indicator sits on the right, and this fragment receives taps.
     * start() closes the chain after every setting, including the image list.
     */
    private void initBanner() {
        list_title = new ArrayList<>();
        list_title.add("标题一");
        list_title.add("标题二");
        list_title.add("标题三");
        list_title.add("标题四");
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR); //设置轮播样式
        banner.setImageLoader(new MyLoader());
        banner.setImages(list_path);//轮播图片集合
        banner.setBannerAnimation(Transformer.Default);  //设置轮播动画效果
        banner.setDelayTime(3000);   //设置轮播时间
        banner.isAutoPlay(true);  //设置是否自动轮播
        banner.setIndicatorGravity(BannerConfig.RIGHT) //设置指示器位置
                .setOnBannerListener(this)
                .start();
    }

    /**
     * Banner image loader. Each path it gets is one of the URL strings from list_path, and Glide
     * loads it into the ImageView the banner supplies, using the banner's context.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context)
                    .load(path)
                    .into(imageView);
        }
    }

    /**
     * The view tree is reused by the next onCreateView, so it is detached from its old parent
     * here. Android refuses to add a view that still has a parent to another one and throws an
     * IllegalStateException.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((ViewGroup) mView.getParent()).removeView(mView);
    }

    /**
     * position is used directly as an index into list_path_id, which lines up with list_path. The
     * id at that index is passed to VideoActivity as the "id" extra.
     */
    @Override
    public void OnBannerClick(int position) {
        Intent intent = new Intent(getContext(), VideoActivity.class);
        Log.e(TAG, "OnBannerClick: " + list_path_id.get(position));
        intent.putExtra("id", list_path_id.get(position));
        startActivity(intent);
    }

    /**
     * Routes every bound tap by view id. intent targets SpeechSearchClassActivity and is used by
     * the section headers and three of the "more" links, with a type extra. intent1 targets
     * VideoActivity and carries the id of the tapped card. Each card case checks its list for null
     * and for enough entries, so a tap before data arrives or on a missing slot does nothing.
     */
    @OnClick({R.id.fragment_speech_title_code, R.id.fragment_speech_title_message, R.id.fragment_speech_title_history, R.id.fragment_speech_title_rel_search, R.id.speech_part3_total, R.id.speech_part3_skill, R.id.speech_part3_theme, R.id.speech_part3_two_minutes, R.id.speech_skill_iv1, R.id.speech_skill_iv2, R.id.speech_skill_iv3, R.id.fragment_speech_lin_change, R.id.fragment_speech_recommend_iv, R.id.fragment_speech_recommend_iv2, R.id.fragment_speech_recommend_iv3, R.id.fragment_speech_recommend_iv4, R.id.speech_two_minutes_iv1, R.id.speech_two_minutes_iv2, R.id.speech_two_minutes_iv3, R.id.speech_skill_more, R.id.speech_two_minutes_more, R.id.fragment_speech_speech_more, R.id.fragment_speech_lesson_more, R.id.speech_free_study_more, R.id.fragment_speech_speech_iv, R.id.fragment_speech_speech_iv2, R.id.fragment_speech_speech_iv3, R.id.speech_free_study_iv1, R.id.speech_free_study_iv2, R.id.speech_free_study_iv3})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        intent.setClass(getContext(), SpeechSearchClassActivity.class);
        Intent intent1 = new Intent();
        intent1.setClass(getContext(), VideoActivity.class);
        switch (view.getId()) {
            // The scan icon only shows a toast with the text "扫一扫" and opens nothing.
            case R.id.fragment_speech_title_code:
                BToast.normal(getContext()).text("扫一扫").show();
                break;
            case R.id.fragment_speech_title_message:
                startActivity(new Intent(getContext(), MessageActivity.class));
                break;
            case R.id.fragment_speech_title_history:
                Intent intent2 = new Intent(getContext(), HistoryActivity.class);
                // HistoryActivity gets a "flag" extra of 0.
                intent2.putExtra("flag", 0);
                startActivity(intent2);
                break;
            case R.id.fragment_speech_title_rel_search:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
            // Type values sent from the headers: total 0, two minutes 1, skill 2, theme 3. The
            // skill, two-minutes and theme "more" links below send the same values.
            case R.id.speech_part3_total:
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.speech_part3_skill:
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.speech_part3_theme:
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.speech_part3_two_minutes:
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            // Skill cards open VideoActivity with the id of the entry at the same index, which is
            // logged before the activity starts.
            case R.id.speech_skill_iv1:
                if (skillListBeans != null && skillListBeans.size() > 0) {
                    Log.e(TAG, "id: " + skillListBeans.get(0).getId());
                    intent1.putExtra("id", skillListBeans.get(0).getId());
                    startActivity(intent1);
                }
                break;
            case R.id.speech_skill_iv2:
                if (skillListBeans != null && skillListBeans.size() > 1) {
                    Log.e(TAG, "id: " + skillListBeans.get(1).getId());
                    intent1.putExtra("id", skillListBeans.get(1).getId());
                    startActivity(intent1);
                }
                break;
            case R.id.speech_skill_iv3:
                if (skillListBeans != null && skillListBeans.size() > 2) {
                    Log.e(TAG, "id: " + skillListBeans.get(2).getId());
                    intent1.putExtra("id", skillListBeans.get(2).getId());
                    startActivity(intent1);
                }
                break;
            // Requests the next recommendation page using the pageNo left by the last successful
            // response.
            case R.id.fragment_speech_lin_change:
                getRecommendList();
                break;
            // Recommendation cards read ids from listBeans, which always holds the page currently
            // on screen.
            case R.id.fragment_speech_recommend_iv:
                if (listBeans != null && listBeans.size() > 0) {
                    intent1.putExtra("id", listBeans.get(0).getId());
                    startActivity(intent1);
                }
                break;
            case R.id.fragment_speech_recommend_iv2:
                if (listBeans != null && listBeans.size() > 1) {
                    intent1.putExtra("id", listBeans.get(1).getId());
                    startActivity(intent1);
                }
                break;
            case R.id.fragment_speech_recommend_iv3:
                if (listBeans != null && listBeans.size() > 2) {
                    intent1.putExtra("id", listBeans.get(2).getId());
                    startActivity(intent1);
                }
                break;
            case R.id.fragment_speech_recommend_iv4:
                if (listBeans != null && listBeans.size() > 3) {
                    intent1.putExtra("id", listBeans.get(3).getId());
                    startActivity(intent1);
                }
                break;
            case R.id.speech_two_minutes_iv1:
                if (twoListBeans != null && twoListBeans.size() > 0) {
                    intent1.putExtra("id", twoListBeans.get(0).getId());
                    startActivity(intent1);
                }
                break;
            case R.id.speech_two_minutes_iv2:
                if (twoListBeans != null && twoListBeans.size() > 1) {
                    intent1.putExtra("id", twoListBeans.get(1).getId());
                    startActivity(intent1);
                }
                break;
            case R.id.speech_two_minutes_iv3:
                if (twoListBeans != null && twoListBeans.size() > 2) {
                    intent1.putExtra("id", twoListBeans.get(2).getId());
                    startActivity(intent1);
                }
                break;
            case R.id.speech_skill_more:
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.speech_two_minutes_more:
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.fragment_speech_speech_more:
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            // Both of these "more" links open SpeechSearchFreeActivity: this one with type 3, and
            // the free-study link with type 2.
            case R.id.fragment_speech_lesson_more:
                Intent intent3 = new Intent();
                intent3.putExtra("type", 3);
                intent3.setClass(getContext(), SpeechSearchFreeActivity.class);
                startActivity(intent3);
                break;
            case R.id.speech_free_study_more:
                Intent intent4 = new Intent();
                intent4.putExtra("type", 2);
                intent4.setClass(getContext(), SpeechSearchFreeActivity.class);
                startActivity(intent4);
                break;
            // Theme cards open VideoActivity with the id of the entry at the same index in
            // themListBeans.
            case R.id.fragment_speech_speech_iv:
                if (themListBeans != null && themListBeans.size() > 0) {
                    intent1.putExtra("id", themListBeans.get(0).getId());
                    startActivity(intent1);
                }
                break;
            case R.id.fragment_speech_speech_iv2:
                if (themListBeans != null && themListBeans.size() > 1) {
                    intent1.putExtra("id", themListBeans.get(1).getId());
                    startActivity(intent1);
                }
                break;
            case R.id.fragment_speech_speech_iv3:
                if (themListBeans != null && themListBeans.size() > 2) {
                    intent1.putExtra("id", themListBeans.get(2).getId());
                    startActivity(intent1);
                }
                break;
            // Free-study cards open VideoActivity with the id of the entry at the same index in
            // freeListBeans.
            case R.id.speech_free_study_iv1:
                if (freeListBeans != null && freeListBeans.size() > 0) {
                    intent1.putExtra("id", freeListBeans.get(0).getId());
                    startActivity(intent1);
                }
                break;
            case R.id.speech_free_study_iv2:
                if (freeListBeans != null && freeListBeans.size() > 1) {
                    intent1.putExtra("id", freeListBeans.get(1).getId());
                    startActivity(intent1);
                }
                break;
            case R.id.speech_free_study_iv3:
                if (freeListBeans != null && freeListBeans.size() > 2) {
                    intent1.putExtra("id", freeListBeans.get(2).getId());
                    startActivity(intent1);
                }
                break;
        }
    }


    /**
     * A separate, parameterless handler bound only to the VIP image. It opens BuyVipActivity with
     * no extras.
     */
    @OnClick(R.id.fragment_speech_vip)
    public void onViewClicked() {
        startActivity(new Intent(getContext(), BuyVipActivity.class));
    }
}
