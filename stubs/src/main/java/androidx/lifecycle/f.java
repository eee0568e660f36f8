// Stand-in for AndroidX LifecycleRegistry (generated name androidx.lifecycle.f): the observers of
// one lifecycle, each reached through its generated adapter <observer class>_LifecycleAdapter.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public class f {
    private final Map<LifecycleObserver, d_2> adapters = new LinkedHashMap<>();

    /**
     * Unlike AndroidX LifecycleRegistry, adding sends no catch-up events and fails without a
     * generated adapter.
     */
    public void a(LifecycleObserver observer) {
        try {
            Class<?> adapter = Class.forName(observer.getClass().getName() + "_LifecycleAdapter", true,
                    observer.getClass().getClassLoader());
            adapters.put(observer, (d_2) adapter.getConstructor(observer.getClass()).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No lifecycle adapter for " + observer.getClass(), e);
        }
    }

    final void dispatch(Lifecycle.Event event) {
        for (d_2 adapter : adapters.values()) {
            adapter.a(event, false, new o_2());
        }
    }
}
