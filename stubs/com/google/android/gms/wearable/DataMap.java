// Stand-in for Google Play services (see README).
package com.google.android.gms.wearable;

import java.util.HashMap;
import java.util.Map;

public class DataMap {

    /**
     * Holds booleans only, unlike the real DataMap's many types.
     */
    private final Map<String, Boolean> mBooleans = new HashMap<>();

    public void putBoolean(String key, boolean value) {
        mBooleans.put(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Boolean value = mBooleans.get(key);
        return value != null ? value : defaultValue;
    }
}
