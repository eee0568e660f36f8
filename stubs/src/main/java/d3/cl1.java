// Stand-in for the mobile ads SDK's check whether signal loaders may run (generated name d3.cl1).
package d3;

import android.os.Build;

public final class cl1 {
    public static boolean a() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
