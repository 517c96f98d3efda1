// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written from this app's callers:
// tracks the one player view that is playing, so the app can pause, resume and release it.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {
    private static WeakReference<StandardGSYVideoPlayer> playing = new WeakReference<>(null);

    /** Called by a player that starts; the one playing before it is released. */
    public static void setPlaying(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer previous = playing.get();
        playing = new WeakReference<>(player);
        if (previous != null && previous != player) {
            previous.release();
        }
    }

    /** Called by a player that is released. */
    public static void released(StandardGSYVideoPlayer player) {
        if (playing.get() == player) {
            playing = new WeakReference<>(null);
        }
    }

    /** There is no full-screen window in this stand-in, so there is none to leave. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    public static void onPause() {
        StandardGSYVideoPlayer player = playing.get();
        if (player != null) {
            player.onVideoPause();
        }
    }

    public static void onResume() {
        StandardGSYVideoPlayer player = playing.get();
        if (player != null) {
            player.onVideoResume(true);
        }
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = playing.get();
        if (player != null) {
            player.release();
        }
    }
}
