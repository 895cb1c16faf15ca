/*
 * Builds a white, vertical state panel in code that holds a spinner, a message and a retry button,
 * and switches which of them shows. attach must be called first: it stores the content, adds the
 * panel over the whole root FrameLayout and starts in the loaded state. Each state method then
 * sets the panel's and the content's visibility in opposite ways. The retry button gets a fresh
 * listener for each error state, which forwards to the matching Callback method.
 */
package com.taltevo.android.nirvana.base;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading state of a screen's content: a spinner while loading, the content once loaded, and
 * for an empty result, an error or no network a message with a retry that calls the Callback. The
 * state view lies over the content, which is also hidden where the screen gave it.
 */
public class Progress {

    /**
     * Each method runs when retry is tapped while the matching state (empty, error or no network)
     * is shown.
     */
    public interface Callback {
        void todoAfterEmpty();

        void todoAfterError();

        void todoAfterNetworkBlocked();
    }

    private final Callback mCallback;
    private final LinearLayout mStateView;
    private final ProgressBar mProgressBar;
    private final TextView mMessage;
    private final Button mRetry;
    /**
     * Not final because attach sets it; it is null until then or when no content was given, and
     * setContentVisibility skips it while null.
     */
    private View mContent;

    public Progress(Context context, Callback callback) {
        mCallback = callback;
        mStateView = new LinearLayout(context);
        mStateView.setOrientation(LinearLayout.VERTICAL);
        mStateView.setGravity(Gravity.CENTER);
        mStateView.setBackgroundColor(Color.WHITE);
        // Being clickable, the panel consumes taps, so they never reach the content lying beneath
        // it.
        mStateView.setClickable(true);
        mProgressBar = new ProgressBar(context);
        mMessage = new TextView(context);
        mRetry = new Button(context);
        mRetry.setText("重试");
        mStateView.addView(mProgressBar);
        mStateView.addView(mMessage);
        mStateView.addView(mRetry);
    }

    /**
     * Lays the state view over content inside root; content may be null.
     */
    public void attach(FrameLayout root, View content) {
        mContent = content;
        root.addView(mStateView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // Starts with the panel gone and the content shown; call loading afterwards to show the
        // spinner.
        loadingSuccess();
    }

    public void loading() {
        // Spinner only: the message and retry are hidden, and retry's listener is cleared to null.
        show(true, null, null);
    }

    public void loadingSuccess() {
        mStateView.setVisibility(View.GONE);
        setContentVisibility(View.VISIBLE);
    }

    public void loadingSuccessButEmpty() {
        show(false, "暂无数据", v -> mCallback.todoAfterEmpty());
    }

    public void error() {
        show(false, "加载失败", v -> mCallback.todoAfterError());
    }

    public void networkblocked() {
        show(false, "网络不可用，请检查网络设置", v -> mCallback.todoAfterNetworkBlocked());
    }

    /**
     * Hides the content and shows the panel; when loading only the spinner shows, otherwise the
     * message and retry. The listener is replaced on every call, so a tap always reaches the
     * Callback method of the state now shown.
     */
    private void show(boolean loading, String message, View.OnClickListener retry) {
        setContentVisibility(View.GONE);
        mStateView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        mMessage.setText(message);
        mMessage.setVisibility(loading ? View.GONE : View.VISIBLE);
        mRetry.setVisibility(loading ? View.GONE : View.VISIBLE);
        mRetry.setOnClickListener(retry);
    }

    private void setContentVisibility(int visibility) {
        if (mContent != null) {
            mContent.setVisibility(visibility);
        }
    }
}
