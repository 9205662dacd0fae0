// Stand-in for Google Play services (see README).
package com.google.android.gms.wearable;

public class Wearable {

    public static final Object API = new Object();
    public static final DataApi DataApi = new DataApi();
    public static final NodeApi NodeApi = new NodeApi();
}
