/*
 * Sends calling requests to a remote service through the injected TransportService: call and IVR
 * requests go out as POSTs, and the campaign list is fetched with a GET. registerWebServiceUrl
 * appends /api to the given URL, registers the result under the api.calling key, and stores the
 * client, user and password. Every later request appends its own path to that URL and sends
 * headers built from the three stored values. These are plain instance fields, so any request made
 * before registration uses null values.
 */
package org.teldaren.client.service.impl;

import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import java.util.HashMap;
import java.util.Map;

import org.teldaren.client.dto.request.CallingRequestDto;
import org.teldaren.client.dto.request.IvrCallingBatchRequestDto;
import org.teldaren.client.dto.request.IvrCallingRequestDto;
import org.teldaren.client.dto.response.CampaignListResponseDto;
import org.teldaren.client.dto.response.IvrCallingBatchResponseDto;
import org.teldaren.client.service.CallingClientService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CallingClientServiceImpl implements CallingClientService {

    /**
     * Appended to the registered URL, so url "X" becomes "X/api" and placeCall then posts to
     * "X/api/calling/placeCall".
     */
    private static final String BASE_URL = "/api";
    /**
     * Key passed both when the service is registered and with every request.
     */
    private static final String INITIALS = "api.calling";
    private String webUrl;
    private String client;
    private String user;
    private String password;

    @Autowired
    private TransportService transportService;

    @Override
    public void registerWebServiceUrl(final String url, final String client, final String user,
            final String password) {
        // Must run before any request method; calling it again registers the new URL and replaces
        // the credentials that later requests use.
        this.webUrl = url + BASE_URL;
        this.transportService.registerService(this.webUrl, INITIALS);
        this.client = client;
        this.user = user;
        this.password = password;
    }

    @Override
    public BaseResponseDTO placeCall(final CallingRequestDto callingRequestDto)
            throws TransportException {
        final Map<String, String> headersMap = this.createHeader();
        return this.transportService.executePost(this.webUrl + "/calling/placeCall",
                callingRequestDto, headersMap, BaseResponseDTO.class, INITIALS);
    }

    @Override
    public BaseResponseDTO placeCallProgressive(final CallingRequestDto callingRequestDto)
            throws TransportException {
        final Map<String, String> headersMap = this.createHeader();
        return this.transportService.executePost(
                this.webUrl + "/calling/placeCall/progressive", callingRequestDto, headersMap,
                BaseResponseDTO.class, INITIALS);
    }

    @Override
    public CampaignListResponseDto campaignList(final Boolean isDisplayed) throws TransportException{
        final Map<String,String> params = new HashMap<>();
        // Turns isDisplayed into the text "true" or "false" for the displayed query parameter; a
        // null argument throws NullPointerException here.
        params.put("displayed",isDisplayed.toString());
        final Map<String, String> headersMap = this.createHeader();
        return this.transportService.executeGet(
                this.webUrl + "/campaign/list", params, headersMap,
                CampaignListResponseDto.class, INITIALS);
    }

    @Override
    public BaseResponseDTO placeIvrCall(final IvrCallingRequestDto ivrCallingRequestDto)
            throws TransportException {
        final Map<String, String> headersMap = this.createHeader();
        return this.transportService.executePost(this.webUrl + "/calling/ivr/placeCall",
                ivrCallingRequestDto, headersMap, BaseResponseDTO.class, INITIALS);
    }

    @Override
    public IvrCallingBatchResponseDto placeIvrCallBatch(
            final IvrCallingBatchRequestDto ivrCallingBatchRequestDto) throws TransportException {
        final Map<String, String> headersMap = this.createHeader();
        // The reply is read as IvrCallingBatchResponseDto, so the failed phone numbers reach the
        // caller.
        return this.transportService.executePost(this.webUrl + "/calling/ivr/placeCall/batch",
                ivrCallingBatchRequestDto, headersMap, IvrCallingBatchResponseDto.class, INITIALS);
    }

    /**
     * Builds a new header map for each request, with the stored user under "au", the password
     * under "ap" and the client under "s"; all three are null until registration.
     */
    private Map<String, String> createHeader(){
        final Map<String, String> headersMap = new HashMap<>(1);
        headersMap.put("au", this.user);
        headersMap.put("ap", this.password);
        headersMap.put("s", this.client);
        return headersMap;
    }
}
