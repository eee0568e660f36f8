// Stand-in for the mobile ads SDK's app-open load callback wrapper (generated name d3.yf).
package d3;

public final class yf {
    public final x1.a_2.a_3 callback;
    public final String adUnitId;

    public yf(x1.a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}
