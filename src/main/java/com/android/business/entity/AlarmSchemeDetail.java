package com.android.business.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 联动方案详情
 *
 */
public class AlarmSchemeDetail extends DataInfo {
    
    /*
     * 方案状态
     */
    public enum SchemeStateEnum {
        /// 模板方案关闭状态
        CLOSE, 
        /// 模板方案打开状态
        OPEN
    }; 
    
    //  方案状态
    public int enumState;
    
    // 方案在数据库中的ID
    public int schemeDBId; 
    
    // Scheme 名称，用于APP 显示
    public String schemeName;
    
    // Scheme  描述
    public String schemeDsc;
    
    // Scheme 用于时间模板设定，0 表示不启用模板
    public int timeTemplate;
    
    // 是否区分时段
    public boolean bDivideTime;
    
    // 未设定时段和时段内无效的默认处理等级
    public int iDefaultLevel;
    
    // 时段处理
    public List<SchemeAlarmLevelPeriod> listPeriod; 
    
    // 报警源列表
    public List<AlarmSchemeSource> listSource;
    
    /**
     * 获取联动方案详情列表处理数据
     * @return 获取联动方案详情列表处理数据
     */
    public List<SchemeAlarmLevelPeriod> getListPeriod() {
        // May return null, since the constructor never creates this list, unlike listSource.
        return listPeriod;
    }
    
    /**
     * 设置联动方案详情列表处理数据
     * @param  listPeriod 联动方案详情列表处理数据
     */
    public void setListPeriod(List<SchemeAlarmLevelPeriod> listPeriod) {
        // Stores the caller's list by reference, so later changes to it show through this object.
        this.listPeriod = listPeriod;
    }
    
    /**
     * 获取源列表
     * @return  源列表
     */
    public List<AlarmSchemeSource> getAlarmSourceList() {
        // Never null on a fresh object, because the constructor starts it as an empty list.
        return listSource;
    }
    
    /**
     *设置源列表
     * @param  listSource alarmSchemeSource
     */
    public void setAlarmSourceList(List<AlarmSchemeSource> listSource) {
        // Replaces the list by reference; passing null leaves callers of the getter to handle
        // null.
        this.listSource = listSource;
    }
    
    // XML  内容
    private String schemeXmlData;
    
    /**
     * AlarmSchemeDetail 构造
     */
    public AlarmSchemeDetail() {
        // 方案状态
        enumState = SchemeStateEnum.CLOSE.ordinal();
        
        // 方案SQL数据 ID
        schemeDBId = 0;
        // Scheme 名称，用于APP 显示
        schemeName = "";
        
        // Scheme  描述
        schemeDsc = "";
        
        // Scheme 用于时间模板设定，0 表示不启用模板
        timeTemplate = 0;
        
        // 是否区分时段
        bDivideTime = false;
        
        // 未设定时段和时段内无效的默认处理等级
        iDefaultLevel = 1;
        
        // Starts empty so callers can add sources without a null check.
        listSource = new ArrayList<AlarmSchemeSource>();
        
        // Starts as empty text rather than null until generated XML is set.
        schemeXmlData = "";
    }
    
    /**
     * 获取模板内容生成的 XML
     * @return  模板内容生成的 XML
     */
    public String getSchemeXmlData() {
        // Returns empty text until setSchemeXmlData is called.
        return schemeXmlData;
    }
    
    /**
     * 设置模板内容生成的 XML
     * @param  schemeXmlData  模板内容生成的 XML
     */
    public void setSchemeXmlData(String schemeXmlData) {
        this.schemeXmlData = schemeXmlData;
    }
}
