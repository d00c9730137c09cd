// Stand-in for the Baidu map SDK (a map renderer and its server), which no registry here serves: a marker's picture.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
