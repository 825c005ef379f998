/*
 * Plant results names for three PlantDetailsIntents values: back, scrolled and reminder.
 */
package plantresults

import app.plantdetails.PlantDetailsIntents

val GoBackToSearch = PlantDetailsIntents.back

val LoadMore = PlantDetailsIntents.scrolled

val LoadGardenState = PlantDetailsIntents.reminder
