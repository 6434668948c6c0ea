package d7;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here: a logger config with its name b and tag holder s().
 */
public class y3_2 {
    public String b;
    public final Tag tag = new Tag("Ads");

    public Tag s() {
        return tag;
    }

    /**
     * Holds a log tag, given by o().
     */
    public static final class Tag {
        public final String name;

        public Tag(String name) {
            this.name = name;
        }

        public String o() {
            return name;
        }
    }
}
