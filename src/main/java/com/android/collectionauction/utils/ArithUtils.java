package com.android.collectionauction.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic for prices and distances, and the short form of counts.
 */
public class ArithUtils {

    private static final int TEN_THOUSAND = 10000;

    /**
     * A count as shown under a video or comment: below 10000 the plain number, from 10000 on in
     * units of ten thousand with one decimal, e.g. 12345 gives "1.2w". Empty text gives "0";
     * text that is not a whole number is returned as it is.
     */
    public static String showNumber(String number) {
        if (number == null || number.trim().length() == 0) {
            return "0";
        }
        long value;
        try {
            value = Long.parseLong(number.trim());
        } catch (NumberFormatException e) {
            return number;
        }
        return showNumber(value);
    }

    public static String showNumber(int number) {
        return showNumber((long) number);
    }

    private static String showNumber(long number) {
        if (number < TEN_THOUSAND) {
            return String.valueOf(number);
        }
        BigDecimal w = new BigDecimal(number).divide(new BigDecimal(TEN_THOUSAND), 1, RoundingMode.DOWN);
        return w.stripTrailingZeros().toPlainString() + "w";
    }

    /**
     * Exact product of two decimal strings, e.g. price "12.5" times number "3" gives "37.5".
     */
    public static String mul(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1.trim());
        BigDecimal b2 = new BigDecimal(v2.trim());
        return b1.multiply(b2).toPlainString();
    }

    /**
     * Keeps at most 6 decimals (half up), without trailing zeros, e.g. 0.30000001 gives "0.3".
     */
    public static String save6(double value) {
        BigDecimal b = BigDecimal.valueOf(value).setScale(6, RoundingMode.HALF_UP);
        if (b.signum() == 0) {
            return "0";
        }
        return b.stripTrailingZeros().toPlainString();
    }

    /**
     * Rounds half up to the given number of decimals, e.g. round(123.456, 2) gives "123.46".
     */
    public static String round(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Divides, rounding half up to the given number of decimals, e.g. div(1234.5, 1000, 2) gives
     * "1.23".
     */
    public static String div(double v1, int v2, int scale) {
        return BigDecimal.valueOf(v1).divide(new BigDecimal(v2), scale, RoundingMode.HALF_UP).toPlainString();
    }
}
