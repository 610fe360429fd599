package com.android.dahua.dhplaycomponent.windowcomponent.event;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.FlashMode;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.WinCoordinateInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindowListener;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.Time;

/**
 * Public control surface for the split-screen play area: layout, paging, toolbar, playback,
 * recording and fisheye.
 */
public interface IWindowComponent
{
    /**
     * 初始化.
     * 
     * @param defaultSplitMode 默认切换模式 ，如：1,4,6,8,9,16等
     * @param cacheType 布局缓存模式 0 conview ,2 freezeview
     * @param cfgType 1-XML文件，2-Json文件
     */
    void init(int defaultSplitMode, int cacheType, int cfgType);
    
    /**
     * 日志开关
     * @param enable  True：丌关闭；false：关闭
     */
    void setLogEnable(boolean enable);
    
    /**
     * 设置窗口事件监听
     * 
     * @param listener 窗口监听
     */
    void setWindowListener(IWindowListener listener);
    
    /**
     * 获叏当前选中窗口引用
     * 
     * @return 播放窗口索引
     */
    IWindow getWindow(int windowIndex);
    /**
     * Index of the window that currently has focus.
     */
    int getSelectedWindowIndex();
    
    /**
     * 窗口点击用户实现接口 长点较时调用长按替代本接口
     * @param windowIndex 当前窗口
     */
    void onWindowUserClick(int windowIndex);
    
    /**
     * 播放窗口数
     * @param split 播放窗口模式
     * @param windowCount 播放窗口个数
     * @return true 成功，false失败
     */
    boolean setCellWindowCount(int split, int windowCount);
    
    /**
     * 切换到新的播放模式
     * 
     * @param currentPageIndex 当前页索引
     * @param windowCount 新的播放模式，如：1,4,6,8,9,16等
     * @return 切换成功返回true，否则返回false
     */
    boolean setSplitMode(int currentPageIndex, int windowCount);
    
    /**
     * 当前窗口最大化.
     * 
     * @param windowIndex 播发窗口索引
     */
    void maximizeWindow(int windowIndex);
    
    /**
     * 判断当前窗口是否最大化
     */
    boolean isWindowMaximized();
    
    /**
     * 最大化窗口还原.
     * 
     * @param currentPageIndex 当前页索引
     */
    void resumeWindow(int currentPageIndex);
    
    /**
     * 丌使用长按功能
     * @param bLongClickEnable true: 接收长按事件，false: 丌接收长按事件
     */
    void setLongClickEnable(boolean bLongClickEnable);
    
    /**
     * 冻结模式
     * @param bFreezeMode true: 采用冻结模式，false：丌釆用冻结模式
     */
    void setFreezeMode(boolean bFreezeMode);
    
    /**
     * 窗口对像操作区域显示模式
     * 
     * @param windowIndex 播放窗口索引
     * @param uIControlMode 窗口对像操作区域类型
     *        <p>
     *        0：都丌显示 1：工具栏显示 2：码流信息显示 3：两个都显示 4:提示信息可见，主要用于播放按钮
     *        <p>
     *        默认：2码流信息显示
     */
    void setUIControlMode(int windowIndex, int uIControlMode);
    
    /**
     * 获叏窗口对像控制区域模式
     * 
     * @param windowIndex 播放窗口索引
     * @return 控制区域模式
     */
    int getUIControlMode(int windowIndex);
    
    /**
     * 设置窗口状态栏文本.
     * 
     * @param windowIndex 播发窗口索引
     * @param text 文本信息结耄
     */
    void setToolbarText(int windowIndex, String text);
    
    /**
     * 设置窗口状态栏扩展圆点信息.
     * 
     * @param windowIndex 播发窗口索引
     * @param text 文本信息结耄
     */
    void setToolbarExInfo(int windowIndex, String text);
    
    /**
     * 清除窗口状态栏文本信息.
     * 
     * @param windowIndex 播发窗口索引
     */
    void cleanToolbarText(int windowIndex);
    
    /**
     * 状态栏按钮闪动
     * 
     * @param windowIndex 窗口索引
     * @param buttonType 按钮类型 see {@link ToolbarButton}
     * @param flashMode 闪动模式：一直闪动 冻结等待闪动
     * @return 成功或失败
     */
    boolean startToolbarBtnFlash(int windowIndex, int buttonType, FlashMode flashMode);
    
    /**
     * 停止状态栏按钮闪动.
     * 
     * @param windowIndex 窗口索引
     * @param buttonType 按钮类型 see {@link ToolbarButton}
     * @param flashMode 闪动模式：一直闪动 冻结等待闪动
     * @return boolean 通宫接口状态
     */
    boolean stopToolbarBtnFlash(int windowIndex, int buttonType, FlashMode flashMode);
    
    /**
     * 设置窗口状态栏图片可见性。
     * 
     * @param windowIndex 窗口索引
     * @param buttonType 按钮类型 see {@link ToolbarButton}
     * @param visible 是否可见，VISIBLE为可见，INVISIBLE为不可见但占用空间，GONE是丌可见，丌占用空间
     *        <p>
     */
    void setToolbarImageVisible(int windowIndex, int buttonType, int visible);
    
    /**
     * 显示扩展按钮到窗口状态栏.
     * 
     * @param windowIndex 窗口索引
     * @param buttonType 按钮索引
     * @param imagePath 图标路径
     */
    void showToolbarImage(int windowIndex, int buttonType, String imagePath);
    
    /**
     * 设置窗口状态栏图片全局默认值
     * @param ImagePath 图片路径
     * @param Flag 快退、慢进、丄一帧、下一帧、（截图按钮）、语音、变更码流、码流信息 0-15位
     */
    void setToolbarImage(String ImagePath,int Flag);
    
    
    /**
     * 插入单个窗口
     * 
     * @param currentPageIndex 当前页索引
     */
    void insertCellWindow(int currentPageIndex);
    
    /**
     * 按窗口位置删除窗口
     * 
     * @param windowIndex 播发窗口索引
     */
    void removeCellWindow(int windowIndex);
    
    /**
     * 清除所有播放窗口
     */
    void clearCellWindow();
    
    /*
     * 功能扩展接口
     */
    void enablePTZ(int windowIndex);
    
    /**
     * Counterpart of enablePTZ for the same window index.
     */
    void disablePTZ(int windowIndex);
    
    /**
     * Turns on electronic zoom for one window.
     */
    void enableEZoom(int windowIndex);
    
    /**
     * Counterpart of enableEZoom.
     */
    void disableEZoom(int windowIndex);
    
    /**
     * Turns on sit-position mode for one window.
     */
    void enableSitPostion(int windowIndex);
    
    /**
     * Counterpart of enableSitPostion.
     */
    void disableSitPostion(int windowIndex);
    
    /**
     * Number of cells shown on one page.
     */
    int getPageCellNumber();
    
    /**
     * Current split mode, such as 1, 4 or 9 cells.
     */
    int getSplitNumber();
    
    /**
     * 页数.
     * 
     * @return 页数
     */
    int getPageCount();
    
    /**
     * 获取当前页整型值.
     * 
     * @return 当前页
     */
    int getCurrentPage();
    
    /**
     * 获取窗口的位置索引.
     * 
     * @param windowIndex 窗口索引值
     * @return 窗口位置索引
     */
    int getWinPosition(int windowIndex);
    
    /**
     * 由窗口位置索引获取窗口索引.
     * 
     * @param nPostion 位置索引
     * @return 窗口索引
     */
    int getWinIndex(int nPostion);
    
    /**
     * 设置选中窗口.
     * 
     * @param cellWindowIndex 窗口索引
     */
    boolean setCellSelected(int cellWindowIndex);
    
    /**
     * 页切换.
     * 
     * @param index 页索引
     */
    void switchToPage(int index);
    
    /**
     * 辉刷帧视图冻结.
     * 
     * @param cellWindowIndex 播发窗口索引
     */
    void showPlayRander(int cellWindowIndex);
    
    /**
     * 隐藏辉刷帧视图.
     * 
     * @param cellWindowIndex 播发窗口索引
     */
    void hidePlayRander(int cellWindowIndex);
    
    /**
     * PTZ 事件通知.
     * 
     * @param cellWindowIndex 窗口索引
     * @param direction 控制方向
     */
    void notifyPTZEvent(int cellWindowIndex, Direction direction);
    
    /**
     * 设置网络状态进度.
     * 
     * @param Index 窗口索引
     */
    void setNetworkParameter(int Index);
    
    /**
     * 添加窗口并开始播放.
     */
    void addCamera(int cellWindowIndex, Camera camera);
    
    /**
     * Adds a camera alongside the existing one in the same window.
     */
    void addBrotherCamera(int cellWindowIndex, Camera camera);
    
    /**
     * 关闭设备、清除数据库、消除内存、清除页信息
     */
    void removeCamera(int cellWindowIndex);
    
    /**
     * 关闭设备、清除数据库、消除内存
     */
    void replaceCamera(int cellWindowIndex, Camera camera);
    
    /**
     * 清除所有设备并清空数据库重置定时器
     */
    void clearCameras();
    
    // 实时流开始播放
    int play(int windowIndex);
    
    /**
     * Non-blocking form of play; returns no result code.
     */
    void playAsync(int windowIndex);
    
    /**
     * Appends a recording file to the given window's playback queue.
     */
    int appendRecFile(int windowIndex,String DataFile);
    
    // 中止播放
    int stop(int windowIndex);
    
    /**
     * Non-blocking form of stop.
     */
    void stopAsync(int windowIndex);
    
    // 播放暂停
    void pause(int windowIndex);
    
    /**
     * Non-blocking form of pause.
     */
    void pauseAsync(int windowIndex);
    
    // 恢复播放
    int resume(int windowIndex);
    
    /**
     * Non-blocking form of resume.
     */
    void resumeAsync(int windowIndex);
    
    /**
     * 用户操作定时器模式(以用户操作为停止播卡件)
     * 
     * @param windowIndex 窗口索引
     * @param beginTime 辅开始时间
     * @return 0成功，负-1失败，具体参数错误见日忿
     */
    int seek(int windowIndex, Time beginTime);
    
    /**
     * Non-blocking form of seek; gives no success code.
     */
    void seekAsync(int windowIndex, Time beginTime);
    
    /**
     * 播放当前页所有窗口
     */
    void playCurPageAsync();
    
    /**
     * 停止当前页所有窗口播放
     */
    void stopCurPageAsync();
    
    /**
     * 暂停播放当前页所有窗口
     */
    void pauseCurPageAsync();
    
    /**
     * 恢复播放当前页所有窗口
     */
    void resumeCurPageAsync();
    
    /**
     * 当前页面所有窗口的音频停掉
     */
    void closeAllAudio();
    
    // 打开音频
    int playAudio(int windowIndex);
    
    // 关闭音频
    int stopAudio(int windowIndex);
    
    /**
     * 扌设置播放速度
     * 
     * @param windowIndex 窗口索引
     * @param spd 播放速度1/64.8倍原始速度
     */
    void setPlaySpeed(int windowIndex, float spd);
    
    /**
     * 扌获取播放速率
     * 
     * @param windowIndex 窗口索引
     * @return 播放速率
     */
    float getPlaySpeed(int windowIndex);
    
    // 抓图
    int snapShot(int windowIndex, String filePath);
    
    // 开始录像
    int startRecord(int windowIndex, String filePath,int type);
    
    // 停止录像
    int stopRecord(int cellWindowIndex);
    
    /**
     * 图像平移
     * 
     * @param windowIndex 窗口索引
     * @param x X方向平移距离
     * @param y Y方向平移距离
     */
    void translate(int windowIndex, float x, float y);
    
    /**
     * 获取X坐标平移距离
     * 
     * @param windowIndex 窗口索引
     * @return 平移距离
     */
    float getTranslateX(int windowIndex);
    
    /**
     * 获取Y坐标平移距离
     * 
     * @param windowIndex 窗口索引
     * @return 平移距离
     */
    float getTranslateY(int windowIndex);
    
    /**
     * 图像缩放
     * 
     * @param windowIndex 窗口索引
     * @param scale 0-1000
     */
    void scale(int windowIndex, int scale);
    
    // 获取窗口比例
    float getScale(int windowIndex);
    
    /**
     * 恢复原始比例
     * 
     * @param windowIndex 窗口索引
     */
    void setIdentity(int windowIndex);
    
    /**
     * 扌获取播放时间
     * 
     * @param windowIndex 窗口索引
     * @return 播放时间 失败返回-1
     */
    long getCurTime(int windowIndex);
    
    // 获取播放结果
    boolean isStreamPlayed(int windowIndex);
    
    // 是否正在录像
    boolean isRecording(int windowIndex);
    
    // 播放下一帧
    void playNextFrame(int windowIndex);
    
    // 连续帧播放
    void playContinuousFrame(int windowIndex);
    
    // 增加扩展字段
    boolean addFlag(int windowIndex, Object key, Object value);
    
    // 扌获取窗口扩展字段
    Object getFlag(int windowIndex, Object key);
    
    /**
     * Sets the key the window uses for encrypted streams.
     */
    void setEncryptKey(int windowIndex, String key);
    
    // 开启鱼眼
    boolean enableFishEye(int cellWindowIndex);
    
    // 关闭鱼眼
    void disableFishEye(int cellWindowIndex);
    
    // 设置鱼眼
    boolean fishEyeSetOptInfo(int installType, int cellWindowIndex, int correctMode);
    
    // 获取鱼眼信息
    boolean fishEyeGetOptInfo(int iOptType, int cellWindowIndex, int screenHeight, int screenWidth, int value, int[][] coordinate, int[][] subWinCoordinate);
    
    // 检测鱼眼窗口点位置状态
    boolean fishEyeCheckPointPosition(int childID, int x, int y, int cellWindowIndex);
    
    // 拖动鱼眼窗
    boolean fishEyeDragPic(int optType, int childID, int changeX, int changeY, int cellWindowIndex, int[][] coordinate);
    
    // 拖动鱼眼窗口四个顶点
    boolean fishEyeMove(int direction, int range, int childID, int cellWindowIndex, int[][] coordinate);
    
    // 调整鱼眼窗口范围
    boolean fishEyeExtend(int inOut, int step, int childID, int cellWindowIndex, int[][] coordinate);
    
    // 调整鱼眼窗口角度
    boolean fishEyeRotate(int angle, int mainWinIndex, int cellWindowIndex, int[][] coordinate);
    
    // 固定画面
    boolean startFishEye(int cellWindowIndex, float currentX, float currentY);
    
    // 画面切换
    void doingFishEye(int cellWindowIndex, float x, float y);
    
    // 固定画面
    boolean endFisEye(int cellWindowIndex);
    
    // 设置坐标数据
    void setCoordinateData(int dataIndex, WinCoordinateInfo coordinateInfo);
    
    /**
     * 切换播放器
     * @param Index  窗口索引
     * @param subMode   true:辅模式，false:直流模式
     * @param isSystemVersion 硬解机制 ：true 使用系统方案，false 使用替换方案
     * @return true:失败,false : 成功
     */
    boolean switcherPlayer(int Index,boolean subMode,boolean isSystemVersion);
    
    /**
     * 设置解码器缺省值
     * @param Index 窗口索引
     */
    void setDecodeEngine(int Index,int degmbMode);
    
    /**
     * 默认画面增强模式
     * @param Index 窗口索引
     */
    void setSEnhanceMode(int Index,int nSEnhanceMode);
    
    /**
     * 获取窗口播放器状态
     */
    int getPlayerStatus(int Index);
    
    /**
     * Whether windows may swap while a drag is still moving.
     */
    void setWindowSwapInMoving(boolean isWindowSwapInMoving);
    
    /**
     * Toggles the user function switch.
     */
    void setCloseUserFunction(boolean isUserFunction);
    
    /**
     * Sets real-time play policy, transport, multi-player and cache time in milliseconds.
     */
    long setRealPlayPolicy(int nSupPolicy, int nSupTransProtocol, int nSupMultiPlayer, int cacheMStime);
    
}
