package callback;

import com.qr.cbs.scanner.module.activity.HistoryActivity;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryEntity;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryManager;

import java.util.ArrayList;
import java.util.List;

import history.FavItem;

/**
 * Shows the loaded history in the history list.
 */
public final class HistoryLoadedCallback implements HistoryManager.QueryHistoryCallback {
    public final HistoryActivity activity;

    public HistoryLoadedCallback(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHistoryLoaded(List<HistoryEntity> histories) {
        // The adapter's whole list is replaced in the order the history arrives. An empty history
        // leaves the list empty.
        ArrayList<FavItem> items = new ArrayList<>();
        for (HistoryEntity entity : histories) {
            items.add(new FavItem(entity));
        }
        activity.adapter.items = items;
        activity.adapter.refresh();
    }
}
