// Stand-in for the ad SDK's QueryCallback: receives the query id that decides whether ads load in this app.
package com.zj.zjsdk.core;

public interface QueryCallback {
    void onQueryResult(String queryId);
}
