// Stand-in for the mobile ads SDK's ad request data (generated name c2.l2_2).
package c2;

public final class l2_2 {
}
