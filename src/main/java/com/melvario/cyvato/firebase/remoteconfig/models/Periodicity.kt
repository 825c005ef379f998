/*
 * Billing periods a Product can have, each tied to a string resource shown as its subtitle.
 */
package com.melvario.cyvato.firebase.remoteconfig.models

import com.melvario.cyvato.R

enum class Periodicity(val descriptionResId: Int) {
    WEEKLY(R.string.subscription_type_weekly_subtitle), MONTHLY(R.string.subscription_type_monthly_subtitle)
}
