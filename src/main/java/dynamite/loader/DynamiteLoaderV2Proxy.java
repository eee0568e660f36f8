/*
 * Follows the same pattern as DynamiteLoaderProxy for a second interface name. Each method fills a
 * b0 Parcel with wrapper, name, code and fallbackWrapper, in that order, and passes it to N with
 * its own code.
 */
package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderV2Proxy extends h3.a_2 {
    public DynamiteLoaderV2Proxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final b3.a_2 fetchModuleContextV2(b3.b_2 wrapper, String name, int code, b3.b_2 fallbackWrapper) throws RemoteException {
        Parcel data = b0();
        h3.c_2.b(data, wrapper);
        data.writeString(name);
        data.writeInt(code);
        h3.c_2.b(data, fallbackWrapper);
        return androidx.activity.e_2.b(N(data, 3));
    }

    public final b3.a_2 fetchModuleVersionV2(b3.b_2 wrapper, String name, int code, b3.b_2 fallbackWrapper) throws RemoteException {
        Parcel data = b0();
        h3.c_2.b(data, wrapper);
        data.writeString(name);
        data.writeInt(code);
        h3.c_2.b(data, fallbackWrapper);
        // Takes the same arguments in the same order as fetchModuleContextV2; only the code passed
        // to N differs, 2 instead of 3.
        return androidx.activity.e_2.b(N(data, 2));
    }
}
