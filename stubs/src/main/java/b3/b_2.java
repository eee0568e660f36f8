// Stand-in for the mobile ads SDK's object wrapper (generated name b3.b_2): an object held in a
// local binder, so that it can cross a Parcel and come back as itself.
package b3;

import android.os.Binder;
import android.os.IBinder;

public final class b_2 extends Binder implements a_2 {
    public final Object value;

    public b_2(Object value) {
        this.value = value;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
