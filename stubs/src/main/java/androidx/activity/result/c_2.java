// Stand-in for the mobile ads SDK's full-screen content callback (generated name
// androidx.activity.result.c_2).
package androidx.activity.result;

public abstract class c_2 {
    /** The ad was closed. */
    public void e() {
    }

    /** The ad could not be shown. */
    public void g(v1.a_2 error) {
    }

    /** The ad was shown. */
    public void k() {
    }
}
