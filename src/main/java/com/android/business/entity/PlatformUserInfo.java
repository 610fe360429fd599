/*
 * Empty DataInfo subtype that carries only the inherited uuid and attributes.
 */
package com.android.business.entity;

public class PlatformUserInfo extends DataInfo {
}
