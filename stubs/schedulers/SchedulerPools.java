// Stand-in for RxJava's SchedulerPoolFactory (readable name in app.startup): the tracked executor pools.
package schedulers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class SchedulerPools {
    public static final Map<ScheduledThreadPoolExecutor, Object> pools = new ConcurrentHashMap<>();
}
