package model;

import android.graphics.drawable.Drawable;

/**
 * An installed app that the launcher shows.
 */
public final class InstalledAppBean {
    public final String packageName;
    public final CharSequence label;
    public final Drawable icon;

    /**
     * All three values are kept as given, and none is checked for null.
     */
    public InstalledAppBean(String packageName, CharSequence label, Drawable icon) {
        this.packageName = packageName;
        this.label = label;
        this.icon = icon;
    }
}
