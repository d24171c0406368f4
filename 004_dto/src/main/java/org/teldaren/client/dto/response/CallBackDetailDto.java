package org.teldaren.client.dto.response;

import com.vyom.athena.base.dto.BaseResponseDTO;

import lombok.Getter;
import lombok.Setter;

/**
 * CallBackDetailDto
 * Response object containing call back details including UUI, start/end times,
 * duration, audio file, and status.
 */
@Setter
@Getter
public class CallBackDetailDto extends BaseResponseDTO {

    private String uui;
    /**
     * Both times are boxed and may be null. Duration is a separate String that is stored, not
     * computed from them.
     */
    private Long startTime;
    private Long endTime;
    private String duration;
    private String audioFile;
    private String status;

}
