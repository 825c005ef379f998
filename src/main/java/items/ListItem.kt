package items

import androidx.annotation.DrawableRes

/** A numbered row with a label and an icon. */
data class ListItem(val label: String, val number: Int, @DrawableRes val iconRes: Int)
