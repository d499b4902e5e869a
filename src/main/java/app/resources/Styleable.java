/*
 * Pairs arrays of attribute ids with int constants naming positions inside them:
 * styleable7f04004dOf29Index9 (9), for example, selects the tenth entry, 2130968960, of
 * styleable7f04004dOf29. Every non-empty array is in ascending order, so its first id, the one in
 * its name, is also its smallest, and its 0x0101xxxx ids all come before its 0x7f04xxxx ids. Index
 * constants with no initializer hold Java's default of 0. None of the fields is final, so other
 * classes read current values rather than copies fixed when they were compiled.
 */
package app.resources;

// Attribute id arrays are named after their first attribute id and their length;
// each index constant holds a position inside the array whose name it starts with.
public abstract class Styleable {
    /**
     * styleable7f04004dOf6 and styleable7f04004dOf29 both start with 2130968653 (0x7f04004d), so
     * the length part of the name decides which array an index belongs to: position 2 is
     * 2130968825 in the six-entry array but 2130968661 in the 29-entry one.
     */
    public static int styleable7f04004dOf6Index2 = 2;
    
    /**
     * Position 1 of styleable01010057Of127 holds 16842926 (0x010100ae), which is also the first
     * entry of styleable010100aeOf9; one id can sit at different positions in different arrays.
     */
    public static int styleable01010057Of127Index1 = 1;
    
    public static int styleable0101000eOf6Index3 = 3;
    
    /**
     * Position 20 of styleable01010034Of27 reads 2130969606; that array has seven 0x0101xxxx ids
     * at positions 0 to 6, so every position from 7 on reads a 0x7f04xxxx id.
     */
    public static int styleable01010034Of27Index20 = 20;
    
    /**
     * Position 15 of styleable010100afOf30 reads 2130969477; that array shares its first id,
     * 16842927, with styleable010100afOf9, whose last valid position is 8, so these Of30 constants
     * only fit the thirty-entry array.
     */
    public static int styleable010100afOf30Index15 = 15;
    
    public static int styleable7f04004dOf6Index3 = 3;
    
    /**
     * Position 86 of styleable01010057Of127 reads 2130969509, counting the two 0x0101xxxx ids at
     * positions 0 and 1.
     */
    public static int styleable01010057Of127Index86 = 86;
    
    public static int styleable0101000eOf6Index4 = 4;
    
    public static int styleable01010034Of27Index21 = 21;
    
    public static int styleable010100afOf30Index16 = 16;
    
    public static int styleable7f04004dOf6Index4 = 4;
    
    /**
     * Positions 116 through 126 of styleable01010057Of127 are its last eleven entries, 2130969917
     * and then 2130969932 through 2130969941; 126 is the highest valid index for 127 entries.
     */
    public static int styleable01010057Of127Index116 = 116;
    
    public static int styleable0101000eOf6Index5 = 5;
    
    public static int styleable01010034Of27Index23 = 23;
    
    public static int styleable010100afOf30Index17 = 17;
    
    public static int styleable7f04004dOf6Index5 = 5;
    
    public static int styleable01010057Of127Index117 = 117;
    
    public static int styleable01010034Of27Index24 = 24;
    
    public static int styleable010100afOf30Index18 = 18;
    
    public static int styleable01010057Of127Index118 = 118;
    
    /**
     * Position 0 of styleable01010002Of23 reads 16842754, which is 0x01010002.
     */
    public static int styleable01010002Of23Index0;
    
    public static int styleable01010034Of27Index26 = 26;
    
    public static int styleable010100afOf30Index19 = 19;
    
    public static int styleable01010057Of127Index119 = 119;
    
    public static int styleable01010002Of23Index1 = 1;
    
    public static int styleable010100afOf30Index20 = 20;
    
    /**
     * Position 0 of styleable010100f2Of8 reads 16842994 (0x010100f2), the only 0x0101xxxx id
     * there; the other seven are of the 0x7f04xxxx form.
     */
    public static int styleable010100f2Of8Index0;
    
    public static int styleable01010057Of127Index120 = 120;
    
    public static int styleable01010002Of23Index2 = 2;
    
    /**
     * Position 0 of styleable010100b2Of5 reads 16842930 (0x010100b2).
     */
    public static int styleable010100b2Of5Index0;
    
    public static int styleable010100afOf30Index21 = 21;
    
    public static int styleable010100f2Of8Index1 = 1;
    
    public static int styleable01010057Of127Index121 = 121;
    
    public static int styleable01010002Of23Index3 = 3;
    
    public static int styleable010100b2Of5Index1 = 1;
    
    public static int styleable010100afOf30Index22 = 22;
    
    public static int styleable010100f2Of8Index2 = 2;
    
    public static int styleable01010057Of127Index122 = 122;
    
    public static int styleable01010002Of23Index4 = 4;
    
    public static int styleable010100b2Of5Index2 = 2;
    
    public static int styleable010100afOf30Index23 = 23;
    
    public static int styleable010100f2Of8Index3 = 3;
    
    public static int styleable01010057Of127Index123 = 123;
    
    public static int styleable01010002Of23Index5 = 5;
    
    public static int styleable010100b2Of5Index3 = 3;
    
    public static int styleable010100afOf30Index24 = 24;
    
    public static int styleable010100f2Of8Index4 = 4;
    
    public static int styleable01010057Of127Index124 = 124;
    
    public static int styleable01010002Of23Index6 = 6;
    
    /**
     * Position 4 of styleable010100b2Of5 reads 2130969534, an id that also appears in
     * styleable7f04004dOf29 at 22 and in styleable010100afOf30 at 17.
     */
    public static int styleable010100b2Of5Index4 = 4;
    
    public static int styleable010100afOf30Index25 = 25;
    
    public static int styleable010100f2Of8Index5 = 5;
    
    public static int styleable01010057Of127Index125 = 125;
    
    public static int styleable01010002Of23Index7 = 7;
    
    public static int styleable010100afOf30Index26 = 26;
    
    public static int styleable010100f2Of8Index6 = 6;
    
    public static int styleable01010057Of127Index126 = 126;
    
    public static int styleable01010002Of23Index8 = 8;
    
    /**
     * styleable01010124Of14 begins with three 0x0101xxxx ids, so positions 3 through 13 read
     * 0x7f04xxxx ids; 0 here reads 16843044.
     */
    public static int styleable01010124Of14Index0;
    
    public static int styleable010100afOf30Index27 = 27;
    
    public static int styleable010100f2Of8Index7 = 7;
    
    public static int styleable01010002Of23Index9 = 9;
    
    public static int styleable01010124Of14Index1 = 1;
    
    public static int styleable010100afOf30Index28 = 28;
    
    /**
     * Position 0 is the only valid one in the single-entry styleable7f040032Of1, reading
     * 2130968626.
     */
    public static int styleable7f040032Of1Index0;
    
    public static int styleable01010002Of23Index10 = 10;
    
    public static int styleable01010124Of14Index2 = 2;
    
    public static int styleable010100afOf30Index29 = 29;
    
    public static int styleable01010002Of23Index11 = 11;
    
    public static int styleable01010124Of14Index3 = 3;
    
    /**
     * Position 1 of styleable01010119Of4 reads 2130969674, the first of its three 0x7f04xxxx ids
     * after 16843033.
     */
    public static int styleable01010119Of4Index1 = 1;
    
    public static int styleable01010108Of4Index0;
    
    public static int styleable01010002Of23Index12 = 12;
    
    public static int styleable01010124Of14Index4 = 4;
    
    /**
     * Position 0 of styleable01010000Of5 reads 16842752, which is 0x01010000 exactly;
     * styleable01010000Of5Index4 selects its last entry, 2130969822.
     */
    public static int styleable01010000Of5Index0;
    
    public static int styleable01010119Of4Index2 = 2;
    
    public static int styleable01010108Of4Index1 = 1;
    
    public static int styleable01010002Of23Index13 = 13;
    
    public static int styleable01010124Of14Index5 = 5;
    
    public static int styleable01010000Of5Index4 = 4;
    
    public static int styleable01010119Of4Index3 = 3;
    
    public static int styleable01010108Of4Index2 = 2;
    
    public static int styleable01010002Of23Index14 = 14;
    
    public static int styleable01010124Of14Index6 = 6;
    
    public static int styleable01010108Of4Index3 = 3;
    
    public static int styleable01010002Of23Index15 = 15;
    
    public static int styleable01010124Of14Index7 = 7;
    
    /**
     * Position 0 of styleable010100d4Of3 reads 16842964 (0x010100d4), followed by 2130968662 and
     * 2130968663.
     */
    public static int styleable010100d4Of3Index0;
    
    public static int styleable01010142Of4Index0;
    
    public static int styleable01010002Of23Index16 = 16;
    
    public static int styleable01010124Of14Index8 = 8;
    
    public static int styleable010100d4Of3Index1 = 1;
    
    public static int styleable01010142Of4Index1 = 1;
    
    public static int styleable01010107Of4Index0;
    
    public static int styleable01010002Of23Index17 = 17;
    
    public static int styleable01010124Of14Index9 = 9;
    
    public static int styleable010100d4Of3Index2 = 2;
    
    public static int styleable01010142Of4Index2 = 2;
    
    public static int styleable01010107Of4Index1 = 1;
    
    public static int styleable01010002Of23Index18 = 18;
    
    public static int styleable01010124Of14Index10 = 10;
    
    public static int styleable01010142Of4Index3 = 3;
    
    public static int styleable01010107Of4Index2 = 2;
    
    public static int styleable01010002Of23Index19 = 19;
    
    public static int styleable01010124Of14Index11 = 11;
    
    /**
     * styleable010100d0Of3 holds only 0x0101xxxx ids, 16842960, 16842994 and 16842995, so its
     * positions 0 to 2 read those in turn.
     */
    public static int styleable010100d0Of3Index0;
    
    public static int styleable01010107Of4Index3 = 3;
    
    public static int styleable01010002Of23Index20 = 20;
    
    public static int styleable01010124Of14Index12 = 12;
    
    public static int styleable010100d0Of3Index1 = 1;
    
    /**
     * styleable01010034Of7, styleable01010034Of22 and styleable01010034Of27 all start with
     * 16842804 (0x01010034), so an index constant is bound to its array by the full name, length
     * included.
     */
    public static int styleable01010034Of7Index0;
    
    public static int styleable01010002Of23Index21 = 21;
    
    public static int styleable01010124Of14Index13 = 13;
    
    public static int styleable010100d0Of3Index2 = 2;
    
    public static int styleable01010034Of7Index1 = 1;
    
    public static int styleable7f040041Of8Index0;
    
    public static int styleable01010002Of23Index22 = 22;
    
    /**
     * Position 0 of styleable7f04004dOf29 reads 2130968653, the same id that opens
     * styleable7f04004dOf6.
     */
    public static int styleable7f04004dOf29Index0;
    
    public static int styleable01010034Of7Index2 = 2;
    
    public static int styleable7f040041Of8Index1 = 1;
    
    public static int styleable01010095Of16Index0;
    
    public static int styleable7f04004dOf29Index1 = 1;
    
    public static int styleable01010034Of7Index3 = 3;
    
    public static int styleable7f040041Of8Index2 = 2;
    
    public static int styleable010100aeOf9Index1 = 1;
    
    public static int styleable01010095Of16Index1 = 1;
    
    public static int styleable7f04004dOf29Index2 = 2;
    
    public static int styleable01010034Of7Index4 = 4;
    
    public static int styleable7f040041Of8Index3 = 3;
    
    public static int styleable010100aeOf9Index5 = 5;
    
    public static int styleable01010095Of16Index2 = 2;
    
    public static int styleable7f04004dOf29Index3 = 3;
    
    public static int styleable01010034Of7Index5 = 5;
    
    public static int styleable7f040041Of8Index4 = 4;
    
    public static int styleable010100aeOf9Index7 = 7;
    
    public static int styleable01010095Of16Index3 = 3;
    
    /**
     * Position 7 of styleable7f04004dOf29 reads 2130968920; its positions 3 to 8 hold the same
     * run, 2130968916 through 2130968921, that fills positions 5 to 10 of styleable010100afOf30.
     */
    public static int styleable7f04004dOf29Index7 = 7;
    
    public static int styleable01010034Of7Index6 = 6;
    
    public static int styleable7f040041Of8Index5 = 5;
    
    public static int styleable010100aeOf9Index8 = 8;
    
    /**
     * Position 10 of styleable01010095Of16 reads 16843692; its positions 12 to 15 hold 2130969125,
     * 2130969134, 2130969757 and 2130969812, which sit at positions 16, 17, 20 and 21 of
     * styleable01010034Of22.
     */
    public static int styleable01010095Of16Index10 = 10;
    
    public static int styleable7f04004dOf29Index9 = 9;
    
    public static int styleable7f040041Of8Index6 = 6;
    
    public static int styleable01010095Of16Index11 = 11;
    
    public static int styleable7f04004dOf29Index10 = 10;
    
    public static int styleable01010034Of22Index1 = 1;
    
    public static int styleable7f040041Of8Index7 = 7;
    
    /**
     * Position 0 of styleable01010176Of3 reads 16843126 (0x01010176); position 2 reads its only
     * 0x7f04xxxx id, 2130969499.
     */
    public static int styleable01010176Of3Index0;
    
    public static int styleable01010095Of16Index12 = 12;
    
    public static int styleable7f04004dOf29Index12 = 12;
    
    public static int styleable01010034Of22Index2 = 2;
    
    public static int styleable01010176Of3Index2 = 2;
    
    public static int styleable01010095Of16Index13 = 13;
    
    public static int styleable7f04004dOf29Index13 = 13;
    
    public static int styleable01010034Of22Index3 = 3;
    
    /**
     * The styleable010100afOf9 constants run from 0 to 8, the full range of its nine entries.
     */
    public static int styleable010100afOf9Index0;
    
    public static int styleable01010095Of16Index14 = 14;
    
    public static int styleable7f04004dOf29Index14 = 14;
    
    public static int styleable01010034Of22Index4 = 4;
    
    public static int styleable010100afOf9Index1 = 1;
    
    public static int styleable01010095Of16Index15 = 15;
    
    public static int styleable7f04004dOf29Index15 = 15;
    
    public static int styleable01010034Of22Index5 = 5;
    
    public static int styleable010100afOf9Index2 = 2;
    
    /**
     * styleable7f04039dOf2 has two entries, so positions 0 and 1 read 2130969501 and 2130969507.
     */
    public static int styleable7f04039dOf2Index0;
    
    public static int styleable7f04004dOf29Index17 = 17;
    
    public static int styleable01010034Of22Index6 = 6;
    
    public static int styleable010100afOf9Index3 = 3;
    
    public static int styleable7f04039dOf2Index1 = 1;
    
    /**
     * Position 0 of styleable010100afOf30 reads 16842927 (0x010100af).
     */
    public static int styleable010100afOf30Index0;
    
    public static int styleable7f04004dOf29Index20 = 20;
    
    public static int styleable01010034Of22Index7 = 7;
    
    public static int styleable010100afOf9Index4 = 4;
    
    public static int styleable010100afOf30Index2 = 2;
    
    public static int styleable7f04004dOf29Index22 = 22;
    
    public static int styleable01010034Of22Index8 = 8;
    
    public static int styleable010100afOf9Index5 = 5;
    
    public static int styleable01010034Of27Index1 = 1;
    
    public static int styleable010100afOf30Index3 = 3;
    
    public static int styleable7f04004dOf29Index25 = 25;
    
    public static int styleable01010034Of22Index9 = 9;
    
    public static int styleable010100afOf9Index6 = 6;
    
    public static int styleable01010034Of27Index2 = 2;
    
    public static int styleable010100afOf30Index4 = 4;
    
    public static int styleable7f04004dOf29Index26 = 26;
    
    public static int styleable01010034Of22Index10 = 10;
    
    public static int styleable010100afOf9Index7 = 7;
    
    public static int styleable01010034Of27Index5 = 5;
    
    public static int styleable010100afOf30Index5 = 5;
    
    public static int styleable7f04004dOf29Index27 = 27;
    
    public static int styleable01010034Of22Index11 = 11;
    
    public static int styleable010100afOf9Index8 = 8;
    
    public static int styleable01010034Of27Index6 = 6;
    
    public static int styleable010100afOf30Index6 = 6;
    
    public static int styleable7f04004dOf29Index28 = 28;
    
    public static int styleable01010034Of22Index12 = 12;
    
    public static int styleable01010034Of27Index10 = 10;
    
    public static int styleable010100afOf30Index7 = 7;
    
    public static int styleable01010034Of22Index13 = 13;
    
    public static int styleable01010034Of27Index11 = 11;
    
    public static int styleable010100afOf30Index8 = 8;
    
    /**
     * Position 0 of the single-entry styleable010100b3Of1 reads 16842931; styleable010100b3Of4
     * opens with the same id but has four entries.
     */
    public static int styleable010100b3Of1Index0;
    
    public static int styleable01010034Of22Index14 = 14;
    
    public static int styleable010102acOf2Index0;
    
    public static int styleable01010034Of27Index12 = 12;
    
    public static int styleable010100afOf30Index9 = 9;
    
    public static int styleable01010034Of22Index15 = 15;
    
    public static int styleable010102acOf2Index1 = 1;
    
    public static int styleable01010034Of27Index13 = 13;
    
    public static int styleable010100afOf30Index10 = 10;
    
    /**
     * Position 0 is the only one in styleable0101013fOf1, which holds 16843071 (0x0101013f).
     */
    public static int styleable0101013fOf1Index0;
    
    public static int styleable01010034Of22Index18 = 18;
    
    public static int styleable01010034Of27Index16 = 16;
    
    public static int styleable010100afOf30Index11 = 11;
    
    public static int styleable01010034Of22Index19 = 19;
    
    /**
     * styleable0101000eOf6 holds only 0x0101xxxx ids, beginning with 16842766 (0x0101000e).
     */
    public static int styleable0101000eOf6Index0;
    
    public static int styleable01010034Of27Index17 = 17;
    
    public static int styleable010100afOf30Index12 = 12;
    
    public static int styleable0101000eOf6Index1 = 1;
    
    public static int styleable01010034Of27Index18 = 18;
    
    public static int styleable010100afOf30Index13 = 13;
    
    public static int styleable7f04004dOf6Index0;
    
    /**
     * Position 0 of styleable01010057Of127 reads 16842839 (0x01010057), the smallest of its 127
     * ids.
     */
    public static int styleable01010057Of127Index0;
    
    public static int styleable0101000eOf6Index2 = 2;
    
    public static int styleable01010034Of27Index19 = 19;
    
    public static int styleable010100afOf30Index14 = 14;
    
    /**
     * Twenty-nine ids in ascending order, read by the styleable7f04004dOf29Index constants from
     * 2130968653 at 0 to 2130969861 at 28.
     */
    public static int[] styleable7f04004dOf29 = {2130968653, 2130968660, 2130968661, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968960, 2130968988, 2130968989, 2130969022, 2130969150, 2130969158, 2130969164, 2130969165, 2130969169, 2130969189, 2130969213, 2130969342, 2130969480, 2130969534, 2130969553, 2130969554, 2130969704, 2130969708, 2130969847, 2130969861};
    
    public static int[] styleable010100b3Of1 = {16842931};
    
    public static int[] styleable0101013fOf1 = {16843071};
    
    /**
     * A zero-length array: it lists no attributes, and any index into it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] emptyStyleable = new int[0];
    
    /**
     * Five of these six ids also occur in styleable7f04004dOf29; position 2, 2130968825, does not,
     * and positions 3 to 5 here land at 13, 26 and 28 there, so the same position number reads
     * different ids in the two arrays.
     */
    public static int[] styleable7f04004dOf6 = {2130968653, 2130968660, 2130968825, 2130969150, 2130969708, 2130969861};
    
    public static int[] styleable7f0401deOf2 = {2130969054, 2130969195};
    
    public static int[] styleable010100f2Of8 = {16842994, 2130968726, 2130968729, 2130969330, 2130969331, 2130969476, 2130969643, 2130969651};
    
    /**
     * A second zero-length array, a separate object from emptyStyleable, so the two compare
     * unequal with ==.
     */
    public static int[] secondEmptyStyleable = new int[0];
    
    public static int[] styleable01010119Of4 = {16843033, 2130969674, 2130969844, 2130969845};
    
    public static int[] styleable01010142Of4 = {16843074, 2130969838, 2130969839, 2130969840};
    
    public static int[] styleable01010034Of7 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    
    public static int[] styleable01010034Of22 = {16842804, 2130968647, 2130968648, 2130968649, 2130968650, 2130968651, 2130969001, 2130969002, 2130969003, 2130969004, 2130969006, 2130969007, 2130969008, 2130969009, 2130969026, 2130969089, 2130969125, 2130969134, 2130969240, 2130969323, 2130969757, 2130969812};
    
    /**
     * The largest array here: two 0x0101xxxx ids at positions 0 and 1, then 125 ids of the
     * 0x7f04xxxx form, among them every Attr value but attr7f0401b2's.
     */
    public static int[] styleable01010057Of127 = {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968615, 2130968619, 2130968620, 2130968621, 2130968622, 2130968645, 2130968699, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968731, 2130968732, 2130968771, 2130968782, 2130968838, 2130968839, 2130968840, 2130968842, 2130968843, 2130968844, 2130968845, 2130968870, 2130968872, 2130968894, 2130968931, 2130968979, 2130968984, 2130968985, 2130968991, 2130968996, 2130969013, 2130969014, 2130969018, 2130969019, 2130969021, 2130969164, 2130969183, 2130969326, 2130969327, 2130969328, 2130969329, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969509, 2130969510, 2130969511, 2130969533, 2130969535, 2130969580, 2130969582, 2130969583, 2130969584, 2130969609, 2130969614, 2130969616, 2130969617, 2130969662, 2130969663, 2130969720, 2130969780, 2130969782, 2130969783, 2130969784, 2130969786, 2130969787, 2130969788, 2130969789, 2130969800, 2130969801, 2130969864, 2130969865, 2130969868, 2130969869, 2130969917, 2130969932, 2130969933, 2130969934, 2130969935, 2130969936, 2130969937, 2130969938, 2130969939, 2130969940, 2130969941};
    
    public static int[] styleable7f040032Of1 = {2130968626};
    
    public static int[] styleable01010108Of4 = {16843016, 2130968768, 2130968769, 2130968770};
    
    public static int[] styleable01010107Of4 = {16843015, 2130968723, 2130968734, 2130968735};
    
    public static int[] styleable7f040041Of8 = {2130968641, 2130968642, 2130968679, 2130968837, 2130969005, 2130969143, 2130969661, 2130969823};
    
    /**
     * Nine ids: five of the 0x0101xxxx form, then 2130968989, 2130968994, 2130969413 and
     * 2130969638 at positions 5 to 8.
     */
    public static int[] styleable010100afOf9 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968989, 2130968994, 2130969413, 2130969638};
    
    public static int[] styleable010100b3Of4 = {16842931, 16842996, 16842997, 16843137};
    
    public static int[] styleable010102acOf2 = {16843436, 16843437};
    
    public static int[] styleable0101000eOf6 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    
    /**
     * Twenty-three ids, the first thirteen of the 0x0101xxxx form; the styleable01010002Of23Index
     * constants cover every position from 0 to 22.
     */
    public static int[] styleable01010002Of23 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968628, 2130968915, 2130969176, 2130969177, 2130969488, 2130969636, 2130969871};
    
    public static int[] styleable010100aeOf9 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969550, 2130969698};
    
    public static int[] styleable01010176Of3 = {16843126, 16843465, 2130969499};
    
    public static int[] styleable7f040454Of1 = {2130969684};
    
    public static int[] styleable7f04039dOf2 = {2130969501, 2130969507};
    
    public static int[] styleable01010034Of27 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968633, 2130968634, 2130968646, 2130968818, 2130968905, 2130968971, 2130969145, 2130969149, 2130969157, 2130969178, 2130969246, 2130969577, 2130969578, 2130969606, 2130969607, 2130969608, 2130969703, 2130969712, 2130969910, 2130969923};
    
    public static int[] styleable010100b2Of5 = {16842930, 16843126, 16843131, 16843362, 2130969534};
    
    /**
     * Fourteen ids, each position from 0 to 13 having its own styleable01010124Of14Index constant.
     */
    public static int[] styleable01010124Of14 = {16843044, 16843045, 16843074, 2130969642, 2130969668, 2130969716, 2130969717, 2130969721, 2130969832, 2130969833, 2130969834, 2130969876, 2130969886, 2130969887};
    
    public static int[] styleable01010095Of16 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969125, 2130969134, 2130969757, 2130969812};
    
    /**
     * Thirty ids with only positions 0 and 1 of the 0x0101xxxx form; the index constants reach 29,
     * its last valid position.
     */
    public static int[] styleable010100afOf30 = {16842927, 16843072, 2130968724, 2130968826, 2130968827, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130969342, 2130969344, 2130969406, 2130969414, 2130969477, 2130969478, 2130969534, 2130969704, 2130969706, 2130969707, 2130969847, 2130969851, 2130969852, 2130969853, 2130969854, 2130969855, 2130969856, 2130969858, 2130969859};
    
    public static int[] styleable01010000Of5 = {16842752, 16842970, 2130969503, 2130969506, 2130969822};
    
    public static int[] styleable010100d4Of3 = {16842964, 2130968662, 2130968663};
    
    /**
     * Three 0x0101xxxx ids; 16842960 is also the third entry of styleable01010002Of23 and the
     * second of styleable0101000eOf6.
     */
    public static int[] styleable010100d0Of3 = {16842960, 16842994, 16842995};
}
