package channels

/** A named channel that messages are sent on. */
interface MessageChannel

/** Handles the messages of a MessageChannel. */
interface ChannelCallback
