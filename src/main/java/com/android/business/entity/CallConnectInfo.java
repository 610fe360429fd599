/*
 * Carries the feedback of a call connection between Android components as a Parcelable. It holds
 * the sequence number, audio and video session ids, callback state, request time, group id, client
 * id, a caller flag and a handle. Objects are filled through setters or rebuilt from a Parcel by
 * CREATOR.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 呼叫连接反馈
 *
 */
public class CallConnectInfo implements Parcelable {
 private int seq;//流水号
 private int audioSessionId;//音频会话id
 private int videoSessionId;//视频会话id
 private int callbackState;//反馈状态
 private long requestTime;//请求时间戳
 private String groupId;//群组id
 private int tid;//客户端Id
 private boolean callState;//是否为呼叫发起方
 private long handle;

 public boolean isCallState() {
  return callState;
 }

 public void setCallState(boolean callState) {
  this.callState = callState;
 }

 public int getSeq() {
  return seq;
 }

 public void setSeq(int seq) {
  this.seq = seq;
 }

 public int getAudioSessionId() {
  return audioSessionId;
 }

 public void setAudioSessionId(int audioSessionId) {
  this.audioSessionId = audioSessionId;
 }

 public int getVideoSessionId() {
  return videoSessionId;
 }

 public void setVideoSessionId(int videoSessionId) {
  this.videoSessionId = videoSessionId;
 }

 public int getCallbackState() {
  return callbackState;
 }

 public void setCallbackState(int callbackState) {
  this.callbackState = callbackState;
 }

 public long getRequestTime() {
  return requestTime;
 }

 public void setRequestTime(long requestTime) {
  this.requestTime = requestTime;
 }

 public String getGroupId() {
  return groupId;
 }

 public void setGroupId(String groupId) {
  this.groupId = groupId;
 }

 public int getTid() {
  return tid;
 }

 public void setTid(int tid) {
  this.tid = tid;
 }

 public long getHandle() {
  return handle;
 }

 public void setHandle(long handle) {
  this.handle = handle;
 }

 /**
  * The empty constructor leaves all fields at Java defaults until the setters run.
  */
 public CallConnectInfo(){

 }

 /**
  * Reads the nine fields in the same order writeToParcel writes them; a change to one side must be
  * mirrored on the other, or every later value is misread.
  */
 protected CallConnectInfo(Parcel in) {
  seq = in.readInt();
  audioSessionId = in.readInt();
  videoSessionId = in.readInt();
  callbackState = in.readInt();
  // requestTime and handle are read with readLong to match writeLong, so all 64 bits survive the
  // trip.
  requestTime = in.readLong();
  groupId = in.readString();
  tid = in.readInt();
  // The writer stores 1 or 0, and any nonzero byte reads back as true.
  callState = in.readByte() != 0;
  handle = in.readLong();
 }

 @Override
 public int describeContents() {
  return 0;
 }

 @Override
 public void writeToParcel(Parcel dest, int flags) {
  dest.writeInt(seq);
  dest.writeInt(audioSessionId);
  dest.writeInt(videoSessionId);
  dest.writeInt(callbackState);
  dest.writeLong(requestTime);
  dest.writeString(groupId);
  dest.writeInt(tid);
  // Parcel has no boolean write here, so the flag goes out as a byte 1 or 0, which the Parcel
  // constructor reads back with readByte.
  dest.writeByte((byte) (callState ? 1 : 0));
  dest.writeLong(handle);
 }

 public static final Creator<CallConnectInfo> CREATOR = new Creator<CallConnectInfo>() {
  @Override
  public CallConnectInfo createFromParcel(Parcel in) {
   return new CallConnectInfo(in);
  }

  @Override
  public CallConnectInfo[] newArray(int size) {
   return new CallConnectInfo[size];
  }
 };
}
