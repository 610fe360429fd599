/*
 * Describes one folder inside a favorites collection: its id, name, parent name, owning favorites
 * id and a depth count. The COL_ constants are the string keys for those values; note that
 * COL_FOLDER_ID is "id" and COL_FAVORITES_ID is "favoriteId", unlike the field names. Each
 * constructor fills a different subset, and any field not passed keeps its default, so folderId is
 * 0 and parentName null unless given. Only deepCount and parentName can change after construction.
 */
package com.android.business.entity;

/**
 * Describe the Folder data
 *
 */
public class FavFolder {

    public final static String COL_FOLDER_ID = "id";
    public final static String COL_FOLDER_NAME = "name";
    public final static String COL_FAVORITES_ID = "favoriteId";
    public final static String COL_FAVORITES_PARENTNAME = "parentName";


    long folderId;
    String folderName;
    String parentName;
    long favoriteId;

    /**
     * Only setDeepCount and the constructor that takes deepCount assign it; every other form
     * leaves it at 0.
     */
    int deepCount;

    public int getDeepCount() {
        return deepCount;
    }

    public void setDeepCount(int count) {
        deepCount = count;
    }

    /**
     * No folderId is passed here, so it stays 0.
     */
    public FavFolder(String folderName, long favoriteId, String parentName, int deepCount) {
        this.folderName = folderName;
        this.favoriteId = favoriteId;
        this.parentName = parentName;
        this.deepCount = deepCount;
    }

    public FavFolder() {
    }

    public FavFolder(long folderId) {
        this.folderId = folderId;
    }

    public FavFolder(long folderId, String folderName, long favoriteId) {
        this.folderId = folderId;
        this.folderName = folderName;
        this.favoriteId = favoriteId;
    }

    public FavFolder(String folderName, long favoriteId, String parentname) {
        this.folderName = folderName;
        this.favoriteId = favoriteId;
        this.parentName = parentname;
    }

    public FavFolder(String folderName, String newName, long favoriteId, String parentname) {
        this.folderName = folderName;
        this.favoriteId = favoriteId;
        this.parentName = parentname;
    }

    public FavFolder(long folderId, String newFolderName, long favoriteId, String parentname) {
        this.folderId = folderId;
        this.folderName = newFolderName;
        this.favoriteId = favoriteId;
        this.parentName = parentname;
    }

    public long getFolderId() {
        return folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public long getFavoriteId() {
        return favoriteId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }
}
