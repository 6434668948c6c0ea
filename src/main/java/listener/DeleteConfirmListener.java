package listener;

import com.qr.cbs.scanner.module.activity.HistoryActivity;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryEntity;
import com.qr.cbs.scanner.module.zxing.ext.history.HistoryManager;

import java.util.ArrayList;

import app.dialog.BaseDialog;
import callback.HistoryLoadedCallback;
import history.FavItem;

/**
 * The delete dialog's confirm deletes every listed entry that is not locked, then reloads the list.
 */
public final class DeleteConfirmListener implements BaseDialog.DialogListener {
    public final HistoryActivity activity;

    public DeleteConfirmListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public void onConfirm() {
        ArrayList<HistoryEntity> entities = new ArrayList<>();
        // Every listed item is taken, selected or not, except the locked ones.
        for (FavItem item : activity.adapter.items) {
            if (!item.locked) {
                entities.add(item.entity);
            }
        }
        HistoryManager.getInstance().deleteHistory(entities);
        // The list is reloaded from the history store after the delete rather than edited in
        // place.
        HistoryManager.getInstance().queryAll(new HistoryLoadedCallback(activity));
    }

    @Override
    public void onCancel() {
    }
}
