/*
 * Builds the AlertDialog once in the constructor from a snapshot of item names, so later changes
 * to items change what a pick returns but not what is shown. A pick calls onItemSelectListener
 * with the row index and items.get of that index, so that listener is required; cancelling calls
 * onCancelSelectListener only when it is not null.
 */
package com.taltevo.android.support.selector;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.lang.reflect.Method;
import java.util.List;

/**
 * A dialog that lists items for one to be picked. An item is shown by its getName() where it has
 * one, else as its text.
 */
public class SelectorDialog<T> {

    public interface OnItemSelectListener<T> {
        void onItemSelect(int position, T item);
    }

    public interface OnCancelSelectListener {
        void onCancel();
    }

    private final AlertDialog mDialog;

    public SelectorDialog(Context context, String title, final List<T> items,
                          final OnItemSelectListener<T> onItemSelectListener,
                          final OnCancelSelectListener onCancelSelectListener) {
        // Names are taken at construction, one per item, in the order of items, so a row's index
        // is also the item's index.
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = nameOf(items.get(i));
        }
        mDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(names, (dialog, which) -> onItemSelectListener.onItemSelect(which, items.get(which)))
                .setOnCancelListener(dialog -> {
                    if (onCancelSelectListener != null) {
                        onCancelSelectListener.onCancel();
                    }
                })
                .create();
    }

    public void show() {
        mDialog.show();
    }

    private static String nameOf(Object item) {
        try {
            // Any public no-argument getName on the item's class is used, whatever it returns;
            // String has none, so String items show as themselves.
            Method getName = item.getClass().getMethod("getName");
            return String.valueOf(getName.invoke(item));
        } catch (ReflectiveOperationException e) {
            // Also reached when getName itself throws, since the call wraps that as
            // InvocationTargetException.
            return String.valueOf(item);
        }
    }
}
