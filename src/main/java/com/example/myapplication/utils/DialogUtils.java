/*
 * Builds small BaseDialogs over layout resources: each public method picks a layout, fills its
 * text or image, wires its buttons to a listener and shows it at once. The clear and activation
 * prompts share one confirm helper, the two success hints share one hint helper, and the VIP and
 * coupon texts share one rules helper, so each pair differs only in wording. Dialogs close through
 * their buttons, through listener code, or, when cancelable, through back and an outside touch.
 */
package com.example.myapplication.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mingyang.share.R;

/**
 * 常用对话框。每个方法的 boolean 参数表示对话框能否通过返回键或点击外部关闭。
 * The confirm buttons only report to the listener, which decides whether to dismiss; the cancel
 * buttons report and then dismiss.
 */
public class DialogUtils {

    /**
     * Two-button callback; both methods get the dialog so the handler can dismiss it after acting.
     */
    public interface onClickListener {
        void onClick(BaseDialog dialog);

        void onCancel(BaseDialog dialog);
    }

    /**
     * Photo-source callback: onTakePhoto comes from the camera button, onPhoto from the album
     * button.
     */
    public interface onClickEventListener {
        void onPhoto(BaseDialog dialog);

        void onTakePhoto(BaseDialog dialog);

        void onCancel(BaseDialog dialog);
    }

    /**
     * 清空确认（观看历史、我的收藏）。
     */
    public static void showClearDialog(Context context, boolean cancelable, onClickListener listener) {
        showConfirmDialog(context, cancelable, "确定要全部清空吗？", listener);
    }

    /**
     * 激活确认：激活会消耗一张超级会员卡。
     */
    public static void showJihuoDialog(Context context, boolean cancelable, onClickListener listener) {
        showConfirmDialog(context, cancelable, "激活将使用一张超级会员卡，确定激活吗？", listener);
    }

    /**
     * listener may be null; then OK does nothing and cancel only dismisses.
     */
    private static void showConfirmDialog(Context context, boolean cancelable, String text, final onClickListener listener) {
        final BaseDialog dialog = new BaseDialog(context, R.layout.dialog_confirm,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, cancelable);
        TextView content = dialog.findViewById(R.id.dialog_confirm_text);
        content.setText(text);
        dialog.findViewById(R.id.dialog_confirm_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The dialog stays open until the listener calls dismiss().
                    listener.onClick(dialog);
                }
            }
        });
        dialog.findViewById(R.id.dialog_confirm_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel(dialog);
                }
                // Dismissed after the callback, so onCancel still sees the dialog showing.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 手机号修改成功提示；页面随后自行关闭。
     */
    public static void showChangePhoneDialog(Context context, boolean cancelable) {
        showHintDialog(context, cancelable, "手机号修改成功");
    }

    /**
     * 密码重置成功提示；页面随后自行关闭。
     */
    public static void showResetPasswordSucessDialog(Context context, boolean cancelable) {
        showHintDialog(context, cancelable, "密码重置成功");
    }

    /**
     * No button is wired, so the hint closes only by back or an outside touch, which cancelable
     * false disables.
     */
    private static void showHintDialog(Context context, boolean cancelable, String text) {
        BaseDialog dialog = new BaseDialog(context, R.layout.dialog_hint,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, cancelable);
        TextView hint = dialog.findViewById(R.id.dialog_hint_text);
        hint.setText(text);
        dialog.show();
    }

    /**
     * 会员权益说明。
     */
    public static void showVipDialog(Context context, boolean cancelable) {
        showRulesDialog(context, cancelable, "会员权益",
                "1. 开通超级会员后，有效期内可免费学习对应学院的全部课程；\n"
                        + "2. 演讲学院与家教学院的会员卡分别购买，可同时开通；\n"
                        + "3. 会员到期后可在“我的账户”中续费。");
    }

    /**
     * 优惠券使用规则。
     */
    public static void showCouponDialog(Context context, boolean cancelable) {
        showRulesDialog(context, cancelable, "优惠券使用规则",
                "1. 优惠券需在有效期内使用，过期自动失效；\n"
                        + "2. 每笔订单限用一张优惠券；\n"
                        + "3. 优惠券不可兑换现金，不找零。");
    }

    /**
     * Its single OK button only dismisses.
     */
    private static void showRulesDialog(Context context, boolean cancelable, String title, String content) {
        final BaseDialog dialog = new BaseDialog(context, R.layout.dialog_rules,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, cancelable);
        TextView titleView = dialog.findViewById(R.id.dialog_rules_title);
        TextView contentView = dialog.findViewById(R.id.dialog_rules_content);
        titleView.setText(title);
        contentView.setText(content);
        dialog.findViewById(R.id.dialog_rules_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 推荐课程提醒：显示服务器给的图片（相对路径拼接 Url.IP），点图片回调 onClick，点关闭回调
     * onCancel 并关闭。
     */
    public static void showRemindDialog(Context context, boolean cancelable, String imgUrl, final onClickListener listener) {
        final BaseDialog dialog = new BaseDialog(context, R.layout.dialog_remind,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, cancelable);
        ImageView image = dialog.findViewById(R.id.dialog_remind_img);
        // http and https URLs pass through; any other value is treated as a relative path, e.g.
        // "img/a.png" becomes Url.IP + "/img/a.png".
        String url = imgUrl != null && imgUrl.startsWith("http") ? imgUrl : Url.IP + "/" + imgUrl;
        // Glide.with(context) ties the load to that context's lifecycle.
        Glide.with(context).load(url).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // A tap on the image leaves the dialog open; the listener decides whether to
                    // dismiss.
                    listener.onClick(dialog);
                }
            }
        });
        dialog.findViewById(R.id.dialog_remind_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel(dialog);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 头像来源：拍照 / 从相册选择 / 取消，从底部弹出。
     */
    public static void showTakeDialog(Context context, boolean cancelable, final onClickEventListener listener) {
        // Full-width sheet anchored to the bottom edge.
        final BaseDialog dialog = new BaseDialog(context, R.layout.dialog_take_photo,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, cancelable);
        dialog.findViewById(R.id.dialog_take_photo_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is called without a null check, so it must not be null here.
                listener.onTakePhoto(dialog);
            }
        });
        dialog.findViewById(R.id.dialog_take_photo_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPhoto(dialog);
            }
        });
        dialog.findViewById(R.id.dialog_take_photo_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports and then dismisses; camera and album leave dismissal to the
                // listener.
                listener.onCancel(dialog);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
