/*
 * Holds default values for item count, scale, vertical offset and rotation, plus direction flags.
 * SLIDING_ flags are the bit values 1, 4 and 8, and the SLIDED_ values reuse 1 and 4.
 */
package com.talreren.ulian.mycenter.view;

public final class ItemConfig {

    public static final int DEFAULT_SHOW_ITEM = 3;
    public static final float DEFAULT_SCALE = 0.1f;
    public static final int DEFAULT_TRANSLATE_Y = 14;
    public static final float DEFAULT_ROTATE_DEGREE = 15f;

    public static final int SLIDING_NONE = 1;
    public static final int SLIDING_LEFT = 1 << 2;
    public static final int SLIDING_RIGHT = 1 << 3;
    public static final int SLIDED_LEFT = 1;
    public static final int SLIDED_RIGHT = 1 << 2;

}
