package app.notifications

/** Resolved from Koin by class by KoinDependencyProvider kind 0; callers hold it without calling it. */
class NotificationBean
