/*
 * Describes one campaign as returned in a campaign list: its display name, name, numeric id and a
 * did string, each with a plain getter and setter.
 */
package org.teldaren.client.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vyom.athena.base.dto.BaseResponseDTO;

/**
 * Jackson ignores unknown properties, so this class still parses responses that carry more fields
 * than these four.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CampaignResponseDto extends BaseResponseDTO {

    private String campaignDisplayName;
    private String campaignName;
    /**
     * Boxed Long, so a reply without an id leaves this null rather than zero.
     */
    private Long campaignId;
    private String did;

    public String getCampaignDisplayName() {
        return this.campaignDisplayName;
    }

    public String getCampaignName() {
        return this.campaignName;
    }

    public Long getCampaignId() {
        return this.campaignId;
    }

    public String getDid() {
        return this.did;
    }

    public void setCampaignDisplayName(final String campaignDisplayName) {
        this.campaignDisplayName = campaignDisplayName;
    }

    public void setCampaignName(final String campaignName) {
        this.campaignName = campaignName;
    }

    public void setCampaignId(final Long campaignId) {
        this.campaignId = campaignId;
    }

    public void setDid(final String did) {
        this.did = did;
    }
}
