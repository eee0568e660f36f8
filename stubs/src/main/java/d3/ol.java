// Stand-in for the mobile ads SDK's flag (generated name d3.ol): a setting with its current value.
package d3;

public final class ol {
    public Object value;

    public ol(Object value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
