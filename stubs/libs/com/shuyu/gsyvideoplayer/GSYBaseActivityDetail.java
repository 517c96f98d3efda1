// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written from this app's callers:
// an AppCompatActivity base for a detail screen with a player; it applies the subclass's options
// to its player and pauses, resumes and releases the player with the activity.
package com.shuyu.gsyvideoplayer;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class GSYBaseActivityDetail<T extends StandardGSYVideoPlayer> extends AppCompatActivity {
    protected OrientationUtils orientationUtils;

    public abstract T getGSYVideoPlayer();

    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    /** Called when the player's fullscreen button is clicked. */
    public abstract void clickForFullScreen();

    /** Whether the screen should follow the device rotation (no sensor is read in this stand-in). */
    public abstract boolean getDetailOrientationRotateAuto();

    public void initVideo() {
        orientationUtils = new OrientationUtils(this, getGSYVideoPlayer());
        getGSYVideoPlayer().getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickForFullScreen();
            }
        });
    }

    /** Sets up the player from getGSYVideoOptionBuilder(). */
    public void initVideoBuilderMode() {
        initVideo();
        getGSYVideoOptionBuilder().build(getGSYVideoPlayer());
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (getGSYVideoPlayer() != null) {
            getGSYVideoPlayer().getCurrentPlayer().onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getGSYVideoPlayer() != null) {
            getGSYVideoPlayer().getCurrentPlayer().onVideoResume(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getGSYVideoPlayer() != null) {
            getGSYVideoPlayer().getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }
}
