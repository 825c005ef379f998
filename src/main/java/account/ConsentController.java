/*
 * Declares an identified consent record with a token, an opt-in flag, opt-in and opt-out actions,
 * and ConsentObserver registration.
 */
package account;

import org.jetbrains.annotations.NotNull;

public interface ConsentController extends Identifiable {

    @Override
    @NotNull String getId();

    @NotNull String getToken();

    boolean getOptedIn();

    void optIn();

    void optOut();

    void addObserver(@NotNull ConsentObserver consentObserver);

    void removeObserver(@NotNull ConsentObserver consentObserver);
}
