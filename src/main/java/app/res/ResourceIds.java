/*
 * Stores integer constants and integer arrays for other code to read, and computes nothing itself.
 * The int constants are small positions from 0 to 126. The int[] fields are id lists, each in
 * strictly ascending order. The shown code pairs no constant with a particular array, so the only
 * link between them is numeric: a position can be used on an array only if it is below that
 * array's length. The int constants are compile-time constants, so callers copy their values in
 * when compiled, while the arrays are read as shared objects at run time.
 */
package app.res;

// Attribute indices and styleable attribute id arrays.
public final class ResourceIds {
    /**
     * The same value recurs across many names: attrIndexA0, attrIndexB2, attrIndexB3 and
     * attrIndexG are all 0. A constant therefore identifies nothing on its own and means something
     * only against the array it is used with. Because these are inlined constants, changing one
     * has no effect on already compiled callers until they are rebuilt.
     */
    public static final int attrIndexA = 2;
    public static final int attrIndexA0 = 0;
    /**
     * attrIndexA1 through attrIndexV1 count from 1 to 22 in steps of one. The top value, 22, fits
     * only arrays with at least 23 entries: styleableIdsY1, styleableIdsW2B, styleableIdsLcA and
     * styleableIdsLcZ0.
     */
    public static final int attrIndexA1 = 1;
    public static final int attrIndexB = 3;
    public static final int attrIndexB0 = 1;
    public static final int attrIndexB1 = 2;
    public static final int attrIndexB2 = 0;
    public static final int attrIndexB3 = 0;
    public static final int attrIndexC = 4;
    /**
     * attrIndexC0 is 86, far above its neighbours. An index this large stays in bounds only on
     * styleableIdsLcZ0, the single array here with more than 33 entries. On any other array it
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int attrIndexC0 = 86;
    public static final int attrIndexC1 = 3;
    public static final int attrIndexC2 = 1;
    public static final int attrIndexC3 = 4;
    public static final int attrIndexD = 5;
    /**
     * attrIndexD0 through attrIndexN0 rise by one from 116 to 126, so every one of them needs the
     * 127-entry styleableIdsLcZ0.
     */
    public static final int attrIndexD0 = 116;
    public static final int attrIndexD1 = 4;
    public static final int attrIndexD2 = 2;
    public static final int attrIndexE0 = 117;
    public static final int attrIndexE1 = 5;
    public static final int attrIndexE2 = 3;
    public static final int attrIndexE3 = 0;
    public static final int attrIndexF0 = 118;
    public static final int attrIndexF1 = 6;
    public static final int attrIndexF2 = 4;
    public static final int attrIndexF3 = 1;
    public static final int attrIndexG = 0;
    public static final int attrIndexG0 = 119;
    public static final int attrIndexG1 = 7;
    public static final int attrIndexG3 = 2;
    public static final int attrIndexH = 1;
    public static final int attrIndexH0 = 120;
    public static final int attrIndexH1 = 8;
    public static final int attrIndexI = 2;
    public static final int attrIndexI0 = 121;
    public static final int attrIndexI1 = 9;
    public static final int attrIndexI3 = 0;
    public static final int attrIndexJ = 3;
    public static final int attrIndexJ0 = 122;
    public static final int attrIndexJ1 = 10;
    public static final int attrIndexJ3 = 1;
    public static final int attrIndexK = 4;
    public static final int attrIndexK0 = 123;
    public static final int attrIndexK1 = 11;
    public static final int attrIndexK2 = 0;
    public static final int attrIndexK3 = 2;
    public static final int attrIndexL = 5;
    public static final int attrIndexL0 = 124;
    public static final int attrIndexL1 = 12;
    public static final int attrIndexL2 = 1;
    public static final int attrIndexM = 6;
    public static final int attrIndexM0 = 125;
    public static final int attrIndexM1 = 13;
    public static final int attrIndexM2 = 2;
    public static final int attrIndexN = 7;
    /**
     * attrIndexN0 is 126, the last valid position of styleableIdsLcZ0. Raising it by even one
     * would put it out of range for every array in this class.
     */
    public static final int attrIndexN0 = 126;
    public static final int attrIndexN1 = 14;
    public static final int attrIndexN2 = 3;
    public static final int attrIndexO1 = 15;
    public static final int attrIndexO2 = 4;
    public static final int attrIndexP0 = 0;
    public static final int attrIndexP1 = 16;
    public static final int attrIndexP2 = 5;
    public static final int attrIndexQ1 = 17;
    public static final int attrIndexQ2 = 10;
    public static final int attrIndexR1 = 18;
    public static final int attrIndexR2 = 11;
    public static final int attrIndexS = 1;
    public static final int attrIndexS0 = 0;
    public static final int attrIndexS1 = 19;
    public static final int attrIndexS2 = 12;
    public static final int attrIndexT = 2;
    public static final int attrIndexT0 = 1;
    public static final int attrIndexT1 = 20;
    public static final int attrIndexT2 = 13;
    public static final int attrIndexU = 3;
    public static final int attrIndexU0 = 2;
    public static final int attrIndexU1 = 21;
    public static final int attrIndexU2 = 14;
    public static final int attrIndexV0 = 3;
    public static final int attrIndexV1 = 22;
    public static final int attrIndexV2 = 15;
    public static final int attrIndexW = 0;
    public static final int attrIndexX = 1;
    public static final int attrIndexX1 = 1;
    public static final int attrIndexX2 = 0;
    public static final int attrIndexY = 2;
    public static final int attrIndexY1 = 5;
    public static final int attrIndexY2 = 2;
    public static final int attrIndexZ = 3;
    public static final int attrIndexZ1 = 7;
    public static final int attrIndexZ2 = 3;
    public static final int attrIndexLcA2 = 8;
    /**
     * attrIndexLcA3 through attrIndexLcZ3 run from 4 to 29, one per letter, with no gaps. Position
     * 29 is the last slot of the 30-entry styleableIdsW2B and lies inside styleableIdsLcA and
     * styleableIdsLcZ0. Any shorter array throws on the upper part of this run.
     */
    public static final int attrIndexLcA3 = 4;
    public static final int attrIndexLcB = 0;
    public static final int attrIndexLcB0 = 0;
    public static final int attrIndexLcB3 = 5;
    public static final int attrIndexLcC = 1;
    public static final int attrIndexLcC0 = 1;
    public static final int attrIndexLcC2 = 0;
    public static final int attrIndexLcC3 = 6;
    public static final int attrIndexLcD = 2;
    public static final int attrIndexLcD0 = 2;
    public static final int attrIndexLcD2 = 2;
    public static final int attrIndexLcD3 = 7;
    public static final int attrIndexLcE = 3;
    public static final int attrIndexLcE0 = 3;
    public static final int attrIndexLcE1 = 0;
    public static final int attrIndexLcE3 = 8;
    public static final int attrIndexLcF = 7;
    public static final int attrIndexLcF0 = 4;
    public static final int attrIndexLcF1 = 1;
    public static final int attrIndexLcF3 = 9;
    public static final int attrIndexLcG = 9;
    public static final int attrIndexLcG0 = 5;
    public static final int attrIndexLcG1 = 2;
    public static final int attrIndexLcG2 = 0;
    public static final int attrIndexLcG3 = 10;
    public static final int attrIndexLcH = 10;
    public static final int attrIndexLcH0 = 6;
    public static final int attrIndexLcH1 = 3;
    public static final int attrIndexLcH2 = 1;
    public static final int attrIndexLcH3 = 11;
    public static final int attrIndexLcI = 14;
    public static final int attrIndexLcI1 = 4;
    public static final int attrIndexLcI3 = 12;
    public static final int attrIndexLcJ = 15;
    public static final int attrIndexLcJ0 = 1;
    public static final int attrIndexLcJ1 = 5;
    public static final int attrIndexLcJ2 = 0;
    public static final int attrIndexLcJ3 = 13;
    public static final int attrIndexLcK = 16;
    public static final int attrIndexLcK0 = 2;
    public static final int attrIndexLcK1 = 6;
    public static final int attrIndexLcK2 = 1;
    public static final int attrIndexLcK3 = 14;
    public static final int attrIndexLcL = 17;
    public static final int attrIndexLcL0 = 3;
    public static final int attrIndexLcL1 = 7;
    public static final int attrIndexLcL2 = 2;
    public static final int attrIndexLcL3 = 15;
    public static final int attrIndexLcM = 20;
    public static final int attrIndexLcM0 = 4;
    public static final int attrIndexLcM1 = 8;
    public static final int attrIndexLcM2 = 3;
    public static final int attrIndexLcM3 = 16;
    public static final int attrIndexLcN = 23;
    public static final int attrIndexLcN0 = 5;
    public static final int attrIndexLcN2 = 4;
    public static final int attrIndexLcN3 = 17;
    public static final int attrIndexLcO = 26;
    public static final int attrIndexLcO0 = 6;
    public static final int attrIndexLcO2 = 5;
    public static final int attrIndexLcO3 = 18;
    /**
     * attrIndexLcP to attrIndexLcS take the values 29 to 32. They need arrays of 30 to 33 entries.
     * Only styleableIdsW2B (30), styleableIdsLcA (33) and styleableIdsLcZ0 (127) are that long,
     * and 32 is exactly the last slot of styleableIdsLcA.
     */
    public static final int attrIndexLcP = 29;
    public static final int attrIndexLcP0 = 7;
    public static final int attrIndexLcP1 = 0;
    public static final int attrIndexLcP2 = 6;
    public static final int attrIndexLcP3 = 19;
    public static final int attrIndexLcQ = 30;
    public static final int attrIndexLcQ0 = 8;
    public static final int attrIndexLcQ1 = 1;
    public static final int attrIndexLcQ2 = 7;
    public static final int attrIndexLcQ3 = 20;
    public static final int attrIndexLcR = 31;
    public static final int attrIndexLcR0 = 9;
    public static final int attrIndexLcR2 = 8;
    public static final int attrIndexLcR3 = 21;
    public static final int attrIndexLcS = 32;
    public static final int attrIndexLcS0 = 10;
    public static final int attrIndexLcS1 = 0;
    public static final int attrIndexLcS2 = 9;
    public static final int attrIndexLcS3 = 22;
    public static final int attrIndexLcT0 = 11;
    public static final int attrIndexLcT1 = 1;
    public static final int attrIndexLcT2 = 10;
    public static final int attrIndexLcT3 = 23;
    public static final int attrIndexLcU = 0;
    public static final int attrIndexLcU0 = 12;
    public static final int attrIndexLcU1 = 2;
    public static final int attrIndexLcU2 = 11;
    public static final int attrIndexLcU3 = 24;
    public static final int attrIndexLcV0 = 13;
    public static final int attrIndexLcV1 = 3;
    public static final int attrIndexLcV2 = 12;
    public static final int attrIndexLcV3 = 25;
    public static final int attrIndexLcW = 0;
    public static final int attrIndexLcW0 = 14;
    public static final int attrIndexLcW1 = 4;
    public static final int attrIndexLcW2 = 13;
    public static final int attrIndexLcW3 = 26;
    public static final int attrIndexLcX0 = 17;
    public static final int attrIndexLcX1 = 5;
    public static final int attrIndexLcX2 = 14;
    public static final int attrIndexLcX3 = 27;
    public static final int attrIndexLcY0 = 18;
    public static final int attrIndexLcY2 = 15;
    public static final int attrIndexLcY3 = 28;
    public static final int attrIndexLcZ = 0;
    public static final int attrIndexLcZ1 = 0;
    public static final int attrIndexLcZ2 = 16;
    public static final int attrIndexLcZ3 = 29;
    /**
     * Each array lists its values in strictly ascending order, and the index constants refer to
     * positions within them. Inserting or removing an entry shifts every later position by one.
     * That silently changes which value each affected constant selects, with no compile error.
     */
    public static final int[] styleableIdsA0 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * The value 2130903408 appears in styleableIdsA2, styleableIdsLcA and styleableIdsW2B. The
     * same id can therefore sit at different positions in different arrays: index 4 (the last)
     * here, and index 26 in styleableIdsLcA.
     */
    public static final int[] styleableIdsA2 = new int[]{16842930, 16843126, 16843131, 16843362, 2130903408};
    public static final int[] styleableIdsA3 = new int[]{16842752, 16842970, 2130903392, 2130903393, 2130903481};
    /**
     * final fixes only the array reference; the elements stay writable. A write into any element
     * of these shared arrays is seen by every reader in the process for as long as the class stays
     * loaded.
     */
    public static final int[] styleableIdsB1 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] styleableIdsB2 = new int[]{16843126, 16843465, 2130903389};
    public static final int[] styleableIdsC1 = new int[]{16843173, 16844052};
    public static final int[] styleableIdsD1 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903183, 2130903186, 2130903358, 2130903436};
    public static final int[] styleableIdsD3 = new int[]{16842964, 2130903101, 2130903102};
    public static final int[] styleableIdsE = new int[]{2130903216, 2130903265};
    /**
     * styleableIdsE2 is one of five single-entry arrays, along with styleableIdsH2,
     * styleableIdsLcT, styleableIdsLcV and styleableIdsO0. Only position 0 is valid on them, so an
     * index constant of 1 or more throws.
     */
    public static final int[] styleableIdsE2 = new int[]{2130903450};
    public static final int[] styleableIdsF = new int[]{16842994, 2130903116, 2130903117, 2130903339, 2130903340, 2130903377, 2130903439, 2130903440};
    public static final int[] styleableIdsF2 = new int[]{2130903391, 2130903394};
    /**
     * styleableIdsG2 and styleableIdsO hold the same six values in the same order. They are still
     * two separate objects: a write into one leaves the other unchanged, and comparing them with
     * == gives false.
     */
    public static final int[] styleableIdsG2 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] styleableIdsH2 = new int[]{16843161};
    public static final int[] styleableIdsH3 = new int[]{16842960, 16842994, 16842995};
    public static final int[] styleableIdsI2 = new int[]{16842970, 16843039, 16843296, 16843364, 2130903127, 2130903142, 2130903173, 2130903251, 2130903261, 2130903272, 2130903413, 2130903414, 2130903427, 2130903428, 2130903453, 2130903459, 2130903525};
    public static final int[] styleableIdsI2B = new int[]{16843044, 16843045, 16843074, 2130903438, 2130903446, 2130903460, 2130903461, 2130903463, 2130903483, 2130903484, 2130903485, 2130903511, 2130903512, 2130903513};
    public static final int[] styleableIdsJ2 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903238, 2130903247, 2130903469, 2130903480};
    public static final int[] styleableIdsLcA = new int[]{2130903098, 2130903099, 2130903100, 2130903151, 2130903152, 2130903153, 2130903154, 2130903155, 2130903156, 2130903169, 2130903182, 2130903183, 2130903184, 2130903188, 2130903214, 2130903253, 2130903254, 2130903255, 2130903256, 2130903257, 2130903258, 2130903264, 2130903268, 2130903350, 2130903355, 2130903380, 2130903408, 2130903411, 2130903412, 2130903455, 2130903458, 2130903493, 2130903502};
    public static final int[] styleableIdsLcA0 = new int[]{16842804, 2130903092, 2130903093, 2130903094, 2130903095, 2130903096, 2130903198, 2130903199, 2130903200, 2130903201, 2130903203, 2130903204, 2130903205, 2130903206, 2130903217, 2130903238, 2130903247, 2130903271, 2130903334, 2130903469, 2130903480};
    public static final int[] styleableIdsLcA1 = new int[]{16842755, 16842961};
    public static final int[] styleableIdsLcT = new int[]{16842931};
    public static final int[] styleableIdsLcV = new int[]{16843071};
    /**
     * styleableIdsLcX has length 0. Every index constant, including the many that are 0, throws
     * ArrayIndexOutOfBoundsException on it. A loop over its elements runs zero times.
     */
    public static final int[] styleableIdsLcX = new int[0];
    public static final int[] styleableIdsLcY = new int[]{2130903098, 2130903099, 2130903128, 2130903253, 2130903458, 2130903502};
    /**
     * styleableIdsLcZ0 is the longest array, with 127 entries at positions 0 to 126. It is the
     * only array that accepts attrIndexC0 and attrIndexD0 through attrIndexN0.
     */
    public static final int[] styleableIdsLcZ0 = new int[]{16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903054, 2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903076, 2130903077, 2130903078, 2130903079, 2130903080, 2130903091, 2130903107, 2130903109, 2130903110, 2130903111, 2130903112, 2130903113, 2130903118, 2130903119, 2130903123, 2130903124, 2130903132, 2130903133, 2130903134, 2130903135, 2130903136, 2130903137, 2130903138, 2130903139, 2130903140, 2130903141, 2130903158, 2130903179, 2130903180, 2130903181, 2130903185, 2130903187, 2130903208, 2130903209, 2130903211, 2130903212, 2130903213, 2130903255, 2130903262, 2130903335, 2130903336, 2130903337, 2130903338, 2130903341, 2130903342, 2130903343, 2130903344, 2130903345, 2130903346, 2130903347, 2130903348, 2130903349, 2130903395, 2130903396, 2130903397, 2130903407, 2130903409, 2130903415, 2130903416, 2130903417, 2130903418, 2130903429, 2130903430, 2130903433, 2130903434, 2130903444, 2130903445, 2130903462, 2130903470, 2130903471, 2130903472, 2130903473, 2130903474, 2130903475, 2130903476, 2130903477, 2130903478, 2130903479, 2130903503, 2130903504, 2130903505, 2130903506, 2130903523, 2130903532, 2130903533, 2130903534, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539, 2130903540, 2130903541};
    public static final int[] styleableIdsN1 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] styleableIdsO = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] styleableIdsO0 = new int[]{2130903081};
    public static final int[] styleableIdsO1B = new int[]{16843436, 16843437};
    public static final int[] styleableIdsP = new int[]{16842960, 16843161};
    public static final int[] styleableIdsQ = new int[]{16843161, 16843849, 16843850, 16843851};
    public static final int[] styleableIdsQ0 = new int[]{16843173, 16843551, 2130903082};
    public static final int[] styleableIdsR = new int[]{16843033, 2130903447, 2130903491, 2130903492};
    public static final int[] styleableIdsR0 = new int[]{16843015, 2130903114, 2130903120, 2130903121};
    public static final int[] styleableIdsR1 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] styleableIdsV = new int[]{16843074, 2130903488, 2130903489, 2130903490};
    public static final int[] styleableIdsW0 = new int[]{2130903088, 2130903089, 2130903103, 2130903131, 2130903202, 2130903250, 2130903443, 2130903482};
    public static final int[] styleableIdsW1 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903410, 2130903452};
    /**
     * styleableIdsW2B has 30 entries, so its valid positions end at 29. That is the value of both
     * attrIndexLcZ3 and attrIndexLcP.
     */
    public static final int[] styleableIdsW2B = new int[]{16842927, 16843072, 2130903115, 2130903129, 2130903130, 2130903151, 2130903152, 2130903153, 2130903154, 2130903155, 2130903156, 2130903350, 2130903351, 2130903353, 2130903359, 2130903378, 2130903379, 2130903408, 2130903455, 2130903456, 2130903457, 2130903493, 2130903494, 2130903495, 2130903496, 2130903497, 2130903498, 2130903499, 2130903500, 2130903501};
    public static final int[] styleableIdsX0 = new int[]{2130903239, 2130903240, 2130903241, 2130903242, 2130903243, 2130903244, 2130903245};
    public static final int[] styleableIdsY0 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903237, 2130903246, 2130903247, 2130903248, 2130903521};
    /**
     * styleableIdsY1 has exactly 23 entries. attrIndexV1 (22) reaches its last one, and nothing
     * above 22 fits it.
     */
    public static final int[] styleableIdsY1 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903053, 2130903073, 2130903074, 2130903083, 2130903150, 2130903259, 2130903260, 2130903382, 2130903435, 2130903507};
    public static final int[] styleableIdsZ0 = new int[]{16842755, 16842960, 16842961};
}
