/*
 * Sets up the app process before any screen runs. When the base context is attached it installs
 * multidex support. In onCreate it starts a statistics SDK and an online-config agent, each from a
 * builder that carries SDKID.DBTId. Both registerReceiver overloads end in the three-argument
 * form, which always passes RECEIVER_NOT_EXPORTED to the platform.
 */
package com.unity3d.player;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.multidex.MultiDex;

import com.pdragon.common.onlineconfig.DBTOnlineConfigAgent;
import com.pdragon.common.standalone.NDStatisticLib;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class GameApplication extends Application {
    /**
     * Null until onCreate assigns it; after that it holds the builder that was handed to initSDK.
     */
    public static NDStatisticLib.Builder builder;
    @Override
    public void onTerminate() {
        super.onTerminate();
    }


    @SuppressLint("WrongConstant")
    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // Sends the two-argument overload through the flagged one, so both paths follow the same
        // registration rule.
        return registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    // Every receiver is registered as not exported, whatever flags the caller passes
    @TargetApi(Build.VERSION_CODES.TIRAMISU)
    @SuppressLint("WrongConstant")
    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, int flags) {
        boolean notExported = (flags & Context.RECEIVER_NOT_EXPORTED) != 0;
        Intent intent = null;
        try {
            if (notExported)
                intent = super.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            else
                intent = super.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } catch (Throwable ignored) {

        }
        // Null when no sticky broadcast matches, and also when the platform call threw, because
        // the catch discards any Throwable.
        return intent;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs as soon as the base context exists, so classes in secondary dex files can load
        // before onCreate uses them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/unity3d/player/GameApplication;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();
        //初始化
        builder = new NDStatisticLib.Builder();
        builder.setHostUrl("https://event.vendor.example:8607");
        builder.setUserHostUrl("https://event.vendor.example:8607");
        builder.setDbtId(SDKID.DBTId).setOriChannel("CHANNEL");
        // All of the builder's setters run before initSDK, which receives the finished builder.
        NDStatisticLib.initSDK(this, builder);
        DBTOnlineConfigAgent.Builder configBuilder = new DBTOnlineConfigAgent.Builder();
        configBuilder.setCtx(this).setDbtId(SDKID.DBTId);
        configBuilder.setHostUrl("https://config.vendor.example:8608");
        DBTOnlineConfigAgent.init(this, configBuilder);
        // Called after init, so the agent that instance() returns has already been given the
        // context, id and host.
        DBTOnlineConfigAgent.instance().updateOnlineConfig();
    }
}
