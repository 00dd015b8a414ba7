/*
 * Stand-in for the app's backend API (the services RetrofitFactory and GeoApi call), answering the
 * calls in the API stand-in's form (ApiCallHandler): POST <base URL><Service>/<method> with the
 * arguments as a JSON array, answered with the JSON of the method's return type (a sealed answer
 * names its class in "type"); an HttpResponse answer gets 401 for a missing or unknown token. It
 * keeps its state in memory: accounts and their tokens, each device's free usage, the proxy access
 * tokens it issued and the issue reports. The countries and servers come from local-backend.json;
 * every server is on this machine. Billing is never paid here: no purchase is found.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocalBackend {
    private HttpServer server;
    private final Gson gson = new Gson();
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    /** The accounts by access token; recoverAccount answers the last one registered. */
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private volatile Account lastAccount;
    /** Each device's free usage so far: seconds connected, bytes. */
    private final Map<String, long[]> deviceUsage = new ConcurrentHashMap<>();
    /** Each server's public key (by server name), and the server each proxy access token is bound to. */
    private final Map<String, String> serverKeys = new ConcurrentHashMap<>();
    private final Map<String, String> proxyTokens = new ConcurrentHashMap<>();
    /** How many servers were picked per location and city, so picks go round. */
    private final Map<String, Integer> picks = new ConcurrentHashMap<>();
    /** The issue reports received (each an e-mail and text). */
    public final List<JsonObject> reports = new CopyOnWriteArrayList<>();

    private static final class Account {
        final String id = UUID.randomUUID().toString();
        final String token;

        Account(String token) {
            this.token = token;
        }
    }

    /** An answer other than 200: its status and text. */
    private static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Starts the backend on port (0: any free port) of this machine. */
    public LocalBackend(int port) throws IOException {
        try (Reader in = new InputStreamReader(LocalBackend.class.getResourceAsStream("local-backend.json"), StandardCharsets.UTF_8)) {
            data = com.google.gson.JsonParser.parseReader(in).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL the API settings take, ending in '/'. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Serves again on its port after stop(), with the state it had: the backend back after an outage. */
    public void restart() throws IOException {
        server = HttpServer.create(server.getAddress(), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int code = 200;
        String body;
        try (Reader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonArray args = com.google.gson.JsonParser.parseReader(in).getAsJsonArray();
            body = answer(path.substring(path.lastIndexOf('/') + 1), args, exchange);
        } catch (Refused e) {
            code = e.code;
            body = e.getMessage();
        } catch (RuntimeException e) {
            code = 400;
            body = String.valueOf(e);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", code == 200 ? "application/json" : "text/plain");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String answer(String method, JsonArray args, HttpExchange exchange) {
        switch (method) {
            case "fetchLocation":
                return json("ip", exchange.getRemoteAddress().getAddress().getHostAddress(),
                        "locationCode", System.getProperty("security.geo.country", "US"));
            case "registerAnonymousAccount": {
                Account account = new Account(newToken());
                accounts.put(account.token, account);
                lastAccount = account;
                return json("type", "UserCreationStateSuccess");
            }
            case "recoverAccount": {
                Account account = lastAccount;
                return account == null ? "" : json("id", account.id, "token", account.token);
            }
            case "usage":
                // No account holds premium here, so there is none to exchange.
                throw new Refused(lastAccount == null ? 401 : 402, "the account has no premium");
            case "fetchPremiumStatus":
                throw new Refused(404, "no such purchase: " + args.get(0).getAsJsonObject().get("purchaseToken"));
            case "reportIssue":
                reports.add(args.get(0).getAsJsonObject());
                return "";
            case "fetchFeatures":
                return json("features", data.get("features"));
            case "getWireGuardConfig":
                return wireGuardConfig(string(args.get(0)), args.get(1).getAsJsonObject());
            default:
                break;
        }
        // The other calls carry the account's access token first.
        Account account = accounts.get(String.valueOf(string(args.get(0))));
        if (account == null) {
            throw new Refused(401, "unknown access token");
        }
        switch (method) {
            case "fetchLocations":
                exchange.getResponseHeaders().set("Cache-Control", "public,max-age=300");
                return json("countries", data.get("countries"));
            case "getFreeUsageLimits":
                return limits(args.get(1).getAsString());
            case "resetFreeUsageLimits":
                deviceUsage.put(args.get(1).getAsString(), new long[2]);
                return limits(args.get(1).getAsString());
            case "reportFreeUsage": {
                JsonObject report = args.get(2).getAsJsonObject();
                long seconds = report.get("connectionTimeUsedSec").getAsLong();
                long bytes = report.get("trafficBytesUsed").getAsLong();
                long[] used = deviceUsage.computeIfAbsent(args.get(1).getAsString(), k -> new long[2]);
                synchronized (used) {
                    used[0] += seconds;
                    used[1] += bytes;
                }
                return "";
            }
            case "getVpnServer":
                return vpnServer(args.get(1).getAsString(), string(args.get(2)));
            case "getProxyAccessToken": {
                String key = args.get(1).getAsJsonObject().get("signature").getAsString();
                for (Map.Entry<String, String> server : serverKeys.entrySet()) {
                    if (server.getValue().equals(key)) {
                        String token = newToken();
                        proxyTokens.put(token, server.getKey());
                        return json("token", token);
                    }
                }
                throw new Refused(400, "signature doesn't belong to any server");
            }
            default:
                throw new Refused(404, "no such call: " + method);
        }
    }

    /** Picks the next active server of the location (in the city, when one is given) and answers it with its key. */
    private String vpnServer(String locationCode, String city) {
        List<JsonObject> servers = new ArrayList<>();
        for (JsonElement country : data.getAsJsonObject("countries").getAsJsonArray("items")) {
            if (!locationCode.equals(country.getAsJsonObject().getAsJsonObject("country").get("code").getAsString())) {
                continue;
            }
            for (JsonElement entry : country.getAsJsonObject().getAsJsonObject("entries").getAsJsonArray("items")) {
                JsonObject server = entry.getAsJsonObject();
                if (server.get("active").getAsBoolean() && server.get("enabled").getAsBoolean()
                        && (city == null || city.equals(string(server.get("label"))))) {
                    servers.add(server);
                }
            }
        }
        if (servers.isEmpty()) {
            throw new Refused(404, "no server in " + locationCode + (city == null ? "" : "/" + city));
        }
        int pick = picks.merge(locationCode + "/" + city, 1, Integer::sum) - 1;
        String name = servers.get(pick % servers.size()).get("name").getAsString();
        String key = serverKeys.computeIfAbsent(name, n -> newPublicKey());
        return json("protocol", "WIREGUARD", "locationIso", locationCode, "server", name, "pubKey", key);
    }

    /** The wg-quick config of the server the proxy access token is bound to; the client's key is left to the app. */
    private String wireGuardConfig(String proxyToken, JsonObject request) {
        String name = proxyToken == null ? null : proxyTokens.get(proxyToken);
        if (name == null) {
            throw new Refused(401, "unknown proxy access token");
        }
        for (JsonElement country : data.getAsJsonObject("countries").getAsJsonArray("items")) {
            for (JsonElement entry : country.getAsJsonObject().getAsJsonObject("entries").getAsJsonArray("items")) {
                JsonObject primary = entry.getAsJsonObject().getAsJsonObject("config").getAsJsonObject("primary");
                if (!name.equals(entry.getAsJsonObject().get("name").getAsString())) {
                    continue;
                }
                if (!primary.get("host").getAsString().equals(string(request.get("ip"))) || primary.get("port").getAsInt() != request.get("port").getAsInt()) {
                    throw new Refused(403, "the proxy access token is for " + name);
                }
                return json("config", "[Interface]\nPrivateKey = <CLIENT_PRIVATE_KEY>\nAddress = 10.64.0." + (2 + proxyTokens.size() % 250)
                        + "/32\nDNS = 10.64.0.1\n\n[Peer]\nPublicKey = " + serverKeys.get(name) + "\nAllowedIPs = 0.0.0.0/0, ::/0\nEndpoint = "
                        + primary.get("host").getAsString() + ":" + primary.get("port").getAsInt() + "\n");
            }
        }
        throw new Refused(404, "no server " + name);
    }

    /** A device's free usage against the limits of the data file. */
    private String limits(String deviceId) {
        long[] used = deviceUsage.getOrDefault(deviceId, new long[2]);
        JsonObject caps = data.getAsJsonObject("freeLimits");
        long timeLimit = caps.get("connectionTimeLimitSec").getAsLong();
        long trafficLimit = caps.get("trafficBytesLimit").getAsLong();
        long timeLeft = Math.max(0, timeLimit - used[0]);
        long trafficLeft = Math.max(0, trafficLimit - used[1]);
        return json("connectionTimeUsedSec", used[0], "trafficBytesUsed", used[1], "connectionTimeLimitSec", timeLimit,
                "trafficBytesLimit", trafficLimit, "connectionTimeRemainingSec", timeLeft, "trafficBytesRemaining", trafficLeft,
                "isLimitExceeded", timeLeft == 0 || trafficLeft == 0);
    }

    private String json(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.add((String) keysAndValues[i], gson.toJsonTree(keysAndValues[i + 1]));
        }
        return gson.toJson(object);
    }

    private static String string(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** A fresh Curve25519 public key, base64 of its 32 bytes, as WireGuard writes keys. */
    private static String newPublicKey() {
        try {
            byte[] encoded = KeyPairGenerator.getInstance("X25519").generateKeyPair().getPublic().getEncoded();
            return Base64.getEncoder().encodeToString(Arrays.copyOfRange(encoded, encoded.length - 32, encoded.length));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
