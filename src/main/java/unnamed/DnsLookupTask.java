package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * One DNS-over-HTTPS TXT lookup of the API host, raced against the others by the DNS fallback: it
 * asks one provider's JSON endpoint and answers with the host in the first TXT record. A failed
 * request or an answer without a TXT record throws, so the race goes on with the other providers.
 */
public final class DnsLookupTask implements Callable<DnsLookupResult> {
    public final String url;
    public final DnsFallbackInterceptor owner;
    public final byte kind;

    public DnsLookupTask(String url, DnsFallbackInterceptor owner, byte kind) {
        this.url = url;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public DnsLookupResult call() throws IOException {
        URL endpoint = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) endpoint.openConnection();
        // Five seconds to connect and five per read, so a stalled provider drops out of the race
        // instead of holding it.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        // Asks for the JSON form of the answer rather than wire-format DNS.
        connection.setRequestProperty("accept", "application/dns-json");
        try {
            int code = connection.getResponseCode();
            // Any status but 200 ends this lookup with an IOException.
            if (code != 200) {
                throw new IOException("DNS lookup answered " + code + " at " + endpoint.getHost());
            }
            String body;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                // The body is decoded as UTF-8.
                body = new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
            Answer answer = owner.dnsClient.decodeFromString(body, Answer.class);
            // If the answer has no "Answer" key, records stays null and the lookup ends with "No
            // TXT record".
            if (answer.records != null) {
                for (Record record : answer.records) {
                    // TXT records (type 16) come quoted: "\"api.example.org\"".
                    if (record.type == 16 && record.data != null) {
                        String host = record.data.replace("\"", "").trim();
                        if (!host.isEmpty()) {
                            // The first non-empty TXT record wins, paired with the provider host
                            // that answered.
                            return new DnsLookupResult(endpoint.getHost(), host);
                        }
                    }
                }
            }
            throw new IOException("No TXT record from " + endpoint.getHost());
        } finally {
            // Disconnect on every path, including when the lookup throws.
            connection.disconnect();
        }
    }

    /** The JSON form of a DNS-over-HTTPS answer. */
    static final class Answer {
        /**
         * The JSON key is capitalized "Answer", so the field needs this name mapping.
         */
        @SerializedName("Answer")
        List<Record> records;
    }

    static final class Record {
        int type;
        String data;
    }
}
