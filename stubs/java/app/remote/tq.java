package app.remote;

import java.util.List;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: a request.
 */
public final class tq {
    public final List<String> testDevices;

    public tq(sq builder) {
        this.testDevices = builder.d;
    }
}
