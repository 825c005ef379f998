package app.plant.insights

import app.plant.db.PlantInsightContentPieceDbModel
import com.google.gson.reflect.TypeToken

/** Gson's element type for an insight's stored content pieces. */
class PlantInsightContentTypeToken : TypeToken<List<PlantInsightContentPieceDbModel>>()
