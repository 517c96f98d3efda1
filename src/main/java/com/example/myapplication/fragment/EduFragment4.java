/*
 * Shows one section of up to three course cards plus a "more" link, filled from a SubListBean
 * given to the three-argument constructor. onCreateView inflates the layout only once and caches
 * it in mView. It then binds the view fields with ButterKnife and calls initView, which fills or
 * hides the cards according to the list size. Tapping a card opens VideoActivity with that entry's
 * id. Tapping "more" opens EduSearchClassActivity with position and flag.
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

public class EduFragment4 extends Fragment {

    @BindView(R.id.edu_eagles_name)
    TextView eduEaglesName;
    @BindView(R.id.edu_eagles_more)
    TextView eduEaglesMore;
    @BindView(R.id.edu_eagles_iv1)
    RoundedImageView eduEaglesIv1;
    @BindView(R.id.edu_eagles_tv_title1)
    TextView eduEaglesTvTitle1;
    @BindView(R.id.edu_eagles_tv_content1)
    TextView eduEaglesTvContent1;
    @BindView(R.id.edu_eagles_count1)
    TextView eduEaglesCount1;
    @BindView(R.id.edu_eagles_lin1)
    LinearLayout eduEaglesLin1;
    @BindView(R.id.edu_eagles_iv2)
    RoundedImageView eduEaglesIv2;
    @BindView(R.id.edu_eagles_tv_title2)
    TextView eduEaglesTvTitle2;
    @BindView(R.id.edu_eagles_tv_content2)
    TextView eduEaglesTvContent2;
    @BindView(R.id.edu_eagles_count2)
    TextView eduEaglesCount2;
    @BindView(R.id.edu_eagles_lin2)
    LinearLayout eduEaglesLin2;
    @BindView(R.id.edu_eagles_iv3)
    RoundedImageView eduEaglesIv3;
    @BindView(R.id.edu_eagles_tv_title3)
    TextView eduEaglesTvTitle3;
    @BindView(R.id.edu_eagles_tv_content3)
    TextView eduEaglesTvContent3;
    @BindView(R.id.edu_eagles_count3)
    TextView eduEaglesCount3;
    @BindView(R.id.edu_eagles_lin3)
    LinearLayout eduEaglesLin3;
    @BindView(R.id.edu_eagles_lin_main)
    LinearLayout eduEaglesLinMain;

    /**
     * Section data for the cards; when it is null, initView hides the whole section.
     */
    EduHomeBean.BodyBean.SubListBean subListBean;
    /**
     * Sent to EduSearchClassActivity as the "type" extra.
     */
    int position;
    /**
     * Sent to EduSearchClassActivity as the "flag" extra.
     */
    String flag;

    private static final String TAG = "EduFragment4";
    /**
     * Root view cached across onCreateView calls, so the layout is inflated and filled only once
     * per fragment instance.
     */
    private View mView;

    /**
     * Holds the binding returned by ButterKnife.bind; calling its unbind nulls the bound view
     * fields and removes their click listeners.
     */
    private Unbinder unbinder;


    /**
     * Stores the section data, its position and the flag; nothing is read from them until initView
     * runs inside onCreateView.
     */
    public EduFragment4(EduHomeBean.BodyBean.SubListBean subListBean, int position, String flag) {
        this.subListBean = subListBean;
        this.position = position;
        this.flag = flag;
    }

    /**
     * Leaves subListBean null, so initView hides the section and returns.
     */
    public EduFragment4() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Later calls skip inflating, binding and filling and return the same view, so the bound
        // fields and their content stay valid.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_edu_xiao_ying, container, false);
            unbinder = ButterKnife.bind(this, mView);
            initView();
        }
        return mView;
    }

    /**
     * Chooses the branch by list size: three or more entries fill cards 1 to 3 from indexes 0 to
     * 2. Two entries fill cards 1 and 2 and hide card 3. One entry fills card 1 and hides cards 2
     * and 3. An empty list hides the whole section. For example, a list of 5 shows only its first
     * three entries.
     */
    private void initView() {
        if (subListBean == null) {
            eduEaglesLinMain.setVisibility(View.GONE);
            return;
        }
        eduEaglesName.setText(subListBean.getName());
        List<EduHomeBean.BodyBean.SubListBean.ListBean> list = subListBean.getList();
        if (list.size() >= 3) {
            // Each card loads its image from Url.IP + "/" + picCover2 and shows the study count
            // followed by a fixed text label.
            Glide.with(getContext()).load(Url.IP + "/" + list.get(0).getPicCover2()).into(eduEaglesIv1);
            eduEaglesTvTitle1.setText(list.get(0).getSubName());
            eduEaglesTvContent1.setText(list.get(0).getSummary());
            eduEaglesCount1.setText(list.get(0).getStudyCount() + "人学习");

            Glide.with(getContext()).load(Url.IP + "/" + list.get(1).getPicCover2()).into(eduEaglesIv2);
            eduEaglesTvTitle2.setText(list.get(1).getSubName());
            eduEaglesTvContent2.setText(list.get(1).getSummary());
            eduEaglesCount2.setText(list.get(1).getStudyCount() + "人学习");

            Glide.with(getContext()).load(Url.IP + "/" + list.get(2).getPicCover2()).into(eduEaglesIv3);
            eduEaglesTvContent3.setText(list.get(2).getSummary());
            eduEaglesTvTitle3.setText(list.get(2).getSubName());
            eduEaglesCount3.setText(list.get(2).getStudyCount() + "人学习");
        }else if (list.size()>=2){
            Glide.with(getContext()).load(Url.IP + "/" + list.get(0).getPicCover2()).into(eduEaglesIv1);
            eduEaglesTvTitle1.setText(list.get(0).getSubName());
            eduEaglesTvContent1.setText(list.get(0).getSummary());
            eduEaglesCount1.setText(list.get(0).getStudyCount() + "人学习");

            Glide.with(getContext()).load(Url.IP + "/" + list.get(1).getPicCover2()).into(eduEaglesIv2);
            eduEaglesTvTitle2.setText(list.get(1).getSubName());
            eduEaglesTvContent2.setText(list.get(1).getSummary());
            eduEaglesCount2.setText(list.get(1).getStudyCount() + "人学习");

            eduEaglesLin3.setVisibility(View.GONE);


        }
        else if (list.size()>=1){
            Glide.with(getContext()).load(Url.IP + "/" + list.get(0).getPicCover2()).into(eduEaglesIv1);
            eduEaglesTvTitle1.setText(list.get(0).getSubName());
            eduEaglesTvContent1.setText(list.get(0).getSummary());
            eduEaglesCount1.setText(list.get(0).getStudyCount() + "人学习");

            eduEaglesLin3.setVisibility(View.GONE);
            eduEaglesLin2.setVisibility(View.GONE);

        }
        else {
            eduEaglesLinMain.setVisibility(View.GONE);

        }


    }

    /**
     * Detaches the cached view from its old parent. Android refuses to add a view that already has
     * a parent, so the next onCreateView could not return mView without this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((ViewGroup) mView.getParent()).removeView(mView);

    }

    /**
     * Card clicks map to list indexes 0, 1 and 2 and send that entry's id as the "id" extra. The
     * "more" click builds its own Intent instead of the VideoActivity one.
     */
    @OnClick({R.id.edu_eagles_lin1, R.id.edu_eagles_lin2, R.id.edu_eagles_lin3, R.id.edu_eagles_more})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        intent.setClass(getContext(), VideoActivity.class);
        switch (view.getId()) {
            case R.id.edu_eagles_lin1:
                intent.putExtra("id",subListBean.getList().get(0).getId());
                startActivity(intent);
                break;
            case R.id.edu_eagles_lin2:
                intent.putExtra("id",subListBean.getList().get(1).getId());
                startActivity(intent);
                break;
            case R.id.edu_eagles_lin3:
                intent.putExtra("id",subListBean.getList().get(2).getId());

                startActivity(intent);
                break;
            case R.id.edu_eagles_more:
                Intent intent1 = new Intent();
                intent1.setClass(getContext(),EduSearchClassActivity.class);
                intent1.putExtra("type",position);
                intent1.putExtra("flag",flag);

                startActivity(intent1);
                break;
        }
    }
}
