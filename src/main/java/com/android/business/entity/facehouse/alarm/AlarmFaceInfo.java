/*
 * Holds one face alarm message for the client: the outer class extends AlarmMessageInfo with four
 * local flags (marked, mark id, selected, read), and the nested MessageBean carries the alarm's
 * payload fields. Every member is a plain getter or setter that stores or returns the field as is,
 * with no checks or conversion. The outer flags and the inner payload are set on their own, and no
 * method moves data between them. List fields start as empty ArrayLists, so their getters return
 * non-null until a setter is handed null.
 */
package com.android.business.entity.facehouse.alarm;

import com.android.business.entity.AlarmMessageInfo;
import com.android.business.entity.AlarmSchemeLinkVideo;
import com.android.business.entity.DataInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 人像告警消息
 */
public class AlarmFaceInfo extends AlarmMessageInfo {
    /**
     * Payload of the alarm, null until setMessage is called. It is read back through
     * getMessageBean, not a getter named after the field.
     */
    private MessageBean message;

    /**
     * Boolean mark flag, false by default. It is kept apart from MessageBean.alarmSignStatus, and
     * neither setter updates the other.
     */
    private boolean signStatus =false;
    /**
     * Stays null until setSignId is called, even when signStatus is true.
     */
    private String signId;
    /**
     * Selection flag, false until setSelectState(true); nothing here clears it.
     */
    private boolean selectState = false;
    private boolean msgReadState= false;  //推送消息默认未读

    public boolean isSignStatus() {
        return signStatus;
    }

    public void setSignStatus(boolean signStatus) {
        this.signStatus = signStatus;
    }

    public boolean isSelectState() {
        return selectState;
    }

    public void setSelectState(boolean selectState) {
        this.selectState = selectState;
    }

    public boolean isMsgReadState() {
        return msgReadState;
    }

    public void setMsgReadState(boolean msgReadState) {
        this.msgReadState = msgReadState;
    }

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public MessageBean getMessageBean() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    /**
     * Static nested, so it can be built and filled without an AlarmFaceInfo instance, then
     * attached with setMessage. It extends DataInfo and adds only fields and accessors; unset
     * Strings stay null and the ints and long stay 0.
     */
    public static class MessageBean  extends DataInfo{

        private String targetImagUrl;
        /**
         * Public as well as wrapped by getSimilarity/setSimilarity. Writing the field directly has
         * the same effect as the setter, which only assigns.
         */
        public String similarity;

        private String level;
        private String carNum;
        /**
         * An int that defaults to 0, so an unset score reads the same as a real score of 0.
         */
        private int totalScore;
        private String anaResultStr;
        private String carNumTypeStr;
        private String carColorStr;
        private String localeName;
        private String capDateStr;
        private String alarmDateStr;
        private String imgUrl;
        private String idNumber;
        private String name;
        private String sexStr;
        private String ethnicityStr;
        private String provinceStr;
        private String cityStr;
        private String birthday;
        private String confidence;
        private String tagertLib;
        /**
         * Starts as an empty list. setTag swaps in the caller's list, so later changes by the
         * caller show through getTag.
         */
        private List<String> tag = new ArrayList<>();//人脸标签分组号
        /**
         * matchImgurl, imgurl and imgUrl are three separate fields with their own accessors;
         * setting one never fills the others.
         */
        private String matchImgurl;
        private String imgurl;
        /**
         * A separate field from targetImagUrl above; setTargetImgUrl and setTargetImagUrl each
         * write only their own field.
         */
        private String targetImgUrl;
        /**
         * Defaults to 0, which is neither 1 nor 2, until setStatus is called.
         */
        private int status;//(1:在库 2:不在库)
        public String alarmSignStatus;// 告警标记状态
        /**
         * A long that stays 0 until setCurrentTime.
         */
        private long currentTime;
        private String faceImageUrl;
        private String repositoryName;

        private String nation;//民族
        private String remark;// 备注
        /**
         * Read and written through getmLinkPhotoUrls/setmLinkPhotoUrls; the setter keeps the
         * passed reference, so null there makes the getter return null.
         */
        private List<String> mLinkPhotoUrls =new ArrayList<>(); //联动抓拍图片地址
        private String handleUser; //处理人
        private String handleStatus;//处理状态
        private String handleMessage; // 处理留言信息

        private String gpsX;//点位信息
        private String gpsY; //点位信息

        /**
         * Starts empty; setLinkVideos replaces the whole list rather than adding to it.
         */
        private List<AlarmSchemeLinkVideo> linkVideos =new ArrayList<>(); //联动录像

        public List<AlarmSchemeLinkVideo> getLinkVideos() {
            return linkVideos;
        }

        public void setLinkVideos(List<AlarmSchemeLinkVideo> linkVideos) {
            this.linkVideos = linkVideos;
        }

        public String getHandleUser() {
            return handleUser;
        }

        public void setHandleUser(String handleUser) {
            this.handleUser = handleUser;
        }

        public String getHandleMessage() {
            return handleMessage;
        }

        public void setHandleMessage(String handleMessage) {
            this.handleMessage = handleMessage;
        }

        public List<String> getmLinkPhotoUrls() {
            return mLinkPhotoUrls;
        }

        public void setmLinkPhotoUrls(List<String> mLinkPhotoUrls) {
            this.mLinkPhotoUrls = mLinkPhotoUrls;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getRepositoryName() {
            return repositoryName;
        }

        public void setRepositoryName(String repositoryName) {
            this.repositoryName = repositoryName;
        }

        /**
         * Getter and setter are spelled getHandlleStatus/setHandlleStatus but read and write the
         * handleStatus field.
         */
        public String getHandlleStatus() {
            return handleStatus;
        }

        public void setHandlleStatus(String handlleStatus) {
            // No "this." is needed because the parameter name handlleStatus differs from the field
            // handleStatus.
            handleStatus = handlleStatus;
        }

        public String getFaceImageUrl() {
            return faceImageUrl;
        }

        public void setFaceImageUrl(String faceImageUrl) {
            this.faceImageUrl = faceImageUrl;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSimilarity() {
            return similarity;
        }

        public void setSimilarity(String similarity) {
            this.similarity = similarity;
        }

        public String getTargetImagUrl() {
            return targetImagUrl;
        }

        public void setTargetImagUrl(String targetImagUrl) {
            this.targetImagUrl = targetImagUrl;
        }

        public long getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(long currentTime) {
            this.currentTime = currentTime;
        }

        public String getTargetImgUrl() {
            return targetImgUrl;
        }

        public void setTargetImgUrl(String targetImgUrl) {
            this.targetImgUrl = targetImgUrl;
        }

        public List<String> getTag() {
            return tag;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }

        public String getMatchImgurl() {
            return matchImgurl;
        }

        public void setMatchImgurl(String matchImgurl) {
            this.matchImgurl = matchImgurl;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }



        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getCarNum() {
            return carNum;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public String getAnaResultStr() {
            return anaResultStr;
        }

        public void setAnaResultStr(String anaResultStr) {
            this.anaResultStr = anaResultStr;
        }

        public String getCarNumTypeStr() {
            return carNumTypeStr;
        }

        public void setCarNumTypeStr(String carNumTypeStr) {
            this.carNumTypeStr = carNumTypeStr;
        }

        public String getCarColorStr() {
            return carColorStr;
        }

        public void setCarColorStr(String carColorStr) {
            this.carColorStr = carColorStr;
        }

        public String getLocaleName() {
            return localeName;
        }

        public void setLocaleName(String localeName) {
            this.localeName = localeName;
        }

        public String getCapDateStr() {
            return capDateStr;
        }

        public void setCapDateStr(String capDateStr) {
            this.capDateStr = capDateStr;
        }

        public String getAlarmDateStr() {
            return alarmDateStr;
        }

        public void setAlarmDateStr(String alarmDateStr) {
            this.alarmDateStr = alarmDateStr;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            // The parameter ImgUrl differs from the field imgUrl by case, so this plain assignment
            // writes the field.
            imgUrl = ImgUrl;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSexStr() {
            return sexStr;
        }

        public void setSexStr(String sexStr) {
            this.sexStr = sexStr;
        }

        public String getEthnicityStr() {
            return ethnicityStr;
        }

        public void setEthnicityStr(String ethnicityStr) {
            this.ethnicityStr = ethnicityStr;
        }

        public String getProvinceStr() {
            return provinceStr;
        }

        public void setProvinceStr(String provinceStr) {
            this.provinceStr = provinceStr;
        }

        public String getCityStr() {
            return cityStr;
        }

        public void setCityStr(String cityStr) {
            this.cityStr = cityStr;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getConfidence() {
            return confidence;
        }

        public void setConfidence(String confidence) {
            this.confidence = confidence;
        }

        public String getTagertLib() {
            return tagertLib;
        }

        public void setTagertLib(String tagertLib) {
            this.tagertLib = tagertLib;
        }

        public String getAlarmSignStatus() {
            return alarmSignStatus;
        }

        public void setAlarmSignStatus(String alarmSignStatus) {
            this.alarmSignStatus = alarmSignStatus;
        }

        public String getGpsX() {
            return gpsX;
        }

        public void setGpsX(String gpsX) {
            this.gpsX = gpsX;
        }

        public String getGpsY() {
            return gpsY;
        }

        public void setGpsY(String gpsY) {
            this.gpsY = gpsY;
        }

        /**
         * Prints only part of the fields: similarity, status, alarmSignStatus, faceImageUrl,
         * repositoryName, nation, remark, the handle fields, gps and both link lists are left out.
         */
        @Override
        public String toString() {
            // Null Strings print inside quotes, so an unset name comes out as name='null'. The tag
            // list prints through ArrayList.toString, so tags "3" and "7" give tag=[3, 7].
            return "MessageBean{" +
                    "targetImagUrl='" + targetImagUrl + '\'' +
                    ", level='" + level + '\'' +
                    ", carNum='" + carNum + '\'' +
                    ", totalScore=" + totalScore +
                    ", anaResultStr='" + anaResultStr + '\'' +
                    ", carNumTypeStr='" + carNumTypeStr + '\'' +
                    ", carColorStr='" + carColorStr + '\'' +
                    ", localeName='" + localeName + '\'' +
                    ", capDateStr='" + capDateStr + '\'' +
                    ", alarmDateStr='" + alarmDateStr + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", idNumber='" + idNumber + '\'' +
                    ", name='" + name + '\'' +
                    ", sexStr='" + sexStr + '\'' +
                    ", ethnicityStr='" + ethnicityStr + '\'' +
                    ", provinceStr='" + provinceStr + '\'' +
                    ", cityStr='" + cityStr + '\'' +
                    ", birthday='" + birthday + '\'' +
                    ", confidence='" + confidence + '\'' +
                    ", tagertLib='" + tagertLib + '\'' +
                    ", tag=" + tag +
                    ", matchImgurl='" + matchImgurl + '\'' +
                    ", imgurl='" + imgurl + '\'' +
                    ", targetImgUrl='" + targetImgUrl + '\'' +
                    ", currentTime=" + currentTime +
                    '}';
        }
    }
}
