// Stand-in for the mobile ads SDK's request to the device's signals service (generated name
// d3.mn1). That service is not on this machine: the request fails at once, reports the failure
// and answers with the failure answer.
package d3;

import android.content.Context;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class mn1 {
    private static final int SERVICE_UNAVAILABLE = 2008;

    /** Receives the answer. */
    public final BlockingQueue<qo1> d = new LinkedBlockingQueue<>();
    /** The start time. */
    public final long g = System.currentTimeMillis();
    private final in1 logger;

    public mn1(Context context, int code, String first, String second, in1 logger) {
        this.logger = logger;
        b(SERVICE_UNAVAILABLE, g, new IllegalStateException("No signals service on this device."));
        d.add(new qo1(null, 1, 1));
    }

    public void b(int code, long startTime, Exception error) {
        logger.a(code, System.currentTimeMillis() - startTime, error);
    }
}
