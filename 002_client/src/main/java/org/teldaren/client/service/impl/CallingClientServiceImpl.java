/*
 * Sends calling and campaign requests as POSTs through an injected TransportService to paths under
 * one base address. registerWebServiceUrl stores that address with "/api" appended, registers it
 * under the "api.calling" key, and keeps the client, user and password. Every later call builds
 * its headers from those three stored values and passes the same key. Any call made before
 * registration runs with these fields still null.
 */
package org.teldaren.client.service.impl;

import com.vyom.athena.base.dto.BaseRequestDTO;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.service.TransportService;

import java.util.HashMap;
import java.util.Map;

import org.teldaren.client.dto.request.CallingRequestDto;
import org.teldaren.client.dto.response.CampaignListResponseDto;
import org.teldaren.client.service.CallingClientService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CallingClientServiceImpl implements CallingClientService {

    private static final String BASE_URL = "/api";
    private static final String INITIALS = "api.calling";

    private String webUrl;
    private String client;
    private String user;
    private String password;

    @Autowired
    private TransportService transportService;

    @Override
    public void registerWebServiceUrl(String url, String client, String user, String password) {
        // With url "X", webUrl becomes "X/api", so placeCall posts to "X/api/calling/placeCall".
        this.webUrl = url + BASE_URL;
        this.transportService.registerService(this.webUrl, INITIALS);
        this.client = client;
        this.user = user;
        this.password = password;
    }

    @Override
    public BaseResponseDTO placeCall(CallingRequestDto callingRequestDto) throws TransportException {
        Map<String, String> headersMap = createHeader();
        return (BaseResponseDTO) this.transportService.executePost(this.webUrl + "/calling/placeCall", callingRequestDto, headersMap, BaseResponseDTO.class, INITIALS);
    }
    
    @Override
    public BaseResponseDTO placeCallProgressive(CallingRequestDto callingRequestDto) throws TransportException {
        Map<String, String> headersMap = createHeader();
        return (BaseResponseDTO) this.transportService.executePost(this.webUrl + "/calling/placeCall/progressive", callingRequestDto, headersMap, BaseResponseDTO.class, INITIALS);
    }

    @Override
    public BaseResponseDTO campaignList() throws TransportException {
        Map<String, String> headersMap = createHeader();
        // Sends an empty base request as the body and has the transport read the reply as
        // CampaignListResponseDto, which is returned under the base type.
        return this.transportService.executePost(this.webUrl + "/campaign/list", new BaseRequestDTO(), headersMap, CampaignListResponseDto.class, INITIALS);
    }

    private Map<String, String> createHeader() {
        // Builds a fresh map for each request, holding the stored user, password and client under
        // the keys "au", "ap" and "s".
        Map<String, String> headersMap = new HashMap<>(1);
        headersMap.put("au", this.user);
        headersMap.put("ap", this.password);
        headersMap.put("s", this.client);
        return headersMap;
    }
}
