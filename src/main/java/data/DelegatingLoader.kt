package data

/** A loader handing on to [source]; [kind] picks the variant. */
class DelegatingLoader(val kind: Int, val source: LoaderSource) : Loader
