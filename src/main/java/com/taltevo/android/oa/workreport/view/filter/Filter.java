/*
 * Only the contract is declared: each implementation supplies its own view and holds its chosen
 * values, exchanged as ContentValues key-value pairs.
 */
package com.taltevo.android.oa.workreport.view.filter;

import android.content.ContentValues;
import android.view.View;

/**
 * One filter of a list screen: its view, and its choices given and read as ContentValues.
 */
public interface Filter {

    View getFilterView();

    ContentValues getValues();

    void setValues(ContentValues values);

    void reset();
}
