/*
 * Empty class in the login constants package; it declares no fields or methods.
 */
package com.lanbera.login.constants;

public class Constant {
}
