/*
 * Shows and edits the signed-in user's profile: name, sex, birthday, area and avatar. onCreate
 * calls getInfo, which posts the token and fills the views and the shared fields headPic, sex,
 * province and city from the reply. Changing the avatar runs camera or gallery, then the system
 * crop, then a JPEG re-encode, then uploadPic, which stores the server's returned path in headPic.
 * The area comes back from SelectProvinceActivity and sets the province and city names and ids.
 * saveInfo reads all of these fields and the views when the user taps save, so any avatar upload
 * must finish before save to be included. Any server reply with error code "0" logs the user out
 * and opens LoginActivity.
 */
package com.example.myapplication.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.EmptyBodyBean;
import com.example.myapplication.bean.PersonalCenterBean;
import com.example.myapplication.bean.UploadPicBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.BaseDialog;
import com.example.myapplication.utils.DialogUtils;
import com.example.myapplication.utils.MyConstant;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks so that results forwarded from
 * onRequestPermissionsResult arrive in onPermissionsGranted and onPermissionsDenied below.
 */
public class MePersonalInfoActivity extends baseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.personal_info_head)
    RoundedImageView personalInfoHead;
    @BindView(R.id.personal_info_name)
    EditText personalInfoName;
    @BindView(R.id.personal_info_code)
    TextView personalInfoCode;
    @BindView(R.id.personal_info_phone)
    TextView personalInfoPhone;
    @BindView(R.id.personal_info_sex)
    RadioGroup personalInfoSex;
    @BindView(R.id.personal_info_birth_arrow)
    ImageView personalInfoBirthArrow;
    @BindView(R.id.personal_info_birth)
    TextView personalInfoBirth;
    @BindView(R.id.personal_info_area_iv)
    ImageView personalInfoAreaIv;
    @BindView(R.id.personal_info_area)
    TextView personalInfoArea;
    @BindView(R.id.male)
    RadioButton male;
    @BindView(R.id.female)
    RadioButton female;

    @BindView(R.id.name_lin)
    LinearLayout nameLin;
    @BindView(R.id.personal_info_save)
    Button personalInfoSave;

    /**
     * rootFile is the picture folder created in onCreate. captureFile (temp.jpg) receives camera
     * output and cropFile (avatar.jpg) receives the crop result and is the upload source. Both
     * names are fixed, so each new photo overwrites the last one.
     */
    private File rootFile, captureFile, cropFile;
    private List<String> path = new ArrayList<>();
    private Bitmap bitmap = null;

    /**
     * Server-relative avatar path, set by getInfo or by a successful uploadPic and sent unchanged
     * by saveInfo; stays "" if neither sets it.
     */
    private String headPic="";//头像
    /**
     * 1 means male and 2 means female, matching the server values read in getInfo and the radio
     * listener in initView.
     */
    private int sex=1;//性别
    private String province="";//省名称
    private String city="";//市名称
    /**
     * The ids are set only from the SelectProvinceActivity result, so they stay "" when the user
     * keeps the area loaded by getInfo, even though the names are filled.
     */
    private String provinceId="";//省id
    private String cityId="";//市id

    private static final String PERMISSION_CAMERA = Manifest.permission.CAMERA;
    private static final String PERMISSION_WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * Permission request codes go through onPermissionsGranted, a separate channel from the
     * activity request codes 1 and 2 used with startActivityForResult, so the equal numbers do not
     * collide.
     */
    private static final int REQUEST_PERMISSION_CAMERA = 1;
    private static final int REQUEST_PERMISSION_WRITE = 2;
    /**
     * CROP_REQUEST_CODE marks the crop result and REQUEST_CODE marks the area result from
     * SelectProvinceActivity; both are matched in onActivityResult.
     */
    private static final int CROP_REQUEST_CODE= 3;
    private static final int REQUEST_CODE= 4;

    //初始化
    @Override
    protected void initView() {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The back button closes the screen without saving anything.
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        // Keeps the sex field in step with the radio selection; the setChecked calls in getInfo
        // also run this when they change the selection.
        personalInfoSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.male) {
                    male.setChecked(true);
                    sex=1;
                } else if (checkedId == R.id.female) {
                    female.setChecked(true);
                    sex=2;
                }

            }
        });

        personalInfoName.setFocusable(true);
        personalInfoName.setFocusableInTouchMode(true);
        // Gives the name field focus as soon as the screen opens.
        personalInfoName.requestFocus();


    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The folder must exist before the camera or crop writes temp.jpg or avatar.jpg into it;
        // the result of mkdirs is not checked.
        rootFile = new File(MyConstant.PIC_PATH);
        if (!rootFile.exists())
            rootFile.mkdirs();

        // Asynchronous: the views stay at their layout defaults until the reply arrives.
        getInfo();//获取用户信息
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_personal_info;
    }

    /**
     * The area text and its arrow do the same thing, and so do the birthday text and its arrow;
     * only the head and save ids lead elsewhere.
     */
    @OnClick({R.id.personal_info_area, R.id.personal_info_area_iv, R.id.personal_info_birth, R.id.personal_info_birth_arrow, R.id.personal_info_head, R.id.personal_info_save})
    public void onViewClicked(View view) {
        // Today's date, so the picker opens on the current day rather than on the loaded birthday.
        Calendar calendar = Calendar.getInstance();
        switch (view.getId()) {
            case R.id.personal_info_area:
                // The result comes back to onActivityResult under REQUEST_CODE.
                startActivityForResult(new Intent(MePersonalInfoActivity.this,SelectProvinceActivity.class),REQUEST_CODE);
                break;
            case R.id.personal_info_area_iv:
                startActivityForResult(new Intent(MePersonalInfoActivity.this,SelectProvinceActivity.class),REQUEST_CODE);
                break;
            case R.id.personal_info_birth:
                // A theme id of 0 makes DatePickerDialog use its default theme.
                showDatePickerDialog(this, 0, personalInfoBirth, calendar);
                break;
            case R.id.personal_info_birth_arrow:
                showDatePickerDialog(this, 0, personalInfoBirth, calendar);
                break;
            case R.id.personal_info_head:
                DialogUtils.showTakeDialog(MePersonalInfoActivity.this, true, new DialogUtils.onClickEventListener() {
                    @Override
                    public void onPhoto(BaseDialog dialog) {
                        // The gallery only needs storage write permission. If it is missing, the
                        // request uses REQUEST_PERMISSION_WRITE and onPermissionsGranted continues
                        // with choosePhoto.
                        if (EasyPermissions.hasPermissions(mContext, PERMISSION_WRITE)) {
                            choosePhoto();
                        } else {
                            EasyPermissions.requestPermissions(MePersonalInfoActivity.this, "请到设置中开启相机权限和存储权限", REQUEST_PERMISSION_WRITE, PERMISSION_WRITE);
                        }
                        // The dialog closes whether or not the permission was already held; a
                        // pending request continues in the permission callbacks.
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                    }

                    @Override
                    public void onTakePhoto(BaseDialog dialog) {
                        // The camera needs both camera and storage permission, and the request for
                        // both is tagged REQUEST_PERMISSION_CAMERA.
                        if (EasyPermissions.hasPermissions(mContext, PERMISSION_CAMERA, PERMISSION_WRITE)) {
                            Log.e("666", "onTakePhoto: 开始拍照");
                            takePhoto();
                        } else {
                            EasyPermissions.requestPermissions(MePersonalInfoActivity.this, "请到设置中开启相机权限和存储权限", REQUEST_PERMISSION_CAMERA, PERMISSION_CAMERA, PERMISSION_WRITE);
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                    }


                    @Override
                    public void onCancel(BaseDialog dialog) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });

                break;
            case R.id.personal_info_save:
                // Only an empty string is rejected; a name made only of spaces goes on to
                // saveInfo.
                if (personalInfoName.getText().toString().isEmpty()){
                    BToast.normal(mContext).text("请输入姓名").show();
                    InputMethodManager imm= (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    personalInfoName.setFocusable(true);
                    personalInfoName.setFocusableInTouchMode(true);
                    personalInfoName.requestFocus();
                    personalInfoName.findFocus();
                    // After the prompt, focuses the name field and forces the keyboard open so the
                    // user can type at once.
                    imm.showSoftInput(personalInfoName, InputMethodManager.SHOW_FORCED);
                }else {
                    saveInfo();//保存数据
                }
                break;
            default:
                break;
        }
    }

    //获取相册
    private void gallery() {
        // Uses request code 2, the same code onActivityResult treats as a gallery pick.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .isCamera(false)
                .imageSpanCount(5)
                .compress(true)
                .maxSelectNum(1)
                .isZoomAnim(true)
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(120, 120)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .minimumCompressSize(100)
                .forResult(2);

    }


    //拍一张
    private void takePic() {
        // Uses request code 1, the same code onActivityResult treats as a camera result.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .minSelectNum(1)
                .compress(false)
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(false)
                .glideOverride(120, 120)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .imageSpanCount(5)
                .maxSelectNum(1)
                .isZoomAnim(true)
                .synOrAsy(true)
                .minimumCompressSize(100)
                .forResult(1);
    }

    //拍照
    private void takePhoto() {
        // 判断SD卡是否存在
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // Without mounted external storage the camera is not opened and no message is shown.
            return;
        }

        // The camera writes here; onActivityResult case 1 rebuilds the same path if this field is
        // lost.
        captureFile = new File(rootFile, "temp.jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0以上需要添加临时
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(mContext, "com.mingyang.share.fileprovider", captureFile);

            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(captureFile));
        }
        // Code 1 leads to onActivityResult case 1, which sends the photo to cropPhoto.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets EasyPermissions inspect the results and call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //相册
    private void choosePhoto() {
        // The picked image's URI comes back in data.getData(), which onActivityResult case 2
        // reads.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 2);

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == REQUEST_PERMISSION_CAMERA) {
            // The callback can fire when only some of the requested permissions were granted, so
            // both are checked again before the camera opens.
            if (EasyPermissions.hasPermissions(mContext, PERMISSION_CAMERA, PERMISSION_WRITE)) {
                takePhoto();
            }
        } else if (requestCode == REQUEST_PERMISSION_WRITE) {
            // Only one permission was requested under this code, so being granted is enough to
            // open the gallery.
            choosePhoto();
        }
    }

    //裁剪
    private void cropPhoto(Uri uri) {
        Log.e(TAG, "uri: " + uri);
        // The crop app writes its 300x300 square result to this file, because return-data is false
        // and EXTRA_OUTPUT points here. The file is read back in onActivityResult.
        cropFile = new File(rootFile, "avatar.jpg");
        Intent intent = new Intent("com.android.camera.action.CROP");

        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        intent.putExtra("noFaceDetection", true);
        // The read grant lets the crop app open a FileProvider source URI, such as the camera
        // photo on Android 7.0 and above.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The result comes back under CROP_REQUEST_CODE, where the file is re-encoded, shown and
        // uploaded.
        startActivityForResult(intent, CROP_REQUEST_CODE);
    }

    //获取返回值
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancel, is ignored for every request code;
        // super is still called below.
        if (resultCode == RESULT_OK) {//返回成功
            switch (requestCode) {
                case 1: //拍照返回拿到照片
                    // Fields are not saved in a Bundle, so after the activity is recreated
                    // captureFile can be null. Rebuilding it from the fixed name finds the file
                    // the camera wrote.
                    if (captureFile == null) {
                        captureFile = new File(rootFile, "temp.jpg");
                    }
                    // Uses the same URI choice as takePhoto, so the crop app gets a content URI on
                    // Android 7.0 and above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri uri = FileProvider.getUriForFile(mContext, "com.mingyang.share.fileprovider", captureFile);
                        cropPhoto(uri);
                    } else {
                        cropPhoto(Uri.fromFile(captureFile));
                    }
                    break;
                case 2: //相册返回拿到照片
                    // Gallery result: the picked image's URI goes straight to the crop step.
                    Uri uri = data.getData();

                    cropPhoto(uri);
                    break;

                case CROP_REQUEST_CODE:
                    // Same rebuild as for captureFile, using the fixed name that cropPhoto writes
                    // to.
                    if (cropFile == null) {
                        cropFile = new File(rootFile, "avatar.jpg");
                    }
                    // Reads cropFile and writes it back to the same file as JPEG. The return value
                    // is ignored, so if decoding fails the file is left as the crop app wrote it.
                    saveImage(cropFile.getAbsolutePath());
                    // The preview comes from the local file, shown before the upload reply
                    // arrives.
                    personalInfoHead.setImageBitmap(BitmapFactory.decodeFile(cropFile.getPath()));
                    // headPic changes only when the upload reply succeeds. A save tapped before
                    // that reply sends the old path.
                    uploadPic();//上传头像
                    break;
                case REQUEST_CODE://地址返回
                    Log.e(TAG, "onActivityResult: 666" );
                    // The extra keys, including "proviceName", must match the ones
                    // SelectProvinceActivity puts. The area is taken only when both names are
                    // non-empty, and they are joined with no separator: "A" and "B" give "AB".
                    if (!data.getStringExtra("proviceName").isEmpty()&&!data.getStringExtra("cityName").isEmpty()){
                        province= data.getStringExtra("proviceName");
                        city= data.getStringExtra("cityName");
                        // The two ids are not checked; they are stored as given alongside the
                        // names.
                        provinceId= data.getStringExtra("provinceID");
                        cityId= data.getStringExtra("cityID");
                        personalInfoArea.setText(province+city);
                    }
                    break;
                default:
                    break;
            }


        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Decodes the image at the given path and writes it to cropFile as JPEG at quality 100,
     * whatever the path. Returns cropFile's path, or null when storage is not mounted, the image
     * cannot be decoded or the write fails.
     */
    public String saveImage(String photoPath) {
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return null;
        }
        // BitmapFactory.decodeFile returns null for a missing or undecodable file, which the next
        // check turns into a null result.
        Bitmap bmp = BitmapFactory.decodeFile(photoPath);
        if (bmp == null) {
            return null;
        }
        try {
            // Writes over cropFile itself, even when photoPath is that same file, as in
            // onActivityResult.
            FileOutputStream fOut = new FileOutputStream(cropFile);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
            return cropFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog appears only when a permission was denied with "don't ask again".
        // Otherwise nothing happens and the user must tap the option again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }


    /**
     * 显示日期选择器
     */
    public static void showDatePickerDialog(Activity activity, int themeResId, final TextView tv, Calendar calendar) {

        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0, hence the +1. There is no zero padding, so month 0
                // and day 5 end in "-1-5".
                tv.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            }
        }

                // 设置初始日期
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Hides the keyboard and opens the city picker, but only when the input method reports it is
     * active; otherwise nothing opens.
     */
    public void chooseArea(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            selectAddress();
        }
    }

    private void selectAddress() {

        // Starts on a preset province, city and district and shows only the province and city
        // wheels.
        CityPicker cityPicker = new CityPicker.Builder(this)
                .textSize(14)
                .title("地址选择")
                .titleBackgroundColor("#FFFFFF")
                .titleTextColor("#696969")
                .confirTextColor("#696969")
                .cancelTextColor("#696969")
                .province("北京市")
                .city("北京市")
                .district("朝阳区")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(true)
                .build();
        // The listener is attached right after show on the same thread, before any user choice can
        // be delivered.
        cityPicker.show();
        //监听方法，获取选择结果
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                //省份
                String province = citySelected[0];
                //城市
                String city = citySelected[1];
				//区县
                String district = citySelected[2];
                //邮编
                String code = citySelected[3];
                // Shows the trimmed names joined by "-" but does not change the province, city or
                // id fields, so saveInfo does not send this choice.
                personalInfoArea.setText(province.trim() + "-" + city.trim() + "-" + district.trim());
            }

            @Override
            public void onCancel() {
            }
        });
    }
    private void getInfo() {
        // Posts the token. Every UI change happens in the callback, and the bean's getters are
        // chained without null checks above the user level.
        OkHttpUtils
                .post()
                .url(Url.MyInforma)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(MePersonalInfoActivity.this).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        PersonalCenterBean resultBean = new Gson().fromJson(response, PersonalCenterBean.class);
                        if (resultBean.isSuccess()) {

                            // The server returns a relative path. The full image URL is Url.IP
                            // plus "/" plus that path, while headPic keeps the raw path so
                            // saveInfo can send it back unchanged.
                            if(resultBean.getBody().getUser().getHeadPic()!=null){
                                Log.e("666", "头像地址: "+Url.IP + "/" + resultBean.getBody().getUser().getHeadPic());
                                Glide.with(MePersonalInfoActivity.this)
                                        .load(Url.IP + "/" + resultBean.getBody().getUser().getHeadPic().toString())
                                        .into(personalInfoHead);
                                headPic=resultBean.getBody().getUser().getHeadPic().toString();
                            }
                            personalInfoName.setText(resultBean.getBody().getUser().getNiceName());//姓名
                            personalInfoCode.setText(resultBean.getBody().getUser().getRecommendCode());//邀请码
                            personalInfoPhone.setText(resultBean.getBody().getUser().getAccount());//手机号
                            // Checking a radio button can trigger the group listener, which writes
                            // sex again as 1 or 2.
                            sex=resultBean.getBody().getUser().getSex();//1：男， 2：女
                            if (sex==1){
                                male.setChecked(true);
                            }else {
                                female.setChecked(true);
                            }
                            if(resultBean.getBody().getUser().getBirthday()!=null){
                                personalInfoBirth.setText(resultBean.getBody().getUser().getBirthday());
                            }
                            // Null names leave the earlier values, which start as "". The area is
                            // shown only when both names are non-empty, joined without a separator
                            // as in onActivityResult.
                            if (resultBean.getBody().getUser().getProvince()!=null){
                                province=resultBean.getBody().getUser().getProvince();
                            }
                            if (resultBean.getBody().getUser().getCity()!=null){
                                city=resultBean.getBody().getUser().getCity();
                            }
                            if (!province.isEmpty()&&!city.isEmpty()){
                                personalInfoArea.setText(province+city);
                            }
                        }
                         else if (resultBean.getErrorCode().equals("0")) {
                            BToast.normal(mContext).text(resultBean.getMsg()).show();
                            SPUtils.putBoolean(mContext, "isLogin", false);
                            SPUtils.putString(mContext, "token", "");
                            ActivityManager.ins().finishAllActivity();
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            BToast.normal(mContext).text(resultBean.getMsg()).show();
                        }
                    }
                });
    }
    /**
     * Sends cropFile as a multipart part named "file" with the file name avatar.jpg, together with
     * the token.
     */
    private void uploadPic(){
        Log.e("666", "图片路经: "+cropFile.getAbsoluteFile() );
        OkHttpUtils
                .post()
                .addFile("file", "avatar.jpg", cropFile.getAbsoluteFile())
                .url(Url.uploadHeadPic)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.normal(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("666", "onResponse: "+response );
                        UploadPicBean resultBean = new Gson().fromJson(response, UploadPicBean.class);
                        // A success reply with a null headPic is not taken as success and falls
                        // through to the error-code checks.
                        if (resultBean.isSuccess() && resultBean.getBody().getHeadPic()!=null) {
                            // Only this path is stored; the preview was already set from the local
                            // file in onActivityResult.
                            headPic=resultBean.getBody().getHeadPic();
                            Log.e(TAG, "onResponse: " );

                        } else if (resultBean.getErrorCode().equals("0")) {
                            BToast.normal(mContext).text(resultBean.getMsg()).show();
                            SPUtils.putBoolean(mContext, "isLogin", false);
                            SPUtils.putString(mContext, "token", "");
                            ActivityManager.ins().finishAllActivity();
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            BToast.normal(mContext).text(resultBean.getMsg()).show();
                        }

                    }


                });
    }

    /**
     * Sends the current field values and view texts. Birthday is whatever the text view holds: the
     * server value, a picked "year-month-day" string or the layout's default.
     */
    private void saveInfo(){
        Log.e(TAG, "headPic: "+headPic );
        Log.e(TAG, "niceName: "+personalInfoName.getText().toString() );
        Log.e(TAG, "sex: "+String.valueOf(sex) );
        Log.e(TAG, "birthday: "+personalInfoBirth.getText().toString() );
        Log.e(TAG, "province: "+province );
        Log.e(TAG, "city: "+city );
        Log.e(TAG, "provinceId: "+provinceId );
        Log.e(TAG, "cityId: "+cityId );
        OkHttpUtils
                .post()
                .url(Url.AppUserSave)
                .addParams("token",token)
                .addParams("headPic",headPic)
                .addParams("niceName",personalInfoName.getText().toString())
                .addParams("sex",String.valueOf(sex))
                .addParams("birthday",personalInfoBirth.getText().toString())
                .addParams("province",province)
                .addParams("city",city)
                .addParams("provinceId",provinceId)
                .addParams("cityId",cityId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.normal(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBodyBean resultBean= new Gson().fromJson(response, EmptyBodyBean.class);
                        // On success the screen closes after showing the server message.
                        if (resultBean.isSuccess()) {
                            BToast.normal(mContext).text(resultBean.getMsg()).show();
                            finish();
                        } else if (resultBean.getErrorCode().equals("0")) {
                            BToast.normal(mContext).text(resultBean.getMsg()).show();
                            SPUtils.putBoolean(mContext, "isLogin", false);
                            SPUtils.putString(mContext, "token", "");
                            ActivityManager.ins().finishAllActivity();
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            BToast.normal(mContext).text(resultBean.getMsg()).show();
                        }
                    }
                });
    }
    /**
     * Tapping the name row focuses the field and forces the keyboard, the same steps used when
     * save finds the name empty.
     */
    @OnClick(R.id.name_lin)
    public void onViewClicked() {
        InputMethodManager imm= (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        personalInfoName.setFocusable(true);
        personalInfoName.setFocusableInTouchMode(true);
        personalInfoName.requestFocus();
        personalInfoName.findFocus();
        imm.showSoftInput(personalInfoName, InputMethodManager.SHOW_FORCED);
    }
}
