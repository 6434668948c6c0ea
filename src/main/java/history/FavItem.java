package history;

import com.qr.cbs.scanner.module.zxing.ext.history.HistoryEntity;

/**
 * A history entry as the list shows it: whether it is selected, and whether it is locked against
 * selecting, opening and deleting.
 */
public final class FavItem {
    public final HistoryEntity entity;
    /**
     * Both flags start out false.
     */
    public boolean selected;
    public boolean locked;

    public FavItem(HistoryEntity entity) {
        this.entity = entity;
    }
}
