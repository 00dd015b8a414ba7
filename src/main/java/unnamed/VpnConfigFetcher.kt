/*
 * Builds a connection config for one server location. The OpenVPN path assembles it locally from
 * stored certificates, the chosen protocol's port and a generated username. The WireGuard path
 * registers this device's public key with the server API and fills the returned template with the
 * local private key. Both paths report expected failures as FailureResult values. On the WireGuard
 * path, any exception from registerPeer other than cancellation becomes a server error when online
 * and a generic error when offline.
 */
package unnamed

import java.util.concurrent.CancellationException

// 依 variant 組裝 VPN 設定：0 為 OpenVPN，其餘為 WireGuard。
// 成功回傳 SuccessResult，失敗回傳 FailureResult。
internal class VpnConfigFetcher(
    private val sessionManager: VpnSessionManager,
    private val tag: String,
    private val variant: Byte
) {

    suspend fun fetch(configDetail: ConfigDetail, profileMeta: ProfileMeta): Any =
        if (variant.toInt() == 0) fetchOpenVpn(configDetail, profileMeta)
        else fetchWireGuard(configDetail, profileMeta)

    private suspend fun fetchOpenVpn(configDetail: ConfigDetail, profileMeta: ProfileMeta): Any {
        val certManager = sessionManager.configProvider

        // Without certificates no OpenVPN config can be built, so this returns before reading
        // anything else.
        val certs = certManager.certs()
            ?: return FailureResult(GenericConfigError("certs are null"))

        // 非 OpenVPN 協定時記錄警告並改用預設協定
        val parsedProtocol = FlowsKt.parseProtocolType(sessionManager.hostName)
        val protocol = parsedProtocol as? OvpnProtocol
            ?: run {
                AppLog.log.warn("Illegal ovpn protocol: $parsedProtocol")
                OvpnFallbackProtocol
            }

        // 取 name（第一個 address 的名稱）
        var name: String = tag
        val addresses = profileMeta.addresses
        if (addresses != null) {
            val firstAddr = addresses.firstOrNull()
            val addrName = firstAddr?.name
            if (addrName != null) name = addrName
        }

        // 使用者名稱：旗標字元（最多 4 個）加上使用者 id，最長 64 字元
        val userId = sessionManager.userIdProvider.userId().value
        val featureFlags = readFeatureFlags(sessionManager.settings)
        val flags = buildList {
            add('P')
            if (featureFlags.sFlagEnabled) add('S')
        }
        val flagText = flags.take(4).joinToString("")
        // Example: with the S flag on and userId 42, the flag text is "PS" and the username ends
        // in "_PS_42". Longer ids are cut so the whole name stays within 64 characters.
        val username = ("P_and_2.3.2-167_" + (if (flagText.isEmpty()) "n" else flagText) + "_" + userId).take(64)
        AppLog.log.info("ovpnUserName=$username")

        val ovpnData = configDetail.ovpnData
        // The when covers both OvpnProtocol values, so the fallback chosen above for a non-OpenVPN
        // protocol selects fallbackPort.
        val port = when (protocol) {
            OvpnPrimaryProtocol -> ovpnData.primaryPort
            OvpnFallbackProtocol -> ovpnData.fallbackPort
        }

        val config = OpenVpnConfig(
            configDetail.id,
            name,
            ovpnData.hostname,
            port,
            configDetail.index,
            username,
            profileMeta.serverId,
            configDetail.enabled,
            certs,
            protocol,
            profileMeta.createdAt
        )
        AppLog.log.info("vpnConfig created")
        return SuccessResult(config)
    }

    private suspend fun fetchWireGuard(configDetail: ConfigDetail, profileMeta: ProfileMeta): Any {
        val wireGuardData = configDetail.wireGuardData
        if (wireGuardData == null) {
            AppLog.log.error("wireGuardData is null -> LocationNotAvailable")
            return FailureResult(LocationNotAvailable)
        }

        val keyPair = sessionManager.keyPairProvider.keyPair()
        val request = RegisterPeerRequest(keyPair.publicKey, PeerEndpoint(wireGuardData.host, wireGuardData.port))

        // 取消例外照常拋出，其餘例外轉為失敗結果
        val result = try {
            Result.success(sessionManager.api.registerPeer(encodeId(profileMeta.serverId), request))
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine still stops the caller instead of being
            // turned into a FailureResult.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

        val error = result.exceptionOrNull()
        if (error == null) {
            val response = result.getOrThrow()
            val raw = response.raw
            // A completed call with a non-2xx status, or a 2xx with no body, falls through to the
            // error report below.
            val successful = if (raw.isSuccessful) response else null
            val body = successful?.body
            if (body != null) {
                // 以本機私鑰取代設定中的佔位字串
                val config = body.config.replace("<CLIENT_PRIVATE_KEY>", keyPair.privateKey)
                val wireGuardConfig = WireGuardConfig(
                    configDetail.id,
                    wireGuardData.host,
                    config,
                    wireGuardData.port,
                    tag,
                    configDetail.index
                )
                AppLog.log.info("wireGuardConfig created")
                return SuccessResult(wireGuardConfig)
            }
            val code = raw.code
            val errorBody = errorText(response)
            AppLog.log.error("$tag, $wireGuardData: [$code] $errorBody")
            return FailureResult(ServerConfigError(configDetail.id, "[" + code + "] " + shortenMessage(errorBody)))
        }

        // Connectivity is checked only after a thrown failure, and only to choose which error type
        // to report.
        val online = isOnline(sessionManager.networkState)
        val message = describeError("$tag/$wireGuardData registerPeer (online=$online)", error)
        return if (online) FailureResult(ServerConfigError(configDetail.id, message))
        else FailureResult(GenericConfigError("registerPeer failed offline: $message"))
    }
}
