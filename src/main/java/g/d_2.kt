package g

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** Image pick contract: launched with a MIME type (images when none), gives the picked Uri. */
class d_2 : ActivityResultContract<Any?, Any?>() {
    private val contract = ActivityResultContracts.GetContent()

    override fun createIntent(context: Context, input: Any?): Intent =
        contract.createIntent(context, input as? String ?: "image/*")

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)
}
