/*
 * Serializable paging cursor: setTotal derives the page count from the row count and rows per
 * page, and lastPage and lastOffset compare the position with that total. getPageIndex both reads
 * and advances the page, and getAutoOffset calls it too, so each call to either one moves the
 * cursor. afresh puts the instance back to its starting page for reuse.
 */
package com.android.business.entity;

import java.io.Serializable;

public class Pager implements Serializable {
    private static final int DEFAULT_PAGE_ROW = 20;
    /**
     * A value callers can pass to Pager(int) for 1-based page numbering; nothing in this class
     * uses it.
     */
    public static final int PAGE_INDEX_START_ONE = 1;
    private int startPageIndex = 0;//开始的页码，默认0
    private int pageRow = DEFAULT_PAGE_ROW;//每页记录数，默认二十
    private int pageIndex;//当前页
    private int pageTotal;//总页数
    private int total;//总记录数
    private int offset;//当前位置

    public int getPageRow() {
        return pageRow;
    }

    /**
     * Sets the current page to the start index, so the first lastPage check begins counting from
     * there.
     */
    public Pager(int startPageIndex) {
        this.startPageIndex = startPageIndex;
        pageIndex = startPageIndex;
    }

    public Pager() {
        super();
    }

    public void setPageRow(int pageRow) {
        this.pageRow = pageRow;
    }

    /**
     * 获取当前页码, 并自动增加
     */
    public int getPageIndex() {
        // On the last page the index is returned unchanged; otherwise it is pre-incremented, so
        // from start 0 the first call returns 1.
        if (lastPage()) {
            return pageIndex;
        }
        return ++pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public int getStartPageIndex() {
        return startPageIndex;
    }

    public void setStartPageIndex(int startPageIndex) {
        this.startPageIndex = startPageIndex;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    /**
     * Advances the cursor through getPageIndex: with pageRow 20 and pageIndex 0 on a non-last
     * page, it returns 1 * 20 = 20.
     */
    public int getAutoOffset() {
        return getPageIndex() * getPageRow();
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * 是否是最后页
     */
    public boolean lastPage() {
        //没有数据，则是最后一页
        if (total == 0) {
            return true;
        }
        // Counts pages reached as pageIndex + 1 - startPageIndex: with start 0, pageTotal 3 and
        // pageIndex 2, 3 - 3 = 0, so this is the last page.
        return pageTotal - (pageIndex + 1 - startPageIndex) == 0;
    }

    /**
     * 根据Offset判断是否是最后面
     */
    public boolean lastOffset(){
        //没有数据，则是最后一页
        if (total == 0) {
            return true;
        }
        // True only when offset equals total exactly; an offset past total gives false.
        return total - offset == 0;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {

        // Rounds up: total 45 with pageRow 20 gives 45 / 20 = 2 plus 1 for the remainder 5, so 3
        // pages. A total of 0 or less leaves pageTotal unchanged. A pageRow of 0 makes the
        // division throw, and pageRow must be set before this call because pageTotal is not
        // recomputed later.
        if (total > 0) {

            int mod = total % pageRow;
            int size = total / pageRow;
            if (mod > 0) {
                size += 1;
            }
            setPageTotal(size);
        }
        this.total = total;
    }

    /**
     * 重新使用该实例
     */
    public void afresh() {
        // Keeps startPageIndex and pageRow, so a reused pager restarts from the same first page
        // with the same page size.
        this.pageIndex = startPageIndex;
        this.pageTotal = 0;
        this.total = 0;
        this.offset = 0;
    }
}
