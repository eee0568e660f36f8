// Stand-in for the mobile ads SDK's app-open ad loader builder (generated name c2.g_2).
package c2;

import android.content.Context;
import android.os.RemoteException;

import d3.ju;

public final class g_2 {
    private final String adUnitId;

    public g_2(n_2 clientApi, Context context, e4_2 adSize, String adUnitId, ju adapterCreator) {
        this.adUnitId = adUnitId;
    }

    /** The ad loader, a k0_2. */
    public Object d(Context context, boolean remote) throws RemoteException {
        return new k0_2(adUnitId);
    }
}
