// Stand-in for the mobile ads SDK's request configuration parcel (generated name c2.z3_2).
package c2;

public final class z3_2 {
    public String v;
}
