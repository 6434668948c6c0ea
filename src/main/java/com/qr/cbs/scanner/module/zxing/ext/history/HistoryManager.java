package com.qr.cbs.scanner.module.zxing.ext.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;

import com.qr.cbs.scanner.module.QRApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.advert.AdLoadTask;
import app.advert.DispatchExpireOrHistoryRunnable;
import app.advert.DispatchShowOrHistoryRunnable;

/**
 * The history, stored in SQLite. Reads and writes run in order on one background thread; query
 * results come back on the main thread.
 */
public final class HistoryManager {

    public interface QueryHistoryCallback {
        void onHistoryLoaded(List<HistoryEntity> histories);
    }

    /**
     * Volatile so that a thread taking the unlocked check sees a fully built instance.
     */
    public static volatile HistoryManager instance;

    public static HistoryManager getInstance() {
        if (instance == null) {
            synchronized (HistoryManager.class) {
                if (instance == null) {
                    // QRApplication.context must be set before the first call.
                    instance = new HistoryManager(QRApplication.context);
                }
            }
        }
        return instance;
    }

    /**
     * One thread runs tasks in the order they were submitted, so a delete queued after an add runs
     * after it.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final HistoryOpenHelper helper;
    /**
     * The last list read, newest first; replaced on the main thread.
     */
    public List<HistoryEntity> histories = new ArrayList<>();

    public HistoryManager(Context context) {
        helper = new HistoryOpenHelper(context);
    }

    /**
     * Saves the entry, or updates it when it is already stored.
     */
    public void addHistory(HistoryEntity entity) {
        executor.execute(new AdLoadTask(1, this, entity));
    }

    public void deleteHistory(List<HistoryEntity> entities) {
        executor.execute(() -> {
            SQLiteDatabase db = helper.getWritableDatabase();
            for (HistoryEntity entity : entities) {
                // Rows are matched by id only. The list is read on the background thread, so the
                // caller must not change it afterwards.
                db.delete("history", "id = ?", new String[]{entity.id});
            }
        });
    }

    public void queryAll(QueryHistoryCallback callback) {
        executor.execute(() -> {
            List<HistoryEntity> list = new ArrayList<>();
            // Newest first by create_time. The cursor closes even if a column is missing.
            try (Cursor cursor = helper.getReadableDatabase().query("history", null, null, null, null, null, "create_time DESC")) {
                while (cursor.moveToNext()) {
                    // The constructor gives a random id, which the next line replaces with the
                    // stored one.
                    HistoryEntity entity = new HistoryEntity(cursor.getString(cursor.getColumnIndexOrThrow("raw_text")),
                            cursor.getString(cursor.getColumnIndexOrThrow("barcode_format")),
                            cursor.getString(cursor.getColumnIndexOrThrow("parsed_result_type")),
                            cursor.getLong(cursor.getColumnIndexOrThrow("create_time")));
                    entity.id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
                    entity.favourite = cursor.getInt(cursor.getColumnIndexOrThrow("favourite")) != 0;
                    list.add(entity);
                }
            }
            // Both are posted to the main thread in this order and run there one after the other.
            handler.post(new DispatchExpireOrHistoryRunnable(1, this, list));
            handler.post(new DispatchShowOrHistoryRunnable(1, callback, list));
        });
    }

    /**
     * Runs on the caller's thread and opens the database, so call it from the executor. A row with
     * the same id is replaced, so saving an entity again updates it, including favourite.
     */
    public static void saveHistory(HistoryManager manager, HistoryEntity entity) {
        ContentValues values = new ContentValues();
        values.put("id", entity.id);
        values.put("raw_text", entity.rawText);
        values.put("barcode_format", entity.barcodeFormat);
        values.put("parsed_result_type", entity.parsedResultType);
        values.put("create_time", entity.createTime);
        values.put("favourite", entity.favourite ? 1 : 0);
        manager.helper.getWritableDatabase().insertWithOnConflict("history", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The list is kept as given, not copied.
     */
    public static void applyHistoryList(HistoryManager manager, List<HistoryEntity> list) {
        manager.histories = list;
    }

    public static void deliverQueryResult(QueryHistoryCallback callback, List<HistoryEntity> list) {
        callback.onHistoryLoaded(list);
    }

    public static final class HistoryOpenHelper extends SQLiteOpenHelper {
        public HistoryOpenHelper(Context context) {
            // Version 1. onUpgrade does nothing, so raising the version without adding code there
            // keeps the old table.
            super(context, "history.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // id is the primary key that saveHistory replaces on. parsed_result_type may be null;
            // the other values may not.
            db.execSQL("CREATE TABLE history (id TEXT PRIMARY KEY, raw_text TEXT NOT NULL, barcode_format TEXT NOT NULL, "
                    + "parsed_result_type TEXT, create_time INTEGER NOT NULL, favourite INTEGER NOT NULL DEFAULT 0)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
