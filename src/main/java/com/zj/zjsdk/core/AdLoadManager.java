/*
 * Lazily created singleton that runs one AdQueryTask per query id and stores each non-null
 * response in ZjSdkConfig under that id. A query id stays in taskMap from queueLoad until
 * onResponse, which blocks duplicate loads in between.
 */
package com.zj.zjsdk.core;

import android.util.Log;

import com.zj.zjsdk.core.config.ZjSdkConfig;
import com.zj.zjsdk.core.request.AdQueryTask;
import com.zj.zjsdk.core.request.AdRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class AdLoadManager implements AdRequest.ResponseCallback {
	private static AdLoadManager instance;
	private Map<String, AdQueryTask> taskMap = new HashMap<>();
	private AdLoadManager() {
	}
	public static AdLoadManager getInstance() {
		if (instance == null) {
			instance = new AdLoadManager();
		}
		return instance;
	}
	public final void queueLoad(String queryId){
		Log.d("test","testload.pushQuery="+queryId);
		Log.d("test","testload.taskPool="+taskMap.toString());
		// A repeat id whose task is still pending is only logged.
		if(!taskMap.containsKey(queryId)){
			AdQueryTask queryTask
					= new AdQueryTask(this);
			queryTask.setQueryId(queryId);
			taskMap.put(queryId,queryTask);
			// Passes the config's request parameters to the task as a one-element array.
			queryTask.execute(new Map[]{ZjSdkConfig.getInstance().getRequestParams()});
		}
		else{
			Log.d("test","testload.pushQuery111="+queryId);
		}
	}
	@Override
	public void onResponse(JSONObject jsonData, String queryId) {
		// Removes the id even when the data is null, so a failed query can be queued again.
		if(taskMap.containsKey(queryId))
			taskMap.remove(queryId);
		if(jsonData != null && queryId!=null){
			ZjSdkConfig.getInstance().addConfig(queryId,jsonData);
		}
	}
}
