// Stand-in for the app's media3 cache helper under l0: one database provider for the video cache.
package l0;

import android.content.Context;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.database.StandaloneDatabaseProvider;

public final class DatabaseProviderUtil {
    private static DatabaseProvider databaseProvider;

    private DatabaseProviderUtil() {
    }

    public static synchronized DatabaseProvider getDatabaseProvider(Context context) {
        if (databaseProvider == null) {
            databaseProvider = new StandaloneDatabaseProvider(context.getApplicationContext());
        }
        return databaseProvider;
    }
}
