/*
 * Implementers report the OpenVPN provider result unless they override it.
 */
package unnamed;

public interface OpenVpnProtocolProvider {
   default ProviderResult getProviderResult() {
      return ProviderResult.OpenVpn;
   }
}
