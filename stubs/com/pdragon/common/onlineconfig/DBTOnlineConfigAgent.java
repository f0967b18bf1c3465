// Stand-in for the online-config SDK, which no registry serves: keeps its builder and counts updates.
package com.pdragon.common.onlineconfig;

import android.content.Context;

public class DBTOnlineConfigAgent {
    private static DBTOnlineConfigAgent instance;
    public Builder builder;
    public int updates;

    public static void init(Context context, Builder b) {
        instance = new DBTOnlineConfigAgent();
        instance.builder = b;
    }

    public static DBTOnlineConfigAgent instance() {
        return instance;
    }

    public void updateOnlineConfig() {
        updates++;
    }

    public static class Builder {
        public Context ctx;
        public String dbtId, hostUrl;

        public Builder setCtx(Context c) {
            ctx = c;
            return this;
        }

        public Builder setDbtId(String s) {
            dbtId = s;
            return this;
        }

        public Builder setHostUrl(String s) {
            hostUrl = s;
            return this;
        }
    }
}
