/*
 * An okio AsyncTimeout that cancels the wrapped OkHttp Call when the timeout fires.
 */
package app.net;

import okhttp3.Call;
import okio.AsyncTimeout;

public final class CancelOnCloseHandle extends AsyncTimeout {
    public final Call call;

    public CancelOnCloseHandle(Call call) {
        this.call = call;
    }

    @Override
    public final void timedOut() {
        this.call.cancel();
    }
}
