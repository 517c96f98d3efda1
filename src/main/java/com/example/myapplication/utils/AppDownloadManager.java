/*
 * Downloads an update APK through the system DownloadManager, reports progress and starts the
 * installer when the download finishes. downloadApk enqueues the request and remembers its id; a
 * content observer on the downloads provider calls updateView, which queries that id and passes
 * bytes so far and total to the listener. A completion receiver checks the id and the file, then
 * either installs or, on Android 8+ without install permission, opens the settings screen and
 * parks the file in mPendingApk for resume() to install. resume() and onPause() must bracket each
 * other because the registered flag blocks double registration and unregistration.
 */
package com.example.myapplication.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 版本更新下载：用系统 DownloadManager 下载 APK，下载中回调进度，下载完成后调起安装。
 * resume()/onPause() follow the activity's onResume/onPause and (un)register the progress
 * observer and the completion receiver.
 */
public class AppDownloadManager {
    private static final String TAG = "AppDownloadManager";
    private static final String APK_NAME = "app_update.apk";
    private static final String AUTHORITY = "com.mingyang.share.fileprovider";
    private static final Uri DOWNLOADS_URI = Uri.parse("content://downloads/my_downloads");

    /**
     * Held weakly so the observer and receiver do not keep a closed activity alive; every entry
     * point returns early once it is gone.
     */
    private final WeakReference<Activity> weakReference;
    private final DownloadManager mDownloadManager;
    private final DownloadChangeObserver mDownloadChangeObserver;
    private final DownloadReceiver mDownloadReceiver;
    /**
     * Id from enqueue; -1 until a download starts, which makes updateView return without querying.
     */
    private long mReqId = -1;
    private OnUpdateListener mUpdateListener;
    /**
     * Prevents registering twice and unregistering a receiver that is not registered, which throws
     * IllegalArgumentException.
     */
    private boolean registered;
    /**
     * APK waiting for install permission; written by the receiver, consumed by resume() when the
     * user comes back from the settings screen.
     */
    private File mPendingApk;

    public AppDownloadManager(Activity activity) {
        weakReference = new WeakReference<>(activity);
        mDownloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Main-looper handler, so onChange and therefore the listener's update run on the UI
        // thread.
        mDownloadChangeObserver = new DownloadChangeObserver(new Handler(Looper.getMainLooper()));
        mDownloadReceiver = new DownloadReceiver();
    }

    public void setUpdateListener(OnUpdateListener updateListener) {
        this.mUpdateListener = updateListener;
    }

    /**
     * Starts the download into the app's external Download directory, replacing an earlier file.
     */
    public void downloadApk(String apkUrl, String title, String description) {
        Activity activity = weakReference.get();
        if (activity == null || mDownloadManager == null) {
            return;
        }
        // The receiver later installs whatever file sits at this fixed path, so an earlier
        // download there is deleted first.
        File apkFile = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), APK_NAME);
        if (apkFile.exists()) {
            apkFile.delete();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
        request.setTitle(title);
        request.setDescription(description);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, APK_NAME);
        request.setMimeType("application/vnd.android.package-archive");
        // Only the newest id is kept; progress and completion of any earlier request are ignored
        // from then on.
        mReqId = mDownloadManager.enqueue(request);
    }

    /**
     * 继续监听下载进度和完成广播。
     */
    public void resume() {
        Activity activity = weakReference.get();
        // Runs on return from the unknown-sources screen: the pending APK is installed only if the
        // permission is now granted (always below Android 8); otherwise it stays pending for the
        // next resume().
        if (activity != null && mPendingApk != null
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || activity.getPackageManager().canRequestPackageInstalls())) {
            File apk = mPendingApk;
            // Cleared before installing so a later resume() does not start the installer a second
            // time.
            mPendingApk = null;
            installApk(activity, apk);
        }
        if (activity == null || registered) {
            return;
        }
        // notifyForDescendants is true so a change to any single download row under this URI
        // reaches onChange.
        activity.getContentResolver().registerContentObserver(DOWNLOADS_URI, true, mDownloadChangeObserver);
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // From API 33 a runtime receiver must declare an export flag; exported lets the completion
        // broadcast from the download provider, which runs outside this app, reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(mDownloadReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            activity.registerReceiver(mDownloadReceiver, filter);
        }
        registered = true;
    }

    /**
     * 暂停监听（下载本身由系统继续进行）。
     */
    public void onPause() {
        Activity activity = weakReference.get();
        // Does nothing when already paused or never resumed.
        if (activity == null || !registered) {
            return;
        }
        activity.getContentResolver().unregisterContentObserver(mDownloadChangeObserver);
        activity.unregisterReceiver(mDownloadReceiver);
        registered = false;
    }

    /**
     * Reads bytes so far and total size of the current download and reports them.
     */
    private void updateView() {
        // Nothing to report before a download is enqueued or without a listener.
        if (mReqId < 0 || mUpdateListener == null) {
            return;
        }
        int curr = 0;
        int total = 0;
        Cursor cursor = null;
        try {
            cursor = mDownloadManager.query(new DownloadManager.Query().setFilterById(mReqId));
            // An id no longer known to DownloadManager gives an empty cursor, leaving both values
            // at 0.
            if (cursor != null && cursor.moveToFirst()) {
                // both columns are long-typed
                curr = (int) cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                total = (int) cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Skips reports while the size is unknown (the column holds -1) or nothing was read, so
        // the listener never gets a zero total; e.g. 512 of 2048 bytes calls update(512, 2048).
        if (total > 0) {
            mUpdateListener.update(curr, total);
        }
    }

    private class DownloadChangeObserver extends ContentObserver {
        DownloadChangeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Fires for changes to any download under the URI; updateView narrows it to mReqId.
            updateView();
        }
    }

    private class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // Completion broadcasts for other downloads are ignored.
            if (id != mReqId) {
                return;
            }
            // One last progress report, so the listener sees the finished size.
            updateView();
            File apkFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), APK_NAME);
            if (!apkFile.exists()) {
                Log.e(TAG, "download finished without a file: " + apkFile);
                return;
            }
            // Android 8+: the user must first allow this app to install packages.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && !context.getPackageManager().canRequestPackageInstalls()) {
                Intent settings = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + context.getPackageName()));
                // NEW_TASK because the receiver's context is not guaranteed to be an activity.
                settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // resume() picks this up and installs once the user returns with the permission
                // granted.
                mPendingApk = apkFile;
                context.startActivity(settings);
                return;
            }
            installApk(context, apkFile);
        }
    }

    private void installApk(Context context, File apkFile) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, AUTHORITY, apkFile);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        // Lets the installer start from the receiver's non-activity context as well.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(install);
    }

    /**
     * Progress in bytes, delivered on the main thread and only while total is positive.
     */
    public interface OnUpdateListener {
        void update(int curr, int total);
    }
}
