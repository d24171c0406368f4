/*
 * Pub/sub message for an IVR call outcome, adding language, timing, hangup source, loading status
 * and status to BasePubSubDto.
 */
package org.teldaren.client.dto.pubsub;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vyom.athena.queue.dto.BasePubSubDto;

import lombok.Getter;
import lombok.Setter;

import org.teldaren.client.enums.LanguageEnum;
import org.teldaren.client.enums.LoadingStatusEnum;

/**
 * Unknown JSON properties are skipped during deserialization, so extra message fields don't cause
 * failures.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
public class IvrCallBackPubSubDto extends BasePubSubDto {
    private String uui;
    private LanguageEnum languageEnum;
    private Long timeToAnswer;
    private Long durationEpoch;
    private String hangupSource;
    private Long startTime;
    private Long endTime;
    private LoadingStatusEnum loadingStatusEnum;
    private String status;
}
