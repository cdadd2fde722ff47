package com.mivanix.mall.common.util;

import java.util.regex.Pattern;

/**
 * Format checks for user input.
 */
public class RegexUtils {

    /**
     * 18 digits: 6-digit area code, birth date 18xx to 20xx, 3-digit sequence and a check digit
     * (0-9 or X).
     */
    private static final Pattern ID_18 = Pattern.compile(
            "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");
    /**
     * The old 15-digit form: area code, two-digit year, month, day and a 3-digit sequence, with no
     * check digit.
     */
    private static final Pattern ID_15 = Pattern.compile(
            "^[1-9]\\d{5}\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * Accepts an 18-digit resident ID number whose last character matches the ISO 7064 mod 11-2
     * check digit (a lowercase x is accepted), or a 15-digit old-form number. Null is false. The
     * date is only checked by range, so 0231 passes.
     */
    public static boolean isIDNumber(String id) {
        if (id == null) {
            return false;
        }
        String number = id.trim();
        if (number.length() == 15) {
            return ID_15.matcher(number).matches();
        }
        if (number.length() != 18 || !ID_18.matcher(number).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (number.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(number.charAt(17)) == CHECK_CODES[sum % 11];
    }
}
