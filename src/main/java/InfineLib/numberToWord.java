package InfineLib;

/**
 * Writes a whole number in English words in the Indian way of grouping (Thousand, Lakh, Crore),
 * as the bills print their amounts: the caller converts the rupees and the paise separately and
 * adds "Rupees", "Paise" and "Only" itself. For example convert(123456) gives
 * "One Lakh Twenty Three Thousand Four Hundred Fifty Six" and convert(0) gives "Zero".
 */
public class numberToWord {

    /**
     * Index 0 is empty so a zero part adds no word; 1 to 19 are written whole.
     */
    private static final String[] UNITS = {
        "", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten",
        "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen",
        "Eighteen", "Nineteen"
    };

    /**
     * Indices 0 and 1 are never used, since numbers below 20 come from UNITS.
     */
    private static final String[] TENS = {
        "", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety"
    };

    public String convert(int number) {
        if (number == 0) {
            return "Zero";
        }
        if (number < 0) {
            // Widened to long before negating, so -2147483648 turns positive without overflow.
            return "Minus " + words(-(long) number).trim();
        }
        return words(number).trim();
    }

    /** Words for n, groups joined by single spaces; empty for 0. */
    private String words(long n) {
        StringBuilder sb = new StringBuilder();
        // The crore count is converted recursively, so 2147483647 gives "Two Hundred Fourteen
        // Crore Seventy Four Lakh Eighty Three Thousand Six Hundred Forty Seven".
        if (n >= 10000000) {
            sb.append(words(n / 10000000)).append(" Crore ");
            n %= 10000000;
        }
        if (n >= 100000) {
            // Below one crore the lakh count is at most 99, so belowHundred is enough; the same
            // holds for thousands.
            sb.append(belowHundred((int) (n / 100000))).append(" Lakh ");
            n %= 100000;
        }
        if (n >= 1000) {
            sb.append(belowHundred((int) (n / 1000))).append(" Thousand ");
            n %= 1000;
        }
        if (n >= 100) {
            sb.append(UNITS[(int) (n / 100)]).append(" Hundred ");
            n %= 100;
        }
        if (n > 0) {
            sb.append(belowHundred((int) n));
        }
        // Collapses the double spaces where groups join, e.g. after a nested crore part.
        return sb.toString().replaceAll(" +", " ").trim();
    }

    private String belowHundred(int n) {
        if (n < 20) {
            return UNITS[n];
        }
        String w = TENS[n / 10];
        if (n % 10 != 0) {
            // 45 gives "Forty Five"; 40 gives just "Forty".
            w = w + " " + UNITS[n % 10];
        }
        return w;
    }
}
