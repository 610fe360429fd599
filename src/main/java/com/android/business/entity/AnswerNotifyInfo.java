/*
 * Carries a call-answer notification between Android components as a Parcelable. It holds the
 * user, call type, audio type, audio and video session ids and ports, transfer number, audio bit
 * and sample rate, RTP server address and ports, call and dialog ids and a command code. Objects
 * are filled through setters or rebuilt from a Parcel by CREATOR. writeToParcel and the Parcel
 * constructor must handle the same sixteen fields in the same order.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AnswerNotifyInfo  implements Parcelable {

 private String userId;//当前的用户id
 /**
  * The values 0, 1 and 2 listed here are the same numbers as the CALL_TYPE_ constants in CallType.
  */
 private int callType;//CallType 呼叫类型 0:点呼，1:群呼，2 视频群呼
 private int audioType;//音频类型
 private   int audioSessionID;//音频会话id
 private  int videoSessionID;//视频会话id
 private  int audioPort;//音频打开的端口
 private  int videoPort;//视频打开的端口
 private  String transferNum;
 private  int audioBit;
 private  int sampleRate;
 private  String rtpServIP;
 private  int rtpAPort;
 private  int rtpVPort;
 private int callId;
 private int dlgId;
 private int cmd;


 public String getUserId() {
  return userId;
 }

 public void setUserId(String userId) {
  this.userId = userId;
 }

 public int getCallType() {
  return callType;
 }

 public void setCallType(int callType) {
  this.callType = callType;
 }

 public int getAudioType() {
  return audioType;
 }

 public void setAudioType(int audioType) {
  this.audioType = audioType;
 }

 public int getAudioSessionID() {
  return audioSessionID;
 }

 public void setAudioSessionID(int audioSessionID) {
  this.audioSessionID = audioSessionID;
 }

 public int getVideoSessionID() {
  return videoSessionID;
 }

 public void setVideoSessionID(int videoSessionID) {
  this.videoSessionID = videoSessionID;
 }

 public int getAudioPort() {
  return audioPort;
 }

 public void setAudioPort(int audioPort) {
  this.audioPort = audioPort;
 }

 public int getVideoPort() {
  return videoPort;
 }

 public void setVideoPort(int videoPort) {
  this.videoPort = videoPort;
 }

 public String getTransferNum() {
  return transferNum;
 }

 public void setTransferNum(String transferNum) {
  this.transferNum = transferNum;
 }

 public int getAudioBit() {
  return audioBit;
 }

 public void setAudioBit(int audioBit) {
  this.audioBit = audioBit;
 }

 public int getSampleRate() {
  return sampleRate;
 }

 public void setSampleRate(int sampleRate) {
  this.sampleRate = sampleRate;
 }

 public String getRtpServIP() {
  return rtpServIP;
 }

 public void setRtpServIP(String rtpServIP) {
  this.rtpServIP = rtpServIP;
 }

 public int getRtpAPort() {
  return rtpAPort;
 }

 public void setRtpAPort(int rtpAport) {
  this.rtpAPort = rtpAport;
 }

 public int getRtpVPort() {
  return rtpVPort;
 }

 public void setRtpVPort(int rtpVPort) {
  this.rtpVPort = rtpVPort;
 }

 public int getCallId() {
  return callId;
 }

 public void setCallId(int callId) {
  this.callId = callId;
 }

 public int getDlgId() {
  return dlgId;
 }

 public void setDlgId(int dlgId) {
  this.dlgId = dlgId;
 }

 public int getCmd() {
  return cmd;
 }

 public void setCmd(int cmd) {
  this.cmd = cmd;
 }

 /**
  * The empty constructor leaves every string null and every number zero; Parcel.writeString
  * accepts null, so such an object can still be written.
  */
 public AnswerNotifyInfo(){

 }

 /**
  * Reads fields in exactly the order writeToParcel writes them; a Parcel carries no field names,
  * so adding or moving a field in one method but not the other shifts every later value.
  */
 protected AnswerNotifyInfo(Parcel in) {
  userId = in.readString();
  callType = in.readInt();
  audioType = in.readInt();
  audioSessionID = in.readInt();
  videoSessionID = in.readInt();
  audioPort = in.readInt();
  videoPort = in.readInt();
  transferNum = in.readString();
  audioBit = in.readInt();
  sampleRate = in.readInt();
  rtpServIP = in.readString();
  rtpAPort = in.readInt();
  rtpVPort = in.readInt();

  // callId, dlgId and cmd are read last, after rtpVPort, because writeToParcel writes them last in
  // the same order.
  callId = in.readInt();
  dlgId = in.readInt();
  cmd = in.readInt();
 }


 @Override
 public int describeContents() {
  // Returns 0 because no file descriptors are written into the Parcel.
  return 0;
 }
 @Override
 public void writeToParcel(Parcel parcel, int i) {
  parcel.writeString(userId);
  parcel.writeInt(callType);
  parcel.writeInt(audioType);
  parcel.writeInt(audioSessionID);
  parcel.writeInt(videoSessionID);
  parcel.writeInt(audioPort);
  parcel.writeInt(videoPort);
  parcel.writeString(transferNum);
  parcel.writeInt(audioBit);
  parcel.writeInt(sampleRate);
  parcel.writeString(rtpServIP);
  parcel.writeInt(rtpAPort);
  parcel.writeInt(rtpVPort);
  parcel.writeInt(callId);
  parcel.writeInt(dlgId);
  parcel.writeInt(cmd);
 }

 /**
  * Android finds this static CREATOR field by name to rebuild instances; newArray only allocates
  * an array filled with nulls.
  */
 public static final Creator<AnswerNotifyInfo> CREATOR = new Creator<AnswerNotifyInfo>() {
  @Override
  public AnswerNotifyInfo createFromParcel(Parcel in) {
   return new AnswerNotifyInfo(in);
  }

  @Override
  public AnswerNotifyInfo[] newArray(int size) {
   return new AnswerNotifyInfo[size];
  }
 };
}
