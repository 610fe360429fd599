package com.android.business.entity;

import java.io.Serializable;

/**
 * VK密钥信息
 */
public class VictoryKey implements Serializable{

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding,
     * removing or renaming fields stops earlier serialized instances from being read. createDate
     * is kept as a string and is not parsed.
     */
    private String createDate;//创建时间;
    private String vkValue;//vkvalue;
    private String algorithm;//算法类型;
    private String vkId;

    /**
     * @param createDate 创建时间
     */
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * @return 创建时间
     */
    public String getCreateDate() {
        return createDate;
    }

    /**
     * @param vkValue vkvalue
     */
    public void setVkValue(String vkValue) {
        this.vkValue = vkValue;
    }

    /**
     * @return vkvalue
     */
    public String getVkValue() {
        return vkValue;
    }

    /**
     * @param algorithm 算法类型
     */
    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    /**
     * @return 算法类型
     */
    public String getAlgorithm() {
        return algorithm;
    }

    /**
     * @param vkId id
     */
    public void setVkId(String vkId) {
        this.vkId = vkId;
    }

    /**
     * @return id
     */
    public String getVkId() {
        return vkId;
    }

}
