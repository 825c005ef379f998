package account;

import org.jetbrains.annotations.NotNull;

/** Told when the consent state changes, with the state before and after. */
public interface ConsentObserver {
    void onConsentChange(@NotNull StateTransition state);
}
