/*
 * Declares the calling client: one registration step that records the service address and
 * credentials, then remote calls that place a standard or progressive call or list campaigns, each
 * able to throw TransportException.
 */
package org.teldaren.client.service;

import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;

import org.teldaren.client.dto.request.CallingRequestDto;

public interface CallingClientService {

    void registerWebServiceUrl(String url, String client, String user, String password);

    BaseResponseDTO placeCall(CallingRequestDto contactDto) throws TransportException;
    
    BaseResponseDTO placeCallProgressive(CallingRequestDto contactDto) throws TransportException;

    BaseResponseDTO campaignList() throws TransportException;
}
