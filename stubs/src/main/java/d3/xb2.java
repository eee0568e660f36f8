// Stand-in for the protobuf runtime's invalid-data exception as the mobile ads SDK carries it
// (generated name d3.xb2).
package d3;

import java.io.IOException;

public final class xb2 extends IOException {
    public xb2(String message) {
        super(message);
    }

    public static xb2 b() {
        return new xb2("Protocol message had invalid UTF-8.");
    }
}
