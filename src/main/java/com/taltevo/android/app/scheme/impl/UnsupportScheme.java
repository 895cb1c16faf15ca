/*
 * Fallback handler for links no enabled prefix matched. It defers to the base behaviour, so it
 * always reports the link as unhandled.
 */
package com.taltevo.android.app.scheme.impl;

import android.app.Activity;

import com.taltevo.android.app.scheme.ISchemeStrategy;
import com.taltevo.android.app.scheme.SchemeStrategyBase;

public class UnsupportScheme extends SchemeStrategyBase implements ISchemeStrategy {

    public UnsupportScheme(Activity context, String scheme) {
        super(context, scheme);
    }

    @Override
    public boolean schemeStrategy() {
        return super.schemeStrategy();
    }
}
