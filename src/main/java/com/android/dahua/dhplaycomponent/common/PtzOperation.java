/*
 * PTZ commands: eight directions, zoom in and out, stop, and deFault.
 */
package com.android.dahua.dhplaycomponent.common;

public enum PtzOperation {
    up, down, left, right, leftUp, rightUp, leftDown, rightDown, zoomin, zoomout, stop,deFault
}
