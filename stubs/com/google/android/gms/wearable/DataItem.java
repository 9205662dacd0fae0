// Stand-in for Google Play services (see README).
package com.google.android.gms.wearable;

public class DataItem {

    final DataMap mDataMap = new DataMap();
}
