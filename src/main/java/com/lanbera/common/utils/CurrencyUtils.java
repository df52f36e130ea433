package com.lanbera.common.utils;

import java.math.BigDecimal;
import java.text.NumberFormat;

/**
 * @Description: 金额格式化工具类
 */
public class CurrencyUtils {

    /**
     * 格式化货币金额（带当前地区的货币符号）
     *
     * @param money 金额数值
     * @return 格式化后的金额字符串
     */
    public static String formatCurrency(float money) {
        // The float is widened to its exact binary value; the symbol and rounding follow the
        // default locale.
        return NumberFormat.getCurrencyInstance().format(new BigDecimal(money));
    }
}
