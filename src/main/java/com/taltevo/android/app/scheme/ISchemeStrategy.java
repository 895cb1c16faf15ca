/*
 * Declares the single hook a link handler implements, returning true when it acted on the link.
 */
package com.taltevo.android.app.scheme;

public interface ISchemeStrategy {
    boolean schemeStrategy();
}
