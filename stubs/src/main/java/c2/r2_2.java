// Stand-in for the mobile ads SDK's initialisation task (generated name c2.r2_2).
package c2;

import android.content.Context;

public class r2_2 implements Runnable {
    private final u2_2 manager;
    private final Context context;

    public r2_2(u2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
