package app.remote;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: a request builder; d lists the test devices.
 */
public final class sq {
    public final List<String> d = new ArrayList<>();
}
