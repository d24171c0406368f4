/*
 * Returns the phone numbers that failed in a batch IVR call; Lombok @Data generates its accessors,
 * equals, hashCode and toString.
 */
package org.teldaren.client.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class IvrCallingBatchResponseDto extends BaseResponseDTO {

    private List<String> failedPhoneNumber;
}
