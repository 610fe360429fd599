/*
 * Runs each sent Runnable later on the given Looper's thread, in the order sent.
 */
package com.lorreno.opensdk.media;

import android.os.Handler;
import android.os.Looper;

public class HandlerPoster 
{
	private Handler handler;
	
	public HandlerPoster(Looper looper)
	{
		 handler=new Handler(looper);
	}
	
	public void send(Runnable task)
	{
		handler.post(task);
	}
}
