/*
 * Shows one course section (subListBean) as up to three tiles, each with a cover image, a name and
 * a study count. Tapping a tile opens VideoActivity with that course's id, and tapping "more"
 * opens one of two search screens. The view is inflated and bound once, then cached in mView. Both
 * onCreateView and onDestroyView detach it from any old parent so it can be attached again.
 * initView fills the tiles in onStart, so it runs on every start.
 */
package com.example.myapplication.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.example.myapplication.activity.EduSearchClassActivity;
import com.example.myapplication.activity.EduSearchFreeActivity;
import com.example.myapplication.activity.VideoActivity;
import com.example.myapplication.bean.EduHomeBean;
import com.example.myapplication.utils.Url;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;

import java.util.List;

public class EduFragment1 extends Fragment {
    private static final String TAG = "EduFragment1";

    private Unbinder unbinder;
    private View mView;
    @BindView(R.id.speech_free_study_iv1)
    RoundedImageView speechFreeStudyIv1;
    @BindView(R.id.speech_free_tv_title1)
    TextView speechFreeTvTitle1;
    @BindView(R.id.speech_free_tv_count1)
    TextView speechFreeTvCount1;
    @BindView(R.id.speech_free_study_lin1)
    LinearLayout speechFreeStudyLin1;
    @BindView(R.id.speech_free_study_iv2)
    RoundedImageView speechFreeStudyIv2;
    @BindView(R.id.speech_free_tv_title2)
    TextView speechFreeTvTitle2;
    @BindView(R.id.speech_free_tv_count2)
    TextView speechFreeTvCount2;
    @BindView(R.id.speech_free_study_lin2)
    LinearLayout speechFreeStudyLin2;
    @BindView(R.id.speech_free_study_iv3)
    RoundedImageView speechFreeStudyIv3;
    @BindView(R.id.speech_free_tv_title3)
    TextView speechFreeTvTitle3;
    @BindView(R.id.speech_free_tv_count3)
    TextView speechFreeTvCount3;
    @BindView(R.id.speech_free_study_lin3)
    LinearLayout speechFreeStudyLin3;
    @BindView(R.id.speech_free_study_name)
    TextView speechFreeStudyName;
    @BindView(R.id.speech_free_study_more)
    TextView speechFreeStudyMore;
    @BindView(R.id.speech_free_study_main)
    LinearLayout speechFreeStudyMain;
    EduHomeBean.BodyBean.SubListBean subListBean;
    int position;
    String flag;
    /**
     * The section, its position and flag come only from here. When Android re-creates the fragment
     * it uses the no-argument constructor, so subListBean is null and initView hides the section.
     */
    public EduFragment1(EduHomeBean.BodyBean.SubListBean subListBean, int position,String flag) {
        this.subListBean = subListBean;
        this.position = position;
        this.flag=flag;
    }

    public EduFragment1() {
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding happens only on first inflation. The bindings are never released, so the fields
        // stay valid for the reused view.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_speech_free_study, container, false);
            unbinder = ButterKnife.bind(this, mView);

        } else {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        }
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Filling the tiles here rather than in onCreateView repeats the text updates and image
        // loads each time the fragment becomes visible again.
        initView();
    }

    private void initView() {
        // With no section, the whole block is set to GONE so it takes no space. An empty item list
        // instead makes it INVISIBLE and keeps its space.
        if (subListBean == null) {
            speechFreeStudyMain.setVisibility(View.GONE);
            return;
        }
        speechFreeStudyName.setText(subListBean.getName());
        List<EduHomeBean.BodyBean.SubListBean.ListBean> list = subListBean.getList();
        // The tile count follows the list size. With 5 items, only the first three are shown; with
        // 2, the third tile is made INVISIBLE; with 1, tiles two and three are hidden.
        if (list.size()>=3) {
            // The image URL is Url.IP, a slash, then the item's picCover2 path.
            Glide.with(getContext()).load(Url.IP + "/" + list.get(0).getPicCover2())
                    .into(speechFreeStudyIv1);
            speechFreeTvTitle1.setText(list.get(0).getSubName());
            // The count is shown as the number followed by a fixed text suffix.
            speechFreeTvCount1.setText(list.get(0).getStudyCount() + "人学习");

            Glide.with(getContext()).load(Url.IP + "/" + list.get(1).getPicCover2())
                    .into(speechFreeStudyIv2);
            speechFreeTvTitle2.setText(list.get(1).getSubName());
            speechFreeTvCount2.setText(list.get(1).getStudyCount() + "人学习");

            Glide.with(getContext()).load(Url.IP + "/" + list.get(2).getPicCover2())
                    .into(speechFreeStudyIv3);
            speechFreeTvTitle3.setText(list.get(2).getSubName());
            speechFreeTvCount3.setText(list.get(2).getStudyCount() + "人学习");
        }else if (list.size()>=2){
            Glide.with(getContext()).load(Url.IP + "/" + list.get(0).getPicCover2())
                    .into(speechFreeStudyIv1);
            speechFreeTvTitle1.setText(list.get(0).getSubName());
            speechFreeTvCount1.setText(list.get(0).getStudyCount() + "人学习");

            Glide.with(getContext()).load(Url.IP + "/" + list.get(1).getPicCover2())
                    .into(speechFreeStudyIv2);
            speechFreeTvTitle2.setText(list.get(1).getSubName());
            speechFreeTvCount2.setText(list.get(1).getStudyCount() + "人学习");

            // INVISIBLE keeps the hidden tile's space, so the visible tiles stay in their places.
            speechFreeStudyLin3.setVisibility(View.INVISIBLE);

        }else if (list.size()>=1){
            Glide.with(getContext()).load(Url.IP + "/" + list.get(0).getPicCover2())
                    .into(speechFreeStudyIv1);
            speechFreeTvTitle1.setText(list.get(0).getSubName());
            speechFreeTvCount1.setText(list.get(0).getStudyCount() + "人学习");
            speechFreeStudyLin3.setVisibility(View.INVISIBLE);
            speechFreeStudyLin2.setVisibility(View.INVISIBLE);
        }else {
            speechFreeStudyMain.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // detach the cached view from its parent so it can be reused
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
    }

    /**
     * Each tile passes the id of the list item at its own index. Hidden tiles are INVISIBLE, and
     * Android does not deliver clicks to invisible views, so a tile is only clickable when
     * initView has filled it.
     */
    @OnClick({R.id.speech_free_study_lin1, R.id.speech_free_study_lin2, R.id.speech_free_study_lin3, R.id.speech_free_study_more})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        intent.setClass(getContext(), VideoActivity.class);
        switch (view.getId()) {
            case R.id.speech_free_study_lin1:
                intent.putExtra("id", subListBean.getList().get(0).getId());
                Log.e(TAG, "id1: " + subListBean.getList().get(0).getId());

                startActivity(intent);
                break;
            case R.id.speech_free_study_lin2:

                Log.e(TAG, "id2: " + subListBean.getList().get(1).getId());
                intent.putExtra("id", subListBean.getList().get(1).getId());
                startActivity(intent);
                break;
            case R.id.speech_free_study_lin3:

                Log.e(TAG, "id3: " + subListBean.getList().get(2).getId());
                intent.putExtra("id", subListBean.getList().get(2).getId());
                startActivity(intent);
                break;
            case R.id.speech_free_study_more:
                // A section id of "0" opens EduSearchFreeActivity with type 2 and flag as
                // firstClass. Any other id opens EduSearchClassActivity with this fragment's
                // position as type and flag under "flag".
                if (subListBean.getId().equals("0")){
                    Intent intent2=new Intent(getContext(), EduSearchFreeActivity.class);
                    intent2.putExtra("type",2);
                    intent2.putExtra("firstClass",flag);
                    startActivity(intent2);
                }else {
                    Intent intent2 = new Intent();
                    intent2.setClass(getContext(), EduSearchClassActivity.class);
                    intent2.putExtra("type", position);
                    intent2.putExtra("flag", flag);

                    startActivity(intent2);
                }
                break;
        }
    }

}
