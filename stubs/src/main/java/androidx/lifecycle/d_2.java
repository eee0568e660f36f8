// Stand-in for AndroidX GeneratedAdapter (generated name androidx.lifecycle.d_2).
package androidx.lifecycle;

public interface d_2 {
    /**
     * Unlike AndroidX GeneratedAdapter, no LifecycleOwner source is passed in.
     */
    void a(Lifecycle.Event event, boolean onAny, o_2 logger);
}
