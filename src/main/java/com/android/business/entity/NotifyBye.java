/*
 * Parcelable notice carrying a method name and a nested params bean whose fields follow the key
 * spelling in the sample comment. Only the method string goes through the parcel, so an instance
 * rebuilt by CREATOR has its method restored and its params left null until setParams is called.
 */
package com.android.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NotifyBye implements Parcelable {


    /**
     * params : {"CallerID":"","GroupID":"","TransID":0}
     */

    private String method;
    /**
     * Not written by writeToParcel and not read back, so it exists only on the instance where it
     * was set.
     */
    private ParamsBean params;

    /**
     * Reads exactly one string, matching the single string that writeToParcel writes.
     */
    protected NotifyBye(Parcel in) {
        method = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a parcel and to size typed arrays of them.
     */
    public static final Creator<NotifyBye> CREATOR = new Creator<NotifyBye>() {
        @Override
        public NotifyBye createFromParcel(Parcel in) {
            return new NotifyBye(in);
        }

        @Override
        public NotifyBye[] newArray(int size) {
            return new NotifyBye[size];
        }
    };

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(method);
    }

    /**
     * Plain bean whose capitalized field names match the CallerID, GroupID and TransID keys of the
     * sample; TransID reads 0 until set.
     */
    public static class ParamsBean {
        private String CallerID;
        private String GroupID;
        private int TransID;

        public String getCallerID() {
            return CallerID;
        }

        public void setCallerID(String CallerID) {
            this.CallerID = CallerID;
        }

        public String getGroupID() {
            return GroupID;
        }

        public void setGroupID(String GroupID) {
            this.GroupID = GroupID;
        }

        public int getTransID() {
            return TransID;
        }

        public void setTransID(int TransID) {
            this.TransID = TransID;
        }
    }
}
