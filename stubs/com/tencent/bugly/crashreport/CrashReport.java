// Stand-in for Tencent Bugly's CrashReport (com.tencent.bugly:crashreport). The real package
// looks up its upload host as soon as it starts, which these machines must not reach. This keeps
// the members CrashMonitorManager calls: nothing is reported anywhere, and the user scene tag is
// remembered for the process.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    private static int userSceneTag;

    public static class UserStrategy {

        public UserStrategy(Context context) {
        }

        public void setUploadProcess(boolean uploadProcess) {
        }

        public void setAppVersion(String appVersion) {
        }

        public void setAppPackageName(String appPackageName) {
        }

        public void setAppReportDelay(long appReportDelay) {
        }
    }

    /**
     * Empty in this stub, so no crash handler is installed and the strategy is ignored, unlike
     * Bugly, which starts crash capture here.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy userStrategy) {
    }

    public static void closeBugly() {
    }

    public static void setUserSceneTag(Context context, int tagId) {
        userSceneTag = tagId;
    }

    public static int getUserSceneTagId(Context context) {
        return userSceneTag;
    }
}
