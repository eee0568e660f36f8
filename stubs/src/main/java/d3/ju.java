// Stand-in for the mobile ads SDK's mediation adapter creator (generated name d3.ju).
package d3;

public final class ju {
}
