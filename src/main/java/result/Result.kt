package result

/** What a ResultFactory creates from a styled text. */
interface Result
