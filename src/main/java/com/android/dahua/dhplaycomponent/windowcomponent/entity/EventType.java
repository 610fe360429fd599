/*
 * Defines a single event constant, Event_Remove_All_Camera.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.entity;

public enum EventType
{
    Event_Remove_All_Camera
}
