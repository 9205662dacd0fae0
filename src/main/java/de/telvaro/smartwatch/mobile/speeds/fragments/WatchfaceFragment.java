/*
 * Shows a watch-face preview image and two buttons that open external pages through ACTION_VIEW
 * intents. onCreateView inflates the layout and keeps references to the views. onActivityCreated
 * then sets the image and wires the click listeners, so it depends on running after onCreateView.
 */
package de.telvaro.smartwatch.mobile.speeds.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import co.smartwatchface.orbits.android.wear.face.R;

import de.telvaro.smartwatch.mobile.speeds.ScaledDrawable;

public class WatchfaceFragment extends Fragment {

    private ImageView watchImage;
    private Button moreFacesBtn;
    private Button rateUsBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_watchface, container, false);

        watchImage = view.findViewById(R.id.fragment_watchface_img_watch);
        moreFacesBtn = view.findViewById(R.id.fragment_watchface_btn_more_faces);
        rateUsBtn = view.findViewById(R.id.fragment_watchface_btn_rate_us);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The preview drawable comes from ScaledDrawable for this activity, not straight from
        // resources.
        watchImage.setImageDrawable(ScaledDrawable.getInstance(getActivity()).getIcWatch());

        rateUsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market: scheme is handled by a store app. If no activity can handle it,
                // startActivity throws ActivityNotFoundException.
                startActivity(new Intent().setAction(Intent.ACTION_VIEW)
                        .setData(Uri.parse("market://details?id=APP_PACKAGE_ID")));
            }
        });

        moreFacesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The web link opens in whatever app handles http URLs, usually a browser.
                startActivity(new Intent().setAction(Intent.ACTION_VIEW)
                        .setData(Uri.parse("http://faces.example/redirect-orbits/")));
            }
        });
    }
}
