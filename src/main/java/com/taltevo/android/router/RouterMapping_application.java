/*
 * Registers the application's routes by calling Router.map once per route string, in source order,
 * whenever map() runs. Each call pairs a slash-separated route with either a target class or a
 * MethodInvoker, never both, and a fresh ExtraTypes that names which incoming parameters are int,
 * long, boolean or byte. Invoker entries forward the caller's Context and Bundle to a static entry
 * method elsewhere. Many screens are reachable under two or three alias strings, and some route
 * strings are registered twice with different targets, so the order of the calls below matters.
 */
package com.taltevo.android.router;

import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.ads.AdsPreloadService;
import com.taltevo.android.ads.PosterAdsActivity;
import com.taltevo.android.ads.VideoAdsActivity;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.browser.ui.WebViewFragment;
import com.taltevo.android.contacts.enterprisecontact.EnterpriseMemberApplyHandleFragment;
import com.taltevo.android.contacts.type.EnterpriseContactsView;
import com.taltevo.android.dispatcher.RouterByAction;
import com.taltevo.android.family.FamilyMemberApplyHandleFragment;
import com.taltevo.android.forum.activity.PostDetailActivity;
import com.taltevo.android.forum.activity.PostEditorActivity;
import com.taltevo.android.forum.bulletin.BulletinDetailActivity;
import com.taltevo.android.forum.bulletin.BulletinFragment;
import com.taltevo.android.forum.bulletin.BulletinHistoryFragment;
import com.taltevo.android.group.ClubTabFragment;
import com.taltevo.android.group.fragment.GroupManagerApplyHandleFragment;
import com.taltevo.android.group.fragment.GroupMemberApplyApproveFragment;
import com.taltevo.android.group.fragment.GroupMemberApplyHandleFragment;
import com.taltevo.android.message.conversation.ui.ConversationActivity;
import com.taltevo.android.message.notice.activity.NoticeListActivity;
import com.taltevo.android.modual.activity.activity.ActivityAttachmentsActivity;
import com.taltevo.android.modual.activity.activity.ActivityDetailActivity;
import com.taltevo.android.modual.activity.fragment.ActivityEnrollDetailFragment;
import com.taltevo.android.modual.address.AddressOpenHelper;
import com.taltevo.android.modual.hotlines.HotlinesActivity;
import com.taltevo.android.modual.report.ReportActivity;
import com.taltevo.android.modual.thirdparty.ThirdPartyOpenAppActivity;
import com.taltevo.android.oa.approval.activity.ApprovalActivity;
import com.taltevo.android.oa.associates.activity.OAAssociatesMainActivity;
import com.taltevo.android.oa.enterprisenotice.activity.EnterpriseNoticeDetailActivity;
import com.taltevo.android.oa.filemanager.fragment.FileManagerViewerFragment;
import com.taltevo.android.oa.meeting.activity.OAMeetingDetailActivity;
import com.taltevo.android.oa.meeting.activity.OAMinutesDetailActivity;
import com.taltevo.android.oa.punch.activity.PunchActivity;
import com.taltevo.android.oa.punch.activity.PunchRecordActivity;
import com.taltevo.android.oa.punch.utils.PunchUtils;
import com.taltevo.android.oa.remind.activity.OARemindCreateActivity;
import com.taltevo.android.oa.remind.activity.OARemindShareDetailActivity;
import com.taltevo.android.plugin.wifi.WifiConnectActivity;
import com.taltevo.android.sdk.widget.dialog.ShareActivity;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.vendor.main.fragment.ActivitiesScrollableTabFragment;
import com.taltevo.android.vendor.main.fragment.InfoFlowFragment;
import com.taltevo.android.vendor.main.fragment.container.ContainerFragment;
import com.taltevo.android.vendor.modual.accesscontrol.MykeyActivity;
import com.taltevo.android.vendor.modual.accesscontrol.monitor.MonitorActivity;
import com.taltevo.android.vendor.modual.associationindex.fragment.AssociationIndexFragment;
import com.taltevo.android.vendor.modual.attachment.AttachmentListActivity;
import com.taltevo.android.vendor.modual.attendanceapproval.MyAttendanceApprovalActivity;
import com.taltevo.android.vendor.modual.bulletinmanage.fragment.BulletinManageFragment;
import com.taltevo.android.vendor.modual.communicationhall.CommunicationHallActivity;
import com.taltevo.android.vendor.modual.communityenterprise.CommunityEnterprisesActivity;
import com.taltevo.android.vendor.modual.communitymap.activity.CommunityMapActivity;
import com.taltevo.android.vendor.modual.enterprisesettled.BuildingActivity;
import com.taltevo.android.vendor.modual.enterprisesettled.EnterpriseSettledBaseActivity;
import com.taltevo.android.vendor.modual.hackerspace.HackerSpaceActivity;
import com.taltevo.android.vendor.modual.newsfeed.NewsInDetailActivity;
import com.taltevo.android.vendor.modual.newsfeed.NewsListActivity;
import com.taltevo.android.vendor.modual.newsflash.NewsFlashListActivity;
import com.taltevo.android.vendor.modual.park.ParkActivity;
import com.taltevo.android.vendor.modual.park.recharge.CardRechargeResultActivity;
import com.taltevo.android.vendor.modual.park.tempcard.TempCardRechargeResultActivity;
import com.taltevo.android.vendor.modual.propertyrepair.CostConfirmFragment;
import com.taltevo.android.vendor.modual.propertyrepair.GoodsInfoFragment;
import com.taltevo.android.vendor.modual.propertyrepair.PaySuccessFragment;
import com.taltevo.android.vendor.modual.resourcereservation.activity.OrderConfirmActivity;
import com.taltevo.android.vendor.modual.resourcereservation.activity.OrderDetailActivity;
import com.taltevo.android.vendor.modual.resourcereservation.activity.ResourceReserveActivity;
import com.taltevo.android.vendor.modual.resourcereservation.fragment.ReserveFragment;
import com.taltevo.android.vendor.modual.resourcereservation.fragment.ResourceTransferPageFragment;
import com.taltevo.android.vendor.modual.search.SearchActivity;
import com.taltevo.android.vendor.modual.servicealliance.activity.CommentActivity;
import com.taltevo.android.vendor.modual.servicealliance.activity.ServiceAllianceEventDetailActivity;
import com.taltevo.android.vendor.modual.servicealliance.fragment.NewServiceAllianceFragment;
import com.taltevo.android.vendor.modual.vehiclerelease.VehicleReleaseActivity;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.android.vendor.modual.workflow.FlowCaseSimpleDetailActivity;
import com.taltevo.android.vendor.modual.workflow.MyTaskActivity;
import com.taltevo.android.vendor.modual.workflow.SearchFlowCaseActivity;

/**
 * Holds no fields or state. Each call to its static map() repeats every Router.map registration,
 * and nothing here runs when the class loads, so the routes are handed to Router only after some
 * caller invokes map().
 */
public final class RouterMapping_application {

    /**
     * Static map all routes.
     */
    public static final void map() {
        // internal/ads/preload --> null
        Router.map("internal/ads/preload", null, new MethodInvoker() {
            // Runs in place of opening a class for this route. It passes the Context and the
            // Bundle on unchanged, and every invoker in this method follows the same one-line
            // pattern.
            public void invoke(Context context, Bundle params) {
                // The preload route is the only internal/ads route backed by a static method
                // rather than an activity class.
                AdsPreloadService.preload(context, params);
            }
        }, new ExtraTypes() {{
            // Every ExtraTypes initializer in this method starts with setTransfer(null) before
            // naming any typed parameters, including entries that name no typed parameters at all.
            setTransfer(null);
        }});
        // internal/ads/poster,internal/ads/poster/default --> com.taltevo.android.ads.PosterAdsActivity
        Router.map("internal/ads/poster", PosterAdsActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            // A name list without a comma still goes through split: "timeout".split(",") yields
            // the one-element array ["timeout"], so every setter receives a String array whatever
            // the count.
            setIntExtra("timeout".split(","));
            setBooleanExtra("supportSkip".split(","));
            // Declared as a Java byte, so this value is held in the range -128 to 127.
            setByteExtra("action".split(","));
        }});
        // Alias of the route above with an identical name list. Double-brace initialization builds
        // a separate anonymous ExtraTypes instance for each call, so a change to one list has to
        // be copied into the other by hand.
        Router.map("internal/ads/poster/default", PosterAdsActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            setIntExtra("timeout".split(","));
            setBooleanExtra("supportSkip".split(","));
            setByteExtra("action".split(","));
        }});
        // internal/ads/video,internal/ads/video/default --> com.taltevo.android.ads.VideoAdsActivity
        Router.map("internal/ads/video", VideoAdsActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            setIntExtra("timeout".split(","));
            setBooleanExtra("supportSkip".split(","));
            setByteExtra("action".split(","));
        }});
        // Same pattern as the poster pair: two strings, one activity class, and four identical
        // typed-extra declarations that must be kept in step.
        Router.map("internal/ads/video/default", VideoAdsActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            setIntExtra("timeout".split(","));
            setBooleanExtra("supportSkip".split(","));
            setByteExtra("action".split(","));
        }});
        // internal/activity/fragmentlaunch --> com.taltevo.android.base.FragmentLaunch
        Router.map("internal/activity/fragmentlaunch", FragmentLaunch.class, null, new ExtraTypes() {{
            // An ExtraTypes is still supplied when no parameter is typed; the only setting it
            // carries is the null transfer.
            setTransfer(null);
        }});
        // browser/i --> null
        Router.map("browser/i", null, new MethodInvoker() {
            // First of two registrations for "browser/i"; a WebViewFragment registration for the
            // same string follows further down. Both calls reach Router.map in this order, and
            // moving either one changes which is received last.
            public void invoke(Context context, Bundle params) {
                UrlHandler.redirect(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // The invoker variant declares only declareFlag; the fragment variant below also
            // declares key_is_top_padding as a boolean.
            setByteExtra("declareFlag".split(","));
        }});
        // browser/e --> null
        Router.map("browser/e", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // Differs from "browser/i" only in the UrlHandler entry point: open here, redirect
                // there. No typed extras are declared for this route.
                UrlHandler.open(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
        }});
        // browser/i --> com.taltevo.android.browser.ui.WebViewFragment
        Router.map("browser/i", WebViewFragment.class, null, new ExtraTypes() {{
            // Second registration of "browser/i", this time with a target class and no invoker.
            setTransfer(null);
            // Declared only on this class-based entry, so the invoker registration above does not
            // list it.
            setBooleanExtra("key_is_top_padding".split(","));
            setByteExtra("declareFlag".split(","));
        }});
        // enterprise/member-apply --> null
        Router.map("enterprise/member-apply", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // The target is a static method on a fragment class, not the fragment itself; the
                // same actionActivity(context, params) shape recurs on many fragment and activity
                // classes below.
                EnterpriseMemberApplyHandleFragment.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
        }});
        // enterprise/contact,enterprise-contact/index --> null
        Router.map("enterprise/contact", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                EnterpriseContactsView.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // "organizationId,appId".split(",") gives ["organizationId", "appId"], and both names
            // are declared long.
            setLongExtra("organizationId,appId".split(","));
        }});
        // Alias that repeats the invoker and the long names of "enterprise/contact".
        Router.map("enterprise-contact/index", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                EnterpriseContactsView.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            setLongExtra("organizationId,appId".split(","));
        }});
        // action/none --> null
        Router.map("action/none", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // From here on many routes delegate to static methods on RouterByAction, one
                // method per route, each taking the same Context and Bundle pair.
                RouterByAction.actionNone(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
        }});
        // action/un-support --> null
        Router.map("action/un-support", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionUnsupport(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
        }});
        // launcher/navigation --> null
        Router.map("launcher/navigation", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionNavigation(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
        }});
        // user/d --> null
        Router.map("user/d", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionUserDetail(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // The only typed parameter for the user route is a single long.
            setLongExtra("userId".split(","));
        }});
        // family/d --> null
        Router.map("family/d", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionFamilyDetails(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // Two long names. The same inviterId name is declared long again on "group/d".
            setLongExtra("familyId,inviterId".split(","));
        }});
        // group/d --> null
        Router.map("group/d", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionGroupDetails(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            setLongExtra("groupId,inviterId".split(","));
            // privateFlag is declared byte here, but int on "group/list"; each registration keeps
            // its own type for the same name.
            setByteExtra("privateFlag".split(","));
        }});
        // action/download --> null
        Router.map("action/download", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionDownloadApp(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
        }});
        // activity/check-in --> null
        Router.map("activity/check-in", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionActivityCheckIn(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // Three long names. "activity/d" and "activity/detail" below declare the same three.
            setLongExtra("forumId,topicId,activityId".split(","));
        }});
        // message/open-session --> null
        Router.map("message/open-session", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionOpenSession(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // Four long names. "message/notice-list" declares exactly the same list.
            setLongExtra("dstChannelId,srcChannelId,senderUid,categoryId".split(","));
        }});
        // message/send --> null
        Router.map("message/send", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionSendMessage(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // Only the destination channel is typed here, unlike the four-name list on
            // "message/open-session".
            setLongExtra("dstChannelId".split(","));
        }});
        // post/index --> null
        Router.map("post/index", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionPostIndex(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            setLongExtra("forumEntryId".split(","));
            // "post/index" is registered again below with InfoFlowFragment. That entry declares
            // key_index as its boolean instead of indexFlag.
            setBooleanExtra("indexFlag".split(","));
        }});
        // post/list-by-category --> null
        Router.map("post/list-by-category", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionPostByCategory(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // Splits into seven names, all declared long: forumId, contentCategory,
            // actionCategory, organizationId, communityId, embeddedAppId and excludeCategories.
            setLongExtra("forumId,contentCategory,actionCategory,organizationId,communityId,embeddedAppId,excludeCategories".split(","));
        }});
        // action/dial --> null
        Router.map("action/dial", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // Like most action routes, dial declares no typed parameters.
                RouterByAction.actionPhoneCall(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
        }});
        // action/launch-intent --> null
        Router.map("action/launch-intent", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // Declares no typed parameters, so its ExtraTypes carries only the null transfer.
                RouterByAction.actionLaunchIntent(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
        }});
        // service-alliance/index --> null
        Router.map("service-alliance/index", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionServiceAllianceIndex(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // "type" is declared long here, int on "third-party/openWXMiniApp" and byte on
            // "attendance/punchClockTool" and "park-service/maker-zone". "service-alliance/index"
            // is also registered again below with NewServiceAllianceFragment, declaring the same
            // two longs plus key_index.
            setLongExtra("type,parentId".split(","));
        }});
        // service-alliance/main --> null
        Router.map("service-alliance/main", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // "service-alliance/main" uses a separate RouterByAction method from
                // "service-alliance/index" and declares no typed extras.
                RouterByAction.actionServiceAlliance(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
        }});
        // group/list --> null
        Router.map("group/list", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionGroups(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // privateFlag is declared int here, whereas "group/d" declares the same name as byte.
            setIntExtra("privateFlag".split(","));
        }});
        // group/list-all-public --> null
        Router.map("group/list-all-public", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionListPublicGroups(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
        }});
        // access-control/main,access-control/index --> null
        Router.map("access-control/main", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionAccessControl(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // Splits into six names, all declared int; the alias that follows repeats the same
            // six.
            setIntExtra("isSupportSmart,isSupportQR,isSupportKeyShowing,isHighlight,isSupportFace,isSupportLongRange".split(","));
        }});
        // Alias of "access-control/main" with the same invoker method and the same six int names.
        Router.map("access-control/index", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionAccessControl(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            setIntExtra("isSupportSmart,isSupportQR,isSupportKeyShowing,isHighlight,isSupportFace,isSupportLongRange".split(","));
        }});
        // access-control/parkbus,community-bus/index --> null
        Router.map("access-control/parkbus", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // The method name actionAParkbus is used as written. It also backs
                // "community-bus/index" just below.
                RouterByAction.actionAParkbus(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
        }});
        // Alias sharing actionAParkbus with "access-control/parkbus"; neither route declares typed
        // extras.
        Router.map("community-bus/index", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionAParkbus(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
        }});
        // access-control2/index --> null
        Router.map("access-control2/index", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionRemoteOpenDoor(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
        }});
        // face-recognition/index --> null
        Router.map("face-recognition/index", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // The two face-recognition routes call different methods: index goes to
                // actionFacephoto and home to actionShotFacePhoto.
                RouterByAction.actionFacephoto(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
        }});
        // face-recognition/home --> null
        Router.map("face-recognition/home", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionShotFacePhoto(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
        }});
        // activity/list-nearby --> null
        Router.map("activity/list-nearby", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionActivities(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // scope is declared int here and on "activity/index", but byte on
            // "activity/list-by-tags".
            setIntExtra("scope".split(","));
            setLongExtra("categoryId".split(","));
        }});
        // activity/index --> null
        Router.map("activity/index", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionActivityIndex(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // Five int names plus categoryId as long. "activity/index" is registered again below
            // with ActivitiesScrollableTabFragment, declaring the identical lists.
            setIntExtra("scope,publishPrivilege,livePrivilege,listStyle,style".split(","));
            setLongExtra("categoryId".split(","));
        }});
        // browser/nar --> null
        Router.map("browser/nar", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // Declares no typed parameters; everything about the offline web app is left to
                // actionOfflineWebApp.
                RouterByAction.actionOfflineWebApp(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
        }});
        // resource-reservation/list,resource-reservation/index --> null
        Router.map("resource-reservation/list", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionResourceReservation(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // Three long names. The ResourceTransferPageFragment registration for the same strings
            // further down declares only resourceTypeId and appId.
            setLongExtra("appId,resourceTypeId,communityId".split(","));
            // Five byte names, split from the comma list. The later fragment registration omits
            // invoiceEntryFlag.
            setByteExtra("pageType,communityFilterFlag,payMode,limitCommunityFlag,invoiceEntryFlag".split(","));
        }});
        // Alias with the same invoker and lists. Both strings are registered again near the end
        // with ResourceTransferPageFragment, which has different extras.
        Router.map("resource-reservation/index", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionResourceReservation(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            setLongExtra("appId,resourceTypeId,communityId".split(","));
            setByteExtra("pageType,communityFilterFlag,payMode,limitCommunityFlag,invoiceEntryFlag".split(","));
        }});
        // activity/list-official --> null
        Router.map("activity/list-official", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionOfficialActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // Only categoryId is typed; nothing else from the activity-index family is declared
            // here.
            setLongExtra("categoryId".split(","));
        }});
        // access/auth --> null
        Router.map("access/auth", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // The access/auth route declares no typed parameters.
                RouterByAction.actionNeedAuth(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
        }});
        // park-service/vehicle-release,vehicle-release/index --> null
        Router.map("park-service/vehicle-release", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionVehicleRelease(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // "vehicle-release/index" is registered twice in this method: here with this invoker
            // and again near the end with VehicleReleaseActivity.
            setLongExtra("organizationId,appId".split(","));
        }});
        // Same invoker and long names as "park-service/vehicle-release". The later class-based
        // registration of this string declares the same two longs.
        Router.map("vehicle-release/index", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionVehicleRelease(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            setLongExtra("organizationId,appId".split(","));
        }});
        // activity/list-by-tags --> null
        Router.map("activity/list-by-tags", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionActivityByTags(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            setLongExtra("categoryId".split(","));
            // The same five names that "activity/index" declares as int are declared byte on this
            // route.
            setByteExtra("scope,publishPrivilege,livePrivilege,listStyle,style".split(","));
        }});
        // access-control/remote --> null
        Router.map("access-control/remote", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // Declares no typed extras, so only the route string and invoker reach Router.
                RouterByAction.actionAccessRemote(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
        }});
        // approval/list,approval/index --> null
        Router.map("approval/list", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionApprovalList(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // Only organizationId is typed, as long; the alias that follows repeats it.
            setLongExtra("organizationId".split(","));
        }});
        Router.map("approval/index", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionApprovalList(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            setLongExtra("organizationId".split(","));
        }});
        // work-report/main,work-report/index --> null
        Router.map("work-report/main", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionWorkReport(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            setIntExtra("tabIndex".split(","));
            // tabIndex is declared int and the two ids long; the "work-report/index" alias below
            // repeats both lists.
            setLongExtra("organizationId,appId".split(","));
        }});
        // Alias using the same actionWorkReport method and the same two lists.
        Router.map("work-report/index", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionWorkReport(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            setIntExtra("tabIndex".split(","));
            setLongExtra("organizationId,appId".split(","));
        }});
        // work-report/details --> null
        Router.map("work-report/details", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionWorkReportDetail(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // Three long ids.
            setLongExtra("reportId,reportValId,organizationId".split(","));
        }});
        // file-management/main,file-management/index --> null
        Router.map("file-management/main", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionFileManager(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // Both file-management aliases declare only organizationId as long.
            setLongExtra("organizationId".split(","));
        }});
        Router.map("file-management/index", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionFileManager(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            setLongExtra("organizationId".split(","));
        }});
        // enterprise-bulletin/main,enterprise-bulletin/index --> null
        Router.map("enterprise-bulletin/main", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionEnterpriseNoticeMain(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // The enterprise-bulletin pair routes to the same actionEnterpriseNoticeMain method.
            setLongExtra("organizationId".split(","));
        }});
        Router.map("enterprise-bulletin/index", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionEnterpriseNoticeMain(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            setLongExtra("organizationId".split(","));
        }});
        // remind/main,remind/index --> null
        Router.map("remind/main", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionOARemindMain(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // The remind pair shares actionOARemindMain and a single long organizationId.
            setLongExtra("organizationId".split(","));
        }});
        Router.map("remind/index", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionOARemindMain(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            setLongExtra("organizationId".split(","));
        }});
        // salary/payslip-list,salary/index --> null
        Router.map("salary/payslip-list", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionSalaryMain(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // The salary list and the salary index alias both go to actionSalaryMain with
            // organizationId as long.
            setLongExtra("organizationId".split(","));
        }});
        Router.map("salary/index", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionSalaryMain(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            setLongExtra("organizationId".split(","));
        }});
        // salary/payslip-detail --> null
        Router.map("salary/payslip-detail", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionSalaryDetail(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // Two long ids.
            setLongExtra("payslipDetailId,organizationId".split(","));
        }});
        // meeting-reservation/meeting-main,meeting-reservation/index --> null
        Router.map("meeting-reservation/meeting-main", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionMeetingMain(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // The meeting pair shares actionMeetingMain and one long name.
            setLongExtra("organizationId".split(","));
        }});
        Router.map("meeting-reservation/index", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionMeetingMain(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            setLongExtra("organizationId".split(","));
        }});
        // video-conference/index --> null
        Router.map("video-conference/index", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionVideoConference(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // One long name, organizationId, as on most of the office routes above.
            setLongExtra("organizationId".split(","));
        }});
        // app-management/all --> null
        Router.map("app-management/all", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionAppManagementAll(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // itemShowNum is int, while layoutId and groupId are long. "app-management/more" below
            // types only groupId among the longs.
            setIntExtra("itemShowNum".split(","));
            setLongExtra("layoutId,groupId".split(","));
        }});
        // app-management/more --> null
        Router.map("app-management/more", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionAppManagementMore(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            setIntExtra("itemShowNum".split(","));
            // Same int name as "app-management/all", but only one long.
            setLongExtra("groupId".split(","));
        }});
        // third-party/openWXMiniApp --> null
        Router.map("third-party/openWXMiniApp", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                RouterByAction.actionOpenWeChatMiniProgram(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // "type" is declared int on this route.
            setIntExtra("type".split(","));
        }});
        // family/member-apply --> null
        Router.map("family/member-apply", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // The family member-apply route uses a static method on a fragment class, like
                // "enterprise/member-apply".
                FamilyMemberApplyHandleFragment.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
        }});
        // post/d,post/detail --> com.taltevo.android.forum.activity.PostDetailActivity
        Router.map("post/d", PostDetailActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            // The two post detail aliases declare the same pair of longs, and each gets its own
            // ExtraTypes instance.
            setLongExtra("forumId,topicId".split(","));
        }});
        // Alias of "post/d" with the same class and lists.
        Router.map("post/detail", PostDetailActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            setLongExtra("forumId,topicId".split(","));
        }});
        // post/new --> com.taltevo.android.forum.activity.PostEditorActivity
        Router.map("post/new", PostEditorActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            // Five long names.
            setLongExtra("forumId,actionCategory,contentCategory,visibleRegionId,embedAppId".split(","));
            // visibleRegionType is the only byte on the post editor route.
            setByteExtra("visibleRegionType".split(","));
        }});
        // bulletin/detail --> null
        Router.map("bulletin/detail", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // Two long names. "bulletin/index" and "bulletin/history" below declare
                // communityId with appId instead.
                BulletinDetailActivity.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            setLongExtra("bulletinId,communityId".split(","));
        }});
        // bulletin/index --> null
        Router.map("bulletin/index", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // Index and history both go through a static actionActivity on a fragment class,
                // with identical long lists.
                BulletinFragment.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            setLongExtra("communityId,appId".split(","));
        }});
        // bulletin/history --> null
        Router.map("bulletin/history", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                BulletinHistoryFragment.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            setLongExtra("communityId,appId".split(","));
        }});
        // group/index --> com.taltevo.android.group.ClubTabFragment
        Router.map("group/index", ClubTabFragment.class, null, new ExtraTypes() {{
            setTransfer(null);
            // First of two "group/index" registrations, this one with ClubTabFragment as the
            // class. The invoker entry right after reuses the same class through its static
            // actionActivity.
            setIntExtra("isGuild".split(","));
            // key_index is declared only on this class-based entry; the invoker entry below
            // declares isGuild alone.
            setBooleanExtra("key_index".split(","));
        }});
        // group/index --> null
        Router.map("group/index", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // Same route string as the entry above but invoker-based, so Router.map receives
                // the class registration first and this one second.
                ClubTabFragment.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            setIntExtra("isGuild".split(","));
        }});
        // group/manager-apply --> null
        Router.map("group/manager-apply", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // The three group apply routes call three different classes: manager-apply uses
                // GroupManagerApplyHandleFragment, member-apply uses
                // GroupMemberApplyApproveFragment and invite-apply uses
                // GroupMemberApplyHandleFragment.
                GroupManagerApplyHandleFragment.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
        }});
        // group/member-apply --> null
        Router.map("group/member-apply", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // Here member-apply maps to the Approve fragment rather than the Handle fragment
                // used by invite-apply.
                GroupMemberApplyApproveFragment.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
        }});
        // group/invite-apply --> null
        Router.map("group/invite-apply", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                GroupMemberApplyHandleFragment.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
        }});
        // conversation/open --> null
        Router.map("conversation/open", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // ConversationActivity's entry point is named conversation rather than
                // actionActivity.
                ConversationActivity.conversation(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // Two int names, then id as long and back2main as boolean. One route covers three of
            // the four setter types.
            setIntExtra("type,intentFlag".split(","));
            setLongExtra("id".split(","));
            setBooleanExtra("back2main".split(","));
        }});
        // message/notice-list --> null
        Router.map("message/notice-list", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                NoticeListActivity.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // Identical long list to "message/open-session".
            setLongExtra("dstChannelId,srcChannelId,senderUid,categoryId".split(","));
        }});
        // activity/attachment --> null
        Router.map("activity/attachment", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // Only activityId is typed.
                ActivityAttachmentsActivity.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            setLongExtra("activityId".split(","));
        }});
        // activity/d,activity/detail --> com.taltevo.android.modual.activity.activity.ActivityDetailActivity
        Router.map("activity/d", ActivityDetailActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            // The activity detail aliases both declare forumId, topicId and activityId as long.
            setLongExtra("forumId,topicId,activityId".split(","));
        }});
        // Alias of "activity/d" with the same class and lists.
        Router.map("activity/detail", ActivityDetailActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            setLongExtra("forumId,topicId,activityId".split(","));
        }});
        // activity/enroll-detail --> null
        Router.map("activity/enroll-detail", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                ActivityEnrollDetailFragment.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // Only activityId is typed, as for "activity/attachment".
            setLongExtra("activityId".split(","));
        }});
        // address/list --> null
        Router.map("address/list", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // The target is AddressOpenHelper's static method, and no typed extras are
                // declared.
                AddressOpenHelper.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
        }});
        // park-service/hot-line,hot-line/index --> com.taltevo.android.modual.hotlines.HotlinesActivity
        Router.map("park-service/hot-line", HotlinesActivity.class, null, new ExtraTypes() {{
            // The two hot-line aliases open the same class and declare nothing typed.
            setTransfer(null);
        }});
        // Alias sharing HotlinesActivity with "park-service/hot-line".
        Router.map("hot-line/index", HotlinesActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
        }});
        // report/detail --> null
        Router.map("report/detail", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                ReportActivity.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // These names use snake_case; target_id is long.
            setLongExtra("target_id".split(","));
            // Two byte names in snake_case.
            setByteExtra("feedback_type,target_type".split(","));
        }});
        // third-party/openApp --> com.taltevo.android.modual.thirdparty.ThirdPartyOpenAppActivity
        Router.map("third-party/openApp", ThirdPartyOpenAppActivity.class, null, new ExtraTypes() {{
            // Declares no typed extras.
            setTransfer(null);
        }});
        // approval/create --> com.taltevo.android.oa.approval.activity.ApprovalActivity
        Router.map("approval/create", ApprovalActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            // "approval/create" opens ApprovalActivity directly, while "form/create" below goes
            // through ApprovalActivity.actionActivity with a different long list, sourceId and
            // ownerId.
            setLongExtra("approvalId,sourceId".split(","));
        }});
        // form/create --> null
        Router.map("form/create", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // Same activity class as "approval/create", reached through a static method and
                // declaring different long names.
                ApprovalActivity.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            setLongExtra("sourceId,ownerId".split(","));
        }});
        // moments/index --> com.taltevo.android.oa.associates.activity.OAAssociatesMainActivity
        Router.map("moments/index", OAAssociatesMainActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            // Two long names, listed with appId first.
            setLongExtra("appId,organizationId".split(","));
        }});
        // enterprise-bulletin/detail --> null
        Router.map("enterprise-bulletin/detail", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                EnterpriseNoticeDetailActivity.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // Two longs and one byte, showType, on the enterprise bulletin detail.
            setLongExtra("bulletinId,organizationId".split(","));
            setByteExtra("showType".split(","));
        }});
        // file-management/preview-details --> null
        Router.map("file-management/preview-details", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // This route's entry method is named launcherFragment.
                FileManagerViewerFragment.launcherFragment(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // fileSize is declared long and operationType byte.
            setLongExtra("fileSize".split(","));
            setByteExtra("operationType".split(","));
        }});
        // meeting-reservation/meeting-detail --> null
        Router.map("meeting-reservation/meeting-detail", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                OAMeetingDetailActivity.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // One of the two meeting detail routes; this one uses meetingReservationId, the next
            // uses meetingRecordId.
            setLongExtra("organizationId,meetingReservationId".split(","));
        }});
        // meeting-reservation/meeting-recordDetail --> null
        Router.map("meeting-reservation/meeting-recordDetail", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                OAMinutesDetailActivity.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // Two longs, with meetingRecordId in place of meetingReservationId.
            setLongExtra("organizationId,meetingRecordId".split(","));
        }});
        // attendance/punch,attendance/index --> com.taltevo.android.oa.punch.activity.PunchActivity
        Router.map("attendance/punch", PunchActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            // The attendance punch pair opens PunchActivity with organizationId and appId as long.
            setLongExtra("organizationId,appId".split(","));
        }});
        // Alias of "attendance/punch" with identical lists.
        Router.map("attendance/index", PunchActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            setLongExtra("organizationId,appId".split(","));
        }});
        // attendance/punchClockRecord --> com.taltevo.android.oa.punch.activity.PunchRecordActivity
        Router.map("attendance/punchClockRecord", PunchRecordActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            // date is declared long alongside the two ids.
            setLongExtra("organizationId,userId,date".split(","));
        }});
        // attendance/punchClockTool --> null
        Router.map("attendance/punchClockTool", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // The method name actionpunchClockTool is used as written, lower-case p included.
                PunchUtils.actionpunchClockTool(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // "type" is declared byte on this route.
            setByteExtra("type".split(","));
        }});
        // remind/create --> null
        Router.map("remind/create", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                OARemindCreateActivity.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // Two long ids for remind creation.
            setLongExtra("remindId,organizationId".split(","));
        }});
        // remind/share-detail --> null
        Router.map("remind/share-detail", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                OARemindShareDetailActivity.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // Three long ids.
            setLongExtra("remindId,remindUserId,organizationId".split(","));
        }});
        // park-service/wifi,wifi/index --> com.taltevo.android.plugin.wifi.WifiConnectActivity
        Router.map("park-service/wifi", WifiConnectActivity.class, null, new ExtraTypes() {{
            // The wifi aliases open WifiConnectActivity and declare nothing typed.
            setTransfer(null);
        }});
        Router.map("wifi/index", WifiConnectActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
        }});
        // share/default --> null
        Router.map("share/default", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // ShareActivity's entry point is named action.
                ShareActivity.action(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
        }});
        // native/scan --> com.taltevo.android.support.qrcode.CaptureActivity
        Router.map("native/scan", CaptureActivity.class, null, new ExtraTypes() {{
            // The scan route opens CaptureActivity directly and declares no typed extras.
            setTransfer(null);
        }});
        // activity/index --> com.taltevo.android.vendor.main.fragment.ActivitiesScrollableTabFragment
        Router.map("activity/index", ActivitiesScrollableTabFragment.class, null, new ExtraTypes() {{
            // Second registration of "activity/index", now with a fragment class; its int and long
            // lists match the invoker entry above exactly.
            setTransfer(null);
            setIntExtra("scope,publishPrivilege,livePrivilege,listStyle,style".split(","));
            setLongExtra("categoryId".split(","));
        }});
        // post/index --> com.taltevo.android.vendor.main.fragment.InfoFlowFragment
        Router.map("post/index", InfoFlowFragment.class, null, new ExtraTypes() {{
            // Second registration of "post/index". Its boolean is key_index, where the invoker
            // entry declares indexFlag.
            setTransfer(null);
            setLongExtra("forumEntryId".split(","));
            setBooleanExtra("key_index".split(","));
        }});
        // container/index --> com.taltevo.android.vendor.main.fragment.container.ContainerFragment
        Router.map("container/index", ContainerFragment.class, null, new ExtraTypes() {{
            // "container/index" is registered twice in a row: first with ContainerFragment as the
            // class, then with ContainerFragment.actionActivity as the invoker. Both declare
            // containerType as int.
            setTransfer(null);
            setIntExtra("containerType".split(","));
        }});
        // container/index --> null
        Router.map("container/index", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // This invoker entry reaches Router.map after the class entry above, the reverse
                // of the order used for "browser/i".
                ContainerFragment.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            setIntExtra("containerType".split(","));
        }});
        // access-control/mykeys,access-control1/index --> com.taltevo.android.vendor.modual.accesscontrol.MykeyActivity
        Router.map("access-control/mykeys", MykeyActivity.class, null, new ExtraTypes() {{
            // The mykeys and access-control1 aliases both open MykeyActivity with no typed extras.
            setTransfer(null);
        }});
        Router.map("access-control1/index", MykeyActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
        }});
        // access-control3/index --> com.taltevo.android.vendor.modual.accesscontrol.monitor.MonitorActivity
        Router.map("access-control3/index", MonitorActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            // appId is long and sceneType byte on the monitor route.
            setLongExtra("appId".split(","));
            setByteExtra("sceneType".split(","));
        }});
        // association/main --> null
        Router.map("association/main", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                AssociationIndexFragment.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // versionCode is declared long.
            setLongExtra("versionCode".split(","));
        }});
        // attachment/detail --> null
        Router.map("attachment/detail", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                AttachmentListActivity.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // Two long names.
            setLongExtra("ownerId,businessType".split(","));
        }});
        // attendance/approval --> com.taltevo.android.vendor.modual.attendanceapproval.MyAttendanceApprovalActivity
        Router.map("attendance/approval", MyAttendanceApprovalActivity.class, null, new ExtraTypes() {{
            // Declares no typed extras.
            setTransfer(null);
        }});
        // bulletin/own-by-org --> null
        Router.map("bulletin/own-by-org", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // Target is a static method on BulletinManageFragment, and no typed extras are
                // declared.
                BulletinManageFragment.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
        }});
        // park-service/exchange-hall --> com.taltevo.android.vendor.modual.communicationhall.CommunicationHallActivity
        Router.map("park-service/exchange-hall", CommunicationHallActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            // Only categoryId is typed, as long.
            setLongExtra("categoryId".split(","));
        }});
        // park-service/enterprises,park-enterprises/index --> com.taltevo.android.vendor.modual.communityenterprise.CommunityEnterprisesActivity
        Router.map("park-service/enterprises", CommunityEnterprisesActivity.class, null, new ExtraTypes() {{
            // The two community-enterprise aliases share CommunityEnterprisesActivity and declare
            // nothing typed.
            setTransfer(null);
        }});
        Router.map("park-enterprises/index", CommunityEnterprisesActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
        }});
        // community-map/main --> com.taltevo.android.vendor.modual.communitymap.activity.CommunityMapActivity
        Router.map("community-map/main", CommunityMapActivity.class, null, new ExtraTypes() {{
            // "community-map/main" opens CommunityMapActivity directly, while
            // "community-map/index" below calls its static actionActivity. Neither declares typed
            // extras.
            setTransfer(null);
        }});
        // community-map/index --> null
        Router.map("community-map/index", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // Same class as "community-map/main", reached through an invoker under a different
                // route string.
                CommunityMapActivity.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
        }});
        // park-service/settle-building-list --> com.taltevo.android.vendor.modual.enterprisesettled.BuildingActivity
        Router.map("park-service/settle-building-list", BuildingActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            // Two longs for the building list.
            setLongExtra("communityId,categoryId".split(","));
        }});
        // park-service/settle,park-settle/index --> com.taltevo.android.vendor.modual.enterprisesettled.EnterpriseSettledBaseActivity
        Router.map("park-service/settle", EnterpriseSettledBaseActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            // The settle pair declares categoryId as long and limitCommunityFlag as byte; the
            // alias repeats both.
            setLongExtra("categoryId".split(","));
            setByteExtra("limitCommunityFlag".split(","));
        }});
        // Alias of "park-service/settle" with identical lists.
        Router.map("park-settle/index", EnterpriseSettledBaseActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            setLongExtra("categoryId".split(","));
            setByteExtra("limitCommunityFlag".split(","));
        }});
        // park-service/maker-zone --> com.taltevo.android.vendor.modual.hackerspace.HackerSpaceActivity
        Router.map("park-service/maker-zone", HackerSpaceActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            // Three long names for the maker zone.
            setLongExtra("forumId,categoryId,parentId".split(","));
            // "type" is declared byte on this route.
            setByteExtra("type".split(","));
        }});
        // community-news/d,news-feed/detail --> com.taltevo.android.vendor.modual.newsfeed.NewsInDetailActivity
        Router.map("community-news/d", NewsInDetailActivity.class, null, new ExtraTypes() {{
            // The two news detail aliases open NewsInDetailActivity with no typed extras.
            setTransfer(null);
        }});
        Router.map("news-feed/detail", NewsInDetailActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
        }});
        // park-service/news-feed --> com.taltevo.android.vendor.modual.newsfeed.NewsListActivity
        Router.map("park-service/news-feed", NewsListActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            // Only categoryId is typed.
            setLongExtra("categoryId".split(","));
        }});
        // park-service/newsflash,news-feed/index --> com.taltevo.android.vendor.modual.newsflash.NewsFlashListActivity
        Router.map("park-service/newsflash", NewsFlashListActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            // The newsflash pair opens NewsFlashListActivity with categoryId as long.
            setLongExtra("categoryId".split(","));
        }});
        Router.map("news-feed/index", NewsFlashListActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            setLongExtra("categoryId".split(","));
        }});
        // parking/query,park-service/parking-recharge,parking/index --> com.taltevo.android.vendor.modual.park.ParkActivity
        Router.map("parking/query", ParkActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            // First of three parking aliases. Each declares appId and resourceTypeId as long and
            // searchCarFlag as byte.
            setLongExtra("appId,resourceTypeId".split(","));
            setByteExtra("searchCarFlag".split(","));
        }});
        // Second parking alias with identical lists.
        Router.map("park-service/parking-recharge", ParkActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            setLongExtra("appId,resourceTypeId".split(","));
            setByteExtra("searchCarFlag".split(","));
        }});
        // Third parking alias; all three get their own ExtraTypes instance with the same names.
        Router.map("parking/index", ParkActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            setLongExtra("appId,resourceTypeId".split(","));
            setByteExtra("searchCarFlag".split(","));
        }});
        // parking/monthCardRechargeStatus --> com.taltevo.android.vendor.modual.park.recharge.CardRechargeResultActivity
        Router.map("parking/monthCardRechargeStatus", CardRechargeResultActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            // The month-card and temp-fee status routes each declare only orderId as long.
            setLongExtra("orderId".split(","));
        }});
        // parking/tempFeeStatus --> com.taltevo.android.vendor.modual.park.tempcard.TempCardRechargeResultActivity
        Router.map("parking/tempFeeStatus", TempCardRechargeResultActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            setLongExtra("orderId".split(","));
        }});
        // property-repair/costconfirm --> null
        Router.map("property-repair/costconfirm", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // namespaceId is int, taskId and ownerId long, submitType byte.
                CostConfirmFragment.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            setIntExtra("namespaceId".split(","));
            setLongExtra("taskId,ownerId".split(","));
            setByteExtra("submitType".split(","));
        }});
        // property-repair/goodsinfo --> null
        Router.map("property-repair/goodsinfo", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                GoodsInfoFragment.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            // Same int and long names as "property-repair/costconfirm", without submitType.
            setIntExtra("namespaceId".split(","));
            setLongExtra("taskId,ownerId".split(","));
        }});
        // property-repair/paysuccess --> null
        Router.map("property-repair/paysuccess", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // Declares no typed extras.
                PaySuccessFragment.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
        }});
        // resource-reservation/confirmorder --> com.taltevo.android.vendor.modual.resourcereservation.activity.OrderConfirmActivity
        Router.map("resource-reservation/confirmorder", OrderConfirmActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            // The confirm and detail routes each declare only orderId as long.
            setLongExtra("orderId".split(","));
        }});
        // resource-reservation/detail --> com.taltevo.android.vendor.modual.resourcereservation.activity.OrderDetailActivity
        Router.map("resource-reservation/detail", OrderDetailActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            // "resource-reservation/detail" is registered again below with a second
            // OrderDetailActivity from the vipparking package, with the same orderId list.
            setLongExtra("orderId".split(","));
        }});
        // resource-reservation/booking --> com.taltevo.android.vendor.modual.resourcereservation.activity.ResourceReserveActivity
        Router.map("resource-reservation/booking", ResourceReserveActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            // rentalSiteID is spelled with an upper-case ID here and on the booking-v2 route.
            setLongExtra("rentalSiteID".split(","));
        }});
        // resource-reservation/booking-v2 --> null
        Router.map("resource-reservation/booking-v2", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // Target is ReserveFragment's static method, with the same long name as
                // "resource-reservation/booking".
                ReserveFragment.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            setLongExtra("rentalSiteID".split(","));
        }});
        // resource-reservation/list,resource-reservation/index --> com.taltevo.android.vendor.modual.resourcereservation.fragment.ResourceTransferPageFragment
        Router.map("resource-reservation/list", ResourceTransferPageFragment.class, null, new ExtraTypes() {{
            setTransfer(null);
            // Second registration of "resource-reservation/list", now with a fragment class. It
            // declares fewer names than the invoker entry above, with no communityId or
            // invoiceEntryFlag.
            setLongExtra("resourceTypeId,appId".split(","));
            setByteExtra("pageType,communityFilterFlag,payMode,limitCommunityFlag".split(","));
        }});
        // Second registration of "resource-reservation/index", mirroring the list entry just
        // above.
        Router.map("resource-reservation/index", ResourceTransferPageFragment.class, null, new ExtraTypes() {{
            setTransfer(null);
            setLongExtra("resourceTypeId,appId".split(","));
            setByteExtra("pageType,communityFilterFlag,payMode,limitCommunityFlag".split(","));
        }});
        // resource-reservation/detail --> com.taltevo.android.vendor.modual.resourcereservation.vipparking.OrderDetailActivity
        Router.map("resource-reservation/detail", com.taltevo.android.vendor.modual.resourcereservation.vipparking.OrderDetailActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            setLongExtra("orderId".split(","));
        }});
        // search/main --> com.taltevo.android.vendor.modual.search.SearchActivity
        Router.map("search/main", SearchActivity.class, null, new ExtraTypes() {{
            // The search route opens SearchActivity directly with no typed extras.
            setTransfer(null);
        }});
        // service-alliance/comment --> com.taltevo.android.vendor.modual.servicealliance.activity.CommentActivity
        Router.map("service-alliance/comment", CommentActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
        }});
        // yellow-page/eventDetail --> com.taltevo.android.vendor.modual.servicealliance.activity.ServiceAllianceEventDetailActivity
        Router.map("yellow-page/eventDetail", ServiceAllianceEventDetailActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            // eventId is declared long for this route, which has a yellow-page prefix rather than
            // service-alliance.
            setLongExtra("eventId".split(","));
        }});
        // service-alliance/index --> com.taltevo.android.vendor.modual.servicealliance.fragment.NewServiceAllianceFragment
        Router.map("service-alliance/index", NewServiceAllianceFragment.class, null, new ExtraTypes() {{
            setTransfer(null);
            // Second registration of "service-alliance/index". The long names match the invoker
            // entry above, and key_index is added as a boolean.
            setLongExtra("type,parentId".split(","));
            setBooleanExtra("key_index".split(","));
        }});
        // vehiclerelease/create,vehicle-release/index --> com.taltevo.android.vendor.modual.vehiclerelease.VehicleReleaseActivity
        Router.map("vehiclerelease/create", VehicleReleaseActivity.class, null, new ExtraTypes() {{
            // "vehiclerelease/create" has no hyphen, unlike "vehicle-release/index", which also
            // appears here a second time.
            setTransfer(null);
            setLongExtra("organizationId,appId".split(","));
        }});
        // Class-based registration of "vehicle-release/index". It follows the invoker registration
        // of the same string much earlier, with the same long names.
        Router.map("vehicle-release/index", VehicleReleaseActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            setLongExtra("organizationId,appId".split(","));
        }});
        // workflow/toDealDetail --> com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity
        Router.map("workflow/toDealDetail", FlowCaseDetailActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            // The two workflow detail routes both declare flowCaseId and moduleId as long but open
            // different activities.
            setLongExtra("flowCaseId,moduleId".split(","));
        }});
        // workflow/detail --> com.taltevo.android.vendor.modual.workflow.FlowCaseSimpleDetailActivity
        Router.map("workflow/detail", FlowCaseSimpleDetailActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
            // Same lists as "workflow/toDealDetail", opening the simple detail activity.
            setLongExtra("flowCaseId,moduleId".split(","));
        }});
        // workflow/tasks,workflow/index --> com.taltevo.android.vendor.modual.workflow.MyTaskActivity
        Router.map("workflow/tasks", MyTaskActivity.class, null, new ExtraTypes() {{
            // The tasks and index aliases open MyTaskActivity and declare nothing typed.
            setTransfer(null);
        }});
        Router.map("workflow/index", MyTaskActivity.class, null, new ExtraTypes() {{
            setTransfer(null);
        }});
        // workflow/search --> null
        Router.map("workflow/search", null, new MethodInvoker() {
            public void invoke(Context context, Bundle params) {
                // The last registration in map(); it reaches SearchFlowCaseActivity through its
                // static method.
                SearchFlowCaseActivity.actionActivity(context, params);
            }
        }, new ExtraTypes() {{
            setTransfer(null);
            setIntExtra("sourceType".split(","));
            // These long names use snake_case (module_id, organization_id), while the workflow
            // detail routes use moduleId. To the code here they are different strings.
            setLongExtra("module_id,organization_id".split(","));
            // sourceType is declared int above, and searchType byte here.
            setByteExtra("searchType".split(","));
        }});
    }
}
