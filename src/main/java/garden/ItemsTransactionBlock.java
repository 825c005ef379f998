package garden;

import app.util.UtilsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Передаёт репозиторий и список в общий обработчик вместе с полученным продолжением.
 */
public final class ItemsTransactionBlock implements Function1 {
    public final GardenRepositoryImpl repository;
    public final List ids;

    public ItemsTransactionBlock(GardenRepositoryImpl repository, ArrayList items) {
        this.repository = repository;
        this.ids = items;
    }

    @Override
    public final Object invoke(Object p1) {
        // Any argument that is not a Continuation throws ClassCastException. The list passed to the
        // constructor is stored and forwarded as the same object.
        kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation)p1;
        GardenRepositoryImpl repository = this.repository;
        return UtilsKt.invokeAll(repository, ids, cont);
    }
}
