/*
 * Marks a method or constructor whose execution lets the next click bypass BaseClickHook's
 * interval filter, and class-file retention is enough for weaving.
 */
package com.lanbera.common.utils.hook;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.CONSTRUCTOR, ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface DoubleClick {

}
