/*
 * Wraps a PercentageFormatter so it can be held and passed around as one value.
 */
package app.formatting

import formatter.PercentageFormatter

class PercentageFormatHolder(val percentageFormatter: PercentageFormatter)
