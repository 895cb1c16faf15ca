/*
 * Subclasses implement onMildItemClick; onItemClick passes the parent, row view, position and id
 * on unchanged and adds nothing of its own.
 */
package com.taltevo.android.sdk.widget.mildlistener;

import android.view.View;
import android.widget.AdapterView;

/**
 * An item click listener that passes each click on to onMildItemClick.
 */
public abstract class OnMildItemClickListener implements AdapterView.OnItemClickListener {

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onMildItemClick(parent, view, position, id);
    }

    public abstract void onMildItemClick(AdapterView<?> parent, View view, int position, long id);
}
