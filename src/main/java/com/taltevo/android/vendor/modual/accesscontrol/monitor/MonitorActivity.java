/*
 * Hosts a tab screen with a real-time monitoring fragment and an exception alert fragment, opened
 * by route with a sceneType byte and an appId long. Only the management scene stays open: it
 * clears the current organization, resolves one from the user's organizations and has its mobile
 * privilege checked, while any other scene finishes at once. A Progress overlay shows loading over
 * the tab content, and mHandler's state callbacks turn it into success or error. Changing tabs
 * restyles the action bar according to the tab's tag.
 */
package com.taltevo.android.vendor.modual.accesscontrol.monitor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.manager.ToastManager;
import com.taltevo.android.nirvana.base.Progress;
import com.taltevo.android.support.selector.SelectorDialog;
import com.taltevo.android.vendor.modual.accesscontrol.view.LazyLoadFragmentTabHost;
import com.taltevo.android.vendor.modual.park.OrganizationHelper;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.aclink.CheckMobilePrivilegeRestResponse;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.enterprise.ListUserOrganizationsResponse;
import com.taltevo.rest.module.ServiceModuleSceneType;
import com.taltevo.rest.organization.ListUserOrganizationsRestResponse;
import com.taltevo.rest.organization.OrganizationDTO;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

@Router(value = {"access-control3/index"}, byteParams = {"sceneType"}, longParams = {"appId"})
public class MonitorActivity extends BaseFragmentActivity implements TabHost.OnTabChangeListener, Progress.Callback{

    // Tab labels double as tab tags, so onTabChanged matches on these exact strings; fragmentArray
    // and imageResource are indexed in parallel with this array and need the same length and
    // order.
    private static final String[] TABS_TEXT = {"实时监控", "异常提醒"};
    private Class[] fragmentArray = {RealTimeMonitorFragment.class, ExceptionWarningFragment.class};
    private int[] imageResource = {
            R.drawable.selector_real_time_monitor,
            R.drawable.selector_exception_reminder,
    };

    private LazyLoadFragmentTabHost mTabHost;
    private Progress mProgress;
    // Read from the launch extras; both fields default to 0 when absent, and mSceneType is
    // compared with the MANAGEMENT code in onCreate.
    private long mAppId;
    private byte mSceneType;
    // Starts the screen without extras, so mAppId and mSceneType stay 0.
    public static void actionActivity(Context context) {
        Intent intent = new Intent(context, MonitorActivity.class);
        context.startActivity(intent);
    }
    // Routes request execution, results, errors and state changes into this activity; the progress
    // hooks do nothing, as loading display is driven through onRequestStateChanged instead.
    MonitorHandler mHandler = new MonitorHandler(this) {
        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            onRequestStateChanged(request, state);
        }

        @Override
        public void call(Request request) {
            executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            request.cancel();
        }

        @Override
        public void onComplete(RestRequestBase request,
                               RestResponseBase response) {
            onRequestComplete(request, response);
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode,
                               String errorDescription) {
            return onRequestError(request, errorCode, errorDescription);
        }

        @Override
        public void progressShow() {
        }

        @Override
        public void progressHide() {
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monitor_activity);

        // getExtras is null when the screen is started through actionActivity, leaving both fields
        // at their zero defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mAppId = bundle.getLong("appId", 0);
            mSceneType = bundle.getByte("sceneType", (byte) 0);
        }
        // Flow: selectCompany, then an organization is picked from the organizations response, then
        // checkMobilePrivilege runs and closes the screen if there is no privilege. finish() does
        // not stop this method, so the setup below still runs for other scene types.
        if (mSceneType == ServiceModuleSceneType.MANAGEMENT.getCode()) {
            // Clearing the current organization first means a user with no organizations reaches
            // the privilege check with none set.
            OrganizationHelper.setCurrent(null);
            mHandler.selectCompany(mAppId);
        } else {
            finish();
        }

        // Progress overlays the tab content area inside root_container and starts in the loading
        // state until a request state change updates it.
        mProgress = new Progress(this, this);
        FrameLayout rootContainer = findViewById(R.id.root_container);
        mProgress.attach(rootContainer, findViewById(R.id.realtabcontent));
        mProgress.loading();

        mTabHost = findViewById(android.R.id.tabhost);
        // The host is set up with the fragment manager and the realtabcontent container before any
        // tab is added; each tab is registered with its fragment class and no arguments.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        for(int i = 0; i < TABS_TEXT.length; i++) {
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(TABS_TEXT[i]).setIndicator(getView(i));
            mTabHost.addTab(tabSpec, fragmentArray[i], null);
        }
        mTabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        mTabHost.setOnTabChangedListener(this);
    }
    // Builds a tab indicator from the tabcontent layout with the icon selector and label at the
    // given index.
    private View getView(int index) {
        View view = View.inflate(this, R.layout.tabcontent, null);
        ImageView imageView = view.findViewById(R.id.image);
        TextView title = view.findViewById(R.id.text);
        imageView.setImageResource(imageResource[index]);
        title.setText(TABS_TEXT[index]);
        return view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTabHost = null;
    }

    @Override
    public void onTabChanged(String tabId) {
        switch (tabId) {
            case "实时监控":
                getSupportActionBar().setTitle("");
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                break;
            case "异常提醒":
                setTitle("企业异常提醒");
                getSupportActionBar().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.uikit_navigator_divider_icon));
                getSupportActionBar().setStackedBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.sdk_color_bg_navigator)));
                getSupportActionBar().setSplitBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.sdk_color_bg_navigator)));
                break;
            case "门禁管理":
                setTitle("企业门禁管理");
                getSupportActionBar().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.uikit_navigator_divider_icon));
                getSupportActionBar().setStackedBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.sdk_color_bg_navigator)));
                getSupportActionBar().setSplitBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.sdk_color_bg_navigator)));
                break;
        }
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {

    }

    @Override
    public void todoAfterNetworkBlocked() {

    }

    // Any request reaching DONE marks loading successful and QUIT shows the error view; other
    // states leave the overlay unchanged.
    private void onRequestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case DONE:
                mProgress.loadingSuccess();
                break;
            case QUIT:
                mProgress.error();
                break;
        }
    }

    private void onRequestComplete(RestRequestBase request, RestResponseBase response) {
        int id = request.getId();
        switch (id) {
            case Constant.CHECK_MOBILE_PRIVILEGE_REQUEST_ID:
                // privilegeType is compared with the FALSE flag code; only an explicit FALSE
                // closes the screen, and any other value keeps it open.
                if( ((CheckMobilePrivilegeRestResponse)response).getResponse().privilegeType.equals(TrueOrFalseFlag.FALSE.getCode())){
                    finish();
                }
                break;
            // id of the user organizations request sent by selectCompany
            case Constant.LIST_USER_ORGANIZATIONS_REQUEST_ID:
                ListUserOrganizationsResponse organizationsResponse = ((ListUserOrganizationsRestResponse) response).getResponse();
                // With several organizations a dialog chooses one: picking an item shows loading
                // again, stores it and runs the privilege check, while cancelling closes the
                // screen. A single organization is stored directly, and a null or empty list skips
                // selection and checks privilege with no current organization.
                if (organizationsResponse != null && CollectionUtils.isNotEmpty(organizationsResponse.getDtos())) {
                    List<OrganizationDTO> dtos = organizationsResponse.getDtos();
                    if (dtos.size() > 1) {//多个--弹窗选择
                        SelectorDialog selectorDialog = new SelectorDialog<>(
                                this,
                                "请选择企业",
                                dtos,
                                new SelectorDialog.OnItemSelectListener<OrganizationDTO>() {
                                    @Override
                                    public void onItemSelect(int position, OrganizationDTO item) {
                                        mProgress.loading();
                                        OrganizationHelper.setCurrent(item);
                                        mHandler.checkMobilePrivilege(mAppId);
                                    }
                                },
                                new SelectorDialog.OnCancelSelectListener() {
                                    @Override
                                    public void onCancel() {
                                        finish();
                                    }
                                });
                        selectorDialog.show();
                    } else {//只有一个--直接进入
                        if (dtos.size() == 1) {
                            OrganizationHelper.setCurrent(dtos.get(0));
                        }
                        mHandler.checkMobilePrivilege(mAppId);
                    }
                } else {
                    mHandler.checkMobilePrivilege(mAppId);
                }
                break;
        }
    }

    // For the privilege request, error code 100055 shows the server's description as a toast and
    // closes the screen, while any other code switches the overlay to error. Other request ids are
    // ignored, and false is returned in every case.
    private boolean onRequestError(RestRequestBase request, int errorCode, String errorDescription) {
        int id = request.getId();
        switch (id) {
            case Constant.CHECK_MOBILE_PRIVILEGE_REQUEST_ID:
                if (errorCode == 100055) {
                    ToastManager.showToastShort(this, errorDescription);
                    finish();
                } else {
                    mProgress.error();
                }
                break;
        }
        return false;
    }
}
