// Stand-in for the Caltalia SDK's placement as the server sends it.
package com.caltalia.sdk.client.dto

class CaltaliaPlacementDto(val id: String, val identifier: String, val paywalls: List<CaltaliaPaywallDto>)
