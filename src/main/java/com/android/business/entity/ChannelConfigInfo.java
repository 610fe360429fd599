/*
 * Empty DataInfo subtype that has only the inherited uuid and extra attributes.
 */
package com.android.business.entity;

public class ChannelConfigInfo extends DataInfo {
}
