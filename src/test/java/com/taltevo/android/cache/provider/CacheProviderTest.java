/*
 * Drives CacheProvider's topic-send-scope table through the ContentResolver: insert, bulkInsert,
 * query over the whole table, a single row URI or a limit parameter, update, delete, the
 * FUNCTION_CACHE call and getType. Rows belong to the uid stored under LocalPreferences.KEY_UID,
 * and signIn switches that uid to show that one user neither sees nor changes another user's rows.
 * A ContentObserver registered in setUp records the URI of every change notification, and the
 * tests count these to check how many notifications each write sends.
 */
package com.taltevo.android.cache.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.taltevo.android.cache.TopicSendScopeCache;
import com.taltevo.android.preferences.LocalPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CacheProviderTest {

    private static final Uri SCOPES = CacheProvider.CacheUri.CONTENT_TOPIC_SEND_SCOPE;

    private Context context;
    private ContentResolver resolver;
    private final List<Uri> changes = new ArrayList<>();

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        resolver = context.getContentResolver();
        signIn(1);
        // notifyForDescendants is true, so notifications on row URIs such as first are counted as
        // well; a null handler has onChange called directly on the notifying thread.
        resolver.registerContentObserver(SCOPES, true, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                changes.add(uri);
            }
        });
    }

    /**
     * commit writes synchronously, so the very next resolver call already runs as the new uid.
     */
    private void signIn(long uid) {
        context.getSharedPreferences(LocalPreferences.SANDBOX, Context.MODE_PRIVATE).edit()
                .putLong(LocalPreferences.KEY_UID, uid).commit();
    }

    private static ContentValues row(long scopeId) {
        ContentValues values = new ContentValues();
        values.put(TopicSendScopeCache.KEY_SCOPE_ID, scopeId);
        values.put(TopicSendScopeCache.KEY_JSON, "{\"id\":" + scopeId + "}");
        return values;
    }

    /**
     * Sorting by the scope id column makes the returned list comparable in a fixed order; the
     * selection is passed through unchanged.
     */
    private List<Long> scopeIds(Uri uri, String selection) {
        List<Long> ids = new ArrayList<>();
        try (Cursor cursor = resolver.query(uri, null, selection, null, TopicSendScopeCache.KEY_SCOPE_ID)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(cursor.getColumnIndexOrThrow(TopicSendScopeCache.KEY_SCOPE_ID)));
            }
        }
        return ids;
    }

    @Test
    public void rowsAreWrittenReadAndRemovedForTheSignedInUserOnly() {
        Uri first = resolver.insert(SCOPES, row(10));
        resolver.insert(SCOPES, row(20));
        // insert returns the new row's URI, and the notification it sends carries that same URI.
        assertEquals(first, changes.get(0));
        // bulkInsert returns 3 for the three-element array, yet the null entry adds no row: only
        // ids 10 to 40 are listed afterwards.
        assertEquals(3, resolver.bulkInsert(SCOPES, new ContentValues[]{row(30), null, row(40)}));
        assertEquals(List.of(10L, 20L, 30L, 40L), scopeIds(SCOPES, null));
        // The row URI from insert selects just that row.
        assertEquals(List.of(10L), scopeIds(first, null));
        // The limit parameter caps the result, and with ascending order the 2 rows are ids 10 and
        // 20.
        assertEquals(List.of(10L, 20L), scopeIds(SCOPES.buildUpon().appendQueryParameter("limit", "2").build(), null));

        ContentValues update = new ContentValues();
        update.put(TopicSendScopeCache.KEY_JSON, "{}");
        assertEquals(1, resolver.update(first, update, null, null));
        // The selection matches ids 30 and 40 of this user, so the count is 2.
        assertEquals(2, resolver.update(SCOPES, update, "scope_id >= 30", null));

        // Another user sees none of these rows, and its writes leave them alone.
        signIn(2);
        assertEquals(List.of(), scopeIds(SCOPES, null));
        assertEquals(0, resolver.delete(SCOPES, null, null));
        resolver.insert(SCOPES, row(99));
        signIn(1);
        int before = changes.size();
        // The selection names row 20 of user 1 and row 99 of user 2, but only row 20 is removed
        // because row 99 belongs to the other user.
        assertEquals(1, resolver.delete(SCOPES, "scope_id = 20 OR scope_id = 99", null));
        // Rebuilding the row URI from the parsed id deletes row 10 the same way as the URI insert
        // returned.
        assertEquals(1, resolver.delete(ContentUris.withAppendedId(SCOPES, ContentUris.parseId(first)), null, null));
        assertEquals(List.of(30L, 40L), scopeIds(SCOPES, null));
        // Each of the two deletes sends exactly one notification.
        assertEquals(before + 2, changes.size());
    }

    @Test
    public void functionCacheReplacesTheRowsInOneCall() {
        resolver.insert(SCOPES, row(10));
        Bundle extras = new Bundle();
        extras.putParcelable("uri", SCOPES);
        extras.putParcelableArray("contentValues", new ContentValues[]{row(50), row(60)});
        // FUNCTION_CACHE reads the target URI and the rows from the extras, drops the existing row
        // 10, keeps only 50 and 60, and returns a null bundle.
        assertNull(resolver.call(SCOPES, CacheProvider.FUNCTION_CACHE, null, extras));
        assertEquals(List.of(50L, 60L), scopeIds(SCOPES, null));
        // One notification comes from the insert and one from the whole replacement.
        assertEquals(2, changes.size());
    }

    @Test
    public void unknownUriIsRefused() {
        Uri unknown = Uri.parse("content://com.taltevo.android.gdwy.phoenix.cacheprovider/nothing");
        try {
            resolver.insert(unknown, row(1));
            fail();
        } catch (IllegalArgumentException expected) {
            // The exception message names the unmatched path, here nothing.
            assertTrue(expected.getMessage().contains("nothing"));
        }
        try {
            resolver.getType(unknown);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // The scope table reports a directory MIME type of its own.
        assertEquals("vnd.android.cursor.dir/vnd.taltevo.phenix.topic_send_scope", resolver.getType(SCOPES));
    }
}
