package app.nordelor

/** Input from the disease search screen. */
interface NordeLorIntent
