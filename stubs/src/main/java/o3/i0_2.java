// Stand-in for a plain class of the mobile ads SDK (generated name o3.i0_2) that DynamiteUtils supplies.
package o3;

public final class i0_2 {
}
