// Stand-in for the device SDK's record file entry filled in by INetSDK.QueryRecordFile.
package com.company.NetSDK;

public class NET_RECORDFILE_INFO {
    public int ch;
    public int size;
    public String filename = "";
    public NET_TIME starttime = new NET_TIME();
    public NET_TIME endtime = new NET_TIME();
}
