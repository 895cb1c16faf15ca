/*
 * Lets the user search the community's current camera videos by keyword and opens a result's URL
 * when it is tapped. onCreate builds an expanded search bar, a result list over the shared mDTOs
 * list, and a Progress overlay. Submitting a non-empty keyword with the keyboard's search action
 * calls loadData. loadData sends listCurrentVideo through mHandler when the network is up. The
 * handler's callbacks replace mDTOs with the results and move the overlay through loading,
 * success, empty and error states.
 */
package com.taltevo.android.vendor.modual.accesscontrol.monitor;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.manager.ToastManager;
import com.taltevo.android.nirvana.base.Progress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.tools.Utils;
import com.taltevo.android.vendor.modual.accesscontrol.monitor.adapter.SearchMonitorAdapter;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.aclink.AclinkCameraVideoDTO;
import com.taltevo.rest.aclink.ListCurrentVideoRestResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class SearchMonitorActivity extends BaseFragmentActivity implements Progress.Callback {
    private static final String TAG = SearchMonitorActivity.class.getSimpleName();

    private FrameLayout mLayoutContainer;
    private EditText mEditSearch;
    /**
     * Last submitted keyword, trimmed; it stays null until the first search.
     */
    private String mKeyword;
    private ListView mListView;
    private SearchMonitorAdapter mAdapter;
    /**
     * Backing list passed to the adapter; each result replaces its contents in place.
     */
    private ArrayList<AclinkCameraVideoDTO> mDTOs = new ArrayList<>();
    private Progress mProgress;

    public static void actionActivity(Context context) {
        Intent intent = new Intent(context, SearchMonitorActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_monitor);
        initView();
    }

    private void initView() {
        initSearchBar();
        mListView = findViewById(R.id.lv_result);
        initTipView();
        mAdapter = new SearchMonitorAdapter(mDTOs);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Unlike the real-time list, the position indexes mDTOs directly.
                UrlHandler.redirect(SearchMonitorActivity.this, mDTOs.get(position).getUrl());
            }
        });
        mListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                /* 隐藏键盘 */
                if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // Hides the keyboard on the first touch of the list; returning false lets the
                    // list still handle the touch for scrolling and item clicks.
                    InputMethodManager manager= (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                return false;
            }
        });
    }

    private void initTipView() {
        mProgress = new Progress(this, this);
        mProgress.attach(findViewById(R.id.root_container), mListView);
    }

    private void initSearchBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SearchView searchView = findViewById(R.id.searchView);
        View plateSearch = searchView.findViewById(R.id.search_plate);
        plateSearch.getBackground().setColorFilter(0xffc8c8cc , PorterDuff.Mode.MULTIPLY);

        /*设置默认展开*/
        searchView.onActionViewExpanded();
        // Expanding the action view and clearing the iconified state keeps the text field open
        // from the start, rather than showing only the search icon.
        searchView.setIconified(false);

        searchView.setQueryHint("请输入搜索内容");

        mEditSearch = searchView.findViewById(R.id.search_src_text);
        mEditSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Prefills the field only when a keyword is already held; on a fresh onCreate mKeyword is
        // null, so the field starts empty.
        if (!Utils.isNullString(mKeyword)) {
            mEditSearch.setText(mKeyword);
            mEditSearch.setSelection(mKeyword.length());
        }
        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; other editor actions return
                // false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    /*隐藏键盘*/
                    InputMethodManager imm = (InputMethodManager) mEditSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // The keyword is trimmed before the check, so input of only spaces counts as
                    // empty and shows a toast instead of searching.
                    mKeyword = mEditSearch.getText().toString().trim();
                    if (Utils.isNullString(mKeyword)) {
                        ToastManager.showToastShort(SearchMonitorActivity.this, "请输入搜索内容");
                        return false;
                    }
                    loadData(mKeyword);
                    return true;
                }
                return false;
            }
        });

        findViewById(R.id.btn_cancel).setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                finish();
            }
        });
    }

    private void loadData(String keyword) {
        // Offline, no request is sent and the overlay shows the network-blocked state; online,
        // only the keyword is sent, with no camera filter.
        if (TaltevoApp.getNetHelper().isConnected()) {
            mHandler.listCurrentVideo(keyword, null);
        } else {
            mProgress.networkblocked();
        }
    }

    /**
     * Built as a field initializer, so it exists before onCreate and any search; its callbacks
     * route to the activity's own handlers below.
     */
    private MonitorHandler mHandler = new MonitorHandler(this) {
        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
            onRequestStateChanged(request, restState);
        }

        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void call(Request request) {
            // Requests run through the activity's executeRequest.
            executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            request.cancel();
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            onRequestComplete(request, response);
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            return onRequestError(request, errorCode, errorDescription);
        }
    };

    private void onRequestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        switch (restState) {
            // RUNNING shows loading here because, unlike the real-time fragment, nothing sets a
            // loading state before the first search; DONE and QUIT move to success or error.
            case RUNNING:
                mProgress.loading();
                break;
            case DONE:
                mProgress.loadingSuccess();
                break;
            case QUIT:
                mProgress.error();
                break;
        }
    }

    private void onRequestComplete(RestRequestBase request, RestResponseBase response) {
        // Only the current video list is handled here.
        if (request.getId() == Constant.LIST_CURRENT_VIDEO_REQUEST_ID) {
            // The cast holds because only the video-list id reaches this branch.
            List<AclinkCameraVideoDTO> videos = ((ListCurrentVideoRestResponse) response).getResponse().getVideos();
            if (CollectionUtils.isNotEmpty(videos)) {
                // Results replace the previous search's list, while an empty or null result clears
                // it and shows the empty state; notifyDataSetChanged runs in both cases, so stale
                // rows disappear.
                mDTOs.clear();
                mDTOs.addAll(videos);
            } else {
                mDTOs.clear();
                mProgress.loadingSuccessButEmpty();
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private boolean onRequestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Only video-list errors are handled: they show the error state and return true, while
        // others return false.
        if (request.getId() != Constant.LIST_CURRENT_VIDEO_REQUEST_ID) {
            return false;
        }
        mProgress.error();
        return true;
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
}
