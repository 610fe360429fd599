package com.android.business.entity;

/**
 * Adds nothing to DataInfo; it carries only the uuid and extra attributes.
 */
public class UserOrgInfo extends DataInfo {
}
