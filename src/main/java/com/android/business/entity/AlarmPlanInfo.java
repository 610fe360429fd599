package com.android.business.entity;

/**
 * 报警预案
 */
public class AlarmPlanInfo extends DataInfo {
    /**
     * 场景状态; the tree names no values.
     */
    public enum SceneState {
    }
}
