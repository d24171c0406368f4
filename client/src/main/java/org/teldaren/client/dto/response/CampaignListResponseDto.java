/*
 * Wraps a list of CampaignResponseDto entries so that one response can carry many campaigns
 * alongside the base response fields.
 */
package org.teldaren.client.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CampaignListResponseDto extends BaseResponseDTO {

    /**
     * Null until it is set, so callers have to tell a missing list apart from an empty one.
     */
    private List<CampaignResponseDto> campaignResponseDtoList;

    public List<CampaignResponseDto> getCampaignResponseDtoList() {
        return this.campaignResponseDtoList;
    }

    public void setCampaignResponseDtoList(
            final List<CampaignResponseDto> campaignResponseDtoList) {
        this.campaignResponseDtoList = campaignResponseDtoList;
    }
}
