// Stand-in for the CRM SDK's Logger (com.zenvoto.core.util.log, an outside SDK under a renamed package). Written
// from WebViewProvider's call Logger.error(CrashLog(e)); it writes to android.util.Log.
package com.zenvoto.core.util.log;

import android.util.Log;

import com.zenvoto.core.util.log.entry.CrashLog;

/** The SDK's log. */
public final class Logger {

    private static final String TAG = "Zenvoto";

    private Logger() {
    }

    /** Logs a crash as an error. */
    public static void error(CrashLog log) {
        Throwable throwable = log.getThrowable();
        Log.e(TAG, String.valueOf(throwable), throwable);
    }
}
