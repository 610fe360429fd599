/*
 * Pairs a visitor QR code string with a passport card number, both held as private fields with
 * plain accessors that start as null.
 */
package com.android.business.entity;

public class VisitorQRCodeInfo {
    /**
     * 访客二维码
     */
    private String qrcode;
    private String passportCardNo;

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getPassportCardNo() {
        return passportCardNo;
    }

    public void setPassportCardNo(String passportCardNo) {
        this.passportCardNo = passportCardNo;
    }
}
