/*
 * Shows one education category as a header with up to three item cards, filled from the
 * SubListBean passed to the constructor. Tapping a card opens a video screen for that item, and
 * tapping "more" opens a search screen. onCreateView inflates and binds the layout only when no
 * cached view exists, and then initView fills as many cards as the list has items. Later calls
 * return the same cached view. The position and flag values from the constructor travel as extras
 * to the search screen.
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

public class EduFragment2 extends Fragment {

    /**
     * The cached root view is reused whenever the fragment's view is created again, so binding and
     * initView run only once for each fragment instance.
     */
    private View mView;
    private Unbinder unbinder;
    private static final String TAG = "EduFragment1";
    @BindView(R.id.edu_share_name)
    TextView eduShareName;
    @BindView(R.id.edu_share_more)
    TextView eduShareMore;
    @BindView(R.id.edu_share_iv1)
    RoundedImageView eduShareIv1;
    @BindView(R.id.edu_share_tv_title1)
    TextView eduShareTvTitle1;
    @BindView(R.id.edu_share_tv_content1)
    TextView eduShareTvContent1;
    @BindView(R.id.edu_share_tv_count1)
    TextView eduShareTvCount1;
    @BindView(R.id.edu_share_lin1)
    LinearLayout eduShareLin1;
    @BindView(R.id.edu_share_iv2)
    RoundedImageView eduShareIv2;
    @BindView(R.id.edu_share_tv_title2)
    TextView eduShareTvTitle2;
    @BindView(R.id.edu_share_tv_content2)
    TextView eduShareTvContent2;
    @BindView(R.id.edu_share_tv_count2)
    TextView eduShareTvCount2;
    @BindView(R.id.edu_share_lin2)
    LinearLayout eduShareLin2;
    @BindView(R.id.edu_share_iv3)
    RoundedImageView eduShareIv3;
    @BindView(R.id.edu_share_tv_title3)
    TextView eduShareTvTitle3;
    @BindView(R.id.edu_share_tv_content3)
    TextView eduShareTvContent3;
    @BindView(R.id.edu_share_tv_count3)
    TextView eduShareTvCount3;
    @BindView(R.id.edu_share_lin3)
    LinearLayout eduShareLin3;
    @BindView(R.id.edu_share_main)
    LinearLayout eduShareMain;
    /**
     * When this is null, the whole section is hidden; the no-argument constructor leaves it that
     * way.
     */
    EduHomeBean.BodyBean.SubListBean subListBean;
    /**
     * Sent to the search screen under the "type" key.
     */
    int position;
    String flag;


    /**
     * Stores the data that initView and onViewClicked read later. Nothing is copied, so changes to
     * the bean after this point show up on first display.
     */
    public EduFragment2(EduHomeBean.BodyBean.SubListBean subListBean, int position, String flag) {
        this.subListBean = subListBean;
        this.position = position;
        this.flag = flag;
    }

    /**
     * Leaves subListBean null, position 0 and flag null, so initView hides the section.
     */
    public EduFragment2() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_edu_share, container, false);
            // Binding has to happen before initView, because initView writes to the bound view
            // fields.
            unbinder = ButterKnife.bind(this, mView);
            initView();
        }
        return mView;
    }

    private void initView() {
        if (subListBean == null) {
            eduShareMain.setVisibility(View.GONE);
            return;
        }
        eduShareName.setText(subListBean.getName());

        // The number of items decides how many cards are filled. Three or more fill three cards
        // and ignore any extra items, two hide the third card, one hides the second and third, and
        // zero hides the whole section.
        List<EduHomeBean.BodyBean.SubListBean.ListBean> list = subListBean.getList();
        if (list.size() >= 3) {
            // The image URL is built as Url.IP + "/" + path, so the path "img/a.png" is loaded
            // from the IP followed by "/img/a.png". The first card uses getPicCover2, while the
            // other cards use getPicCover1.
            Glide.with(getContext()).load(Url.IP + "/" + subListBean.getList().get(0).getPicCover2()).into(eduShareIv1);
            eduShareTvTitle1.setText(subListBean.getList().get(0).getSubName());
            eduShareTvContent1.setText(subListBean.getList().get(0).getSummary());
            // The count is joined with the suffix text, so a study count of 120 shows as "120人学习".
            eduShareTvCount1.setText(subListBean.getList().get(0).getStudyCount() + "人学习");

            Glide.with(getContext()).load(Url.IP + "/" + subListBean.getList().get(1).getPicCover1()).into(eduShareIv2);
            eduShareTvTitle2.setText(subListBean.getList().get(1).getSubName());
            eduShareTvContent2.setText(subListBean.getList().get(1).getSummary());
            eduShareTvCount2.setText(subListBean.getList().get(1).getStudyCount() + "人学习");

            Glide.with(getContext()).load(Url.IP + "/" + subListBean.getList().get(2).getPicCover1()).into(eduShareIv3);
            eduShareTvContent3.setText(subListBean.getList().get(2).getSummary());
            eduShareTvTitle3.setText(subListBean.getList().get(2).getSubName());
            eduShareTvCount3.setText(subListBean.getList().get(2).getStudyCount() + "人学习");
        } else if (list.size() == 2) {
            Glide.with(getContext()).load(Url.IP + "/" + list.get(0).getPicCover2()).into(eduShareIv1);
            eduShareTvTitle1.setText(subListBean.getList().get(0).getSubName());
            eduShareTvContent1.setText(subListBean.getList().get(0).getSummary());
            eduShareTvCount1.setText(subListBean.getList().get(0).getStudyCount() + "人学习");

            Glide.with(getContext()).load(Url.IP + "/" + subListBean.getList().get(1).getPicCover1()).into(eduShareIv2);
            eduShareTvTitle2.setText(subListBean.getList().get(1).getSubName());
            eduShareTvContent2.setText(subListBean.getList().get(1).getSummary());
            eduShareTvCount2.setText(subListBean.getList().get(1).getStudyCount() + "人学习");

            // INVISIBLE keeps the empty slot's space, so the two filled cards keep their positions
            // in the row.
            eduShareLin3.setVisibility(View.INVISIBLE);
        } else if (list.size() == 1) {
            Glide.with(getContext()).load(Url.IP + "/" + subListBean.getList().get(0).getPicCover2()).into(eduShareIv1);
            eduShareTvTitle1.setText(subListBean.getList().get(0).getSubName());
            eduShareTvContent1.setText(subListBean.getList().get(0).getSummary());
            eduShareTvCount1.setText(subListBean.getList().get(0).getStudyCount() + "人学习");
            // GONE removes both unused cards from the layout, so the single card can take up their
            // space.
            eduShareLin3.setVisibility(View.GONE);
            eduShareLin2.setVisibility(View.GONE);
        } else {
            eduShareMain.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroyView() {
        // Since mView is reused, it is detached from its old parent here so the next onCreateView
        // can attach it again; a view cannot have two parents.
        super.onDestroyView();
        ((ViewGroup) mView.getParent()).removeView(mView);
    }


    @OnClick({R.id.edu_share_lin1, R.id.edu_share_lin2, R.id.edu_share_lin3, R.id.edu_share_more})
    public void onViewClicked(View view) {
        // This intent serves the three item cards. The "more" branch builds its own intent for a
        // different screen.
        Intent intent = new Intent();
        intent.setClass(getContext(), VideoActivity.class);
        switch (view.getId()) {
            case R.id.edu_share_more:
                //查看更多
                Intent intent1 = new Intent();
                intent1.setClass(getContext(), EduSearchClassActivity.class);
                // The values passed to the constructor tell the search screen which category and
                // mode to open.
                intent1.putExtra("type", position);
                intent1.putExtra("flag", flag);
                startActivity(intent1);
                break;
            case R.id.edu_share_lin1:
                //第一个
                intent.putExtra("id", subListBean.getList().get(0).getId());
                startActivity(intent);
                break;
            case R.id.edu_share_lin2:
                //第二个
                intent.putExtra("id", subListBean.getList().get(1).getId());
                startActivity(intent);
                break;
            case R.id.edu_share_lin3:
                //第三个
                intent.putExtra("id", subListBean.getList().get(2).getId());
                startActivity(intent);
                break;
        }
    }
}
