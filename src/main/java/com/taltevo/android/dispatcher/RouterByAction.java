/*
 * Every action except actionNone and actionUnsupport delegates to openMappedScreen. That method
 * reads the route path stored in params under KEY_ROUTE_PATH and asks Router.openMappedScreen for
 * the screen mapped to it; a false answer falls back to the toast. So what an action opens depends
 * on the route table, not on the method's name. All actions share the (Context, Bundle) signature,
 * so they can be called alike.
 */
package com.taltevo.android.dispatcher;

import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.manager.ToastManager;
import com.taltevo.android.router.Router;

/**
 * The actions the route table runs by name. actionNone does nothing and actionUnsupport tells the
 * user the link isn't supported; every other action opens the screen that the table maps to the
 * same path, and where it maps none, answers as actionUnsupport.
 */
public class RouterByAction {

    /**
     * A route mapped here is accepted silently: no screen opens and no toast appears.
     */
    public static void actionNone(Context context, Bundle params) {
    }

    public static void actionUnsupport(Context context, Bundle params) {
        // Ignores params. The text tells the user the feature isn't supported yet and asks them to
        // upgrade to the newest version.
        ToastManager.showToastShort(context, "暂不支持该功能，请升级到最新版本");
    }

    /**
     * Private, so it is reached only through the named actions; a null params throws at getString.
     */
    private static void openMappedScreen(Context context, Bundle params) {
        // A path the table maps to a screen opens that screen; a path it maps to none, or a
        // missing path, gives false and then the toast.
        if (!Router.openMappedScreen(context, params.getString(Router.KEY_ROUTE_PATH), params)) {
            actionUnsupport(context, params);
        }
    }

    /**
     * The first of the delegating actions; each one below differs only in its name.
     */
    public static void actionAParkbus(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionAccessControl(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionAccessRemote(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionActivities(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionActivityByTags(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionActivityCheckIn(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionActivityIndex(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionAppManagementAll(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionAppManagementMore(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionApprovalList(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    /**
     * Downloads nothing itself; only the mapped screen, if there is one, acts.
     */
    public static void actionDownloadApp(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionEnterpriseNoticeMain(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionFacephoto(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionFamilyDetails(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionFileManager(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionGroupDetails(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionGroups(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    /**
     * Builds no intent of its own; like the rest, it opens only what the table maps to its path.
     */
    public static void actionLaunchIntent(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionListPublicGroups(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionMeetingMain(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionNavigation(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    /**
     * Checks no authorization here; the call goes straight to the mapped screen.
     */
    public static void actionNeedAuth(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionOARemindMain(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionOfficialActivity(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionOfflineWebApp(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionOpenSession(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    /**
     * Contacts no outside app directly; an unmapped path gives the unsupported toast.
     */
    public static void actionOpenWeChatMiniProgram(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    /**
     * Places no call itself; without a mapping it gives only the toast.
     */
    public static void actionPhoneCall(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionPostByCategory(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionPostIndex(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    /**
     * Sends no door command here; the mapped screen handles everything.
     */
    public static void actionRemoteOpenDoor(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionResourceReservation(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionSalaryDetail(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionSalaryMain(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionSendMessage(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionServiceAlliance(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionServiceAllianceIndex(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionShotFacePhoto(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionUserDetail(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionVehicleRelease(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionVideoConference(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    public static void actionWorkReport(Context context, Bundle params) {
        openMappedScreen(context, params);
    }

    /**
     * The last delegating action; like all those above, its result rests entirely on the table's
     * mapping for the path in params.
     */
    public static void actionWorkReportDetail(Context context, Bundle params) {
        openMappedScreen(context, params);
    }
}
