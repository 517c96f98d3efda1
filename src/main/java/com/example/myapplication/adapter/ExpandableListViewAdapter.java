/*
 * Feeds an ExpandableListView from a list of ExpandGroup entries, each holding its ExpandChild
 * rows. Groups show a date, a price and an up/down arrow; children show title, content, type and
 * price. Positions double as ids, and hasStableIds returns false. getGroupView records each
 * group's arrow ImageView in a SparseArray keyed by group position so that setIndicatorState can
 * flip it later.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myapplication.bean.ExpandChild;
import com.example.myapplication.bean.ExpandGroup;
import com.mingyang.share.R;

import java.util.ArrayList;

public  class ExpandableListViewAdapter extends BaseExpandableListAdapter {
        private Context mcontext;
        private ArrayList<ExpandGroup> list;
        /**
         * Filled only in getGroupView; since group views are recycled, an entry may point at an
         * ImageView that now shows another group, and the latest bind for a position wins.
         */
        private SparseArray<ImageView> mIndicators;

        public ExpandableListViewAdapter(Context context, ArrayList<ExpandGroup> list) {
        this.mcontext = context;
        this.list = list;
        mIndicators = new SparseArray<>();
        }

        @Override
        public int getGroupCount() {
        return list.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
        // Requires every group's child list to be non-null; an empty list gives a group that
        // expands to nothing.
        return list.get(groupPosition).getChildArrayList().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getChildArrayList().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
        return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
        }

        @Override
        public boolean hasStableIds() {
        return false;
        }

       //自定义组成员的样式
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses the recycled view and inflates only when none is given; every field is then
        // reset, so no text carries over.
        if (convertView == null) {
        convertView = LayoutInflater.from(mcontext).inflate(R.layout.fragment_expand_group_item,parent,false);
        }

        ExpandGroup expandGroup = list.get(groupPosition);

        TextView time = convertView.findViewById(R.id.tv_group);
        TextView count = convertView.findViewById(R.id.tv_price);
        ImageView indicator = convertView.findViewById(R.id.iv_indicator);

        time.setText(expandGroup.getDate());
        count.setText(expandGroup.getPrice());

        // Must run before setIndicatorState, which reads this map; in the other order the first
        // bind of a group would find no entry and fail on null.
        mIndicators.put(groupPosition, indicator);

        setIndicatorState(groupPosition, isExpanded);

        return convertView;
        }

        //自定义内部成员的样式
        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                 View convertView, ViewGroup parent) {
            if (convertView == null){
                convertView = LayoutInflater.from(mcontext).inflate(R.layout.fragment_expand_child_item,parent,false);
            }

            ExpandChild child = list.get(groupPosition).getChildArrayList().get(childPosition);
            ImageView imageView = convertView.findViewById(R.id.child_iv);
            TextView title = convertView.findViewById(R.id.child_tv_title);
            TextView content = convertView.findViewById(R.id.child_tv_content);
            TextView type = convertView.findViewById(R.id.child_tv_type);
            TextView price = convertView.findViewById(R.id.child_tv_price);

            title.setText(child.getTitle());
            content.setText(child.getContent());
            type.setText(child.getType());
            price.setText(child.getPrice());

            return convertView;
        }


        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
        }

        /**
         * Expanded shows the up arrow, collapsed the down arrow; the group must have been bound
         * once, since an unknown position makes get return null.
         */
        public void setIndicatorState(int groupPosition, boolean isExpand){
        if (isExpand){
        mIndicators.get(groupPosition).setImageResource(R.mipmap.arrow_gray_up);
        }else {
        mIndicators.get(groupPosition).setImageResource(R.mipmap.arrow_gray_down);
        }
        }
}
