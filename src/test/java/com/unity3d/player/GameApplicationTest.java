/*
 * Runs under Robolectric, which creates the application before each test, so the first test only
 * reads what startup left in the stubbed SDK classes' static fields. The second test registers
 * receivers on that application and checks that every one ends up flagged not exported.
 */
package com.unity3d.player;

import static org.junit.Assert.*;

import android.content.*;
import com.pdragon.common.onlineconfig.DBTOnlineConfigAgent;
import com.pdragon.common.standalone.NDStatisticLib;
import com.safedk.android.internal.DexBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowApplication.Wrapper;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameApplicationTest {
    /**
     * The cast needs Robolectric's application to be a GameApplication; otherwise building the
     * test class throws and every test fails.
     */
    GameApplication app = (GameApplication) RuntimeEnvironment.getApplication();

    @Test
    public void startInitialisesSdks() {
        assertFalse(ShadowLog.getLogsForTag("SafeDK").isEmpty());
        assertSame(app, DexBridge.app);
        assertSame(GameApplication.builder, NDStatisticLib.builder);
        assertEquals(SDKID.DBTId, NDStatisticLib.builder.dbtId);
        assertEquals("CHANNEL", NDStatisticLib.builder.oriChannel);
        DBTOnlineConfigAgent agent = DBTOnlineConfigAgent.instance();
        assertSame(app, agent.builder.ctx);
        // The counter lives on the agent that init created, so exactly one update call must follow
        // that init.
        assertEquals(1, agent.updates);
    }

    @Test
    public void receiversAreNotExported() {
        BroadcastReceiver r = new BroadcastReceiver() {
            public void onReceive(Context c, Intent i) {}
        };
        app.sendStickyBroadcast(new Intent("a"));
        assertEquals("a", app.registerReceiver(r, new IntentFilter("a")).getAction());
        // Explicitly asks for exported, yet the loop below still expects the not-exported flag on
        // this registration too.
        app.registerReceiver(r, new IntentFilter("b"), Context.RECEIVER_EXPORTED);
        assertNull(app.registerReceiver(r, null));
        for (Wrapper w : Shadows.shadowOf(app).getRegisteredReceivers())
            assertEquals(Context.RECEIVER_NOT_EXPORTED, w.flags);
    }
}
