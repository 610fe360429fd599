/*
 * Two zoom directions: zoom in and zoom out.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.entity;

public enum ZoomType
{
    ZOOM_IN, ZOOM_OUT
}
