package detail;

/**
 * One row of the detail screen: a label and its value.
 */
public final class DetailItem {
    public final String label;
    public final String value;

    /**
     * Both strings are stored exactly as given, and neither one is checked for null.
     */
    public DetailItem(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
