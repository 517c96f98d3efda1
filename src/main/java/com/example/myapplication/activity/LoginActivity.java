/*
 * Handles both login and registration on one screen by switching between two panels in place.
 * Before the layout is set, it reads the stored isLogin flag and jumps to MainActivity when the
 * flag is true. Registration takes two steps: getPhoneCode asks the server for a verification code
 * and keeps the returned codeToken, and register later sends that token with the entered phone,
 * code and recommend code. login posts the account and password; on success it stores the token
 * and sets isLogin, which the startup check reads on the next launch.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravin.btoast.BToast;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.CodeBean;
import com.example.myapplication.bean.EmptyBodyBean;
import com.example.myapplication.bean.LoginResultBean;
import com.example.myapplication.utils.CountDownTimerUtils;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.mingyang.share.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class LoginActivity extends baseActivity {
    private static final String TAG = "LoginActivity";
    @BindView(R.id.login_ed_phone)
    EditText loginEdPhone;
    @BindView(R.id.login_ed_password)
    EditText loginEdPassword;
    @BindView(R.id.login_tv_forget_password)
    TextView loginTvForgetPassword;
    @BindView(R.id.login_btn_login)
    Button loginBtnLogin;
    @BindView(R.id.login_weixin)
    ImageView loginWeixin;
    @BindView(R.id.login_qq)
    ImageView loginQq;
    @BindView(R.id.login_tv_change_to_register)
    TextView loginTvChangeToRegister;
    @BindView(R.id.lin_login)
    LinearLayout linLogin;
    @BindView(R.id.lin_total)
    LinearLayout linTotal;
    @BindView(R.id.lin_register)
    LinearLayout linRegister;
    @BindView(R.id.register_ed_phone)
    EditText registerEdPhone;
    @BindView(R.id.register_ed_code)
    EditText registerEdCode;
    @BindView(R.id.register_tv_get_code)
    TextView registerTvGetCode;
    @BindView(R.id.register_ed_recommend_code)
    EditText registerEdRecommendCode;
    @BindView(R.id.register_checkbox)
    CheckBox registerCheckbox;
    @BindView(R.id.register_agreement)
    TextView registerAgreement;
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.login_tv_login)
    TextView loginTvLogin;
    @BindView(R.id.login_tv_register)
    TextView loginTvRegister;


    @Override
    protected int initLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Token returned by a successful getPhoneCode and sent with register. It stays empty until a
     * code request succeeds, and each later successful request replaces it, so register always
     * pairs the entered code with the latest request.
     */
    String codeToken = "";



    @Override
    protected void initData() {

    }

    /**
     * This runs before the content layout is set, so a user who is already logged in goes to
     * MainActivity without this screen being shown. The flag is set by login and cleared by the
     * sign-out branches, such as those in JiHuoActivity.
     */
    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        boolean isLogin = SPUtils.getBoolean(this,"isLogin");
        Log.e(TAG,"isLogin: "+isLogin);
        if (isLogin){
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // finish keeps LoginActivity off the back stack, so pressing back in MainActivity does
            // not return here.
            finish();
        }
    }

    /**
     * Mirrors the agreement checkbox and gates the call to register. It starts false and is
     * changed only by the checkbox listener set in initView.
     */
    boolean isOK = false;
    @Override
    protected void initView() {
        registerCheckbox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isOK = isChecked;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Ids with no case below, such as register_checkbox, pass through the switch with no effect;
     * the checkbox state is tracked by the listener in initView instead.
     */
    @OnClick({R.id.login_btn_login, R.id.login_tv_change_to_register, R.id.login_tv_forget_password, R.id.login_weixin, R.id.login_qq, R.id.login_tv_login, R.id.login_tv_register, R.id.register_tv_get_code, R.id.register_btn, R.id.register_agreement, R.id.register_checkbox, 2131297061})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_btn_login:
                //登录
                login();
                break;
            // This case and login_tv_register make the same change: hide the login panel, show the
            // register panel, switch the background image, and swap the two tab text colours so
            // the active tab is black.
            case R.id.login_tv_change_to_register:
                //注册切换
                linLogin.setVisibility(View.GONE);
                linRegister.setVisibility(View.VISIBLE);
                linTotal.setBackgroundResource(R.mipmap.register);
                loginTvLogin.setTextColor(getResources().getColor(R.color.white));
                loginTvRegister.setTextColor(getResources().getColor(R.color.colorBlack));

                break;
            case R.id.login_tv_forget_password:
                //忘记密码
                startActivity(new Intent(this,ForgetPasswordActivity.class));

                break;
            // The two social login icons have cases but no action.
            case R.id.login_weixin:
                break;
            case R.id.login_qq:
                break;
            // Reverses the register switch: shows the login panel, restores the login background,
            // and makes the login tab black.
            case R.id.login_tv_login:
                //登录
                linLogin.setVisibility(View.VISIBLE);
                linRegister.setVisibility(View.GONE);
                linTotal.setBackgroundResource(R.mipmap.login);
                loginTvLogin.setTextColor(getResources().getColor(R.color.colorBlack));
                loginTvRegister.setTextColor(getResources().getColor(R.color.white));

                break;
            case R.id.login_tv_register:
                //注册
                linLogin.setVisibility(View.GONE);
                linRegister.setVisibility(View.VISIBLE);
                linTotal.setBackgroundResource(R.mipmap.register);
                loginTvLogin.setTextColor(getResources().getColor(R.color.white));
                loginTvRegister.setTextColor(getResources().getColor(R.color.colorBlack));

                break;
            // A code is requested only when the phone number passes AddCardActivity.isMobileNO.
            // Otherwise only a format toast is shown and no request is sent.
            case R.id.register_tv_get_code:
                String phoneNumber = registerEdPhone.getText().toString();
                if (AddCardActivity.isMobileNO(phoneNumber)) {
                    getPhoneCode(phoneNumber);
                } else {
                    BToast.normal(mContext).text("手机号码格式错误").show();
                }


                break;
            // Checks run in the order phone, code, agreement, and only the first failure is
            // reported. For example, a valid phone with the code "12345" shows the length toast
            // even if the agreement is unchecked. The code needs six or more characters, so the
            // length check on its own already rules out an empty code.
            case R.id.register_btn:
                // 注册
                String phone = registerEdPhone.getText().toString();
                String code = registerEdCode.getText().toString();
                if (!phone.isEmpty() && AddCardActivity.isMobileNO(phone)) {
                    if (!code.isEmpty() && code.length() >= 6) {
                        if (!isOK){
                            BToast.error(mContext).text("请先同意用户协议").show();
                        }else {
                            register();
                        }
                    } else {
                        BToast.error(mContext).text("验证码不能为空或者小于6位").show();
                    }
                    // This break leaves the switch after the nested checks, so the break further
                    // down is reached only from the phone-error branch.
                    break;

                } else {
                    BToast.error(mContext).text("手机号码为空或者格式错误").show();
                }
                break;
            case R.id.register_agreement:
                //显示协议
                startActivity(new Intent(this,RegisterHtml.class));

                break;
        }
    }

    /**
     * Sends only the phone number. On success it saves codeToken and starts CountDownTimerUtils on
     * the get-code text with 60000 ms in total and 1000 ms steps, which makes sixty one-second
     * ticks. On failure the server message is shown and codeToken keeps its previous value.
     */
    private void getPhoneCode(String phone) {
        OkHttpUtils
                .post()
                .url(Url.getCode)
                .addParams("mobile", phone)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A reply that is not valid JSON makes Gson throw here, inside the
                        // callback.
                        CodeBean codeBean = new Gson().fromJson(response, CodeBean.class);
                        if (codeBean.isSuccess()) {
                            codeToken = codeBean.getBody().getCodeToken();
                            BToast.success(mContext).text("验证码发送成功").show();
                            new CountDownTimerUtils(registerTvGetCode, 60000, 1000).start();
                        } else {
                            BToast.error(mContext).text(codeBean.getMsg()).show();
                        }
                    }
                });
    }

    /**
     * Reads the phone, code and recommend code from the fields when the request is built, with
     * paraMan carrying the recommend code text, which may be empty. codeToken comes from an
     * earlier getPhoneCode and is sent empty if none succeeded. On success the screen switches
     * back to the login panel with the same changes as the login_tv_login case.
     */
    private void register() {
        OkHttpUtils
                .post()
                .url(Url.registe)
                .addParams("mobile", registerEdPhone.getText().toString())
                .addParams("code", registerEdCode.getText().toString())
                .addParams("codeToken", codeToken)
                .addParams("paraMan", registerEdRecommendCode.getText().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBodyBean emptyBodyBean = new Gson().fromJson(response, EmptyBodyBean.class);
                        BToast.success(mContext).text(emptyBodyBean.getMsg()).show();

                        if (emptyBodyBean.isSuccess()) {
                            linLogin.setVisibility(View.VISIBLE);
                            linRegister.setVisibility(View.GONE);
                            linTotal.setBackgroundResource(R.mipmap.login);
                            loginTvLogin.setTextColor(getResources().getColor(R.color.colorBlack));
                            loginTvRegister.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            BToast.error(mContext).text(emptyBodyBean.getMsg()).show();
                        }
                    }
                });
    }

    /**
     * Posts the login fields as they were entered, with no local checks. On success the token from
     * the reply body is stored, isLogin is set to true, MainActivity opens and this screen
     * finishes. On failure the message is shown and the user stays on the login panel.
     */
    private void login() {
        OkHttpUtils
                .post()
                .url(Url.login)
                .addParams("account", loginEdPhone.getText().toString())
                .addParams("password", loginEdPassword.getText().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // the response carries the session token, so it is not logged
                        Log.e(TAG,"登录接口");
                        LoginResultBean loginResultBean = new Gson().fromJson(response, LoginResultBean.class);
                        BToast.success(mContext).text(loginResultBean.getMsg()).show();
                        if (loginResultBean.isSuccess()) {
                            // Storing the token and isLogin here is what lets
                            // onBeforeSetContentLayout skip this screen on later launches.
                            SPUtils.putString(LoginActivity.this, "token",loginResultBean.getBody().getToken());
                            SPUtils.putBoolean(LoginActivity.this,"isLogin",true);
                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            BToast.error(mContext).text(loginResultBean.getMsg()).show();
                        }
                    }
                });
    }
}
