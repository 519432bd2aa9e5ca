package com.google.a;

/**
 * Plain stand-in for the library type of DateDrawFilter's parameter: an empty class.
 */
public class b {
}
