/*
 * Captures the full AppProducts type so Gson can deserialize into it.
 */
package app.remoteconfig

import com.google.gson.reflect.TypeToken
import com.melvario.cyvato.firebase.remoteconfig.models.AppProducts

class ProductsTypeToken : TypeToken<AppProducts>()
