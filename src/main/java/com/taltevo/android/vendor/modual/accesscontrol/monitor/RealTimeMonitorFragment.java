/*
 * Shows the community's current camera videos in a list and opens a video's URL when an item is
 * tapped. onViewCreated builds the list and puts the Progress overlay into its loading state.
 * onActivityCreated then creates the MonitorHandler and asks for the video list with no keyword or
 * camera. Handler callbacks drive the Progress states and fill the shared mVideos list that the
 * adapter reads. Progress retry callbacks issue the same request again, and the search menu item
 * opens SearchMonitorActivity.
 */
package com.taltevo.android.vendor.modual.accesscontrol.monitor;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.nirvana.base.Progress;
import com.taltevo.android.vendor.modual.accesscontrol.monitor.adapter.RealTimeMonitorAdapter;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.aclink.AclinkCameraVideoDTO;
import com.taltevo.rest.aclink.ListCurrentVideoRestResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class RealTimeMonitorFragment extends BaseFragment implements Progress.Callback {
    private RecyclerView mRecyclerView;
    private RealTimeMonitorAdapter mAdapter;
    private MonitorHandler mHandler;
    /**
     * Backing list shared with the adapter; it is filled in place, so the adapter sees new items
     * after notifyDataSetChanged.
     */
    private List<AclinkCameraVideoDTO> mVideos = new ArrayList<>();
    private Progress mProgress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.monitor_real_time_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /*设置标题*/
        getSupportActionBar().setTitle("");
        /*设置背景白色*/
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);

        mAdapter = new RealTimeMonitorAdapter(mVideos);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new RealTimeMonitorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The click position is shifted down by one before indexing mVideos, so position 1
                // opens the first video; adapter positions run one ahead of this list.
                AclinkCameraVideoDTO aclinkCameraVideoDTO = mVideos.get(position - 1);
                UrlHandler.redirect(getContext(), aclinkCameraVideoDTO.getUrl());
            }
        });
        mProgress = new Progress(getContext(), this);
        // The overlay starts in the loading state here because this fragment does not react to the
        // RUNNING state.
        mProgress.attach((FrameLayout) findViewById(R.id.root_container), mRecyclerView);
        mProgress.loading();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.search);
        // setTint needs API 21, so on older devices the search icon keeps its own color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            searchItem.getIcon().setTint(Color.BLACK);
        }
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.search: {
                // Search opens a separate activity instead of filtering this list.
                SearchMonitorActivity.actionActivity(getContext());
                return true;
            }
            default:
                return super.onOptionsItemMildSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By this point onViewCreated has set mProgress and mAdapter, which the callbacks below
        // use, so the first request is sent only after they exist.
        mHandler = new MonitorHandler(getActivity()) {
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
                // Sends each request built by the handler through the fragment's executeRequest.
                executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
                request.cancel();
            }

            @Override
            public void requestForResult(final RequestHandler.OnRequestForResultListener listener, final Intent intent, final int requestCode) {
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
        /*拉取数据*/
        mHandler.listCurrentVideo("", null);
    }

    private void onRequestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        // Only DONE and QUIT change the overlay; other states are ignored, and loading was already
        // shown in onViewCreated.
        switch (restState) {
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
                // New videos are appended to whatever mVideos already holds; an empty or null list
                // shows the empty state instead.
                mVideos.addAll(videos);
                mAdapter.notifyDataSetChanged();
            } else {
                mProgress.loadingSuccessButEmpty();
            }
        }
    }

    private boolean onRequestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Errors of other requests return false and leave the overlay unchanged; a video-list
        // error shows the error state and returns true.
        if (request.getId() != Constant.LIST_CURRENT_VIDEO_REQUEST_ID) {
            return false;
        }
        mProgress.error();
        return true;
    }

    @Override
    public void todoAfterEmpty() {
        mHandler.listCurrentVideo("", null);
    }

    @Override
    public void todoAfterError() {
        mHandler.listCurrentVideo("", null);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        mHandler.listCurrentVideo("", null);
    }
}
