/*
 * A TabHost that shows each tab's fragment in a separate container, making the fragment on its
 * first show and afterwards hiding or showing it. setup must run before addTab and before the view
 * is attached, since showTab uses the context, manager and container id that setup stores. Tab
 * changes pass through onTabChanged. Once the host is attached, it swaps the fragments and then
 * forwards the change to the listener set from outside.
 */
package com.taltevo.android.vendor.modual.accesscontrol.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * The monitor's tab host: a tab's fragment is made when its tab is first shown, and then kept.
 * Switching tabs hides the one left and shows the one chosen, so a tab returns as the user left it.
 */
public class LazyLoadFragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {

    /**
     * One entry per addTab, in order; each entry keeps its tab's fragment once that fragment is
     * found or made.
     */
    private final List<TabInfo> mTabs = new ArrayList<>();
    private Context mContext;
    private FragmentManager mFragmentManager;
    private int mContainerId;
    private OnTabChangeListener mOnTabChangeListener;
    /**
     * True between attach and detach; showTab runs only in that span.
     */
    private boolean mAttached;

    private static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    public LazyLoadFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The host listens to itself through super; the override below stores outside listeners
        // instead, so they can't replace this one.
        super.setOnTabChangedListener(this);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        super.setup();
        mContext = context;
        mFragmentManager = manager;
        mContainerId = containerId;
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener l) {
        mOnTabChangeListener = l;
    }

    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        // The tab's own content is an empty view: its fragment goes into the container.
        tabSpec.setContent(new TabContentFactory() {
            @Override
            public View createTabContent(String tag) {
                return new View(mContext);
            }
        });
        mTabs.add(new TabInfo(tabSpec.getTag(), clss, args));
        addTab(tabSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttached = true;
        // Tab changes made before attach were only forwarded, so the current tab's fragment is
        // shown now.
        showTab(getCurrentTabTag());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mAttached = false;
    }

    @Override
    public void onTabChanged(String tabId) {
        if (mAttached) {
            showTab(tabId);
        }
        if (mOnTabChangeListener != null) {
            mOnTabChangeListener.onTabChanged(tabId);
        }
    }

    // Shows the chosen tab's fragment, made on its first showing or kept by the fragment manager
    // from before, and hides the others.
    private void showTab(String tag) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        for (TabInfo tab : mTabs) {
            if (tab.fragment == null) {
                // A fragment the manager already holds under the tab's tag, such as one restored
                // after the activity is recreated, is reused rather than added a second time.
                tab.fragment = mFragmentManager.findFragmentByTag(tab.tag);
            }
            if (!tab.tag.equals(tag)) {
                if (tab.fragment != null) {
                    ft.hide(tab.fragment);
                }
            } else if (tab.fragment == null) {
                // Made here, on the tab's first show, with the arguments passed to addTab.
                tab.fragment = Fragment.instantiate(mContext, tab.clss.getName(), tab.args);
                ft.add(mContainerId, tab.fragment, tab.tag);
            } else {
                ft.show(tab.fragment);
            }
        }
        ft.commit();
    }
}
