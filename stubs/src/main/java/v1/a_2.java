// Stand-in for the mobile ads SDK's ad error (generated name v1.a_2).
package v1;

public class a_2 {
    /** The message. */
    public final String b;

    public a_2(String message) {
        this.b = message;
    }
}
