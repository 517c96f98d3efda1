// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written from this app's callers.
// No video is decoded here: the view keeps the url, title and play state (normal, playing,
// paused), shows the thumbnail while not playing, and has the title, back, start and fullscreen
// views the callers reach. Subclasses (the app's SampleCoverVideo) may extend init(Context) and
// use the protected views.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    protected FrameLayout mThumbImageViewLayout;
    protected View mThumbImageView;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mStartButton;
    protected ImageView mFullscreenButton;

    protected String mUrl = "";
    protected String mTitle = "";
    protected boolean mCache;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mPlayTag = "";
    protected int mPlayPosition = -1;
    protected boolean mIsTouchWiget = true;
    protected boolean mShowFullAnimation = true;
    protected boolean mAutoFullWithSize;
    protected boolean mReleaseWhenLossAudio = true;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    protected void init(Context context) {
        setBackgroundColor(Color.BLACK);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);

        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        top.addView(mBackButton, new LinearLayout.LayoutParams(size, size));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setSingleLine(true);
        top.addView(mTitleTextView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    onVideoPause();
                } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                    onVideoResume(false);
                } else {
                    startPlayLogic();
                }
            }
        });
        addView(mStartButton, new LayoutParams(size, size, Gravity.CENTER));

        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(mFullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        release();
        mUrl = url != null ? url : "";
        mCache = cacheWithPlay;
        mTitle = title != null ? title : "";
        mTitleTextView.setText(mTitle);
        return true;
    }

    /** As setUp; nothing is prepared before startPlayLogic (cachePath and headers are not used). */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        return setUp(url, cacheWithPlay, title);
    }

    /** Starts playing the url set up (nothing happens without one); another playing view is released. */
    public void startPlayLogic() {
        if (mUrl.isEmpty()) {
            return;
        }
        GSYVideoManager.setPlaying(this);
        // The state goes straight from normal or paused to playing, with no preparing or buffering
        // step between, unlike the library's player.
        setState(CURRENT_STATE_PLAYING);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setState(CURRENT_STATE_PAUSE);
        }
    }

    /**
     * The seek flag is ignored because there is no playback position to return to; in the library,
     * true resumes from the saved position.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setState(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        GSYVideoManager.released(this);
        setState(CURRENT_STATE_NORMAL);
    }

    protected void setState(int state) {
        mCurrentState = state;
        mStartButton.setImageResource(state == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        mThumbImageViewLayout.setVisibility(state == CURRENT_STATE_NORMAL ? VISIBLE : INVISIBLE);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public String getUrl() {
        return mUrl;
    }

    /** This stand-in has no separate full-screen player, so the current player is this view. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    /** No full-screen window exists in this stand-in, so a rotation leaves the view as it is. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
    }

    public void setThumbImageView(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mThumbImageViewLayout.removeAllViews();
        mThumbImageView = view;
        mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getStartButton() {
        return mStartButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    /**
     * The value is only stored: no audio focus is requested here, so nothing is released when
     * focus is lost, as the library does when this is true.
     */
    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    /**
     * The value is only kept, because this view has no seek, volume or brightness gestures for it
     * to switch on or off as in the library.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }
}
