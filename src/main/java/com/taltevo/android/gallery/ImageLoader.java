/*
 * Loads images for PhotoView widgets from a memory map, a disk cache file or the network, and
 * recycles bitmaps by reference count. displayImage shows a bitmap already in mCacheMap at once;
 * otherwise queuePhoto records a PhotoToLoad per view and submits a PhotosLoader to a five-thread
 * pool. That loader decodes a local path or, for http URLs, decodes the cache file and downloads
 * into it when that fails, then stores the bitmap and hands it to BitmapDisplayer on the UI
 * thread. Each MyBitmapDrawable adds a reference, destroyImage or the finalizer returns it, and
 * the last return recycles the bitmap; clearCache cancels and recycles everything.
 */
package com.taltevo.android.gallery;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.widget.ImageView;

import com.taltevo.android.R;
import com.taltevo.android.manager.FileManager;
import com.taltevo.android.sdk.widget.imageviewer.PhotoView;
import com.taltevo.android.tools.ImageUtils;
import com.taltevo.android.tools.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {

    /**
     * Keyed by URL; written from pool threads and read on the UI thread, hence the synchronized
     * wrapper. A bitmap stays here until its last reference is returned or clearCache runs.
     */
    private Map<String, Bitmap> mCacheMap = Collections.synchronizedMap(new HashMap<String, Bitmap>());
    /**
     * Pending loads keyed by the view's toString(), so one view has at most one entry; entries are
     * removed only by destroyImage or clearCache.
     */
    private HashMap<String, PhotoToLoad> mPhotoToLoadMap = new HashMap<>();

    private ExecutorService mExecutorService;

    private Activity mActivity;

    private int mDefaultImage;

    /**
     * Reference counts keyed by Bitmap.hashCode(); each MyBitmapDrawable adds one on creation and
     * gives it back once through unused() or finalize(). Finalizers run on their own thread, so the
     * counts are only touched under this loader's lock.
     */
    private SparseIntArray mQuote = new SparseIntArray();

    /**
     * Size limit passed to decodeThumbnail for cache files; when 0 they are decoded at full size
     * with BitmapFactory instead. Local paths always go through decodeThumbnail.
     */
    private int mMaxImageSize;

    /**
     * Page index whose download reports byte progress; set through setCurrentIndex.
     */
    private int mCurrentIndex = -1;

    public ImageLoader(Activity activity, int maxImageSize) {
        mActivity = activity;
        // At most five loads run at once; once clearCache shuts the pool down, further submits are
        // rejected.
        mExecutorService = Executors.newFixedThreadPool(5);
        mDefaultImage = R.drawable.bg_transparent_grey;
        mMaxImageSize = maxImageSize;
    }

    public void setCurrentIndex(int mCurrentIndex) {
        this.mCurrentIndex = mCurrentIndex;
    }

    /**
     * Must be called on the UI thread, since a cached bitmap is set on the view directly. A null
     * url shows the grey placeholder at full progress and starts no load.
     */
    public void displayImage(String url, PhotoView imageView, int index) {

        if (imageView == null)
            return;

        if (url == null) {
            if (imageView != null) {
                imageView.setProgress(100, 100);
                imageView.setImageResource(R.drawable.bg_transparent_grey);
            }
            return;
        }

        Bitmap bitmap = mCacheMap.get(url);

        if (bitmap != null) {
            setBitmap2ImageView(imageView, url, bitmap, index);
        } else {
            // 异步加载图片
            queuePhoto(url, imageView, index);
        }
    }

    /**
     * Reads the memory cache without adding a reference, so the bitmap returned may later be
     * recycled by recycleBitmapIfNeed.
     */
    public Bitmap getCacheBitmap(String url) {
        return mCacheMap.get(url);
    }

    /**
     * Example: two drawables over one bitmap take its count from 0 to 1, then to 2.
     */
    private synchronized void quote(Bitmap bitmap) {
        int count = mQuote.get(bitmap.hashCode(), 0);

        count++;

        mQuote.put(bitmap.hashCode(), count);
    }

    /**
     * Called only from recycleBitmapIfNeed, which holds the lock. From 2 it stores 1 and returns
     * false; from 1 it deletes the entry and returns true; with no entry, as after clearCache, it
     * also returns true.
     */
    private boolean cancelQuote(Bitmap bitmap) {
        int count = mQuote.get(bitmap.hashCode(), 0);

        if (count > 0) {
            count--;

            if (count == 0) {
                mQuote.delete(bitmap.hashCode());

                return true;
            } else {
                mQuote.put(bitmap.hashCode(), count);
            }

        } else {
            return true;
        }

        return false;
    }

    /**
     * Only when the last reference is returned are the URL dropped from mCacheMap and the bitmap
     * recycled, so a later displayImage for that URL loads it again.
     */
    public synchronized void recycleBitmapIfNeed(String url, Bitmap bitmap) {

        // 根据应用机制处理，确保撤销所有引用后在进行recycle()
        if (cancelQuote(bitmap)) {
            mCacheMap.remove(url);

            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }

        }
    }

    private void setBitmap2ImageView(PhotoView imageView, String url, Bitmap bitmap, int index) {

        imageView.setProgress(100, 100);
        // Each call creates a new drawable and so one more reference on the bitmap; giving back
        // the view's previous drawable is left to destroyImage or its finalizer.
        imageView.setImageDrawable(new MyBitmapDrawable(mActivity.getResources(), url, bitmap));

    }

    private void queuePhoto(String url, PhotoView imageView, int index) {

        // With the view's toString() as key, a second request for a view that already has an entry
        // is dropped, whatever its url.
        String tag = imageView.toString();

        if (mPhotoToLoadMap.containsKey(tag)) {
            return;
        }

        PhotoToLoad p = new PhotoToLoad(url, imageView);

        p.index = index;

        mPhotoToLoadMap.put(tag, p);

        mExecutorService.submit(new PhotosLoader(p));
    }

    private Bitmap getBitmap(PhotoToLoad photoToLoad) throws Exception {

        Bitmap bitmap = null;

        // FileManager derives the cache file from the URL; with no file the result is null, which
        // BitmapDisplayer shows as its fallback image.
        File file = FileManager.getCachePicFile(mActivity, photoToLoad.url);

        if (file == null) {
            return null;
        }

        if (file.exists()) {

            if (mMaxImageSize != 0) {
                bitmap = ImageUtils.decodeThumbnail(file.getAbsolutePath(), mMaxImageSize, ImageUtils.Limit.MAX_SIZE);
            } else {
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            }
        }

        // A missing cache file, or one that fails to decode, falls through to a fresh download
        // that overwrites it.
        if (bitmap != null) {
            return bitmap;
        } else {

            bitmap = loadNetIamge(file, photoToLoad);

            return bitmap;
        }

    }

    private Bitmap loadNetIamge(File file, PhotoToLoad photoToLoad) throws Exception {
        Bitmap bitmap;

        URL url = new URL(photoToLoad.url);

        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        con.setConnectTimeout(10 * 1000);
        con.setReadTimeout(10 * 1000);
        con.setInstanceFollowRedirects(true);

        InputStream is = null;

        // For status 400 and above the error stream is read, and its bytes are copied into the
        // cache file by the same loop.
        if (con.getResponseCode() >= 400) {
            is = con.getErrorStream();
        } else {
            is = con.getInputStream();
        }

        OutputStream os = null;
        // May be -1 when the server sends no length; it is passed to setProgress as the total as
        // it stands.
        int length = con.getContentLength();

        int totalSize = 0;

        try {
            os = new FileOutputStream(file);

            byte buf[] = new byte[1024];
            int ch = -1;
            while ((ch = is.read(buf, 0, buf.length)) != -1) {

                totalSize += ch;

                os.write(buf, 0, ch);

                // Progress is reported only for the page shown, e.g. index 3 while mCurrentIndex
                // is 3.
                if (photoToLoad.index == mCurrentIndex) {
                    photoToLoad.imageView.setProgress(totalSize, length);
                }
            }

        } catch (Exception e) {
            // A failed read leaves no partial file in the cache, and the loader shows the error.
            Utils.close(os);
            file.delete();
            throw e;
        } finally {
            Utils.close(os);
            Utils.close(is);
            con.disconnect();
        }

        // A cancelled load keeps the downloaded file for later requests but skips decoding and
        // returns null.
        if (photoToLoad.isCancel) {
            return null;
        }

        if (mMaxImageSize != 0) {
            bitmap = ImageUtils.decodeThumbnail(file.getAbsolutePath(), mMaxImageSize, ImageUtils.Limit.MAX_SIZE);
        } else {
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        }

        return bitmap;
    }

    /**
     * Does nothing once the activity is finishing; otherwise the default image replaces whatever
     * the view shows.
     */
    private void showLoadError(final PhotoToLoad photoToLoad) {
        if (mActivity.isFinishing())
            return;

        mActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                photoToLoad.imageView.setProgress(100, 100);
                photoToLoad.imageView.setImageResource(mDefaultImage);
            }
        });

    }

    public void showLoading(final PhotoToLoad photoToLoad) {
        if (mActivity.isFinishing())
            return;

        mActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                photoToLoad.imageView.setLoading(true);

            }
        });

    }

    /**
     * Recycles all cached bitmaps regardless of reference counts, so views still showing them hold
     * recycled bitmaps. The pool is shut down, so this loader cannot queue new loads afterwards.
     */
    public synchronized void clearCache() {
        mExecutorService.shutdown();

        for (PhotoToLoad p : mPhotoToLoadMap.values()) {
            p.isCancel = true;
        }

        // With the counts gone, a later unused() or finalize() finds no count and cancelQuote
        // returns true; the isRecycled check keeps the bitmap from being recycled twice.
        mQuote.clear();
        mPhotoToLoadMap.clear();

        for (Bitmap mBitmap : mCacheMap.values()) {
            if (mBitmap != null && !mBitmap.isRecycled()) {
                mBitmap.recycle();
            }
        }

        mCacheMap.clear();

    }

    // 当ImageView销毁时调用
    public void destroyImage(ImageView imageView) {

        // Read before the placeholder replaces it, so its reference can still be given back.
        Drawable drawable = imageView.getDrawable();

        imageView.setImageResource(mDefaultImage);

        if (drawable instanceof MyBitmapDrawable) {
            ((MyBitmapDrawable) drawable).unused();
        }

        // Marking the entry cancelled makes PhotosLoader and BitmapDisplayer skip the view, and
        // removing it lets the view be queued again.
        if (mPhotoToLoadMap.containsKey(imageView.toString())) {
            PhotoToLoad photoToLoad = mPhotoToLoadMap.remove(imageView.toString());
            photoToLoad.isCancel = true;
        }

    }

    // 保存图片; returns false, leaving no partial file, when the image could not be saved.
    public boolean saveOut(final String url, final String saveFilePath) {

        InputStream is = null;
        OutputStream os = null;

        HttpURLConnection con = null;

        try {
            os = new FileOutputStream(saveFilePath);

            // http URLs copy the cache file when present, otherwise download without writing the
            // cache; anything else is treated as a local path.
            if (url.startsWith("http")) {

                File file = FileManager.getCachePicFile(mActivity, url);

                if (file != null && file.exists()) {
                    is = new FileInputStream(file);
                } else {

                    URL httpUrl = new URL(url);

                    con = (HttpURLConnection) httpUrl.openConnection();
                    con.setConnectTimeout(10 * 1000);
                    con.setReadTimeout(10 * 1000);
                    con.setInstanceFollowRedirects(true);

                    is = con.getInputStream();
                }

            } else {
                is = new FileInputStream(url);
            }

            byte buf[] = new byte[1024];
            int ch = -1;
            while ((ch = is.read(buf, 0, buf.length)) != -1) {
                os.write(buf, 0, ch);
            }
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            if (os != null) {
                Utils.close(os);
                // The target is opened first, so any later failure finds it created and deletes it
                // here.
                new File(saveFilePath).delete();
            }
            return false;
        } finally {

            Utils.close(os);
            Utils.close(is);

            if (con != null)
                con.disconnect();
        }

    }

    /**
     * Runs on the UI thread; a null bitmap means the load produced nothing and the loading image
     * is shown.
     */
    class BitmapDisplayer implements Runnable {
        Bitmap bitmap;
        PhotoToLoad photoToLoad;

        public BitmapDisplayer(Bitmap b, PhotoToLoad p) {
            bitmap = b;
            photoToLoad = p;
        }

        public void run() {

            if (photoToLoad.isCancel)
                return;

            if (bitmap != null) {
                setBitmap2ImageView(photoToLoad.imageView, photoToLoad.url, bitmap, photoToLoad.index);
            } else {
                // 显示错误
                photoToLoad.imageView.setProgress(100, 100);
                photoToLoad.imageView.setImageResource(R.drawable.img_ecard_loading);
            }
        }
    }

    /**
     * One request: url, target view and page index. isCancel is set by destroyImage or clearCache
     * and checked by the loader before and after loading and by the displayer.
     */
    private class PhotoToLoad {
        public String url;
        public PhotoView imageView;

        public int index;

        private boolean isCancel;

        public PhotoToLoad(String url, PhotoView imageView) {
            super();
            this.url = url;
            this.imageView = imageView;
        }

    }

    class PhotosLoader implements Runnable {
        PhotoToLoad photoToLoad;

        PhotosLoader(PhotoToLoad photoToLoad) {
            this.photoToLoad = photoToLoad;
        }

        @Override
        public void run() {

            // Cancelled before a pool thread picked it up, so neither the loading state nor any
            // network access happens.
            if(photoToLoad.isCancel)
                return;

            showLoading(photoToLoad);

            Bitmap bitmap = null;

            try {

                if (photoToLoad.url.startsWith("http")) {
                    bitmap = getBitmap(photoToLoad);
                } else {
                    // 本地图片
                    bitmap = ImageUtils.decodeThumbnail(photoToLoad.url, mMaxImageSize, ImageUtils.Limit.MAX_SIZE);
                }

            } catch (Exception e) {
                e.printStackTrace();
                showLoadError(photoToLoad);
            } catch (OutOfMemoryError e) {// 出现OOM时显示加载失败
                e.printStackTrace();
                showLoadError(photoToLoad);
            }

            if (bitmap != null) {
                // Cached even if cancelled meanwhile, so a later displayImage for this url finds
                // it, with no reference counted until a drawable wraps it.
                mCacheMap.put(photoToLoad.url, bitmap);
            }

            if (photoToLoad.isCancel)
                return;

            BitmapDisplayer bd = new BitmapDisplayer(bitmap, photoToLoad);
            mActivity.runOnUiThread(bd);

        }

    }

    /**
     * Holds one reference from creation until unused() or finalize(); isQuote ensures it is
     * returned only once even if both run.
     */
    private class MyBitmapDrawable extends BitmapDrawable {

        private String url;
        private boolean isQuote;

        public MyBitmapDrawable(Resources res, String url, Bitmap bitmap) {
            super(res, bitmap);
            this.url = url;

            isQuote = true;
            // 加上引用
            quote(bitmap);
        }

        /**
         * Runs on the finalizer thread when the drawable is collected; the synchronized
         * recycleBitmapIfNeed guards the shared counts.
         */
        @Override
        protected void finalize() throws Throwable {

            if (isQuote) {
                isQuote = false;
                Bitmap bitmap = getBitmap();

                // 根据应用机制处理，确保撤销所有引用后在进行recycle()
                recycleBitmapIfNeed(url, bitmap);
            }

            super.finalize();
        }

        public void unused() {

            if (isQuote) {
                isQuote = false;
                Bitmap bitmap = getBitmap();

                // 根据应用机制处理，确保撤销所有引用后在进行recycle()
                recycleBitmapIfNeed(url, bitmap);
            }
        }

    }

}
