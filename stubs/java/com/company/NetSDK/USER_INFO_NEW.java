// Stand-in for the device SDK's user account structure passed to INetSDK.OperateUserInfoNew.
package com.company.NetSDK;

public class USER_INFO_NEW {
    public char[] name = new char[128];
    public char[] passWord = new char[128];
}
