// Stand-in for the Caltalia SDK's placement model.
package com.caltalia.sdk.domain

data class CaltaliaPlacement(val identifier: String, val paywall: CaltaliaPaywall?, val id: String)
