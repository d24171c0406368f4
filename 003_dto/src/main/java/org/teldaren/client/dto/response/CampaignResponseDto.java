/*
 * Mutable response bean that adds a campaign's display name, name, numeric id and did string to
 * whatever BaseResponseDTO already carries, with one getter and setter per field.
 */
package org.teldaren.client.dto.response;

import com.vyom.athena.base.dto.BaseResponseDTO;

public class CampaignResponseDto extends BaseResponseDTO {
    private String campaignDisplayName;

    private String campaignName;

    /**
     * Boxed Long, so the id can be absent (null) rather than defaulting to zero.
     */
    private Long campaignId;

    private String did;

    /**
     * Starts with all four of its own fields null.
     */
    public CampaignResponseDto() {
    }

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
