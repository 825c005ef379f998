/*
 * Gives each implementing type a non-null string id; the account interfaces here extend it.
 */
package account;

import org.jetbrains.annotations.NotNull;

public interface Identifiable {

    @NotNull String getId();
}
