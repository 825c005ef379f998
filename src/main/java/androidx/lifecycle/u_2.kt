/*
 * Activity lifecycle callback whose only override passes each newly created activity to
 * registerSelfOnActivityCreated.
 */
package androidx.lifecycle

import android.app.Activity
import android.os.Bundle
import app.lifecycle.EmptyActivityLifecycleCallbacks
import hooks.registerSelfOnActivityCreated

internal class u_2 : EmptyActivityLifecycleCallbacks() {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        registerSelfOnActivityCreated(activity)
    }
}
