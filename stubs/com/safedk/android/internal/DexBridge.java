// Stand-in for the ad-monitoring SDK's hook, which no registry serves: keeps the app it is given.
package com.safedk.android.internal;

import android.content.Context;

public class DexBridge {
    public static Context app;

    public static void appClassOnCreateBefore(Context c) {
        app = c;
    }
}
