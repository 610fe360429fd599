/*
 * Speed multipliers from 1/8x to 8x in powers of two; the fractions divide 1.0f, so 1.0f / 8 is
 * 0.125 rather than integer zero.
 */
package com.android.dahua.dhplaycomponent.common;

public class MutipleType {

    public static final float MULTIPLE_1_8X = 1.0f / 8;
    public static final float MULTIPLE_1_4X = 1.0f / 4;
    public static final float MULTIPLE_1_2X = 1.0f / 2;
    public static final float MULTIPLE_1X = 1.0f;
    public static final float MULTIPLE_2X = 2.0f;
    public static final float MULTIPLE_4X = 4.0f;
    public static final float MULTIPLE_8X = 8.0f;

}
