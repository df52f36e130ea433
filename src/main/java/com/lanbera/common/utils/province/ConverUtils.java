/*
 * Small static text helpers: reading a stream into a string, checking a phone number, replacing by
 * regex and testing for empty values.
 */
package com.lanbera.common.utils.province;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

public class ConverUtils {

    public static String readText(InputStream mInputStream) {

        // Reads the whole stream as UTF-8.
        return readTextWithCharset(mInputStream, "utf-8");

    }

    /**
     * 判断手机号是否正确
     */
    public static boolean isValidPhone(String phone) {
        if (TextUtils.isEmpty(phone))
            return false;
        // Example: "12345678901" matches, as do "8612345678901" and "86-12345678901"; ten digits
        // or a "+86" prefix fail, because matches() requires the whole string to fit.
        String num = "[1][0-9]{10}";
        String reg = "(86-" + num + ")|(86" + num + ")|(" + num + ")";
        return phone.matches(reg);
    }
    public static String readTextWithCharset(InputStream inputStream, String charset) {
        StringBuilder sb = new StringBuilder();
        String line;
        BufferedReader br;
        try {
            br = new BufferedReader(new InputStreamReader(inputStream, charset));
            while ((line = br.readLine()) != null) {
                // Every line gets a trailing newline, even the last one, so "\r\n" line endings
                // come out as "\n".
                sb.append(line).append("\n");
            }
            // The streams are closed only on success; on IOException the text read so far is
            // returned.
            br.close();
            inputStream.close();
        } catch (IOException e) {
            Log.e("ysl", e.getMessage());
        }
        return sb.toString();
    }

    public static String replaceByRegex(String str, String regex, String replacement) {

        Pattern pattern = Pattern.compile(regex);

        return pattern.matcher(str).replaceAll(replacement);

    }

    public static boolean isNullOrEmpty(String str) {

        // The literal text "null" counts as empty too.
        return "null".equals(str) || TextUtils.isEmpty(str);

    }
}
