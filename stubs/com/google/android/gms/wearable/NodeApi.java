// Stand-in for Google Play services (see README): this device is the one local node.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class NodeApi {

    static final String LOCAL_NODE_ID = "local";

    public PendingResult<GetLocalNodeResult> getLocalNode(GoogleApiClient client) {
        return new PendingResult<>(new GetLocalNodeResult(new Status(client.isConnected())));
    }

    public static class GetLocalNodeResult {

        private final Status mStatus;

        GetLocalNodeResult(Status status) {
            mStatus = status;
        }

        public Status getStatus() {
            return mStatus;
        }

        public Node getNode() {
            return new Node();
        }
    }

    public static class Node {

        public String getId() {
            // Always this fixed id, whereas Play services gives each device its own node id.
            return LOCAL_NODE_ID;
        }
    }
}
