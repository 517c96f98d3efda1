/*
 * Shows one section of an education home screen: a section name and up to four course cards, each
 * with a cover image, title, summary and study count, filled from the SubListBean passed to the
 * constructor. onCreateView inflates the layout once, binds the annotated view fields and calls
 * initView. initView picks a branch by list size and hides the cards it has no data for. A tap on
 * a card opens VideoActivity with that card's course id, and a tap on the more view opens
 * EduSearchClassActivity with the stored position and flag. If the fragment is built with the
 * empty constructor, the bean stays null and the whole section is hidden.
 */
package com.example.myapplication.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.example.myapplication.activity.VideoActivity;
import com.example.myapplication.bean.EduHomeBean;
import com.example.myapplication.utils.Url;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;

import java.util.List;

public class EduFragment5 extends Fragment {
    /**
     * Passed unchanged to EduSearchClassActivity as the "flag" extra and read nowhere else here.
     */
    String flag;
    /**
     * Sent as the "type" extra when the more view is tapped.
     */
    int position;
    /**
     * Source of every card's text and image. When it is null, initView hides the section.
     * onViewClicked reads its list by fixed index.
     */
    EduHomeBean.BodyBean.SubListBean subListBean;

    /**
     * Kept across view re-creation. onCreateView inflates and binds only while this is null and
     * otherwise returns the same view, so initView runs once per fragment instance.
     */
    private View mView;
    @BindView(R.id.edu_parents_name)
    TextView eduParentsName;
    @BindView(R.id.edu_parents_more)
    TextView eduParentsMore;
    @BindView(R.id.edu_parents_iv1)
    RoundedImageView eduParentsIv1;
    @BindView(R.id.edu_parents_tv_title1)
    TextView eduParentsTvTitle1;
    @BindView(R.id.edu_parents_tv_content1)
    TextView eduParentsTvContent1;
    @BindView(R.id.edu_parents_tv_count1)
    TextView eduParentsTvCount1;
    @BindView(R.id.edu_parents_lin1)
    LinearLayout eduParentsLin1;
    @BindView(R.id.edu_parents_iv2)
    RoundedImageView eduParentsIv2;
    @BindView(R.id.edu_parents_tv_title2)
    TextView eduParentsTvTitle2;
    @BindView(R.id.edu_parents_tv_content2)
    TextView eduParentsTvContent2;
    @BindView(R.id.edu_parents_tv_count2)
    TextView eduParentsTvCount2;
    @BindView(R.id.edu_parents_lin2)
    LinearLayout eduParentsLin2;
    @BindView(R.id.edu_parents_iv3)
    RoundedImageView eduParentsIv3;
    @BindView(R.id.edu_parents_tv_title3)
    TextView eduParentsTvTitle3;
    @BindView(R.id.edu_parents_tv_content3)
    TextView eduParentsTvContent3;
    @BindView(R.id.edu_parents_tv_count3)
    TextView eduParentsTvCount3;
    @BindView(R.id.edu_parents_lin3)
    LinearLayout eduParentsLin3;
    @BindView(R.id.edu_parents_iv4)
    ImageView eduParentsIv4;
    @BindView(R.id.edu_parents_tv_title4)
    TextView eduParentsTvTitle4;
    @BindView(R.id.edu_parents_tv_content4)
    TextView eduParentsTvContent4;
    @BindView(R.id.edu_parents_tv_count4)
    TextView eduParentsTvCount4;
    @BindView(R.id.edu_parents_lin4)
    LinearLayout eduParentsLin4;
    @BindView(R.id.edu_parents_lin_main)
    LinearLayout eduParentsLinMain;
    /**
     * Returned by ButterKnife.bind; holding it lets the bound fields and click listeners be
     * cleared through unbind.
     */
    private Unbinder unbinder;
    private static final String TAG = "EduFragment5";
    /**
     * Stores the section data, its position and flag for initView and onViewClicked to read later.
     */
    public EduFragment5(EduHomeBean.BodyBean.SubListBean subListBean, int position, String flag) {
        this.subListBean = subListBean;
        this.position = position;
        this.flag = flag;
    }

    /**
     * Leaves subListBean null, so initView hides the whole section when the view is built.
     */
    public EduFragment5() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bind must follow inflation because it looks up ids inside mView, and initView must
        // follow the bind because it writes to the bound fields. Inflating with attachToRoot false
        // leaves adding the view to the fragment manager.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_edu_parents, container, false);
            unbinder= ButterKnife.bind(this,mView);
            initView();
        }
        return mView;
    }

    /**
     * Fills the cards in order from list index 0 and hides the slots past the list's end. For
     * example, with 2 items cards 1 and 2 get items 0 and 1, and lin3 and lin4 become GONE. With 0
     * items the main container is GONE. A list longer than four shows only its first four items.
     */
    private void initView() {
        if (subListBean == null) {
            eduParentsLinMain.setVisibility(View.GONE);
            return;
        }
        eduParentsName.setText(subListBean.getName());
        List<EduHomeBean.BodyBean.SubListBean.ListBean> list = subListBean.getList();
        // Each branch loads a cover from Url.IP, a slash and the item's picCover1 path, and
        // appends a fixed label to the study count. The branches differ only in how many slots
        // they fill and which they hide.
        if (list.size()>=4){
            Glide.with(getContext()).load(Url.IP+"/"+list.get(0).getPicCover1()).into(eduParentsIv1);
            eduParentsTvTitle1.setText(list.get(0).getSubName());
            eduParentsTvContent1.setText(list.get(0).getSummary());
            eduParentsTvCount1.setText(list.get(0).getStudyCount()+"人学习");
            Glide.with(getContext()).load(Url.IP+"/"+list.get(1).getPicCover1()).into(eduParentsIv2);
            eduParentsTvTitle2.setText(list.get(1).getSubName());
            eduParentsTvContent2.setText(list.get(1).getSummary());
            eduParentsTvCount2.setText(list.get(1).getStudyCount()+"人学习");

            Glide.with(getContext()).load(Url.IP+"/"+list.get(2).getPicCover1()).into(eduParentsIv3);
            eduParentsTvContent3.setText(list.get(2).getSummary());
            eduParentsTvTitle3.setText(list.get(2).getSubName());
            eduParentsTvCount3.setText(list.get(2).getStudyCount()+"人学习");

            Glide.with(getContext()).load(Url.IP+"/"+list.get(3).getPicCover1()).into(eduParentsIv4);
            eduParentsTvTitle4.setText(list.get(3).getSubName());
            eduParentsTvContent4.setText(list.get(3).getSummary());
            eduParentsTvCount4.setText(list.get(3).getStudyCount()+"人学习");

        }else if (list.size()==3){
            Glide.with(getContext()).load(Url.IP+"/"+list.get(0).getPicCover1()).into(eduParentsIv1);
            eduParentsTvTitle1.setText(list.get(0).getSubName());
            eduParentsTvContent1.setText(list.get(0).getSummary());
            eduParentsTvCount1.setText(list.get(0).getStudyCount()+"人学习");
            Glide.with(getContext()).load(Url.IP+"/"+list.get(1).getPicCover1()).into(eduParentsIv2);
            eduParentsTvTitle2.setText(list.get(1).getSubName());
            eduParentsTvContent2.setText(list.get(1).getSummary());
            eduParentsTvCount2.setText(list.get(1).getStudyCount()+"人学习");

            Glide.with(getContext()).load(Url.IP+"/"+list.get(2).getPicCover1()).into(eduParentsIv3);
            eduParentsTvContent3.setText(list.get(2).getSummary());
            eduParentsTvTitle3.setText(list.get(2).getSubName());
            eduParentsTvCount3.setText(list.get(2).getStudyCount()+"人学习");

            // With three items, the fourth slot is INVISIBLE, so it keeps its space in the layout,
            // unlike the GONE slots in the smaller cases.
            eduParentsLin4.setVisibility(View.INVISIBLE);
        }else if (list.size()==2){
            Glide.with(getContext()).load(Url.IP+"/"+list.get(0).getPicCover1()).into(eduParentsIv1);
            eduParentsTvTitle1.setText(list.get(0).getSubName());
            eduParentsTvContent1.setText(list.get(0).getSummary());
            eduParentsTvCount1.setText(list.get(0).getStudyCount()+"人学习");
            Glide.with(getContext()).load(Url.IP+"/"+list.get(1).getPicCover1()).into(eduParentsIv2);
            eduParentsTvTitle2.setText(list.get(1).getSubName());
            eduParentsTvContent2.setText(list.get(1).getSummary());
            eduParentsTvCount2.setText(list.get(1).getStudyCount()+"人学习");

            eduParentsLin4.setVisibility(View.GONE);
            eduParentsLin3.setVisibility(View.GONE);

        }else if (list.size()>=1){
            Glide.with(getContext()).load(Url.IP+"/"+list.get(0).getPicCover1()).into(eduParentsIv1);
            eduParentsTvTitle1.setText(list.get(0).getSubName());
            eduParentsTvContent1.setText(list.get(0).getSummary());
            eduParentsTvCount1.setText(list.get(0).getStudyCount()+"人学习");
            eduParentsLin4.setVisibility(View.GONE);
            eduParentsLin3.setVisibility(View.GONE);
            // lin2 is INVISIBLE rather than GONE, so it keeps its space while lin3 and lin4
            // collapse.
            eduParentsLin2.setVisibility(View.INVISIBLE);
        }else {
            // An empty list hides the section the same way a null bean does.
            eduParentsLinMain.setVisibility(View.GONE);
        }
    }
    @Override
    public void onDestroyView() {
        // Detaches the kept view from its parent so the same mView can be attached again when
        // onCreateView returns it later. A view that still has a parent cannot be added to another
        // one.
        super.onDestroyView();
        ((ViewGroup)mView.getParent()).removeView(mView);//解绑布局
    }

    /**
     * Each card reads its item by a fixed index from 0 to 3, matching the item initView showed in
     * that card. Cards hidden for short lists are GONE or INVISIBLE and so receive no taps.
     */
    @OnClick({ R.id.edu_parents_more, R.id.edu_parents_lin1, R.id.edu_parents_lin2, R.id.edu_parents_lin3, R.id.edu_parents_lin4})
    public void onViewClicked(View view) {
        // Shared by the four card cases, which add only the "id" extra. The more case builds its
        // own intent.
        Intent intent=new Intent();
        intent.setClass(getContext(), VideoActivity.class);
        switch (view.getId()) {
            case R.id.edu_parents_more:
                Intent intent2 = new Intent();
                intent2.setClass(getContext(), EduSearchClassActivity.class);
                // position becomes the "type" extra, alongside flag, for the search screen.
                intent2.putExtra("type",position);
                intent2.putExtra("flag",flag);
                startActivity(intent2);
                break;
            case R.id.edu_parents_lin1:
                intent.putExtra("id",subListBean.getList().get(0).getId());
                startActivity(intent);
                break;
            case R.id.edu_parents_lin2:
                intent.putExtra("id",subListBean.getList().get(1).getId());
                startActivity(intent);

                break;
            case R.id.edu_parents_lin3:
                intent.putExtra("id",subListBean.getList().get(2).getId());
                startActivity(intent);

                break;
            case R.id.edu_parents_lin4:
                intent.putExtra("id",subListBean.getList().get(3).getId());
                startActivity(intent);

                break;
        }
    }
}
