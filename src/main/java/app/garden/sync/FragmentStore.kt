package app.garden.sync

/** The store of the active fragments by their who-id. */
typealias FragmentStore = fragments.FragmentHost.Store
