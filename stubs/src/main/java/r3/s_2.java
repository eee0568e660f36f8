// Stand-in for the mobile ads SDK's supplier interface (generated name r3.s_2).
package r3;

public interface s_2 {
    Object a_5();
}
