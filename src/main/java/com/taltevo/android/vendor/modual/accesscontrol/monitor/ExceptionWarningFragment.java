/*
 * Holds the filters in mType, mPeriodType and mCameraIds and, whenever one changes, loads again
 * from the first page through load(null). Server calls go through mHandler, which is created in
 * onActivityCreated after the views exist; its onComplete passes results to onRequestComplete,
 * which either fills mCameras and the camera filter or appends a page to mWarnings and mRows.
 * Those two lists grow in step, so a tapped row's position finds its warning. mLoading and
 * mNextPageAnchor gate paging: the scroll listener asks for a further page only when the last row
 * shows, no load is running and the last page gave an anchor.
 */
package com.taltevo.android.vendor.modual.accesscontrol.monitor;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.gson.reflect.TypeToken;
import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.support.selector.SelectorDialog;
import com.taltevo.android.vendor.modual.accesscontrol.view.CameraFilter;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.aclink.AclinkCameraDTO;
import com.taltevo.rest.aclink.AclinkExceptionDTO;
import com.taltevo.rest.aclink.ListExceptionWarningResponse;
import com.taltevo.rest.aclink.ListExceptionWarningRestResponse;
import com.taltevo.rest.aclink.ListLocalCamerasRestResponse;
import com.taltevo.rest.common.TrueOrFalseFlag;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The exception reminders: warnings filtered by type, period and camera, newest first and a page
 * at a time, the warning switch, and a tap opens the warning's detail.
 */
public class ExceptionWarningFragment extends BaseFragment {
    /**
     * Two spaces separate date and time in each row's second line.
     */
    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.CHINA);

    /**
     * mWarnings at index i is the warning shown by mRows at index i; both are cleared together in
     * load(null) and appended together in onRequestComplete.
     */
    private final List<AclinkExceptionDTO> mWarnings = new ArrayList<>();
    /**
     * Backs mAdapter directly, so changes show once notifyDataSetChanged is called.
     */
    private final List<String> mRows = new ArrayList<>();
    /**
     * The cameras from the last camera list, kept so that names chosen in the filter can be mapped
     * back to ids.
     */
    private final List<AclinkCameraDTO> mCameras = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private Switch mSwitch;
    private Button mBtnType;
    private Button mBtnPeriod;
    private Button mBtnCamera;
    private TextView mTvEmpty;
    private CameraFilter mCameraFilter;
    private MonitorHandler mHandler;

    /**
     * Starts as the code of ALL, matching the type button's first text, and is replaced by
     * whatever type is picked.
     */
    private byte mType = ExceptionType.ALL.getCode();
    /**
     * Null until a period is picked, and sent as null until then.
     */
    private Byte mPeriodType;
    /**
     * Empty while no camera is chosen; applyCameras replaces the list whole rather than editing
     * it.
     */
    private List<Long> mCameraIds = new ArrayList<>();
    /**
     * Replaced on every page that arrives, the first included; while it is null the scroll
     * listener asks for nothing more.
     */
    private Long mNextPageAnchor;
    /**
     * True from load until a page arrives or any request fails, the camera list included, since
     * onError clears it for every request.
     */
    private boolean mLoading;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.monitor_exception_warning_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSwitch = (Switch) findViewById(R.id.switch_warning);
        mBtnType = (Button) findViewById(R.id.btn_type);
        mBtnPeriod = (Button) findViewById(R.id.btn_period);
        mBtnCamera = (Button) findViewById(R.id.btn_camera);
        mTvEmpty = (TextView) findViewById(R.id.tv_empty);
        // Matches the initial mType, so button and filter agree before any pick.
        mBtnType.setText(ExceptionType.ALL.getDescription());

        ListView listView = (ListView) findViewById(R.id.list_warning);
        mAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, mRows);
        listView.setAdapter(mAdapter);
        // position indexes mWarnings, which lines up with the adapter's rows; the warning goes to
        // the detail screen as JSON.
        listView.setOnItemClickListener((parent, v, position, id) ->
                ExceptionDetailActivity.actionActivity(getContext(), GsonHelper.toJson(mWarnings.get(position))));
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView v, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView v, int first, int visible, int total) {
                // The next page loads when the last row shows.
                if (total > 0 && first + visible >= total && mNextPageAnchor != null && !mLoading) {
                    // onScroll fires often while scrolling and on layout; mLoading keeps those
                    // calls from sending the same anchor again before its page comes back.
                    load(mNextPageAnchor);
                }
            }
        });

        // The switch has already toggled when the click arrives, so its new state is what is sent;
        // every loaded page then sets it again from the server's status.
        mSwitch.setOnClickListener(v -> mHandler.switchExceptionWarning(
                (mSwitch.isChecked() ? TrueOrFalseFlag.TRUE : TrueOrFalseFlag.FALSE).getCode()));
        // The dialogs list the enums' descriptions in declaration order, and a pick is mapped back
        // to its value by description.
        List<String> types = new ArrayList<>();
        for (ExceptionType type : ExceptionType.values()) {
            types.add(type.getDescription());
        }
        List<String> periods = new ArrayList<>();
        for (PeriodType period : PeriodType.values()) {
            periods.add(period.getDescription());
        }
        mBtnType.setOnClickListener(v -> choose("异常类型", types, choice -> {
            mType = ExceptionType.fromDescription(choice);
            mBtnType.setText(choice);
        }));
        mBtnPeriod.setOnClickListener(v -> choose("时间", periods, choice -> {
            mPeriodType = PeriodType.fromDescription(choice);
            mBtnPeriod.setText(choice);
        }));
        // Created before the camera list arrives; its choices are filled in when that list
        // completes.
        mCameraFilter = new CameraFilter(getContext());
        mBtnCamera.setOnClickListener(v -> chooseCameras());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Every request starts only after this handler exists, and its results write into the
        // views found in onViewCreated.
        mHandler = new MonitorHandler(getActivity()) {
            @Override
            public void onStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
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
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                onRequestComplete(request, response);
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                // Clearing the flag lets the next scroll to the end retry the page that failed.
                mLoading = false;
                return false;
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
        // The camera list and the first page are requested one after the other without waiting,
        // and may complete in either order.
        mHandler.listLocalCameras();
        load(null);
    }

    /**
     * Loads the page after anchor, or from the start when anchor is null.
     */
    private void load(Long anchor) {
        // Set before the request goes out, so scrolls during the wait do not ask again.
        mLoading = true;
        // A fresh load empties the rows at once; mNextPageAnchor keeps its old value until the
        // first page replaces it, while mLoading holds paging back.
        if (anchor == null) {
            mWarnings.clear();
            mRows.clear();
            mAdapter.notifyDataSetChanged();
        }
        // Every page request carries the current filters with the anchor, and each filter change
        // calls load(null), so paging starts over under the new filters.
        mHandler.listExceptionWarning(mCameraIds, mType, null, null, mPeriodType, anchor);
    }

    private void onRequestComplete(RestRequestBase request, RestResponseBase response) {
        // Results are told apart by the request's id; any other id is ignored.
        switch (request.getId()) {
            case Constant.LIST_LOCAL_CAMERAS_REQUEST_ID:
                // The camera list is replaced whole; a null list leaves mCameras empty and the
                // filter with no names.
                List<AclinkCameraDTO> cameras = ((ListLocalCamerasRestResponse) response).getResponse().getCameras();
                mCameras.clear();
                List<String> names = new ArrayList<>();
                if (cameras != null) {
                    mCameras.addAll(cameras);
                    for (AclinkCameraDTO camera : cameras) {
                        names.add(camera.getName());
                    }
                }
                // The filter takes its choices as a JSON array of names under KEY_CAMERA_LIST,
                // such as ["Gate","Lobby"].
                ContentValues values = new ContentValues();
                values.put(CameraFilter.KEY_CAMERA_LIST, GsonHelper.toJson(names));
                mCameraFilter.setValues(values);
                break;
            case Constant.LIST_EXCEPTION_WARNING_REQUEST_ID:
                mLoading = false;
                ListExceptionWarningResponse page = ((ListExceptionWarningRestResponse) response).getResponse();
                // The switch follows the status sent with each page, so it is set again on every
                // load, whatever was last clicked.
                mSwitch.setChecked(TrueOrFalseFlag.TRUE == TrueOrFalseFlag.fromCode(page.getStatus()));
                if (page.getDtos() != null) {
                    for (AclinkExceptionDTO dto : page.getDtos()) {
                        mWarnings.add(dto);
                        // A code with no known type gives an empty label rather than failing; a
                        // row reads label, two spaces, camera name, then the time on a second
                        // line.
                        ExceptionType type = ExceptionType.fromCode(dto.getExceptionType());
                        mRows.add((type == null ? "" : type.getDescription()) + "  " + dto.getCameraName()
                                + "\n" + FORMAT.format(dto.getCreateTime()));
                    }
                }
                // A page whose anchor is null ends paging until the next load(null).
                mNextPageAnchor = page.getNextPageAnchor();
                mAdapter.notifyDataSetChanged();
                // Shown only when no warning has arrived across all pages loaded so far.
                mTvEmpty.setVisibility(mWarnings.isEmpty() ? View.VISIBLE : View.GONE);
                break;
        }
    }

    private interface OnChoice {
        void onChoice(String choice);
    }

    // Shows the choices; the one picked is applied and the list loads again from the start.
    private void choose(String title, List<String> choices, OnChoice onChoice) {
        // The choices are the description strings themselves, so SelectorDialog shows them as
        // text; cancelling passes no listener and changes nothing.
        new SelectorDialog<>(getContext(), title, choices, (position, item) -> {
            onChoice.onChoice(item);
            load(null);
        }, null).show();
    }

    private void chooseCameras() {
        // The filter view is reused by every camera dialog; a view can have only one parent, so it
        // is detached from the last dialog before setView adds it again.
        View filterView = mCameraFilter.getFilterView();
        if (filterView.getParent() != null) {
            ((ViewGroup) filterView.getParent()).removeView(filterView);
        }
        new AlertDialog.Builder(getContext())
                .setTitle("摄像头")
                .setView(filterView)
                .setNegativeButton("重置", (dialog, which) -> {
                    mCameraFilter.reset();
                    applyCameras();
                })
                .setPositiveButton("确定", (dialog, which) -> applyCameras())
                .show();
    }

    // The chosen camera names go back to their ids.
    private void applyCameras() {
        // KEY_CAMERA_SELECTED holds a JSON array of names; a missing value means nothing is
        // chosen.
        String selected = mCameraFilter.getValues().getAsString(CameraFilter.KEY_CAMERA_SELECTED);
        List<String> names = selected == null ? new ArrayList<>()
                : GsonHelper.newGson().fromJson(selected, new TypeToken<List<String>>() {
        }.getType());
        mCameraIds = new ArrayList<>();
        // Names map back through mCameras, so cameras sharing a name are chosen together, and a
        // name missing from the last camera list is dropped.
        for (AclinkCameraDTO camera : mCameras) {
            if (names.contains(camera.getName())) {
                mCameraIds.add(camera.getId());
            }
        }
        // The button lists the chosen names joined by 、, or shows its no-selection text when there
        // are none.
        mBtnCamera.setText(names.isEmpty() ? "全部摄像头" : String.join("、", names));
        load(null);
    }

}
