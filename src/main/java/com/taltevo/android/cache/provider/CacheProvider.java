/*
 * Exposes a SQLite cache database through a ContentProvider whose content URIs are mapped to
 * tables by a static list of ProviderItem entries and a UriMatcher built from that list. Each URI
 * is registered twice, once as a collection path and once with a numeric row id. Halving the
 * matcher code finds the table, and an odd code marks the id form. Every read and write is scoped
 * to the current account: appendUser adds a login_account filter to selections, and each write
 * path stamps login_account and table_version into the values. Writes run inside transactions and
 * notify the ContentResolver once per call.
 */
package com.taltevo.android.cache.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.taltevo.android.preferences.LocalPreferences;

import java.util.ArrayList;

public class CacheProvider extends ContentProvider {

    /**
     * Method name that call() recognises to run deleteTHENbulkInsert with arguments unpacked from
     * the extras Bundle.
     */
    public static final String FUNCTION_CACHE = "function_cache";

    private CacheDBHelper cacheDBHelper;

    /**
     * Scheme and authority shared by every CacheUri constant; the UriMatcher registrations read
     * the authority back from each parsed Uri, so changing this string changes what the matcher
     * accepts.
     */
    private static final String URI_HEAD = "content://com.taltevo.android.gdwy.phoenix.cacheprovider/";

    /**
     * Registration order in this list fixes the matcher codes: the entry at index i answers code
     * i*2 and i*2+1, so getTableName, getUri and getType index back into it with code / 2.
     */
    private static final ArrayList<ProviderItem> sItems = new ArrayList<>();
    /**
     * Built once in the static block after sItems is filled; never modified afterwards.
     */
    private static final UriMatcher sUriMatcher;

    /**
     * Only constants that are also added to sItems below are routed by the matcher; the last path
     * segment of each is the table key the matcher uses.
     */
    public interface CacheUri {
        Uri CONTENT_USER_URI = Uri.parse(URI_HEAD + "user");
        Uri CONTENT_NGROUP = Uri.parse(URI_HEAD + "neighbor_group");
        Uri CONTENT_DRAFT = Uri.parse(URI_HEAD + "draft");
        Uri BASE_MESSAGE = Uri.parse(URI_HEAD + "base_message");
        Uri CONVERSATION_MESSAGE = Uri.parse(URI_HEAD + "conversation_message");
        Uri SESSION_STORE = Uri.parse(URI_HEAD + "session_store");
        Uri MESSAGE_SNAPSHOT = Uri.parse(URI_HEAD + "message_snapshot");
        Uri ASSIST_INFO = Uri.parse(URI_HEAD + "assist_info");
        Uri CONTENT_POST = Uri.parse(URI_HEAD + "post");
        Uri CONTENT_GROUP_MANAGER_APPLY = Uri.parse(URI_HEAD + "group_manager_apply");
        Uri CONTENT_GROUP_MEMBER_APPLY = Uri.parse(URI_HEAD + "group_member_apply");
        Uri CONTENT_LAUNCHPAD_LAYOUT =  Uri.parse(URI_HEAD + "launchpad_layout");
        Uri CONTENT_STANDARD_LAUNCHPAD_LAYOUT =  Uri.parse(URI_HEAD + "standard_launchpad_layout");
        Uri CONTENT_LAUNCHPAD_ITEMS =  Uri.parse(URI_HEAD + "launchpad_items");
        Uri CONTENT_BANNER =  Uri.parse(URI_HEAD + "banner");
        Uri CONTENT_STANDARD_BANNER =  Uri.parse(URI_HEAD + "standard_banner");
        Uri PATH_REFERENCE = Uri.parse(URI_HEAD + "path_reference");
        Uri QRCODE = Uri.parse(URI_HEAD + "qrcode");
        Uri CONTACT =  Uri.parse(URI_HEAD + "contact");
        Uri CONTENT_TOPIC_QUERY_FILTER =  Uri.parse(URI_HEAD + "topic_query_filter");
        Uri CONTENT_TOPIC_SEND_SCOPE =  Uri.parse(URI_HEAD + "topic_send_scope");
        Uri CONTENT_BULLETIN_FILTER_CACHE =  Uri.parse(URI_HEAD + "bulletin_filter_cache");
        Uri ACTIVITY =  Uri.parse(URI_HEAD + "activity");
        Uri CONTENT_WIFI_SETTING_LIST_CACHE =  Uri.parse(URI_HEAD + "wifi_setting_list_cache");
        Uri CONTENT_NEWS_CACHE =  Uri.parse(URI_HEAD + "news_cache");
        Uri ACLINK_LOG_CACHE =  Uri.parse(URI_HEAD + "aclink_log_cache");
        Uri ACTIVITY_CATEGORY_CACHE =  Uri.parse(URI_HEAD + "activity_category_cache");
        Uri SERVICE_ALLIANCE_CACHE =  Uri.parse(URI_HEAD + "service_alliance_cache");
        Uri APARTMENT_CACHE =  Uri.parse(URI_HEAD + "apartment_cache");
        Uri APPROVAL_CACHE =  Uri.parse(URI_HEAD + "approval_cache");
        Uri GROUP_MEMBERS_CACHE =  Uri.parse(URI_HEAD + "group_members");
        Uri PROMOTION_ENTITIES_CACHE =  Uri.parse(URI_HEAD + "promotion_entities_cache");
        Uri COMMUNITY_MAP_CACHE = Uri.parse(URI_HEAD + "community_map_cache");
        Uri PUNCH_MONTH_STATUS_CACHE = Uri.parse(URI_HEAD + "punch_month_status_cache");
        Uri PUNCH_DAY_STATUS_CACHE = Uri.parse(URI_HEAD + "punch_day_status_cache");
        Uri WORKFLOW_SEAERCH = Uri.parse(URI_HEAD + "workflow_search");
        Uri ORGANIZATION_CACHE = Uri.parse(URI_HEAD + "organization");
        Uri SCENCE_CONTACT_V2_CACHE = Uri.parse(URI_HEAD + "scene_contact_v2");
        Uri ENTERPRISE_DETAIL_CACHE = Uri.parse(URI_HEAD + "enterprise_detail_cache");
        Uri LAUNCHPAD_OPPUSH_CACHE = Uri.parse(URI_HEAD + "launchpad_oppush");
        Uri LAUNCHPAD_APPS_CACHE = Uri.parse(URI_HEAD + "launchpad_apps");
        Uri LAUNCHPAD_APP_CATEGORY_CACHE = Uri.parse(URI_HEAD + "launchpad_app_category_cache");
        Uri COMMUNITY = Uri.parse(URI_HEAD + "community");
        Uri ADDRESS = Uri.parse(URI_HEAD + "address");
        Uri LAUNCHPAD_MORE_ACTION = Uri.parse(URI_HEAD + "launchpad_more_action");
        Uri COMMUNITY_BIZ = Uri.parse(URI_HEAD + "community_biz");
        Uri AUTH_COMMUNITY_CACHE = Uri.parse(URI_HEAD + "auth_community_cache");
        Uri AUTH_BUILDING_CACHE = Uri.parse(URI_HEAD + "auth_building_cache");
        Uri STANDARD_BULLETINS_CACHE = Uri.parse(URI_HEAD + "standard_bulletins_cache");
        Uri BULLETIN_CACHE = Uri.parse(URI_HEAD + "bulletin_cache");
        Uri ACCOUNT_ORGANIZATION_CACHE = Uri.parse(URI_HEAD + "account_organization");
        Uri RESOURCE_RESERVE_CARD_EXT_CACHE = Uri.parse(URI_HEAD + "resource_reserve_card_ext_cache");
        Uri SERVICE_ALLIANCE_EXT_CACHE = Uri.parse(URI_HEAD + "service_alliance_ext_cache");
        Uri FLOWCASE_CACHE = Uri.parse(URI_HEAD + "flow_case_cache");
        Uri OA_ASSOCIATES_DYNAMIC_CACHE = Uri.parse(URI_HEAD + "oa_associates_dynamic_cache");
    }
    static {

        // Each entry pairs a content URI with its backing table name; for example CONTENT_DRAFT,
        // added second at index 1, answers matcher codes 2 and 3 and resolves to table_draft.
        sItems.add(new ProviderItem(
                CacheUri.CONTENT_NGROUP, "table_neighbor_group"));

        sItems.add(new ProviderItem(
                CacheUri.CONTENT_DRAFT, "table_draft"));

        sItems.add(new ProviderItem(
                CacheUri.CONTENT_GROUP_MANAGER_APPLY, "table_group_manager_apply"));

        sItems.add(new ProviderItem(
                CacheUri.CONTENT_GROUP_MEMBER_APPLY, "table_group_member_apply"));

        sItems.add(new ProviderItem(
                CacheUri.BASE_MESSAGE, "table_base_message"));

        sItems.add(new ProviderItem(
                CacheUri.CONVERSATION_MESSAGE, "table_conversation_message"));

        sItems.add(new ProviderItem(
                CacheUri.SESSION_STORE, "table_session_store"));

        sItems.add(new ProviderItem(
                CacheUri.MESSAGE_SNAPSHOT, "table_message_snapshot"));

        sItems.add(new ProviderItem(
                CacheUri.ASSIST_INFO, "table_assist_info"));

         sItems.add(new ProviderItem(
                CacheUri.CONTENT_POST, "table_post_cache"));

        sItems.add(new ProviderItem(
                CacheUri.CONTENT_LAUNCHPAD_LAYOUT, "table_launchpad_layout"));

        sItems.add(new ProviderItem(
                CacheUri.CONTENT_STANDARD_LAUNCHPAD_LAYOUT, "table_standard_launchpad_layout"));

        sItems.add(new ProviderItem(
                CacheUri.CONTENT_LAUNCHPAD_ITEMS, "table_launchpad_items"));

        sItems.add(new ProviderItem(
                CacheUri.CONTENT_BANNER, "table_banners"));

        sItems.add(new ProviderItem(
                CacheUri.CONTENT_STANDARD_BANNER, "table_standard_banners"));

        sItems.add(new ProviderItem(
                CacheUri.PATH_REFERENCE, "table_path_config"));

        sItems.add(new ProviderItem(
                CacheUri.QRCODE, "table_qrcode"));

        sItems.add(new ProviderItem(
                CacheUri.CONTACT, "table_contact"));

        sItems.add(new ProviderItem(
                CacheUri.CONTENT_TOPIC_QUERY_FILTER, "table_topic_query_filter"));

        sItems.add(new ProviderItem(
                CacheUri.CONTENT_TOPIC_SEND_SCOPE, "table_topic_send_scope"));

        sItems.add(new ProviderItem(
                CacheUri.CONTENT_BULLETIN_FILTER_CACHE, "table_bulletin_filter_cache"));

        sItems.add(new ProviderItem(
                CacheUri.ACTIVITY, "table_activity"));

        sItems.add(new ProviderItem(
                CacheUri.CONTENT_WIFI_SETTING_LIST_CACHE, "table_wifi_setting_list_cache"));

        sItems.add(new ProviderItem(
                CacheUri.CONTENT_NEWS_CACHE, "table_news_cache"));

        sItems.add(new ProviderItem(
                CacheUri.ACLINK_LOG_CACHE, "table_aclink_log"));

        sItems.add(new ProviderItem(
                CacheUri.ACTIVITY_CATEGORY_CACHE, "table_activity_category"));

        sItems.add(new ProviderItem(
                CacheUri.SERVICE_ALLIANCE_CACHE, "table_service_alliance"));

        sItems.add(new ProviderItem(
                CacheUri.APARTMENT_CACHE, "table_apartment"));

        sItems.add(new ProviderItem(
                CacheUri.APPROVAL_CACHE, "table_approval"));

        sItems.add(new ProviderItem(
                CacheUri.GROUP_MEMBERS_CACHE, "table_group_members"));

        sItems.add(new ProviderItem(
                CacheUri.PROMOTION_ENTITIES_CACHE, "table_promotion_entities"));

        sItems.add(new ProviderItem(
                CacheUri.COMMUNITY_MAP_CACHE, "table_map"));

        sItems.add(new ProviderItem(
                CacheUri.PUNCH_MONTH_STATUS_CACHE, "table_punch_month_status"));

        sItems.add(new ProviderItem(
                CacheUri.PUNCH_DAY_STATUS_CACHE, "table_punch_day_status"));

        sItems.add(new ProviderItem(
                CacheUri.ORGANIZATION_CACHE, "table_organization"));

        sItems.add(new ProviderItem(
                CacheUri.SCENCE_CONTACT_V2_CACHE, "table_scene_contact_v2"));

        sItems.add(new ProviderItem(
                CacheUri.WORKFLOW_SEAERCH, "table_workflow_search"));

        sItems.add(new ProviderItem(
                CacheUri.ENTERPRISE_DETAIL_CACHE, "table_enterprise"));

        sItems.add(new ProviderItem(
                CacheUri.LAUNCHPAD_OPPUSH_CACHE, "table_launchpad_oppush"));

        sItems.add(new ProviderItem(
                CacheUri.LAUNCHPAD_APPS_CACHE, "table_launchpad_apps"));

        sItems.add(new ProviderItem(
                CacheUri.COMMUNITY, "table_communities"));

        sItems.add(new ProviderItem(
                CacheUri.ADDRESS, "table_address"));

        sItems.add(new ProviderItem(
                CacheUri.LAUNCHPAD_MORE_ACTION, "table_launchpad_more_action"));

        sItems.add(new ProviderItem(
                CacheUri.COMMUNITY_BIZ, "table_community_biz"));

        sItems.add(new ProviderItem(
                CacheUri.LAUNCHPAD_APP_CATEGORY_CACHE, "table_launchpad_app_category"));

        sItems.add(new ProviderItem(
                CacheUri.AUTH_COMMUNITY_CACHE, "table_auth_community"));

        sItems.add(new ProviderItem(
                CacheUri.AUTH_BUILDING_CACHE, "table_auth_building"));

        sItems.add(new ProviderItem(
                CacheUri.STANDARD_BULLETINS_CACHE, "table_standard_bulletins"));

        sItems.add(new ProviderItem(
                CacheUri.BULLETIN_CACHE, "table_bulletin_cache"));

        sItems.add(new ProviderItem(
                CacheUri.ACCOUNT_ORGANIZATION_CACHE, "table_account_organization"));

        sItems.add(new ProviderItem(
                CacheUri.RESOURCE_RESERVE_CARD_EXT_CACHE, "table_resource_reserve_card_ext_cache"));

        sItems.add(new ProviderItem(
                CacheUri.SERVICE_ALLIANCE_EXT_CACHE, "table_service_alliance_ext_cache"));

        sItems.add(new ProviderItem(
                CacheUri.FLOWCASE_CACHE, "table_flow_cases_cache"));

        sItems.add(new ProviderItem(
                CacheUri.OA_ASSOCIATES_DYNAMIC_CACHE, "table_oa_associates_dynamic"));

        // NO_MATCH makes unregistered URIs return -1, which getTableName, getUri and getType turn
        // into an IllegalArgumentException.
        sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

        final int count = sItems.size();
        for (int i = 0; i < count; i++) {
            // For pvi at index 5 (BASE_MESSAGE), ".../base_message" is registered as code 10 and
            // ".../base_message/#" as code 11; "#" only matches a numeric segment.
            ProviderItem pvi = sItems.get(i);
            //i * 2 代表ID为空的Uri如：content://user
            sUriMatcher.addURI(pvi.uri.getAuthority(), pvi.uri.getLastPathSegment(), i * 2);
            //i * 2 + 1 代表ID不为空的Uri如：content://user/#
            sUriMatcher.addURI(pvi.uri.getAuthority(), pvi.uri.getLastPathSegment() + "/#", i * 2 + 1);
        }
    }


    /**
     * Pairs one content URI with the table it reads and writes; instances live only in sItems.
     */
    private static class ProviderItem {
        String tableName;
        Uri uri;

        public ProviderItem(Uri uri, String tableName) {
            this.tableName = tableName;
            this.uri = uri;
        }

        /**
         * The subtype is taken from the registered URI's last segment, so both the collection and
         * the id form of a URI report the same "dir" type, e.g.
         * vnd.android.cursor.dir/vnd.taltevo.phenix.draft.
         */
        public String getMimeType() {
            return "vnd.android.cursor.dir/" + "vnd.taltevo.phenix"
                    + "." + uri.getLastPathSegment();
        }
    }

    @Override
    public boolean onCreate() {
        // The helper is obtained through its shared getInstance factory; returning true reports
        // that the provider loaded.
        cacheDBHelper = CacheDBHelper.getInstance(getContext());
        return true;
    }

    /**
     * Passing a null observer means no registered observer is excluded from the change
     * notification.
     */
    private void notifyUriChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }

    @Override
    public String getType(Uri uri) {
        int match = sUriMatcher.match(uri);
        if(match < 0) {
            throw new IllegalArgumentException("Unsupported URI " + uri);
        }
        // Integer division maps both the collection code and the id code of an entry to the same
        // sItems index.
        return sItems.get(match / 2).getMimeType();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        // Reads go through the writable handle, the same one every write method uses.
        final SQLiteDatabase db = cacheDBHelper.getWritableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        int code = sUriMatcher.match(uri);
        // Odd codes are the "/#" registrations, so a URI such as .../draft/12 yields hasId true.
        boolean hasId = (code % 2 != 0);

        if (hasId) {
            // Segment 1 is the numeric id, since segment 0 is the table key; the id condition
            // becomes part of the WHERE clause alongside the account filter built by appendUser.
            qb.appendWhere("_id=" + uri.getPathSegments().get(1));
        }

        qb.setTables(getTableName(uri));
        // The optional "limit" query parameter is passed through as the SQL LIMIT; when absent,
        // getQueryParameter gives null and no limit is applied.
        return qb.query(db, projection, appendUser(selection), selectionArgs, null, null,
                sortOrder, uri.getQueryParameter("limit"));
    }

    /**
     * Synchronized on the provider instance, sharing its lock with insert, update and
     * deleteTHENbulkInsert.
     */
    @Override
    public synchronized int delete(Uri uri, String whereClause, String[] selectionArgs) {
        SQLiteDatabase db = cacheDBHelper.getWritableDatabase();
        int count = 0;
        try {
            db.beginTransaction();
            String table = getTableName(uri);
            int match = sUriMatcher.match(uri);
            boolean hasId = (match % 2 != 0);
            if (hasId) {
                String id = uri.getPathSegments().get(1);
                String where = "";
                if (!TextUtils.isEmpty(whereClause)) {
                    where = " AND (" + whereClause + ")";
                }
                // For .../draft/7 with whereClause "type=?", this produces "_id=7 AND (type=?)".
                whereClause = "_id=" + id + where;
            }
            // A null clause becomes "1", so after appendUser the statement is "login_account=<uid>
            // AND (1)" and deletes every row of the current account in that table, not rows of
            // other accounts.
            count = db.delete(table, appendUser(whereClause == null ? "1" : whereClause), selectionArgs);
            db.setTransactionSuccessful();
            // Observers are told only when at least one row was removed.
            if (count > 0) {
                notifyUriChange(uri);
            }
        } finally {
            db.endTransaction();
        }
        return count;
    }

    /**
     * 批量插入操作，并只通知一次向上层界面
     */
    @Override
    public int bulkInsert(Uri uri, ContentValues[] valuesArray) {
        // The write handle is obtained before the transaction so a missing database fails fast
        // with the URI in the message.
        SQLiteDatabase db = cacheDBHelper.getWritableDatabase();
        if (db == null) {
            throw new IllegalStateException("Couldn't open database for " + uri);
        }
        String tableName = getTableName(uri);
        db.beginTransaction();

        // The account id is read once, so every row in this batch is stamped with the same
        // login_account even if the stored uid changes mid-loop.
        final long uid = LocalPreferences.getUid(getContext());
        int valuesArrayLength = 0;
        try {
            valuesArrayLength = valuesArray.length;
            for (int i = 0; i < valuesArrayLength; i++) {
                // Null slots in the array are skipped without being inserted, but are still
                // counted in the returned length.
                if(null == valuesArray[i]){
                    continue;
                }

                // The caller's ContentValues objects are modified in place; these two columns
                // overwrite any values the caller supplied for them.
                valuesArray[i].put("login_account", uid);
                valuesArray[i].put("table_version", 107);

                db.insert(tableName, null, valuesArray[i]);
            }
            db.setTransactionSuccessful();
            if (valuesArrayLength > 0) {
                notifyUriChange(uri);
            }
        } finally {
            db.endTransaction();
        }
        // Returns the array length, not the number of rows inserted: null entries and inserts that
        // fail with -1 are included in this count. A null array throws at the length read, and the
        // finally block still ends the transaction.
        return valuesArrayLength;
    }

    /**
     * Only FUNCTION_CACHE is handled here; any other method name goes to the ContentProvider
     * default.
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (FUNCTION_CACHE.equals(method)) {
            Uri uri = extras.getParcelable("uri");
            String selection = extras.getString("selection");
            String[] selectionArgs = extras.getStringArray("selectionArgs");
            // The Bundle is expected to carry keys "uri", "selection", "selectionArgs" and
            // "contentValues"; the values array is cast from the Parcelable array.
            ContentValues[] valuesArray = (ContentValues[]) extras.getParcelableArray("contentValues");
            deleteTHENbulkInsert(uri, selection, selectionArgs, valuesArray);
            // Returns no result Bundle; callers get nothing back about how many rows changed.
            return null;
        }
        return super.call(method, arg, extras);
    }

    /**
     * 先删除，再批量插入操作，并只通知一次向上层界面
     */
    public void deleteTHENbulkInsert(Uri uri, String selection, String[] selectionArgs, ContentValues[] contentValues) {
        // Locks the same monitor as the synchronized delete, insert and update methods, so those
        // cannot interleave with this replace on this provider instance.
        synchronized (this){
            SQLiteDatabase db = cacheDBHelper.getWritableDatabase();
            if (db == null) {
                throw new IllegalStateException("Couldn't open db for " + uri);
            }
            String tableName = getTableName(uri);
            long uid = LocalPreferences.getUid(getContext());
            int resultLength = 0;
            try {

                // The delete and all inserts share one transaction, so they commit together or are
                // all rolled back if anything throws before setTransactionSuccessful.
                db.beginTransaction();

                //delete
                int match = sUriMatcher.match(uri);
                boolean hasId = (match % 2 != 0);
                if (hasId) {
                    String id = uri.getPathSegments().get(1);
                    String where = "";
                    if (!TextUtils.isEmpty(selection)) {
                        where = " AND (" + selection + ")";
                    }
                    selection = "_id=" + id + where;
                }
                // Same where-building as delete(): id form adds "_id=<id>", a null selection
                // becomes "1", and appendUser limits the removal to the current account's rows.
                resultLength += db.delete(tableName, appendUser(selection == null ? "1" : selection), selectionArgs);

                int contentValuesLength = contentValues.length;
                for (int i = 0; i < contentValuesLength; i++) {
                    if(null == contentValues[i]){
                        continue;
                    }

                    contentValues[i].put("login_account", uid);
                    contentValues[i].put("table_version", 107);
                    db.insert(tableName, null, contentValues[i]);
                }
                // The sum counts deleted rows plus array slots; with 3 rows deleted and an empty
                // array it is 3, so observers are still notified of the purge.
                resultLength += contentValuesLength;

                db.setTransactionSuccessful();
                // One notification covers both the delete and the inserts.
                if (resultLength > 0) {
                    notifyUriChange(uri);
                }
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Stamps the account columns, inserts one row, and returns the row's URI or null.
     */
    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = cacheDBHelper.getWritableDatabase();
        long id = -1;
        try {
            db.beginTransaction();
            String tableName = getTableName(uri);
            values.put("login_account", LocalPreferences.getUid(getContext()));
            values.put("table_version", 107);
            // SQLiteDatabase.insert returns -1 on failure, which skips the notification and falls
            // through to return null.
            id = db.insert(tableName, null, values);
            db.setTransactionSuccessful();
            if (id > -1) {
                // getUri strips any id from the incoming URI first, so inserting through
                // .../draft/5 and getting row 12 yields .../draft/12 rather than .../draft/5/12.
                uri = ContentUris.withAppendedId(getUri(uri), id);
                notifyUriChange(uri);
                return uri;
            }
        } finally {
            db.endTransaction();
        }
        // Reached only when the insert reported -1.
        return null;
    }

    /**
     * Builds the same id and account filter as delete, stamps the account columns into the values,
     * and returns the number of rows changed.
     */
    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase db = cacheDBHelper.getWritableDatabase();
        int count = 0;
        try {
            db.beginTransaction();
            String table = getTableName(uri);

            int match = sUriMatcher.match(uri);
            boolean hasId = (match % 2 != 0);
            if (hasId) {
                String id = uri.getPathSegments().get(1);
                String where = "";
                if (!TextUtils.isEmpty(selection)) {
                    where = " AND (" + selection + ")";
                }
                selection = "_id=" + id + where;
            }
            // Applied after the id clause so the result reads "login_account=<uid> AND (_id=<id>
            // AND (...))".
            selection = appendUser(selection);
            // Re-stamping login_account means an update cannot move a row to another account
            // through the values.
            values.put("login_account", LocalPreferences.getUid(getContext()));
            values.put("table_version", 107);
            count = db.update(table, values, selection, selectionArgs);
            if (count > 0) {
                notifyUriChange(uri);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    /**
     * Prefixes every selection with the current account; for uid 42 and "type=?" it returns
     * "login_account=42 AND (type=?)", and for null or "" just "login_account=42". The parentheses
     * keep an OR inside the caller's clause from escaping the account filter.
     */
    private String appendUser(String selection) {
        final StringBuilder sb = new StringBuilder();
        sb.append("login_account");
        sb.append('=');
        sb.append(LocalPreferences.getUid(getContext()));
        // An empty string is treated like null, so an empty clause adds no AND.
        if (selection != null && selection.length() > 0) {
            sb.append(" AND ");
            sb.append('(');
            sb.append(selection);
            sb.append(')');
        }
        return sb.toString();
    }

    /**
     * Resolves a collection or id URI to its table; URIs the matcher rejects raise
     * IllegalArgumentException.
     */
    private String getTableName(Uri uri) {
        final int match = sUriMatcher.match(uri);
        if(match < 0) {
            throw new IllegalArgumentException("Unsupported URI " + uri);
        }
        return sItems.get(match / 2).tableName;
    }

    /**
     * Returns the registered collection URI for the match, dropping any trailing id; insert builds
     * its result URI from it.
     */
    private Uri getUri(Uri uri) {
        final int match = sUriMatcher.match(uri);
        if(match < 0) {
            throw new IllegalArgumentException("Unsupported URI " + uri);
        }
        return sItems.get(match / 2).uri;
    }
}
