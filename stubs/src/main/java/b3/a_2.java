// Stand-in for the mobile ads SDK's object wrapper interface (generated name b3.a_2).
package b3;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    /** A wrapper that lives in another process, reached through its binder. */
    final class Proxy extends h3.a_2 implements a_2 {
        public Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }
    }
}
