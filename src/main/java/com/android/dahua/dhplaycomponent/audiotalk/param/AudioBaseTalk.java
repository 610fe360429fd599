/*
 * Base for talk descriptors: each subclass sets className and serializes itself to JSON.
 */
package com.android.dahua.dhplaycomponent.audiotalk.param;

abstract public class AudioBaseTalk {
    protected String className;
    public abstract String toJsonString();
}
