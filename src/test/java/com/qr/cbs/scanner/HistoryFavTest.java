package com.qr.cbs.scanner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qr.cbs.scanner.module.activity.DetailActivity;
import com.qr.cbs.scanner.module.activity.FavActivity;
import com.qr.cbs.scanner.module.activity.HistoryActivity;
import com.qr.cbs.scanner.module.activity.MainActivity;
import com.qr.cbs.scanner.module.activity.create.TextCreateActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import app.dialog.DeleteDialog;
import detail.DetailSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The history and favourites screens, opened from the main screen.
 */
public class HistoryFavTest extends AppTest {

    /**
     * Makes a text entry on the text screen; gives its detail screen.
     */
    public static DetailActivity createText(String text) {
        // Fills the text field and taps create, as a user would; the detail screen opened from it
        // is returned.
        TextCreateActivity screen = (TextCreateActivity) CreateTest.open(R.string.text);
        screen.binding.contentInput.setText(text);
        screen.binding.createIcon.performClick();
        return (DetailActivity) TestApp.next(screen);
    }

    public static View row(RecyclerView list, int position) {
        // A row has a view holder only once it is scrolled into view and laid out, hence the
        // scroll and the short run.
        list.scrollToPosition(position);
        TestApp.run(40);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theHistoryListsOpensDeletesTheSelectedEntriesAndEmptiesOnConfirm() {
        for (String text : new String[]{"first", "second", "third"}) {
            createText(text);
            TestApp.run(100);
        }
        TestApp.closeAll();
        MainActivity main = TestApp.start(MainActivity.class);
        main.binding.historyButton.performClick();
        HistoryActivity history = (HistoryActivity) TestApp.next(main);
        TestApp.until(() -> history.adapter.getItemCount() == 3);
        // The list is newest first, so "third", made last, leads it.
        assertEquals("third", history.adapter.items.get(0).entity.rawText);

        row(history.binding.historyList, 0).performClick();
        DetailActivity detail = (DetailActivity) TestApp.next(history);
        // Opening from the list marks the detail screen as coming from history.
        assertEquals(DetailSource.HISTORY, detail.getIntent().getSerializableExtra("_detail_from"));
        assertEquals("third", detail.entity.rawText);

        // A long click puts the list into select mode; plain clicks then mark rows instead of
        // opening them.
        row(history.binding.historyList, 0).performLongClick();
        assertTrue(history.adapter.selectMode);
        row(history.binding.historyList, 0).performClick();
        row(history.binding.historyList, 2).performClick();
        // Rows 0 and 2 are "third" and "first", so after deleting them only "second" remains.
        assertEquals("2 selected", history.binding.titleText.getText().toString());
        // In select mode delete removes the marked rows with no confirm dialog.
        history.binding.deleteButton.performClick();
        TestApp.until(() -> history.adapter.getItemCount() == 1);

        ActivityController<? extends android.app.Activity> controller = TestApp.controllerOf(history);
        // Recreating shows the deletion reached storage, not only the adapter.
        controller.recreate();
        HistoryActivity recreated = (HistoryActivity) controller.get();
        TestApp.until(() -> recreated.adapter.getItemCount() == 1);
        assertEquals("second", recreated.adapter.items.get(0).entity.rawText);

        row(recreated.binding.historyList, 0).performLongClick();
        // Back leaves select mode first instead of closing the screen.
        recreated.binding.backButton.performClick();
        assertFalse(recreated.adapter.selectMode);
        assertFalse(recreated.isFinishing());

        // Outside select mode delete asks first; the list empties only after the dialog's confirm.
        recreated.binding.deleteButton.performClick();
        TestApp.run(100);
        DeleteDialog dialog = recreated.deleteDialog;
        dialog.findView(R.id.tv_confirm).performClick();
        TestApp.until(() -> recreated.adapter.getItemCount() == 0);
        // Storage is empty too, not only the list.
        assertEquals(0, CreateTest.history().size());
    }

    @Test
    public void aFavouriteShowsInFavouritesUntilItIsUnmarked() {
        DetailActivity created = createText("keep me");
        created.binding.favButton.performClick();
        assertTrue(created.binding.favButton.isSelected());
        // This entry is not marked, so favourites must hold exactly one row.
        createText("not me");
        TestApp.closeAll();

        MainActivity main = TestApp.start(MainActivity.class);
        main.binding.favButton.performClick();
        FavActivity favourites = (FavActivity) TestApp.next(main);
        TestApp.until(() -> favourites.adapter.getItemCount() == 1);
        assertEquals("keep me", favourites.adapter.items.get(0).entity.rawText);

        row(favourites.binding.historyList, 0).performClick();
        DetailActivity detail = (DetailActivity) TestApp.next(favourites);
        assertTrue(detail.binding.favButton.isSelected());
        detail.binding.favButton.performClick();
        detail.binding.backButton.performClick();
        // Favourites reloads on coming back, dropping the entry unmarked on the detail screen.
        TestApp.comeBack(favourites);
        TestApp.until(() -> favourites.adapter.getItemCount() == 0);
    }
}
