// Stand-in for the mobile ads SDK's client singletons (generated name c2.p_2).
package c2;

public final class p_2 {
    public static final p_2 f = new p_2();

    /** The client API. */
    public final n_2 b = new n_2();
}
