/*
 * Forwards lifecycle events to MyApplication, but only ON_START reaches onMoveToForeground, and
 * only when not dispatched as an any-event call. When info is given, its h map keeps a bitmask per
 * method name so one dispatch cannot call the same method twice.
 */
package com.renlazo.penguinlivewallpapre;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.d_2;
import androidx.lifecycle.o_2;

import java.util.Map;

public class MyApplication_LifecycleAdapter implements d_2 {
    public final MyApplication app;

    @Override
    public final void a(Lifecycle.Event event, boolean onAny, o_2 info) {
        boolean hasLogger = info != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Call the observer method only once per dispatched event
                Map<String, Integer> calledMethods = info.h;
                // Example: no entry gives previous 0, so the call proceeds and 1 is stored; a
                // second dispatch with the same info reads 1 and returns.
                Integer mask = calledMethods.get("onMoveToForeground");
                int previous = mask != null ? mask : 0;
                boolean alreadyCalled = (previous & 1) != 0;
                calledMethods.put("onMoveToForeground", previous | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            app.onMoveToForeground();
        }
    }

    public MyApplication_LifecycleAdapter(MyApplication app) {
        this.app = app;
    }

}
