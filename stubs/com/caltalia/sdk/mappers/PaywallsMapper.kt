// Stand-in for the Caltalia SDK's paywall mapper.
package com.caltalia.sdk.mappers

import com.caltalia.sdk.client.dto.CaltaliaPaywallDto
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.caltalia.sdk.parser.Parser

class PaywallsMapper(private val parser: Parser) {
    fun map(dto: CaltaliaPaywallDto) = CaltaliaPaywall(dto.id, dto.identifier, parser.parse(dto.config))
}
