// Stand-in for the CityPicker library (com.lljjcoder.citypickerview), written from this app's
// callers: a dialog offering a fixed short list of places; confirming reports province, city,
// district and postcode of the chosen entry, cancelling reports onCancel.
package com.lljjcoder.citypickerview.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class CityPicker {
    /** province, city, district, postcode */
    private static final String[][] PLACES = {
            {"北京市", "北京市", "朝阳区", "100020"},
            {"上海市", "上海市", "浦东新区", "200120"},
            {"天津市", "天津市", "和平区", "300041"},
            {"广东省", "广州市", "天河区", "510630"},
            {"广东省", "深圳市", "南山区", "518052"},
            {"浙江省", "杭州市", "西湖区", "310013"},
            {"江苏省", "南京市", "玄武区", "210018"},
            {"四川省", "成都市", "武侯区", "610041"},
            {"山东省", "济南市", "历下区", "250014"},
            {"湖北省", "武汉市", "武昌区", "430061"},
    };

    private final Builder builder;
    private OnCityItemClickListener listener;
    private int checked;

    /**
     * The starting entry is the first one whose province and city both match, and it stays at
     * index 0 when none does. The library picks from its own full region data rather than a fixed
     * list, so places outside these ten cannot be chosen here.
     */
    private CityPicker(Builder builder) {
        this.builder = builder;
        for (int i = 0; i < PLACES.length; i++) {
            if (PLACES[i][0].equals(builder.province) && PLACES[i][1].equals(builder.city)) {
                checked = i;
                break;
            }
        }
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        String[] items = new String[PLACES.length];
        for (int i = 0; i < PLACES.length; i++) {
            items[i] = builder.onlyShowProvinceAndCity
                    ? PLACES[i][0] + " " + PLACES[i][1]
                    : PLACES[i][0] + " " + PLACES[i][1] + " " + PLACES[i][2];
        }
        new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setSingleChoiceItems(items, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        checked = which;
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onSelected(PLACES[checked].clone());
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                })
                .show();
    }

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);

        void onCancel();
    }

    /**
     * Options as the caller sets them. Title, starting place and onlyShowProvinceAndCity are used;
     * the wheel look options (sizes, colours, cyclic, item count, padding) have no dialog
     * counterpart and are accepted as they are.
     */
    public static class Builder {
        private final Context context;
        private String title = "";
        private String province = "";
        private String city = "";
        private boolean onlyShowProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        /**
         * The district is dropped, so it plays no part in the starting choice, unlike the library,
         * which also uses it to preselect the district.
         */
        public Builder district(String district) {
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            this.onlyShowProvinceAndCity = only;
            return this;
        }

        public Builder textSize(int textSize) {
            return this;
        }

        public Builder textColor(int textColor) {
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            return this;
        }

        public Builder titleTextColor(String color) {
            return this;
        }

        public Builder confirTextColor(String color) {
            return this;
        }

        public Builder cancelTextColor(String color) {
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder itemPadding(int itemPadding) {
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
