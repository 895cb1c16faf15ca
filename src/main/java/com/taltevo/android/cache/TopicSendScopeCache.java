/*
 * Serializes each scope to JSON with GsonHelper and hands the rows to CacheProvider through
 * ContentResolver.call with FUNCTION_CACHE, so the provider does the write. The column keys match
 * table_topic_send_scope in CacheDBHelper.
 */
package com.taltevo.android.cache;

import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.ui.forum.TopicScopeDTO;

import java.util.List;

/**
 * The cached scopes the user may post to, a row each: its id and its JSON.
 */
public class TopicSendScopeCache {

    public static final String KEY_SCOPE_ID = "scope_id";
    public static final String KEY_JSON = "json";

    /**
     * Replaces the cached scopes with these, in one call to the cache provider.
     */
    public static void updateAll(Context context, List<TopicScopeDTO> scopes) {
        // One row per scope, in list order; an empty list sends an empty array.
        ContentValues[] rows = new ContentValues[scopes.size()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new ContentValues();
            rows[i].put(KEY_SCOPE_ID, scopes.get(i).getId());
            rows[i].put(KEY_JSON, GsonHelper.toJson(scopes.get(i)));
        }
        Bundle extras = new Bundle();
        // The uri is both the call's target and an extra under "uri", next to the rows under
        // "contentValues".
        extras.putParcelable("uri", CacheProvider.CacheUri.CONTENT_TOPIC_SEND_SCOPE);
        extras.putParcelableArray("contentValues", rows);
        context.getContentResolver().call(CacheProvider.CacheUri.CONTENT_TOPIC_SEND_SCOPE,
                CacheProvider.FUNCTION_CACHE, null, extras);
    }
}
