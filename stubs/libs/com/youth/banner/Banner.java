// Stand-in for the banner v1 library (com.youth.banner), written from this app's callers:
// a FrameLayout that shows one image at a time through the app's ImageLoader, moves to the next
// one every delay when auto play is on, and reports a click on the shown page (or on the banner)
// to the OnBannerListener with the page's index.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private List<?> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int bannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private int indicatorGravity = BannerConfig.RIGHT;
    private int animation = Transformer.Default;
    private int delayTime = 2000;
    private boolean autoPlay = true;
    private int current;
    private ImageView page;

    /**
     * Auto play is the only way the page changes: there is no ViewPager here, so swiping does
     * nothing, unlike the library's banner.
     */
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                show((current + 1) % images.size());
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Style, indicator gravity and animation are only stored; no indicator is drawn and no page
     * animation runs, unlike the library.
     */
    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images = images != null ? images : new ArrayList<>();
        return this;
    }

    public Banner setBannerAnimation(int animation) {
        this.animation = animation;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setIndicatorGravity(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the first image and starts auto play; call after the setters. */
    public Banner start() {
        removeCallbacks(nextPage);
        removeAllViews();
        page = null;
        current = 0;
        if (images.isEmpty() || imageLoader == null) {
            return this;
        }
        page = imageLoader.createImageView(getContext());
        page.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnBannerClick(current);
                }
            }
        });
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        show(0);
        if (autoPlay && delayTime > 0) {
            postDelayed(nextPage, delayTime);
        }
        return this;
    }

    private void show(int position) {
        current = position;
        imageLoader.displayImage(getContext(), images.get(position), page);
    }

    /** Index of the image shown now. */
    public int getCurrentItem() {
        return current;
    }

    @Override
    public boolean performClick() {
        if (page != null) {
            return page.performClick();
        }
        return super.performClick();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(nextPage);
        if (page != null && autoPlay && delayTime > 0) {
            postDelayed(nextPage, delayTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }
}
