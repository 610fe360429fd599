package com.android.business.entity;

/**
 * Base of the favourites; mType tells which kind a favourite is.
 */
public class FavDataInfo extends DataInfo {
    public enum FavType {
        FavOrg
    }

    /**
     * Null until a subclass sets it; FavOrg is the only kind listed.
     */
    protected FavType mType;
}
