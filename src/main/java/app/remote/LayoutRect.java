package app.remote;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * A rectangle built from its left/top corner and its size, plus an integer value.
 */
@ParametersAreNonnullByDefault
public final class LayoutRect {

    public LayoutRect(float left, float top, float width, float height, int evt_sequence_id) {
        this.left = left;

        this.top = top;

        // Right and bottom are stored as edges, so a rectangle at left 10 with width 5 has right
        // 15.
        this.right = left + width;

        this.bottom = top + height;

        // The constructor's sequence id is kept under the name flags, unchanged.
        this.flags = evt_sequence_id;
    }

    public final float left, top, right, bottom;

    public final int flags;
}
