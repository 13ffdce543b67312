package de.zendenia.tellero.app.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.Locale;

import timber.log.Timber;

/**
 * Tells a screen while it is started (startScreenshotDetection() in onStart, stopScreenshotDetection()
 * in onStop) that the user took a screenshot: it watches the device's images for new files. With
 * permission to read them, a new image whose path names a screenshot folder/file is reported with its
 * path; without it only "an image was added" can be seen, reported by onScreenCapturedWithDeniedPermission().
 */
public class ScreenshotDetectionDelegate {

    public interface ScreenshotDetectionListener {
        void onScreenCaptured(String path);

        void onScreenCapturedWithDeniedPermission();
    }

    private final WeakReference<Activity> activityReference;
    private final ScreenshotDetectionListener listener;
    private ContentObserver contentObserver;

    public ScreenshotDetectionDelegate(Activity activity, ScreenshotDetectionListener listener) {
        this.activityReference = new WeakReference<>(activity);
        this.listener = listener;
    }

    public void startScreenshotDetection() {
        Activity activity = activityReference.get();
        if (activity == null || contentObserver != null) {
            return;
        }
        contentObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                super.onChange(selfChange, uri);
                onImagesChanged(uri);
            }
        };
        activity.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver);
    }

    public void stopScreenshotDetection() {
        Activity activity = activityReference.get();
        if (activity != null && contentObserver != null) {
            activity.getContentResolver().unregisterContentObserver(contentObserver);
        }
        contentObserver = null;
    }

    private void onImagesChanged(Uri uri) {
        Activity activity = activityReference.get();
        if (activity == null || uri == null) {
            return;
        }
        if (!hasReadPermission(activity)) {
            listener.onScreenCapturedWithDeniedPermission();
            return;
        }
        String path = imagePath(activity, uri);
        if (path != null && isScreenshotPath(path)) {
            listener.onScreenCaptured(path);
        }
    }

    private static boolean hasReadPermission(Activity activity) {
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static String imagePath(Activity activity, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            // The uri may name the whole table or an image already gone; nothing to report then.
            Timber.w(e, "Screenshot detection: could not read %s", uri);
        }
        return null;
    }

    private static boolean isScreenshotPath(String path) {
        String lowerCasePath = path.toLowerCase(Locale.ROOT);
        return lowerCasePath.contains("screenshot") || lowerCasePath.contains("screen_shot") || lowerCasePath.contains("screencapture");
    }
}
