package app.payload

/** The model a request loads. */
interface RequestPayload
