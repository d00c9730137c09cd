// Stand-in for the Baidu map SDK (a map renderer and its server), which no registry here serves: the coordinate types.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL, GCJ02
}
