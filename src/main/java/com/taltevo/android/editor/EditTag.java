/*
 * Wraps an EditText with the given hint; the typed text serves as both the tag and the template
 * text.
 */
package com.taltevo.android.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * A line of text the user types: a post's tag, or any text its templates take by tag name.
 */
public class EditTag extends EditView {

    private final String mHint;
    private EditText mEditText;

    public EditTag(String tagName, String hint) {
        super(tagName);
        mHint = hint;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        mEditText = new EditText(inflater.getContext());
        mEditText.setHint(mHint);
        return mEditText;
    }

    public String getTag() {
        // Gives "" before getView has built the field, so it can be read before the view exists.
        return mEditText == null ? "" : mEditText.getText().toString();
    }

    @Override
    public String getString() {
        return getTag();
    }
}
