/*
 * Rewrites each request so the default host name in its URL is replaced by a host found through a
 * TXT lookup. The lookup result lives in static fields guarded by lock, so at most one lookup runs
 * at a time and other callers wait for it. If the rewritten request errors or returns 502 or 530,
 * the cache is reset to DnsLookupResult.DEFAULT and the request is sent once more to a host from
 * ApiConfig.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class DnsFallbackInterceptor implements RequestInterceptor {
   public final ApiConfig config;
   public final DnsResolverClient dnsClient;
   public final AnalyticsReporter analytics;
   /**
    * Shared by all instances and read or written only while holding lock.
    */
   public static DnsLookupResult cachedResult;
   /**
    * Starts at 0, so the first call always finds the cache older than an hour and runs a lookup.
    */
   public static long lastFetchTime;
   public static final Object lock = new Object();
   // The cap on the whole lookup race (see intercept); the DI graph reads it to load the class.
   public static final long TIMEOUT_MILLIS = 5000L;
   /**
    * Three resolver URLs, each querying the TXT record of one name; one lookup task per URL runs
    * in parallel.
    */
   public static final List fallbackHosts = Lists.of(
      new String[]{
         "https://cloudflare-dns.com/dns-query?name=v1.ext.bkp-api.sample-host.example&type=TXT",
         "https://dns.google/resolve?name=v1.ext.bkp-api.sample-host.example&type=TXT",
         "https://dns.alidns.com/resolve?name=v1.ext.bkp-api.sample-host.example&type=TXT"
      }
   );

   public DnsFallbackInterceptor(ApiConfig config, DnsResolverClient dnsClient, AnalyticsReporter analytics) {
      this.config = config;
      this.dnsClient = dnsClient;
      this.analytics = analytics;
   }

   @Override
   public final HttpResponse intercept(InterceptorChain chain) {
      List hosts = fallbackHosts;
      DnsLookupResult result;
      synchronized (lock) {
         // A lookup result is reused for up to an hour.
         if (System.currentTimeMillis() - lastFetchTime >= 3600000L) {
            result = null;
         } else {
            result = cachedResult;
         }

         if (result == null) {
            // One thread per URL lets all lookups race; invokeAny returns the result of the first
            // task that completes normally and cancels the rest.
            ExecutorService service = Executors.newFixedThreadPool(hosts.size());
            ArrayList tasks = new ArrayList<>(CollectionUtils.sizeOrDefault(hosts, 10));
            for (String host : (List<String>)hosts) {
               tasks.add(new DnsLookupTask(host, this, (byte)1));
            }

            try {
               result = (DnsLookupResult)service.invokeAny(tasks, 5000L, TimeUnit.MILLISECONDS);
            } catch (CancellationException e) {
               throw e;
            } catch (Exception e) {
               AppLog.INSTANCE.logError(e, "DNS lookup failed");
               result = null;
            } finally {
               service.shutdownNow();
            }

            if (result != null) {
               AppLog.INSTANCE.log("DNS fallback success: " + result);
               AnalyticsReporter reporter = this.analytics;
               String provider = result.provider;
               String host = result.host;
               reporter.reportEvent("dns_lookup_success", new EventDetails(provider, host, null, (byte)1));
            } else {
               AppLog.INSTANCE.log("All DNS failed — fallback to default host: sample-host.example");
               AnalyticsReporter reporter = this.analytics;
               reporter.reportEvent("dns_lookup_fail");
               // The default result is cached like a real one, so a failed lookup is not retried
               // for an hour.
               result = DnsLookupResult.DEFAULT;
            }

            lastFetchTime = System.currentTimeMillis();
            cachedResult = result;
         }
      }

      String currentHost = ((HttpUrlValue)chain.request.url).host;
      // Replaces the default host name wherever it occurs in the request's host with the looked-up
      // host.
      String newHost = Strings.replaceAll(currentHost, "sample-host.example", result.host);
      Logger2 logger = AppLog.INSTANCE;
      logger.log("Current host: " + currentHost + ", New host: " + newHost);
      UrlBuilder urlBuilder = ((HttpUrlValue)chain.request.url).toBuilder();
      urlBuilder.setHost(newHost);
      HttpUrlValue url = urlBuilder.build();
      RequestBuilder requestBuilder = chain.request.newBuilder();
      requestBuilder.primary = url;
      ComponentContext request = new ComponentContext(requestBuilder);
      HttpResponse response = null;

      try {
         response = chain.proceed(request);
         int code = response.code;
         logger.log("Response code: " + code);
         // Codes 502 and 530 are treated like a transport error so that they reach the fallback
         // below.
         if (code == 502 || code == 530) {
            throw new Exception("Response code: " + code);
         }

         return response;
      } catch (CancellationException e) {
         throw e;
      } catch (Exception e) {
         AppLog.INSTANCE.logException(e);
         // A response with one of those codes is closed before retrying; response stays null when
         // proceed itself threw.
         if (response != null) {
            response.close();
         }

         AnalyticsReporter reporter = this.analytics;
         String provider = result.provider;
         reporter.reportEvent("dns_lookup_broken_fallback", new EventDetails(provider, newHost, null, (byte)0));
         synchronized (lock) {
            DnsLookupResult fallback = DnsLookupResult.DEFAULT;
            lastFetchTime = System.currentTimeMillis();
            cachedResult = fallback;
         }

         // Hosts containing api-pro retry on config.proHost and all others on config.defaultHost;
         // exceptions from this second proceed are not caught.
         boolean isPro = CharSequences.contains(currentHost, "api-pro", false);
         ApiConfig config = this.config;
         String fallbackHost = isPro ? config.proHost : config.defaultHost;
         RequestBuilder fallbackBuilder = chain.request.newBuilder();
         UrlBuilder fallbackUrl = ((HttpUrlValue)chain.request.url).toBuilder();
         fallbackUrl.setHost(fallbackHost);
         fallbackBuilder.primary = fallbackUrl.build();
         return chain.proceed(new ComponentContext(fallbackBuilder));
      }
   }
}
