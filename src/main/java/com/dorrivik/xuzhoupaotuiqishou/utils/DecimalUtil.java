/*
 * Subtracts v2 from v1 exactly with BigDecimal and prints the result without exponent notation;
 * input that is not a number throws NumberFormatException.
 */
package com.dorrivik.xuzhoupaotuiqishou.utils;

import java.math.BigDecimal;

public class DecimalUtil {
    public static String subtract(String v1, String v2) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).toPlainString();
    }
}
