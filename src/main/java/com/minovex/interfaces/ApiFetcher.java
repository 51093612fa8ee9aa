/*
 * Callback contract for network calls. Implementers receive result text or an ANError, progress
 * values, and a running state given by one of the four constants below, each tagged with the
 * request's url.
 */
package com.minovex.interfaces;

import com.androidnetworking.error.ANError;

public interface ApiFetcher {

	static final int KEY_API_IS_RUNNING = 0x01;
	static final int KEY_API_IS_STOPPED = 0x02;
	static final int KEY_API_IS_STOPPED_WITH_ERROR = 0x03;
	static final int KEY_API_IS_STOPPED_DELAY = 0x04;

	public abstract void onFetchComplete(String result, String url);

	public abstract void onFetchFailed(ANError anError, String url);

	public abstract void onFetchProgress(int status);

	public abstract void onAPIRunningState(int state, String url);
}
