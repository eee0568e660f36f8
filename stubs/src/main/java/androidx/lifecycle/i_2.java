// Stand-in for AndroidX LifecycleObserver (generated name androidx.lifecycle.i_2).
package androidx.lifecycle;

public interface i_2 {
}
