package formatter

/** Date helper of the disease history list, resolved from Koin and held by its adapter and view holders. */
typealias DateDiseaseFormatter = app.notifications.NotificationBean
