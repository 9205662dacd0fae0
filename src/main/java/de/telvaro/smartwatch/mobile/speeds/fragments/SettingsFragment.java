/*
 * Builds a one-checkbox settings screen for the digital-time option, seeded from and written back
 * to a Wearable data item. onActivityCreated starts an asynchronous chain: loadLocalNodeId looks
 * up this device's node, then loadStoredData reads that node's "/settings" item, then initScreen
 * builds the screen. If either lookup fails, a toast is shown and no screen is built.
 * mLoadedShowDigitalTime is shared by these steps: the load fills it, the checkbox listener
 * overwrites it, and sendSettings publishes it. Every API call borrows the GoogleApiClient from
 * the hosting MainActivity.
 */
package de.telvaro.smartwatch.mobile.speeds.fragments;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;

import de.telvaro.smartwatch.mobile.speeds.MainActivity;

public class SettingsFragment extends PreferenceFragment {

    /**
     * Created in initScreen, so it stays null until the stored setting has been loaded.
     */
    private CheckBoxPreference mShowDigitalTime;

    /**
     * Holds the current setting. It is true when nothing is stored, and each checkbox change
     * updates it before it is sent.
     */
    private boolean mLoadedShowDigitalTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Paints the preference list on a fixed dark gray background.
        v.setBackgroundColor(Color.rgb(26, 26, 26));
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Nothing is shown until both asynchronous lookups finish successfully.
        loadLocalNodeId();
    }

    private void initScreen() {
        PreferenceManager pm = getPreferenceManager();
        PreferenceScreen screen = pm.createPreferenceScreen(getActivity());

        mShowDigitalTime = new CheckBoxPreference(getActivity());
        mShowDigitalTime.setTitle("Show digital time");
        // Seeds the checkbox from the value loaded from the data item.
        mShowDigitalTime.setDefaultValue(mLoadedShowDigitalTime);
        mShowDigitalTime.setSummaryOn("Digital time is shown");
        mShowDigitalTime.setSummaryOff("Digital time is hidden");
        mShowDigitalTime.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // The field must be set before sendSettings, which reads it. Returning true lets
                // the checkbox accept the new state.
                mLoadedShowDigitalTime = (Boolean) newValue;
                sendSettings();
                return true;
            }
        });
        screen.addPreference(mShowDigitalTime);

        setPreferenceScreen(screen);
    }

    private void sendSettings() {
        // This path matches the one read in loadStoredData, so a later load sees this write.
        PutDataMapRequest dataMap = PutDataMapRequest.create("/settings");
        dataMap.getDataMap().putBoolean("show_digital_time", mLoadedShowDigitalTime);
        PutDataRequest request = dataMap.asPutDataRequest();
        // The returned result is never checked, so a failed write goes unnoticed here.
        Wearable.DataApi.putDataItem(getGoogleApiClient(), request);
    }

    private void loadStoredData(String localNodeId) {
        // Addressing the item by the local node id reads back the copy this device wrote under
        // "/settings".
        Wearable.DataApi.getDataItem(
                getGoogleApiClient(),
                Uri.parse("wear://" + localNodeId + "/settings"))
                .setResultCallback(new ResultCallback<DataApi.DataItemResult>() {
                    @Override
                    public void onResult(DataApi.DataItemResult result) {
                        if (result.getStatus().isSuccess()) {
                            DataItem settingsItem = result.getDataItem();
                            // A null item means nothing has been stored yet. That case falls back
                            // to true, the same as a missing key.
                            if (settingsItem != null) {
                                DataMapItem dataMapItem = DataMapItem.fromDataItem(settingsItem);
                                DataMap dataMap = dataMapItem.getDataMap();

                                mLoadedShowDigitalTime = dataMap.getBoolean(
                                        "show_digital_time", true);
                            } else {
                                mLoadedShowDigitalTime = true;
                            }
                            // The screen is built only after the field is filled, so the checkbox
                            // default reflects the stored value.
                            initScreen();
                        } else {
                            Toast.makeText(getActivity(), "Couldn't connect with watch.",
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    private void loadLocalNodeId() {
        Wearable.NodeApi.getLocalNode(getGoogleApiClient()).setResultCallback(
                new ResultCallback<NodeApi.GetLocalNodeResult>() {
                    @Override
                    public void onResult(NodeApi.GetLocalNodeResult getLocalNodeResult) {
                        if (getLocalNodeResult.getStatus().isSuccess()) {
                            // The node id feeds the data item URI built in loadStoredData.
                            loadStoredData(getLocalNodeResult.getNode().getId());
                        } else {
                            Toast.makeText(getActivity(), "Couldn't connect with watch.",
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                }
        );
    }

    private GoogleApiClient getGoogleApiClient() {
        // The cast requires the host to be a MainActivity; any other activity throws
        // ClassCastException.
        MainActivity activity = (MainActivity) getActivity();
        return activity.getGoogleApiClient();
    }
}
