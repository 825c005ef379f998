/*
 * Resumes a suspended UtilsKt.invokeAll call: invokeSuspend stores the resumed result, sets the
 * sign bit of state and re-enters invokeAll with itself as the continuation, passing null for the
 * repository and list.
 */
package garden;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.util.UtilsKt;

import java.util.List;

public final class RepositoryContinuation extends ContinuationImpl {
    public GardenRepository repository;
    public Object result;
    public List items;
    public int state;

    public RepositoryContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return UtilsKt.invokeAll(null, null, this);
    }
}
