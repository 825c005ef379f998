// Stand-in for the Caltalia SDK's paywall model.
package com.caltalia.sdk.domain

data class CaltaliaPaywall(val id: String, val identifier: String, val config: Map<String, Any?>)
