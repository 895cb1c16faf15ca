/*
 * Checks the folder layout FileManager builds under the external storage root, and that ClearCache
 * empties its cache folders and resets two stored preferences. setUp mounts the shadow storage
 * before it reads the root. Every expected path is then built from that root.
 */
package com.taltevo.android.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import com.taltevo.android.browser.BrowserPerferences;
import com.taltevo.android.preferences.LocalPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {

    private Context context;
    private File root;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Set before the root is read, so every path below is resolved against mounted storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        root = Environment.getExternalStorageDirectory();
    }

    @Test
    public void createsItsFoldersUnderExternalStorage() {
        FileManager.createRootFile();
        assertTrue(new File(root, FileManager.PATH_ROOT).isDirectory());
        assertTrue(new File(root, FileManager.PATH_FILES).isDirectory());

        // The test expects a fresh name inside a folder that already exists, with the file itself
        // not yet created, so the caller writes it.
        String path = FileManager.createImagePath(context);
        assertTrue(path.startsWith(new File(root, "taltevo/Android_GDWY/cache_pictures/picture_").getPath()));
        assertTrue(path.endsWith(".jpg"));
        assertTrue(new File(path).getParentFile().isDirectory());
        assertFalse(new File(path).exists());

        // getAvatarFile is compared as a File object, so the built path must match exactly, with
        // no file created.
        assertEquals(new File(root, "taltevo/Android_GDWY/avatar/a.png"), FileManager.getAvatarFile(context, "a.png"));
    }

    @Test
    public void clearCacheEmptiesTheCacheFoldersAndResetsThePrefs() throws Exception {
        File avatar = FileManager.getAvatarFile(context, "a.png");
        assertTrue(avatar.createNewFile());
        File nested = new File(FileManager.getTempFileDir(context), "sub/b.txt");
        nested.getParentFile().mkdirs();
        assertTrue(nested.createNewFile());
        File cached = new File(context.getCacheDir(), "c.tmp");
        assertTrue(cached.createNewFile());
        cached.setLastModified(System.currentTimeMillis() - 60_000);
        LocalPreferences.saveString(context, BrowserPerferences.KEY_DISCLAIMER_ACCEPTED, "yes");
        LocalPreferences.saveString(context, SharedPreferenceManager.KEY_JS_CACHE_VERSION, "3");

        // The test expects three results from ClearCache: files in the avatar folder are deleted
        // while the folder stays, the nested temp subfolder is removed entirely, and the app
        // cache-dir file is gone.
        assertTrue(FileManager.ClearCache(context));

        assertFalse(avatar.exists());
        assertTrue(avatar.getParentFile().isDirectory());
        assertFalse(nested.getParentFile().exists());
        assertFalse(cached.exists());
        android.content.SharedPreferences prefs = context.getSharedPreferences(LocalPreferences.SANDBOX, Context.MODE_PRIVATE);
        // The keys are overwritten with the empty string rather than removed, since a removed key
        // would return the null default here.
        assertEquals("", prefs.getString(BrowserPerferences.KEY_DISCLAIMER_ACCEPTED, null));
        assertEquals("", prefs.getString(SharedPreferenceManager.KEY_JS_CACHE_VERSION, null));
    }
}
