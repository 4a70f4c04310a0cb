// Stand-in for com.google.android.gms.maps.model.Marker (Google Maps Android API): a marker the map
// keeps (it draws nothing).
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final String title;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.title = options.getTitle();
    }
}
