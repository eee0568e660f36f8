// Stand-in for the mobile ads SDK's signals answer (generated name d3.qo1).
package d3;

public final class qo1 {
    public final Object value;
    public final int status;
    public final int i;

    public qo1(Object value, int status, int i) {
        this.value = value;
        this.status = status;
        this.i = i;
    }
}
