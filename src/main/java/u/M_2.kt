package u

/** Torch control: f is its request configuration, c submits requests. */
open class M_2(@JvmField val c: Q_2.Submitter, @JvmField val f: Any?)
