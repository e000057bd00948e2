/*
 * Keeps the suits in one SQLite table behind a lazily created, process-wide instance.
 * insertOrReplace writes one row keyed by suit id, searchAll reads every row back into new Suit
 * objects in ascending suit id, and deleteAll empties the table. The database file is opened on
 * the first read or write, not in the constructor.
 */
package com.syronex.asvsdav.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.syronex.asvsdav.entity.Suit;

import java.util.ArrayList;
import java.util.List;

/**
 * The combo suits, one row per suit id, in the app's own SQLite database.
 */
public class DbController {
    private static final String TABLE = "suit";
    private static DbController instance;
    private final SQLiteOpenHelper helper;

    private DbController(Context context) {
        // onCreate below runs only when suit.db is first created.
        helper = new SQLiteOpenHelper(context, "suit.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (suit_id INTEGER PRIMARY KEY, un_lock INTEGER, "
                        + "res_id INTEGER, combo_id INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized DbController getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the singleton never holds on to the activity
            // that first asked for it.
            instance = new DbController(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Inserts the suit, or replaces the row that has its suit id.
     */
    public void insertOrReplace(Suit suit) {
        ContentValues values = new ContentValues();
        values.put("suit_id", suit.getSuitId());
        // The boolean is stored as 1 or 0 in the INTEGER column, and searchAll turns any non-zero
        // value back into true.
        values.put("un_lock", suit.getUnLock());
        values.put("res_id", suit.getResId());
        values.put("combo_id", suit.getComboId());
        // With CONFLICT_REPLACE, a row with the same suit_id is deleted and the new one is
        // inserted, so repeated calls for one id leave a single row.
        helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public List<Suit> searchAll() {
        List<Suit> suits = new ArrayList<>();
        // Rows come back sorted by suit_id, and try-with-resources closes the cursor even if a
        // column lookup throws.
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, null, null, null, null, null, "suit_id")) {
            while (cursor.moveToNext()) {
                Suit suit = new Suit();
                suit.setSuitId(cursor.getInt(cursor.getColumnIndexOrThrow("suit_id")));
                suit.setUnLock(cursor.getInt(cursor.getColumnIndexOrThrow("un_lock")) != 0);
                suit.setResId(cursor.getInt(cursor.getColumnIndexOrThrow("res_id")));
                suit.setComboId(cursor.getInt(cursor.getColumnIndexOrThrow("combo_id")));
                suits.add(suit);
            }
        }
        return suits;
    }

    public void deleteAll() {
        // Removes every row but keeps the table.
        helper.getWritableDatabase().delete(TABLE, null, null);
    }
}
