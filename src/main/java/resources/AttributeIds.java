/*
 * Holds fixed integer tables. The arrays contain large id values, and the single constants are
 * small non-negative numbers from 0 to 14. Nothing in this class reads these values or connects a
 * constant to an array, so callers decide which constant goes with which array. Each scalar is a
 * compile-time constant, so Java copies its value into every class that uses it. A changed value
 * only reaches those classes after they are recompiled.
 */
package resources;

public final class AttributeIds {
    /**
     * Has two entries, so the only positions inside it are 0 and 1.
     */
    public static final int[] styleableA = {2130968622, 2130968897};
    public static final int attrA = 3;
    public static final int attrA0 = 2;
    /**
     * The constants named with Low form runs of consecutive values: attrLowA0 through attrLowE0 go
     * up from 10 to 14. From attrLowG0 to attrLowR0 the values go from 0 to 9, and attrLowG0 and
     * attrLowI0 are both 0. Later runs start again at 0.
     */
    public static final int attrLowA0 = 10;

    public static final int attrB = 0;
    public static final int attrB0 = 3;
    public static final int attrLowB0 = 11;

    public static final int attrC = 0;
    public static final int attrC0 = 4;
    public static final int attrC1 = 1;
    public static final int attrLowC0 = 12;

    /**
     * Has one entry, so position 0 is the only position inside it.
     */
    public static final int[] styleableD = {2130968629};
    public static final int attrD0 = 5;
    public static final int attrD1 = 13;

    /**
     * Has five entries, covering positions 0 to 4.
     */
    public static final int[] styleableF = {2130968860, 2130969248, 2130969301, 2130969383, 2130969384};
    public static final int attrE = 0;
    public static final int attrE0 = 6;
    public static final int attrE1 = 0;
    public static final int attrLowE0 = 14;

    public static final int attrG = 0;
    public static final int attrG0 = 0;
    public static final int attrG1 = 1;
    public static final int attrLowG0 = 0;

    public static final int attrH = 1;
    public static final int attrH0 = 1;
    public static final int attrH1 = 2;

    public static final int attrI = 2;
    public static final int attrI1 = 3;
    public static final int attrLowI0 = 0;

    public static final int attrJ = 3;
    public static final int attrJ0 = 0;
    public static final int attrJ1 = 4;
    public static final int attrLowJ0 = 1;

    public static final int[] styleableK = {2130968667, 2130968668};
    /**
     * The plain 0-suffixed constants from attrK0 to attrS0 go up by one from 1 to 9. Earlier,
     * attrA0 to attrE0 went up from 2 to 6.
     */
    public static final int attrK0 = 1;
    public static final int attrLowK0 = 2;

    public static final int attrL = 0;
    public static final int attrL0 = 2;
    public static final int attrL1 = 0;
    public static final int attrLowL0 = 3;

    public static final int attrM = 1;
    public static final int attrM0 = 3;
    public static final int attrM1 = 1;
    public static final int attrLowM0 = 4;

    /**
     * attrLowN0 is declared before attrN, yet it belongs to the run between attrLowM0 and
     * attrLowO0. The order of declarations has no effect on any value.
     */
    public static final int attrLowN0 = 5;

    public static final int attrN = 2;
    public static final int attrN0 = 4;
    public static final int attrO = 3;
    public static final int attrO0 = 5;
    public static final int attrO1 = 0;
    public static final int attrLowO0 = 6;

    public static final int attrP0 = 6;
    public static final int attrP1 = 2;
    public static final int attrLowP0 = 7;

    public static final int attrQ = 0;
    public static final int attrQ0 = 7;
    public static final int attrQ1 = 3;
    public static final int attrLowQ0 = 8;

    public static final int attrR = 1;
    public static final int attrR0 = 8;
    public static final int attrLowR0 = 9;

    public static final int attrS = 2;
    public static final int attrS0 = 9;
    public static final int attrS1 = 0;
    public static final int attrLowT0 = 0;

    public static final int attrT = 3;
    public static final int attrT1 = 1;

    public static final int attrU = 4;
    public static final int attrU1 = 2;
    public static final int attrLowU0 = 1;

    public static final int attrV = 5;
    public static final int attrV1 = 3;
    public static final int attrLowV0 = 2;
    public static final int attrLowW0 = 3;

    public static final int attrW = 6;
    public static final int attrX = 7;
    public static final int attrX1 = 0;
    public static final int attrLowY0 = 0;

    public static final int attrY = 8;
    public static final int attrY1 = 1;
    public static final int attrLowZ0 = 1;

    public static final int attrZ = 9;
    public static final int attrZ1 = 2;

    public static final int[] styleableB = {2130969229};
    public static final int[] styleableR = {2130968772, 2130968773, 2130968774, 2130968775};

    public static final int[] styleableW = {2130968634, 2130968635, 2130968636, 2130968638};
    public static final int[] styleableDa = {2130969612};

    /**
     * styleableN, styleableFa, styleableP and styleableI all begin with the same two values,
     * 16842904 and 16842906, and differ after those.
     */
    public static final int[] styleableN = {16842904, 16842906, 2130968684, 2130968685};

    public static final int[] styleableKa = {2130968614, 2130968960, 2130968961, 2130969308};
    public static final int[] styleableFa = {16842904, 16842906, 2130969267, 2130969268};
    /**
     * This is the longest array in the class, with 15 entries covering positions 0 to 14.
     */
    public static final int[] styleableP = {16842904, 16842906, 2130968738, 2130968740, 2130968952, 2130968958, 2130969385, 2130969386, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969763, 2130969785};
    public static final int[] styleableLowF = {2130969418};
    /**
     * Has ten entries, the same count as styleableI.
     */
    public static final int[] styleableLowH = {2130968937, 2130968938, 2130968945, 2130968946, 2130969421, 2130969422, 2130969578, 2130969579, 2130969586, 2130969587};
    public static final int[] styleableLowS = {16843087, 2130969447, 2130969448, 2130969449};
    public static final int[] styleableLowX = {2130968689, 2130968691, 2130968852, 2130968858, 2130968859, 2130969731, 2130969732};
    public static final int[] styleableLowFa = {2130969450, 2130969451};
    public static final int[] styleableI = {16842904, 16842906, 2130969675, 2130969676, 2130969677, 2130969678, 2130969679, 2130969680, 2130969681, 2130969682};
}
