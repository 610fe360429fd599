/*
 * Serializable state record for one play window. It holds the window slot index, the Camera being
 * shown plus a second related Camera, public boolean flags for audio, talk, recording, pause and
 * similar modes, timing values for recorded playback, and an optional string-keyed table of extra
 * attributes. The fields are public and also wrapped by getters and setters, so code can change
 * them either way; the object adds no checks or locking of its own. The attribute table is created
 * lazily on the first set and never stores null values.
 */
package com.android.dahua.dhplaycomponent.playManagerInner;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Java serialization writes both Camera fields and the attribute table, so any non-null one must
 * hold serializable objects, or writeObject throws NotSerializableException.
 */
public class WindowChannelInfo implements Serializable{
	public int winIndex;
	public Camera cameraParam;
	public Camera brotherCameraParam;
	/**
	 * mp4StartTime, recordStartTime and recordEndTime start at -1, while baseStamp and
	 * currentProgress start at 0. Nothing here enforces that the record start comes before the
	 * record end.
	 */
	private long mp4StartTime = -1;
	public boolean isOpenAudio;
	public boolean isNeedOpenAudio;
	public boolean isPlaying;
	public boolean isPlayed;
	public boolean isTalking;
	public boolean isRecording;
	public boolean isOpenPtz;
	public boolean isOpenSitPosition;
	public boolean isResumeFlag;
	public boolean isPause;
	public boolean isOpenFishEye; //是否打开鱼眼
	public boolean isCloseByUser; //来自窗口模式，用户是否关闭了该通道播放

	/**
	 * Starts true, while every other flag here defaults to false; setFirstPlayResult is the only
	 * way to change it.
	 */
	private boolean isFirstPlayResult = true;
	private boolean isTsFlow = false; // 是否ts流

	private int baseStamp = 0; // 起始时间戳偏移
	private long recordStartTime = -1;
	private long recordEndTime = -1;
	private long currentProgress = 0;// 录像文件播放进度

	/**
	 * Stays null until the first setExtandAttributeValue call, so the read and remove methods
	 * treat a null table as empty and return null.
	 */
	private Hashtable<String,Object> extandAttributeTable = null;
	
	public int getWinIndex() {
		return winIndex;
	}

	public void setWinIndex(int winIndex) {
		this.winIndex = winIndex;
	}

	public Camera getCameraParam() {
		return cameraParam;
	}

	/**
	 * The reference is stored as given. AudioTalkerListener tests it with instanceof to pick a
	 * status mapping, so the concrete Camera subclass set here decides how talk codes are decoded.
	 */
	public void setCameraParam(Camera cameraParam) {
		this.cameraParam = cameraParam;
	}

	public Camera getBrotherCameraParam() {
		return brotherCameraParam;
	}

	public void setBrotherCameraParam(Camera brotherCameraParam) {
		this.brotherCameraParam = brotherCameraParam;
	}

	public boolean isOpenAudio() {
		return isOpenAudio;
	}

	public void setOpenAudio(boolean isOpenAudio) {
		this.isOpenAudio = isOpenAudio;
	}

	public boolean isNeedOpenAudio() {
		return isNeedOpenAudio;
	}

	public void setNeedOpenAudio(boolean isNeedOpenAudio) {
		this.isNeedOpenAudio = isNeedOpenAudio;
	}

	public boolean isPlaying() {
		return isPlaying;
	}

	public void setPlaying(boolean isPlaying) {
		this.isPlaying = isPlaying;
	}

	public boolean isPlayed() {
		return isPlayed;
	}

	public void setPlayed(boolean isPlayed) {
		this.isPlayed = isPlayed;
	}

	public boolean isTalking() {
		return isTalking;
	}

	public void setTalking(boolean isTalking) {
		this.isTalking = isTalking;
	}

	public boolean isRecording() {
		return isRecording;
	}

	public void setRecording(boolean isRecording) {
		this.isRecording = isRecording;
	}

	public boolean isOpenPtz() {
		return isOpenPtz;
	}

	public void setOpenPtz(boolean isOpenPtz) {
		this.isOpenPtz = isOpenPtz;
	}

	public boolean isOpenSitPosition() {
		return isOpenSitPosition;
	}

	public void setOpenSitPosition(boolean isOpenSitPosition) {
		this.isOpenSitPosition = isOpenSitPosition;
	}

	public boolean isResumeFlag() {
		return isResumeFlag;
	}

	public void setResumeFlag(boolean isResumeFlag) {
		this.isResumeFlag = isResumeFlag;
	}

	public boolean isPause() {
		return isPause;
	}

	public void setPause(boolean isPause) {
		this.isPause = isPause;
	}

	public long getMp4StartTime() {
		return mp4StartTime;
	}

	public void setMp4StartTime(long mp4StartTime) {
		this.mp4StartTime = mp4StartTime;
	}

	public int getBaseStamp() {
		return baseStamp;
	}

	public void setBaseStamp(int baseStamp) {
		this.baseStamp = baseStamp;
	}

	public boolean isFirstPlayResult() {
		return isFirstPlayResult;
	}

	public void setFirstPlayResult(boolean isFirstPlayResult) {
		this.isFirstPlayResult = isFirstPlayResult;
	}

	public boolean isTsFlow() {
		return isTsFlow;
	}

	public void setTsFlow(boolean isTsFlow) {
		this.isTsFlow = isTsFlow;
	}

	public long getRecordStartTime() {
		return recordStartTime;
	}

	public void setRecordStartTime(long recordStartTime) {
		this.recordStartTime = recordStartTime;
	}

	public long getRecordEndTime() {
		return recordEndTime;
	}

	public void setRecordEndTime(long recordEndTime) {
		this.recordEndTime = recordEndTime;
	}

	public long getCurrentProgress() {
		return currentProgress;
	}

	public void setCurrentProgress(long currentProgress) {
		this.currentProgress = currentProgress;
	}

	public void setOpenFishEye(boolean isOpenFishEye) {
		this.isOpenFishEye = isOpenFishEye;
	}

	public boolean isOpenFishEye() {
		return isOpenFishEye;
	}

	public void setCloseByUser(boolean isCloseByUser) {
		this.isCloseByUser = isCloseByUser;
	}

	public boolean isCloseByUser() {
		return isCloseByUser;
	}

	/**
	 * Fixed at 1 so that serialized instances stay readable after compatible class changes,
	 * instead of failing on a mismatched generated id.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Returns null both for a missing key and before any attribute has been set. Once the table
	 * exists, a null key makes Hashtable.containsKey throw NullPointerException.
	 */
	public Object getExtandAttributeValue(String key) {
		if( extandAttributeTable != null ){
			if (extandAttributeTable.containsKey(key)) {
				return extandAttributeTable.get(key);
			}
		}
		return null;
	}

	/**
	 * Creates the table even when value is null, but then skips a null value, because Hashtable
	 * rejects null values. Setting null therefore leaves any earlier value in place instead of
	 * clearing it; removeExtandAttributeValue is the way to clear a key.
	 */
	public void setExtandAttributeValue(String key, Object value) {
		if (extandAttributeTable == null) {
			extandAttributeTable = new Hashtable<String, Object>();
		}
		if ( value != null ){
			extandAttributeTable.put(key, value);
		}
	}

	/**
	 * Returns the removed value, or null if the key was absent or no table exists yet. The table
	 * is kept even when it becomes empty.
	 */
	public Object removeExtandAttributeValue(String key) {
		if( extandAttributeTable == null ){
			return null;
		}
		return extandAttributeTable.remove(key);
	}

	

	
	
}
