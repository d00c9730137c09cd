// Stand-in for the Baidu map SDK (a map renderer and its server), which no registry here serves: where place suggestions are handed.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
