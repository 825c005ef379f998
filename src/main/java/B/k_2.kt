package B

import org.koin.core.scope.Scope

/** Koin scope registry (j() = root scope); as the capture node, m takes an acquired image and p a capture failure. */
open class k_2(private val rootScope: Scope? = null) {
    fun j(): hc.a_2 = hc.a_2(rootScope!!)

    open fun m(image: A.K_2) {
        image.close()
    }

    open fun p(error: A.H_2) {
        throw error
    }
}
