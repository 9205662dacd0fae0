// Stand-in for Google Play services (see README).
package com.google.android.gms.wearable;

public class DataMapItem {

    private final DataMap mDataMap;

    private DataMapItem(DataMap dataMap) {
        mDataMap = dataMap;
    }

    public static DataMapItem fromDataItem(DataItem item) {
        // Shares the item's map rather than copying it.
        return new DataMapItem(item.mDataMap);
    }

    public DataMap getDataMap() {
        return mDataMap;
    }
}
