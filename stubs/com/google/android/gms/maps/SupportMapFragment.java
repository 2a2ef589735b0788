// Stand-in for Google Maps' SupportMapFragment (com.google.android.gms.maps); play-services-maps is a renderer
// that is not on the class path here. Written from SearchAddressOnMapFragment: a <fragment> of its layout, found
// with findFragmentById, then getMapAsync(callback). Its view is a plain surface; the GoogleMap it hands over
// records markers and camera moves.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/** A fragment showing a map. */
public class SupportMapFragment extends Fragment {

    private static final int SURFACE_COLOR = 0xFFE8E4DC;

    private final GoogleMap map = new GoogleMap();

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is a plain coloured FrameLayout that draws no map, unlike the real
        // SupportMapFragment, which renders map tiles.
        FrameLayout surface = new FrameLayout(inflater.getContext());
        surface.setBackgroundColor(SURFACE_COLOR);
        return surface;
    }

    /** Hands the map to the callback, later, on the main thread. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /** The map of this fragment (for tests and the start). */
    public GoogleMap getMap() {
        return map;
    }
}
