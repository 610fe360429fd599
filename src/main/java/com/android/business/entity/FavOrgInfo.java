/*
 * Marks an organization node saved as a favorite. The constructor sets the inherited mType to
 * FavType.FavOrg, and the class adds an org code, a has-child flag and a sort order.
 */
package com.android.business.entity;

public class FavOrgInfo extends FavDataInfo {

    boolean hasChild = false;

    /**
     * Stays -1 until setSort runs.
     */
    private int sort = -1;

    private String orgCode;

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public FavOrgInfo() {
        mType = FavType.FavOrg;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

}
