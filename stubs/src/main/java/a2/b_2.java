// Stand-in for the mobile ads SDK's initialisation-complete listener (generated name a2.b_2).
package a2;

public interface b_2 {
    void a();
}
