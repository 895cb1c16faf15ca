/*
 * Tests ImageLoader showing images in PhotoView from three sources: a cache file at
 * FileManager.getCachePicFile for the URL, the network through a local HttpServer that serves one
 * 6×4 PNG for every path, and a local file path. Later calls for an image already in memory show
 * it at once, saveOut copies a loaded image to a path, and failed or broken downloads show the
 * error drawable. destroyImage and clearCache recycle bitmaps only when no view still uses them.
 * The PhotoView subclass records every setProgress call in progress, and awaitBitmap polls because
 * loading finishes on another thread.
 */
package com.taltevo.android.gallery;

import static com.taltevo.android.testing.ServerRule.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import com.sun.net.httpserver.HttpServer;
import com.taltevo.android.R;
import com.taltevo.android.manager.FileManager;
import com.taltevo.android.sdk.widget.imageviewer.PhotoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    /**
     * A loopback URL on port 1, used where the test expects no server to answer, so such an image
     * can only come from its cache file.
     */
    private static final String UNREACHABLE = "http://127.0.0.1:1/";

    private Activity activity;
    private ImageLoader loader;
    private HttpServer server;
    private byte[] png;
    private final List<String> progress = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        loader = new ImageLoader(activity, 0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The encoded PNG is served with its exact length, so download progress can end at
        // length/length.
        ImageIO.write(new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), "png", out);
        png = out.toByteArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(png);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private PhotoView view() {
        return new PhotoView(activity) {
            @Override
            public void setProgress(int current, int total) {
                progress.add(current + "/" + total);
                super.setProgress(current, total);
            }
        };
    }

    private static Bitmap awaitBitmap(PhotoView view) throws InterruptedException {
        // Polls until the loader has set a BitmapDrawable, which happens only after the
        // asynchronous load completes.
        await(() -> view.getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void loadsFromTheCacheFileTheNetworkAndLocalFiles() throws Exception {
        String cached = UNREACHABLE + "cached.png";
        // The cache file is written first; width 6 then proves the unreachable URL was shown from
        // it.
        Files.write(FileManager.getCachePicFile(activity, cached).toPath(), png);
        assertEquals(6, awaitBitmap(displayed(cached, 0)).getWidth());

        String remote = "http://127.0.0.1:" + server.getAddress().getPort() + "/qr.png";
        loader.setCurrentIndex(1);
        progress.clear();
        Bitmap fromNetwork = awaitBitmap(displayed(remote, 1));
        assertEquals(4, fromNetwork.getHeight());
        // Progress reached the full byte count, as in "n/n" with n the PNG length.
        assertTrue(progress.contains(png.length + "/" + png.length));
        // The downloaded bytes are stored in the URL's cache file unchanged.
        assertArrayEquals(png, Files.readAllBytes(FileManager.getCachePicFile(activity, remote).toPath()));
        // Now in memory: shown at once.
        PhotoView again = view();
        // No wait here: the bitmap is already in memory, so the same Bitmap instance is set
        // synchronously.
        loader.displayImage(remote, again, 1);
        assertEquals(fromNetwork, ((BitmapDrawable) again.getDrawable()).getBitmap());

        File local = new File(activity.getCacheDir(), "local.png");
        Files.write(local.toPath(), png);
        assertEquals(6, awaitBitmap(displayed(local.getAbsolutePath(), 2)).getWidth());

        File saved = new File(activity.getCacheDir(), "saved.png");
        // saveOut writes the remote image's bytes to the given path.
        loader.saveOut(remote, saved.getAbsolutePath());
        assertArrayEquals(png, Files.readAllBytes(saved.toPath()));
    }

    private PhotoView displayed(String url, int index) {
        PhotoView view = view();
        loader.displayImage(url, view, index);
        return view;
    }

    @Test
    public void failedLoadShowsTheErrorImage() throws Exception {
        PhotoView view = displayed(UNREACHABLE + "missing.png", 0);
        // A failed load shows img_ecard_loading and still reports progress as 100/100.
        await(() -> view.getDrawable() != null
                && shadowOf(view.getDrawable()).getCreatedFromResId() == R.drawable.img_ecard_loading);
        assertTrue(progress.contains("100/100"));

        // A download that breaks off shows the error image and leaves nothing in the cache.
        try (ServerSocket breaking = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            String cut = "http://127.0.0.1:" + breaking.getLocalPort() + "/cut.png";
            File cached = FileManager.getCachePicFile(activity, cut);
            PhotoView cutView = displayed(cut, 1);
            // The raw socket promises the full length in its header but sends only half the body.
            try (Socket socket = breaking.accept()) {
                socket.getInputStream().read(new byte[1024]);
                socket.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + png.length + "\r\n\r\n").getBytes());
                socket.getOutputStream().write(png, 0, png.length / 2);
                // Waiting until part of the body reaches the cache file proves the partial file is
                // removed afterwards, not merely never created.
                await(() -> cached.length() > 0);
                // A zero linger timeout makes the close reset the connection, so the client sees
                // the download break off instead of ending cleanly.
                socket.setSoLinger(true, 0);
            }
            await(() -> cutView.getDrawable() != null
                    && shadowOf(cutView.getDrawable()).getCreatedFromResId() == R.drawable.img_ecard_loading);
            assertFalse(cached.exists());
        }
    }

    @Test
    public void destroyImageAndClearCacheRecycleOnce() throws Exception {
        File local = new File(activity.getCacheDir(), "local.png");
        Files.write(local.toPath(), png);
        PhotoView first = displayed(local.getAbsolutePath(), 0);
        Bitmap bitmap = awaitBitmap(first);
        PhotoView second = view();
        // The second view gets the same in-memory bitmap, so two views now share it.
        loader.displayImage(local.getAbsolutePath(), second, 0);

        // Still shown by the second view: kept.
        loader.destroyImage(first);
        Drawable placeholder = first.getDrawable();
        assertEquals(R.drawable.bg_transparent_grey, shadowOf(placeholder).getCreatedFromResId());
        assertFalse(bitmap.isRecycled());
        loader.destroyImage(second);
        assertTrue(bitmap.isRecycled());

        File other = new File(activity.getCacheDir(), "other.png");
        Files.write(other.toPath(), png);
        Bitmap kept = awaitBitmap(displayed(other.getAbsolutePath(), 0));
        // clearCache recycles bitmaps still held in memory, even one that a view is showing.
        loader.clearCache();
        assertTrue(kept.isRecycled());
    }
}
