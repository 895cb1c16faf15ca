/*
 * An editor part for choosing a post's scope. Its row calls the screen's listener on tap; the
 * screen opens a picker through startActivityForResult, which goes to the OnRequest from
 * setOnEditViewRequest, and then hands the choice back through setCurrentScope. An id of 0 means
 * nothing is chosen.
 */
package com.taltevo.android.editor;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu row of a post's visible scope: it shows the scope chosen and, when tapped, lets its
 * screen choose another. A post needs a scope while the row is shown; a hidden row has nothing to
 * choose.
 */
public class EditSubMenu extends EditView {

    /**
     * The screen's tap callback, set through setOnClickListener.
     */
    public interface onClickListener {
        void onClick();
    }

    private final String mTitle;
    private TextView mView;
    private onClickListener mOnClickListener;
    private long mScopeId;
    private String mName;
    private long mVisibleRegionId;
    private byte mVisibleRegionType;

    public EditSubMenu(String tagName, String title) {
        super(tagName);
        mTitle = title;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        mView = new TextView(inflater.getContext());
        mView.setText(mTitle);
        // The listener is read at tap time, so one set after getView still takes effect; with none
        // set, a tap does nothing.
        mView.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick();
            }
        });
        return mView;
    }

    public View getView() {
        return mView;
    }

    public void setOnClickListener(onClickListener listener) {
        mOnClickListener = listener;
    }

    /**
     * Shows the scope as chosen; changeable tells whether a tap may still choose another.
     */
    public void setCurrentScope(Long forumId, String name, Long visibleRegionId, Byte visibleRegionType,
                                boolean changeable) {
        // Null boxed values become 0, which later reads treat as none; for example, a null forumId
        // gives getScopeId() 0, and checkValid() false while the row is visible.
        mScopeId = forumId == null ? 0 : forumId;
        mName = name;
        mVisibleRegionId = visibleRegionId == null ? 0 : visibleRegionId;
        mVisibleRegionType = visibleRegionType == null ? 0 : visibleRegionType;
        // Title and name are joined by two spaces; a null name shows as "null".
        mView.setText(mTitle + "  " + name);
        // mView must exist, so this needs getView(inflater, parent) to have run first.
        mView.setEnabled(changeable);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        // Throws unless setOnEditViewRequest has been called first.
        mOnRequest.startActivityForResult(intent, requestCode);
    }

    public long getScopeId() {
        return mScopeId;
    }

    public long getVisibleRegionId() {
        return mVisibleRegionId;
    }

    public List<Long> getSelectVisibleRegionIdList() {
        List<Long> ids = new ArrayList<>();
        // Holds at most one id: region 42 gives [42], and region 0 gives an empty list.
        if (mVisibleRegionId != 0) {
            ids.add(mVisibleRegionId);
        }
        return ids;
    }

    public byte getVisibleRegionType() {
        return mVisibleRegionType;
    }

    /**
     * The name of the scope chosen, "" before one is.
     */
    public String getTags() {
        return mName == null ? "" : mName;
    }

    @Override
    public String getString() {
        return getTags();
    }

    @Override
    public boolean checkValid() {
        // Only this row's own visibility counts: scope 0 with the row GONE or INVISIBLE passes,
        // while scope 0 with the row VISIBLE fails.
        return mScopeId != 0 || mView.getVisibility() != View.VISIBLE;
    }
}
