/*
 * Groups an AuthHeaderInterceptor inside one holder object that can be passed around.
 */
package app.network

import network.auth.AuthHeaderInterceptor

class SessionHolder(
    val sessionInterceptor: AuthHeaderInterceptor
)
