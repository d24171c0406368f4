/*
 * Defines the client operations for a remote calling service: registering the service location and
 * credentials, placing single, progressive and IVR calls, placing IVR calls as a batch, and
 * listing campaigns. Every operation except registration may throw TransportException.
 * registerWebServiceUrl has to run first, because the implementation builds each request URL and
 * its headers from the values it stores.
 */
package org.teldaren.client.service;

import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;

import org.teldaren.client.dto.request.CallingRequestDto;
import org.teldaren.client.dto.request.IvrCallingBatchRequestDto;
import org.teldaren.client.dto.request.IvrCallingRequestDto;
import org.teldaren.client.dto.response.CampaignListResponseDto;
import org.teldaren.client.dto.response.IvrCallingBatchResponseDto;

public interface CallingClientService {

    void registerWebServiceUrl(String url, String client, String user, String password);

    BaseResponseDTO placeCall(CallingRequestDto callingRequestDto) throws TransportException;

    BaseResponseDTO placeCallProgressive(CallingRequestDto callingRequestDto) throws TransportException;

    CampaignListResponseDto campaignList(Boolean isDisplayed) throws TransportException;

    BaseResponseDTO placeIvrCall(IvrCallingRequestDto ivrCallingRequestDto) throws TransportException;

    IvrCallingBatchResponseDto placeIvrCallBatch(IvrCallingBatchRequestDto ivrCallingBatchRequestDto)
            throws TransportException;
}
