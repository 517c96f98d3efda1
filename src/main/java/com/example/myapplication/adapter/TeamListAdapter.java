/*
 * Adapter for a team member list. Each row shows the member's head picture, nickname and recommend
 * code, a count of bought VIP memberships and a count of direct referrals, plus call and message
 * buttons. The buttons hand the member's mobile number to callPhone and doSendSMSTo, which start
 * system activities through the adapter's context. Glide loads the pictures from Url.IP joined by
 * a slash with the head picture path.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.myapplication.bean.TeamBean;
import com.example.myapplication.utils.Url;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;

import java.util.List;

public class TeamListAdapter extends RecyclerView.Adapter<TeamListAdapter.ViewHolder> {
    private Context context;
    List<TeamBean.BodyBean.PageBean.ListBean> datas;
    View view;

    public TeamListAdapter(Context context,List<TeamBean.BodyBean.PageBean.ListBean> datas){
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public TeamListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.activity_team_item,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TeamListAdapter.ViewHolder holder, int position) {
        TeamBean.BodyBean.PageBean.ListBean listBean = datas.get(position);
        // For a null or empty path, the Glide request for this ImageView is cleared and the image
        // removed, so a recycled holder does not keep showing the previous member's picture.
        if (listBean.getHeadPic() != null && !listBean.getHeadPic().isEmpty()) {
            String imageUrl = Url.IP +"/"+listBean.getHeadPic();
            Glide.with(context).load(imageUrl).into(holder.iv);
        } else {
            Glide.with(context).clear(holder.iv);
            holder.iv.setImageDrawable(null);
        }
        holder.name.setText(listBean.getNiceName());
        holder.code.setText(listBean.getRecommendCode());
        // The counts go straight into the text; for example, a getBuyVipNum() of 3 shows as
        // "购买超级会员:3个".
        holder.vip_number.setText("购买超级会员:"+listBean.getBuyVipNum()+"个");
        holder.recommend_number.setText("直推："+listBean.getPeoNum()+"人");
        // The listeners are set again on each bind, so the buttons always act on the mobile number
        // of the bean now shown in this row.
        holder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(listBean.getMobile());
            }
        });
        holder.msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSendSMSTo(listBean.getMobile());
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView iv;
        TextView name,code,vip_number,recommend_number;
        LinearLayout call,msg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.head_icon);
            name = itemView.findViewById(R.id.name);
            code = itemView.findViewById(R.id.code);
            vip_number = itemView.findViewById(R.id.vip_number);
            recommend_number = itemView.findViewById(R.id.recommend_number);
            call = itemView.findViewById(R.id.lin_call);
            msg = itemView.findViewById(R.id.lin_msg);
        }
    }

    /**
     * ACTION_DIAL with a "tel:" URI opens the dialer with the number filled in and does not place
     * the call itself.
     */
    public void callPhone(String phoneNumber){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        context.startActivity(intent);
    }

    public void doSendSMSTo(String phoneNumber) {
        // A number that fails the isGlobalPhoneNumber check, such as null, empty or one containing
        // letters, opens nothing. A valid number opens a messaging app addressed through an
        // "smsto:" URI.
        if (PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber)) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"+ phoneNumber));
            context.startActivity(intent);
        }
    }
}
