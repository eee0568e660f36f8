// Stand-in for the mobile ads SDK's holder of the shared d3.ep1 (generated name d3.t30).
package d3;

public final class t30 {
    public static final ep1 b = new ep1();
}
