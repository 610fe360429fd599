package com.android.business.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes one shared video: identity, channel, counters, media addresses, comments, like and
 * collect flags, tags and location. Type and category can be set from enum constants or from int
 * codes, and the int setters map a code to a constant through the constant's index. Nested enums
 * give those codes, and GPSInfo holds a coordinate pair.
 */
public class VideoShareInfo extends DataInfo{

    private String shareVideoId;//ID
    private String title;//标题
    private String deviceCode;//设备编码
    private String channelSeq;//通道序号
    private String channelName;//通道名称
    /**
     * Stays null until a setType call matches.
     */
    private VideoType type;//视频类型 0-短片视频 1-直播视频
    /**
     * Stays null until a setCategory call matches.
     */
    private CategoryType category;//首页视频分类 1-餐饮  2-学校  3-门店  4-路况
    private int commentCount;//评论数
    private int prizeCount;//点赞数
    private int browseCount;//浏览次数
    private String picUrl;//图片地址
    private String videoUrl;//视频片断地址
    private long videoLen;//视频长度
    private String videoTime;//视频录制时间
    private String description;//视频描述
    /**
     * Starts as an empty list, so the getter returns a list and not null unless setmCommentInfos
     * is passed null.
     */
    private List<CommentInfo> mCommentInfos = new ArrayList<>();
    private boolean isPrized;//当前用户是否点赞
    private boolean prizedEnable;
    private boolean isCollected;
    private int tags;
    private GPSInfo gpsInfo;
    private String location;

    public String getShareVideoId() {
        return shareVideoId;
    }

    public void setShareVideoId(String shareVideoId) {
        this.shareVideoId = shareVideoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getChannelSeq() {
        return channelSeq;
    }

    public void setChannelSeq(String channelSeq) {
        this.channelSeq = channelSeq;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public VideoType getType() {
        return type;
    }

    public void setType(VideoType type) {
        this.type = type;
    }

    public CategoryType getCategory() {
        return category;
    }

    /**
     * Matches the code against each constant's index. For example, 0 picks SmallVedio and 1 picks
     * LiveTelecast. Any other code leaves the current type unchanged, null if never set.
     */
    public void setType(int type){
        if(type == VideoType.SmallVedio.getIndex()){
            this.type = VideoType.SmallVedio;
        }else if(type == VideoType.LiveTelecast.getIndex()){
            this.type = VideoType.LiveTelecast;
        }
    }

    public void setCategory(CategoryType category) {
        this.category = category;
    }

    /**
     * Checks the codes 2, 3, 1 and 4 in turn. For example, 3 picks Store. An unmatched code such
     * as 5 leaves the current category unchanged.
     */
    public void setCategory(int category){
        if(category == CategoryType.School.getIndex()){
            this.category = CategoryType.School;
        }else if(category == CategoryType.Store.getIndex()){
            this.category = CategoryType.Store;
        }else if(category == CategoryType.Restaurant.getIndex()){
            this.category = CategoryType.Restaurant;
        }else if(category == CategoryType.RoadCondition.getIndex()){
            this.category = CategoryType.RoadCondition;
        }
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getPrizeCount() {
        return prizeCount;
    }

    public void setPrizeCount(int prizeCount) {
        this.prizeCount = prizeCount;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the held list itself, so changes made through it show up in this object.
     */
    public List<CommentInfo> getmCommentInfos() {
        return mCommentInfos;
    }
    /**
     * Stores the given list reference as it is, without copying.
     */
    public void setmCommentInfos(List<CommentInfo> mCommentInfos) {
        this.mCommentInfos = mCommentInfos;
    }

    public boolean isPrized() {
        return isPrized;
    }

    public void setPrized(boolean prized) {
        isPrized = prized;
    }

    public long getVideoLen() {
        return videoLen;
    }

    public void setVideoLen(long videoLen) {
        this.videoLen = videoLen;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public int getTags() {
        return tags;
    }

    public void setTags(int tags) {
        this.tags = tags;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public boolean isPrizedEnable() {
        return prizedEnable;
    }

    public void setPrizedEnable(boolean prizedEnable) {
        this.prizedEnable = prizedEnable;
    }

    public boolean isCollected() {
        return isCollected;
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    /**
     * Keys for query ordering: time, comment count or like count.
     */
    public enum QueryCondition{
        Time,
        CommentNum,
        PrizeNum
    }

    /**
     * Each constant pairs an int index with a display name. The index is what setType(int) matches
     * against.
     */
    public enum VideoType{
        LiveTelecast(1, "直播视频"),//直播视频
        SmallVedio(0,"短片视频"),//短片视频
        ;

        private int index;
        private String name;

        private VideoType(int index, String name){
            this.index = index;
            this.name = name;
        }

        /**
         * Returns the display name of the first constant whose index equals the argument, or null
         * when none does, for example getName(2).
         */
        public static String getName(int index){
            for(VideoType videoType : VideoType.values()){
                if(videoType.getIndex() == index){
                    return videoType.getName();
                }
            }
            return null;
        }

        /**
         * Number of constants, currently two.
         */
        public static int getLength(){
            return VideoType.values().length;
        }

        public int getIndex() {
            return index;
        }

        /**
         * Enum constants are shared across the whole process, so a new index here is seen by every
         * caller, including the matching in setType(int) and getName.
         */
        public void setIndex(int index) {
            this.index = index;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Category codes 1 to 4, which setCategory(int) matches against.
     */
    public enum CategoryType{
        Restaurant(1),//餐饮
        School(2),//学校
        Store(3),//门店
        RoadCondition(4),//路况
        ;

        private int index;

        private CategoryType(int index){
            this.index = index;
        }

        /**
         * Number of constants, currently four.
         */
        public static int getLength(){
            return CategoryType.values().length;
        }

        public int getIndex() {
            return index;
        }

        /**
         * Changes the shared constant for every caller, including the matching in
         * setCategory(int).
         */
        public void setIndex(int index) {
            this.index = index;
        }
    }

    /**
     * A non-static inner class, so creating one needs an enclosing VideoShareInfo instance
     * (outer.new GPSInfo()). Both coordinates default to 0.0.
     */
    public class GPSInfo{
        private double longitude;//经度
        private double latitude;//纬度

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLatitude() {
            return latitude;
        }
    }

    public GPSInfo getGPSInfo() {
        return gpsInfo;
    }

    /**
     * Stores the reference as given, and null is accepted.
     */
    public void setGPSInfo(GPSInfo gpsInfo) {
        this.gpsInfo = gpsInfo;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
