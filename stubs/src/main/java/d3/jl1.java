// Stand-in for the mobile ads SDK's loader that does nothing (generated name d3.jl1).
package d3;

public final class jl1 implements uk1 {
    @Override
    public void f() {
    }

    @Override
    public void a(int value) {
    }

    @Override
    public void C(String config) {
    }
}
