// Stand-in for the mobile ads SDK's signal loader (generated name d3.wk1): it records what it is
// given.
package d3;

import android.content.Context;

public final class wk1 implements uk1 {
    public final int type;
    public boolean started;
    public int value;
    public String config;

    public wk1(Context context, int type) {
        this.type = type;
    }

    @Override
    public void f() {
        started = true;
    }

    @Override
    public void a(int value) {
        this.value = value;
    }

    @Override
    public void C(String config) {
        this.config = config;
    }
}
