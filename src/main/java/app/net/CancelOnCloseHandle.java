package app.net;

import okhttp3.Call;
import okio.AsyncTimeout;

public final class CancelOnCloseHandle extends AsyncTimeout {
    public final Call job;

    public CancelOnCloseHandle(Call job) {
        this.job = job;
    }

    @Override
    public final void timedOut() {
        this.job.cancel();
    }
}
