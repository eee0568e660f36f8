// Stand-in for the mobile ads SDK's signal loader flags (generated name d3.vl).
package d3;

public final class vl {
    public static final ol b = new ol(true);
    public static final ol c = new ol(true);
    public static final ol d = new ol(true);
    public static final ol e = new ol(true);
}
