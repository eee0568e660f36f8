// Stand-in for the mobile ads SDK's client API (generated name c2.n_2).
package c2;

public final class n_2 {
}
