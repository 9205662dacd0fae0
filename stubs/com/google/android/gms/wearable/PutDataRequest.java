// Stand-in for Google Play services (see README): is the data item once put.
package com.google.android.gms.wearable;

public class PutDataRequest extends DataItem {

    final String mPath;

    PutDataRequest(String path) {
        mPath = path;
    }
}
