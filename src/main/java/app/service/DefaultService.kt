package app.service

/** What PresenterFactories builds for every kind but 0; nothing reads it. */
class DefaultService
