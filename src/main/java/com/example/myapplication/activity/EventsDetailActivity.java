/*
 * A detail screen built on GSYBaseActivityDetail. It gives the base class its player through
 * getGSYVideoPlayer and its playback settings through getGSYVideoOptionBuilder, and leaves the
 * click and full-screen hooks empty.
 */
package com.example.myapplication.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.myapplication.views.SampleCoverVideo;
import com.hjq.bar.TitleBar;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

public class EventsDetailActivity extends GSYBaseActivityDetail<SampleCoverVideo> implements View.OnClickListener {

    TitleBar titleBar;
    SampleCoverVideo detailPlayer;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public SampleCoverVideo getGSYVideoPlayer() {
        return detailPlayer;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {

        // The thumbnail matches the parent's width at a fixed height of 400 pixels, and FIT_XY
        // stretches the image to fill that box.
        ImageView imageView = new ImageView(this);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 400));

        // A new option builder is made on each call, with the thumbnail above, caching during
        // playback, a fixed title, touch gestures on, no automatic rotation of the view, no
        // landscape lock, the full-screen lock on, sound touch on and a seek ratio of 1.
        return new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setCacheWithPlay(true)
                .setVideoTitle("视频标题")
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSoundTouch(true)
                .setSeekRatio(1);
    }


    @Override
    public boolean getDetailOrientationRotateAuto() {
        // Reports to the base class that the detail page may rotate automatically.
        return true;
    }

    @Override
    public void clickForFullScreen() {

    }
}
