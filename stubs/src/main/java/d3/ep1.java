// Stand-in for a shared utility object of the mobile ads SDK (generated name d3.ep1).
package d3;

public final class ep1 {
}
