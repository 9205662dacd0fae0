// Stand-in for Google Play services (see README): calls succeed only while connected.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {

    private boolean mConnected;

    public void connect() {
        // Connected at once, unlike Play services, where connect() is asynchronous.
        mConnected = true;
    }

    public void disconnect() {
        mConnected = false;
    }

    public boolean isConnected() {
        return mConnected;
    }

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder addApi(Object api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
