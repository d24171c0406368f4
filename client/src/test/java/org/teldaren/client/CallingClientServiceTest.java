/*
 * Checks the calling client end to end. Each test builds a fresh Spring context from the client
 * and transport packages and points the client at a local HTTP stub server on a free port. It then
 * makes one client call and reads the last request the stub recorded to check the method, path,
 * query, credential headers and JSON body. Two tests need no recorded request: one reads call-back
 * JSON straight into the DTOs with a plain ObjectMapper, and one checks failures of an
 * unregistered client and of an unknown enum name. Every test gets its own server and context, so
 * recorded requests never carry over between tests.
 */
package org.teldaren.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vyom.athena.base.exception.TransportException;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.teldaren.client.dto.common.IvrCallingDto;
import org.teldaren.client.dto.pubsub.IvrCallBackPubSubDto;
import org.teldaren.client.dto.request.CallingRequestDto;
import org.teldaren.client.dto.request.IvrCallingBatchRequestDto;
import org.teldaren.client.dto.request.IvrCallingRequestDto;
import org.teldaren.client.dto.response.CallBackDetailDto;
import org.teldaren.client.dto.response.CampaignResponseDto;
import org.teldaren.client.enums.IvrCallTypeEnum;
import org.teldaren.client.enums.LanguageEnum;
import org.teldaren.client.enums.LoadingStatusEnum;
import org.teldaren.client.service.CallingClientService;

import stub.CallingServiceStub;

/**
 * Runs each job of the client, wired by Spring as a caller's application wires it, against the
 * calling service stand-in on a free port.
 */
class CallingClientServiceTest {

    /**
     * Default settings matter here: it parses request bodies and, in the call-back test, is what
     * must cope with unknown properties.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private CallingServiceStub stub;
    private AnnotationConfigApplicationContext context;
    private CallingClientService client;

    @BeforeEach
    void start() throws Exception {
        // Port 0 lets the operating system pick a free port, and getPort later reports the one
        // actually bound.
        this.stub = new CallingServiceStub(0);
        this.stub.start();
        // Scanning the same two packages as CallingClientExample means the test wires the client
        // as that caller does.
        this.context = new AnnotationConfigApplicationContext("org.teldaren.client",
                "com.vyom.athena");
        this.client = this.context.getBean(CallingClientService.class);
        // The URL must use the bound port. The last three arguments reach the stub as headers s,
        // au and ap, as the placeCall test asserts.
        this.client.registerWebServiceUrl("http://127.0.0.1:" + this.stub.getPort(), "client",
                "user", "password");
    }

    @AfterEach
    void stop() {
        this.context.close();
        this.stub.stop();
    }

    @Test
    void placeCallPostsTheRequestWithTheCredentials() throws Exception {
        this.client.placeCall(callingRequest());

        final CallingServiceStub.Request request = this.lastRequest();
        // pathAndQuery includes any raw query, so this exact match also shows that no query string
        // was added to the POST.
        assertEquals("POST /api/calling/placeCall", request.method + " " + request.pathAndQuery);
        // Registration put "user", "password" and "client" into the au, ap and s headers
        // respectively.
        assertEquals(Arrays.asList("user", "password", "client"),
                Arrays.asList(request.au, request.ap, request.s));
        final JsonNode body = MAPPER.readTree(request.body);
        assertEquals("9876543210", body.get("phoneNumber").asText());
        assertEquals("agent", body.get("userId").asText());
        assertEquals("CAMPAIGN", body.get("campaignName").asText());
        assertEquals("uui-1", body.get("uui").asText());
        assertEquals(true, body.get("isCallBack").asBoolean());
    }

    @Test
    void placeCallProgressivePostsToItsPath() throws Exception {
        this.client.placeCallProgressive(callingRequest());

        final CallingServiceStub.Request request = this.lastRequest();
        assertEquals("POST /api/calling/placeCall/progressive",
                request.method + " " + request.pathAndQuery);
    }

    @Test
    void campaignListReadsTheDisplayedCampaigns() throws Exception {
        final List<CampaignResponseDto> campaigns =
                this.client.campaignList(true).getCampaignResponseDtoList();

        final CallingServiceStub.Request request = this.lastRequest();
        assertEquals("GET /api/campaign/list?displayed=true",
                request.method + " " + request.pathAndQuery);
        // Each campaign is flattened to name|display name|id|did, so one comparison checks order
        // and all four fields. The stub answers with the entries of its campaigns.json whose
        // displayed flag reads "true", so these two must be exactly those, in file order.
        assertEquals(Arrays.asList("CAMPAIGN|Truck confirmation|1|01140000001",
                "LOADING|Loading confirmation|2|01140000002"),
                campaigns.stream().map(campaign -> campaign.getCampaignName() + "|"
                        + campaign.getCampaignDisplayName() + "|" + campaign.getCampaignId() + "|"
                        + campaign.getDid()).collect(Collectors.toList()));
    }

    @Test
    void placeIvrCallPostsTheInheritedFieldsAndCallType() throws Exception {
        final IvrCallingRequestDto ivrCallingRequestDto = new IvrCallingRequestDto();
        ivrCallingRequestDto.setPhoneNumber("9876543210");
        ivrCallingRequestDto.setFromAddress("Pune");
        ivrCallingRequestDto.setToAddress("Delhi");
        ivrCallingRequestDto.setTruckNumber("MH12AB1234");
        ivrCallingRequestDto.setIvrCallTypeEnum(IvrCallTypeEnum.LOADING_CONFIRMATION);
        this.client.placeIvrCall(ivrCallingRequestDto);

        final CallingServiceStub.Request request = this.lastRequest();
        assertEquals("POST /api/calling/ivr/placeCall",
                request.method + " " + request.pathAndQuery);
        final JsonNode body = MAPPER.readTree(request.body);
        // The call type is expected in the body as its constant name, next to the four address and
        // truck fields.
        assertEquals("9876543210|Pune|Delhi|MH12AB1234|LOADING_CONFIRMATION",
                body.get("phoneNumber").asText() + "|" + body.get("fromAddress").asText() + "|"
                        + body.get("toAddress").asText() + "|" + body.get("truckNumber").asText()
                        + "|" + body.get("ivrCallTypeEnum").asText());
    }

    @Test
    void placeIvrCallBatchReturnsJustTheBadNumbers() throws Exception {
        // LinkedHashMap keeps insertion order, and the stub lists failures in the order the
        // entries appear in the body, so the expected list below is ordered.
        final Map<String, IvrCallingDto> calls = new LinkedHashMap<>();
        // One number holds a letter and one is empty. The stub fails any number that is not one or
        // more digits, so both "98765x4321" and "" fail while the two all-digit numbers pass.
        for (final String phoneNumber : Arrays.asList("9876543210", "98765x4321", "", "9123456789")) {
            final IvrCallingDto ivrCallingDto = new IvrCallingDto();
            ivrCallingDto.setPhoneNumber(phoneNumber);
            // size() is read before put, so the keys run call-0, call-1, call-2, call-3.
            calls.put("call-" + calls.size(), ivrCallingDto);
        }
        final IvrCallingBatchRequestDto batch = new IvrCallingBatchRequestDto();
        batch.setIvrCallTypeEnum(IvrCallTypeEnum.TRUCK_CONFIRMATION);
        batch.setCampaignName("CAMPAIGN");
        batch.setIvrCallingDtoMap(calls);

        assertEquals(Arrays.asList("98765x4321", ""),
                this.client.placeIvrCallBatch(batch).getFailedPhoneNumber());
    }

    @Test
    void callBackDataIsReadIgnoringUnknownProperties() throws Exception {
        // "extra" matches no DTO field, and a default ObjectMapper rejects unknown properties, so
        // this read succeeding shows the DTO itself tolerates them.
        final IvrCallBackPubSubDto callBack = MAPPER.readValue("{\"uui\":\"uui-1\","
                + "\"languageEnum\":\"ENGLISH\",\"loadingStatusEnum\":\"TRUCK_NOT_LOADED\","
                + "\"timeToAnswer\":4,\"status\":\"ANSWERED\",\"extra\":1}",
                IvrCallBackPubSubDto.class);
        assertEquals(LanguageEnum.ENGLISH, callBack.getLanguageEnum());
        assertEquals(LoadingStatusEnum.TRUCK_NOT_LOADED, callBack.getLoadingStatusEnum());
        assertEquals("uui-1|4|ANSWERED",
                callBack.getUui() + "|" + callBack.getTimeToAnswer() + "|" + callBack.getStatus());

        // The numbers agree with each other: 10 to 70 is 60 seconds, which is "00:01:00" and
        // durationEpoch 60.
        final CallBackDetailDto detail = MAPPER.readValue("{\"uui\":\"uui-1\",\"startTime\":10,"
                + "\"endTime\":70,\"duration\":\"00:01:00\",\"durationEpoch\":60,"
                + "\"audioFile\":\"a.wav\",\"status\":\"ANSWERED\",\"extra\":1}",
                CallBackDetailDto.class);
        assertEquals("uui-1|10|70|00:01:00|60|a.wav|ANSWERED", detail.getUui() + "|"
                + detail.getStartTime() + "|" + detail.getEndTime() + "|" + detail.getDuration()
                + "|" + detail.getDurationEpoch() + "|" + detail.getAudioFile() + "|"
                + detail.getStatus());
    }

    @Test
    void failures() {
        // A second context builds its own CallingClientService, on which registerWebServiceUrl was
        // never called, so placeCall must throw TransportException. try-with-resources closes that
        // context whatever happens.
        try (AnnotationConfigApplicationContext unregistered =
                new AnnotationConfigApplicationContext("org.teldaren.client", "com.vyom.athena")) {
            assertThrows(TransportException.class, () -> unregistered
                    .getBean(CallingClientService.class).placeCall(callingRequest()));
        }
        // FRENCH is expected not to name a LanguageEnum constant. By default, Jackson rejects an
        // unknown enum name with an exception that is a JsonMappingException, rather than giving
        // null.
        assertThrows(JsonMappingException.class, () -> MAPPER.readValue(
                "{\"languageEnum\":\"FRENCH\"}", IvrCallBackPubSubDto.class));
    }

    /**
     * Shared by both placeCall tests, and its five values are what the credentials test expects
     * back in the body.
     */
    private static CallingRequestDto callingRequest() {
        final CallingRequestDto callingRequestDto = new CallingRequestDto();
        callingRequestDto.setPhoneNumber("9876543210");
        callingRequestDto.setUserId("agent");
        callingRequestDto.setCampaignName("CAMPAIGN");
        callingRequestDto.setUui("uui-1");
        callingRequestDto.setIsCallBack(true);
        return callingRequestDto;
    }

    /**
     * Needs at least one recorded request, or get(-1) throws IndexOutOfBoundsException.
     */
    private CallingServiceStub.Request lastRequest() {
        final List<CallingServiceStub.Request> requests = this.stub.getRequests();
        return requests.get(requests.size() - 1);
    }
}
