// Stand-in for the mobile ads SDK's ad request parcel (generated name c2.d4_2).
package c2;

import android.content.Context;

public final class d4_2 {
    public final l2_2 data;

    private d4_2(l2_2 data) {
        this.data = data;
    }

    public static d4_2 a(Context context, l2_2 data) {
        return new d4_2(data);
    }
}
