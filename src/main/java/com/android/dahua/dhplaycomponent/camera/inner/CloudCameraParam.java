/*
 * Mutable holder for the settings of one cloud-stream request: an m3uUrl, a slice prefix, start
 * time, timeout, protocol type, speed and request id. Each setter stores its argument unchanged
 * and each getter returns it, with no validation or defaults.
 */
package com.android.dahua.dhplaycomponent.camera.inner;

public class CloudCameraParam
{
    private String m3uUrl;
    public void setM3uUrl (String m3uUrl)
    {
        this.m3uUrl = m3uUrl;
    }
    public String getM3uUrl()
    {
        return this.m3uUrl;
    }

    private String slicePrefix;
    public void setSlicePrefix (String slicePrefix)
    {
        this.slicePrefix = slicePrefix;
    }
    public String getSlicePrefix()
    {
        return this.slicePrefix;
    }

    /**
     * Like the other int fields, startTime reads as 0 until set, so an explicit 0 and a missing
     * value look the same.
     */
    private int startTime;
    public void setStartTime(int startTime){
        this.startTime = startTime;
    }
    public int getStartTime()
    {
        return this.startTime;
    }

    private int timeout;
    public void setTimeout(int timeout){
        this.timeout = timeout;
    }
    public int getTimeout()
    {
        return this.timeout;
    }

    private int iProtoType;
    public void setIProtoType(int iProtoType)
    {
        this.iProtoType = iProtoType;
    }
    public int getIProtoType()
    {
        return this.iProtoType;
    }

    private int speed;
    public void setSpeed(int speed){
        this.speed = speed;
    }
    public int getSpeed(){
        return this.speed;
    }

    private String requestId;
    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
     
}
