/*
 * Static helpers for module loading and UTF-8 decoding. loadModule blocks on an mn1 task for a
 * result and records the outcome in the shared static in1.e. createLoader picks a loader through
 * selectLoader and configures it only when it is a wk1. The decode methods turn multi-byte UTF-8
 * sequences into UTF-16 chars and throw what xb2.b() returns on malformed input.
 */
package dynamite.loader;

import android.content.Context;
import android.text.TextUtils;

import c2.r_2;
import c2.z3_2;

import d3.cl1;
import d3.in1;
import d3.jl1;
import d3.mn1;
import d3.ol;
import d3.qk;
import d3.qo1;
import d3.uk1;
import d3.vl;
import d3.wk1;
import d3.xb2;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import o3.i0_2;

import r3.s_2;

public final class DynamiteUtils implements s_2 {
    public static qo1 loadModule(Context context, int code, String first, String second, in1 logger) {
        mn1 task = new mn1(context, code, first, second, logger);
        qo1 result;
        try {
            // Waits up to 50 seconds; a null result, including the one set after an interruption,
            // is replaced at the end by new qo1(null, 1, 1), so callers never get null.
            result = task.d.poll(50000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            task.b(2009, task.g, e);
            result = null;
        }
        task.b(3004, task.g, null);
        if (result != null) {
            // Only a real result updates the static in1.e; the fallback leaves it unchanged.
            in1.e = result.i == 7 ? 3 : 2;
        }
        return result == null ? new qo1(null, 1, 1) : result;
    }

    public static uk1 createLoader(Context context, int type, int value, z3_2 config) {
        uk1 loader = selectLoader(context, type);
        if (!(loader instanceof wk1)) {
            return loader;
        }
        loader.f();
        loader.a(value);
        // config.v is applied only if it is non-empty and the whole string matches the pattern
        // read from r_2.d.c.a(qk.s7), since Pattern.matches anchors both ends.
        if (!TextUtils.isEmpty(config.v) && Pattern.matches((String) r_2.d.c.a(qk.s7), config.v)) {
            loader.C(config.v);
        }
        return loader;
    }

    public static uk1 selectLoader(Context context, int type) {
        // Returns a wk1 only if cl1.a() is true, type is a listed case and that case's flag reads
        // true; every other path yields a jl1.
        if (cl1.a()) {
            // Each supported type is gated by its own boolean flag.
            ol flag;
            // Cases are offset by 2: type 7 hits case 5 and flag vl.b; types 4, 5, 8, 9 and 10 use
            // vl.c; types 6 and 11 to 15 use vl.d; types 22 and 23 use vl.e.
            switch (type - 2) {
                case 2:
                case 3:
                case 6:
                case 7:
                case 8:
                    flag = vl.c;
                    break;
                case 4:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                    flag = vl.d;
                    break;
                case 5:
                    flag = vl.b;
                    break;
                case 20:
                case 21:
                    flag = vl.e;
                    break;
                default:
                    return new jl1();
            }
            if ((Boolean) flag.d()) {
                return new wk1(context, type);
            }
        }
        return new jl1();
    }

    /**
     * Returns a new i0_2 on every call.
     */
    @Override
    public Object a_5() {
        return new i0_2();
    }

    // Decodes a four-byte UTF-8 sequence into a surrogate pair at chars[offset] and chars[offset + 1].
    public static void decodeFourByteUtf8(byte first, byte second, byte third, byte fourth, char[] chars, int offset) throws xb2 {
        // The shift test rejects overlong forms and values past U+10FFFF. Lead F0 with second byte
        // 0x80 gives -16 >> 30 = -1, and lead F4 with second byte 0x90 gives 1073741824 >> 30 = 1;
        // both are rejected.
        if (isNotTrailByte(second) || (((first << 28) + (second + 112)) >> 30) != 0 || isNotTrailByte(third) || isNotTrailByte(fourth)) {
            throw xb2.b();
        }
        int codePoint = ((first & 7) << 18) | ((second & 63) << 12) | ((third & 63) << 6) | (fourth & 63);
        // U+1F600 gives 125 + 55232 = 55357 (0xD83D) for the high char and 512 + 56320 = 56832
        // (0xDE00) for the low one.
        chars[offset] = (char) ((codePoint >>> 10) + 55232);
        chars[offset + 1] = (char) ((codePoint & 1023) + 56320);
    }

    // Decodes a three-byte UTF-8 sequence, rejecting overlong forms and surrogates.
    public static void decodeThreeByteUtf8(byte first, byte second, byte third, char[] chars, int offset) throws xb2 {
        // Only leads E0 and ED get extra checks on the second byte, and first itself is not
        // range-checked here. Example: E2 82 AC gives 0x2000 | 0x80 | 0x2C = 0x20AC.
        if (isNotTrailByte(second) || (first == -32 && second < -96) || ((first == -19 && second >= -96) || isNotTrailByte(third))) {
            throw xb2.b();
        }
        chars[offset] = (char) (((first & 15) << 12) | ((second & 63) << 6) | (third & 63));
    }

    public static void addIfNotEmpty(ArrayList list, ol flag) {
        // TextUtils.isEmpty is also true for null, so a null or empty flag value adds nothing.
        String value = (String) flag.d();
        if (!TextUtils.isEmpty(value)) {
            list.add(value);
        }
    }

    /**
     * Continuation bytes 0x80 to 0xBF are -128 to -65 as signed Java bytes, so any value above -65
     * is not one.
     */
    public static boolean isNotTrailByte(byte value) {
        return value > -65;
    }
}
