// Stand-in for the mobile ads SDK's initialisation status listener (generated name c2.t2_2).
package c2;

public final class t2_2 {
    public final u2_2 manager;

    public t2_2(u2_2 manager) {
        this.manager = manager;
    }
}
