package com.lanbera.union.constants;

public class UnionConstants {

    /**
     * Date only, with dots; the patterns below use slashes and add a time.
     */
    public static final String DATE_FORMAT_DOT = "yyyy.MM.dd";
    public static final String DATE_TIME_FORMAT_MINUTE = "yyyy/MM/dd HH:mm";
    public static final String DATE_TIME_FORMAT_SECOND = "yyyy/MM/dd HH:mm:ss";
    public static final String SHORT_DATE_TIME_FORMAT = "MM/dd HH:mm";

}
