// Stand-in for the mobile ads SDK's configuration flags (generated name d3.qk).
package d3;

import android.content.Context;

public final class qk {
    public static final ol J8 = new ol(false);
    public static final ol K8 = new ol(false);
    /** The pattern that a loader's configuration value must match. */
    public static final ol s7 = new ol("[A-Za-z0-9_]+");

    /** Readies the flags; they are held in memory here, so there is nothing to read. */
    public static void a(Context context) {
    }
}
