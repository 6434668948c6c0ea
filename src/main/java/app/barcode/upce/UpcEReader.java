package app.barcode.upce;

import app.barcode.BarcodeFormat;
import app.barcode.FormatError;
import app.barcode.NotFoundError;
import app.barcode.common.BitRow;

/**
 * 类作用描述：<p>This implements decoding of the UPC-E format.
 */
public final class UpcEReader extends UpcEanReaderBase {
  
  public static final int[] MIDDLE_END_PATTERN = {1, 1, 1, 1, 1, 1};

  // For an UPC-E barcode, the number system and the check digit are represented
  // by the parities used to encode the middle six digits, according to the table below.
  // A set bit means even parity; the first digit is the highest of the six bits.

  /**
   * Rows are the number system digit (0 or 1), columns the check digit (0-9).
   */
  public static final int[][] PATTERNS = { 
      {0x38, 0x34, 0x32, 0x31, 0x2C, 0x26, 0x23, 0x2A, 0x29, 0x25},
      {0x07, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A},
  };

  public final int[] decodeMiddleCounters;

  public UpcEReader() {
    decodeMiddleCounters = new int[4];
  }

  @Override
  public final int decodeMiddle(BitRow row, int[] startRange, StringBuilder result)
      throws NotFoundError {
    int[] counters = decodeMiddleCounters;
    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;
    int end = row.size;
    int rowOffset = startRange[1];

    int lgPatternFound = 0;

    // Reads at most six digits and stops early if the offset reaches the row end.
    for (int x = 0; x < 6 && rowOffset < end; x++) {
      int bestMatch = UpcEanReaderBase.decodeDigit(row, counters, rowOffset,
          UpcEanReaderBase.DIGIT_PATTERNS);
      // Values 10-19 are the even-parity forms of digits 0-9, so only the last decimal place is
      // kept as the digit.
      result.append((char) ('0' + bestMatch % 10));
      for (int counter : counters) {
        rowOffset += counter;
      }
      if (bestMatch >= 10) {
        // Records even parity with the first digit as bit 5, e.g. even parity on digits 1, 2 and 3
        // gives 0x38.
        lgPatternFound |= 1 << (5 - x);
      }
    }

    // The parity mask found in the table gives the number system (row) and the check digit
    // (column); the number system is prepended and the check digit appended.
    for (int i = 0; i <= 1; i++) {
      for (int j = 0; j < 10; j++) {
        if (lgPatternFound == PATTERNS[i][j]) {
          result.insert(0, (char) ('0' + i));
          result.append((char) ('0' + j));
          return rowOffset;
        }
      }
    }

    // Thrown when the parity mask matches no table entry, including when fewer than six digits
    // were read.
    throw NotFoundError.INSTANCE;
  }

  @Override
  public final int[] decodeEnd(int rowOffset, BitRow row) throws NotFoundError {
    // The end guard is six single-width modules, searched with inverted colour starting at the
    // offset returned by decodeMiddle.
    return UpcEanReaderBase
        .findGuardPattern(row, rowOffset, true, MIDDLE_END_PATTERN, new int[6]);
  }

  @Override
  public final boolean isValidChecksum(String upceString) throws FormatError {
    // The checksum is checked on the expanded UPC-A form, not on the eight UPC-E characters.
    return UpcEanReaderBase.checkStandardChecksum(convertToUpcA(upceString));
  }

  /**
   * Expects the number system at index 0 and six digits at indices 1-6, with an optional check
   * digit at index 7. Shorter input throws. For example, "01234505" gives "012345000005".
   */
  public static String convertToUpcA(String upceString) {
    char[] upceChars = new char[6];
    upceString.getChars(1, 7, upceChars, 0);
    StringBuilder result = new StringBuilder(12);
    result.append(upceString.charAt(0));
    char lastChar = upceChars[5];
    // The last of the six digits decides where the zeros are inserted.
    switch (lastChar) {
      case '0':
      case '1':
      case '2':
        result.append(upceChars, 0, 2);
        result.append(lastChar);
        result.append("0000");
        result.append(upceChars, 2, 3);
        break;
      case '3':
        result.append(upceChars, 0, 3);
        result.append("00000");
        result.append(upceChars, 3, 2);
        break;
      case '4':
        result.append(upceChars, 0, 4);
        result.append("00000");
        result.append(upceChars[4]);
        break;
      default:
        result.append(upceChars, 0, 5);
        result.append("0000");
        result.append(lastChar);
        break;
    }
    // Only append check digit in conversion if supplied
    if (upceString.length() >= 8) {
      result.append(upceString.charAt(7));
    }
    return result.toString();
  }

  @Override
  public final BarcodeFormat getBarcodeFormat() {
    return BarcodeFormat.UPC_E;
  }
}
