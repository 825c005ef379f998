package installations

import app.installations.TokenInfo

/** An installation's id and its auth token. */
class InstallationRecord(val id: String?, val tokenInfo: TokenInfo)
