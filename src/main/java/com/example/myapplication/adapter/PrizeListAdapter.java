/*
 * Lists redeemable prizes with picture, name, worth, required score and remaining count, and wires
 * each row's exchange button to a redemption request. On a click the handler checks, in order, the
 * score given at construction, the prize's remaining margin and the address flag, and shows a
 * toast for the first check that fails. Only when all three pass does it post the token and prize
 * id to the save-record endpoint. A successful JSON reply posts an EventBusCarrier with event type
 * "1" on the default EventBus, and the server's message is shown either way.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.EmptyBodyBean;
import com.example.myapplication.bean.EventBusCarrier;
import com.example.myapplication.bean.PrizeListBean;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.mingyang.share.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class PrizeListAdapter extends RecyclerView.Adapter<PrizeListAdapter.ViewHolder> {

    private Context context;
    View view;
    /**
     * The user's score as passed to the constructor; every click compares against this value,
     * which nothing in this adapter changes.
     */
    int score;
    List<PrizeListBean.BodyBean.ListBean> listBeans;
    /**
     * Fixed at construction; when true, every exchange click stops at the address toast once the
     * first two checks pass.
     */
    boolean isAddressEmpty;

    public PrizeListAdapter(Context context, List<PrizeListBean.BodyBean.ListBean> listBeans, int score, boolean isAddressEmpty) {
        this.context = context;
        this.listBeans = listBeans;
        this.score = score;
        this.isAddressEmpty = isAddressEmpty;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.lottery_prize_item, parent, false);
        return new PrizeListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PrizeListAdapter.ViewHolder holder, int position) {
        PrizeListBean.BodyBean.ListBean listBean = listBeans.get(position);
        //图片、奖品名称、原价、兑换所需积分、剩余名额、马上兑换
        Glide.with(context).load(Url.IP + "/" + listBean.getPrizePic()).into(holder.iv);
        holder.name.setText(listBean.getPrizeName());
        holder.prize.setText("" + listBean.getWorth());
        holder.money.setText("" + listBean.getScore());
        holder.left_num.setText("" + listBean.getMargin());
        // A fresh listener is set on every bind, replacing the one from the holder's previous
        // position, so a click always uses this row's listBean.
        holder.change.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                // The checks run in order and stop at the first failure: with a score of 50, a
                // prize costing 80 and a margin of 0, only the score toast appears.
                if (score < listBean.getScore()) {

                    BToast.normal(context).text("积分不足").show();

                } else if (listBean.getMargin() <= 0) {

                    BToast.normal(context).text("奖品数量不足").show();

                } else if (isAddressEmpty) {

                    BToast.normal(context).text("请先填写收货地址").show();

                } else {

                    // The token is read from baseActivity at click time, not at bind time.
                    OkHttpUtils.post().url(Url.saveRecord)
                            .addParams("token", baseActivity.token)
                            .addParams("prizeItemId", listBean.getId())
                            .build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // On a network failure the exception text is shown as an error toast.
                            BToast.error(context).text(e.toString()).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("666", "onResponse: " + response);
                            // The reply is parsed as EmptyBodyBean; only its success flag and
                            // message are used.
                            EmptyBodyBean bean = new Gson().fromJson(response, EmptyBodyBean.class);
                            if (bean.isSuccess()) {
                                BToast.success(context).text(bean.getMsg()).show();
                                EventBusCarrier ebc = new EventBusCarrier();
                                // The event is posted only on success, so subscribers see type "1"
                                // only after a saved record.
                                ebc.setEventType("1");
                                EventBus.getDefault().post(ebc);
                            } else {
                                BToast.error(context).text(bean.getMsg()).show();
                            }
                        }
                    });


                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView name, prize, money, left_num, change;

        public ViewHolder(@NonNull View view) {
            super(view);
            iv = (ImageView) view.findViewById(R.id.pic);
            name = (TextView) view.findViewById(R.id.prize_name);
            prize = (TextView) view.findViewById(R.id.prize_price);
            money = (TextView) view.findViewById(R.id.prize_money);
            left_num = (TextView) view.findViewById(R.id.prize_left_num);
            change = (TextView) view.findViewById(R.id.prize_change);
        }
    }
}
