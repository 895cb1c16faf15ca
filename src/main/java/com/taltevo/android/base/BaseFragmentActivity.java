/*
 * Gives activities the same request and menu routing that BaseFragment gives fragments;
 * FragmentLaunch and the app's screens extend it.
 */
package com.taltevo.android.base;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.volley.framwork.Request;

/**
 * The app's activities: requests run on the app's queue, and menu clicks reach
 * onOptionsItemMildSelected.
 */
public class BaseFragmentActivity extends AppCompatActivity {

    public void executeRequest(Request request) {
        TaltevoApp.getRequestQueue().add(request);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The framework handler runs only when onOptionsItemMildSelected returns false, which the
        // default always does.
        return onOptionsItemMildSelected(item) || super.onOptionsItemSelected(item);
    }

    public boolean onOptionsItemMildSelected(MenuItem item) {
        return false;
    }
}
