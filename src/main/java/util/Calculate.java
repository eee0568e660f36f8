/*
 * One static helper that places a scaled bitmap around a centre point.
 */
package util;

public final class Calculate {

    /**
     * The left (or top) edge of a bitmap of the given size drawn at the given scale around
     * centre: centre - size * scale / divisor. A divisor of 2 centres it.
     */
    public static float offset(float size, float scale, float divisor, float centre) {
        // For example, size 100, scale 0.5, divisor 2 and centre 300 give 300 - 25 = 275.
        return centre - size * scale / divisor;
    }
}
