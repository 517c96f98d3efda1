/*
 * Shows a two-level expandable list of groups and their child entries, built from fixed in-memory
 * data. The layout is inflated and bound once and kept in mView, so initView runs only on the
 * first onCreateView, and through it initData and the adapter setup. onDestroyView detaches the
 * kept view so a later onCreateView can return it again. The fragment handles group taps itself:
 * it toggles the group and passes the state from before the toggle to the adapter.
 */
package com.example.myapplication.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.myapplication.adapter.ExpandableListViewAdapter;
import com.example.myapplication.bean.ExpandChild;
import com.example.myapplication.bean.ExpandGroup;
import com.mingyang.share.R;

import java.util.ArrayList;

public class ExpandableListviewFragment extends Fragment {

    /**
     * Root view kept across view destruction, so later onCreateView calls return it instead of
     * inflating again.
     */
    private View mView;
    @BindView(R.id.expandablelistview)
    ExpandableListView expandablelistview;

    private Unbinder unbinder;

    /**
     * Group data shared with the adapter; initData fills it only once per kept view, so groups are
     * not added twice.
     */
    ArrayList<ExpandGroup> list = new ArrayList<>();

    ExpandableListViewAdapter adapter;



    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_expandablelistview, container, false);
            unbinder = ButterKnife.bind(this, mView);
            initView();
        }


        return mView;
    }

    private void initView() {
        // The list must be filled before the adapter is built, because the adapter is given this
        // same list object.
        initData();
        adapter = new ExpandableListViewAdapter(getContext(), list);
        expandablelistview.setAdapter(adapter);


        // The listener toggles the group itself and returns true to consume the click, so the
        // list's default handling does not toggle the group a second time.
        expandablelistview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                boolean isExpanded = parent.isGroupExpanded(groupPosition);
                if (isExpanded) {
                    parent.collapseGroup(groupPosition);
                } else {
                    parent.expandGroup(groupPosition, true);
                }
                // isExpanded holds the state before the toggle, so true here means the group has
                // just been collapsed.
                adapter.setIndicatorState(groupPosition, isExpanded);
                return true;
            }
        });
    }

    private void initData() {

        ExpandChild expandChild1 = new ExpandChild("", "夫妻恩爱的五字真言", "contentcontentcontent", "情感", "189");
        ExpandChild expandChild2 = new ExpandChild("", "幼儿园危机管理", "contentcontentcontent", "校长院长", "256");
        ExpandChild expandChild3 = new ExpandChild("", "高考的状态调整", "contentcontentcontent", "精品课程", "99");
        ArrayList<ExpandChild> list1 = new ArrayList<>();
        ArrayList<ExpandChild> list2 = new ArrayList<>();
        list1.add(expandChild1);
        list1.add(expandChild2);
        list2.add(expandChild3);

        ExpandGroup group1 = new ExpandGroup("2019-08-20", "568", list1);
        ExpandGroup group2 = new ExpandGroup("2019-09-20", "263", list2);
        // group3 reuses list1, the same list object as group1, so both groups show the same
        // children and a change to that list shows in both.
        ExpandGroup group3 = new ExpandGroup("2019-10-08", "99", list1);
        list.add(group1);
        list.add(group2);
        list.add(group3);
    }


    @Override
    public void onDestroyView() {
        // The kept view is still attached to its old container; removing it lets the next
        // onCreateView return it into a new one, since a view that already has a parent cannot be
        // added again.
        super.onDestroyView();
        ((ViewGroup) mView.getParent()).removeView(mView);
    }
}
