// Stand-in for the mobile ads SDK's flags of where work runs (generated name d3.am).
package d3;

public final class am {
    public static final ol a = new ol(false);
    public static final ol b = new ol(false);
    public static final ol d = new ol(false);
}
