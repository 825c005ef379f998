/*
 * A stateless NavigationEvent with a shared INSTANCE; equality is by type, so any two instances
 * are equal and hash to the same fixed constant.
 */
package app.talrerix;

public final class TryIdentifyPlantAgainNavigation implements NavigationEvent {

    public static final TryIdentifyPlantAgainNavigation INSTANCE = new TryIdentifyPlantAgainNavigation();

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof TryIdentifyPlantAgainNavigation;
    }

    @Override
    public final int hashCode() {
        return 216321944;
    }

    @Override
    public final String toString() {
        return "TryIdentifyPlantAgain";
    }
}
