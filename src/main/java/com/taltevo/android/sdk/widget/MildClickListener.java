/*
 * Subclasses implement onMildClick in place of onClick; every click is passed on unchanged, with
 * no filtering here.
 */
package com.taltevo.android.sdk.widget;

import android.view.View;

/**
 * A click listener that passes each click on to onMildClick.
 */
public abstract class MildClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        onMildClick(v);
    }

    public abstract void onMildClick(View v);
}
