package app.tokens

import app.plant.db.CyvaToGuideDbModel
import com.google.gson.reflect.TypeToken

/**
 * This subclass keeps the List<CyvaToGuideDbModel> type argument at runtime so Gson can read
 * the generic list.
 */
class AlbumListToken : TypeToken<List<CyvaToGuideDbModel>>()
