/*
 * Stand-in for the calling service, the server that places the phone calls, which can't be had
 * here. It checks the credential headers, answers each path of the client in its plainest form,
 * prints every request and keeps it for tests to read.
 */
package stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.util.StreamUtils;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Listens on 127.0.0.1 at the port given (0 for a free one) and answers with JSON.
 */
public class CallingServiceStub {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final HttpServer server;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    public CallingServiceStub(final int port) throws IOException {
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.server.createContext("/", this::handle);
    }

    /**
     * Starts the stand-in at the port in the first argument, 8089 when none is given.
     */
    public static void main(final String[] args) throws IOException {
        final CallingServiceStub stub =
                new CallingServiceStub(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        stub.start();
        System.out.println("Calling service stand-in listening on http://127.0.0.1:"
                + stub.getPort());
    }

    public void start() {
        this.server.start();
    }

    public void stop() {
        this.server.stop(0);
    }

    public int getPort() {
        return this.server.getAddress().getPort();
    }

    /**
     * The requests received so far, oldest first.
     */
    public List<Request> getRequests() {
        return new ArrayList<>(this.requests);
    }

    private void handle(final HttpExchange exchange) throws IOException {
        final String path = exchange.getRequestURI().getPath();
        final String query = exchange.getRequestURI().getRawQuery();
        final Request request = new Request(exchange.getRequestMethod(),
                query == null ? path : path + "?" + query,
                exchange.getRequestHeaders().getFirst("au"),
                exchange.getRequestHeaders().getFirst("ap"),
                exchange.getRequestHeaders().getFirst("s"),
                StreamUtils.copyToString(exchange.getRequestBody(), StandardCharsets.UTF_8));
        this.requests.add(request);
        System.out.println(request);

        int status = 200;
        Object answer = Collections.emptyMap();
        if (isEmpty(request.au) || isEmpty(request.ap) || isEmpty(request.s)) {
            status = 401;
            answer = Collections.singletonMap("error", "missing credentials");
        } else {
            switch (request.method + " " + path) {
                case "POST /api/calling/placeCall":
                case "POST /api/calling/placeCall/progressive":
                case "POST /api/calling/ivr/placeCall":
                    break;
                case "GET /api/campaign/list":
                    answer = Collections.singletonMap("campaignResponseDtoList",
                            campaigns(UriComponentsBuilder.fromUri(exchange.getRequestURI())
                                    .build().getQueryParams().getFirst("displayed")));
                    break;
                case "POST /api/calling/ivr/placeCall/batch":
                    answer = Collections.singletonMap("failedPhoneNumber",
                            failedNumbers(request.body));
                    break;
                default:
                    status = 404;
                    answer = Collections.singletonMap("error", "no such path");
            }
        }
        final byte[] bytes = MAPPER.writeValueAsBytes(answer);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The campaigns of campaigns.json whose displayed flag equals the given value.
     */
    private static List<Map<String, Object>> campaigns(final String displayed) throws IOException {
        final List<Map<String, Object>> all;
        try (InputStream in = CallingServiceStub.class.getResourceAsStream("/campaigns.json")) {
            all = MAPPER.readValue(in, MAPPER.getTypeFactory()
                    .constructCollectionType(List.class, Map.class));
        }
        return all.stream()
                .filter(campaign -> String.valueOf(campaign.get("displayed")).equals(displayed))
                .collect(Collectors.toList());
    }

    /**
     * The phone numbers of the batch that are empty or hold anything but digits.
     */
    private static List<String> failedNumbers(final String body) throws IOException {
        final List<String> failed = new ArrayList<>();
        for (final JsonNode entry : MAPPER.readTree(body).path("ivrCallingDtoMap")) {
            final String phoneNumber = entry.path("phoneNumber").asText("");
            if (!phoneNumber.matches("\\d+")) {
                failed.add(phoneNumber);
            }
        }
        return failed;
    }

    private static boolean isEmpty(final String value) {
        return value == null || value.isEmpty();
    }

    /**
     * One request as received: method, path with query, the credential headers and the body.
     */
    public static final class Request {
        public final String method;
        public final String pathAndQuery;
        public final String au;
        public final String ap;
        public final String s;
        public final String body;

        Request(final String method, final String pathAndQuery, final String au, final String ap,
                final String s, final String body) {
            this.method = method;
            this.pathAndQuery = pathAndQuery;
            this.au = au;
            this.ap = ap;
            this.s = s;
            this.body = body;
        }

        @Override
        public String toString() {
            return this.method + " " + this.pathAndQuery + " au=" + this.au + " ap=" + this.ap
                    + " s=" + this.s + " " + this.body;
        }
    }
}
