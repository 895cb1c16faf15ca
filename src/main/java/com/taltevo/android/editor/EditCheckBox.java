/*
 * Wraps a CheckBox labelled with the given text; that text goes into templates only while the box
 * is checked.
 */
package com.taltevo.android.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

/**
 * A choice the user turns on or off.
 */
public class EditCheckBox extends EditView {

    private final String mText;
    private CheckBox mCheckBox;

    public EditCheckBox(String tagName, String text) {
        super(tagName);
        mText = text;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        // Makes a new CheckBox on each call. getView(), isChecked and setChecked use the newest
        // one, and the latter two throw until this method has run.
        mCheckBox = new CheckBox(inflater.getContext());
        mCheckBox.setText(mText);
        return mCheckBox;
    }

    public View getView() {
        return mCheckBox;
    }

    public boolean isChecked() {
        return mCheckBox.isChecked();
    }

    public void setChecked(boolean checked) {
        mCheckBox.setChecked(checked);
    }

    @Override
    public String getString() {
        // For example, text "Anonymous" gives "Anonymous" when checked and "" when unchecked.
        return isChecked() ? mText : "";
    }
}
