// Stand-in for the mobile ads SDK's executors (generated name d3.q30).
package d3;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class q30 {
    public static final Executor a = Executors.newCachedThreadPool();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
