/*
 * Declares only public static final data and no methods: int index constants named by a slot or
 * altSlot prefix plus a letter and an optional digit, and int arrays of id values named idsOf plus
 * a suffix. The class never reads, combines or checks any of these fields itself, so each one is
 * used on its own by whatever code refers to it. Every array lists its values in strictly
 * ascending order with no repeats, which is the order java.util.Arrays.binarySearch needs. Index
 * constants share values freely, and several arrays hold the same or heavily overlapping values
 * while staying separate objects.
 */
package app.resources;

/**
 * Attribute id sets and the index constants used with them.
 */
public final class ResourceIds {

  /**
   * Each slot and altSlot field is a compile-time constant, so javac copies its value into every
   * class that reads it. A new value here reaches those classes only once they are recompiled.
   * Because many names share a value, a number read at run time cannot be traced back to a single
   * field.
   */
  public static final int slotA0 = 21;

  public static final int slotA1 = 1;

  public static final int slotA2 = 16;

  public static final int slotA3 = 3;

  public static final int slotA5 = 8;

  public static final int slotA6 = 44;

  public static final int slotB0 = 22;

  public static final int slotB2 = 19;

  public static final int slotB3 = 4;

  public static final int slotB5 = 9;

  public static final int slotB6 = 45;

  public static final int slotC0 = 23;

  public static final int slotC2 = 20;

  /**
   * slotC4, slotH4, slotJ4 and slotM4 all equal 0. The suffix-4 run then climbs by one per letter
   * from slotN4 = 1 to slotV4 = 9.
   */
  public static final int slotC4 = 0;

  public static final int slotC5 = 10;

  public static final int slotC6 = 46;

  public static final int slotD0 = 24;

  /**
   * Suffix-1 values stay small and repeat. slotD1, slotF1 and slotK1 are 0, slotA1, slotG1 and
   * slotL1 are 1, and slotM1 is 2, so no suffix-1 value above 2 follows slotA1.
   */
  public static final int slotD1 = 0;

  public static final int slotD5 = 12;

  public static final int slotD6 = 47;

  public static final int slotE0 = 25;

  /**
   * Suffix-2 values restart more than once. slotE2 through slotG2 run 0 to 2, slotI2 through
   * slotP2 run 1 to 9 with 5 skipped (slotL2 = 4, slotM2 = 6), and slotR2 through slotZ2 run 0 to
   * 8.
   */
  public static final int slotE2 = 0;

  public static final int slotE5 = 14;

  public static final int slotE6 = 48;

  public static final int slotF0 = 26;

  public static final int slotF1 = 0;

  public static final int slotF2 = 1;

  public static final int slotF6 = 49;

  public static final int slotG0 = 27;

  public static final int slotG1 = 1;

  public static final int slotG2 = 2;

  /**
   * slotG5 has no plain-letter partner. From slotI5 on, each suffix-5 value equals the
   * plain-letter constant of the same letter, so slotM5 and slotM are both 4 and slotZ5 and slotZ
   * are both 17.
   */
  public static final int slotG5 = 0;

  public static final int slotG6 = 50;

  public static final int slotH0 = 28;

  public static final int slotH4 = 0;

  public static final int slotH6 = 51;

  /**
   * The single-letter constants slotI through slotZ run 0 to 17, one step per letter and with no
   * gap. slotI5 through slotZ5 repeat those numbers letter by letter.
   */
  public static final int slotI = 0;

  public static final int slotI0 = 29;

  public static final int slotI2 = 1;

  public static final int slotI5 = 0;

  public static final int slotI6 = 52;

  public static final int slotJ = 1;

  public static final int slotJ0 = 30;

  public static final int slotJ2 = 2;

  public static final int slotJ4 = 0;

  public static final int slotJ5 = 1;

  public static final int slotJ6 = 53;

  public static final int slotK = 2;

  public static final int slotK0 = 31;

  public static final int slotK1 = 0;

  public static final int slotK2 = 3;

  public static final int slotK5 = 2;

  public static final int slotK6 = 54;

  public static final int slotL = 3;

  public static final int slotL0 = 32;

  public static final int slotL1 = 1;

  public static final int slotL2 = 4;

  public static final int slotL5 = 3;

  public static final int slotL6 = 55;

  public static final int slotM = 4;

  public static final int slotM0 = 33;

  public static final int slotM1 = 2;

  public static final int slotM2 = 6;

  public static final int slotM4 = 0;

  public static final int slotM5 = 4;

  public static final int slotM6 = 56;

  public static final int slotN = 5;

  public static final int slotN0 = 34;

  public static final int slotN2 = 7;

  public static final int slotN4 = 1;

  public static final int slotN5 = 5;

  /**
   * Suffix-6 values climb by one from slotA6 = 44 to slotM6 = 56 and then jump here to 59. No
   * constant in the class holds 57 or 58.
   */
  public static final int slotN6 = 59;

  public static final int slotO = 6;

  public static final int slotO0 = 35;

  public static final int slotO2 = 8;

  public static final int slotO4 = 2;

  public static final int slotO5 = 6;

  public static final int slotO6 = 60;

  public static final int slotP = 7;

  public static final int slotP0 = 36;

  public static final int slotP2 = 9;

  /**
   * slotP3 through slotZ3 run 0 to 10. This makes slotS3 equal slotA3 (3) and slotT3 equal slotB3
   * (4).
   */
  public static final int slotP3 = 0;

  public static final int slotP4 = 3;

  public static final int slotP5 = 7;

  public static final int slotP6 = 61;

  public static final int slotQ = 8;

  public static final int slotQ0 = 37;

  public static final int slotQ3 = 1;

  public static final int slotQ4 = 4;

  public static final int slotQ5 = 8;

  public static final int slotQ6 = 62;

  public static final int slotR = 9;

  /**
   * The suffix-0 run rises by one from slotA0 = 21 to slotQ0 = 37 and resumes here at 39. No slot
   * constant holds 38.
   */
  public static final int slotR0 = 39;

  public static final int slotR2 = 0;

  public static final int slotR3 = 2;

  public static final int slotR4 = 5;

  public static final int slotR5 = 9;

  public static final int slotR6 = 63;

  public static final int slotS = 10;

  public static final int slotS0 = 40;

  public static final int slotS2 = 1;

  public static final int slotS3 = 3;

  public static final int slotS4 = 6;

  public static final int slotS5 = 10;

  public static final int slotS6 = 64;

  public static final int slotT = 11;

  public static final int slotT0 = 41;

  public static final int slotT2 = 2;

  public static final int slotT3 = 4;

  public static final int slotT4 = 7;

  public static final int slotT5 = 11;

  public static final int slotT6 = 65;

  public static final int slotU = 12;

  public static final int slotU2 = 3;

  public static final int slotU3 = 5;

  public static final int slotU4 = 8;

  public static final int slotU5 = 12;

  /**
   * At 66 this is the largest index constant in the class. Indexing an array with it needs a
   * length of at least 67, and a shorter array, such as the one-element idsOfLowerB, throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int slotU6 = 66;

  public static final int slotV = 13;

  /**
   * slotV0 through slotZ0 restart at 0 and run to 4. Their values therefore collide with unrelated
   * constants such as slotC4 (0) and slotZ0 and slotQ4 (both 4).
   */
  public static final int slotV0 = 0;

  public static final int slotV2 = 4;

  public static final int slotV3 = 6;

  public static final int slotV4 = 9;

  public static final int slotV5 = 13;

  public static final int slotW = 14;

  public static final int slotW0 = 1;

  public static final int slotW2 = 5;

  public static final int slotW3 = 7;

  public static final int slotW5 = 14;

  /**
   * slotW6, slotX6 and slotY6 restart at 0, 1 and 2, far below the 44 to 66 range used by the rest
   * of the suffix-6 names.
   */
  public static final int slotW6 = 0;

  public static final int slotX = 15;

  public static final int slotX0 = 2;

  public static final int slotX2 = 6;

  public static final int slotX3 = 8;

  public static final int slotX5 = 15;

  public static final int slotX6 = 1;

  public static final int slotY = 16;

  public static final int slotY0 = 3;

  public static final int slotY2 = 7;

  public static final int slotY3 = 9;

  public static final int slotY5 = 16;

  public static final int slotY6 = 2;

  public static final int slotZ = 17;

  public static final int slotZ0 = 4;

  public static final int slotZ2 = 8;

  public static final int slotZ3 = 10;

  public static final int slotZ5 = 17;

  /**
   * altSlotA0, altSlotB0 and altSlotC0 (18 to 20) equal altSlotX0, altSlotY0 and altSlotZ0. slotA0
   * = 21 carries on straight after them.
   */
  public static final int altSlotA0 = 18;

  public static final int altSlotA1 = 5;

  public static final int altSlotA3 = 9;

  public static final int altSlotA4 = 11;

  /**
   * altSlotA5 to altSlotH5 and altSlotS5 to altSlotZ5 each run 0 to 7. Pairs such as altSlotC5 and
   * altSlotU5 are therefore equal.
   */
  public static final int altSlotA5 = 0;

  /**
   * altSlotA6 through altSlotZ6 rise from 18 to 43, one per letter with no gap. slotA6 = 44 picks
   * up directly after altSlotZ6.
   */
  public static final int altSlotA6 = 18;

  public static final int altSlotB0 = 19;

  public static final int altSlotB1 = 6;

  public static final int altSlotB4 = 12;

  public static final int altSlotB5 = 1;

  public static final int altSlotB6 = 19;

  public static final int altSlotC0 = 20;

  public static final int altSlotC4 = 13;

  public static final int altSlotC5 = 2;

  public static final int altSlotC6 = 20;

  /**
   * The altSlot suffix-3 values come in short runs that each restart at 0, such as altSlotD3 to
   * altSlotF3 and altSlotO3 to altSlotQ3 (both 0, 1, 2). altSlotA3 = 9 stands apart from these
   * runs.
   */
  public static final int altSlotD3 = 0;

  public static final int altSlotD4 = 14;

  public static final int altSlotD5 = 3;

  public static final int altSlotD6 = 21;

  public static final int altSlotE1 = 0;

  public static final int altSlotE3 = 1;

  public static final int altSlotE4 = 15;

  public static final int altSlotE5 = 4;

  public static final int altSlotE6 = 22;

  public static final int altSlotF1 = 1;

  public static final int altSlotF3 = 2;

  public static final int altSlotF4 = 16;

  public static final int altSlotF5 = 5;

  public static final int altSlotF6 = 23;

  /**
   * altSlotG0 opens the altSlot suffix-0 run at 0. It skips 2, since altSlotH0 is 1 and altSlotI0
   * is 3, and then climbs by one to altSlotZ0 = 20.
   */
  public static final int altSlotG0 = 0;

  public static final int altSlotG2 = 0;

  public static final int altSlotG4 = 17;

  public static final int altSlotG5 = 6;

  public static final int altSlotG6 = 24;

  public static final int altSlotH0 = 1;

  public static final int altSlotH1 = 0;

  public static final int altSlotH2 = 1;

  public static final int altSlotH4 = 18;

  public static final int altSlotH5 = 7;

  public static final int altSlotH6 = 25;

  public static final int altSlotI0 = 3;

  public static final int altSlotI1 = 1;

  public static final int altSlotI2 = 2;

  public static final int altSlotI3 = 0;

  public static final int altSlotI4 = 19;

  public static final int altSlotI6 = 26;

  public static final int altSlotJ0 = 4;

  public static final int altSlotJ1 = 2;

  public static final int altSlotJ3 = 1;

  public static final int altSlotJ4 = 20;

  public static final int altSlotJ6 = 27;

  public static final int altSlotK0 = 5;

  public static final int altSlotK2 = 0;

  public static final int altSlotK4 = 21;

  public static final int altSlotK6 = 28;

  /**
   * altSlotL through altSlotS run 0 to 7, and altSlotV, altSlotW and altSlotX restart at 0 to 2.
   */
  public static final int altSlotL = 0;

  public static final int altSlotL0 = 6;

  public static final int altSlotL2 = 1;

  public static final int altSlotL3 = 0;

  public static final int altSlotL4 = 22;

  public static final int altSlotL6 = 29;

  public static final int altSlotM = 1;

  public static final int altSlotM0 = 7;

  public static final int altSlotM2 = 2;

  public static final int altSlotM3 = 1;

  public static final int altSlotM4 = 23;

  public static final int altSlotM6 = 30;

  public static final int altSlotN = 2;

  public static final int altSlotN0 = 8;

  public static final int altSlotN2 = 3;

  public static final int altSlotN4 = 24;

  public static final int altSlotN6 = 31;

  public static final int altSlotO = 3;

  public static final int altSlotO0 = 9;

  public static final int altSlotO2 = 4;

  public static final int altSlotO3 = 0;

  public static final int altSlotO4 = 25;

  public static final int altSlotO6 = 32;

  public static final int altSlotP = 4;

  public static final int altSlotP0 = 10;

  public static final int altSlotP2 = 5;

  public static final int altSlotP3 = 1;

  public static final int altSlotP4 = 26;

  public static final int altSlotP6 = 33;

  public static final int altSlotQ = 5;

  public static final int altSlotQ0 = 11;

  public static final int altSlotQ2 = 6;

  public static final int altSlotQ3 = 2;

  public static final int altSlotQ4 = 27;

  public static final int altSlotQ6 = 34;

  public static final int altSlotR = 6;

  public static final int altSlotR0 = 12;

  public static final int altSlotR2 = 7;

  /**
   * altSlotQ4 is 27 and this one is 30, so no constant in the altSlot suffix-4 run (altSlotA4 = 11
   * up to altSlotV4 = 34) holds 28 or 29.
   */
  public static final int altSlotR4 = 30;

  public static final int altSlotR6 = 35;

  public static final int altSlotS = 7;

  public static final int altSlotS0 = 13;

  public static final int altSlotS2 = 8;

  public static final int altSlotS3 = 0;

  public static final int altSlotS4 = 31;

  public static final int altSlotS5 = 0;

  public static final int altSlotS6 = 36;

  public static final int altSlotT0 = 14;

  public static final int altSlotT2 = 9;

  public static final int altSlotT3 = 1;

  public static final int altSlotT4 = 32;

  public static final int altSlotT5 = 1;

  public static final int altSlotT6 = 37;

  public static final int altSlotU0 = 15;

  public static final int altSlotU2 = 10;

  public static final int altSlotU3 = 2;

  public static final int altSlotU4 = 33;

  public static final int altSlotU5 = 2;

  public static final int altSlotU6 = 38;

  public static final int altSlotV = 0;

  public static final int altSlotV0 = 16;

  public static final int altSlotV2 = 11;

  public static final int altSlotV4 = 34;

  public static final int altSlotV5 = 3;

  public static final int altSlotV6 = 39;

  public static final int altSlotW = 1;

  public static final int altSlotW0 = 17;

  public static final int altSlotW2 = 12;

  public static final int altSlotW5 = 4;

  public static final int altSlotW6 = 40;

  public static final int altSlotX = 2;

  public static final int altSlotX0 = 18;

  public static final int altSlotX2 = 13;

  public static final int altSlotX3 = 0;

  public static final int altSlotX5 = 5;

  public static final int altSlotX6 = 41;

  public static final int altSlotY0 = 19;

  public static final int altSlotY2 = 14;

  public static final int altSlotY3 = 1;

  public static final int altSlotY5 = 6;

  public static final int altSlotY6 = 42;

  public static final int altSlotZ0 = 20;

  public static final int altSlotZ1 = 0;

  public static final int altSlotZ2 = 15;

  public static final int altSlotZ3 = 2;

  public static final int altSlotZ5 = 7;

  public static final int altSlotZ6 = 43;

  /**
   * Twenty-nine ascending values. As with every array here, final fixes only the field's
   * reference, not the elements. All readers share this one instance, so an element written
   * through it is seen by every other reader.
   */
  public static final int[] idsOfLowerA = {
    2130968652, 2130968659, 2130968660, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864,
    2130968865, 2130968903, 2130968932, 2130968933, 2130968966, 2130969080, 2130969087, 2130969093,
    2130969094, 2130969098, 2130969118, 2130969141, 2130969265, 2130969369, 2130969427, 2130969446,
    2130969447, 2130969561, 2130969565, 2130969698, 2130969711
  };

  /**
   * A one-element array. Its value 16842931 also appears in idsOfLowerT1, idsOfLowerA2 and
   * idsOfO3.
   */
  public static final int[] idsOfLowerB = {
    16842931
  };

  public static final int[] idsOfLowerC = {
    16843071
  };

  /**
   * An empty array: its length is 0, so a loop over it does nothing and any index, even 0, throws
   * ArrayIndexOutOfBoundsException. Arrays.binarySearch on it returns -1 for any key, since the
   * insertion point is 0.
   */
  public static final int[] idsOfLowerD = {
  };

  /**
   * Five of these six values also appear in idsOfLowerA; 2130968797 is the only one that does not.
   */
  public static final int[] idsOfLowerE = {
    2130968652, 2130968659, 2130968797, 2130969080, 2130969565, 2130969711
  };

  public static final int[] idsOfLowerF = {
    2130968994, 2130969124
  };

  /**
   * Ascending order puts the smallest value, 16842994, first. A binary search for 2130969364
   * halves the range from index 0 to 7 and finds the key at index 5.
   */
  public static final int[] idsOfLowerG = {
    16842994, 2130968713, 2130968714, 2130969254, 2130969255, 2130969364, 2130969508, 2130969512
  };

  /**
   * Holds the same six values in the same order as idsOfLowerK5, but the two are separate arrays.
   * Comparing them with == gives false while Arrays.equals gives true, and a write to one leaves
   * the other unchanged.
   */
  public static final int[] idsOfLowerH = {
    16843036, 16843156, 16843157, 16843158, 16843532, 16843533
  };

  /**
   * 16843161 here is also the first value of idsOfLowerJ and the only value of idsOfLowerL5.
   */
  public static final int[] idsOfLowerI = {
    16842960, 16843161
  };

  public static final int[] idsOfLowerJ = {
    16843161, 16843849, 16843850, 16843851
  };

  public static final int[] idsOfLowerK = {
    16842964, 16843919, 16844096, 2130968966, 2130968995, 2130969244, 2130969245, 2130969551
  };

  public static final int[] idsOfLowerT = {
    2130969545, 2130969546, 2130969548, 2130969549
  };

  public static final int[] idsOfLowerU = {
    2130969240, 2130969241, 2130969242
  };

  public static final int[] idsOfLowerY = {
    16843033, 2130969535, 2130969696, 2130969697
  };

  public static final int[] idsOfLowerZ = {
    16843074, 2130969692, 2130969693, 2130969694
  };

  /**
   * 16842804, the first value here, is also the first element of idsOfB, idsOfLowerF0,
   * idsOfLowerR3, idsOfV6 and idsOfLowerA7.
   */
  public static final int[] idsOfA = {
    16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
  };

  public static final int[] idsOfB = {
    16842804, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650, 2130968945, 2130968946,
    2130968947, 2130968948, 2130968950, 2130968951, 2130968952, 2130968953, 2130968970, 2130969026,
    2130969057, 2130969066, 2130969168, 2130969247, 2130969613, 2130969668
  };

  /**
   * At 127 values this is the longest array in the class. Since 127 is 2^7 - 1,
   * Arrays.binarySearch needs at most seven comparisons to find a key or rule it out.
   */
  public static final int[] idsOfC = {
    16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
    2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
    2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
    2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
    2130968610, 2130968611, 2130968616, 2130968622, 2130968623, 2130968624, 2130968625, 2130968645,
    2130968688, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968716, 2130968717,
    2130968744, 2130968754, 2130968810, 2130968811, 2130968812, 2130968814, 2130968815, 2130968816,
    2130968817, 2130968834, 2130968836, 2130968847, 2130968875, 2130968923, 2130968928, 2130968929,
    2130968935, 2130968940, 2130968957, 2130968958, 2130968962, 2130968963, 2130968965, 2130969093,
    2130969112, 2130969250, 2130969251, 2130969252, 2130969253, 2130969256, 2130969257, 2130969258,
    2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969398, 2130969399,
    2130969400, 2130969426, 2130969428, 2130969454, 2130969456, 2130969457, 2130969458, 2130969481,
    2130969486, 2130969488, 2130969489, 2130969523, 2130969524, 2130969577, 2130969636, 2130969638,
    2130969639, 2130969640, 2130969642, 2130969643, 2130969644, 2130969645, 2130969656, 2130969657,
    2130969713, 2130969714, 2130969716, 2130969717, 2130969752, 2130969767, 2130969768, 2130969769,
    2130969770, 2130969771, 2130969772, 2130969773, 2130969774, 2130969775, 2130969776
  };

  public static final int[] idsOfD = {
    2130968653, 2130968663, 2130968664, 2130968666, 2130968667, 2130968668, 2130969095, 2130969096,
    2130969313, 2130969377, 2130969750, 2130969751
  };

  public static final int[] idsOfE = {
    16843065, 2130969085, 2130969119, 2130969325, 2130969500, 2130969502, 2130969725, 2130969728,
    2130969730
  };

  public static final int[] idsOfF = {
    2130968661, 2130968966, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969088,
    2130969368, 2130969391, 2130969393, 2130969394
  };

  public static final int[] idsOfG = {
    16843072, 2130969135
  };

  /**
   * Contains all seven values of idsOfS1 as one unbroken stretch, from 2130969270 to 2130969397.
   * Right after that stretch come the two values that make up idsOfK3.
   */
  public static final int[] idsOfH = {
    16843039, 16843040, 16843840, 2130968661, 2130968675, 2130968676, 2130968677, 2130968678,
    2130968679, 2130968681, 2130968682, 2130968683, 2130969073, 2130969270, 2130969271, 2130969272,
    2130969391, 2130969393, 2130969394, 2130969397, 2130969493, 2130969496
  };

  public static final int[] idsOfLowerD0 = {
    2130968629
  };

  public static final int[] idsOfLowerE0 = {
    16843071, 16843072, 2130968720, 2130968721, 2130968722, 2130968724, 2130968725, 2130968726,
    2130968866, 2130968867, 2130968869, 2130968870, 2130968872
  };

  public static final int[] idsOfLowerF0 = {
    16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968747, 2130968748,
    2130968752, 2130968753, 2130968755, 2130968756, 2130968757, 2130968759, 2130968760, 2130968761,
    2130968762, 2130968763, 2130968764, 2130968765, 2130968770, 2130968771, 2130968772, 2130968774,
    2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968982,
    2130969086, 2130969099, 2130969104, 2130969469, 2130969493, 2130969496, 2130969504, 2130969658,
    2130969673
  };

  public static final int[] idsOfU0 = {
    2130968746, 2130968766, 2130968767, 2130968768, 2130969490, 2130969513, 2130969515
  };

  public static final int[] idsOfLowerC1 = {
    2130969120, 2130969122, 2130969123
  };

  public static final int[] idsOfLowerD1 = {
    2130968786, 2130968789
  };

  public static final int[] idsOfLowerG1 = {
    2130968787, 2130969301, 2130969491
  };

  public static final int[] idsOfLowerK1 = {
    2130968801, 2130968802, 2130968803, 2130968873, 2130968997, 2130968998, 2130968999, 2130969000,
    2130969001, 2130969002, 2130969003, 2130969004, 2130969011, 2130969068, 2130969316, 2130969476,
    2130969478, 2130969552, 2130969698, 2130969700, 2130969701, 2130969708, 2130969712
  };

  public static final int[] idsOfLowerL1 = {
    2130969178, 2130969179
  };

  public static final int[] idsOfLowerM1 = {
    16843173, 16843551, 16844359, 2130968630, 2130969164
  };

  public static final int[] idsOfLowerN1 = {
    16843015, 2130968711, 2130968718, 2130968719
  };

  public static final int[] idsOfLowerO1 = {
    16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
    16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
    16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968634, 2130968635,
    2130968670, 2130968671, 2130968672, 2130968739, 2130968855, 2130968856, 2130968944, 2130969037,
    2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045,
    2130969046, 2130969047, 2130969048, 2130969049, 2130969051, 2130969052, 2130969053, 2130969054,
    2130969055, 2130969076, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185,
    2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193,
    2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201,
    2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209,
    2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217,
    2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225,
    2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234,
    2130969235, 2130969238, 2130969243, 2130969358, 2130969359, 2130969406, 2130969414, 2130969420,
    2130969448, 2130969449, 2130969450, 2130969733, 2130969735, 2130969737, 2130969757
  };

  public static final int[] idsOfLowerP1 = {
    16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
    16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
    16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968670, 2130968671, 2130968672,
    2130968739, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968852, 2130968855,
    2130968856, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043,
    2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969051, 2130969052,
    2130969053, 2130969054, 2130969055, 2130969076, 2130969172, 2130969180, 2130969181, 2130969182,
    2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190,
    2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198,
    2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206,
    2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214,
    2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222,
    2130969223, 2130969224, 2130969225, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231,
    2130969232, 2130969233, 2130969234, 2130969235, 2130969238, 2130969239, 2130969243
  };

  public static final int[] idsOfLowerQ1 = {
    2130968858, 2130969419
  };

  /**
   * Differs from idsOfLowerO1 by adding 16843189, 16843190, 2130968851 and 2130968921. It also
   * lacks 2130969198, 2130969221, 2130969448, 2130969449, 2130969733 and 2130969757, so it holds
   * 122 values to that array's 124. The two are separate objects, and editing one leaves the other
   * as it is.
   */
  public static final int[] idsOfLowerR1 = {
    16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
    16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
    16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
    2130968634, 2130968635, 2130968670, 2130968671, 2130968672, 2130968739, 2130968851, 2130968855,
    2130968856, 2130968921, 2130968944, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041,
    2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049,
    2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969076, 2130969180, 2130969181,
    2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189,
    2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197,
    2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206,
    2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214,
    2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969222, 2130969223,
    2130969224, 2130969225, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232,
    2130969233, 2130969234, 2130969235, 2130969238, 2130969243, 2130969358, 2130969359, 2130969406,
    2130969414, 2130969420, 2130969450, 2130969735, 2130969737
  };

  public static final int[] idsOfLowerS1 = {
    2130969163, 2130969550
  };

  public static final int[] idsOfLowerT1 = {
    16842931, 2130969175, 2130969176, 2130969177, 2130969226, 2130969236, 2130969237
  };

  public static final int[] idsOfLowerU1 = {
    2130968643, 2130968897, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130968904,
    2130968905, 2130968906, 2130969322
  };

  public static final int[] idsOfLowerV1 = {
    2130968641, 2130968642, 2130968669, 2130968809, 2130968949, 2130969072, 2130969522, 2130969680
  };

  /**
   * Its single value 2130968966 recurs in many arrays, among them idsOfLowerA, idsOfLowerK,
   * idsOfF, idsOfB1, idsOfLowerX1, idsOfM3, idsOfO3 and idsOfZ4.
   */
  public static final int[] idsOfLowerW1 = {
    2130968966
  };

  public static final int[] idsOfLowerX1 = {
    2130968800, 2130968966, 2130969005, 2130969086, 2130969504, 2130969509
  };

  public static final int[] idsOfLowerY1 = {
    2130968673, 2130968674
  };

  public static final int[] idsOfB1 = {
    16842766, 2130968661, 2130968662, 2130968687, 2130968966, 2130968982, 2130969017, 2130969018,
    2130969086, 2130969097, 2130969315, 2130969444, 2130969469, 2130969493, 2130969496, 2130969504,
    2130969746
  };

  /**
   * Its one value is also the first element of idsOfLowerY1.
   */
  public static final int[] idsOfC1 = {
    2130968673
  };

  public static final int[] idsOfE1 = {
    2130969152, 2130969248
  };

  /**
   * Seven consecutive values, so each value's index equals its offset from 2130969058. For
   * example, 2130969061 sits at index 3.
   */
  public static final int[] idsOfH1 = {
    2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064
  };

  public static final int[] idsOfI1 = {
    16844082, 16844083, 16844095, 16844143, 16844144, 2130969056, 2130969065, 2130969066, 2130969067,
    2130969742
  };

  public static final int[] idsOfJ1 = {
    16843017, 16843264, 2130969069
  };

  /**
   * idsOfO1 is this array with its middle value, 16842960, removed.
   */
  public static final int[] idsOfN1 = {
    16842755, 16842960, 16842961
  };

  public static final int[] idsOfO1 = {
    16842755, 16842961
  };

  public static final int[] idsOfP1 = {
    16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
    16844049, 16844050, 16844051
  };

  public static final int[] idsOfQ1 = {
    16843173, 16844052
  };

  public static final int[] idsOfR1 = {
    2130968632, 2130968684, 2130968705, 2130968874, 2130968894, 2130969113, 2130969114, 2130969115,
    2130969116, 2130969389, 2130969471, 2130969472, 2130969473, 2130969759
  };

  public static final int[] idsOfS1 = {
    2130969270, 2130969271, 2130969272, 2130969391, 2130969393, 2130969394, 2130969397
  };

  public static final int[] idsOfT1 = {
    16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
    16843560, 16843770, 16843840, 2130968896, 2130969071, 2130969358, 2130969360, 2130969733, 2130969735,
    2130969737
  };

  public static final int[] idsOfU1 = {
    16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
    16843840, 2130968896, 2130969071, 2130969358, 2130969360, 2130969735, 2130969737, 2130969761,
    2130969762, 2130969763, 2130969764, 2130969765
  };

  public static final int[] idsOfV1 = {
    2130968896, 2130968944, 2130969071, 2130969161, 2130969360, 2130969406, 2130969408, 2130969409,
    2130969410, 2130969411, 2130969516, 2130969735
  };

  /**
   * Matches idsOfU1 in its first 16 values, then ends with 2130969760 to 2130969764 where idsOfU1
   * ends with 2130969761 to 2130969765. Each array therefore has exactly one value the other
   * lacks.
   */
  public static final int[] idsOfW1 = {
    16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
    16843840, 2130968896, 2130969071, 2130969358, 2130969360, 2130969735, 2130969737, 2130969760,
    2130969761, 2130969762, 2130969763, 2130969764
  };

  public static final int[] idsOfX1 = {
    2130969071, 2130969360, 2130969361, 2130969362, 2130969379, 2130969381, 2130969382, 2130969739,
    2130969740, 2130969741, 2130969754, 2130969755, 2130969756
  };

  public static final int[] idsOfY1 = {
    16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
    2130968670, 2130968671, 2130968672, 2130968739, 2130968855, 2130968856, 2130969076, 2130969180,
    2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188,
    2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196,
    2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204,
    2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212,
    2130969213, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221,
    2130969222, 2130969223, 2130969224, 2130969225, 2130969227, 2130969228, 2130969229, 2130969230,
    2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969238, 2130969243, 2130969314,
    2130969318, 2130969324, 2130969328
  };

  public static final int[] idsOfZ1 = {
    16842927, 16842948, 16843046, 16843047, 16843048, 2130968933, 2130968938, 2130969319, 2130969503
  };

  public static final int[] idsOfLowerA2 = {
    16842931, 16842996, 16842997, 16843137
  };

  public static final int[] idsOfLowerB2 = {
    2130969117, 2130969121
  };

  public static final int[] idsOfLowerC2 = {
    16843436, 16843437
  };

  public static final int[] idsOfLowerD2 = {
    2130968654, 2130968655, 2130968656, 2130968657
  };

  public static final int[] idsOfLowerE2 = {
    2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278
  };

  public static final int[] idsOfLowerF2 = {
    16843296, 2130969510, 2130969511
  };

  public static final int[] idsOfLowerJ2 = {
    16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968661, 2130968662, 2130968882,
    2130968966, 2130969098, 2130969100, 2130969101, 2130969102, 2130969105, 2130969106, 2130969469,
    2130969493, 2130969496, 2130969553, 2130969554
  };

  public static final int[] idsOfD2 = {
    2130968745, 2130969490, 2130969515
  };

  /**
   * Its last value, 2130969779, is the largest in the class and still below Integer.MAX_VALUE
   * (2147483647). A literal above that limit would not compile as an int.
   */
  public static final int[] idsOfH2 = {
    16843277, 2130968909, 2130968910, 2130968911, 2130968912, 2130969375, 2130969455, 2130969777,
    2130969778, 2130969779
  };

  public static final int[] idsOfQ2 = {
    16843191, 16843192, 16843193, 16843194, 2130969133, 2130969145, 2130969146, 2130969153,
    2130969154, 2130969158
  };

  public static final int[] idsOfLowerB3 = {
    16843237, 2130968723, 2130968747, 2130968749, 2130968750, 2130968751, 2130968752, 2130969469,
    2130969493, 2130969496, 2130969547, 2130969553, 2130969554
  };

  /**
   * idsOfLowerH3 is this array without 2130968738, and idsOfLowerO5 holds only its last value.
   */
  public static final int[] idsOfC3 = {
    2130968718, 2130968738, 2130969747
  };

  public static final int[] idsOfG3 = {
    2130968934, 2130968936, 2130968937, 2130968939, 2130969169
  };

  public static final int[] idsOfLowerH3 = {
    2130968718, 2130969747
  };

  /**
   * The pair 2130969493, 2130969496 also appears side by side in idsOfH, idsOfLowerF0, idsOfB1,
   * idsOfLowerJ2, idsOfLowerB3, idsOfO3, idsOfW4 and idsOfH5.
   */
  public static final int[] idsOfK3 = {
    2130969493, 2130969496
  };

  /**
   * Differs from idsOfLowerR3 only in its first value, which is 16843958 here and 16842804 there.
   */
  public static final int[] idsOfLowerN3 = {
    16843958, 16844159, 2130969247
  };

  public static final int[] idsOfLowerR3 = {
    16842804, 16844159, 2130969247
  };

  public static final int[] idsOfLowerV3 = {
    2130968788, 2130969162
  };

  public static final int[] idsOfLowerW3 = {
    2130969266, 2130969268, 2130969368, 2130969562, 2130969699
  };

  /**
   * A separate field from idsOfC3 despite the similar name. None of its six values appears in
   * idsOfC3.
   */
  public static final int[] idsOfC3Upper = {
    16842766, 16842960, 16843156, 16843230, 16843231, 16843232
  };

  public static final int[] idsOfD3 = {
    16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
    16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968631, 2130968859,
    2130969105, 2130969106, 2130969378, 2130969501, 2130969719
  };

  public static final int[] idsOfE3 = {
    16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969443, 2130969555
  };

  /**
   * Six consecutive values, from 2130969329 to 2130969334.
   */
  public static final int[] idsOfF3 = {
    2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334
  };

  public static final int[] idsOfG3Upper = {
    2130968634, 2130968635, 2130968944, 2130969357, 2130969359, 2130969406, 2130969448, 2130969449,
    2130969450, 2130969735
  };

  /**
   * Shares no value with idsOfLowerH3, although the two names differ only by the Lower prefix.
   */
  public static final int[] idsOfH3 = {
    2130969380, 2130969383
  };

  public static final int[] idsOfI3 = {
    2130968638, 2130968895, 2130969172, 2130969335, 2130969358, 2130969505
  };

  public static final int[] idsOfJ3 = {
    2130968913, 2130969173
  };

  public static final int[] idsOfK3Upper = {
    2130969610, 2130969611, 2130969612
  };

  public static final int[] idsOfL3 = {
    16843093, 16843097, 16843173, 2130969269, 2130969493
  };

  public static final int[] idsOfM3 = {
    2130968661, 2130968966, 2130969131, 2130969132, 2130969137, 2130969138, 2130969142, 2130969143,
    2130969144, 2130969156, 2130969157, 2130969158, 2130969167, 2130969320
  };

  public static final int[] idsOfN3 = {
    2130969079, 2130969140, 2130969321, 2130969391, 2130969397
  };

  public static final int[] idsOfO3 = {
    16842931, 16842964, 16842973, 16843039, 2130968690, 2130968936, 2130968937, 2130968955,
    2130968966, 2130969079, 2130969132, 2130969134, 2130969136, 2130969137, 2130969138, 2130969139,
    2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151,
    2130969155, 2130969158, 2130969159, 2130969320, 2130969493, 2130969496, 2130969556, 2130969557,
    2130969558, 2130969559, 2130969720
  };

  public static final int[] idsOfLowerW4 = {
    2130968785, 2130969609
  };

  public static final int[] idsOfLowerX4 = {
    2130968644, 2130968941, 2130968942, 2130968943, 2130969246, 2130969310, 2130969317, 2130969363,
    2130969373, 2130969385, 2130969470, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534,
    2130969721, 2130969722, 2130969723
  };

  public static final int[] idsOfY4 = {
    16843126, 16843465, 2130969388
  };

  public static final int[] idsOfLowerZ4 = {
    2130969544
  };

  public static final int[] idsOfA4 = {
    16842972, 16843551, 2130969214, 2130969358, 2130969757
  };

  public static final int[] idsOfB4 = {
    2130969301
  };

  public static final int[] idsOfD4 = {
    2130969326, 2130969749
  };

  public static final int[] idsOfE4 = {
    2130969390, 2130969396
  };

  public static final int[] idsOfF4 = {
    16842948, 16842987, 16842993, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023,
    2130969174, 2130969468, 2130969521, 2130969536
  };

  public static final int[] idsOfG4 = {
    2130969126
  };

  public static final int[] idsOfI4 = {
    2130968680
  };

  public static final int[] idsOfK4 = {
    16842970, 16843039, 16843296, 16843364, 2130968790, 2130968850, 2130968915, 2130969074,
    2130969107, 2130969171, 2130969451, 2130969452, 2130969479, 2130969480, 2130969560, 2130969569,
    2130969758
  };

  /**
   * Covers 2130968877 to 2130968887 with only 2130968882 left out, which makes ten values. The
   * missing value appears in idsOfLowerJ2 instead.
   */
  public static final int[] idsOfL4 = {
    2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130968883, 2130968884, 2130968885,
    2130968886, 2130968887
  };

  /**
   * Runs 2130968866 to 2130968872 without a break. idsOfLowerE0 holds that same range minus
   * 2130968868 and 2130968871.
   */
  public static final int[] idsOfW4 = {
    2130968866, 2130968867, 2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130969493,
    2130969496, 2130969553, 2130969554
  };

  public static final int[] idsOfX4 = {
    16842766, 16842788, 16843078, 16843486, 16843487, 2130969077, 2130969078, 2130969165, 2130969166,
    2130969681, 2130969682, 2130969683, 2130969684, 2130969685, 2130969689, 2130969690, 2130969691,
    2130969695, 2130969725, 2130969726, 2130969727, 2130969729
  };

  public static final int[] idsOfY4Upper = {
    2130969518, 2130969519, 2130969520
  };

  public static final int[] idsOfZ4 = {
    16843039, 2130968613, 2130968636, 2130968658, 2130968661, 2130968662, 2130968966, 2130969311
  };

  /**
   * Its last value, 2130969427, also appears in idsOfLowerA and idsOfZ6.
   */
  public static final int[] idsOfLowerI5 = {
    16842930, 16843126, 16843131, 16843362, 2130969427
  };

  public static final int[] idsOfLowerJ5 = {
    16842960, 2130968857
  };

  public static final int[] idsOfLowerK5 = {
    16843036, 16843156, 16843157, 16843158, 16843532, 16843533
  };

  public static final int[] idsOfLowerL5 = {
    16843161
  };

  public static final int[] idsOfLowerM5 = {
    2130968916
  };

  public static final int[] idsOfLowerN5 = {
    16843044, 16843045, 16843074, 2130969507, 2130969529, 2130969573, 2130969574, 2130969578,
    2130969686, 2130969687, 2130969688, 2130969724, 2130969731, 2130969732
  };

  public static final int[] idsOfLowerO5 = {
    2130969747
  };

  public static final int[] idsOfLowerP5 = {
    16842754, 16842994, 16843087
  };

  /**
   * 26 values: 2130969581 through 2130969602 with no gap, then 604, 606, 607 and 608 above the
   * 2130969000 base. A search for 2130969603 therefore misses and returns -23, since its insertion
   * point is index 22.
   */
  public static final int[] idsOfLowerQ5 = {
    2130969581, 2130969582, 2130969583, 2130969584, 2130969585, 2130969586, 2130969587, 2130969588,
    2130969589, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596,
    2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969604, 2130969606,
    2130969607, 2130969608
  };

  /**
   * Its last four values, 2130969057, 2130969066, 2130969613 and 2130969668, all appear in idsOfB
   * as well.
   */
  public static final int[] idsOfLowerR5 = {
    16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
    16843108, 16843692, 16844165, 2130969057, 2130969066, 2130969613, 2130969668
  };

  public static final int[] idsOfF5 = {
    2130969663
  };

  public static final int[] idsOfH5 = {
    16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968694, 2130968695,
    2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703,
    2130968704, 2130968888, 2130968889, 2130968890, 2130968891, 2130968892, 2130968893, 2130968974,
    2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968986, 2130968987, 2130968988,
    2130968989, 2130968990, 2130968991, 2130968992, 2130968996, 2130969081, 2130969082, 2130969083,
    2130969084, 2130969089, 2130969090, 2130969091, 2130969092, 2130969401, 2130969402, 2130969403,
    2130969404, 2130969405, 2130969416, 2130969417, 2130969418, 2130969440, 2130969441, 2130969442,
    2130969493, 2130969496, 2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969566,
    2130969567, 2130969568
  };

  public static final int[] idsOfV6 = {
    16842804, 2130968980, 2130968981
  };

  public static final int[] idsOfZ6 = {
    16842927, 16843072, 2130968712, 2130968798, 2130968799, 2130968860, 2130968861, 2130968862,
    2130968863, 2130968864, 2130968865, 2130969265, 2130969267, 2130969312, 2130969320, 2130969366,
    2130969367, 2130969427, 2130969561, 2130969563, 2130969564, 2130969698, 2130969702, 2130969703,
    2130969704, 2130969705, 2130969706, 2130969707, 2130969709, 2130969710
  };

  public static final int[] idsOfLowerA7 = {
    16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968661
  };

  /**
   * Every one of these twelve values is also in idsOfT1.
   */
  public static final int[] idsOfLowerB7 = {
    16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
    16843770, 16843840, 2130969733
  };

  public static final int[] idsOfLowerC7 = {
    16842960, 2130968651, 2130968853, 2130968854, 2130968960, 2130969173, 2130969355, 2130969406,
    2130969537, 2130969734, 2130969736
  };

  public static final int[] idsOfLowerD7 = {
    2130968857, 2130969464, 2130969465, 2130969466, 2130969467
  };

  /**
   * 16842752, its first value, is the smallest number held by any array in the class.
   */
  public static final int[] idsOfLowerE7 = {
    16842752, 16842970, 2130969392, 2130969395, 2130969678
  };

  public static final int[] idsOfLowerF7 = {
    16842964, 2130968661, 2130968662
  };

  /**
   * Its single value 16842948 also appears in idsOfLowerO1, idsOfLowerP1, idsOfLowerR1, idsOfY1,
   * idsOfF4 and idsOfZ1.
   */
  public static final int[] idsOfLowerG7 = {
    16842948
  };

  /**
   * 16842994, its middle value, also appears in idsOfLowerG and idsOfLowerP5, and 16842960 also
   * appears in idsOfLowerI.
   */
  public static final int[] idsOfLowerH7 = {
    16842960, 16842994, 16842995
  };
}
