/*
 * Supplies a new IdentityModel instance each time it is invoked.
 */
package app.identity

internal object IdentityModelFactory : () -> IdentityModel {
    override operator fun invoke(): IdentityModel {
        return IdentityModel()
    }
}
