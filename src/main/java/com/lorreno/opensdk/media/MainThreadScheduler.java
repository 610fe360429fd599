package com.lorreno.opensdk.media;

import android.os.Looper;

/**
 * Runs tasks on the main thread: at once when already there, else posted through a HandlerPoster.
 */
public class MainThreadScheduler {
    private static final HandlerPoster POSTER = new HandlerPoster(Looper.getMainLooper());

    public static void runOnMainThread(Runnable task) {
        // On the main thread the task runs before this returns. From any other thread it runs
        // later, after this returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            POSTER.send(task);
        }
    }
}
