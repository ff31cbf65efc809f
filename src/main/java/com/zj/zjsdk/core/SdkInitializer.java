/*
 * Singleton that decides whether to start the SDK once a query id arrives through onQueryResult.
 * ConfigTask gets the id from QueryIdProvider on a background thread and hands it to the callback
 * on the main thread, so context and appId must be set before that. A null id does nothing, and an
 * id listed in whitelist stops here; otherwise SdkStarter loads its config, checks it, and starts
 * only if the check passes.
 */
package com.zj.zjsdk.core;

import android.content.Context;
import android.os.AsyncTask;

import com.zj.zjsdk.core.config.ZjSdkConfig;
import com.zj.zjsdk.core.start.SdkStarter;

import java.util.Arrays;

public final class SdkInitializer implements QueryCallback {
	public Context context;
	public String appId;
	public String[] whitelist;
	String currentQuery;
	private SdkInitializer() {
	}
	private static SdkInitializer instance;
	public static SdkInitializer getInstance() {
		if (instance == null) {
			instance = new SdkInitializer();
		}
		return instance;
	}

	public static void setTestMode(boolean value) {
		ZjSdkConfig.testMode = value;
	}

	@Override
	public final void onQueryResult(String mapRaw) {
		// Stored before the null check, so currentQuery can become null.
		currentQuery=mapRaw;
		if(mapRaw!=null){
			context.getPackageName();
			String query=mapRaw;
			//黑名单方式
			String[] list=whitelist;
			//在黑名单中则不加载广告
			if(list!=null&&list.length>0&&Arrays.asList(list).contains(query)){
				return;
			}
			//没有黑名单或者不在黑名单中则加载广告
			SdkStarter zjSdkStart = SdkStarter.getInstance();
			zjSdkStart.context = context;
			zjSdkStart.appId = appId;
			zjSdkStart.configLoader.load(zjSdkStart.context, zjSdkStart.appId, zjSdkStart);
			zjSdkStart.configReady = zjSdkStart.configChecker.check(zjSdkStart.configLoader.getConfig(), zjSdkStart.context);
			if (zjSdkStart.configReady) {
				zjSdkStart.start(true);
			}
		}


	}

	public final class ConfigTask extends AsyncTask<Void, Void, String> {
		QueryCallback callback;
		Context appContext;
		public ConfigTask(QueryCallback callback,Context context) {
			this.callback = callback;
			appContext=context;
		}

		@Override
		protected final String doInBackground(final Void... voids) {

			String queryId = QueryIdProvider.getQueryId(appContext);

			return queryId;
		}

		@Override
		protected final void onPostExecute(final String value) {
			callback.onQueryResult(value);
			super.onPostExecute(value);
		}
	}
}
