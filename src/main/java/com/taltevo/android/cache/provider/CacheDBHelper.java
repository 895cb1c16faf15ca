/*
 * Opens cache.db at version 1 and hands out a single helper per application context. onCreate runs
 * only when the database file is first created; it makes every table in TABLES with just the
 * shared columns, plus table_topic_send_scope with two extra columns. Because onUpgrade is empty
 * and DATABASE_VERSION stays 1, a schema change made here reaches only new installs.
 */
package com.taltevo.android.cache.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database behind CacheProvider: one table for each of its items. Every row carries the
 * account it belongs to (login_account) and the provider's table_version; a table holds besides
 * the columns its writers use.
 */
public class CacheDBHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "cache.db";
    /**
     * SQLiteOpenHelper compares this value with the version stored in the file and calls onUpgrade
     * when this one is higher.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Each name is pasted straight into CREATE TABLE, so entries must be valid, unique SQL
     * identifiers; a duplicate makes onCreate throw.
     */
    private static final String[] TABLES = {
            "table_neighbor_group", "table_draft", "table_group_manager_apply", "table_group_member_apply",
            "table_base_message", "table_conversation_message", "table_session_store", "table_message_snapshot",
            "table_assist_info", "table_post_cache", "table_launchpad_layout", "table_standard_launchpad_layout",
            "table_launchpad_items", "table_banners", "table_standard_banners", "table_path_config", "table_qrcode",
            "table_contact", "table_topic_query_filter", "table_bulletin_filter_cache", "table_activity",
            "table_wifi_setting_list_cache", "table_news_cache", "table_aclink_log", "table_activity_category",
            "table_service_alliance", "table_apartment", "table_approval", "table_group_members",
            "table_promotion_entities", "table_map", "table_punch_month_status", "table_punch_day_status",
            "table_organization", "table_scene_contact_v2", "table_workflow_search", "table_enterprise",
            "table_launchpad_oppush", "table_launchpad_apps", "table_communities", "table_address",
            "table_launchpad_more_action", "table_community_biz", "table_launchpad_app_category",
            "table_auth_community", "table_auth_building", "table_standard_bulletins", "table_bulletin_cache",
            "table_account_organization", "table_resource_reserve_card_ext_cache", "table_service_alliance_ext_cache",
            "table_flow_cases_cache", "table_oa_associates_dynamic"};

    /**
     * Every table begins with these three columns; _id is the rowid alias that SQLite fills in on
     * insert.
     */
    private static final String COMMON_COLUMNS =
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, login_account INTEGER, table_version INTEGER";

    private static CacheDBHelper sInstance;
    private final Context mContext;

    /**
     * The one helper of the application.
     */
    public static synchronized CacheDBHelper getInstance(Context context) {
        // Keyed on the application context, so an Activity passed in is never held by the
        // singleton.
        Context app = context.getApplicationContext();
        // The comparison is by identity; within one process the application context is the same
        // object, so the first helper is reused.
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new CacheDBHelper(app);
        }
        return sInstance;
    }

    private CacheDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : TABLES) {
            db.execSQL("CREATE TABLE " + table + " (" + COMMON_COLUMNS + ")");
        }
        // Written by TopicSendScopeCache.
        db.execSQL("CREATE TABLE table_topic_send_scope (" + COMMON_COLUMNS + ", scope_id INTEGER, json TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
