/*
 * Subclasses supply a body view and template text. The remaining hooks default to no header or
 * footer, to accepting the input, and to doing nothing on destroy or interrupt.
 */
package com.taltevo.android.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.base.OnRequest;

/**
 * One part of an editor screen, found by its tag name: getTagCode() is that name's hashCode. A
 * part has a body view and may have a header and a footer view; null where it has none.
 */
public abstract class EditView {

    private final int mTagCode;
    /**
     * Null until setOnEditViewRequest runs; subclasses such as EditSubMenu forward requests
     * through it.
     */
    protected OnRequest mOnRequest;

    public EditView(String tagName) {
        // Only the hash is kept, not the name; a null tagName throws here.
        mTagCode = tagName.hashCode();
    }

    public int getTagCode() {
        return mTagCode;
    }

    public void setOnEditViewRequest(OnRequest onRequest) {
        mOnRequest = onRequest;
    }

    public abstract View getView(LayoutInflater inflater, ViewGroup parent);

    public View getHeaderView(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    public View getFooterView(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    /**
     * The text this part puts into the post's templates.
     */
    public abstract String getString();

    public boolean checkValid() {
        return true;
    }

    public void destroy() {
    }

    public void onInterrupt() {
    }
}
