package app.remote;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: a request builder with its test devices.
 */
public final class RequestBuilder {
    public final List<String> testDevices = new ArrayList<>();
}
