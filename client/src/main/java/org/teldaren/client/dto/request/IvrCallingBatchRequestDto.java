/*
 * Batch IVR request where one call type and campaign name apply to every IvrCallingDto in the map.
 */
package org.teldaren.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

import org.teldaren.client.dto.common.IvrCallingDto;
import org.teldaren.client.enums.IvrCallTypeEnum;

@Getter
@Setter
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class IvrCallingBatchRequestDto implements Serializable {
    private IvrCallTypeEnum ivrCallTypeEnum;
    private String campaignName;
    Map<String,IvrCallingDto> ivrCallingDtoMap;
}
