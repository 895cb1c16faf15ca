/*
 * A host activity for any fragment. buildIntent packs a fragment class name together with the
 * caller's arguments. onCreate instantiates that class through the fragment factory and places it
 * in the content view. launch starts the activity via Router.
 */
package com.taltevo.android.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.taltevo.android.router.Router;

/**
 * Shows the fragment its intent names, with the intent's extras as the fragment's arguments.
 */
public class FragmentLaunch extends BaseFragmentActivity {

    public static final String KEY_FRAGMENT = "fragment_launch_fragment";

    public static Intent buildIntent(Context context, String fragmentName, Bundle args) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        // Null args are allowed; the intent then carries only the class name.
        if (args != null) {
            intent.putExtras(args);
        }
        // Put after the extras, so a KEY_FRAGMENT key inside args is overwritten by fragmentName.
        intent.putExtra(KEY_FRAGMENT, fragmentName);
        return intent;
    }

    public static void launch(Context context, String fragmentName, Bundle args) {
        Router.startActivity(context, buildIntent(context, fragmentName, args));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and replacing it again would discard that state.
        if (savedInstanceState == null) {
            Bundle args = getIntent().getExtras();
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), args.getString(KEY_FRAGMENT));
            // The arguments still contain KEY_FRAGMENT alongside the caller's keys.
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
