// Stand-in for the mobile ads SDK's second initialisation task (generated name c2.s2_2).
package c2;

import android.content.Context;

public final class s2_2 extends r2_2 {
    public s2_2(u2_2 manager, Context context) {
        super(manager, context);
    }
}
