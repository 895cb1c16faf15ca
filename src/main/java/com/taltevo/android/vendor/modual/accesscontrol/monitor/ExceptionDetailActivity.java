/*
 * Shows the details of one exception alert received as JSON (type, time, snapshot, camera and door
 * names, owner) and lets the user open the camera's current video or save the snapshot. onCreate
 * binds the views first, and then loadData parses the JSON into dto, fills the views and asks
 * mHandler for the camera's current videos. The completion callback keeps the first video's URL in
 * url for openVideo, and save reuses dto's image URL.
 */
package com.taltevo.android.vendor.modual.accesscontrol.monitor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.manager.ToastManager;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;
import com.taltevo.android.sdk.widget.multiimagechooser.Util;
import com.taltevo.android.tools.Utils;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.aclink.AclinkCameraVideoDTO;
import com.taltevo.rest.aclink.AclinkExceptionDTO;
import com.taltevo.rest.aclink.ListCurrentVideoResponse;
import com.taltevo.rest.aclink.ListCurrentVideoRestResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;

public class ExceptionDetailActivity extends BaseFragmentActivity {
    private TextView mTvType;
    private TextView mTvCreateTime;
    private RoundedNetworkImageView mImageView;
    private TextView mTvCameraInfo;
    private TextView mTvOwnerName;

    /**
     * Null until a video list response supplies a non-empty URL; openVideo uses whatever it holds
     * when called.
     */
    private String url;//视频播放的url
    private AclinkExceptionDTO dto;
    /**
     * The pattern puts two spaces between date and time and always uses Locale.CHINA, whatever the
     * device locale.
     */
    private SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.CHINA);

    /**
     * Routes requests to executeRequest, and results and errors to onRequestComplete and
     * onRequestError; the progress and request-for-result hooks do nothing here.
     */
    private MonitorHandler mHandler = new MonitorHandler(this) {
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

    /**
     * loadData reads the alert back from the same "json" extra key, so both sides must keep that
     * key.
     */
    public static void actionActivity(Context context, String json) {
        Intent intent = new Intent(context, ExceptionDetailActivity.class);
        intent.putExtra("json", json);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before loadData, which writes into the views it looks up.
        setContentView(R.layout.monitor_exception_detail_activity);
        initView();
        loadData();
    }

    private void initView() {
        // getSupportActionBar returns null when the theme has no action bar, so the background is
        // only set when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
        mTvType = findViewById(R.id.tv_type);
        mTvCreateTime = findViewById(R.id.tv_create_time);
        mImageView = findViewById(R.id.img);
        mTvCameraInfo = findViewById(R.id.tv_camera_info);
        mTvOwnerName = findViewById(R.id.tv_owner_name);
    }

    private void loadData() {
        String json = getIntent().getStringExtra("json");
        dto = GsonHelper.fromJson(json, AclinkExceptionDTO.class);

        // The type label shows only when the code maps to a type with a non-empty description,
        // e.g. code 2 gives CROWD's description; a null code hides the label.
        Byte exceptionType = dto.getExceptionType();
        if (exceptionType !=  null) {
            ExceptionType e = ExceptionType.fromCode(exceptionType);
            String description = e.getDescription();
            if (!Utils.isNullString(description)) {
                mTvType.setText(description);
                mTvType.setVisibility(View.VISIBLE);
            } else {
                mTvType.setVisibility(View.GONE);
            }
        } else {
            mTvType.setVisibility(View.GONE);
        }
        Long createTime = dto.getCreateTime().getTime();
        mTvCreateTime.setText(FORMAT.format(createTime));
        RequestManager.applyPortrait(mImageView, dto.getImgUrl());

        String cameraName = dto.getCameraName();
        String doorName = dto.getDoorAccessName();
        // Camera name "A" with door name "B" gives "A（B）" with full-width parentheses; with only
        // one name that name alone is shown, and with neither the text keeps its layout value.
        if (!Utils.isNullString(cameraName)) {
            if (!Utils.isNullString(doorName)) {
                mTvCameraInfo.setText(cameraName + "（" + doorName + "）");
            } else {
                mTvCameraInfo.setText(cameraName);
            }
        } else {
            if (!Utils.isNullString(doorName)) {
                mTvCameraInfo.setText(doorName);
            }
        }

        // Left as laid out when the owner name is empty.
        if (!Utils.isNullString(dto.getOwnerName())) {
            mTvOwnerName.setText(dto.getOwnerName());
        }
        // Asynchronous lookup of this camera's current videos; the answer arrives later in
        // onRequestComplete.
        mHandler.listCurrentVideo("", dto.getCameraId());
    }

    public void openVideo(View view) {
        UrlHandler.redirect(this, url);
    }

    /**
     * Loads the alert image as a Bitmap at its original dimensions rather than a view-sized copy
     * and hands it to savaBitmap from onResourceReady; the other Target callbacks are empty, so a
     * failed load has no visible effect.
     */
    public void save(View view) {
        Glide.with(this)
                .asBitmap()
                .load(dto.getImgUrl())
                .apply(new RequestOptions()
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                .into(new Target<Bitmap>() {
                    @Nullable
                    @Override
                    public com.bumptech.glide.request.Request getRequest() { return null; }

                    @Override
                    public void setRequest(@Nullable com.bumptech.glide.request.Request request) {}

                    @Override
                    public void onStart() {}

                    @Override
                    public void onDestroy() {}

                    @Override
                    public void onStop() {}

                    @Override
                    public void getSize(@NonNull SizeReadyCallback cb) {}

                    @Override
                    public void removeCallback(@NonNull SizeReadyCallback cb) {}

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {}

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {}

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                                                @Nullable Transition<? super Bitmap> transition) {
                        // The name is "monitor" plus the current milliseconds, without a file
                        // extension, so saves made at different milliseconds get different files.
                        savaBitmap("monitor" + System.currentTimeMillis(), Util.bmpToByteArray(resource, true));
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {}
                });
    }

    /**
     * Writes bytes into an Img folder under the external storage root, creating it when missing.
     * The success toast follows a completed write, while an IOException is only printed, with no
     * toast. The finally block closes the stream on both paths, and when storage is not mounted
     * only a toast asks the user to check the SD card.
     */
    public void savaBitmap(String fileName, byte[] bytes) {
        String SDCardRoot;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            FileOutputStream fos = null;
            try {
                //先得到手机的根目录 Environment.getExternalStorageDirectory()，
                // 然后再得到要存放图片的路径 然后创建文件夹以及文件
                SDCardRoot = Environment.getExternalStorageDirectory().getCanonicalPath() + "/Img";
                //创建File.如果 件夹不存在 则创建
                File file = new File(SDCardRoot);
                if (!file.exists()) {
                    file.mkdirs();
                }
                //利用输出流往SD卡中写文件。
                fos = new FileOutputStream(SDCardRoot + "/" + fileName);
                //显示toast 图片已保存到+SDCardRoot
                fos.write(bytes);
                ToastManager.showToastLong(this, "图片已保存到" + SDCardRoot);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            ToastManager.showToastLong(this, "请检查SD卡是否可用");
        }
    }

    /**
     * Request state changes leave this screen unchanged.
     */
    private void onRequestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {}

    /**
     * Handles only the video list response: url takes the first video's URL when the list and that
     * URL are both non-empty, otherwise url keeps its earlier value.
     */
    private void onRequestComplete(RestRequestBase request, RestResponseBase response) {
        int id = request.getId();
        switch (id) {
            case Constant.LIST_CURRENT_VIDEO_REQUEST_ID:
                // The cast relies on the request id to identify the response type.
                ListCurrentVideoResponse videoResponse = ((ListCurrentVideoRestResponse) response).getResponse();
                if (videoResponse != null && CollectionUtils.isNotEmpty(videoResponse.getVideos())) {
                    AclinkCameraVideoDTO aclinkCameraVideoDTO = videoResponse.getVideos().get(0);
                    if (aclinkCameraVideoDTO != null && !Utils.isNullString(aclinkCameraVideoDTO.getUrl())) {
                        url = aclinkCameraVideoDTO.getUrl();
                    }
                }
                break;
        }
    }

    /**
     * Returns true only for the video list request and false for any other id, without any message
     * or view change.
     */
    private boolean onRequestError(RestRequestBase request, int errorCode, String errorDescription) {
        int id = request.getId();
        switch (id) {
            case Constant.LIST_CURRENT_VIDEO_REQUEST_ID:
                return true;
        }
        return false;
    }
}
