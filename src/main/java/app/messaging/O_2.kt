package app.messaging

/** A write request handed to [S_2]'s writer. */
class O_2
