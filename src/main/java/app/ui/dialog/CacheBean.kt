package app.ui.dialog

/** Lazily created helper of the disease screens; callers only create or resolve it. */
class CacheBean
