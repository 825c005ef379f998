// Stand-in for the Caltalia SDK's attribution source names.
package com.caltalia.sdk

enum class CaltaliaAttributionProvider { appsFlyer }
