// Stand-in for the mobile ads SDK's app-open ad load task (generated name x1.b_2), run on an
// executor.
package x1;

import android.content.Context;
import android.os.RemoteException;

import c2.d4_2;
import c2.e4_2;
import c2.g_2;
import c2.k0_2;
import c2.p_2;

import d3.a40;
import d3.ju;
import d3.yf;

import v1.e_2;

public final class b_2 implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final e_2 request;
    private final a_2.a_3 callback;

    /**
     * The orientation argument is dropped here, while the SDK's app-open load passes it on.
     */
    public b_2(Context context, String adUnitId, e_2 request, a_2.a_3 callback, int orientation) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            k0_2 loader = (k0_2) new g_2(p_2.f.b, context, e4_2.c(), adUnitId, new ju()).d(context, false);
            loader.v3(new yf(callback, adUnitId));
            loader.m1(d4_2.a(context, request.a));
        } catch (RemoteException e) {
            a40.i("#007 Could not call remote method.", e);
        }
    }
}
