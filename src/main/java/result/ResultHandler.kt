/*
 * Forwards all three contract calls to the platform RequestPermission contract, taking a
 * permission name as input and giving back whether it was granted.
 */
package result

import android.content.Context
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** Asks for one runtime permission and answers whether it was granted. */
class ResultHandler(private val kind: Int) : ActivityResultContract<String, Boolean>() {
    private val request = ActivityResultContracts.RequestPermission()

    override fun createIntent(context: Context, input: String) = request.createIntent(context, input)

    /**
     * When the permission is already granted, returns true at once without launching the request;
     * otherwise returns null and the request is launched.
     */
    override fun getSynchronousResult(context: Context, input: String) = request.getSynchronousResult(context, input)

    /**
     * True only when the result is OK and the permission was granted.
     */
    override fun parseResult(resultCode: Int, intent: android.content.Intent?) = request.parseResult(resultCode, intent)
}
