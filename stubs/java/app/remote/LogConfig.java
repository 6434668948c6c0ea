package app.remote;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: a logger config with its name and its logger, which gives the log tag.
 */
public class LogConfig {
    public String name;
    public final Logger logger = new Logger("Ads");

    public Logger logger() {
        return logger;
    }

    /**
     * Holds a log tag.
     */
    public static final class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }
    }
}
