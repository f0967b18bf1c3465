// Stand-in for the statistics SDK, which no registry serves: keeps the builder it is given.
package com.pdragon.common.standalone;

import android.content.Context;

public class NDStatisticLib {
    public static Builder builder;

    public static void initSDK(Context context, Builder b) {
        builder = b;
    }

    public static class Builder {
        public String hostUrl, userHostUrl, dbtId, oriChannel;

        public Builder setHostUrl(String s) {
            hostUrl = s;
            return this;
        }

        public Builder setUserHostUrl(String s) {
            userHostUrl = s;
            return this;
        }

        public Builder setDbtId(String s) {
            dbtId = s;
            return this;
        }

        public Builder setOriChannel(String s) {
            oriChannel = s;
            return this;
        }
    }
}
