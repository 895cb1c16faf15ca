/*
 * An editor part holding a post's attachment list and a compress flag fixed at construction. Its
 * view is only a label, and it adds no text to the post's templates.
 */
package com.taltevo.android.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.rest.forum.AttachmentDTO;

import java.util.ArrayList;

/**
 * The files attached to a post, and whether images among them are compressed before upload.
 */
public class EditAttachments extends EditView {

    private final ArrayList<AttachmentDTO> mAttachments = new ArrayList<>();
    private final boolean mNeedCompress;

    public EditAttachments(String tagName, boolean needCompress) {
        super(tagName);
        mNeedCompress = needCompress;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        TextView view = new TextView(inflater.getContext());
        view.setText("附件");
        return view;
    }

    /**
     * Returns the field itself, not a copy, so changes a caller makes are what this part holds;
     * nothing here fills the list.
     */
    public ArrayList<AttachmentDTO> getAttachments() {
        return mAttachments;
    }

    public boolean isNeedCompress() {
        return mNeedCompress;
    }

    @Override
    public String getString() {
        // Always empty: attachments never become template text.
        return "";
    }
}
