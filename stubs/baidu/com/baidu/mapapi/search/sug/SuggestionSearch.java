// Stand-in for the Baidu map SDK (a map renderer and its server), which no registry here serves: place search looks the keyword up in a small table of places kept here and answers on the main thread.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SuggestionSearch {
    private static final List<SuggestionResult.SuggestionInfo> PLACES = Arrays.asList(
            place("p1", "天府广场", "成都市", "青羊区", "人民南路一段86号", 30.6630, 104.0723),
            place("p2", "春熙路", "成都市", "锦江区", "春熙路步行街", 30.6571, 104.0804),
            place("p3", "成都东站", "成都市", "成华区", "邛崃山路333号", 30.6296, 104.1414),
            place("p4", "天府软件园", "成都市", "武侯区", "天府大道中段1268号", 30.5455, 104.0670),
            place("p5", "深圳北站", "深圳市", "龙华区", "致远中路28号", 22.6094, 114.0290),
            place("p6", "天安门", "北京市", "东城区", "长安街", 39.9087, 116.3975));

    private OnGetSuggestionResultListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private SuggestionSearch() {
    }

    private static SuggestionResult.SuggestionInfo place(String uid, String key, String city, String district,
                                                         String address, double latitude, double longitude) {
        return new SuggestionResult.SuggestionInfo(uid, key, city, district, address, new LatLng(latitude, longitude));
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    /** Places whose name or address holds the keyword; with citylimit, only those in the city. */
    public boolean requestSuggestion(SuggestionSearchOption option) {
        List<SuggestionResult.SuggestionInfo> found = new ArrayList<>();
        for (SuggestionResult.SuggestionInfo info : PLACES) {
            boolean matches = !option.keyword.isEmpty()
                    && (info.key.contains(option.keyword) || info.address.contains(option.keyword));
            if (matches && (!option.cityLimit || info.city.startsWith(option.city))) {
                found.add(info);
            }
        }
        main.post(() -> {
            if (listener != null) {
                listener.onGetSuggestionResult(new SuggestionResult(found));
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
