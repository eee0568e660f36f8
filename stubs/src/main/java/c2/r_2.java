// Stand-in for the mobile ads SDK's client singletons (generated name c2.r_2); c reads flags.
package c2;

import d3.ol;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    public static final class Flags {
        /** The flag's current value. */
        public Object a(ol flag) {
            return flag.d();
        }
    }
}
