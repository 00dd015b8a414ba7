/*
 * Checks that a TLS peer's certificate names the host being connected to. verify rejects hosts
 * with any non-ASCII char and passes the first peer certificate to verifyHostname. An IP literal
 * is compared in canonical form with the certificate's iPAddress alternative names. Any other host
 * is lowercased and matched against the dNSName entries, either exactly or through one leading
 * wildcard label. getSubjectAltNames feeds both paths.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertificateHostnameVerifier implements HostnameVerifier {
	public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

	/**
	 * Collects the string values of subject alternative names of one type. A certificate with
	 * none, or one that fails to parse, yields an empty list rather than an error.
	 */
	public static List getSubjectAltNames(X509Certificate certificate, int type) {
		try {
			Collection<List<?>> subjectAlternativeNames = certificate.getSubjectAlternativeNames();
			if (subjectAlternativeNames != null) {
				ArrayList<String> arrayList = new ArrayList<>();
				for (List<?> entry : subjectAlternativeNames) {
					// Each entry is a list whose first element is the numeric type and whose
					// second is the value; shorter entries and null values are skipped.
					if (entry != null && entry.size() >= 2 && ObjectChecks.areEqual(entry.get(0), type)) {
						Object obj = entry.get(1);
						if (obj != null) {
							arrayList.add((String) obj);
						}
					}
				}
				return arrayList;
			}
		} catch (CertificateParsingException e) {
		}
		return EmptyLists.EMPTY;
	}

	// True when the UTF-8 encoding is exactly as long as the string, i.e. every char is ASCII.
	public static boolean isAsciiOnly(String host) {
		int length = host.length();
		int endIndex = host.length();
		if (endIndex >= 0) {
			if (endIndex > host.length()) {
				String message = StringConcat.builder("endIndex > string.length: ", endIndex, " > ").append(host.length()).toString();
				throw new IllegalArgumentException(message.toString());
			}
			// Sums the UTF-8 byte length char by char: below U+0080 is 1 byte, below U+0800 is 2,
			// a valid surrogate pair is 4, a lone surrogate is 1 and anything else is 3. For
			// example, "é" has length 1 but takes 2 bytes, so it is not ASCII.
			long utf8Size = 0L;
			int i = 0;
			while (i < endIndex) {
				char c = host.charAt(i);
				if (c < '\u0080') {
					utf8Size += 1L;
				} else {
					long increment;
					if (c < '\u0800') {
						increment = 2L;
					} else {
						if (c >= '\ud800' && c <= '\udfff') {
							int next = i + 1;
							char low;
							if (next < endIndex) {
								low = host.charAt(next);
							} else {
								low = '\0';
							}
							if (c <= '\udbff' && low >= '\udc00' && low <= '\udfff') {
								utf8Size += 4L;
								i += 2;
								continue;
							}
							utf8Size += 1L;
							i = next;
							continue;
						}
						increment = 3L;
					}
					utf8Size += increment;
				}
				i++;
			}
			return length == (int) utf8Size;
		}
		ErrorUtil.throwIllegalArgument(StringConcat.concat("endIndex < beginIndex: ", endIndex, " < 0"));
		return false;
	}

	public static boolean verifyHostname(String host, X509Certificate certificate) {
		List<String> subjectAltNames;
		if (HostNames.IP_PATTERN.matches(host)) {
			String canonicalHost = HostNames.canonicalHost(host);
			// 7: iPAddress entries
			if (canonicalHost == null || (subjectAltNames = getSubjectAltNames(certificate, 7)).isEmpty()) {
				return false;
			}
			for (String altName : subjectAltNames) {
				if (canonicalHost.equals(HostNames.canonicalHost(altName))) {
					return true;
				}
			}
			return false;
		}
		String lowerCase = host;
		if (isAsciiOnly(host)) {
			Locale locale = Locale.US;
			lowerCase = host.toLowerCase(locale);
		}
		// 2: dNSName entries
		List<String> subjectAltNames2 = getSubjectAltNames(certificate, 2);
		if (subjectAltNames2.isEmpty()) {
			return false;
		}
		for (String pattern : subjectAltNames2) {
			// An empty name, a leading dot or a trailing double dot on either the host or the
			// pattern makes this pattern unmatchable, so the loop moves on.
			if (!(lowerCase.length() == 0 || TextMatch.startsWith(lowerCase, ".", false) || TextMatch.endsWith(lowerCase, "..", false) || pattern == null || pattern.length() == 0 || TextMatch.startsWith(pattern, ".", false) || TextMatch.endsWith(pattern, "..", false))) {
				String dot = ".";
				String absoluteHost = lowerCase;
				// Both sides get a trailing dot, so "example.com" and "example.com." compare
				// equal.
				if (!TextMatch.endsWith(lowerCase, ".", false)) {
					absoluteHost = lowerCase.concat(dot);
				}
				if (!TextMatch.endsWith(pattern, ".", false)) {
					pattern = pattern.concat(dot);
				}
				if (isAsciiOnly(pattern)) {
					Locale locale2 = Locale.US;
					pattern = pattern.toLowerCase(locale2);
				}
				if (!TextSearch.contains(pattern, "*", false)) {
					if (absoluteHost.equals(pattern)) {
						return true;
					}
				} else if (TextMatch.startsWith(pattern, "*.", false) && TextSearch.indexOf(pattern, '*', 1, 4) == -1) {
					if (absoluteHost.length() >= pattern.length() && !"*.".equals(pattern)) {
						String suffix = pattern.substring(1);
						if (TextMatch.endsWith(absoluteHost, suffix, false)) {
							int length = absoluteHost.length() - suffix.length();
							// The wildcard covers exactly one label. "*.example.com." matches
							// "a.example.com." because the prefix "a" has no dot, but not
							// "a.b.example.com." because the prefix "a.b" does.
							if (length <= 0 || TextSearch.lastIndexOf(absoluteHost, '.', length - 1, 4) == -1) {
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}

	@Override // javax.net.ssl.HostnameVerifier
	public final boolean verify(String host, SSLSession session) {
		if (!isAsciiOnly(host)) {
			return false;
		}
		try {
			// Index 0 is the peer's own certificate. A peer whose identity was not verified makes
			// getPeerCertificates throw an SSLException, which fails the check.
			Certificate certificate = session.getPeerCertificates()[0];
			return verifyHostname(host, (X509Certificate) certificate);
		} catch (SSLException e) {
			return false;
		}
	}
}
