// Stand-in for Google Maps' GoogleMap (com.google.android.gms.maps); play-services-maps is a renderer that is not
// on the class path here. Written from SearchAddressOnMapFragment: map type, traffic/indoor/buildings flags,
// min/max zoom, cameraPosition.target, addMarker, clear, animateCamera and the camera listeners. It draws nothing:
// it records the markers and the camera, and tells the listeners of camera moves.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The map of a SupportMapFragment. */
public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    /** Told when the camera has stopped moving. */
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    /** Told while the camera moves. */
    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    /** Told when the camera starts to move, with the reason. */
    public interface OnCameraMoveStartedListener {
        /** The user moved the map. */
        int REASON_GESTURE = 1;
        /** The app's own animateCamera moved it. */
        int REASON_API_ANIMATION = 2;

        void onCameraMoveStarted(int reason);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean indoorEnabled = true;
    private boolean buildingsEnabled = true;
    private float minZoomPreference = 2f;
    private float maxZoomPreference = 21f;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
    private OnCameraIdleListener idleListener;
    private OnCameraMoveListener moveListener;
    private OnCameraMoveStartedListener moveStartedListener;

    GoogleMap() {
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        this.trafficEnabled = enabled;
    }

    public boolean isIndoorEnabled() {
        return indoorEnabled;
    }

    public void setIndoorEnabled(boolean enabled) {
        this.indoorEnabled = enabled;
    }

    public boolean isBuildingsEnabled() {
        return buildingsEnabled;
    }

    public void setBuildingsEnabled(boolean enabled) {
        this.buildingsEnabled = enabled;
    }

    public float getMinZoomPreference() {
        return minZoomPreference;
    }

    public void setMinZoomPreference(float zoom) {
        this.minZoomPreference = zoom;
    }

    public float getMaxZoomPreference() {
        return maxZoomPreference;
    }

    public void setMaxZoomPreference(float zoom) {
        this.maxZoomPreference = zoom;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
    }

    /** The markers on the map now (for tests and the start). */
    public List<Marker> getMarkers() {
        // Neither this method nor dragTo is part of the Google Maps API; they exist only in this
        // stub.
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        this.idleListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        this.moveListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        this.moveStartedListener = listener;
    }

    /**
     * Moves the camera to the update's point and zoom (kept within the min/max zoom). As an animation does, it
     * happens later on the main thread: move started (REASON_API_ANIMATION), move, then idle.
     */
    public void animateCamera(final CameraUpdate update) {
        // Google Maps animates over time, calling onCameraMove many times; this stub jumps in one
        // step with a single move call and never reports a cancelled move.
        handler.post(() -> moveCamera(update.target, update.zoom, OnCameraMoveStartedListener.REASON_API_ANIMATION));
    }

    /**
     * The user drags the map so that its centre is {@code target} (for tests and the start): move started
     * (REASON_GESTURE), move, then idle, at once.
     */
    public void dragTo(LatLng target) {
        moveCamera(target, cameraPosition.zoom, OnCameraMoveStartedListener.REASON_GESTURE);
    }

    private void moveCamera(LatLng target, float zoom, int reason) {
        if (moveStartedListener != null) {
            moveStartedListener.onCameraMoveStarted(reason);
        }
        // Only the camera's zoom is clamped here; the markers and the map type are only recorded
        // and nothing is drawn, unlike Google Maps.
        float clamped = Math.max(minZoomPreference, Math.min(maxZoomPreference, zoom));
        cameraPosition = new CameraPosition(target, clamped);
        if (moveListener != null) {
            moveListener.onCameraMove();
        }
        if (idleListener != null) {
            idleListener.onCameraIdle();
        }
    }
}
