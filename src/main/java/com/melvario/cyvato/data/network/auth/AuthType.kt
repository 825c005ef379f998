/*
 * Auth kinds sent in AuthRequest; ANONYMOUS is the only value and the default.
 */
package com.melvario.cyvato.data.network.auth

import androidx.annotation.Keep

@Keep
enum class AuthType {
    ANONYMOUS
}
