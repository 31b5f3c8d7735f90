// Stand-in for PayU's SDK (in.payu, not served here): runs doInBackground on a thread and onPostExecute on the main thread.
package com.payu.india.Tasks.base;

import android.os.Handler;
import android.os.Looper;

public abstract class PayUAsyncTask<P, Pr, R> {

    protected abstract R doInBackground(P... params);

    protected void onPostExecute(R result) {
    }

    @SafeVarargs
    public final void execute(P... params) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            R result = doInBackground(params);
            main.post(() -> onPostExecute(result));
        }).start();
    }
}
