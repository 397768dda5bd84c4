package com.app.zhihuizhijiao.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 价格格式化
 */
public class PriceFormatter {

    /** "100.00" → "100", "9.90" → "9.9"; text that is not a number is returned as it is */
    public static String format(String price) {
        // Null or empty gives "0".
        if (TextUtils.isEmpty(price)) {
            return "0";
        }
        try {
            // toPlainString avoids exponent form: "100.00" strips to 1E+2 but prints "100".
            return new BigDecimal(price.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return price;
        }
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }
}
