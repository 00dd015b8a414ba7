package unnamed

import kotlinx.coroutines.CoroutineScope

/*
 * The names the auth manager gives what it is built from, each the class that holds that role.
 */

/** The build's settings: the hosts the account calls go to. */
typealias ConfigurationApplicationContext = AppConfig

/** The stored user record (account id and token). */
typealias UserRef = UserDataRepository

/** The app's settings store, which keeps the access token. */
typealias EncryptedStore = AppSettingsStore

/** The account's entitlement on this device. */
typealias EntitlementDataMgr = LocalStore

/** The API session, which hands the stored access token to the API calls. */
typealias TokenIssuer = ServerProvider

/** The backend API the account calls go to. */
typealias AuthApi = RetrofitFactory

/** The application's coroutine scope, which outlives any one caller. */
typealias ApplicationScope = CoroutineScope
