/*
 * A plain holder of public mutable fields, set through the constructor or directly, with no logic
 * of its own.
 */
package scene;

/**
 * A fish in HomeView, or a snowflake in the wallpaper: its centre, scale, speed and bitmap type.
 */
public class Fish {

    public float x, y, scale, speed;
    public int type;

    public Fish(float x, float y, float scale, float speed, int type) {
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.speed = speed;
        this.type = type;
    }
}
