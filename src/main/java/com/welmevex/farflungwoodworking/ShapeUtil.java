/*
 * Builds VoxelShapes from boxes in 1/16-block units, optionally mirrored top to bottom and turned
 * in quarter steps about the block's vertical center line; quarters() converts a facing into the
 * turn count make() expects.
 */
package com.welmevex.farflungwoodworking;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class ShapeUtil {

    private ShapeUtil() {
    }

    /**
     * How many 90° turns carry the north-facing template boxes to this facing.
     */
    public static int quarters(Direction facing) {
        // 2D data values run SOUTH 0, WEST 1, NORTH 2, EAST 3, so adding 2 gives NORTH 0, EAST 1,
        // SOUTH 2, WEST 3.
        return (facing.get2DDataValue() + 2) % 4;
    }

    /**
     * Union of boxes rotated about the block center. flip mirrors vertically.
     */
    public static VoxelShape make(double[][] boxes, int quarters, boolean flip) {
        VoxelShape shape = Shapes.empty();
        for (double[] box : boxes) {
            double x1 = box[0], y1 = box[1], z1 = box[2];
            double x2 = box[3], y2 = box[4], z2 = box[5];
            if (flip) {
                double t = y1;
                y1 = 16 - y2;
                y2 = 16 - t;
            }
            for (int i = 0; i < quarters; i++) {
                // Each turn maps (x, z) to (16 − z, x), carrying north to east; e.g. x 0–4, z 0–2
                // becomes x 14–16, z 0–4. New values are computed before any is assigned so none
                // is overwritten mid-turn.
                double nx1 = 16 - z2, nz1 = x1;
                double nx2 = 16 - z1, nz2 = x2;
                x1 = nx1; z1 = nz1; x2 = nx2; z2 = nz2;
            }
            shape = Shapes.or(shape, Block.box(x1, y1, z1, x2, y2, z2));
        }
        return shape;
    }
}
