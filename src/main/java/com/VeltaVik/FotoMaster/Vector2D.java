/*
 * Mutable 2D float vector: the static helpers return new vectors, while set, add and copyFrom
 * change this one and return it for chaining.
 */
package com.VeltaVik.FotoMaster;

public class Vector2D {
    private float x;
    private float y;

    public Vector2D() {
        super();
    }

    public Vector2D(final float x, final float y) {
        this.x = x;
        this.y = y;
    }

    public Vector2D(final Vector2D v) {
        x = v.x;
        y = v.y;
    }

    /**
     * Returns the angle of v2 minus that of v1 in radians, unwrapped, so within -2π to 2π; e.g. v1
     * along x and v2 along y gives π/2. A zero vector counts as angle 0.
     */
    public static float angleBetween(final Vector2D v1, final Vector2D v2) {
        final Vector2D normalizedV1 = normalize(v1);
        final Vector2D normalizedV2 = normalize(v2);
        return (float) (Math.atan2(normalizedV2.y, normalizedV2.x) - Math
                .atan2(normalizedV1.y, normalizedV1.x));
    }

    public static Vector2D normalize(final Vector2D v) {
        final float l = v.length();
        // A zero-length vector yields (0, 0) instead of dividing by zero.
        return l == 0 ? new Vector2D() : new Vector2D(v.x / l, v.y / l);
    }

    public static Vector2D subtract(final Vector2D v1, final Vector2D v2) {
        return new Vector2D(v1.x - v2.x, v1.y - v2.y);
    }

    public float length() {
        return (float) Math.sqrt(x * x + y * y);
    }

    public Vector2D set(final float x, final float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public float getX() {
        return x;
    }

    public Vector2D add(final Vector2D v) {
        x += v.getX();
        y += v.getY();
        return this;
    }

    public float getY() {
        return y;
    }

    public Vector2D copyFrom(final Vector2D p) {
        x = p.getX();
        y = p.getY();
        return this;
    }

    @Override
    public String toString() {
        return String.format("(%.4f, %.4f)", this.x, this.y);
    }
}
