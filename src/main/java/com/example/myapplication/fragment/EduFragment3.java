/*
 * Shows one course section on an education home screen as a header and up to three course cards,
 * filled from the section bean passed to the constructor. Tapping a card opens the video screen,
 * and tapping the more link opens the class search screen. onCreateView inflates the layout once,
 * binds the views through ButterKnife and fills them in initView. Later calls return the same
 * cached view, which onDestroyView detaches from its old parent. The click handler reads the same
 * list, position and flag that the constructor stored, so each card opens the entry it displays.
 */
package com.example.myapplication.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.example.myapplication.activity.VideoActivity;
import com.example.myapplication.bean.EduHomeBean;
import com.example.myapplication.utils.Url;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;

import java.util.List;

public class EduFragment3 extends Fragment {

    @BindView(R.id.edu_baby_iv1)
    RoundedImageView eduBabyIv1;
    @BindView(R.id.edu_baby_tv_title1)
    TextView eduBabyTvTitle1;
    @BindView(R.id.edu_baby_tv_content1)
    TextView eduBabyTvContent1;
    @BindView(R.id.edu_baby_tv_count1)
    TextView eduBabyTvCount1;
    @BindView(R.id.edu_baby_lin1)
    LinearLayout eduBabyLin1;
    @BindView(R.id.edu_baby_iv2)
    RoundedImageView eduBabyIv2;
    @BindView(R.id.edu_baby_tv_title2)
    TextView eduBabyTvTitle2;
    @BindView(R.id.edu_baby_tv_content2)
    TextView eduBabyTvContent2;
    @BindView(R.id.edu_baby_tv_count2)
    TextView eduBabyTvCount2;
    @BindView(R.id.edu_baby_lin2)
    LinearLayout eduBabyLin2;
    @BindView(R.id.edu_baby_iv3)
    RoundedImageView eduBabyIv3;
    @BindView(R.id.edu_baby_tv_title3)
    TextView eduBabyTvTitle3;
    @BindView(R.id.edu_baby_tv_content3)
    TextView eduBabyTvContent3;
    @BindView(R.id.edu_baby_tv_count3)
    TextView eduBabyTvCount3;
    @BindView(R.id.edu_baby_lin3)
    LinearLayout eduBabyLin3;
    @BindView(R.id.edu_baby_name)
    TextView eduBabyName;
    @BindView(R.id.edu_baby_more)
    TextView eduBabyMore;
    private View mView;
    private static final String TAG = "EduFragment1";
    /**
     * Section data: its name heads the block and its list supplies the cards. It is null when the
     * no-argument constructor was used.
     */
    EduHomeBean.BodyBean.SubListBean subListBean;
    @BindView(R.id.edu_baby_lin_main)
    LinearLayout eduBabyLinMain;
    private Unbinder unbinder;
    /**
     * position and flag are passed unchanged to the search screen as its type and flag extras.
     */
    int position;
    String flag;


    public EduFragment3() {
        // Used when the fragment is re-created by the system; it has no section data.
    }

    /**
     * Stores the section and routing values that initView and onViewClicked read once the view
     * exists.
     */
    public EduFragment3(EduHomeBean.BodyBean.SubListBean subListBean, int position, String flag) {
        this.subListBean = subListBean;
        this.position = position;
        this.flag = flag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating only on the first call keeps the view and its filled-in content when the view
        // is re-created, so initView runs once per fragment instance.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_edu_baby, container, false);
            // Binding has to come before initView, which writes to the bound fields.
            unbinder = ButterKnife.bind(this, mView);
            initView();
        }
        return mView;
    }
    private void initView() {

        // With no section data the whole block is hidden, leaving the fragment as an empty view.
        if (subListBean == null) {
            eduBabyLinMain.setVisibility(View.GONE);
            return;
        }

        eduBabyName.setText(subListBean.getName());

        List<EduHomeBean.BodyBean.SubListBean.ListBean> list = subListBean.getList();

        // Cards follow list order: entry 0 fills card 1, entry 1 fills card 2 and entry 2 fills
        // card 3, and any later entries are not shown. Card 1 loads the picCover3 image and the
        // others load picCover1. Each image URL is Url.IP, a slash and the stored path. Each count
        // is the study count followed by a fixed suffix, so 12 gives "12人学习".
        if (list.size() >= 3) {
            Glide.with(getContext()).load(Url.IP + "/" + list.get(0).getPicCover3()).into(eduBabyIv1);
            eduBabyTvTitle1.setText(list.get(0).getSubName());
            eduBabyTvContent1.setText(list.get(0).getSummary());
            eduBabyTvCount1.setText(list.get(0).getStudyCount() + "人学习");

            Glide.with(getContext()).load(Url.IP + "/" + list.get(1).getPicCover1()).into(eduBabyIv2);
            eduBabyTvTitle2.setText(list.get(1).getSubName());
            eduBabyTvContent2.setText(list.get(1).getSummary());
            eduBabyTvCount2.setText(list.get(1).getStudyCount() + "人学习");

            Glide.with(getContext()).load(Url.IP + "/" + list.get(2).getPicCover1()).into(eduBabyIv3);
            eduBabyTvTitle3.setText(list.get(2).getSubName());
            eduBabyTvContent3.setText(list.get(2).getSummary());
            eduBabyTvCount3.setText(list.get(2).getStudyCount() + "人学习");
        } else if (list.size() == 2){
            Glide.with(getContext()).load(Url.IP + "/" + list.get(0).getPicCover3()).into(eduBabyIv1);
            eduBabyTvTitle1.setText(list.get(0).getSubName());
            eduBabyTvContent1.setText(list.get(0).getSummary());
            eduBabyTvCount1.setText(list.get(0).getStudyCount() + "人学习");

            Glide.with(getContext()).load(Url.IP + "/" + list.get(1).getPicCover1()).into(eduBabyIv2);
            eduBabyTvTitle2.setText(list.get(1).getSubName());
            eduBabyTvContent2.setText(list.get(1).getSummary());
            eduBabyTvCount2.setText(list.get(1).getStudyCount() + "人学习");

            // With two entries the third card is made invisible rather than gone, so it keeps its
            // space in the row.
            eduBabyLin3.setVisibility(View.INVISIBLE);
        }else if (list.size() == 1){
            Glide.with(getContext()).load(Url.IP + "/" + list.get(0).getPicCover3()).into(eduBabyIv1);
            eduBabyTvTitle1.setText(list.get(0).getSubName());
            eduBabyTvContent1.setText(list.get(0).getSummary());
            eduBabyTvCount1.setText(list.get(0).getStudyCount() + "人学习");

            // With one entry, cards two and three are removed from the layout entirely.
            eduBabyLin3.setVisibility(View.GONE);
            eduBabyLin2.setVisibility(View.GONE);

        }else {
            // An empty list hides the whole section, the same as a null bean.
            eduBabyLinMain.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((ViewGroup) mView.getParent()).removeView(mView);
    }
    /**
     * Each card puts the id of the list entry at that card's index into the video screen intent.
     * The more link opens the search screen with the position and flag this fragment was built
     * with.
     */
    @OnClick({R.id.edu_baby_lin1, R.id.edu_baby_lin2, R.id.edu_baby_lin3, R.id.edu_baby_more})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        intent.setClass(getContext(), VideoActivity.class);
        switch (view.getId()) {
            case R.id.edu_baby_lin1:
                intent.putExtra("id",subListBean.getList().get(0).getId());
                startActivity(intent);
                break;
            case R.id.edu_baby_lin2:
                intent.putExtra("id",subListBean.getList().get(1).getId());
                startActivity(intent);
                break;
            case R.id.edu_baby_lin3:
                intent.putExtra("id",subListBean.getList().get(2).getId());
                startActivity(intent);
                break;
            case R.id.edu_baby_more:
                Intent intent2 = new Intent();
                intent2.setClass(getContext(), EduSearchClassActivity.class);
                intent2.putExtra("type",position);
                intent2.putExtra("flag",flag);
                startActivity(intent2);
                break;
        }
    }
}
