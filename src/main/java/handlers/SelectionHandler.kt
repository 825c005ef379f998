package handlers

/** Receives the selection a picker confirms. */
interface SelectionHandler : (Any?) -> Unit
