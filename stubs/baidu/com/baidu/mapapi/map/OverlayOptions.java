// Stand-in for the Baidu map SDK (a map renderer and its server), which no registry here serves: what is drawn on the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
