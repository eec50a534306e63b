// Stand-in for OneSignal's push-message SDK (com.onesignal:OneSignal, not served at 3.15.7, 4.8.6,
// 4.8.7 or 5.1.0). Push messages need a remote service that can't run here: it keeps the app id and
// does nothing else.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    public static Context appContext;
    public static String appId;

    private OneSignal() {
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
