/*
 * A plain holder of public fields with no logic of its own.
 */
package com.taltevo.android.events;

/**
 * The version check's result. noUpdateMessage is set when there is nothing to update.
 */
public class AppVersionCheckerEvent {
    public String noUpdateMessage;
    public boolean isForced;
    public String targetVersion;
    public String updateDescription;
    public String downloadLink;
}
