/*
 * Keys for customizable window resources: control images, progress view, surface backgrounds, ten
 * cloud images and cell border color.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.entity;

public enum ResourceType
{
    Reflash_Image, Open_Image, Replay_Image, Progress_View, Focus_SurfaceBG, Normal_SurfaceBG, Cloud_InImage, Cloud_OutImage, Cloud_LeftImage, Cloud_LeftUpImage, Cloud_LeftDownImage, Cloud_RightImage, Cloud_RightUpImage, Cloud_RightDownImage, Cloud_UpImage, Cloud_DownImage, CellBorderColor
}
