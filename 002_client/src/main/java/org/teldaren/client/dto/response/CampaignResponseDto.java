/*
 * Carries a campaign's name and numeric id on top of the inherited response fields, with plain
 * getters and setters and no checks, so either value may stay null.
 */
package org.teldaren.client.dto.response;

import com.vyom.athena.base.dto.BaseResponseDTO;

public class CampaignResponseDto extends BaseResponseDTO {

    private String campaignName;
    private Long campaignId;

    public String getCampaignName() {
        return campaignName;
    }

    public Long getCampaignId() {
        return campaignId;
    }

    public void setCampaignName(final String campaignName) {
        this.campaignName = campaignName;
    }

    public void setCampaignId(final Long campaignId) {
        this.campaignId = campaignId;
    }

}
