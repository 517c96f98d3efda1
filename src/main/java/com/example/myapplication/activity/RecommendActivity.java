/*
 * Collects a recommendation form (theme, details of the recommended person and of the recommender,
 * their relation, a contact number and a description), checks it field by field and posts it to
 * Url.save. The two identity fields are not typed in. Tapping either row opens RecommendActivity2
 * for a result, and onActivityResult stores the chosen id in roleID1 or roleID2 and shows its
 * label. The confirm button runs the checks in a fixed order and calls postData only when all of
 * them pass. A successful response closes the screen.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravin.btoast.BToast;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.EmptyBodyBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RecommendActivity extends baseActivity {


    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recommend_theme)
    EditText recommendTheme;
    @BindView(R.id.recommend_bei_name)
    EditText recommendBeiName;
    @BindView(R.id.recommend_bei_age)
    EditText recommendBeiAge;
    @BindView(R.id.recommend_bei1_role)
    TextView recommendBei1Role;
    @BindView(R.id.recommend_bei1_role_lin)
    LinearLayout recommendBei1RoleLin;
    @BindView(R.id.recommend_person_name)
    EditText recommendPersonName;
    @BindView(R.id.recommend_person_age)
    EditText recommendPersonAge;
    @BindView(R.id.recommend_person_role)
    TextView recommendPersonRole;
    @BindView(R.id.recommend_person_role_lin)
    LinearLayout recommendPersonRoleLin;
    @BindView(R.id.recommend_bei_relation)
    EditText recommendBeiRelation;
    @BindView(R.id.recommend_person_contact)
    EditText recommendPersonContact;
    @BindView(R.id.recommend_describe)
    EditText recommendDescribe;
    @BindView(R.id.recommend_confirm)
    Button recommendConfirm;
    /**
     * Identity id chosen for the recommended person, set by onActivityResult for request code 1.
     * It stays null until a choice is made, and the confirm check rejects that.
     */
    String roleID1;
    /**
     * Identity id chosen for the recommender, set for request code 2 and checked the same way as
     * roleID1.
     */
    String roleID2;

    /**
     * Nothing is loaded up front; the identity options are fetched by RecommendActivity2 when it
     * opens.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Only the left (back) button acts; title and right clicks are ignored.
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_recommend;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and routes clicks on the three clickable views to
        // onViewClicked through RecommendActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.recommend_bei1_role_lin, R.id.recommend_confirm, R.id.recommend_person_role_lin})
    public void onViewClicked(View view) {
        // The same picker Intent serves both identity rows; only the request code tells
        // onActivityResult which field the result belongs to.
        Intent intent = new Intent(this,RecommendActivity2.class);
        switch (view.getId()) {
            case R.id.recommend_bei1_role_lin:
                //被推荐人身份
                startActivityForResult(intent,1);
                break;
            case R.id.recommend_person_role_lin:
                //推荐人身份
                startActivityForResult(intent,2);
                break;
            case R.id.recommend_confirm:
                //推荐
                String addRecommendTheme = recommendTheme.getText().toString().trim();
                String addRecommendBeiName = recommendBeiName.getText().toString().trim();
                String addRecommendBeiAge = recommendBeiAge.getText().toString().trim();
                String addRecommendPersonName = recommendPersonName.getText().toString().trim();
                String addRecommendPersonAge = recommendPersonAge.getText().toString().trim();
                String addRecommendBeiRelation = recommendBeiRelation.getText().toString().trim();
                String addRecommendPersonContact = recommendPersonContact.getText().toString().trim();
                String addRecommendDescribe = recommendDescribe.getText().toString().trim();
                // Checks run top to bottom and stop at the first failure, showing one toast for
                // that field. For example, a filled theme with an empty recommended-person name
                // shows only the name message, and nothing is sent. The identity checks test
                // roleID1 and roleID2 rather than the TextViews, so a label alone does not count.
                if (addRecommendTheme.isEmpty()) {
                    BToast.normal(mContext).text("推荐主题不得为空").show();
                }else if (addRecommendBeiName.isEmpty()) {
                    BToast.normal(mContext).text("被推荐人姓名不得为空").show();
                }else if (addRecommendBeiAge.isEmpty()) {
                    BToast.normal(mContext).text("被推荐人年龄不得为空").show();
                }else if(roleID1 == null || roleID1.isEmpty()){
                    BToast.normal(mContext).text("被推荐人身份不得为空").show();
                }else if (addRecommendPersonName.isEmpty()) {
                    BToast.normal(mContext).text("推荐人姓名不得为空").show();
                }else if (addRecommendPersonAge.isEmpty()) {
                    BToast.normal(mContext).text("推荐人年龄不得为空").show();
                }else if(roleID2 == null || roleID2.isEmpty()){
                    BToast.normal(mContext).text("推荐人身份不得为空").show();
                }else if (addRecommendBeiRelation.isEmpty()) {
                    BToast.normal(mContext).text("被推荐人关系不得为空").show();
                }else if(addRecommendPersonContact.isEmpty() || !AddCardActivity.isMobileNO(addRecommendPersonContact)){
                    BToast.normal(mContext).text("推荐人联系方式不得为空或格式错误").show();
                }else if(addRecommendDescribe.isEmpty()){
                    BToast.normal(mContext).text("推荐人描述不得为空").show();
                }else{
                    // Reached only when every check above has passed.
                    postData();
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without a choice does not return RESULT_OK, so any earlier choice stays
        // in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The extra keys "lable" and "lableid" must match the ones RecommendActivity2
                    // puts on its result Intent.
                    String label = data.getStringExtra("lable");
                    roleID1 = data.getStringExtra("lableid");
                    recommendBei1Role.setText(label);
                    break;
                case 2:
                    String label2 = data.getStringExtra("lable");
                    roleID2 = data.getStringExtra("lableid");
                    recommendPersonRole.setText(label2);
                    break;
            }

        }


    }
    //推荐接口
    private void postData() {
        // Sends the form as POST parameters along with the stored token. Field values are read
        // again from the views rather than taken from the checked locals, so only the theme is
        // trimmed here. The two identities come from roleID1 and roleID2.
        OkHttpUtils.post()
                .url(Url.save)
                .addParams("token",token)
                .addParams("reTheme",recommendTheme.getText().toString().trim())
                .addParams("proName",recommendBeiName.getText().toString())
                .addParams("proAge",recommendBeiAge.getText().toString())
                .addParams("proIdentity",roleID1)
                .addParams("recName",recommendPersonName.getText().toString())
                .addParams("reAge",recommendPersonAge.getText().toString())
                .addParams("reIdentity",roleID2)
                .addParams("proRelation",recommendBeiRelation.getText().toString())
                .addParams("rephone",recommendPersonContact.getText().toString())
                .addParams("redescribe",recommendDescribe.getText().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure shows the exception text and leaves the form open with
                        // its contents.
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The body is parsed into EmptyBodyBean; only its success flag, message
                        // and error code are used.
                        EmptyBodyBean bean = new Gson().fromJson(response,EmptyBodyBean.class);
                        if (bean.isSuccess()) {
                            BToast.normal(mContext).text(bean.getMsg()).show();
                            // Success shows the server message and then closes this form.
                            finish();
                        }else{
                            // An error code of "0" is handled as a lost session. The login flag
                            // and token are cleared in SPUtils, every activity tracked by
                            // ActivityManager is finished, and LoginActivity is started. Any other
                            // error only shows the server message.
                            if (bean.getErrorCode().equals("0")) {
                                BToast.normal(mContext).text(bean.getMsg()).show();
                                SPUtils.putBoolean(mContext,"isLogin",false);
                                SPUtils.putString(mContext,"token","");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext,LoginActivity.class));
                            }else{
                                BToast.normal(mContext).text(bean.getMsg()).show();
                            }
                        }
                    }
                });
    }
}
