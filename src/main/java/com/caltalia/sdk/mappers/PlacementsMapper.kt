/*
 * Converts placement DTOs into domain placements, handing the paywall conversion to a
 * PaywallsMapper built from the same parser.
 */
package com.caltalia.sdk.mappers

import com.caltalia.sdk.client.dto.CaltaliaPaywallDto
import com.caltalia.sdk.client.dto.CaltaliaPlacementDto
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.caltalia.sdk.domain.CaltaliaPlacement
import com.caltalia.sdk.parser.Parser

class PlacementsMapper(private val parser: Parser) {

    private val paywallsMapper = PaywallsMapper(parser)

    fun map(dto: List<CaltaliaPlacementDto>): List<CaltaliaPlacement> {
        return dto.map { map(it) }
    }

    fun map(placementDto: CaltaliaPlacementDto): CaltaliaPlacement {
        // Only the first paywall is used. An empty list gives a placement with a null paywall.
        val paywallDto: CaltaliaPaywallDto? = placementDto.paywalls.firstOrNull()
        val paywall: CaltaliaPaywall? = paywallDto?.let { paywallsMapper.map(it) }
        return CaltaliaPlacement(placementDto.identifier, paywall, placementDto.id)
    }
}
