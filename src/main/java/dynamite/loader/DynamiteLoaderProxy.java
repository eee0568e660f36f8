/*
 * Stub methods that each take a Parcel from the inherited b0 and write their arguments into it.
 * Each then passes the Parcel to the inherited N with a method-specific code and converts the
 * reply with androidx.activity.e_2.b. The interface name string goes to the h3.a_2 constructor
 * together with the binder.
 */
package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends h3.a_2 {
    public DynamiteLoaderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final b3.a_2 fetchModuleContext(b3.b_2 wrapper, String name, int code) throws RemoteException {
        // Write order is wrapper, name, code; Parcel values are read back in the order written, so
        // reordering these calls changes what the receiving side reads.
        Parcel data = b0();
        h3.c_2.b(data, wrapper);
        data.writeString(name);
        data.writeInt(code);
        return androidx.activity.e_2.b(N(data, 4));
    }

    public final b3.a_2 fetchModuleContextWithFallback(b3.b_2 wrapper, String name, int code, b3.b_2 fallbackWrapper) throws RemoteException {
        Parcel data = b0();
        h3.c_2.b(data, wrapper);
        data.writeString(name);
        data.writeInt(code);
        h3.c_2.b(data, fallbackWrapper);
        return androidx.activity.e_2.b(N(data, 8));
    }

    public final b3.a_2 fetchModuleByVersion(b3.b_2 wrapper, String name, boolean enabled, long value) throws RemoteException {
        Parcel data = b0();
        h3.c_2.b(data, wrapper);
        data.writeString(name);
        // The boolean is sent as an int, 1 or 0, ahead of the long.
        data.writeInt(enabled ? 1 : 0);
        data.writeLong(value);
        return androidx.activity.e_2.b(N(data, 7));
    }

    public final b3.a_2 fetchModuleVersion(b3.b_2 wrapper, String name, int code) throws RemoteException {
        Parcel data = b0();
        h3.c_2.b(data, wrapper);
        data.writeString(name);
        data.writeInt(code);
        return androidx.activity.e_2.b(N(data, 2));
    }
}
