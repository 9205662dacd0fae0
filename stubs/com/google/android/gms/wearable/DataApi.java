// Stand-in for Google Play services (see README): keeps data items in memory
// under wear://<local node id><path>.
package com.google.android.gms.wearable;

import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;

public class DataApi {

    private final Map<String, DataItem> mItems = new HashMap<>();

    public PendingResult<DataItemResult> putDataItem(GoogleApiClient client, PutDataRequest request) {
        Status status = new Status(client.isConnected());
        if (status.isSuccess()) {
            // Stores the request object itself, so later edits to its DataMap show through, unlike
            // Play services, which copies the data when it is put.
            mItems.put("wear://" + NodeApi.LOCAL_NODE_ID + request.mPath, request);
        }
        return new PendingResult<>(new DataItemResult(status, request));
    }

    public PendingResult<DataItemResult> getDataItem(GoogleApiClient client, Uri uri) {
        Status status = new Status(client.isConnected());
        return new PendingResult<>(new DataItemResult(status,
                status.isSuccess() ? mItems.get(uri.toString()) : null));
    }

    public static class DataItemResult {

        private final Status mStatus;
        private final DataItem mDataItem;

        DataItemResult(Status status, DataItem dataItem) {
            mStatus = status;
            mDataItem = dataItem;
        }

        public Status getStatus() {
            return mStatus;
        }

        public DataItem getDataItem() {
            return mDataItem;
        }
    }
}
