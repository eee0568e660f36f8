// Stand-in for a helper under the generated name androidx.activity.e_2: it reads an object
// wrapper back from a binder reply.
package androidx.activity;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class e_2 {
    /** Null for a null binder, the local wrapper itself for a local one, else a proxy over it. */
    public static b3.a_2 b(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(b3.a_2.DESCRIPTOR);
        return local instanceof b3.a_2 ? (b3.a_2) local : new b3.a_2.Proxy(binder);
    }
}
