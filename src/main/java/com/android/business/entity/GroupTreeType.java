package com.android.business.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 分组树类型
 *
 */
public class GroupTreeType {

    /**
     * SOURCE retention: TreeDef marks the intended values but leaves nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TreeDef{}

    /** The tree is used for live video(实时视频预览) */
    public final static int TREE_TYPE_PREVIEW = 0x01;

    /** The tree is used for playback(视频回放) */
    public final static int TREE_TYPE_PLAYBACK = 0x02;

    /** The tree is used for alarm query(告警查询) */
    public final static int TREE_TYPE_ALARMQUERY = 0x03;

    /** The tree is used for device list(设备列表) */
    public final static int TREE_TYPE_DEVICE = 0x04;
    /** The tree is used for door list(门禁列表) */
    public final static int TREE_TYPE_DOOR = 0x05;

    /** 可视对讲 **/
    public final static int TREE_TYPE_VIDEOTALK = 0x06;

    /** The tree is used for custom */
    public final static int TREE_TYPE_CUSTOM = 0x74; //自定义初始值

}
