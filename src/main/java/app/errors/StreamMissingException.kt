package app.errors

import java.io.IOException

/** No bytes could be read from a content uri. */
class StreamMissingException : IOException("Can't open file")
