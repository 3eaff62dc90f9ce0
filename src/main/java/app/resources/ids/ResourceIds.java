/*
 * Holds only constant data and no methods: int index constants and shared int arrays of id values.
 * A caller reads one array and uses an index constant to pick a single element, so a constant only
 * means something next to the array it was counted against, and nothing here records that pairing.
 * The index constants are compile-time constants that javac copies into each calling class. The
 * arrays are built once when the class initializes, and every reader shares that one instance.
 */
package app.resources.ids;

/**
 * Styleable attribute id sets and the indices of single attributes within them.
 */
public final class ResourceIds {

    /**
     * Every index constant lies between 0 and 62, and none is negative. Each is a zero-based
     * position, so resIndexA0 = 22 selects the 23rd element of whatever array it is applied to.
     * Because these are static final ints with literal values, javac inlines them into the classes
     * that use them. A changed value therefore reaches a caller only after that caller is
     * recompiled.
     */
    public final static int resIndexA0 = 22;
    /**
     * Many constants share one value: resIndexA1, resIndexB3, resIndexE3, resIndexE4 and resIndexD
     * are all 0. Equal values therefore say nothing about which array a constant belongs to, and
     * no grouping can be inferred from matching numbers.
     */
    public final static int resIndexA1 = 0;
    public final static int resIndexA2 = 7;
    public final static int resIndexA5 = 12;
    public final static int resIndexA6 = 21;
    /**
     * resIndexA0 through resIndexP0 climb by one per letter (22, 23 … 37). That run is not a rule
     * of the class, since resIndexQ0 breaks it further down.
     */
    public final static int resIndexB0 = 23;
    public final static int resIndexB1 = 1;
    public final static int resIndexB2 = 8;
    public final static int resIndexB3 = 0;
    public final static int resIndexB5 = 13;
    public final static int resIndexB6 = 22;
    public final static int resIndexC0 = 24;
    public final static int resIndexC1 = 2;
    public final static int resIndexC2 = 9;
    public final static int resIndexC3 = 1;
    public final static int resIndexC5 = 14;
    public final static int resIndexC6 = 23;
    /**
     * An index is valid only when it is below the length of the array it is used with. For a
     * 4-element array, 3 is the last legal position, and any larger constant makes the element
     * read throw ArrayIndexOutOfBoundsException.
     */
    public final static int resIndexD = 0;
    public final static int resIndexD0 = 25;
    public final static int resIndexD1 = 3;
    public final static int resIndexD2 = 10;
    public final static int resIndexD5 = 15;
    public final static int resIndexD6 = 24;
    public final static int resIndexE = 1;
    public final static int resIndexE0 = 26;
    public final static int resIndexE1 = 4;
    public final static int resIndexE2 = 11;
    public final static int resIndexE3 = 0;
    public final static int resIndexE4 = 0;
    public final static int resIndexE5 = 16;
    public final static int resIndexE6 = 25;
    public final static int resIndexF = 2;
    public final static int resIndexF0 = 27;
    public final static int resIndexF1 = 5;
    public final static int resIndexF2 = 12;
    public final static int resIndexF3 = 1;
    public final static int resIndexF5 = 17;
    public final static int resIndexF6 = 26;
    public final static int resIndexG = 3;
    public final static int resIndexG0 = 28;
    public final static int resIndexG1 = 6;
    public final static int resIndexG2 = 13;
    public final static int resIndexG3 = 2;
    public final static int resIndexG4 = 0;
    public final static int resIndexG5 = 18;
    public final static int resIndexG6 = 27;
    public final static int resIndexH = 4;
    public final static int resIndexH0 = 29;
    public final static int resIndexH1 = 7;
    public final static int resIndexH2 = 14;
    public final static int resIndexH5 = 19;
    public final static int resIndexH6 = 28;
    public final static int resIndexI = 5;
    public final static int resIndexI0 = 30;
    public final static int resIndexI1 = 8;
    public final static int resIndexI2 = 15;
    public final static int resIndexI3 = 0;
    public final static int resIndexI5 = 20;
    public final static int resIndexI6 = 29;
    public final static int resIndexJ = 6;
    public final static int resIndexJ0 = 31;
    public final static int resIndexJ1 = 9;
    public final static int resIndexJ2 = 16;
    public final static int resIndexJ3 = 1;
    public final static int resIndexJ4 = 0;
    public final static int resIndexJ5 = 21;
    public final static int resIndexJ6 = 30;
    public final static int resIndexK0 = 32;
    public final static int resIndexK1 = 10;
    /**
     * resIndexK2 is 19 while resIndexJ2 is 16, so 17 and 18 are skipped in this run. Neighbouring
     * constants cannot be derived from each other by adding one.
     */
    public final static int resIndexK2 = 19;
    public final static int resIndexK3 = 2;
    public final static int resIndexK4 = 1;
    public final static int resIndexK5 = 22;
    public final static int resIndexK6 = 31;
    public final static int resIndexL0 = 33;
    public final static int resIndexL1 = 11;
    public final static int resIndexL2 = 20;
    public final static int resIndexL4 = 2;
    public final static int resIndexL5 = 23;
    public final static int resIndexL6 = 32;
    public final static int resIndexM0 = 34;
    public final static int resIndexM1 = 12;
    public final static int resIndexM4 = 3;
    public final static int resIndexM5 = 24;
    public final static int resIndexM6 = 33;
    public final static int resIndexN0 = 35;
    /**
     * resIndexN1 jumps to 15 from 12 in resIndexM1, so this run also has a gap. Each value has to
     * be read as it stands.
     */
    public final static int resIndexN1 = 15;
    public final static int resIndexN2 = 0;
    public final static int resIndexN3 = 0;
    public final static int resIndexN4 = 4;
    public final static int resIndexN5 = 25;
    public final static int resIndexN6 = 34;
    public final static int resIndexO = 0;
    public final static int resIndexO0 = 36;
    public final static int resIndexO1 = 16;
    public final static int resIndexO2 = 1;
    public final static int resIndexO4 = 5;
    public final static int resIndexO6 = 35;
    public final static int resIndexP = 1;
    public final static int resIndexP0 = 37;
    public final static int resIndexP2 = 2;
    public final static int resIndexP4 = 6;
    public final static int resIndexP5 = 0;
    public final static int resIndexP6 = 36;
    public final static int resIndexQ = 2;
    /**
     * resIndexQ0 is 39 while resIndexP0 is 37. The value 38 appears in none of the …0 constants
     * shown.
     */
    public final static int resIndexQ0 = 39;
    public final static int resIndexQ1 = 0;
    public final static int resIndexQ4 = 7;
    public final static int resIndexQ5 = 1;
    public final static int resIndexQ6 = 37;
    public final static int resIndexR = 3;
    public final static int resIndexR0 = 40;
    public final static int resIndexR2 = 1;
    public final static int resIndexR4 = 8;
    public final static int resIndexR5 = 2;
    public final static int resIndexR6 = 38;
    public final static int resIndexS = 4;
    public final static int resIndexS0 = 41;
    public final static int resIndexS1 = 0;
    public final static int resIndexS2 = 2;
    public final static int resIndexS4 = 9;
    public final static int resIndexS5 = 3;
    public final static int resIndexS6 = 39;
    public final static int resIndexT = 5;
    public final static int resIndexT1 = 1;
    public final static int resIndexT2 = 3;
    public final static int resIndexT5 = 4;
    public final static int resIndexT6 = 40;
    public final static int resIndexU = 6;
    /**
     * From resIndexU0 on, the …0 constants restart at 0 and climb again (U0 = 0 through Z0 = 5). A
     * suffix digit alone does not identify a single counting sequence.
     */
    public final static int resIndexU0 = 0;
    public final static int resIndexU2 = 4;
    public final static int resIndexU5 = 5;
    public final static int resIndexU6 = 41;
    public final static int resIndexV = 7;
    public final static int resIndexV0 = 1;
    public final static int resIndexV2 = 6;
    public final static int resIndexV5 = 6;
    public final static int resIndexV6 = 42;
    public final static int resIndexW = 8;
    public final static int resIndexW0 = 2;
    public final static int resIndexW2 = 7;
    public final static int resIndexW5 = 7;
    public final static int resIndexW6 = 43;
    public final static int resIndexX = 9;
    public final static int resIndexX0 = 3;
    public final static int resIndexX1 = 0;
    public final static int resIndexX2 = 8;
    public final static int resIndexX4 = 0;
    public final static int resIndexX5 = 8;
    public final static int resIndexX6 = 44;
    public final static int resIndexY = 10;
    public final static int resIndexY0 = 4;
    public final static int resIndexY1 = 1;
    public final static int resIndexY2 = 9;
    public final static int resIndexY3 = 0;
    public final static int resIndexY4 = 1;
    public final static int resIndexY5 = 9;
    public final static int resIndexY6 = 45;
    public final static int resIndexZ = 11;
    public final static int resIndexZ0 = 5;
    public final static int resIndexZ1 = 2;
    public final static int resIndexZ3 = 1;
    public final static int resIndexZ4 = 2;
    public final static int resIndexZ5 = 10;
    public final static int resIndexZ6 = 46;
    public final static int resIndexa1 = 6;
    public final static int resIndexa3 = 0;
    public final static int resIndexa4 = 2;
    public final static int resIndexa5 = 3;
    public final static int resIndexa6 = 12;
    public final static int resIndexa7 = 47;
    public final static int resIndexb3 = 1;
    public final static int resIndexb4 = 3;
    public final static int resIndexb5 = 4;
    public final static int resIndexb6 = 14;
    public final static int resIndexb7 = 48;
    /**
     * resIndexc0 is 3 and resIndexX0 is also 3, so lower-case and upper-case names with the same
     * digit can carry the same position.
     */
    public final static int resIndexc0 = 3;
    public final static int resIndexc3 = 2;
    public final static int resIndexc4 = 4;
    public final static int resIndexc5 = 5;
    public final static int resIndexc7 = 49;
    public final static int resIndexd1 = 0;
    public final static int resIndexd3 = 3;
    public final static int resIndexd4 = 5;
    public final static int resIndexd5 = 6;
    public final static int resIndexd6 = 0;
    public final static int resIndexd7 = 50;
    public final static int resIndexe0 = 0;
    public final static int resIndexe1 = 1;
    public final static int resIndexe3 = 4;
    public final static int resIndexe4 = 6;
    public final static int resIndexe5 = 7;
    public final static int resIndexe7 = 51;
    public final static int resIndexf0 = 1;
    public final static int resIndexf3 = 5;
    public final static int resIndexf4 = 7;
    public final static int resIndexf6 = 0;
    public final static int resIndexf7 = 52;
    public final static int resIndexg0 = 2;
    public final static int resIndexg1 = 0;
    public final static int resIndexg3 = 6;
    public final static int resIndexg4 = 8;
    public final static int resIndexg6 = 1;
    /**
     * resIndexg7 is 55 after resIndexf7 = 52, so 53 and 54 are skipped in this run.
     */
    public final static int resIndexg7 = 55;
    public final static int resIndexh0 = 3;
    public final static int resIndexh1 = 1;
    public final static int resIndexh3 = 7;
    public final static int resIndexh4 = 9;
    public final static int resIndexh6 = 2;
    public final static int resIndexh7 = 56;
    public final static int resIndexi0 = 4;
    public final static int resIndexi1 = 2;
    public final static int resIndexi3 = 8;
    public final static int resIndexi4 = 10;
    public final static int resIndexi6 = 3;
    public final static int resIndexi7 = 57;
    public final static int resIndexj0 = 5;
    public final static int resIndexj3 = 9;
    public final static int resIndexj4 = 11;
    public final static int resIndexj6 = 4;
    public final static int resIndexj7 = 58;
    public final static int resIndexk0 = 6;
    public final static int resIndexk4 = 12;
    public final static int resIndexk6 = 5;
    public final static int resIndexk7 = 59;
    public final static int resIndexl = 0;
    public final static int resIndexl0 = 7;
    public final static int resIndexl3 = 0;
    public final static int resIndexl4 = 13;
    public final static int resIndexl6 = 6;
    public final static int resIndexl7 = 60;
    public final static int resIndexm = 1;
    public final static int resIndexm0 = 8;
    public final static int resIndexm3 = 1;
    public final static int resIndexm4 = 14;
    public final static int resIndexm6 = 7;
    public final static int resIndexm7 = 61;
    public final static int resIndexn = 2;
    public final static int resIndexn0 = 9;
    public final static int resIndexn3 = 2;
    public final static int resIndexn4 = 15;
    public final static int resIndexn6 = 8;
    /**
     * resIndexn7 = 62 is the largest index in the class. It can only be used against an array of
     * at least 63 elements, such as styleablee6 or styleablen1.
     */
    public final static int resIndexn7 = 62;
    public final static int resIndexo = 3;
    public final static int resIndexo0 = 10;
    public final static int resIndexo3 = 3;
    public final static int resIndexo4 = 16;
    public final static int resIndexo5 = 0;
    public final static int resIndexo6 = 9;
    public final static int resIndexp = 4;
    public final static int resIndexp0 = 11;
    public final static int resIndexp3 = 4;
    public final static int resIndexp4 = 17;
    public final static int resIndexp5 = 1;
    public final static int resIndexp6 = 10;
    /**
     * resIndexp7 restarts the …7 run at 0 (p7 = 0, q7 = 1, r7 = 2) after the earlier …7 values
     * reached 62.
     */
    public final static int resIndexp7 = 0;
    public final static int resIndexq = 5;
    public final static int resIndexq0 = 12;
    public final static int resIndexq3 = 5;
    public final static int resIndexq4 = 18;
    public final static int resIndexq5 = 2;
    public final static int resIndexq6 = 11;
    public final static int resIndexq7 = 1;
    public final static int resIndexr = 6;
    public final static int resIndexr0 = 13;
    public final static int resIndexr2 = 0;
    public final static int resIndexr3 = 6;
    public final static int resIndexr4 = 19;
    public final static int resIndexr5 = 3;
    public final static int resIndexr6 = 12;
    public final static int resIndexr7 = 2;
    public final static int resIndexs = 7;
    public final static int resIndexs0 = 14;
    public final static int resIndexs3 = 10;
    public final static int resIndexs4 = 20;
    public final static int resIndexs5 = 4;
    public final static int resIndexs6 = 13;
    public final static int resIndext0 = 15;
    public final static int resIndext2 = 0;
    public final static int resIndext3 = 11;
    public final static int resIndext5 = 5;
    public final static int resIndext6 = 14;
    public final static int resIndexu0 = 16;
    public final static int resIndexu2 = 1;
    public final static int resIndexu5 = 6;
    public final static int resIndexu6 = 15;
    public final static int resIndexv = 0;
    public final static int resIndexv0 = 17;
    public final static int resIndexv2 = 2;
    public final static int resIndexv3 = 0;
    public final static int resIndexv5 = 7;
    public final static int resIndexv6 = 16;
    public final static int resIndexw = 1;
    public final static int resIndexw0 = 18;
    public final static int resIndexw2 = 3;
    public final static int resIndexw3 = 1;
    public final static int resIndexw5 = 8;
    public final static int resIndexw6 = 17;
    public final static int resIndexx0 = 19;
    public final static int resIndexx1 = 0;
    public final static int resIndexx2 = 4;
    public final static int resIndexx5 = 9;
    public final static int resIndexx6 = 18;
    public final static int resIndexy0 = 20;
    public final static int resIndexy1 = 1;
    public final static int resIndexy2 = 5;
    public final static int resIndexy3 = 0;
    public final static int resIndexy5 = 10;
    public final static int resIndexy6 = 19;
    public final static int resIndexz0 = 21;
    public final static int resIndexz2 = 6;
    public final static int resIndexz3 = 1;
    public final static int resIndexz4 = 0;
    public final static int resIndexz5 = 11;
    public final static int resIndexz6 = 20;


    /**
     * Each non-empty array below keeps its values in ascending order. Index constants point at
     * positions, so inserting a value anywhere but the end shifts every later element by one, and
     * every index counted against that array must move with it. This array holds 29 values, so
     * indices 0 to 28 are valid. Five of its values (2130968639, 2130968646, 2130968959,
     * 2130969312 and 2130969412) also appear in styleablee.
     */
    public static final int[] styleablea = {
            2130968639, 2130968646, 2130968647, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794,
            2130968795, 2130968833, 2130968849, 2130968850, 2130968874, 2130968959, 2130968966, 2130968972,
            2130968973, 2130968976, 2130968987, 2130969006, 2130969115, 2130969181, 2130969224, 2130969231,
            2130969232, 2130969309, 2130969312, 2130969402, 2130969412
    };

    /**
     * A one-element array, so only index 0 reads from it. Its value 16842931 is also the first
     * element of styleables1 and styleablel2.
     */
    public static final int[] styleableb = {16842931};

    /**
     * A one-element array. Its value 16843071 also appears in styleableb0, styleablen1,
     * styleableo1, styleableq1 and styleablet7, at different positions in each.
     */
    public static final int[] styleablec = {16843071};

    /**
     * An empty array: its length is 0, a loop over it runs zero times, and any index at all,
     * including 0, throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] styleabled = {};

    /**
     * Six values, indices 0 to 5. All of them except 2130968752 also occur in styleablea. The
     * shared values sit at different positions in the two arrays, so an index from one array
     * cannot be reused for the other.
     */
    public static final int[] styleablee = {
            2130968639, 2130968646, 2130968752, 2130968959, 2130969312, 2130969412
    };

    /**
     * Two values, so only indices 0 and 1 are valid. For example, index 1 returns 2130968994.
     */
    public static final int[] styleablef = {
            2130968894, 2130968994
    };

    /**
     * Eight values, indices 0 to 7. Only the first value, 16842994, lies below 2130968576, so
     * ascending order puts it at index 0.
     */
    public static final int[] styleableg = {
            16842994, 2130968693, 2130968694, 2130969104, 2130969105, 2130969177, 2130969273, 2130969275
    };

    /**
     * Same six values, in the same order, as styleableh5, but declared as a separate array. The
     * two references are therefore not == to each other, while Arrays.equals on them returns true.
     */
    public static final int[] styleableh = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    /**
     * Two values. The second, 16843161, is also the first element of styleablej and the only
     * element of styleablei5.
     */
    public static final int[] styleablei = {
            16842960, 16843161
    };

    /**
     * Four values. After 16843161 at index 0 come three consecutive numbers, 16843849 to 16843851,
     * at indices 1 to 3.
     */
    public static final int[] styleablej = {
            16843161, 16843849, 16843850, 16843851
    };

    /**
     * Eight values, indices 0 to 7. The first three are below 2130968576 and the last five above
     * it.
     */
    public static final int[] styleablek = {
            16842964, 16843919, 16844096, 2130968874, 2130968895, 2130969094, 2130969095, 2130969303
    };

    /**
     * Four values, indices 0 to 3. 2130969299 is skipped between index 1 (2130969298) and index 2
     * (2130969300).
     */
    public static final int[] styleablet = {
            2130969297, 2130969298, 2130969300, 2130969301
    };

    public static final int[] styleableu = {
            2130969092, 2130969093
    };

    /**
     * Four values. Index 0 holds 16843033, and indices 1 to 3 hold the larger values.
     */
    public static final int[] styleablex = {
            16843033, 2130969288, 2130969400, 2130969401
    };

    /**
     * Four values, with 16843074 at index 0 followed by three values above 2130968576.
     */
    public static final int[] styleabley = {
            16843074, 2130969396, 2130969397, 2130969398
    };

    /**
     * Seven values, indices 0 to 6. The first, 16842804, also leads styleableA, styleabled0,
     * styleableo7, styleablet7 and styleableH3.
     */
    public static final int[] styleablez = {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };

    /**
     * 21 values, indices 0 to 20. Its last four values (2130968940, 2130968949, 2130969352,
     * 2130969380) are also the last four of styleableO5, at indices 12 to 15 there instead of 17
     * to 20 here.
     */
    public static final int[] styleableA = {
            16842804, 2130968633, 2130968634, 2130968635, 2130968636, 2130968637, 2130968858, 2130968859,
            2130968860, 2130968861, 2130968863, 2130968864, 2130968865, 2130968866, 2130968918, 2130968940,
            2130968949, 2130969028, 2130969097, 2130969352, 2130969380
    };

    /**
     * The longest array in the class apart from none larger than it here. Two values below
     * 2130968576 lead, then the larger values follow in ascending order. 2130968589 is absent from
     * this run but present in styleableP3.
     */
    public static final int[] styleableB = {
            16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581,
            2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590,
            2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
            2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
            2130968607, 2130968608, 2130968612, 2130968616, 2130968617, 2130968618, 2130968619, 2130968632,
            2130968669, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968695, 2130968696,
            2130968708, 2130968717, 2130968760, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765,
            2130968766, 2130968773, 2130968774, 2130968780, 2130968805, 2130968846, 2130968847, 2130968848,
            2130968851, 2130968853, 2130968868, 2130968869, 2130968871, 2130968872, 2130968873, 2130968972,
            2130968985, 2130969100, 2130969101, 2130969102, 2130969103, 2130969106, 2130969107, 2130969108,
            2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969202, 2130969203,
            2130969204, 2130969223, 2130969225, 2130969235, 2130969237, 2130969238, 2130969239, 2130969255,
            2130969256, 2130969257, 2130969258, 2130969285, 2130969286, 2130969319, 2130969363, 2130969365,
            2130969366, 2130969367, 2130969369, 2130969370, 2130969371, 2130969372, 2130969375, 2130969376,
            2130969414, 2130969415, 2130969416, 2130969417, 2130969445, 2130969455, 2130969456, 2130969457,
            2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464
    };

    /**
     * Seven values, indices 0 to 6, all above 2130968576.
     */
    public static final int[] styleableC = {
            2130968640, 2130968650, 2130968652, 2130968974, 2130969148, 2130969185, 2130969444
    };

    /**
     * Nine values, indices 0 to 8. 16843065 sits at index 0 ahead of the larger values.
     */
    public static final int[] styleableK = {
            16843065, 2130968964, 2130968988, 2130969157, 2130969266, 2130969268, 2130969424, 2130969427,
            2130969429
    };

    /**
     * Eleven values, indices 0 to 10. Its last three (2130969196, 2130969198, 2130969199) form the
     * whole of styleabled2, where they sit at indices 0 to 2 rather than 8 to 10.
     */
    public static final int[] styleableL = {
            2130968648, 2130968874, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968967,
            2130969196, 2130969198, 2130969199
    };

    /**
     * Twelve values, indices 0 to 11. It begins with the same two values as styleableL, 2130968648
     * and 2130968874, so index 0 and index 1 read equal values in both arrays, but no later index
     * does.
     */
    public static final int[] styleableM = {
            2130968648, 2130968874, 2130968998, 2130969001, 2130969003, 2130969004, 2130969007, 2130969019,
            2130969020, 2130969021, 2130969027, 2130969155
    };

    /**
     * Thirteen values, indices 0 to 12. 2130968648 sits at index 1 here because 16843840 comes
     * before it, whereas it is at index 0 in styleableL and styleableM.
     */
    public static final int[] styleableN = {
            16843840, 2130968648, 2130968659, 2130968660, 2130968661, 2130968662, 2130968663, 2130968665,
            2130968666, 2130968667, 2130968954, 2130969261, 2130969264
    };

    /**
     * A one-element array. Only index 0 is valid.
     */
    public static final int[] styleablea0 = {2130968620};

    /**
     * Thirteen values. Its last five (2130968796, 2130968797, 2130968799, 2130968800, 2130968802)
     * all appear in styleableT4, which also holds 2130968798 and 2130968801 between them.
     */
    public static final int[] styleableb0 = {
            16843071, 16843072, 2130968699, 2130968700, 2130968701, 2130968703, 2130968704, 2130968705,
            2130968796, 2130968797, 2130968799, 2130968800, 2130968802
    };

    /**
     * 42 values, indices 0 to 41. Seven values below 2130968576 fill indices 0 to 6, so the first
     * larger value, 2130968711, is at index 7.
     */
    public static final int[] styleabled0 = {
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968711, 2130968712,
            2130968715, 2130968716, 2130968718, 2130968719, 2130968720, 2130968722, 2130968723, 2130968724,
            2130968725, 2130968726, 2130968727, 2130968728, 2130968733, 2130968734, 2130968735, 2130968737,
            2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968886,
            2130968965, 2130968977, 2130968981, 2130969246, 2130969261, 2130969264, 2130969270, 2130969377,
            2130969381
    };

    /**
     * Seven values, indices 0 to 6. 2130969259 and 2130969277 also appear in styleableM2.
     */
    public static final int[] styleableT0 = {
            2130968710, 2130968729, 2130968730, 2130968731, 2130969259, 2130969276, 2130969277
    };

    /**
     * Three values, indices 0 to 2.
     */
    public static final int[] styleableb1 = {
            2130968989, 2130968991, 2130968993
    };

    /**
     * Two values, indices 0 and 1.
     */
    public static final int[] styleablec1 = {
            2130968741, 2130968744
    };

    /**
     * Three values. The middle one, 2130969140, is the only element of styleabley4.
     */
    public static final int[] styleablef1 = {
            2130968742, 2130969140, 2130969260
    };

    /**
     * 17 values, indices 0 to 16. Values 2130968897 to 2130968903 run consecutively at indices 3
     * to 9.
     */
    public static final int[] styleablej1 = {
            2130968756, 2130968757, 2130968803, 2130968897, 2130968898, 2130968899, 2130968900, 2130968901,
            2130968902, 2130968903, 2130969151, 2130969250, 2130969252, 2130969304, 2130969402, 2130969403,
            2130969413
    };

    /**
     * Two consecutive values, at indices 0 and 1.
     */
    public static final int[] styleablek1 = {
            2130969036, 2130969037
    };

    /**
     * Three values. 16843173 at index 0 is also the first element of styleableb2.
     */
    public static final int[] styleablel1 = {
            16843173, 16843551, 2130968621
    };

    /**
     * Four values, indices 0 to 3.
     */
    public static final int[] styleablem1 = {
            16843015, 2130968691, 2130968697, 2130968698
    };

    /**
     * 110 values, indices 0 to 109, so even the largest index constant, 62, stays inside it.
     */
    public static final int[] styleablen1 = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968624, 2130968654,
            2130968655, 2130968656, 2130968707, 2130968785, 2130968786, 2130968857, 2130968920, 2130968921,
            2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130968929,
            2130968930, 2130968931, 2130968932, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938,
            2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045,
            2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053,
            2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061,
            2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069,
            2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077,
            2130969078, 2130969079, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086,
            2130969087, 2130969088, 2130969171, 2130969172, 2130969210, 2130969217, 2130969433, 2130969435,
            2130969447
    };

    /**
     * 91 values, indices 0 to 90. It shares a long run of values with styleablen1, but extra
     * entries such as 16842965 to 16842969 near the start shift the shared values to other
     * positions.
     */
    public static final int[] styleableo1 = {
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040,
            16843071, 16843072, 16843699, 16843700, 16843840, 2130968654, 2130968655, 2130968656, 2130968707,
            2130968782, 2130968785, 2130968786, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924,
            2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932,
            2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130969030, 2130969038, 2130969039,
            2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047,
            2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055,
            2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063,
            2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071,
            2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079,
            2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088,
            2130969091
    };

    /**
     * Two values, indices 0 and 1.
     */
    public static final int[] styleablep1 = {
            2130968788, 2130969221
    };

    /**
     * Matches styleablen1 except for three added values (16843189, 16843190 and 2130968845) and
     * the lack of n1's last value, 2130969447. Because order is ascending, the additions shift
     * later positions. For example, 16843551 is at index 13 in styleablen1 but at index 15 here.
     */
    public static final int[] styleableq1 = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968624, 2130968654, 2130968655, 2130968656, 2130968707, 2130968785, 2130968786, 2130968845,
            2130968857, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130968926,
            2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968934, 2130968935,
            2130968936, 2130968937, 2130968938, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042,
            2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050,
            2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058,
            2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066,
            2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074,
            2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969081, 2130969082, 2130969083,
            2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969171, 2130969172, 2130969210,
            2130969217, 2130969433, 2130969435
    };

    /**
     * Two values, indices 0 and 1.
     */
    public static final int[] styleabler1 = {
            2130969024, 2130969302
    };

    /**
     * Seven values. 16842931 at index 0 equals the single element of styleableb.
     */
    public static final int[] styleables1 = {
            16842931, 2130969033, 2130969034, 2130969035, 2130969080, 2130969089, 2130969090
    };

    /**
     * Nine values, indices 0 to 8. 2130968833 is skipped between index 6 and index 7.
     */
    public static final int[] styleablet1 = {
            2130968631, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831, 2130968832, 2130968834,
            2130968835
    };

    /**
     * Eight values, indices 0 to 7.
     */
    public static final int[] styleableu1 = {
            2130968629, 2130968630, 2130968653, 2130968759, 2130968862, 2130968953, 2130969284, 2130969384
    };

    /**
     * Six values, indices 0 to 5.
     */
    public static final int[] styleablev1 = {
            2130968755, 2130968874, 2130968904, 2130968965, 2130969270, 2130969274
    };

    /**
     * Two values. The first, 2130968657, is also the only element of styleableP1.
     */
    public static final int[] styleablew1 = {
            2130968657, 2130968658
    };

    /**
     * 17 values, indices 0 to 16. 16842766 at index 0 is followed by 2130968648 and 2130968649,
     * the pair that also appears in styleabley7, styleables2 and styleableW4.
     */
    public static final int[] styleablez1 = {
            16842766, 2130968648, 2130968649, 2130968668, 2130968874, 2130968886, 2130968911, 2130968912,
            2130968965, 2130968975, 2130969150, 2130969230, 2130969246, 2130969261, 2130969264, 2130969270,
            2130969441
    };

    /**
     * A one-element array holding the same value as index 0 of styleablew1.
     */
    public static final int[] styleableP1 = {2130968657};

    /**
     * Two values, indices 0 and 1.
     */
    public static final int[] styleableR1 = {
            2130969015, 2130969098
    };

    /**
     * Seven consecutive values, 2130968941 to 2130968947, so index i holds 2130968941 + i. For
     * example, index 4 gives 2130968945.
     */
    public static final int[] styleableU1 = {
            2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947
    };

    /**
     * Ten values. Five values below 2130968576 fill indices 0 to 4, and the larger five fill
     * indices 5 to 9.
     */
    public static final int[] styleableV1 = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130968939, 2130968948, 2130968949, 2130968950,
            2130969440
    };

    /**
     * Three values, indices 0 to 2.
     */
    public static final int[] styleableW1 = {
            16843017, 16843264, 2130968951
    };

    /**
     * Twelve values, all below 2130968576, indices 0 to 11. The last four, 16844048 to 16844051,
     * are consecutive.
     */
    public static final int[] styleablea2 = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051
    };

    /**
     * Two values. 16843173 at index 0 is also the first element of styleablel1.
     */
    public static final int[] styleableb2 = {
            16843173, 16844052
    };

    /**
     * Nine values, indices 0 to 8.
     */
    public static final int[] styleablec2 = {
            2130968623, 2130968685, 2130968804, 2130968824, 2130969194, 2130969247, 2130969248, 2130969249,
            2130969449
    };

    /**
     * Three values, identical to the last three elements of styleableL but at indices 0 to 2.
     */
    public static final int[] styleabled2 = {
            2130969196, 2130969198, 2130969199
    };

    /**
     * 18 values, indices 0 to 17. Ten consecutive values, 16843551 to 16843560, fill indices 0 to
     * 9.
     */
    public static final int[] styleablee2 = {
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968826, 2130968952, 2130969171, 2130969173, 2130969433, 2130969435
    };

    /**
     * 20 values. Its first 16 match the first 16 of styleableh2, index for index. From index 16
     * the two arrays differ: this one holds 2130969451 to 2130969454, while h2 holds 2130969450 to
     * 2130969453.
     */
    public static final int[] styleablef2 = {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968826, 2130968952, 2130969171, 2130969173, 2130969433, 2130969435, 2130969451,
            2130969452, 2130969453, 2130969454
    };

    /**
     * Twelve values, indices 0 to 11, all above 2130968576.
     */
    public static final int[] styleableg2 = {
            2130968826, 2130968857, 2130968952, 2130969022, 2130969173, 2130969210, 2130969212, 2130969213,
            2130969214, 2130969215, 2130969278, 2130969433
    };

    /**
     * 20 values. These positions agree with styleablef2 only up to index 15, so an index of 16 or
     * more reads a different value in each.
     */
    public static final int[] styleableh2 = {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968826, 2130968952, 2130969171, 2130969173, 2130969433, 2130969435, 2130969450,
            2130969451, 2130969452, 2130969453
    };

    /**
     * Ten values, indices 0 to 9.
     */
    public static final int[] styleablei2 = {
            2130968952, 2130969173, 2130969174, 2130969175, 2130969187, 2130969189, 2130969190, 2130969437,
            2130969438, 2130969439
    };

    /**
     * Ascending like the others. It lacks 2130969069 between 2130969068 and 2130969070, so from
     * that point on its shared values sit one position earlier than they would in a gapless run.
     */
    public static final int[] styleablej2 = {
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968654, 2130968655, 2130968656, 2130968707, 2130968785, 2130968786, 2130969038, 2130969039,
            2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047,
            2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055,
            2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063,
            2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969070, 2130969071, 2130969072,
            2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969081,
            2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969149,
            2130969153, 2130969156, 2130969160
    };

    /**
     * Nine values, indices 0 to 8. Five values below 2130968576 come first.
     */
    public static final int[] styleablek2 = {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130968850, 2130968852, 2130969154, 2130969269
    };

    /**
     * Four values, indices 0 to 3. 16842931 at index 0 also leads styleableb and styleables1.
     */
    public static final int[] styleablel2 = {
            16842931, 16842996, 16842997, 16843137
    };

    /**
     * Two values, indices 0 and 1.
     */
    public static final int[] styleablem2 = {
            2130968986, 2130968990
    };

    /**
     * Two consecutive values, indices 0 and 1.
     */
    public static final int[] styleablen2 = {
            16843436, 16843437
    };

    /**
     * Four consecutive values, 2130968641 to 2130968644, so index i holds 2130968641 + i.
     */
    public static final int[] styleableo2 = {
            2130968641, 2130968642, 2130968643, 2130968644
    };

    /**
     * Five consecutive values, 2130969117 to 2130969121, so index 3 gives 2130969120.
     */
    public static final int[] styleablep2 = {
            2130969117, 2130969118, 2130969119, 2130969120, 2130969121
    };

    /**
     * A one-element array. 16843296 also appears in styleableH4, at index 2.
     */
    public static final int[] styleableq2 = {16843296};

    /**
     * 21 values, indices 0 to 20. Six values below 2130968576 fill indices 0 to 5.
     */
    public static final int[] styleables2 = {
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968648, 2130968649, 2130968812,
            2130968874, 2130968976, 2130968978, 2130968979, 2130968980, 2130968982, 2130968983, 2130969246,
            2130969261, 2130969264, 2130969305, 2130969306
    };

    /**
     * Three values. The last two, 2130969259 and 2130969277, also occur in styleableT0.
     */
    public static final int[] styleableM2 = {
            2130968709, 2130969259, 2130969277
    };

    /**
     * Ten values, indices 0 to 9. 2130969465 to 2130969467 are consecutive at the end.
     */
    public static final int[] styleableQ2 = {
            16843277, 2130968836, 2130968837, 2130968838, 2130968839, 2130969184, 2130969236, 2130969465,
            2130969466, 2130969467
    };

    /**
     * Ten values. Four consecutive values, 16843191 to 16843194, fill indices 0 to 3, the same
     * values styleables2 holds at indices 1 to 4.
     */
    public static final int[] styleableZ2 = {
            16843191, 16843192, 16843193, 16843194, 2130968999, 2130969008, 2130969009, 2130969016,
            2130969017, 2130969021
    };

    /**
     * Twelve values, indices 0 to 11.
     */
    public static final int[] styleablek3 = {
            16843237, 2130968702, 2130968711, 2130968713, 2130968714, 2130968715, 2130969246, 2130969261,
            2130969264, 2130969299, 2130969305, 2130969306
    };

    /**
     * Two values, identical to styleablex3 but held in a separate array instance.
     */
    public static final int[] styleableu3 = {
            2130968697, 2130969442
    };

    /**
     * Same contents as styleableu3. Its second value, 2130969442, is also the only element of
     * styleablel5.
     */
    public static final int[] styleablex3 = {
            2130968697, 2130969442
    };

    /**
     * Two values, 2130969261 and 2130969264. The same pair appears together, in that order, in
     * many of the larger arrays here.
     */
    public static final int[] styleableA3 = {
            2130969261, 2130969264
    };

    /**
     * Three values. The last two match those of styleableH3.
     */
    public static final int[] styleableD3 = {
            16843958, 16844159, 2130969097
    };

    /**
     * Three values, indices 0 to 2, differing from styleableD3 only at index 0.
     */
    public static final int[] styleableH3 = {
            16842804, 16844159, 2130969097
    };

    /**
     * Two values, indices 0 and 1.
     */
    public static final int[] styleableL3 = {
            2130968743, 2130969023
    };

    /**
     * A one-element array. Only index 0 is valid.
     */
    public static final int[] styleableM3 = {2130969180};

    /**
     * Six values, all below 2130968576, indices 0 to 5.
     */
    public static final int[] styleableO3 = {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };

    /**
     * 23 values, indices 0 to 22. Thirteen values below 2130968576 fill indices 0 to 12, so the
     * first larger value, 2130968589, is at index 13.
     */
    public static final int[] styleableP3 = {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968611, 2130968622, 2130968789,
            2130968982, 2130968983, 2130969186, 2130969267, 2130969419
    };

    /**
     * Nine values. Six consecutive values, 16843052 to 16843057, fill indices 1 to 6.
     */
    public static final int[] styleableQ3 = {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969229, 2130969307
    };

    /**
     * Six consecutive values, 2130969162 to 2130969167, so index i holds 2130969162 + i.
     */
    public static final int[] styleableR3 = {
            2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167
    };

    /**
     * Six values, indices 0 to 5.
     */
    public static final int[] styleableS3 = {
            2130968624, 2130968857, 2130969170, 2130969172, 2130969210, 2130969433
    };

    /**
     * Two values, indices 0 and 1.
     */
    public static final int[] styleableT3 = {
            2130969188, 2130969191
    };

    /**
     * Six values, indices 0 to 5.
     */
    public static final int[] styleableU3 = {
            2130968627, 2130968825, 2130969030, 2130969168, 2130969171, 2130969271
    };

    /**
     * Two values, indices 0 and 1.
     */
    public static final int[] styleableV3 = {
            2130968840, 2130969031
    };

    /**
     * Three consecutive values, 2130969349 to 2130969351.
     */
    public static final int[] styleableW3 = {
            2130969349, 2130969350, 2130969351
    };

    /**
     * 23 values, indices 0 to 22. The values 2130969003 and 2130969004 also occur in styleableM,
     * at indices 4 and 5 there but at 8 and 9 here.
     */
    public static final int[] styleableX3 = {
            16842964, 16842973, 16843039, 2130968874, 2130968958, 2130968998, 2130969000, 2130969002,
            2130969003, 2130969004, 2130969005, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012,
            2130969013, 2130969014, 2130969018, 2130969021, 2130969155, 2130969261, 2130969264
    };

    /**
     * Two values, indices 0 and 1.
     */
    public static final int[] styleablet4 = {
            2130968740, 2130969348
    };

    /**
     * Twelve values, indices 0 to 11. 2130969420 to 2130969422 close the array at indices 9 to 11.
     */
    public static final int[] styleableu4 = {
            2130968854, 2130968855, 2130968856, 2130969096, 2130969145, 2130969152, 2130969176, 2130969183,
            2130969192, 2130969420, 2130969421, 2130969422
    };

    /**
     * Three values, indices 0 to 2.
     */
    public static final int[] styleablev4 = {
            16843126, 16843465, 2130969193
    };

    /**
     * A one-element array. Only index 0 is valid.
     */
    public static final int[] styleablew4 = {2130969296};

    /**
     * Five values, indices 0 to 4.
     */
    public static final int[] styleablex4 = {
            16842972, 16843551, 2130969069, 2130969171, 2130969447
    };

    /**
     * A one-element array whose value is also the middle element of styleablef1.
     */
    public static final int[] styleabley4 = {2130969140};

    /**
     * Two values, indices 0 and 1.
     */
    public static final int[] styleableA4 = {
            2130969158, 2130969443
    };

    /**
     * Two values, indices 0 and 1.
     */
    public static final int[] styleableB4 = {
            2130969195, 2130969201
    };

    /**
     * Twelve values, indices 0 to 11. 2130968913 to 2130968917 run consecutively at indices 3 to
     * 7.
     */
    public static final int[] styleableC4 = {
            16842948, 16842987, 16842993, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917,
            2130969032, 2130969245, 2130969283, 2130969289
    };

    /**
     * A one-element array. Only index 0 is valid.
     */
    public static final int[] styleableD4 = {2130968995};

    /**
     * A one-element array. Only index 0 is valid.
     */
    public static final int[] styleableF4 = {2130968664};

    /**
     * 17 values, indices 0 to 16. Four values below 2130968576 fill indices 0 to 3.
     */
    public static final int[] styleableH4 = {
            16842970, 16843039, 16843296, 16843364, 2130968745, 2130968781, 2130968841, 2130968955,
            2130968984, 2130969029, 2130969233, 2130969234, 2130969253, 2130969254, 2130969308, 2130969316,
            2130969448
    };

    /**
     * Ten values, indices 0 to 9. 2130968812 is absent, so the run of consecutive values breaks
     * between index 4 and index 5.
     */
    public static final int[] styleableI4 = {
            2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968813, 2130968814, 2130968815,
            2130968816, 2130968817
    };

    /**
     * Eleven values. 2130968796 to 2130968802 run consecutively at indices 0 to 6, so index i in
     * that range holds 2130968796 + i.
     */
    public static final int[] styleableT4 = {
            2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130969261,
            2130969264, 2130969305, 2130969306
    };

    /**
     * 22 values, indices 0 to 21. Five values below 2130968576 fill indices 0 to 4.
     */
    public static final int[] styleableU4 = {
            16842766, 16842788, 16843078, 16843486, 16843487, 2130968956, 2130968957, 2130969025, 2130969026,
            2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969393, 2130969394, 2130969395,
            2130969399, 2130969424, 2130969425, 2130969426, 2130969428
    };

    /**
     * Three consecutive values, 2130969280 to 2130969282.
     */
    public static final int[] styleableV4 = {
            2130969280, 2130969281, 2130969282
    };

    /**
     * Eight values, indices 0 to 7.
     */
    public static final int[] styleableW4 = {
            16843039, 2130968610, 2130968625, 2130968645, 2130968648, 2130968649, 2130968874, 2130969146
    };

    /**
     * Five values. Only the last, 2130969224, is above 2130968576.
     */
    public static final int[] styleablef5 = {
            16842930, 16843126, 16843131, 16843362, 2130969224
    };

    /**
     * Two values. 2130968787 at index 1 is also the first element of styleablew7.
     */
    public static final int[] styleableg5 = {
            16842960, 2130968787
    };

    /**
     * Same six values as styleableh, held in its own array instance, so a write into one is not
     * seen through the other.
     */
    public static final int[] styleableh5 = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    /**
     * A one-element array. Its value is index 1 of styleablei and index 0 of styleablej.
     */
    public static final int[] styleablei5 = {16843161};

    /**
     * A one-element array. Only index 0 is valid.
     */
    public static final int[] styleablej5 = {2130968842};

    /**
     * 14 values, indices 0 to 13.
     */
    public static final int[] styleablek5 = {
            16843044, 16843045, 16843074, 2130969272, 2130969287, 2130969317, 2130969318, 2130969320,
            2130969390, 2130969391, 2130969392, 2130969423, 2130969430, 2130969431
    };

    /**
     * A one-element array whose value also ends styleableu3 and styleablex3.
     */
    public static final int[] styleablel5 = {2130969442};

    /**
     * Three values, all below 2130968576, indices 0 to 2.
     */
    public static final int[] styleablem5 = {
            16842754, 16842994, 16843087
    };

    /**
     * 26 values. 2130969321 to 2130969343 fill indices 0 to 22, so index i there holds 2130969321
     * + i. 2130969344 is skipped, so indices 23 to 25 hold 2130969345 to 2130969347.
     */
    public static final int[] styleablen5 = {
            2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328,
            2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336,
            2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969345,
            2130969346, 2130969347
    };

    /**
     * 16 values, indices 0 to 15. Twelve values below 2130968576 fill indices 0 to 11.
     */
    public static final int[] styleableO5 = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130968940, 2130968949, 2130969352, 2130969380
    };

    /**
     * A one-element array. Only index 0 is valid.
     */
    public static final int[] styleablec6 = {2130969378};

    /**
     * 63 values, indices 0 to 62. The pair 2130969261 and 2130969264 sits at indices 53 and 54.
     */
    public static final int[] styleablee6 = {
            16842766, 16842906, 16843088, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678,
            2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968818, 2130968819,
            2130968820, 2130968821, 2130968822, 2130968823, 2130968878, 2130968879, 2130968880, 2130968881,
            2130968882, 2130968883, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130968892,
            2130968893, 2130968896, 2130968960, 2130968961, 2130968962, 2130968963, 2130968968, 2130968969,
            2130968970, 2130968971, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969218,
            2130969219, 2130969220, 2130969226, 2130969227, 2130969228, 2130969261, 2130969264, 2130969291,
            2130969292, 2130969293, 2130969294, 2130969295, 2130969313, 2130969314, 2130969315
    };

    /**
     * Three values. 16842804 at index 0 also leads styleablez, styleableA and styleabled0.
     */
    public static final int[] styleableo7 = {
            16842804, 2130968884, 2130968885
    };

    /**
     * 30 values, indices 0 to 29. 2130968790 to 2130968795 sit at indices 5 to 10, the same run
     * styleablea holds at indices 3 to 8.
     */
    public static final int[] styleables7 = {
            16842927, 16843072, 2130968692, 2130968753, 2130968754, 2130968790, 2130968791, 2130968792,
            2130968793, 2130968794, 2130968795, 2130969115, 2130969116, 2130969147, 2130969155, 2130969178,
            2130969179, 2130969224, 2130969309, 2130969310, 2130969311, 2130969402, 2130969404, 2130969405,
            2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411
    };

    /**
     * Seven values, indices 0 to 6. Only the last, 2130968648, is above 2130968576.
     */
    public static final int[] styleablet7 = {
            16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968648
    };

    /**
     * Eleven values, all below 2130968576. 16843552 to 16843560 are consecutive at indices 0 to 8.
     */
    public static final int[] styleableu7 = {
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840
    };

    /**
     * Eleven values, indices 0 to 10.
     */
    public static final int[] styleablev7 = {
            16842960, 2130968638, 2130968783, 2130968784, 2130968870, 2130969031, 2130969169, 2130969210,
            2130969290, 2130969432, 2130969434
    };

    /**
     * Five values. 2130969241 to 2130969244 are consecutive at indices 1 to 4.
     */
    public static final int[] styleablew7 = {
            2130968787, 2130969241, 2130969242, 2130969243, 2130969244
    };

    /**
     * Five values, indices 0 to 4.
     */
    public static final int[] styleablex7 = {
            16842752, 16842970, 2130969197, 2130969200, 2130969382
    };

    /**
     * Three values. 2130968648 and 2130968649 at indices 1 and 2 also appear next to each other in
     * styleablez1, styleables2 and styleableW4.
     */
    public static final int[] styleabley7 = {
            16842964, 2130968648, 2130968649
    };

    /**
     * A one-element array. Its value also opens styleablen1, styleableo1, styleableq1 and
     * styleablej2.
     */
    public static final int[] styleablez7 = {16842948};

    /**
     * Three values, all below 2130968576, indices 0 to 2.
     */
    public static final int[] styleableA7 = {
            16842960, 16842994, 16842995
    };
}
