// Stand-in for the mobile ads SDK's ad request (generated name v1.e_2) and its builder.
package v1;

import c2.l2_2;

public final class e_2 {
    /** The request data. */
    public final l2_2 a;

    /**
     * The builder is ignored here, unlike the SDK.
     */
    public e_2(a_2 builder) {
        this.a = new l2_2();
    }

    public static final class a_2 {
    }
}
