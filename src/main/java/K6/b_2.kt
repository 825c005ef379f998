package K6

/** The push SDK's preferences service (shrunk name). */
interface b_2
