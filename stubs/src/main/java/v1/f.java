// Stand-in for the mobile ads SDK's ad size in dp (generated name v1.f).
package v1;

public final class f {
    /** The medium rectangle. */
    public static final f j = new f(300, 250);
    /** The invalid size. */
    public static final f l = new f(0, 0);

    public final int width;
    public final int height;
    /** Adaptive. */
    public boolean d;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
