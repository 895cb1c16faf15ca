/*
 * Names the app's folders under external storage and hands out files and directories inside them,
 * plus routines that empty them. Each path constant is relative and starts with PATH_ROOT. Most
 * getters resolve a constant through FileUtils.getDir with a context, while createRootFile and
 * createImagePath build paths from the external storage root directly. ClearCache empties most of
 * these folders, clears the app's internal and external cache folders through clearAppCache and
 * clearCacheFolder, and resets two saved preference values.
 */
package com.taltevo.android.manager;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.taltevo.android.browser.BrowserPerferences;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.preferences.LocalPreferences;
import com.taltevo.android.tools.FileUtils;

import java.io.File;

/**
 * Files manager
 */
@SuppressWarnings("unused")
public class FileManager {

    private static final String TAG = FileManager.class.getSimpleName();
    /**
     * This path is relative to the external storage root. FileDownloadManager also saves non-media
     * downloads there.
     */
    public static final String PATH_FILES = "taltevo/Android_GDWY/files";
    /**
     * Every other path constant begins with this prefix, so renaming it means changing each of
     * them.
     */
    public static final String PATH_ROOT = "taltevo/Android_GDWY/";
    private static final String PATH_LOG = "taltevo/Android_GDWY/log/";
    private static final String PATH_TEMP_FILE = "taltevo/Android_GDWY/temp/";
    private static final String PATH_CACHE_PICTURE = "taltevo/Android_GDWY/cache_pictures/";
    public static final String PATH_CRASH_FILE = "taltevo/Android_GDWY/crash/";
    private static final String PATH_VOICE_FILE = "taltevo/Android_GDWY/voice/";
    private static final String PATH_DEVELOPER_FILE = "taltevo/Android_GDWY/developer/";
    private static final String PATH_AVATAR = "taltevo/Android_GDWY/avatar/";
    private static final String PATH_WEB_FILE = "taltevo/Android_GDWY/web/";
    private static final String PATH_RESOURCES = "taltevo/Android_GDWY/resources/";

    /**
     * 存放文件主要的部分，如下运行时文件、日志文件、crash文件
     */
    public static void createRootFile() {
        // Nothing is created when external storage is not mounted; callers get no signal of that.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            // 在SD卡上创建一个文件夹,存放程序运行时的文件
            FileUtils.mkdirs(externalStorageDirectory, PATH_ROOT);
            // 创建文件夹用于文件下载
            FileUtils.mkdirs(externalStorageDirectory, PATH_FILES);
        }
    }

    /**
     * 这个目录里面放程序下载下来的头像的图片
     *
     * @param context
     * @param fileStr 文件的url
     */
    public static File getAvatarFile(Context context, String fileStr) {
        return new File(FileUtils.getDir(context, FileManager.PATH_AVATAR), fileStr);
    }

    /**
     * 这个目录用畫之前临时替换上传图片时用的专属目录【为了隐私和精确化临时目录而设的】
     *
     * @param context
     * @param filename 上传文件的名字，比如："123456.txt"
     * @return
     */
    public static File getTempFile(Context context, String filename) {
        return new File(getTempFileDir(context), filename);
    }

    /**
     * 临时目录--文件夹
     *
     * @return
     */
    public static File getTempFileDir(Context context) {
        return FileUtils.getDir(context, FileManager.PATH_TEMP_FILE);
    }

    /**
     * 这个目录用于存放缓存图片
     *
     * @param context
     * @param strUrl  图片的url
     */
    public static File getCachePicFile(Context context, String strUrl) {
        // 获取入参的hashcode
        String hashString = String.valueOf(strUrl.hashCode());
        // Names the file by the URL's hashCode in decimal, which can be negative (for example
        // "-12345"), and two different URLs with the same hash share one file; a null URL throws
        // NullPointerException.
        return new File(FileUtils.getDir(context, FileManager.PATH_CACHE_PICTURE), hashString);
    }

    /**
     * 这个目录用于存放崩溃过程中产生的文件
     *
     * @param context
     * @return
     */
    public static File getCrashFileDir(Context context) {
        return FileUtils.getDir(context, FileManager.PATH_CRASH_FILE);
    }

    /**
     * 这个目录用于存放语音文件
     *
     * @param context
     * @return
     */
    public static File getVoiceFileDir(Context context) {
        return FileUtils.getDir(context, FileManager.PATH_VOICE_FILE);
    }

    /**
     * application/octet-stream类型的文件目录
     *
     * @param context
     * @return
     */
    public static File getFilesDir(Context context) {
        return FileUtils.getDir(context, FileManager.PATH_FILES);
    }

    /**
     * 保存开发者选项下载或者开发过程中用的文件
     *
     * @param context
     * @return
     */
    public static File getDeveloperFileDir(Context context) {
        return FileUtils.getDir(context, FileManager.PATH_DEVELOPER_FILE);
    }


    /**
     * web模块保存html 页面的目录
     *
     * @param context
     * @return
     */
    public static File getWebFileDir(Context context) {
        return FileUtils.getDir(context, FileManager.PATH_WEB_FILE);
    }

    /**
     * IDE配置文件
     */
    public static File getResourceFile(Context context, String filename) {
        return new File(getResourceFileDir(context), filename);
    }

    /**
     * 这个目录用于存放IDE配置文件
     *
     * @param context IDE配置文件
     * @return
     */
    public static File getResourceFileDir(Context context) {
        return FileUtils.getDir(context, FileManager.PATH_RESOURCES);
    }

    /**
     * 获取日志目录
     */
    public static String getLogFolder(Context context) {
        return FileUtils.getDir(context, FileManager.PATH_LOG).getAbsolutePath();
    }


    /**
     * 清除app缓存 （内部cache和外部cache  api<8则只删除内部cache）
     *
     * @param context
     */
    private static void clearAppCache(Context context) {
        // Each call takes a fresh current time, so nearly every existing entry is older and gets
        // deleted; note this also empties the internal files folder, not just caches.
        clearCacheFolder(context.getFilesDir(), System.currentTimeMillis());
        clearCacheFolder(context.getCacheDir(), System.currentTimeMillis());
        // The external cache is only cleared from API 8 on, where getExternalCacheDir exists.
        if (isMethodsCompat(Build.VERSION_CODES.FROYO)) {
            clearCacheFolder(context.getExternalCacheDir(),
                    System.currentTimeMillis());
        }
    }

    /**
     * 清除缓存目录
     *
     * @param dir       目录
     * @param curTime   当前系统时间
     * @return
     */
    private static int clearCacheFolder(File dir, long curTime) {
        // Returns how many files and folders were deleted; a folder's contents are cleared first
        // because File.delete cannot remove a non-empty folder.
        int deletedFiles = 0;
        try {
            if (dir != null && dir.isDirectory()) {
                // listFiles returns null on an I/O error; the resulting exception is caught and
                // the count reached so far is returned.
                File[] children = dir.listFiles();
                for (File child : children) {
                    if (child.isDirectory()) {
                        deletedFiles += clearCacheFolder(child, curTime);
                    }
                    // Runs for folders too, after their contents are cleared, so emptied
                    // subfolders are removed and counted.
                    if (child.lastModified() < curTime) {
                        if (child.delete()) {
                            deletedFiles++;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deletedFiles;
    }

    /**
     * 大于等于某个版本号
     *
     * @param VersionCode @param VersionCodes
     * @return
     */
    private static boolean isMethodsCompat(int VersionCode) {
        int currentVersion = Build.VERSION.SDK_INT;
        return currentVersion >= VersionCode;
    }

    /**
     * 生成图片的缓存路径
     *
     * @param context
     * @return
     */
    public static String createImagePath(Context context) {
        // The name uses the current time in milliseconds, for example
        // ".../cache_pictures/picture_1234.jpg"; two calls in the same millisecond get the same
        // path.
        String imagePath = Environment.getExternalStorageDirectory()
                .getAbsolutePath()
                + "/" + PATH_CACHE_PICTURE + "picture_"
                + System.currentTimeMillis() + ".jpg";

        File file = new File(imagePath);
        // Only the parent folders are made; the image file itself is left for the caller to write.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        }
        ELog.i(TAG, "createImagePath() -- picture path = " + imagePath);
        return imagePath;
    }

    /**
     * 删除界面上外部缓存，不含.properties文件的缓存(圈子未读标志)
     */
    public static boolean ClearCache(Context context) {
        try {
            // The log and web folders are not in this list and keep their contents.
            FileUtils.clearChildFile(PATH_AVATAR);
            FileUtils.clearChildFile(PATH_TEMP_FILE);
            FileUtils.clearChildFile(PATH_CACHE_PICTURE);
            FileUtils.clearChildFile(PATH_CRASH_FILE);
            FileUtils.clearChildFile(PATH_VOICE_FILE);
            FileUtils.clearChildFile(PATH_DEVELOPER_FILE);
            FileUtils.clearChildFile(PATH_RESOURCES);
            FileUtils.clearChildFile(PATH_FILES);
            // Steps run in order and are not undone, so if one throws, the folders before it are
            // already cleared and false is returned.
            SharedPreferenceManager.saveJsCacheVersion(context, "");
            clearAppCache(context);
            FileUtils.delFiles(context.getExternalCacheDir());

            // Resets the saved disclaimer-accepted value along with the cache.
            LocalPreferences.saveString(context, BrowserPerferences.KEY_DISCLAIMER_ACCEPTED, "");
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
