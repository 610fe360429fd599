/*
 * Plain bean for one device channel rule: an integer key, a rule code and a rule name, set and
 * read through getter and setter pairs that do no checks.
 */
package com.android.business.entity.passenger;

import com.android.business.entity.DataInfo;

public class DeviceChannelRuleInfo extends DataInfo {

    /**
     *主键
     * */
    private int id;

    /**
     * 规则Code：分类Code+通道编号
     * */
    private String deviceRuleCode;

    /**
     *规则名称
     * */
    private String deviceRuleName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDeviceRuleCode() {
        return deviceRuleCode;
    }

    /**
     * Stored exactly as passed; nothing here joins or splits the category code and channel number.
     */
    public void setDeviceRuleCode(String deviceRuleCode) {
        this.deviceRuleCode = deviceRuleCode;
    }

    public String getDeviceRuleName() {
        return deviceRuleName;
    }

    public void setDeviceRuleName(String deviceRuleName) {
        this.deviceRuleName = deviceRuleName;
    }
}
