package com.lanbera.common.utils;

import java.text.DecimalFormat;

/**
 * @Description: 价格格式化工具类
 */

public class KmPriceUtil {

    /**
     * 格式化价格为一位小数
     * @param price 原始价格
     * @return 格式化后的价格字符串（一位小数）
     */
    public static String formatOneDecimal(double price) {
        // DecimalFormat rounds HALF_EVEN, so 2.25 gives "2.2" and 2.75 gives "2.8".
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(price);
    }

    /**
     * 根据数值决定是否保留小数
     * 逻辑：如果是整数显示为整数，否则最多保留两位小数
     * @param price 原始价格
     * @return 格式化后的价格字符串
     */
    public static String formatPrice(double price) {
        // 处理0的特殊情况
        if (price == 0) {
            return "0";
        }

        // 检查是否为整数（没有小数点后非零数字）
        if (isWholeNumber(price)) {
            // 直接转为整数
            return String.valueOf((int) price);
        } else {
            // 最多保留两位小数
            DecimalFormat df = new DecimalFormat("0.##");
            // "0.##" drops trailing zeros and rounds HALF_EVEN: 3.10 gives "3.1", and 3.456 gives
            // "3.46".
            return df.format(price);
        }
    }

    /**
     * 格式化价格为人民币符号+小数位处理
     * @param price 原始价格
     * @return 格式化后的带人民币符号价格
     */
    public static String formatYuanPrice(double price) {
        String formatted = formatPrice(price);
        return String.format("\u00a5%s", formatted);
    }

    /**
     * 格式化划线价格
     * @param price 原始价格
     * @return 格式化后的带人民币符号和删除线的价格
     */
    public static android.text.SpannableString formatStrikethroughPrice(double price) {
        String formatted = formatPrice(price);
        String priceStr = String.format("\u00a5%s", formatted);
        return applyStrikethrough(priceStr);
    }

    /**
     * 判断数值是否为整数
     * @param value 待判断数值
     * @return true: 是整数, false: 不是整数
     */
    public static boolean isWholeNumber(double value) {
        // 使用Math.floor进行判断
        return (value - Math.floor(value)) < 1e-10;
    }

    /**
     * 给字符串添加删除线效果
     * @param text 原始文本
     * @return 带删除线效果的文本
     */
    public static android.text.SpannableString applyStrikethrough(String text) {
        android.text.SpannableString spannableString = new android.text.SpannableString(text);
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either end outside the strike.
        spannableString.setSpan(new android.text.style.StrikethroughSpan(), 0, spannableString.length(), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 给字符串的指定部分添加删除线效果
     * @param text 原始文本
     * @param start 开始位置
     * @param end 结束位置
     * @return 指定部分带删除线效果的文本
     */
    public static android.text.SpannableString applyStrikethrough(String text, int start, int end) {
        android.text.SpannableString spannableString = new android.text.SpannableString(text);
        // end is clamped to the length and start to 0; a start above end is passed on unchanged.
        end = end > spannableString.length() ? spannableString.length() : end;
        start = start < 0 ? 0 : start;
        spannableString.setSpan(new android.text.style.StrikethroughSpan(), start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
