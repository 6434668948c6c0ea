package w5;

import app.remote.tb0;
import app.remote.yc0;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: the app set id client's owner.
 */
public final class a_2 {
    public final yc0 client;
    public final tb0 settings;

    public a_2(yc0 client, tb0 settings) {
        this.client = client;
        this.settings = settings;
    }
}
