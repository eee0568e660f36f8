/*
 * Checks what the loader proxies write into a binder transaction and what they return. Each test
 * hands a proxy a RemoteLoader: a local Binder built with the interface token the proxy must send
 * and a layout string saying how to read each argument. The test then checks the transaction code,
 * the arguments read back in order, and that the answer binder comes back as the same object.
 * Being local, the binder runs onTransact within the transact call itself.
 */
package dynamite.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import b3.b_2;

@RunWith(RobolectricTestRunner.class)
public class DynamiteLoaderProxyTest {
    /**
     * enforceInterface rejects a request whose token differs, so V1 proxies are tested against V1
     * and the V2 proxy against V2.
     */
    static final String V1 = "com.google.android.gms.dynamite.IDynamiteLoader";
    static final String V2 = "com.google.android.gms.dynamite.IDynamiteLoaderV2";

    /** The caller's part: a local binder playing the remote loader. */
    static final class RemoteLoader extends Binder {
        final String descriptor;
        /**
         * One letter per argument: w reads a binder, s a string, i an int, and any other letter
         * (here l) a long.
         */
        final String layout;
        final List<Object> received = new ArrayList<>();
        final b_2 answer;
        int code;

        RemoteLoader(String descriptor, String layout, b_2 answer) {
            this.descriptor = descriptor;
            this.layout = layout;
            this.answer = answer;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            data.enforceInterface(descriptor);
            for (char kind : layout.toCharArray()) {
                // The (Object) casts keep an int boxed as Integer. Without them the last
                // conditional would widen readInt to long, and 3 would no longer equal the Integer
                // 3 in Arrays.asList.
                received.add(kind == 'w' ? data.readStrongBinder() : kind == 's' ? data.readString()
                        : kind == 'i' ? (Object) data.readInt() : (Object) data.readLong());
            }
            // The exception header goes first because the proxy side calls readException before it
            // reads the answer binder.
            reply.writeNoException();
            reply.writeStrongBinder(answer);
            return true;
        }
    }

    private final b_2 wrapper = new b_2("context");
    private final b_2 fallback = new b_2("fallback");
    private final b_2 module = new b_2("module");

    @Test
    public void fetchModuleContextSendsTransaction4() throws Exception {
        RemoteLoader remote = new RemoteLoader(V1, "wsi", module);
        // assertSame holds because a b_2 attaches itself as its own local interface, so the binder
        // that is read back can resolve to that very object.
        assertSame(module, new DynamiteLoaderProxy(remote).fetchModuleContext(wrapper, "ads", 3));
        assertEquals(4, remote.code);
        assertEquals(Arrays.asList(wrapper, "ads", 3), remote.received);
    }

    @Test
    public void fetchModuleContextWithFallbackSendsTheFallbackLast() throws Exception {
        RemoteLoader remote = new RemoteLoader(V1, "wsiw", module);
        assertSame(module, new DynamiteLoaderProxy(remote).fetchModuleContextWithFallback(wrapper, "ads", 3, fallback));
        assertEquals(8, remote.code);
        assertEquals(Arrays.asList(wrapper, "ads", 3, fallback), remote.received);
    }

    @Test
    public void fetchModuleByVersionSendsTheBooleanAsAnInt() throws Exception {
        RemoteLoader remote = new RemoteLoader(V1, "wsil", module);
        assertSame(module, new DynamiteLoaderProxy(remote).fetchModuleByVersion(wrapper, "ads", true, 42L));
        assertEquals(7, remote.code);
        // true reaches the remote as the int 1, and 42L is read back as a long.
        assertEquals(Arrays.asList(wrapper, "ads", 1, 42L), remote.received);
    }

    @Test
    public void fetchModuleVersionSendsTransaction2AndANullWrapperReadsBackAsNull() throws Exception {
        // A null wrapper and a null answer both cross as null binders, so the call returns null.
        RemoteLoader remote = new RemoteLoader(V1, "wsi", null);
        assertNull(new DynamiteLoaderProxy(remote).fetchModuleVersion(null, "ads", 0));
        assertEquals(2, remote.code);
        assertEquals(Arrays.asList(null, "ads", 0), remote.received);
    }

    @Test
    public void fetchModuleContextV2SendsTransaction3() throws Exception {
        RemoteLoader remote = new RemoteLoader(V2, "wsiw", module);
        assertSame(module, new DynamiteLoaderV2Proxy(remote).fetchModuleContextV2(wrapper, "ads", 5, fallback));
        assertEquals(3, remote.code);
        assertEquals(Arrays.asList(wrapper, "ads", 5, fallback), remote.received);
    }

    @Test
    public void fetchModuleVersionV2SendsTransaction2() throws Exception {
        RemoteLoader remote = new RemoteLoader(V2, "wsiw", module);
        assertSame(module, new DynamiteLoaderV2Proxy(remote).fetchModuleVersionV2(wrapper, "ads", 5, fallback));
        assertEquals(2, remote.code);
        assertEquals(Arrays.asList(wrapper, "ads", 5, fallback), remote.received);
    }
}
