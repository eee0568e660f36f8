// Stand-in for the mobile ads SDK's thread precondition (generated name v2.l_2).
package v2;

import android.os.Looper;

public final class l_2 {
    public static void b(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
