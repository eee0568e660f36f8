/*
 * A plain holder. position is the PointF passed in, not a copy, so anyone else holding it shares
 * it.
 */
package scene;

import android.graphics.PointF;

/**
 * A wave row: its anchor point and whether it is moving up.
 */
public class Wave {

    public PointF position;
    public boolean rising;

    public Wave(PointF position, boolean rising) {
        this.position = position;
        this.rising = rising;
    }
}
