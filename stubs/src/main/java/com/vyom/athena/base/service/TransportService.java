/*
 * Stand-in, written from its callers in client/, for the outside library whose package this
 * is; no registry serves that library. The HTTP work is handed on to Spring's RestTemplate.
 */
package com.vyom.athena.base.service;

import com.vyom.athena.base.exception.TransportException;

import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Sends JSON requests to services registered under their initials and reads the JSON answers.
 */
@Service
public class TransportService {

    private final Map<String, String> services = new ConcurrentHashMap<>();
    private final RestTemplate restTemplate = new RestTemplate();

    /**
     * Keeps the service's URL under its initials; requests are only sent under registered ones.
     */
    public void registerService(final String url, final String initials) {
        this.services.put(initials, url);
    }

    /**
     * Posts the body as JSON with the given headers and reads the answer into responseType.
     */
    public <T> T executePost(final String url, final Object body, final Map<String, String> headers,
            final Class<T> responseType, final String initials) throws TransportException {
        return this.execute(url, HttpMethod.POST, body, headers, responseType, initials);
    }

    /**
     * Sends a GET with the params as the query string and reads the answer into responseType.
     */
    public <T> T executeGet(final String url, final Map<String, String> params,
            final Map<String, String> headers, final Class<T> responseType, final String initials)
            throws TransportException {
        final UriComponentsBuilder builder = UriComponentsBuilder.fromUriString(url);
        params.forEach(builder::queryParam);
        return this.execute(builder.toUriString(), HttpMethod.GET, null, headers, responseType,
                initials);
    }

    private <T> T execute(final String url, final HttpMethod method, final Object body,
            final Map<String, String> headers, final Class<T> responseType, final String initials)
            throws TransportException {
        if (!this.services.containsKey(initials)) {
            throw new TransportException("No service registered under " + initials, null);
        }
        final HttpHeaders httpHeaders = new HttpHeaders();
        headers.forEach((name, value) -> httpHeaders.add(name, value == null ? "" : value));
        try {
            return this.restTemplate.exchange(URI.create(url), method,
                    new HttpEntity<>(body, httpHeaders), responseType).getBody();
        } catch (final RestClientException | IllegalArgumentException e) {
            throw new TransportException(method + " " + url + " failed: " + e.getMessage(), e);
        }
    }
}
