package eventmodel

/** A messaging event to log, with the message it is about. */
class MessagingEvent(val event: String, val messageId: String?)
