/*
 * Describes a contact by a non-null email plus the non-null id from Identifiable.
 */
package account;

import org.jetbrains.annotations.NotNull;

public interface ContactDetails extends Identifiable {

    @NotNull String getEmail();

    @Override
    @NotNull String getId();
}
