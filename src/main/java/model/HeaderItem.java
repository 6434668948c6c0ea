package model;

/**
 * A group title in the create list.
 */
public final class HeaderItem {
    public final String title;

    public HeaderItem(String title) {
        // The title is shown exactly as given.
        this.title = title;
    }
}
