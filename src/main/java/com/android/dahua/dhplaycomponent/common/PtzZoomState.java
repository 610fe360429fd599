/*
 * Three zoom states for PTZ: begin, ongoing and end.
 */
package com.android.dahua.dhplaycomponent.common;

public enum PtzZoomState {
    zoomBegin, zooming, zoomEnd
}
