/*
 * Each public method fills one command object from its arguments and the current community id,
 * then wraps it in the matching request with a Constant id and this object as callback. It then
 * hands the request to call(), which the shown subclasses implement by running it with
 * executeRequest. Optional arguments are copied only when present, so absent filters stay unset on
 * the command. Replies come back through the three RestCallback methods, which forward them to
 * onComplete, onError and onStateChanged for the subclass to tell apart by request id.
 */
package com.taltevo.android.vendor.modual.accesscontrol.monitor;

import android.app.Activity;

import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.preferences.LocalPreferences;
import com.taltevo.android.rest.org.ListUserOrganizationsRequest;
import com.taltevo.android.tools.Utils;
import com.taltevo.android.vendor.modual.accesscontrol.monitor.rest.CheckMobilePrivilegeRequest;
import com.taltevo.android.vendor.modual.accesscontrol.monitor.rest.ListCurrentVideoRequest;
import com.taltevo.android.vendor.modual.accesscontrol.monitor.rest.ListExceptionWarningRequest;
import com.taltevo.android.vendor.modual.accesscontrol.monitor.rest.ListLocalCamerasRequest;
import com.taltevo.android.vendor.modual.accesscontrol.monitor.rest.SwitchExceptionWarningRequest;
import com.taltevo.android.vendor.modual.park.OrganizationHelper;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.aclink.CheckMobilePrivilegeCommand;
import com.taltevo.rest.aclink.DoorAccessOwnerType;
import com.taltevo.rest.aclink.ListCurrentVideoCommand;
import com.taltevo.rest.aclink.ListExceptionWarningCommand;
import com.taltevo.rest.aclink.ListLocalCamerasCommand;
import com.taltevo.rest.aclink.OpenExceptionWarningCommand;
import com.taltevo.rest.enterprise.ListUserOrganizationsCommand;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Builds the monitor requests, all scoped to the current community, and forwards REST callbacks to
 * subclass hooks. Each request carries its id from Constant, which callers match on in onComplete
 * and onError, so the ids must stay distinct.
 */
public abstract class MonitorHandler extends RequestHandler implements RestCallback {
    /**
     * Activity used both to read the signed-in user id from local preferences and as the context
     * for every request built here.
     */
    private final Activity mContext;

    public MonitorHandler(Activity activity) {
        super(activity);
        mContext = activity;
    }

    /**
     * 选择园区
     * @param appId
     */
    public void selectCompany(Long appId) {
        // Lists the user's organizations within the current community for the given app; appId is
        // passed through without the zero check that checkMobilePrivilege applies.
        ListUserOrganizationsCommand command = new ListUserOrganizationsCommand();
        command.setUserId(LocalPreferences.getUid(mContext));
        command.setProjectId(CommunityHelper.getCommunityId());
        command.setAppId(appId);

        ListUserOrganizationsRequest request = new ListUserOrganizationsRequest(mContext, command);
        request.setId(Constant.LIST_USER_ORGANIZATIONS_REQUEST_ID);
        request.setRestCallback(this);
        // request.call() produces the framework request and this.call hands it to the subclass;
        // every method here ends with the same two-step send.
        this.call(request.call());
    }

    /**
     * 权限校验
     * @param appId
     */
    public void checkMobilePrivilege(Long appId) {
        CheckMobilePrivilegeCommand command = new CheckMobilePrivilegeCommand();
        // Owner and current project both come from the current community id, so the check is
        // scoped to the community the user is viewing.
        command.setOwnerId(CommunityHelper.getCommunityId());
        command.setOwnerType(DoorAccessOwnerType.COMMUNITY.getCode());

        // appId is unboxed for this comparison, so callers must pass a non-null value; 0 leaves
        // the app field unset.
        if (appId != 0L) {
            command.setAppId(appId);
        }

        // The current organization is added only when its id is not 0.
        if (OrganizationHelper.getOrganizationId() != 0L) {
            command.setCurrentPMId(OrganizationHelper.getOrganizationId());
        }

        command.setCurrentProjectId(CommunityHelper.getCommunityId());

        CheckMobilePrivilegeRequest request = new CheckMobilePrivilegeRequest(mContext, command);
        request.setId(Constant.CHECK_MOBILE_PRIVILEGE_REQUEST_ID);
        request.setRestCallback(this);
        this.call(request.call());
    }

    /**
     * 显示当前的监控列表
     * @param keyWord
     * @param cameraId
     */
    public void listCurrentVideo(String keyWord, Long cameraId) {
        ListCurrentVideoCommand command = new ListCurrentVideoCommand();
        command.setOwnerId(CommunityHelper.getCommunityId());
        command.setOwnerType(DoorAccessOwnerType.COMMUNITY.getCode());

        // A keyword that Utils.isNullString rejects leaves the command unfiltered; e.g.
        // listCurrentVideo("gate", null) sends the community owner plus keyword "gate" and no
        // camera id.
        if (!Utils.isNullString(keyWord)) {
            command.setKeyWord(keyWord);
        }

        // A null cameraId leaves the camera filter unset.
        if (cameraId != null) {
            command.setCameraId(cameraId);
        }
        ListCurrentVideoRequest request = new ListCurrentVideoRequest(mContext, command);
        request.setId(Constant.LIST_CURRENT_VIDEO_REQUEST_ID);
        request.setRestCallback(this);
        this.call(request.call());
    }

    /**
     * 列出异常信息提示
     * @param cameraIds
     * @param type
     * @param startTime
     * @param endTime
     * @param periodType
     * @param pageAnchor
     */
    public void listExceptionWarning(List<Long> cameraIds, Byte type, Long startTime, Long endTime, Byte periodType, Long pageAnchor) {
        ListExceptionWarningCommand command = new ListExceptionWarningCommand();
        command.setOwnerType(DoorAccessOwnerType.COMMUNITY.getCode());
        command.setOwnerId(CommunityHelper.getCommunityId());

        // Each filter below is set only when given: a null or empty camera list, or a null time
        // bound, period or anchor, leaves that field unset.
        if (CollectionUtils.isNotEmpty(cameraIds)) {
            command.setCameraId(cameraIds);
        }

        // type is unboxed for the comparison, so it must be non-null; 0 skips the type filter.
        if (type != 0) {
            command.setType(type);
        }

        if (startTime != null) {
            command.setStartTime(startTime);
        }

        if (endTime != null) {
            command.setEndTime(endTime);
        }

        if (periodType != null) {
            command.setPeriodType(periodType);
        }

        if (pageAnchor != null) {
            command.setPageAnchor(pageAnchor);
        }

        ListExceptionWarningRequest request = new ListExceptionWarningRequest(mContext, command);
        request.setId(Constant.LIST_EXCEPTION_WARNING_REQUEST_ID);
        request.setRestCallback(this);
        this.call(request.call());
    }

    /**
     * 打开关闭异常信息提示
     * @param status
     */
    public void switchExceptionWarning(Byte status) {
        OpenExceptionWarningCommand command = new OpenExceptionWarningCommand();

        command.setOwnerId(CommunityHelper.getCommunityId());
        command.setOwnerType(DoorAccessOwnerType.COMMUNITY.getCode());

        // A null status leaves the field unset instead of sending a default.
        if (status != null) {
            command.setStatus(status);
        }

        SwitchExceptionWarningRequest request = new SwitchExceptionWarningRequest(mContext, command);
        request.setId(Constant.SWITCH_EXCEPTION_WARNING_REQUEST_ID);
        request.setRestCallback(this);
        this.call(request.call());
    }

    /**
     * 列出本地创建的监控
     */
    public void listLocalCameras() {
        // The request is scoped only by the community owner fields; no other filter exists here.
        ListLocalCamerasCommand command = new ListLocalCamerasCommand();

        command.setOwnerId(CommunityHelper.getCommunityId());
        command.setOwnerType(DoorAccessOwnerType.COMMUNITY.getCode());

        ListLocalCamerasRequest request = new ListLocalCamerasRequest(mContext, command);
        request.setId(Constant.LIST_LOCAL_CAMERAS_REQUEST_ID);
        request.setRestCallback(this);
        this.call(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Always returns true after forwarding, whatever the subclass does with the response.
        onComplete(request, response);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Unlike completion, the subclass decides the return value; the shown subclasses return
        // true only for the video-list request.
        return onError(request, errorCode, errorDescription);
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        onStateChanged(request, restState);
    }

    /**
     * Receives every state change of requests sent here; the shown subclasses use it to drive
     * their loading and error views.
     */
    public abstract void onStateChanged(RestRequestBase request, RestRequestBase.RestState restState);
}
