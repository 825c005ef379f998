/*
 * Describes a phone contact by a non-null number plus the non-null id from Identifiable.
 */
package account;

import org.jetbrains.annotations.NotNull;

public interface PhoneContact extends Identifiable {

    @Override
    @NotNull String getId();

    @NotNull String getNumber();
}
