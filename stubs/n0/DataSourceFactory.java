// Stand-in for the app's media3 cache-backed DataSource.Factory under n0: reads through a SimpleCache in the cache folder.
package n0;

import android.content.Context;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;

public final class DataSourceFactory implements DataSource.Factory {
    private static SimpleCache cache;
    private final CacheDataSource.Factory factory;

    public DataSourceFactory(Context context, DatabaseProvider databaseProvider) {
        synchronized (DataSourceFactory.class) {
            if (cache == null) {
                cache = new SimpleCache(new File(context.getCacheDir(), "video"), new NoOpCacheEvictor(), databaseProvider);
            }
        }
        this.factory = new CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(new DefaultDataSource.Factory(context));
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
