package b6

/** Session event logger whose events are encoded as JSON bytes. */
class k_2
