/*
 * Mutable, serializable bean carrying a call request's phone number, user id, campaign name, uui
 * value and callback flag, each read and written through its own getter and setter.
 */
package org.teldaren.client.dto.request;

import java.io.Serializable;

public class CallingRequestDto implements Serializable {

    private  String phoneNumber;
    private String userId;
    private String campaignName;
    private String uui;
    /**
     * Boxed Boolean, so it stays null until set; unboxing getIsCallBack() into a plain boolean
     * would then throw NullPointerException.
     */
    private Boolean isCallBack;

    /**
     * Leaves every field null; values arrive only through the setters.
     */
    public CallingRequestDto() {
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getCampaignName() {
        return this.campaignName;
    }

    public String getUui() {
        return this.uui;
    }

    public Boolean getIsCallBack() {
        return this.isCallBack;
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public void setCampaignName(final String campaignName) {
        this.campaignName = campaignName;
    }

    public void setUui(final String uui) {
        this.uui = uui;
    }

    public void setIsCallBack(final Boolean isCallBack) {
        this.isCallBack = isCallBack;
    }
}
