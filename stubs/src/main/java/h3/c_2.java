// Stand-in for the mobile ads SDK's Parcel helper (generated name h3.c_2).
package h3;

import android.os.Parcel;

public final class c_2 {
    public static void b(Parcel data, b3.b_2 wrapper) {
        data.writeStrongBinder(wrapper);
    }
}
