/*
 * Derives a one-letter avatar initial from a name, each check narrowing the last: Han first
 * character, then a known pinyin reading, else the raw first character.
 */
package com.lanbera.common.utils;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * 汉字首字母：头像上显示名称第一个字的拼音首字母
 */
public class InitialUtil {

    private InitialUtil() {
    }

    /**
     * 第一个字符是否为汉字
     */
    public static boolean isChinese(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        return Character.UnicodeScript.of(text.codePointAt(0)) == Character.UnicodeScript.HAN;
    }

    /**
     * 第一个字符是否有拼音，可取首字母
     */
    public static boolean isConvertible(String text) {
        if (!isChinese(text)) {
            return false;
        }
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(text.charAt(0));
        return pinyin != null && pinyin.length > 0;
    }

    /**
     * 第一个字的拼音首字母（小写）；没有拼音时返回该字符本身
     */
    public static String getInitial(String text) {
        if (!isConvertible(text)) {
            return TextUtils.isEmpty(text) ? "" : text.substring(0, 1);
        }
        // Takes the first reading pinyin4j lists, which carries a tone digit such as "zhong1", so
        // the first character is still the letter "z".
        return PinyinHelper.toHanyuPinyinStringArray(text.charAt(0))[0].substring(0, 1);
    }
}
