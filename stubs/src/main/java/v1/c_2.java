// Stand-in for the mobile ads SDK's banner ad listener (generated name v1.c_2).
package v1;

public abstract class c_2 {
    /** The ad loaded. */
    public void c() {
    }

    /** The ad failed to load. */
    public void b(j_2 error) {
    }
}
