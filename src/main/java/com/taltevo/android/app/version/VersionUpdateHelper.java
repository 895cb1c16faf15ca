/*
 * Shows at most one update prompt at a time, built from an AppVersionCheckerEvent and kept in a
 * static field until dismissed. A non-empty no-update message becomes a toast instead of a dialog.
 * Forced updates get a non-cancelable dialog with only the update button, which opens the download
 * link, posts an exit auth event and finishes the activity. Optional updates add a later button.
 * Showing the dialog records the offered version in AppVersionPreferences.
 */
package com.taltevo.android.app.version;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.events.AppVersionCheckerEvent;
import com.taltevo.android.events.user.AuthChangedEvent;
import com.taltevo.android.manager.ToastManager;
import com.taltevo.android.tools.Utils;
import com.taltevo.android.volley.AuthorizationState;

import org.greenrobot.eventbus.EventBus;

public class VersionUpdateHelper {

    /**
     * Shared across calls and activities; it is non-null while a dialog is alive and cleared by
     * the dismiss listener.
     */
    private static AlertDialog alertDialog;

    public static void showUpdateDialog(final Activity activity, final AppVersionCheckerEvent event) {
        if (activity == null || event == null) {
            return;
        }

        // A second event arriving while a prompt is visible is dropped rather than stacking
        // another dialog.
        if (alertDialog != null && alertDialog.isShowing()) {
            return;
        }

        // This is checked before the dialog is built, so a no-update result never touches the
        // static field or the stored version.
        if (!Utils.isNullString(event.noUpdateMessage)) {
            ToastManager.showToastShort(activity, event.noUpdateMessage);
            return;
        }

        final boolean isForced = event.isForced;
        final String newVersion = event.targetVersion;
        alertDialog = new AlertDialog.Builder(activity).create();

        if (isForced) {
            alertDialog.setTitle(activity.getString(R.string.version_update_dialog_title_compat));
            alertDialog.setMessage(activity.getString(R.string.version_update_dialog_message_compat, newVersion, event.updateDescription));
            alertDialog.setCancelable(false);
        } else {
            alertDialog.setTitle(activity.getString(R.string.version_update_dialog_title_new, newVersion));
            alertDialog.setMessage(activity.getString(R.string.version_update_dialog_message_new, event.updateDescription));
            // A null listener still dismisses the dialog, since AlertDialog buttons close it after
            // their click.
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getString(R.string.version_update_later), (DialogInterface.OnClickListener) null);
            alertDialog.setCanceledOnTouchOutside(true);
        }

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.version_update_now), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // With an empty link the click only closes the dialog, and the forced-update exit
                // below also runs only when a link exists.
                if (!Utils.isNullString(event.downloadLink)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(event.downloadLink));
                    activity.startActivity(intent);
                    //当强制升级时，退出登录
                    if (isForced) {
                        // Logout is signalled through the event bus rather than done here, so
                        // whichever subscriber handles AuthChangedEvent performs it.
                        EventBus.getDefault().post(new AuthChangedEvent(AuthorizationState.EXIT.code));
                        activity.finish();
                    }
                }
            }
        });

        // The version is written on show, not on click, so it counts as offered even if the user
        // picks later. apply() writes asynchronously.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                //将当前最新版本号存储到本地
                activity.getSharedPreferences(AppVersionPreferences.SANDBOX, Context.MODE_PRIVATE)
                        .edit()
                        .putString(AppVersionPreferences.KEY_CURRENT_UPDATE_VERSION, newVersion)
                        .apply();
            }
        });

        // The dismissed dialog is let go, so it no longer holds on to its activity.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Compared by identity, so a dismiss that arrives after a newer dialog was
                // assigned does not clear that newer one.
                if (alertDialog == dialog) {
                    alertDialog = null;
                }
            }
        });

        alertDialog.show();
    }
}
