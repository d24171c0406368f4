/*
 * Serializable call request with Lombok accessors, equals, hashCode and toString over its five
 * fields.
 */
package org.teldaren.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class CallingRequestDto implements Serializable {
    private String phoneNumber;
    private String userId;
    private String campaignName;
    private String uui;
    /**
     * Boxed Boolean, so it may be null as well as true or false.
     */
    private Boolean isCallBack;
}
