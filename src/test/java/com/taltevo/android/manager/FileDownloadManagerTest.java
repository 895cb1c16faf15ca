/*
 * Tests FileDownloadManager against Robolectric's shadow DownloadManager. download enqueues a
 * request whose destination folder and MIME type follow the file's extension, with pdf going to
 * the files folder, png to DCIM and anything else as octet-stream, and it toasts that the download
 * started. A completion broadcast has the manager check its pending downloads: a success toasts
 * and sends a media-scan broadcast for the file, a failure toasts, and each download is reported
 * only once. The static checks look for the system downloads package and whether it is enabled,
 * showing a dialog when it is disabled.
 */
package com.taltevo.android.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileDownloadManagerTest {

    private Application context;
    private FileDownloadManager manager;
    private ShadowDownloadManager downloads;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The shadow MimeTypeMap knows only the extensions added here, so these mappings decide
        // the types checked below.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        manager = new FileDownloadManager(context);
        downloads = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    @Test
    public void enqueuesWithDestinationAndMimeTypeByKind() {
        // With a null name, the file name a.pdf is taken from the end of the URL path.
        manager.download("http://127.0.0.1/docs/a.pdf", null);
        ShadowDownloadManager.ShadowRequest doc = shadowOf(downloads.getRequest(0));
        assertEquals("application/pdf", doc.getMimeType());
        assertTrue(doc.getDestination().getPath().endsWith("/taltevo/Android_GDWY/files/a.pdf"));
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());

        // The given name logo.png decides both type and folder, even though the URL has no
        // extension.
        manager.download("http://127.0.0.1/x", "logo.png");
        ShadowDownloadManager.ShadowRequest photo = shadowOf(downloads.getRequest(1));
        assertEquals("image/png", photo.getMimeType());
        assertTrue(photo.getDestination().getPath().endsWith("/" + Environment.DIRECTORY_DCIM + "/logo.png"));

        manager.download("http://127.0.0.1/bin/tool", null);
        // A path ending in tool has no extension and falls back to application/octet-stream.
        assertEquals("application/octet-stream", shadowOf(downloads.getRequest(2)).getMimeType());
    }

    @Test
    public void completionToastsAndScansAndFailureToasts() {
        manager.download("http://127.0.0.1/docs/a.pdf", null);
        manager.download("http://127.0.0.1/docs/b.pdf", null);
        shadowOf(downloads.getRequest(0)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // The completion receiver runs on the main looper, so it must be idled before the toast
        // appears.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals("文件a.pdf下载完成", ShadowToast.getTextOfLatestToast());
        List<Intent> sent = shadowOf(context).getBroadcastIntents();
        // The last broadcast sent is the media-scanner request for the finished file.
        Intent scan = sent.get(sent.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertTrue(scan.getData().getPath().endsWith("/taltevo/Android_GDWY/files/a.pdf"));

        // The finished download is not reported again with the next one.
        int toasts = ShadowToast.shownToastCount();
        shadowOf(downloads.getRequest(1)).setStatus(DownloadManager.STATUS_FAILED);
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        // Exactly one new toast: the failure, not a second report for a.pdf, which is still marked
        // successful.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());

        // Two downloads done by the same broadcast are both reported once.
        manager.download("http://127.0.0.1/docs/c.pdf", null);
        manager.download("http://127.0.0.1/docs/d.pdf", null);
        shadowOf(downloads.getRequest(2)).setStatus(DownloadManager.STATUS_FAILED);
        shadowOf(downloads.getRequest(3)).setStatus(DownloadManager.STATUS_FAILED);
        toasts = ShadowToast.shownToastCount();
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Both failures are reported by the first broadcast, and the second broadcast adds no
        // further toast, so the count grows by 2.
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        manager.onDestroy();
    }

    @Test
    public void checksTheSystemDownloadManager() {
        String downloadsPackage = "com.android.providers.downloads";
        // Without the system downloads package installed, the check is false; installing a
        // PackageInfo with that name makes it true.
        assertFalse(FileDownloadManager.hasDownloadManager(context));
        PackageInfo info = new PackageInfo();
        info.packageName = downloadsPackage;
        shadowOf(context.getPackageManager()).installPackage(info);
        assertTrue(FileDownloadManager.hasDownloadManager(context));

        assertTrue(FileDownloadManager.isDownloadManagerAvailable(context));
        // Disabling the package by user setting makes it unavailable, and the check then shows a
        // dialog.
        context.getPackageManager().setApplicationEnabledSetting(downloadsPackage,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER, 0);
        assertFalse(FileDownloadManager.isDownloadManagerAvailable(context));
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
