/*
 * Queues file downloads with the system DownloadManager and reacts when each one ends. The
 * constructor registers a completion receiver on the given context, and download builds a request,
 * enqueues it and records its id. Each completion broadcast makes the receiver poll every recorded
 * id through checkStatus, which toasts failures and passes finished paths to downloadComplete for
 * a toast and a media scan. onDestroy must be called to unregister that receiver. The static
 * helpers check whether the system download provider is installed or enabled and classify names as
 * photo or video by their endings.
 */
package com.taltevo.android.manager;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import com.taltevo.android.tools.FileUtils;
import com.taltevo.android.tools.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

@SuppressWarnings("deprecation")
public class FileDownloadManager {

    /**
     * Ids of downloads this instance enqueued that have not yet been seen as succeeded or failed;
     * the receiver drops each once it finishes.
     */
    private List<Long> downloadIds = new ArrayList<>();
    private Context context;
    /**
     * Set only by download; the receiver never queries it before then, because downloadIds stays
     * empty until download has run.
     */
    private DownloadManager downloadManager;

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each completion broadcast re-queries the pending ids. checkStatus returns an id only
            // once its download has succeeded or failed. Every such id is removed after the loop,
            // because removing while iterating would throw ConcurrentModificationException.
            List<Long> finished = new ArrayList<>();
            for (Long downloadId : downloadIds) {
                if (downloadId != null) {
                    // A null result means the download is still paused, pending, running or not
                    // found, so the id stays for the next broadcast.
                    Long reference = checkStatus(downloadId);
                    if (reference != null) {
                        finished.add(reference);
                    }
                }
            }
            downloadIds.removeAll(finished);
        }
    };

    /**
     * Registers at once, so every instance must be paired with an onDestroy call on the same
     * context.
     */
    public FileDownloadManager(Context context) {
        this.context = context;
        context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    public void download(String url, String filename) {

        List<String> pathSegments = Uri.parse(url).getPathSegments();

        if (Utils.isNullString(filename)) {
            if (!CollectionUtils.isEmpty(pathSegments)) {
                filename = pathSegments.get(pathSegments.size() - 1);
            } else {
                filename = "" + System.currentTimeMillis();
            }
        }

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle("文件下载");
        request.setDescription("正在下载" + filename);
        request.setVisibleInDownloadsUi(true);
        request.allowScanningByMediaScanner();
        request.setMimeType(FileUtils.getMimeType(filename));

        //设置下载的路径
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            // Photos and videos go to public DCIM. Everything else goes to FileManager.PATH_FILES.
            // That folder is no standard public directory, which Android 10 and later refuse
            // there, so it is given as a file URI. When storage is not mounted, no destination is
            // set and the system picks its default.
            boolean isPhoto = isPhotoFile(filename);
            boolean isVideo = isVideoFile(filename);

            if (isPhoto || isVideo) {
                //将文件保存到/sdcard/DCIM/
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DCIM, filename);
            } else {
                request.setDestinationUri(Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                        FileManager.PATH_FILES + "/" + filename)));
            }
        }

        // Fetched on each call and kept in the field that checkStatus later queries.
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadIds.add(downloadManager.enqueue(request));

        ToastManager.show(context, "开始下载");
    }

    /**
     * Returns the id only for a succeeded or failed download, so the caller can stop tracking it;
     * every path closes the cursor before returning.
     */
    private Long checkStatus(long id) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(id);
        Cursor cursor = downloadManager.query(query);

        if (cursor.moveToFirst()) {
            int i = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (i) {
                case DownloadManager.STATUS_PAUSED:
                    break;
                case DownloadManager.STATUS_PENDING:
                    break;
                case DownloadManager.STATUS_RUNNING:
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    String localPath = null;
                    //download success
                    if (Build.VERSION.SDK_INT > 23) {
                        String uriString = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                        if (uriString != null) {
                            localPath = new File(Uri.parse(uriString).getPath()).getAbsolutePath();
                        }
                    } else {
                        localPath = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
                    }
                    cursor.close();
                    // Called before returning, so the toast and media scan happen inside the
                    // broadcast callback.
                    downloadComplete(localPath);
                    return id;
                case DownloadManager.STATUS_FAILED:
                    cursor.close();
                    ToastManager.show(context, "下载失败");
                    return id;
            }
        }
        cursor.close();
        return null;
    }

    private void downloadComplete(String filePath) {
        // A missing path, for example a null local URI, ends here without any toast or scan.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        String filename = FileUtils.getFileName(filePath);

        //判断是否是视频文件,如果是视频文件,给用户提示
        if (isVideoFile(filePath)) {
            try {
                // For "/storage/emulated/0/DCIM/clip.mp4" this gives "/storage/emulated/0/DCIM"; a
                // path with no separator makes lastIndexOf return -1, substring throws, and the
                // catch shows the plain completion toast instead.
                String path = filePath.substring(0, filePath.lastIndexOf(java.io.File.separator));
                ToastManager.showToastLong(context, "视频下载完成，已保存至" + path);
            } catch (Exception e) {
                e.printStackTrace();
                ToastManager.show(context, "文件" + filename + "下载完成");
            }
        } else {
            ToastManager.show(context, "文件" + filename + "下载完成");
        }

        //扫描通知系统多媒体
        Uri uri = Uri.parse("file://" + filePath);
        // Asks the media scanner to index the saved file so galleries and players can list it.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        context.sendBroadcast(intent);

    }

    public void onDestroy() {
        context.unregisterReceiver(receiver);
    }


    /**
     * 检测系统下载管理器是否有效
     * 即使功能模块中的代码是正常的,但是系统的下载管理器有可能被禁用,这时也是无法正常下载的.
     *
     * @param context
     */
    @SuppressWarnings("deprecation")
    public static boolean isDownloadManagerAvailable(final Context context) {
        // The platform throws IllegalArgumentException when this package is not installed, so
        // hasDownloadManager can be checked first.
        int state = context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");

        // Only the three disabled states fail; default or enabled states return true without a
        // dialog.
        if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED ||
                state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED ||
                state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER) {

            // The dialog needs a context that can show windows, and the method returns false right
            // away instead of waiting for the user's choice.
            new AlertDialog.Builder(context)
                    .setTitle("温馨提示")
                    .setMessage("系统下载管理器被禁止，需手动打开")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            try {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.parse("package:com.android.providers.downloads"));
                                context.startActivity(intent);
                            } catch (ActivityNotFoundException ex) {
                                // Devices without a details screen for the provider fall back to
                                // the general application list.
                                Intent intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                                context.startActivity(intent);
                            }
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();

            return false;
        } else {
            return true;
        }
    }

    public static boolean hasDownloadManager(Context context) {
        // Below Gingerbread the method reports no download manager without looking; otherwise it
        // checks that the provider package exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            return false;
        } else {
            PackageInfo packageInfo = null;

            try {
                packageInfo = context.getPackageManager().getPackageInfo(
                        "com.android.providers.downloads", 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                packageInfo = null;
            }

            return packageInfo != null;
        }
    }

    /**
     * 检查文件是否是视频文件
     *
     * @param fileName 文件名字
     * @return 是/否
     */
    public static boolean isVideoFile(String fileName) {
        boolean isVideo = false;
        // Only the lowercased ending is compared, so "Clip.MP4" matches, and a null name throws
        // NullPointerException.
        String tempName = fileName.toLowerCase();
        if (tempName.endsWith("mp4") || tempName.endsWith("mpeg4") || tempName.endsWith("3gp")) {
            isVideo = true;
        }
        return isVideo;
    }

    public static boolean isPhotoFile(String fileName) {
        boolean isPhoto = false;
        String tempName = fileName.toLowerCase();
        if (tempName.endsWith("jpg") || tempName.endsWith("jpeg") || tempName.endsWith("png") || tempName.endsWith("gif")) {
            isPhoto = true;
        }
        return isPhoto;
    }
}
