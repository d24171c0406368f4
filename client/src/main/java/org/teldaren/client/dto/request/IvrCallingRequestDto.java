/*
 * Single IVR request that inherits IvrCallingDto's call details and adds call type, uui and
 * campaign name.
 */
package org.teldaren.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import org.teldaren.client.dto.common.IvrCallingDto;
import org.teldaren.client.enums.IvrCallTypeEnum;

@Getter
@Setter
@Data
@EqualsAndHashCode(callSuper = false)
@JsonIgnoreProperties(ignoreUnknown = true)
public class IvrCallingRequestDto extends IvrCallingDto {
    private IvrCallTypeEnum ivrCallTypeEnum;
    private String uui;
    private String campaignName;
}
