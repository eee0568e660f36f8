// Stand-in for AndroidX MethodCallsLogger (generated name androidx.lifecycle.o_2): method name to
// the bit mask of its calls in one dispatch.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public final class o_2 {
    public final Map<String, Integer> h = new HashMap<>();
}
