// Stand-in for the mobile ads SDK's settings manager (generated name c2.u2_2): it initialises once
// and then tells each queued listener. No ad service is reached.
package c2;

import android.content.Context;
import android.os.RemoteException;

import a2.b_2;

import d3.ju;

import java.util.ArrayList;

public final class u2_2 {
    private static final u2_2 instance = new u2_2();

    public final Object a = new Object();
    /** Queued listeners. */
    public final ArrayList<b_2> b = new ArrayList<>();
    /** Initialising. */
    public boolean c;
    /** Initialised. */
    public boolean d;
    public final Object e = new Object();
    /** The settings link, readied by a(Context). */
    public Link f;

    public static u2_2 c() {
        return instance;
    }

    public void a(Context context) {
        if (f == null) {
            f = new Link();
        }
    }

    /** Whether initialisation is done. */
    public boolean b() {
        return d;
    }

    public void e(Context context) {
        ArrayList<b_2> listeners;
        synchronized (a) {
            d = true;
            c = false;
            listeners = new ArrayList<>(b);
            b.clear();
        }
        for (b_2 listener : listeners) {
            listener.a();
        }
    }

    /** The link to the ads service's settings; there is no service here to tell. */
    public static final class Link {
        public void Z0(t2_2 statusListener) throws RemoteException {
        }

        public void G0(ju adapterCreator) throws RemoteException {
        }
    }
}
