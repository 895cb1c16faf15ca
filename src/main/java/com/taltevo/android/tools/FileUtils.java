/*
 * Folder and file helpers on java.io.File: getDir picks external storage or the app's files folder
 * and creates the folder there, clearChildFile and delFiles remove trees depth-first, and
 * getMimeType and getFileName work on the name alone. The results of mkdirs and delete are
 * ignored, so a caller sees a failure only by checking the files afterwards.
 */
package com.taltevo.android.tools;

import android.content.Context;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Paths given as strings are relative to the external storage root, as FileManager's PATH_*.
 */
public class FileUtils {

    public static File mkdirs(File parent, String path) {
        // The folder is returned whether or not mkdirs managed to create it.
        File dir = new File(parent, path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * The folder under external storage when it is mounted, else under the app's own files folder.
     */
    public static File getDir(Context context, String path) {
        // The choice is made on every call, so the same path can resolve to different parents as
        // storage is mounted or removed.
        File parent = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? Environment.getExternalStorageDirectory() : context.getFilesDir();
        return mkdirs(parent, path);
    }

    /**
     * Deletes what the folder holds and keeps the folder.
     */
    public static void clearChildFile(String path) {
        // Always under external storage, unlike getDir; a missing folder, or one that cannot be
        // listed, gives a null list and nothing is deleted.
        File dir = new File(Environment.getExternalStorageDirectory(), path);
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            delFiles(child);
        }
    }

    /**
     * Deletes a file, or a folder with all it holds.
     */
    public static void delFiles(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // Children go first because File.delete removes only empty folders; for a plain file
        // listFiles is null and the loop is skipped.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delFiles(child);
            }
        }
        file.delete();
    }

    /**
     * The MIME type of the file's extension, or application/octet-stream when it has none known.
     */
    public static String getMimeType(String filename) {
        // For a name without an extension this gives an empty string rather than null, which maps
        // to no type and so to the default.
        String extension = MimeTypeMap.getFileExtensionFromUrl(filename);
        String type = extension == null ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        return type == null ? "application/octet-stream" : type;
    }

    /**
     * The last part of a path: "/x/DCIM/a.mp4" gives "a.mp4".
     */
    public static String getFileName(String path) {
        // With no separator lastIndexOf gives -1 and the whole string comes back; a path that ends
        // in a separator gives "".
        return path.substring(path.lastIndexOf(File.separatorChar) + 1);
    }
}
