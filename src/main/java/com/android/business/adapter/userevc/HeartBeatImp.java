/*
 * Keeps a login session alive by sending the current token to a keep-alive path from a background
 * thread at a fixed interval. start sets a shared flag and launches a new thread if none is
 * running; stop only clears the flag, which the loop checks once per cycle. When a send fails, up
 * to three more attempts run five seconds apart. If they all fail, the loop ends and the
 * registered observer is told of the disconnect. The token is read from UserAdapterImp, so start
 * follows a login that stored one.
 */
package com.android.business.adapter.userevc;

import com.android.business.civilevc.CivilImpl;
import com.android.business.civilevc.CivilInterface;
import com.android.business.exception.BusinessException;

public class HeartBeatImp implements HeartBeatInterface{
	/**
	 * Created unstarted in the constructor so that start can call isAlive on it; start replaces it
	 * with a fresh thread each time it launches one.
	 */
	private Thread threadEexcute;
	/**
	 * Read by the worker loop, and written by start, by stop and by the worker itself when retries
	 * run out.
	 */
	boolean mIsKeepLive = false;
	private CivilInterface civil = CivilImpl.getInstance();
	HeartBeatInterface.KeepLiveNotifyObserver mObserver = null;
	//默认60秒发送一次
	private int mDuration = 60;

	private static final String TAG = HeartBeatImp.class.getSimpleName();
	
	static class Instance{
		static HeartBeatImp instance = new HeartBeatImp();
	}
	
	public static HeartBeatImp getInstance(){
		return Instance.instance;
	}
	
	private HeartBeatImp(){
		threadEexcute = new Thread(new KeepLiveRunnable(), "dssVCloudHeartBeat");
	}
	
	@Override
	public void setObserver(KeepLiveNotifyObserver observer){
		mObserver = observer;
	}
	
	/**
	 * Takes the server's session duration and keeps alive at a third of it. For example, 300
	 * becomes 100 and 180 becomes 60; integer division drops the remainder, so 100 becomes 33.
	 */
	@Override
	public void setDuration(int duration){
		// duration is in seconds; at least 1 s between keep-alives, so a zero or small duration doesn't spin
		mDuration = Math.max(duration / 3, 1);
	}
	
	/**
	 * If the old thread is still alive, for instance sleeping after stop, setting the flag back to
	 * true lets that same thread carry on, and no second thread starts.
	 */
	@Override
	public void start(){
		mIsKeepLive = true;
		if (!threadEexcute.isAlive()) {
			threadEexcute = new Thread(new KeepLiveRunnable(), "dssVCloudHeartBeat");
			threadEexcute.start();
		}
	}
	
	/**
	 * This does not interrupt the thread. It exits only after finishing its current send, retries
	 * or sleep, which can be up to one full interval later.
	 */
	@Override
	public void stop(){
		mIsKeepLive = false;
	}
	class KeepLiveRunnable implements Runnable{
		@Override
		public void run() {
			// Each cycle sends first and then sleeps, so the first keep-alive goes out as soon as
			// the thread starts.
			while (mIsKeepLive) {
				try {
					send();
				} catch (BusinessException e) {
					e.printStackTrace();
					// The loop stops and reports the disconnect only when every retry fails; one
					// successful retry resumes the normal interval.
					if(!tryNTimes(3)){
						mIsKeepLive = false;
						notifyDisconnect();
						return;
					}
				}
				
				try {
					// An interrupt only cuts this sleep short and is printed; the loop keeps
					// running while the flag is set.
					Thread.sleep(mDuration * 1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		
	}
	
	/**
	 * The token is read on every send, so a later login's token is picked up without restarting
	 * the thread.
	 */
	private void send() throws BusinessException {
		civil.accountUserKeepAlive("/videoService/accounts/token/keepalive",
				UserAdapterImp.getInstance().getToken(), 300, null);
	}
	
	private void notifyDisconnect() {
		if (mObserver != null ) {
			mObserver.disconnectNotify();
		}
	}
	
	/**
	 * With retryCount 3: try, fail, sleep 5 s; try, fail, sleep 5 s; try, fail, return false. That
	 * is three attempts and 10 s of waiting, and the first success returns true at once. The final
	 * return is reached only when retryCount starts at zero or below.
	 */
	private boolean tryNTimes(int retryCount){
		while (retryCount > 0) {
			try {
				send();
				return true;
			} catch (BusinessException e) {
				e.printStackTrace();
				retryCount--;
				if (retryCount <= 0) {
					return false;
				}
				
				try {
					Thread.sleep(5000);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
			}
		}
		return false;
	}
}
