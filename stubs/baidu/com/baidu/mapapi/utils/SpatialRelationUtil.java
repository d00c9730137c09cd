// Stand-in for the Baidu map SDK (a map renderer and its server), which no registry here serves: whether a point lies in a circle, by the great-circle distance.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public final class SpatialRelationUtil {
    private static final double EARTH_RADIUS_METRES = 6378137;

    private SpatialRelationUtil() {
    }

    public static boolean isCircleContainsPoint(LatLng center, int radius, LatLng point) {
        double lat1 = Math.toRadians(center.latitude);
        double lat2 = Math.toRadians(point.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(point.longitude - center.longitude);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        double distance = 2 * EARTH_RADIUS_METRES * Math.asin(Math.sqrt(a));
        return distance <= radius;
    }
}
