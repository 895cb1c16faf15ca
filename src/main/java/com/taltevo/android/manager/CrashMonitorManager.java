/*
 * Sets up Bugly crash reporting at startup and tags it with the build flavour. init builds an
 * upload strategy, using getProcessName so only the main process (or one whose name can't be read)
 * uploads. It then starts the reporter, applies the flavour's scene tag through
 * resetBuglySceneTag, and may close Bugly again depending on flavour and a developer preference.
 * isChangeSceneTag tells callers when some other tag is active, so resetBuglySceneTag can restore
 * it.
 */
package com.taltevo.android.manager;

import android.content.Context;
import android.text.TextUtils;

import com.taltevo.android.R;
import com.taltevo.android.preferences.LocalPreferences;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class CrashMonitorManager {

    private static final int BUGLY_USER_SCENE_TAG_RELEASE = 71751;
    private static final int BUGLY_USER_SCENE_TAG_BETA = 71753;
    private static final int BUGLY_USER_SCENE_TAG_DEBUG = 71752;
    private static final String TAG = CrashMonitorManager.class.getSimpleName();
    // Build flavour used to pick the Bugly scene tag
    private static final String BUGLY_SCENE_TAG = "release";

    public static void init(Context context) {
        if (null == context) {
            return;
        }

        Context ctx = context.getApplicationContext();

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(ctx);

        String appId = ctx.getString(R.string.bugly_appid);
        String packageName = ctx.getPackageName();
        String processName = getProcessName(android.os.Process.myPid());

        // A process named differently from the package, such as one with a ":" suffix, gets upload
        // turned off; a null name from a failed read still uploads.
        strategy.setUploadProcess(null == processName || processName.equals(packageName));

        strategy.setAppVersion("6.1.0");
        strategy.setAppPackageName("com.taltevo.android.gdwy");
        strategy.setAppReportDelay(3000);
        // The third argument is Bugly's debug flag; with BUGLY_SCENE_TAG fixed at "release" it is
        // false, and the report delay of 3000 is in milliseconds.
        CrashReport.initCrashReport(ctx, appId, "debug".equalsIgnoreCase(BUGLY_SCENE_TAG), strategy);

        // Runs only after initCrashReport, so the tag lands on a started reporter.
        resetBuglySceneTag(context);

        // Release keeps Bugly on; beta defaults the preference to true, so Bugly closes only if
        // the switch was turned off; any other flavour defaults it to false, so Bugly closes
        // unless the switch was turned on.
        if (BUGLY_SCENE_TAG.equalsIgnoreCase("release")) {

        } else if (BUGLY_SCENE_TAG.equalsIgnoreCase("beta")) {
            if (!LocalPreferences.getBoolean(ctx, "developer_options_bugly", true)) {
                CrashMonitorManager.closeBugly();
            }
        } else {
            if (!LocalPreferences.getBoolean(ctx, "developer_options_bugly", false)) {
                CrashMonitorManager.closeBugly();
            }
        }
    }

    public static void closeBugly() {
        CrashReport.closeBugly();
    }

    public static void setUserSceneTag(Context context, int tagId) {
        CrashReport.setUserSceneTag(context.getApplicationContext(), tagId);
    }

    public static void resetBuglySceneTag(Context context) {
        if (BUGLY_SCENE_TAG.equalsIgnoreCase("release")) {
            setUserSceneTag(context.getApplicationContext(), BUGLY_USER_SCENE_TAG_RELEASE);
        } else if (BUGLY_SCENE_TAG.equalsIgnoreCase("beta")) {
            setUserSceneTag(context.getApplicationContext(), BUGLY_USER_SCENE_TAG_BETA);
        } else {
            setUserSceneTag(context.getApplicationContext(), BUGLY_USER_SCENE_TAG_DEBUG);
        }
    }

    public static boolean isChangeSceneTag(Context context) {
        int tagId = CrashReport.getUserSceneTagId(context.getApplicationContext());
        // True only when the active tag is none of the three flavour tags.
        if (tagId != BUGLY_USER_SCENE_TAG_RELEASE
                && tagId != BUGLY_USER_SCENE_TAG_BETA
                && tagId != BUGLY_USER_SCENE_TAG_DEBUG) {
            return true;
        }

        return false;
    }

    /**
     * cmdline is padded with NUL characters, which trim strips because they sort below a space;
     * any read failure is printed and yields null.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }
}
