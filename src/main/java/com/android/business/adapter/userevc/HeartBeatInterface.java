/*
 * Contract for the keep-alive sender: an observer told of disconnects, an interval setting, and
 * start and stop.
 */
package com.android.business.adapter.userevc;

public interface HeartBeatInterface {
	public interface KeepLiveNotifyObserver{
		void disconnectNotify();
	}
	
	void setObserver(final KeepLiveNotifyObserver observer);
	
	void setDuration(int duration);
	
	void start();
	
	void stop();
}
