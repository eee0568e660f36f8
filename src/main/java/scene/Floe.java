/*
 * Holds, with no logic of its own, what a scene needs to place and draw a floe: position, speed,
 * direction, bitmap types and the two penguin flags, all public and mutable.
 */
package scene;

/**
 * An ice floe and the penguins on it.
 */
public class Floe {

    public float x, y, speed;
    public boolean movesLeft;
    public int type, penguinType;
    public boolean singlePenguin, hidePenguins;

    public Floe(float x, float y, float speed, boolean movesLeft, int type, int penguinType,
            boolean singlePenguin, boolean hidePenguins) {
        this.x = x;
        this.y = y;
        this.speed = speed;
        this.movesLeft = movesLeft;
        this.type = type;
        this.penguinType = penguinType;
        this.singlePenguin = singlePenguin;
        this.hidePenguins = hidePenguins;
    }
}
