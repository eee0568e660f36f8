// Stand-in for the mobile ads SDK's signal loader type (generated name d3.uk1).
package d3;

public interface uk1 {
    void f();

    void a(int value);

    void C(String config);
}
