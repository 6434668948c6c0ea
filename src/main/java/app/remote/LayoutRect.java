package app.remote;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * A rectangle built from its left/top corner and its size, plus an integer value.
 */
@ParametersAreNonnullByDefault
public final class LayoutRect {

    public LayoutRect(float left, float top, float width, float height, int flags) {
        this.left = left;

        this.top = top;

        // Right and bottom are stored as edges, so a rectangle at left 10 with width 5 has right
        // 15.
        this.right = left + width;

        this.bottom = top + height;

        this.flags = flags;
    }

    public final float left, top, right, bottom;

    public final int flags;
}
