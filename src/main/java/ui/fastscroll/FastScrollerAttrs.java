/*
 * Holds fourteen attribute resource IDs in ascending order in one shared, writable static array.
 */
package ui.fastscroll;

public abstract class FastScrollerAttrs {
    public static final int[] styleableAttrs = {2130969093, 2130969094, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162,
            2130969555, 2130969558, 2130969559, 2130969696, 2130969863, 2130969865, 2130969866};
}
