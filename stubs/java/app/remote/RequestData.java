package app.remote;

import java.util.List;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: a request.
 */
public final class RequestData {
    public final List<String> testDevices;

    public RequestData(RequestBuilder builder) {
        this.testDevices = builder.testDevices;
    }
}
