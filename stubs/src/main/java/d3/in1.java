// Stand-in for the mobile ads SDK's signals event logger (generated name d3.in1).
package d3;

import android.util.Log;

public class in1 {
    /** The last signals outcome. */
    public static int e;

    public void a(int code, long durationMs, Exception error) {
        Log.d("SignalsLogger", "event " + code + " after " + durationMs + " ms" + (error == null ? "" : ": " + error));
    }
}
