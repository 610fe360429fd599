/*
 * Nine gesture directions: four straight, four diagonal, plus Unkown_Value.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.entity;

public enum Direction
{
    Up, Down, Left, Right, Left_up, Left_down, Right_up, Right_down, Unkown_Value
}
