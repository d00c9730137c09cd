// Stand-in for the Baidu map SDK (a map renderer and its server), which no registry here serves: what a place search asks for.
package com.baidu.mapapi.search.sug;

public final class SuggestionSearchOption {
    String city = "";
    String keyword = "";
    boolean cityLimit;

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SuggestionSearchOption citylimit(boolean limit) {
        cityLimit = limit;
        return this;
    }
}
