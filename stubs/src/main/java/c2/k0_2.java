// Stand-in for the mobile ads SDK's ad loader (generated name c2.k0_2). No ad service is reached:
// a load delivers a new app-open ad on the main looper, or an error for an empty ad unit id.
package c2;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import d3.yf;

import v1.j_2;

public final class k0_2 {
    private final String adUnitId;
    private yf callback;

    k0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void v3(yf callback) throws RemoteException {
        this.callback = callback;
    }

    public void m1(d4_2 request) throws RemoteException {
        final yf target = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                target.callback.f(new j_2("Invalid ad unit id."));
            } else {
                target.callback.h(new x1.a_2());
            }
        });
    }
}
