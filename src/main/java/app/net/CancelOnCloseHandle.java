package app.net;

import Pb.i_2;

public final class CancelOnCloseHandle extends Yb.e_2 {
    public final i_2 job;

    public CancelOnCloseHandle(i_2 job) {
        this.job = job;
    }

    @Override
    public final void j() {
        this.job.cancel();
    }
}
