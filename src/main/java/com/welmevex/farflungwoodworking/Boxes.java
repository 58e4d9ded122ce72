package com.welmevex.farflungwoodworking;

/**
 * Voxel boxes in block-local space (0..16), converted to shapes at runtime via
 * {@link ShapeUtil}. All boxes are {x0,y0,z0,x1,y1,z1} pairs with y0 &lt; y1.
 */
public final class Boxes {
    private Boxes() {}

    // ---- chair ----
    public static final double[][] CHAIR_L = {
            {2, 7, 2, 14, 9, 14},       // seat
            {2, 0, 2, 4, 7, 4},         // front legs
            {12, 0, 2, 14, 7, 4},
            {2, 0, 12, 4, 16, 14},      // back legs run the full backrest height
            {12, 0, 12, 14, 16, 14},
            {4, 10, 12, 12, 15, 14},    // backrest panel between the back posts
    };
    /**
     * Upper-block boxes of the chair, stacked above CHAIR_L.
     */
    public static final double[][] CHAIR_U = {
            {2, 0, 12, 4, 10, 14},
            {12, 0, 12, 14, 10, 14},
            {2, 6, 12, 14, 10, 14},
            {4, 0, 12, 12, 5, 14},
    };

    // ---- shelf: wall-mounted, against the +Z side ----
    public static final double[][] SHELF = {
            {0, 7, 6, 16, 9, 16},
            {1, 5, 8, 3, 7, 16},
            {13, 5, 8, 15, 7, 16},
    };

    // ---- bird table: base, post, tray and rim ----
    public static final double[][] BIRD = {
            {4, 0, 4, 12, 2, 12},      // small base collar
            {6, 2, 6, 10, 10, 10},     // post
            {1, 10, 1, 15, 12, 15},    // tray
            {1, 12, 1, 15, 13, 2},     // low rim around the tray
            {1, 12, 14, 15, 13, 15},
            {1, 12, 2, 2, 13, 14},
            {14, 12, 2, 15, 13, 14},
    };
    public static final double[][] TABLE_TOP = {   // table top
            {0, 13, 0, 16, 16, 16},
    };
    public static final double[][] TABLE_LEG = {   // leg, up to the underside of the top
            {1, 0, 1, 4, 13, 4},
    };
    /**
     * Each step drops 4 pixels and moves 4 pixels toward +Z, reaching the wall face at Z 16.
     */
    public static final double[][] CORBEL = {      // stepped corbel
            {4, 12, 0, 12, 16, 16},
            {4, 8, 4, 12, 12, 16},
            {4, 4, 8, 12, 8, 16},
            {4, 0, 12, 12, 4, 16},
    };
    /**
     * Each 2-pixel drop moves 2 pixels toward +Z, tracing a 45 degree line.
     */
    public static final double[][] BRACE = {       // diagonal brace in 2-pixel steps
            {6, 14, 0, 10, 16, 16}, {6, 12, 2, 10, 14, 16},
            {6, 10, 4, 10, 12, 16}, {6, 8, 6, 10, 10, 16},
            {6, 6, 8, 10, 8, 16},   {6, 4, 10, 10, 6, 16},
            {6, 2, 12, 10, 4, 16},  {6, 0, 14, 10, 2, 16},
    };
    public static final double[][] GALLOWS = {     // upright post, top beam and stepped strut
            {6, 0, 14, 10, 16, 16},
            {6, 12, 0, 10, 16, 14},
            {6, 10, 10, 10, 12, 14},
            {6, 8, 12, 10, 10, 14},
    };

    // ---- picnic table ----
    // Index = (axisX ? 0 : 4) + (far ? 2 : 0) + (side ? 1 : 0).
    public static final double[][][] PICNIC = {
            // axis X
            {
                    {0, 6, 0, 16, 8, 8}, {0, 13, 8, 16, 15, 16},
                    {3, 0, 11, 5, 13, 13}, {3, 0, 2, 5, 6, 4}, {3, 2, 2, 5, 4, 16},
            },
            {
                    {0, 6, 8, 16, 8, 16}, {0, 13, 0, 16, 15, 8},
                    {3, 0, 3, 5, 13, 5}, {3, 0, 12, 5, 6, 14}, {3, 2, 0, 5, 4, 14},
            },
            {
                    {0, 6, 0, 16, 8, 8}, {0, 13, 8, 16, 15, 16},
                    {11, 0, 11, 13, 13, 13}, {11, 0, 2, 13, 6, 4}, {11, 2, 2, 13, 4, 16},
            },
            {
                    {0, 6, 8, 16, 8, 16}, {0, 13, 0, 16, 15, 8},
                    {11, 0, 3, 13, 13, 5}, {11, 0, 12, 13, 6, 14}, {11, 2, 0, 13, 4, 14},
            },
            // axis Z
            {
                    {0, 6, 0, 8, 8, 16}, {8, 13, 0, 16, 15, 16},
                    {11, 0, 3, 13, 13, 5}, {2, 0, 3, 4, 6, 5}, {2, 2, 3, 16, 4, 5},
            },
            {
                    {8, 6, 0, 16, 8, 16}, {0, 13, 0, 8, 15, 16},
                    {3, 0, 3, 5, 13, 5}, {12, 0, 3, 14, 6, 5}, {0, 2, 3, 14, 4, 5},
            },
            {
                    {0, 6, 0, 8, 8, 16}, {8, 13, 0, 16, 15, 16},
                    {11, 0, 11, 13, 13, 13}, {2, 0, 11, 4, 6, 13}, {2, 2, 11, 16, 4, 13},
            },
            {
                    {8, 6, 0, 16, 8, 16}, {0, 13, 0, 8, 15, 16},
                    {3, 0, 11, 5, 13, 13}, {12, 0, 11, 14, 6, 13}, {0, 2, 11, 14, 4, 13},
            },
    };

    /** Boxes for one part of a picnic table. */
    public static double[][] picnic(boolean axisX, boolean far, boolean side) {
        // All three flags are needed to select one of the eight entries; no bounds check is
        // required.
        return PICNIC[(axisX ? 0 : 4) + (far ? 2 : 0) + (side ? 1 : 0)];
    }
}
