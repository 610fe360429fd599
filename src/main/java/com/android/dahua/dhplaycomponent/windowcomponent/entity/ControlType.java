/*
 * Enumerates three control kinds a window can take: open, reflash, replay.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.entity;

public enum ControlType
{
    Control_Open, Control_Reflash, Control_Replay
}
