/*
 * Holds call details read from a response, extending BaseResponseDTO with a uui string, start and
 * end times, a duration kept both as text and as a Long, an audio file reference and a status.
 * Each field is read and written only through its plain getter and setter, so the class holds no
 * logic of its own.
 */
package org.teldaren.client.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vyom.athena.base.dto.BaseResponseDTO;

/**
 * Jackson skips JSON properties this class does not declare instead of failing, so a response with
 * extra fields still parses.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CallBackDetailDto extends BaseResponseDTO {
    private String uui;
    private Long startTime;
    private Long endTime;
    private String duration;
    private Long durationEpoch;
    private String audioFile;
    private String status;

    public String getUui() {
        return this.uui;
    }

    public Long getStartTime() {
        return this.startTime;
    }

    public Long getEndTime() {
        return this.endTime;
    }

    public String getDuration() {
        return this.duration;
    }

    public Long getDurationEpoch() {
        return this.durationEpoch;
    }

    public String getAudioFile() {
        return this.audioFile;
    }

    public String getStatus() {
        return this.status;
    }

    public void setUui(final String uui) {
        this.uui = uui;
    }

    public void setStartTime(final Long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(final Long endTime) {
        this.endTime = endTime;
    }

    public void setDuration(final String duration) {
        this.duration = duration;
    }

    public void setDurationEpoch(final Long durationEpoch) {
        this.durationEpoch = durationEpoch;
    }

    public void setAudioFile(final String audioFile) {
        this.audioFile = audioFile;
    }

    public void setStatus(final String status) {
        this.status = status;
    }
}
