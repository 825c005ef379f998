package app.onboarding.purposes

import android.view.View
import app.ui.binding.TalreRixBinding

/** The welcome title (tvTitle1) at the top of the purposes screen. */
val TalreRixBinding.viewWelcome: View get() = cornerStroke
