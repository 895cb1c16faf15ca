/*
 * Keeps a process-wide route table and resolves urls by an exact match on host plus path. open
 * types the query values through the entry's ExtraTypes, then gives them to the entry's
 * MethodInvoker or opens its target; openMappedScreen uses the same table for a caller that
 * already holds a Bundle. Entries must be mapped before a url is opened, since an unmatched path
 * only returns false. openTarget chooses by class: a Fragment subclass goes through
 * FragmentLaunch, anything else is started as an Activity, in a new task when the context is not
 * an Activity.
 */
package com.taltevo.android.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.taltevo.android.base.FragmentLaunch;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens urls by the route table that RouterMapping_application fills: the first entry registered
 * for a url's host and path runs, with the url's query as typed values. An Activity is started
 * with them as extras, a Fragment opens in FragmentLaunch with them as arguments, and a
 * MethodInvoker gets them with KEY_ROUTE_PATH added.
 */
public class Router {

    /**
     * The path a MethodInvoker was run for.
     */
    public static final String KEY_ROUTE_PATH = "router_route_path";

    /**
     * Searched in insertion order and never cleared, so when a path is mapped twice the first
     * entry is the one found.
     */
    private static final List<Entry> sEntries = new ArrayList<>();

    /**
     * One row of the table: invoker, when set, takes precedence over target, and extraTypes is
     * used on every open, so a mapped entry needs one.
     */
    private static class Entry {
        final String path;
        final Class<?> target;
        final MethodInvoker invoker;
        final ExtraTypes extraTypes;

        Entry(String path, Class<?> target, MethodInvoker invoker, ExtraTypes extraTypes) {
            this.path = path;
            this.target = target;
            this.invoker = invoker;
            this.extraTypes = extraTypes;
        }
    }

    public static void map(String path, Class<?> target, MethodInvoker invoker, ExtraTypes extraTypes) {
        sEntries.add(new Entry(path, target, invoker, extraTypes));
    }

    public static boolean open(Context context, String url) {
        return open(new Route(context, url));
    }

    /**
     * False when no entry is registered for the route's path; nothing is opened then.
     */
    public static boolean open(Route route) {
        String path = route.getPath();
        Entry entry = find(path, false);
        if (entry == null) {
            return false;
        }
        Bundle params = new Bundle();
        // Query values arrive as strings and are typed here: with "id" in the long list, ?id=7
        // puts the long 7 under "id"; a key given twice yields only its first value.
        for (String key : route.uri.getQueryParameterNames()) {
            entry.extraTypes.put(params, key, route.uri.getQueryParameter(key));
        }
        // An entry with an invoker never opens its target, even when it has one.
        if (entry.invoker != null) {
            // Put after the query values, so a query key with this name is overwritten by the
            // path.
            params.putString(KEY_ROUTE_PATH, path);
            entry.invoker.invoke(route.context, params);
        } else {
            openTarget(route.context, entry.target, params);
        }
        return true;
    }

    /**
     * Opens the screen the table maps to path, where it maps one, with the values that params
     * still holds as strings typed by the screen's own entry. False when it maps none.
     */
    public static boolean openMappedScreen(Context context, String path, Bundle params) {
        // screenOnly skips entries without a target, so an earlier invoker-only entry for the same
        // path does not hide a later screen entry.
        Entry entry = find(path, true);
        if (entry == null) {
            return false;
        }
        // Iterates over a copy because put writes back into params, replacing a string with its
        // typed value under the same key; a key that transfer renames keeps its original string as
        // well, and values that are already typed are left alone.
        for (String key : new ArrayList<>(params.keySet())) {
            if (params.get(key) instanceof String) {
                entry.extraTypes.put(params, key, params.getString(key));
            }
        }
        openTarget(context, entry.target, params);
        return true;
    }

    public static void startActivity(Context context, Class<?> activity, Bundle params) {
        // A null params starts the screen with no extras.
        Intent intent = new Intent(context, activity);
        if (params != null) {
            intent.putExtras(params);
        }
        startActivity(context, intent);
    }

    /**
     * Starts intent from any context: one that is no Activity starts it in a new task.
     */
    public static void startActivity(Context context, Intent intent) {
        // A context that is no Activity has no task of its own for the new screen, so a new task
        // is asked for.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void openTarget(Context context, Class<?> target, Bundle params) {
        // Only androidx Fragment subclasses go to FragmentLaunch; any other class is started as an
        // Activity.
        if (Fragment.class.isAssignableFrom(target)) {
            FragmentLaunch.launch(context, target.getName(), params);
        } else {
            startActivity(context, target, params);
        }
    }

    private static Entry find(String path, boolean screenOnly) {
        for (Entry entry : sEntries) {
            // An exact, case-sensitive match: "activity/d/" does not find "activity/d".
            if (entry.path.equals(path) && (!screenOnly || entry.target != null)) {
                return entry;
            }
        }
        return null;
    }
}
