/*
 * Holds the action strings that identify in-app local broadcasts, so a sender and a receiver that
 * both use these constants match on the same intent action. Nothing here registers or sends
 * anything. Receivers compare the values as exact strings, so editing one changes which receivers
 * react. Most share the localaction prefix, while the chooser, upload and beacon actions use
 * separate prefixes.
 */
package com.taltevo.android.app.actions;

/**
 * Only static constants; the class carries no state and is never meant to hold per-instance data.
 */
public class EHAction {

    // LocalBroadcast Action
    // Common
    public static final String EH_LOCAL_ACTION_WX_CALLBACK = "com.taltevo.android.gdwy.localaction.wx_share_callback";
    /**
     * Every value in this block is the same package prefix plus a localaction segment plus a
     * lowercase suffix. Each suffix must stay unique, because two constants with equal values
     * would be indistinguishable to any receiver.
     */
    public static final String EH_LOCAL_ACTION_GET_USER_INFO = "com.taltevo.android.gdwy.localaction.get_user_info";
    public static final String EH_LOCAL_ACTION_WX_SHARE = "com.taltevo.android.gdwy.localaction.wx_share";
    public static final String EH_LOCAL_ACTION_GET_USER_BADGE_COUNTER = "com.taltevo.android.gdwy.localaction.get_user_badge_counter";
    public static final String EH_LOCAL_ACTION_DATA_SYNC = "com.taltevo.android.gdwy.localaction.data_sync";
    public static final String EH_LOCAL_ACTION_STATISTICS = "com.taltevo.android.gdwy.localaction.statistics";
    public static final String EH_LOCAL_ACTION_VERSION_CHECKER = "com.taltevo.android.gdwy.localaction.version_checker";
    public static final String EH_LOCAL_ACTION_CANCEL_SIGN_UP_ACTIVITY = "com.taltevo.android.gdwy.localaction.cancel_sign_up_activity";
    public static final String EH_LOCAL_ACTION_CHECK_IN_ACTIVITY = "com.taltevo.android.gdwy.localaction.check_in_activity";
    public static final String EH_LOCAL_ACTION_SYNC_ACTIVITY = "com.taltevo.android.gdwy.localaction.sync_activity";
    public static final String EH_LOCAL_ACTION_QRCODE_SERVICE = "com.taltevo.android.gdwy.localaction.qrcode_service";
    public static final String EH_LOCAL_ACTION_CHECK_BARCODE_SERVICE = "com.taltevo.android.gdwy.localaction.check_barcode_service";
    public static final String EH_LOCAL_ACTION_OFFLINE_APPS_UPGRADE = "com.taltevo.android.gdwy.localaction.offline_apps_upgrade";
    public static final String EH_LOCAL_ACTION_JOIN_GROUP_BY_QRCODE = "com.taltevo.android.gdwy.localaction.join_group_by_qrcode";
    public static final String EH_LOCAL_ACTION_WEBVIEW_BACK_PRESSED = "com.taltevo.android.gdwy.localaction.webview_back_pressed";
    public static final String EH_LOCAL_ACTION_AUTOMATIC_PUNCH = "com.taltevo.android.gdwy.localaction.automatic_punch";
    public static final String EH_LOCAL_ACTION_SHARE_NOTIFY = "com.taltevo.android.gdwy.localaction.share_notify";
    public static final String EH_LOCAL_ACTION_SYNC_GROUP_MEMBERS = "com.taltevo.android.gdwy.localaction.sync_group_members";
    public static final String EH_LOCAL_ACTION_BIZ_PRE_PROCESS = "com.taltevo.android.gdwy.localaction.biz_preprocess";
    /**
     * This is the last constant of the localaction block. The two callback actions that follow use
     * choose and upload segments instead, so they sit outside that naming pattern.
     */
    public static final String EH_LOCAL_ACTION_WEBVIEW_MENU_CLICK = "com.taltevo.android.gdwy.localaction.webview_menu_click";
    // 选择器完成后回调
    public static final String EH_LOCAL_ACTION_CHOOSE_FINISH_NOTIFIER = "com.taltevo.android.gdwy.choose.finish";
    // 图片/声音上传完成后回调
    public static final String EH_LOCAL_ACTION_UPLOAD_FINISH_NOTIFIER = "com.taltevo.android.gdwy.upload.finish";

    // 注册并接收Beacon广播
    public static final String EH_BEACON_ACTION = "com.taltevo.android.gdwy.beacon.action";
}
