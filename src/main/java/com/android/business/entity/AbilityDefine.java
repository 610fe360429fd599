/*
 * Holds string constants that name ability classes and the module keys tied to them. Each ability
 * class name appears twice, once as is and once with "Provider" appended. A blank line splits the
 * names into two groups. Each WHOLE_MODULE_KEY_ value joins an ability class name, the INTERVAL
 * separator and a short module key, so one string gives both the class to look at and the module
 * within it. Every value is a compile-time constant, so the Java compiler copies it into each
 * class that reads it, and a change here only reaches those classes once they are rebuilt.
 */
package com.android.business.entity;

public class AbilityDefine {
    /**
     * Separator placed between the ability class name and the module key in every
     * WHOLE_MODULE_KEY_ value. None of the class names below contains "$", so the first "$" in a
     * whole key marks where the class name ends, and any class name added here must keep that
     * true. Java uses the same character between an outer and a nested class in binary class
     * names, so a whole key such as "...LoginModuleAbility$Login" reads like a nested class name.
     */
    public static final String INTERVAL = "$";
    //模块类名定义
    public static final String ACCESS_COMPONENT_ABILITY = "com.mm.dss.accesscontrol.ability.AccessComponentAbility";
    public static final String ACCESS_COMPONENT_ABILITY_PROVIDER = "com.mm.dss.accesscontrol.ability.AccessComponentAbilityProvider";
    /**
     * This play module class is the base of two whole keys below, PlayOnline and PlayBack, so one
     * ability class can carry more than one module key.
     */
    public static final String DHPLAY_MODULE_ABILITY = "com.android.dahua.dhplaymodule.ability.DHPlayModuleAbility";
    public static final String DHPLAY_MODULE_ABILITY_PROVIDER = "com.android.dahua.dhplaymodule.ability.DHPlayModuleAbilityProvider";
    /**
     * Unlike most names in this group, this department component and the verify component further
     * down have no WHOLE_MODULE_KEY_ value built from them in this class.
     */
    public static final String DEPT_COMPONENT_ABILITY = "com.dahuatech.deptcomponent.ability.DeptComponentAbility";
    public static final String DEPT_COMPONENT_ABILITY_PROVIDER = "com.dahuatech.deptcomponent.ability.DeptComponentAbilityProvider";
    public static final String FACE_HOUSE_COMPONENT_ABILITY = "com.android.dahuatech.facehousecomponent.ability.FaceHouseComponentAbility";
    public static final String FACE_HOUSE_COMPONENT_ABILITY_PROVIDER = "com.android.dahuatech.facehousecomponent.ability.FaceHouseComponentAbilityProvider";
    public static final String FAVOURITE_COMPONENT_ABILITY = "com.dahuatech.favoritecomponent.ability.FavouriteComponentAbility";
    public static final String FAVOURITE_COMPONENT_ABILITY_PROVIDER = "com.dahuatech.favoritecomponent.ability.FavouriteComponentAbilityProvider";
    public static final String FRAME_COMPONENT_ABILITY = "com.dahuatech.framecomponent.ability.FrameComponentAbility";
    public static final String FRAME_COMPONENT_ABILITY_PROVIDER = "com.dahuatech.framecomponent.ability.FrameComponentAbilityProvider";
    public static final String LOCAL_FILE_COMPONENT_ABILITY = "com.android.dahua.localfilemodule.ability.LocalFileComponentAbility";
    public static final String LOCAL_FILE_COMPONENT_ABILITY_PROVIDER = "com.android.dahua.localfilemodule.ability.LocalFileComponentAbilityProvider";
    public static final String LOGIN_MODULE_ABILITY = "com.mm.dss.login.ability.LoginModuleAbility";
    public static final String LOGIN_MODULE_ABILITY_PROVIDER = "com.mm.dss.login.ability.LoginModuleAbilityProvider";
    public static final String MAIN_PAGE_COMPONENT_ABILITY = "com.dahuatech.mainpagemodule.ability.MainPageComponentAbility";
    public static final String MAIN_PAGE_COMPONENT_ABILITY_PROVIDER = "com.dahuatech.mainpagemodule.ability.MainPageComponentAbilityProvider";
    public static final String MAP_MODULE_ABILITY = "com.android.dahua.map.ability.MapModuleAbility";
    public static final String MAP_MODULE_ABILITY_PROVIDER = "com.android.dahua.map.ability.MapModuleAbilityProvider";
    public static final String MESSAGE_COMPONENT_ABILITY = "com.dahuatech.messagecomponent.ability.MessageComponentAbility";
    public static final String MESSAGE_COMPONENT_ABILITY_PROVIDER = "com.dahuatech.messagecomponent.ability.MessageComponentAbilityProvider";
    public static final String ORGANIZE_TREE_COMPONENT_ABILITY = "com.dahuatech.organiztreecomponent.ability.OrganizeTreeComponentAbility";
    public static final String ORGANIZE_TREE_COMPONENT_ABILITY_PROVIDER = "com.dahuatech.organiztreecomponent.ability.OrganizeTreeComponentAbilityProvider";
    public static final String PASSENGER_FLOW_COMPONENT_ABILITY = "com.dahuatech.passengerflowcomponent.ability.PassengerFlowComponentAbility";
    public static final String PASSENGER_FLOW_COMPONENT_ABILITY_PROVIDER = "com.dahuatech.passengerflowcomponent.ability.PassengerFlowComponentAbilityProvider";
    public static final String SCAN_CODE_COMPONENT_ABILITY = "com.dahuatech.scancode.ability.ScanCodeComponentAbility";
    public static final String SCAN_CODE_COMPONENT_ABILITY_PROVIDER = "com.dahuatech.scancode.ability.ScanCodeComponentAbilityProvider";
    public static final String SETTING_COMPONENT_ABILITY = "com.dahuatech.settingcomponet.ability.SettingComponentAbility";
    public static final String SETTING_COMPONENT_ABILITY_PROVIDER = "com.dahuatech.settingcomponet.ability.SettingComponentAbilityProvider";
    public static final String VERIFY_COMPONENT_ABILITY = "com.android.dahua.verifycomponent.ability.VerifyComponentAbility";
    public static final String VERIFY_COMPONENT_ABILITY_PROVIDER = "com.android.dahua.verifycomponent.ability.VerifyComponentAbilityProvider";
    public static final String VIDEO_ALARM_COMPONENT_ABILITY = "com.dahuatech.videoalarmcomponent.ability.VideoAlarmComponentAbility";
    public static final String VIDEO_ALARM_COMPONENT_ABILITY_PROVIDER = "com.dahuatech.videoalarmcomponent.ability.VideoAlarmComponentAbilityProvider";
    public static final String VIDEO_ANALYSE_COMPONENT_ABILITY = "com.dahuatech.videoanalysecomponent.ability.VideoAnalyseComponentAbility";
    public static final String VIDEO_ANALYSE_COMPONENT_ABILITY_PROVIDER = "com.dahuatech.videoanalysecomponent.ability.VideoAnalyseComponentAbilityProvider";
    public static final String VIDEO_SHARE_COMPONENT_ABILITY = "com.android.dahua.videosharecomponent.ability.VideoShareComponentAbility";
    public static final String VIDEO_SHARE_COMPONENT_ABILITY_PROVIDER = "com.android.dahua.videosharecomponent.ability.VideoShareComponentAbilityProvider";
    public static final String VIDEO_TALK_COMPONENT_ABILITY = "com.dahuatech.videotalkcomponent.ability.VideoTalkComponentAbility";
    public static final String VIDEO_TALK_COMPONENT_ABILITY_PROVIDER = "com.dahuatech.videotalkcomponent.ability.VideoTalkComponentAbilityProvider";

    /**
     * No WHOLE_MODULE_KEY_ value in this class is built from this second group. Several features
     * appear in both groups under different classes, e.g. MessageComponentAbility above and
     * MessageModuleAbility here. For message, video analyse and video talk, the whole keys below
     * use the component class from the first group.
     */
    public static final String COMMON_MODULE_ABILITY = "com.android.business.common.ability.CommonModuleAbility";
    public static final String COMMON_MODULE_ABILITY_PROVIDER = "com.android.business.common.ability.CommonModuleAbilityProvider";
    public static final String DEPT_MODULE_ABILITY = "com.dahuatech.deptmodule.ability.DeptModuleAbility";
    public static final String DEPT_MODULE_ABILITY_PROVIDER = "com.dahuatech.deptmodule.ability.DeptModuleAbilityProvider";
    public static final String DEVICE_MODULE_ABILITY = "com.android.business.device.ability.DeviceModuleAbility";
    public static final String DEVICE_MODULE_ABILITY_PROVIDER = "com.android.business.device.ability.DeviceModuleAbilityProvider";
    public static final String EMAP_MODULE_ABILITY = "com.android.business.emap.ability.EMapModuleAbility";
    public static final String EMAP_MODULE_ABILITY_PROVIDER = "com.android.business.emap.ability.EMapModuleAbilityProvider";
    public static final String GROUP_MODULE_ABILITY = "com.android.business.group.ability.GroupModuleAbility";
    public static final String GROUP_MODULE_ABILITY_PROVIDER = "com.android.business.group.ability.GroupModuleAbilityProvider";
    public static final String MESSAGE_MODULE_ABILITY = "com.android.business.message.ability.MessageModuleAbility";
    public static final String MESSAGE_MODULE_ABILITY_PROVIDER = "com.android.business.message.ability.MessageModuleAbilityProvider";
    public static final String PEC_MODULE_ABILITY = "com.android.business.pec.ability.PecModuleAbility";
    public static final String PEC_MODULE_ABILITY_PROVIDER = "com.android.business.pec.ability.PecModuleAbilityProvider";
    public static final String RECORD_MODULE_ABILITY = "com.android.business.record.ability.RecordModuleAbility";
    public static final String RECORD_MODULE_ABILITY_PROVIDER = "com.android.business.record.ability.RecordModuleAbilityProvider";
    public static final String SCHEME_MODULE_ABILITY = "com.android.business.scheme.ability.SchemeModuleAbility";
    public static final String SCHEME_MODULE_ABILITY_PROVIDER = "com.android.business.scheme.ability.SchemeModuleAbilityProvider";
    public static final String USER_MODULE_ABILITY = "com.android.business.user.ability.UserModuleAbility";
    public static final String USER_MODULE_ABILITY_PROVIDER = "com.android.business.user.ability.UserModuleAbilityProvider";
    public static final String VIDEO_ANALYSE_MODULE_ABILITY = "com.dahua.business.vdostruct.ability.VideoAnalyseModuleAbility";
    public static final String VIDEO_ANALYSE_MODULE_ABILITY_PROVIDER = "com.dahua.business.vdostruct.ability.VideoAnalyseModuleAbilityProvider";
    public static final String VIDEO_TALK_MODULE_ABILITY = "com.dahuatech.videotalkmodule.ability.VideoTalkModuleAbility";
    public static final String VIDEO_TALK_MODULE_ABILITY_PROVIDER = "com.dahuatech.videotalkmodule.ability.VideoTalkModuleAbilityProvider";

    //模块ID
    public static final String MODULE_KEY_DOOR = "Door";
    /**
     * Worked example of the pattern every WHOLE_MODULE_KEY_ follows: ACCESS_COMPONENT_ABILITY +
     * "$" + "Door" gives "...AccessComponentAbility$Door". All three parts are constants, so the
     * joined string is built at compile time rather than at class load.
     */
    public static final String WHOLE_MODULE_KEY_DOOR = ACCESS_COMPONENT_ABILITY + INTERVAL + MODULE_KEY_DOOR;

    public static final String MODULE_KEY_PLAY_ONLINE = "PlayOnline";
    /**
     * PlayOnline and PlayBack share the same class part and differ only after the "$", so code
     * that matches whole keys has to compare the full string, not just the class part.
     */
    public static final String WHOLE_MODULE_KEY_PLAY_ONLINE = DHPLAY_MODULE_ABILITY + INTERVAL + MODULE_KEY_PLAY_ONLINE;

    public static final String MODULE_KEY_PLAY_BACK = "PlayBack";
    public static final String WHOLE_MODULE_KEY_PLAY_BACK = DHPLAY_MODULE_ABILITY + INTERVAL + MODULE_KEY_PLAY_BACK;

    public static final String MODULE_KEY_FACE_HOUSE = "FaceHouse";
    public static final String WHOLE_MODULE_KEY_FACE_HOUSE = FACE_HOUSE_COMPONENT_ABILITY + INTERVAL + MODULE_KEY_FACE_HOUSE;

    /**
     * The value is spelled "Favorite" while the constant and its class use "Favourite"; any lookup
     * by text has to use the spelling in the value.
     */
    public static final String MODULE_KEY_FAVOURITE = "Favorite";
    public static final String WHOLE_MODULE_KEY_FAVOURITE = FAVOURITE_COMPONENT_ABILITY + INTERVAL + MODULE_KEY_FAVOURITE;

    public static final String MODULE_KEY_MAIN_FRAME = "MainFrame";
    public static final String WHOLE_MODULE_KEY_MAIN_FRAME = FRAME_COMPONENT_ABILITY + INTERVAL + MODULE_KEY_MAIN_FRAME;

    public static final String MODULE_KEY_LOCAL_FILE = "LocalFile";
    public static final String WHOLE_MODULE_KEY_LOCAL_FILE = LOCAL_FILE_COMPONENT_ABILITY + INTERVAL + MODULE_KEY_LOCAL_FILE;

    public static final String MODULE_KEY_LOGIN = "Login";
    public static final String WHOLE_MODULE_KEY_LOGIN = LOGIN_MODULE_ABILITY + INTERVAL + MODULE_KEY_LOGIN;

    public static final String MODULE_KEY_MAIN_PAGE = "MainPage";
    public static final String WHOLE_MODULE_KEY_MAIN_PAGE = MAIN_PAGE_COMPONENT_ABILITY + INTERVAL + MODULE_KEY_MAIN_PAGE;

    public static final String MODULE_KEY_MAP = "Map";
    public static final String WHOLE_MODULE_KEY_MAP = MAP_MODULE_ABILITY + INTERVAL + MODULE_KEY_MAP;

    public static final String MODULE_KEY_MESSAGE = "Message";
    public static final String WHOLE_MODULE_KEY_MESSAGE = MESSAGE_COMPONENT_ABILITY + INTERVAL + MODULE_KEY_MESSAGE;

    public static final String MODULE_KEY_GROUP_TREE = "GroupTree";
    /**
     * Key text does not follow the class name: GroupTree goes with the organize tree class, QRCode
     * with the scan code class and AlarmMessage with the video alarm class. A module key therefore
     * cannot be derived from its class name and has to be read from these constants.
     */
    public static final String WHOLE_MODULE_KEY_GROUP_TREE = ORGANIZE_TREE_COMPONENT_ABILITY + INTERVAL + MODULE_KEY_GROUP_TREE;

    public static final String MODULE_KEY_PASSENGER_FLOW = "PassengerFlow";
    public static final String WHOLE_MODULE_KEY_PASSENGER_FLOW = PASSENGER_FLOW_COMPONENT_ABILITY + INTERVAL + MODULE_KEY_PASSENGER_FLOW;

    public static final String MODULE_KEY_QR_CODE = "QRCode";
    public static final String WHOLE_MODULE_KEY_QR_CODE = SCAN_CODE_COMPONENT_ABILITY + INTERVAL + MODULE_KEY_QR_CODE;

    public static final String MODULE_KEY_SETTING = "Setting";
    public static final String WHOLE_MODULE_KEY_SETTING = SETTING_COMPONENT_ABILITY + INTERVAL + MODULE_KEY_SETTING;

    public static final String MODULE_KEY_ALARM_MESSAGE = "AlarmMessage";
    public static final String WHOLE_MODULE_KEY_ALARM_MESSAGE = VIDEO_ALARM_COMPONENT_ABILITY + INTERVAL + MODULE_KEY_ALARM_MESSAGE;

    public static final String MODULE_KEY_VIDEO_ANALYSE = "VideoAnalyse";
    public static final String WHOLE_MODULE_KEY_VIDEO_ANALYSE = VIDEO_ANALYSE_COMPONENT_ABILITY + INTERVAL + MODULE_KEY_VIDEO_ANALYSE;

    public static final String MODULE_KEY_VIDEO_TALK = "VideoTalk";
    public static final String WHOLE_MODULE_KEY_VIDEO_TALK = VIDEO_TALK_COMPONENT_ABILITY + INTERVAL + MODULE_KEY_VIDEO_TALK;

    public static final String MODULE_KEY_VIDEO_SHARE = "VideoShare";
    public static final String WHOLE_MODULE_KEY_VIDEO_SHARE = VIDEO_SHARE_COMPONENT_ABILITY + INTERVAL + MODULE_KEY_VIDEO_SHARE;
}
