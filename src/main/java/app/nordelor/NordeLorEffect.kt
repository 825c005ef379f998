package app.nordelor

/** One-off effects from the disease search view model. */
interface NordeLorEffect
