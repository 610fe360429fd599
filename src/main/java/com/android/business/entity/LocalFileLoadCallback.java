/*
 * Reports the result of loading local files: either the loaded file list or an int error code.
 */
package com.android.business.entity;

import java.util.List;

/** 本地文件载入回调函数 */
public interface LocalFileLoadCallback {
    void loadSuccess(List<FileDataInfo> fileDataInfos); //载入成功
    void loadFailed(int error); //载入失败
}
