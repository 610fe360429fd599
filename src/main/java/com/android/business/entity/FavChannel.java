/*
 * Describes one channel saved in a favorites folder: its id, name, type, parent name, folder and
 * favorites ids, plus a capability value. The COL_ constants are string keys, each equal to the
 * name of the field it labels, for code that stores or looks up these records. Objects are built
 * through one of four constructors and are mostly read-only afterwards, since only capability and
 * parentName have setters.
 */
package com.android.business.entity;

public class FavChannel {
    public final static String COL_INDEX = "channelIndex";
    public final static String COL_FAVORITES_ID = "favoritesId";
    public final static String COL_CHANNEL_ID = "channelId";
    public final static String COL_CHANNEL_NAME = "channelName";
    public final static String COL_CHANNEL_TYPE = "channelType";
    public final static String COL_FOLDER_ID = "folderId";
    public final static String COL_PARENT_NAME = "parentName";

    private long channelIndex;
    /**
     * Package-private, so classes in this package can set it directly; elsewhere it is only read
     * through getFavoritesId.
     */
    long favoritesId;
    private String channelId;
    private String channelName;
    private String channelType;
    private String parentName;
    private long folderId;
    private long capability;

    public FavChannel() {
    }

    /**
     * Sets only the index and leaves every other field at its default (null strings, zero ids),
     * which suits looking a record up by index alone.
     */
    public FavChannel(long channelIndex) {
        this.channelIndex = channelIndex;
    }

    public FavChannel(String channelId, String channelName, String channelType, String parentName,
                      long folderId, long favoritesId) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelType = channelType;
        this.parentName = parentName;
        this.folderId = folderId;
        this.favoritesId = favoritesId;
    }

    /**
     * Same as the six-argument form but also stores capability, which otherwise stays 0.
     */
    public FavChannel(String channelId, String channelName, String channelType, String parentName,
                      long folderId, long favoritesId, long capability) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelType = channelType;
        this.parentName = parentName;
        this.folderId = folderId;
        this.favoritesId = favoritesId;
        this.capability = capability;
    }

    public long getCapability() {
        return capability;
    }

    public void setCapability(long capability) {
        this.capability = capability;
    }

    public String getChannelId() {
        return channelId;
    }

    public long getChannelIndex() {
        return channelIndex;
    }

    public String getParentName() {
        return parentName;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelType() {
        return channelType;
    }

    public long getFolderId() {
        return folderId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }


    public long getFavoritesId() {
        return favoritesId;
    }
}
