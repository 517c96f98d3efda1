/*
 * Supplies three single-choice filter menus to the drop-down menu library: price, time range, and
 * region built from a given province list. Each menu is a SingleListView of FilterType entries
 * whose first entry, with an empty id, is preselected. A pick writes its menu index, label and id
 * into the shared FilterUrl singleton, then hands those values from FilterUrl to the
 * OnFilterDoneListener. Anything else reading FilterUrl therefore sees the latest pick from
 * whichever of the three menus was used last.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.baiiu.filter.adapter.MenuAdapter;
import com.baiiu.filter.adapter.SimpleTextAdapter;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.baiiu.filter.interfaces.OnFilterItemClickListener;
import com.baiiu.filter.typeview.SingleListView;
import com.baiiu.filter.util.UIUtil;
import com.baiiu.filter.view.FilterCheckedTextView;
import com.example.myapplication.entity.FilterType;
import com.example.myapplication.entity.FilterUrl;

import java.util.ArrayList;
import java.util.List;

public class DropMenuAdapter implements MenuAdapter {
    private final Context mContext;
    private String[] titles;
    private OnFilterDoneListener onFilterDoneListener;
    /**
     * Province entries for the third menu; the list is read when that menu is built, and null
     * yields only the nationwide entry.
     */
    List<FilterType> provincesList1 = null;

    public DropMenuAdapter(Context context, String[] titles, OnFilterDoneListener onFilterDoneListener,List<FilterType> provincesList1) {
        this.mContext = context;
        this.titles = titles;
        this.onFilterDoneListener = onFilterDoneListener;
        this.provincesList1 = provincesList1;
    }


    @Override
    public int getMenuCount() {
        // Menu count follows the titles array, while getView builds content only for positions 0
        // to 2.
        return titles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return titles[position];
    }

    @Override
    public int getBottomMargin(int position) {
        // Position 3 gets no bottom margin; every other position gets 140 dp converted to pixels
        // for this context.
        if (position == 3) {
            return 0;
        }
        return UIUtil.dp(mContext, 140);
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // Positions 0 to 2 ignore this child and build a new view on every call; any other
        // position returns the container's existing child at that index, which is null if there is
        // none.
        View view = parentContainer.getChildAt(position);

        switch (position) {
            case 0:

                view = createSingleListView();
                break;
            case 1:
                view = createSingleListView2();
                break;
            case 2:
                view = createSingleListView3();
                break;
            default:
        }
        return view;
    }



    private View createSingleListView() {
        // The adapter starts with no data; setList below fills it and selects index 0.
        SingleListView<FilterType> singleListView = new SingleListView<FilterType>(mContext)
                .adapter(new SimpleTextAdapter<FilterType>(null, mContext) {
                    @Override
                    public String provideText(FilterType filterType) {
                        // The entry's desc is the only text each row shows.
                        return filterType.desc;
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        int dp15 = UIUtil.dp(mContext, 15);
                        // 15 dp padding on the left, top and bottom, none on the right.
                        checkedTextView.setPadding(dp15, dp15, 0, dp15);
                    }
                })
                .onItemClick(new OnFilterItemClickListener<FilterType>() {
                    @Override
                    public void onItemClick(FilterType item) {
                        // All four FilterUrl fields are written before onFilterDone, which reads
                        // position, positionTitle and urlId back from the singleton; 0 marks the
                        // price menu.
                        FilterUrl.instance().singleListPosition = item.desc;
                        FilterUrl.instance().position = 0;
                        FilterUrl.instance().positionTitle = item.desc;
                        FilterUrl.instance().urlId = item.id;
                        onFilterDone();
                    }
                });

        // The empty id is the all-prices entry; ids 1 and 2 are free and paid.
        List<FilterType> list = new ArrayList<>();
        FilterType type = new FilterType();
        type.setId("");
        type.setDesc("全部价格");
        list.add(type);
        FilterType type1 = new FilterType();
        type1.setId("1");
        type1.setDesc("免费");
        list.add(type1);
        FilterType type2 = new FilterType();
        type2.setId("2");
        type2.setDesc("付费");
        list.add(type2);
        singleListView.setList(list, 0);
        return singleListView;
    }

    private View createSingleListView2() {
        SingleListView<FilterType> singleListView = new SingleListView<FilterType>(mContext)
                .adapter(new SimpleTextAdapter<FilterType>(null, mContext) {
                    @Override
                    public String provideText(FilterType filterType) {
                        return filterType.desc;
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        int dp15 = UIUtil.dp(mContext, 15);
                        checkedTextView.setPadding(dp15, dp15, 0, dp15);
                    }
                })
                .onItemClick(new OnFilterItemClickListener<FilterType>() {
                    @Override
                    public void onItemClick(FilterType item) {
                        FilterUrl.instance().singleListPosition = item.desc;
                        // 1 marks the time menu.
                        FilterUrl.instance().position = 1;
                        FilterUrl.instance().positionTitle = item.desc;
                        FilterUrl.instance().urlId = item.id;
                        onFilterDone();
                    }
                });

        // Time ranges run from the empty-id entry for all time through ids 1 to 3 for this week,
        // this month and the last three months.
        List<FilterType> list = new ArrayList<>();
        FilterType type = new FilterType();
        type.setId("");
        type.setDesc("全部时间");
        list.add(type);
        FilterType type1 = new FilterType();
        type1.setId("1");
        type1.setDesc("本周");
        list.add(type1);
        FilterType type2 = new FilterType();
        type2.setId("2");
        type2.setDesc("本月");
        list.add(type2);
        FilterType type3 = new FilterType();
        type3.setId("3");
        type3.setDesc("近三个月");
        list.add(type3);

        singleListView.setList(list, 0);
        return singleListView;
    }

    private View createSingleListView3() {
        SingleListView<FilterType> singleListView = new SingleListView<FilterType>(mContext)
                .adapter(new SimpleTextAdapter<FilterType>(null, mContext) {
                    @Override
                    public String provideText(FilterType filterType) {
                        return filterType.desc;
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        int dp15 = UIUtil.dp(mContext, 15);
                        checkedTextView.setPadding(dp15, dp15, 0, dp15);
                    }
                })
                .onItemClick(new OnFilterItemClickListener<FilterType>() {
                    @Override
                    public void onItemClick(FilterType item) {
                        FilterUrl.instance().singleListPosition = item.desc;
                        // 2 marks the region menu.
                        FilterUrl.instance().position = 2;
                        FilterUrl.instance().positionTitle = item.desc;
                        FilterUrl.instance().urlId = item.id;
                        onFilterDone();
                    }
                });
            // The nationwide entry with an empty id always comes first, so index 0 in setList
            // selects it even when provinces are present.
            List<FilterType> list = new ArrayList<>();
            FilterType type1 = new FilterType();
            type1.setId("");
            type1.setDesc("全国");
            list.add(type1);
            if (provincesList1 != null) {

                // Each province is copied into a new FilterType with its id and desc, in the given
                // order; the source objects themselves are not added.
                for (int i = 0; i < provincesList1.size(); i++) {
                    FilterType type = new FilterType();
                    type.setId(provincesList1.get(i).id);
                    type.setDesc(provincesList1.get(i).getDesc());
                    list.add(type);
                }
            }

            singleListView.setList(list, 0);
        return singleListView;
    }


    /**
     * 将当前筛选结果通知监听器
     */
    private void onFilterDone() {
        // Without a listener, a pick is only recorded in FilterUrl.
        if (onFilterDoneListener != null) {
            onFilterDoneListener.onFilterDone(FilterUrl.instance().position, FilterUrl.instance().positionTitle, FilterUrl.instance().urlId);
        }
    }
}
