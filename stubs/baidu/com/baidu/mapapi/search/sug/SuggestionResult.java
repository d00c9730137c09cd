// Stand-in for the Baidu map SDK (a map renderer and its server), which no registry here serves: the places a search found.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import java.util.List;

public final class SuggestionResult {
    private final List<SuggestionInfo> suggestions;

    SuggestionResult(List<SuggestionInfo> suggestions) {
        this.suggestions = suggestions;
    }

    public List<SuggestionInfo> getAllSuggestions() {
        return suggestions;
    }

    public static final class SuggestionInfo {
        public final String uid;
        public final String key;
        public final String city;
        public final String district;
        public final String address;
        public final LatLng pt;

        SuggestionInfo(String uid, String key, String city, String district, String address, LatLng pt) {
            this.uid = uid;
            this.key = key;
            this.city = city;
            this.district = district;
            this.address = address;
            this.pt = pt;
        }
    }
}
