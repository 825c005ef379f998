// Stand-in for the Caltalia SDK's paywall as the server sends it.
package com.caltalia.sdk.client.dto

class CaltaliaPaywallDto(val id: String, val identifier: String, val config: String?)
