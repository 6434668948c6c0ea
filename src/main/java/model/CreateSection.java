package model;

import com.google.zxing.BarcodeFormat;

import java.util.ArrayList;

/**
 * A row of the create list: one or two entries side by side.
 */
public final class CreateSection {
    public final ArrayList<CreateEntry> entries;

    /**
     * The list is kept as passed; it should hold one or two entries.
     */
    public CreateSection(ArrayList<CreateEntry> entries) {
        this.entries = entries;
    }

    /**
     * A kind of code to create: its label, icon, background and format.
     */
    public static final class CreateEntry {
        public final int label;
        public final int icon;
        public final int background;
        public final BarcodeFormat format;

        /**
         * The three ints are kept exactly as given.
         */
        public CreateEntry(int label, int icon, int background, BarcodeFormat format) {
            this.label = label;
            this.icon = icon;
            this.background = background;
            this.format = format;
        }
    }
}
