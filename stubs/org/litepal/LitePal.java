// Stand-in for LitePal 1.x (org.litepal.LitePal): the app's SQLite database ("litepal.db") that
// DataSupport rows are kept in.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class LitePal {
    private static SQLiteDatabase database;
    private static Context databaseContext;

    public static void initialize(Context context) {
        LitePalApplication.sContext = context;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        Context context = LitePalApplication.getContext();
        if (database == null || databaseContext != context) {
            database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
            databaseContext = context;
        }
        return database;
    }
}
