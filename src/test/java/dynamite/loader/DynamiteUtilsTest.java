/*
 * Tests DynamiteUtils' loader choice, module loading, UTF-8 decoding and list helper on
 * Robolectric's application context. The flag vl.b and the counter in1.e are static and shared by
 * every test, so resetFlags restores them after each test; without it, results would depend on
 * test order.
 */
package dynamite.loader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import c2.z3_2;
import d3.in1;
import d3.jl1;
import d3.ol;
import d3.qo1;
import d3.vl;
import d3.wk1;
import d3.xb2;
import o3.i0_2;

@RunWith(RobolectricTestRunner.class)
public class DynamiteUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void resetFlags() {
        vl.b.value = true;
        in1.e = 0;
    }

    @Test
    public void loadModuleReturnsTheServiceAnswerWithoutWaiting() {
        long start = System.currentTimeMillis();
        // The 5000 ms bound checks that the call does not block waiting for an answer. An i of 1
        // is also what the answer that mn1 queues at construction carries.
        qo1 answer = DynamiteUtils.loadModule(context, 1, "ads", "1.0", new in1());
        assertTrue(System.currentTimeMillis() - start < 5000);
        assertEquals(1, answer.i);
        assertEquals(2, in1.e);
    }

    @Test
    public void selectLoaderGivesTheRecordingLoaderOnlyForAKnownTypeWhoseFlagIsOn() {
        // Types 4 and 23 get the recording wk1 and type 3 gets the do-nothing jl1. With vl.b off,
        // even type 7 falls back to jl1.
        assertEquals(4, ((wk1) DynamiteUtils.selectLoader(context, 4)).type);
        assertTrue(DynamiteUtils.selectLoader(context, 23) instanceof wk1);
        assertTrue(DynamiteUtils.selectLoader(context, 3) instanceof jl1);
        vl.b.value = false;
        assertTrue(DynamiteUtils.selectLoader(context, 7) instanceof jl1);
    }

    @Test
    public void createLoaderPassesTheConfigValueOnOnlyWhenItMatches() {
        z3_2 config = new z3_2();
        // "signal_1" matches qk.s7's pattern [A-Za-z0-9_]+, so it reaches the loader. "not an id!"
        // holds spaces and '!', so config stays null.
        config.v = "signal_1";
        wk1 loader = (wk1) DynamiteUtils.createLoader(context, 6, 9, config);
        assertTrue(loader.started);
        assertEquals(9, loader.value);
        assertEquals("signal_1", loader.config);
        config.v = "not an id!";
        assertNull(((wk1) DynamiteUtils.createLoader(context, 6, 9, config)).config);
        assertTrue(DynamiteUtils.createLoader(context, 1, 9, config) instanceof jl1);
    }

    @Test
    public void decodeThreeByteUtf8() throws Exception {
        char[] chars = new char[1];
        // E2 82 AC gives 2<<12 | 0x02<<6 | 0x2C = 0x20AC. E0 82 AC would be the overlong 0xAC and
        // ED A0 80 the surrogate 0xD800, and 0x41 is no continuation byte, so each of these
        // throws.
        DynamiteUtils.decodeThreeByteUtf8((byte) 0xE2, (byte) 0x82, (byte) 0xAC, chars, 0);
        assertEquals('\u20AC', chars[0]);
        assertThrows(xb2.class, () -> DynamiteUtils.decodeThreeByteUtf8((byte) 0xE0, (byte) 0x82, (byte) 0xAC, chars, 0));
        assertThrows(xb2.class, () -> DynamiteUtils.decodeThreeByteUtf8((byte) 0xED, (byte) 0xA0, (byte) 0x80, chars, 0));
        assertThrows(xb2.class, () -> DynamiteUtils.decodeThreeByteUtf8((byte) 0xE2, (byte) 0x82, (byte) 0x41, chars, 0));
    }

    @Test
    public void decodeFourByteUtf8DecodesToASurrogatePair() throws Exception {
        char[] chars = new char[3];
        // F0 9F 98 80 is U+1F600. Less 0x10000 that is 0xF600, which splits into 0xD800+0x3D and
        // 0xDC00+0x200, written at indexes 1 and 2. F0 8F gives the overlong 0xF600, F4 90 gives
        // 0x110000 (past U+10FFFF), and C0 is no continuation byte.
        DynamiteUtils.decodeFourByteUtf8((byte) 0xF0, (byte) 0x9F, (byte) 0x98, (byte) 0x80, chars, 1);
        assertArrayEquals(new char[] {0, '\uD83D', '\uDE00'}, chars);
        assertThrows(xb2.class, () -> DynamiteUtils.decodeFourByteUtf8((byte) 0xF0, (byte) 0x8F, (byte) 0x98, (byte) 0x80, chars, 0));
        assertThrows(xb2.class, () -> DynamiteUtils.decodeFourByteUtf8((byte) 0xF4, (byte) 0x90, (byte) 0x80, (byte) 0x80, chars, 0));
        assertThrows(xb2.class, () -> DynamiteUtils.decodeFourByteUtf8((byte) 0xF0, (byte) 0x9F, (byte) 0x98, (byte) 0xC0, chars, 0));
    }

    @Test
    public void addIfNotEmptySkipsEmptyValues() {
        ArrayList<Object> list = new ArrayList<>();
        // Only the flag's value is added, and only when it is neither empty nor null.
        DynamiteUtils.addIfNotEmpty(list, new ol("a"));
        DynamiteUtils.addIfNotEmpty(list, new ol(""));
        DynamiteUtils.addIfNotEmpty(list, new ol(null));
        assertEquals(Arrays.asList("a"), list);
    }

    @Test
    public void a_5SuppliesANewObject() {
        // Two calls must give distinct objects, so a_5 may not cache its result.
        DynamiteUtils utils = new DynamiteUtils();
        assertTrue(utils.a_5() instanceof i0_2);
        assertTrue(utils.a_5() != utils.a_5());
    }
}
