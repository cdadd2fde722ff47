package com.mivanix.mall.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.Room;
import android.content.Context;
import android.database.Cursor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Fills reserve.db with the reference data shipped in assets. The region tree comes from
 * assets/regions.csv: UTF-8, one header line, then one row per region with the nine system_region
 * columns in table order (id,norm,alias,letter,code,pid,aname,adcode,citycode). Values hold no
 * commas; an empty value is stored as NULL.
 */
public final class PreInstalledContext {

    static final String REGION_ASSET = "regions.csv";

    private static final String INSERT_REGION = "INSERT OR REPLACE INTO `system_region`"
            + "(`id`,`norm`,`alias`,`letter`,`code`,`pid`,`aname`,`adcode`,`citycode`) VALUES (?,?,?,?,?,?,?,?,?)";

    private PreInstalledContext() {
    }

    /**
     * Starts the fill on a background thread, since Room refuses queries on the main thread. It
     * writes only when system_region is empty, so later starts cost one count query.
     */
    public static void init(Context context) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Thread(() -> {
            try {
                fillRegions(app);
            } catch (Exception e) {
                Timber.e(e, "preinstall of %s failed", REGION_ASSET);
            }
        }, "preinstalled-db").start();
    }

    /**
     * Opens reserve.db the way CommonModule does, so Room creates or checks the schema and the
     * identity hash, then inserts the asset rows in one transaction if the table is empty.
     */
    static void fillRegions(Context context) throws IOException {
        ReserveDB reserveDB = Room.databaseBuilder(context, ReserveDB.class, "reserve.db")
                .fallbackToDestructiveMigration().build();
        try {
            SupportSQLiteDatabase db = reserveDB.getOpenHelper().getWritableDatabase();
            if (countRegions(db) > 0) return;

            List<String[]> rows = readRows(context, REGION_ASSET);
            db.beginTransaction();
            try {
                SupportSQLiteStatement stmt = db.compileStatement(INSERT_REGION);
                try {
                for (String[] row : rows) {
                    stmt.clearBindings();
                    for (int i = 0; i < 9; i++) {
                        if (row[i].isEmpty()) {
                            stmt.bindNull(i + 1);
                        } else {
                            stmt.bindString(i + 1, row[i]);
                        }
                    }
                    stmt.executeInsert();
                }
                } finally {
                    stmt.close();
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            Timber.i("preinstalled %d regions", rows.size());
        } finally {
            reserveDB.close();
        }
    }

    private static long countRegions(SupportSQLiteDatabase db) {
        Cursor cursor = db.query("select count(*) from system_region");
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Reads the data lines of a CSV asset. The header, blank lines and lines starting with '#' are
     * skipped; a line without exactly nine values is an error.
     */
    static List<String[]> readRows(Context context, String asset) throws IOException {
        List<String[]> rows = new ArrayList<>();
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(asset), Charset.forName("UTF-8")));
        try {
            String line;
            boolean header = true;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                if (header) {
                    header = false;
                    continue;
                }
                String[] values = line.split(",", -1);
                if (values.length != 9) {
                    throw new IOException(asset + ": expected 9 values in: " + line);
                }
                for (int i = 0; i < values.length; i++) {
                    values[i] = values[i].trim();
                }
                rows.add(values);
            }
        } finally {
            reader.close();
        }
        return rows;
    }
}
