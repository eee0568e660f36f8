// Stand-in for the mobile ads SDK's load error (generated name v1.j_2).
package v1;

public final class j_2 extends a_2 {
    public j_2(String message) {
        super(message);
    }
}
