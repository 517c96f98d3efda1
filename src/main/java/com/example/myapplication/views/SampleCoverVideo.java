/*
 * Adds a full-size cover image to the standard GSY player and loads it with Glide. Both
 * constructors create the cover before anything else can use it, so loadCoverImage can always
 * reach mCoverImage.
 */
package com.example.myapplication.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 带封面图的播放器：在标准播放器之上加一张封面（列表和活动详情里用）。
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    private ImageView mCoverImage;

    public SampleCoverVideo(Context context) {
        super(context);
        initCover(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCover(context);
    }

    private void initCover(Context context) {
        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Index 0 puts the cover first among the children, so it is drawn beneath the controls the
        // superclass constructor has already added.
        addView(mCoverImage, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Loads url into the cover; res shows while loading and when loading fails.
     */
    public void loadCoverImage(String url, int res) {
        // The application context ties the request to the app's lifecycle rather than to the
        // hosting activity's.
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(new RequestOptions().placeholder(res).error(res).centerCrop())
                .into(mCoverImage);
    }
}
