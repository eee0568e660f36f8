/*
 * Mutable public state with no logic. HomeTest uses it for ships, and after a wrap expects type 1
 * to 4 and x just beyond the edge that matches movesLeft.
 */
package scene;

/**
 * An iceberg, or a ship: its centre x, waterline y, speed, direction, bitmap type and whether it
 * is drawn.
 */
public class Iceberg {

    public float x, y, speed;
    public boolean movesLeft;
    public int type;
    public boolean visible;

    public Iceberg(float x, float y, float speed, boolean movesLeft, int type, boolean visible) {
        this.x = x;
        this.y = y;
        this.speed = speed;
        this.movesLeft = movesLeft;
        this.type = type;
        this.visible = visible;
    }
}
