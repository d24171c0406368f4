package org.teldaren.client.dto.request;

import java.io.Serializable;

import lombok.Data;

/**
 * CallingRequestDto
 * Request object for making calls. Includes phone number, user ID, campaign
 * name, UUI and a call-back flag.
 */
@Data
public class CallingRequestDto implements Serializable {

    private String phoneNumber;
    private String userId;
    private String campaignName;
    private String uui;
    /**
     * Boxed Boolean, so it can be null as well as true or false. Lombok generates getIsCallBack
     * and setIsCallBack.
     */
    private Boolean isCallBack;

}
