package app.context

/** Something that holds a context. */
interface ContextHolder
