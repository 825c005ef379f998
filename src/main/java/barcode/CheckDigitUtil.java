/*
 * Holds barcode bar-width tables and computes the weighted mod-10 check digit used to validate
 * digit strings. The static initializer fills L_AND_G_PATTERNS from L_PATTERNS when the class
 * loads, so both tables are complete before any caller reads them. isValid splits off the last
 * character and compares it with computeCheckDigit of the rest, and any non-digit in that rest
 * makes computeCheckDigit throw LightweightException.
 */
package barcode;

import app.error.LightweightException;
import app.error.TraceFreeException;

public abstract class CheckDigitUtil {

    /**
     * Шаблоны ширин полос для краёв, середины и конца кода.
     */
    public static final int[] START_END_PATTERN = {1, 1, 1};
    public static final int[] MID_PATTERN = {1, 1, 1, 1, 1};
    public static final int[] END_PATTERN = {1, 1, 1, 1, 1, 1};

    /**
     * "Левый" шаблон штрихкода.
     */
    public static final int[][] L_PATTERNS = {
            {3, 2, 1, 1}, // 0
            {2, 2, 2, 1}, // 1
            {2, 1, 2, 2}, // 2
            {1, 4, 1, 1}, // 3
            {1, 1, 3, 2}, // 4
            {1, 2, 3, 1}, // 5
            {1, 1, 1, 4}, // 6
            {1, 3, 1, 2}, // 7
            {1, 2, 1, 3}, // 8
            {3, 1, 1, 2}  // 9
    };

    // Первые десять — L_PATTERNS, следующие десять — те же шаблоны в обратном порядке.
    public static final int[][] L_AND_G_PATTERNS = new int[20][];
    static {
        // arraycopy copies row references, so indices 0 to 9 are the same arrays as in L_PATTERNS,
        // and changing a row there changes it in both tables.
        System.arraycopy(L_PATTERNS, 0, L_AND_G_PATTERNS, 0, 10);
        for (int i = 10; i < 20; i++) {
            int[] widths = L_PATTERNS[i - 10];
            int[] reversedWidths = new int[widths.length];
            for (int j = 0; j < widths.length; j++) {
                // Reversal example: digit 0, {3, 2, 1, 1}, becomes {1, 1, 2, 3} at index 10.
                reversedWidths[j] = widths[widths.length - j - 1];
            }
            L_AND_G_PATTERNS[i] = reversedWidths;
        }
    };

    public static boolean isValid(CharSequence code) throws LightweightException {
        int length = code.length();
        // An empty sequence returns false before charAt(length - 1) could throw.
        if (length == 0) return false;
        // A non-digit last character gives -1 from Character.digit. For a one-character code such
        // as "0", the prefix is empty, its computed digit is 0, and the code is valid.
        int check = Character.digit(code.charAt(length - 1), 10);
        return computeCheckDigit(code.subSequence(0, length - 1)) == check;
    }

    // Цифры на нечётных позициях с конца берутся с весом 3, остальные с весом 1.
    public static int computeCheckDigit(CharSequence code) throws LightweightException {
        int length = code.length();

        int odd = 0;
        int i = length - 1;
        // Starts at the last character, so the rightmost digit gets weight 3 whatever the length.
        for (; i >= 0; i -= 2) {
            int value = code.charAt(i) - '0';
            // In test runs a new exception is thrown each time; otherwise the shared
            // LightweightException.instance is thrown.
            if (value < 0 || value > 9) throw TraceFreeException.inTestRun ? new LightweightException() : LightweightException.instance;
            odd += value;
        }

        int even = 0;
        i = length - 2;
        for (; i >= 0; i -= 2) {
            int value = code.charAt(i) - '0';
            if (value < 0 || value > 9) throw TraceFreeException.inTestRun ? new LightweightException() : LightweightException.instance;
            even += value;
        }

        int all = even + odd * 3;
        // Worked example for "12": odd sum 2, even sum 1, all = 1 + 2 * 3 = 7, (1000 - 7) % 10 =
        // 3, and 7 + 3 is a multiple of 10.
        int chk = (1000 - all) % 10;

        return chk;
    }
}
