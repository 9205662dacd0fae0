// Stand-in for Google Play services (see README).
package com.google.android.gms.wearable;

public class PutDataMapRequest extends PutDataRequest {

    private PutDataMapRequest(String path) {
        super(path);
    }

    public static PutDataMapRequest create(String path) {
        return new PutDataMapRequest(path);
    }

    public DataMap getDataMap() {
        return mDataMap;
    }

    public PutDataRequest asPutDataRequest() {
        // Returns itself; Play services builds a separate PutDataRequest.
        return this;
    }
}
