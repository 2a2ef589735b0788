// Stand-in for the CRM SDK's CrashLog entry (com.zenvoto.core.util.log.entry, an outside SDK under a renamed
// package). Written from WebViewProvider's call CrashLog(e).
package com.zenvoto.core.util.log.entry;

/** A log entry for a caught exception. */
public final class CrashLog {

    private final Throwable throwable;

    public CrashLog(Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
