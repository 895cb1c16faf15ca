/*
 * Subclasses handle menu items by overriding onOptionsItemMildSelected rather than
 * onOptionsItemSelected. Returning true there keeps the item from reaching the Fragment default.
 */
package com.taltevo.android.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.volley.framwork.Request;

/**
 * The app's fragments: they have an options menu, run requests on the app's queue, and menu
 * clicks reach onOptionsItemMildSelected.
 */
public class BaseFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Casts the host to AppCompatActivity, so the fragment must be attached to one; while
     * detached, getActivity() is null.
     */
    public ActionBar getSupportActionBar() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    /**
     * Works only once onCreateView has returned a view; before that, getView() is null.
     */
    public View findViewById(int id) {
        return getView().findViewById(id);
    }

    public void executeRequest(Request request) {
        TaltevoApp.getRequestQueue().add(request);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The super handler runs only when the mild handler returns false.
        return onOptionsItemMildSelected(item) || super.onOptionsItemSelected(item);
    }

    public boolean onOptionsItemMildSelected(MenuItem item) {
        return false;
    }
}
