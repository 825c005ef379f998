package app.ui.event

/** Why a disease identification did not give a result. */
enum class IdentificationError { NO_INTERNET, IDENTIFICATION_FAILED, LIMIT_REACHED }
