/*
 * Two flash modes for a toolbar button: Normal and Shining.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.entity;

public enum FlashMode
{
    Normal, Shining
}
