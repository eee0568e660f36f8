// Stand-in for the mobile ads SDK's ad size parcel (generated name c2.e4_2).
package c2;

public final class e4_2 {
    /** The app-open ad size. */
    public static e4_2 c() {
        return new e4_2();
    }
}
